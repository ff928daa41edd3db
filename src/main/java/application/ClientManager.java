package application;

import application.commands.ConnectOptions;

import com.ericsson.commonlibrary.ecimcom.netconf.ModelType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * Class managing creation of clients.
 */
public class ClientManager {
    public static Logger log = LoggerFactory.getLogger(ClientManager.class);

    /**
     * Default ports used when a caller gives none: 840 for SSH and 844 for TLS.
     */
    private static final int SSH_PORT = 840;
    private static final int TLS_PORT = 844;
    private static final SecureTransportProtocol PROTOCOL = SecureTransportProtocol.SSH;

    /**
     * Keyed by host, so creating a second client for the same host replaces the first in this map.
     */
    private Map<String, NetconfSingleHostClient> netconfSingleHostClients = new HashMap<>();

    private NetconfSingleHostClient mainClient = null;

    /**
     * Creates a new client.
     *
     * @param ip         ip to the server
     * @param user       user
     * @param password   password
     * @param downloadMom is MOM model to be downloaded
     * @param connectOptions connect options
     * @param modelType type of model API to use
     */
    public void newClient(String ip, String user, String password, boolean downloadMom, ModelType modelType, ConnectOptions connectOptions) {
        // The SSH default port is used here regardless of the PROTOCOL constant.
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, getPort(SecureTransportProtocol.SSH),
                user, password, modelType, connectOptions);
        client.setDownloadMom(downloadMom);

        this.netconfSingleHostClients.put(ip, client);
        // Every new client becomes the current one, even if another was selected with setClient.
        this.mainClient = client;
    }

    /**
     * Creates a new client.
     *
     * @param ip       ip to the server
     * @param user     user
     * @param password password
     * @param port port
     * @param modelType type of model API to use
     * @param downloadMom is MOM model to be downloaded
     * @param connectOptions connect options
     */
    public void newClient(String ip, String user, String password, int port, boolean downloadMom, ModelType modelType, ConnectOptions connectOptions) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, port, user, password, modelType, connectOptions);
        client.setDownloadMom(downloadMom);

        this.netconfSingleHostClients.put(ip, client);
        this.mainClient = client;
    }

    /**
     * Creates a new TLS client
     *
     * @param ip        ip address to host to connect to, can be IP address or name
     * @param port      secure port
     * @param keyfile   key file (PEM format) for the client
     * @param cert      trusted certificate
     * @param passphrase password for the keyfile
     * @param trustedCert certificate for trusting server
     * @param downloadMom boolean to decide to download mom model
     * @param connectOptions connect options
     */
    public void newTlsClient(String ip, int port, String keyfile, String cert, String passphrase, String trustedCert, boolean downloadMom, ConnectOptions connectOptions) {
        // Certificate format is fixed to PEM for every TLS client made here.
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, port, keyfile, cert, passphrase, trustedCert, NetconfSingleHostClient.CertificateFormat.PEM, connectOptions);
        client.setDownloadMom(downloadMom);
        this.netconfSingleHostClients.put(ip, client);
        this.mainClient = client;
    }

    /**
     * Creates a new TLS client
     *
     * @param ip      ip address to host to connect to, can be IP address or name
     * @param keyfile key file (PEM format) for the client
     * @param cert    trusted certificate
     * @param passphrase password for the keyfile
     */
    public void newTlsClient(String ip, String keyfile, String cert, String passphrase, String trustedCert, boolean downloadMom, ConnectOptions connectOptions) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, getPort(SecureTransportProtocol.TLS), keyfile, cert, passphrase, trustedCert, NetconfSingleHostClient.CertificateFormat.PEM, connectOptions);
        client.setDownloadMom(downloadMom);
        this.netconfSingleHostClients.put(ip, client);
        this.mainClient = client;
    }

    /**
     * Creates a new TLS client with the key and certificate in a PKCS12 keystore
     *
     * @param ip         ip address to host to connect to, can be IP address or name
     * @param port       secure port, or null for the default TLS port
     * @param keystore   PKCS12 keystore with the key and certificate of the client
     * @param passphrase password of the keystore
     * @param trustedCert certificate for trusting server
     * @param downloadMom boolean to decide to download mom model
     * @param connectOptions connect options
     */
    public void newTlsClient(String ip, Integer port, String keystore, String passphrase, String trustedCert, boolean downloadMom, ConnectOptions connectOptions) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, port == null ? getPort(SecureTransportProtocol.TLS) : port, keystore, null, passphrase, trustedCert, NetconfSingleHostClient.CertificateFormat.PKCS12, connectOptions);
        client.setDownloadMom(downloadMom);
        this.netconfSingleHostClients.put(ip, client);
        this.mainClient = client;
    }

    /**
     * Any protocol other than TLS falls back to the SSH port, so a null protocol throws here.
     */
    private int getPort(SecureTransportProtocol protocol) {
        int port = SSH_PORT;
        if (protocol.equals(SecureTransportProtocol.TLS)) {
            port = TLS_PORT;
        }
        return port;
    }

    /**
     * Throws if no client was ever created; connects first only when autoConnect is set and the
     * client is not yet connected.
     */
    public NetconfSingleHostClient getClient(boolean autoConnect){
        NetconfSingleHostClient client = this.mainClient;
        if (client == null){
            throw new IllegalStateException("No client is created.");
        }
        if (autoConnect && !client.isConnected()){
            client.connect();
        }
        return client;
    }

    public NetconfSingleHostClient getClient() {
        return getClient(true);
    }

    public String getCurrentHost() {
        // Returns null instead of throwing when no client exists, unlike getClient.
        return mainClient==null ? null : mainClient.getHost();
    }

    public String getCurrentPort() {
        // The port is returned as text, for example "840", or null when there is no client.
        return mainClient==null ? null : ""+mainClient.getClientData().getPort();
    }

    /***
     * Changes current client to an existing client.
     * @param ip of the client.
     */
    public void setClient(String ip) {
        // Only switches to a client created earlier with the same ip string; an unknown ip throws
        // and leaves the current client unchanged.
        NetconfSingleHostClient client = this.netconfSingleHostClients.get(ip);
        if (client == null) {
            throw new IllegalStateException("Client is not created.");
        }
        this.mainClient = client;
    }

    public List<NetconfSingleHostClient> getClients() {
        if(this.netconfSingleHostClients.isEmpty()) {
            return new ArrayList<>();
        }
        // Returns a copy, so changing the list does not add or remove clients.
        return new ArrayList<>(this.netconfSingleHostClients.values());
    }


    /**
     * Returns the live map, so changes made by the caller affect this manager.
     */
    public Map<String, NetconfSingleHostClient> getNetconfSingleHostClients() {
        return netconfSingleHostClients;
    }

    /**
     * Goes through getClient(), so this may open a connection first.
     */
    public ModelWrapper getModel(){
        return this.getClient().getModel();
    }
}
