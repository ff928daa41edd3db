/*
 * Keeps a registry of NETCONF host clients keyed by IP address and tracks one of them as the
 * current client. Each newClient or newTlsClient overload builds a client from either user
 * credentials or PEM certificate files, applies the MOM download flag, stores it under its IP and
 * makes it current. setClient switches the current client to an IP that is already registered.
 * getClient and getModel act on the current client and connect it on first use, so a client must
 * be created before either is called.
 */
package application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

public class ClientManager {

    /**
     * Default ports for the overloads that take no port; getPort returns TLS_PORT for TLS and
     * SSH_PORT for any other protocol.
     */
    private static final int SSH_PORT = 840;
    private static final int TLS_PORT = 844;

    private static final SecureTransportProtocol PROTOCOL = SecureTransportProtocol.SSH;

    /**
     * Keyed by IP only, so a second client for the same IP replaces the earlier entry, even if it
     * uses another port or protocol.
     */
    private Map<String, NetconfSingleHostClient> netconfSingleHostClients = new HashMap<>();
    private NetconfSingleHostClient mainClient = null;

    public void newClient(String ip, String user, String password, boolean downloadMom) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, getPort(SecureTransportProtocol.SSH), user, password);
        client.setDownloadMom(downloadMom);
        // A client replaced here is only dropped from the map; nothing in this class closes it.
        netconfSingleHostClients.put(ip, client);
        mainClient = client;

        System.out.println("Client connected? " + client.isConnected());
    }

    public void newClient(String ip, String user, String password, int port, boolean downloadMom) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, port, user, password);
        client.setDownloadMom(downloadMom);
        netconfSingleHostClients.put(ip, client);
        mainClient = client;
    }

    public void newTlsClient(String ip, int port, String keyfile, String cert, String passphrase, String trustedCert, boolean downloadMom) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, port, keyfile, cert, passphrase, trustedCert, NetconfSingleHostClient.CertificateFormat.PEM);
        client.setDownloadMom(downloadMom);
        netconfSingleHostClients.put(ip, client);
        mainClient = client;
    }

    public void newTlsClient(String ip, String keyfile, String cert, String passphrase, String trustedCert, boolean downloadMom) {
        NetconfSingleHostClient client = new NetconfSingleHostClient(ip, getPort(SecureTransportProtocol.TLS), keyfile, cert, passphrase, trustedCert, NetconfSingleHostClient.CertificateFormat.PEM);
        client.setDownloadMom(downloadMom);
        netconfSingleHostClients.put(ip, client);
        mainClient = client;
    }

    private int getPort(SecureTransportProtocol protocol) {
        int port = SSH_PORT;
        if (protocol.equals(SecureTransportProtocol.TLS)) {
            port = TLS_PORT;
        }
        return port;
    }

    /**
     * Connects lazily: connect() is called only when the current client reports it is not
     * connected, and a missing current client is an IllegalStateException.
     */
    public NetconfSingleHostClient getClient() {

        NetconfSingleHostClient client = mainClient;

        if (client == null) {
            throw new IllegalStateException(String.format("No client is created."));
        }

        if (!client.isConnected()) {
            client.connect();
        }

        return client;
    }

    public void setClient(String ip) {
        NetconfSingleHostClient client = netconfSingleHostClients.get(ip);

        if (client == null) {
            throw new IllegalStateException(String.format("Client is not created."));
        }

        mainClient = client;
    }

    /**
     * Returns a new list holding the registered clients, so changes to the list leave the registry
     * alone; an empty registry gives an empty list, not null.
     */
    public List<NetconfSingleHostClient> getClients() {

        if (netconfSingleHostClients.isEmpty()) {
            return new ArrayList<>();
        }

        return new ArrayList<>(netconfSingleHostClients.values());
    }

    /**
     * Unlike getClients, this exposes the live map, so entries put or removed through it change
     * which IPs setClient can find.
     */
    public Map<String, NetconfSingleHostClient> getNetconfSingleHostClients() {
        return netconfSingleHostClients;
    }

    /**
     * Goes through getClient, so it throws when no client exists and may trigger a connect.
     */
    public ModelWrapper getModel() {
        return getClient().getModel();
    }
}
