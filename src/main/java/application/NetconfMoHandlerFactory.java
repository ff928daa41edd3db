package application;

import application.commands.ConnectOptions;

import com.ericsson.commonlibrary.yang.NetconfYangHandler;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerFactory2;

import java.util.List;

/**
 * Creates the concrete implementations of the {@link NetconfMoHandler} interface.
 */
public class NetconfMoHandlerFactory {

    /**
     * Instantiates the method newNetconfEcimClient with login information for user and password.
     *
     * @param host the hostname
     * @param port the port number
     * @param user the username
     * @param password the password
     * @return NetconfEcimClient
     */
    public NetconfMoHandler newNetconfEcimClient(String host, int port, String user, String password) {
        // Password login. The factory adds no checks; the values go to the client constructor
        // unchanged.
        return new NetconfEcimClient(host, port, user, password);
    }

    /**
     * Instantiates the method newNetconfEcimClient with key file and certificates.
     *
     * @param host the hostname
     * @param port the port number
     * @param keyFile the key file
     * @param cert the certificate
     * @param password the private key's password
     * @param trustedCert the trusted certificate
     * @param certificateFormat the certificate format
     * @return NetconfEcimClient
     */
    public NetconfMoHandler newNetconfEcimClient(String host, int port, String keyFile, String cert,
        String password, String trustedCert, NetconfSingleHostClient.CertificateFormat certificateFormat) {
        // Key file plus certificate plus trusted certificate login. The password here is the
        // private key's password, not a user password.
        return new NetconfEcimClient(host, port, keyFile, cert, password, trustedCert, certificateFormat);
    }

    /**
     * Instantiates the newNetconfEcimClient method with login information for password, private key,
     * and certificate.
     *
     * @param host the hostname
     * @param port the port number
     * @param password the private key's password
     * @param certAndPKFileName the certificate and private key filename
     * @param certificateFormat the certificate format
     * @return NetconfEcimClient
     */
    public NetconfMoHandler newNetconfEcimClient(String host, int port, String password,
        String certAndPKFileName, NetconfSingleHostClient.CertificateFormat certificateFormat) {
        // Certificate and private key are read from one combined file named by certAndPKFileName.
        return new NetconfEcimClient(host, port, password, certAndPKFileName, certificateFormat);
    }

    /**
     * Instantiates the method newNetconfYangClient with user and password.
     *
     * @param host the hostname
     * @param port the port number
     * @param user the username
     * @param password the password
     * @param opts the configuration options
     * @return NetconfYangClient
     */
    public NetconfMoHandler newNetconfYangClient(String host, int port, String user,
        String password, ConnectOptions opts) {
        // Unlike the ECIM variants, the YANG client also takes ConnectOptions.
        return new NetconfYangClient(host, port, user, password, opts);
    }

    /**
     * Instantiates the method newNetconfYangClient with information for password, private key,
     * and certificate.
     *
     * @param host the hostname
     * @param port the port number
     * @param password the private key's password
     * @param certAndPKFileName the certificate and private key filename
     * @param certificateFormat the certificate format
     * @return NetconfYangClient
     */
    public NetconfMoHandler newNetconfYangClient(String host, int port, String password,
        String certAndPKFileName, NetconfSingleHostClient.CertificateFormat certificateFormat) {
        // This YANG variant takes no ConnectOptions, so none are passed to the client.
        return new NetconfYangClient(host, port, password, certAndPKFileName, certificateFormat);
    }

    /**
     * Instantiates the method newNetconfYangClient with key file and certificates.
     *
     * @param host the hostname
     * @param port the port number
     * @param keyFile the key file
     * @param cert the certificate
     * @param password the password
     * @param trustedCert the trusted certificate
     * @param certFormat the certificate format
     * @param opts the configuration options
     * @return NetconfYangClient
     */
    public NetconfMoHandler newNetconfYangClient(String host, int port, String keyFile,
        String cert, String password, String trustedCert, NetconfSingleHostClient.CertificateFormat certFormat,
        ConnectOptions opts) {
        // Key file and certificate login for YANG, with ConnectOptions passed through unchanged.
        return new NetconfYangClient(host, port, keyFile, cert, password, trustedCert, certFormat, opts);
    }

    /**
     * Instantiates the method newNetconfYangOruClient on top of an existing YANG client.
     *
     * @param client the YANG client used to reach the radios
     * @param radioLdnList the LDNs of the radios
     * @return NetconfMoHandler
     */

    public NetconfMoHandler newNetconfYangOruClient(NetconfYangClient client, List<String> radioLdnList) {
      // Host, user, password and model path are reused from the existing client, so the O-RU
      // handler shares its model location and credentials.
      ClientData data = client.getClientData();
      // Port is set to 0. Traffic goes through the parent client's actions rather than a separate
      // connection of this configuration.
      NetconfYangHandlerConfiguration netconfConfig = new NetconfYangHandlerConfiguration.Builder(data.getHost(), data.getUser(), data.getPassword()).setParentDir(data.getModelPath()).setPort(0).build();
      // The NetconfOru adapter tunnels NETCONF requests as actions through the parent YANG client.
      NetconfOru netconf = new  NetconfOru(client, netconfConfig.getProperties());
      // The first radio becomes the initial target. An empty radioLdnList throws
      // IndexOutOfBoundsException here.
      netconf.setOradioLdn(radioLdnList.get(0));
      // The handler is built on the adapter, so every request it sends goes through NetconfOru.
      NetconfYangHandler handler = new  NetconfYangHandlerFactory2().newNetconfYangOruHandler(netconf , netconfConfig);      
      // The returned client maps each radio to its LDN and retargets the adapter per call.
      return new NetconfYangClientOru(handler, netconf, data, radioLdnList);
}
}
