/*
 * Mutable holder that keeps one client's connection settings between commands: host, credentials,
 * port and transport protocol, TLS key and certificate paths, keystores, and model paths. It has
 * no logic of its own. Each private field is assigned only through its setter and read through its
 * getter. Unset fields stay null, and the port stays 0.
 */
package application;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * Used for storing client data between commands.
 *
 */
public class ClientData {
    //Used by plain text connection and TLS connection.
    // ip address for plain text connection, hostname for TLS connection
    private String host;

    //TLS
    //user  = NE User
    //password = NE Password

    //Plain text
    //user = cli user
    //password = cli user password

    private String user;
    private String password;
    /**
     * Password for the client key file or keystore, matching the passphrase parameter of
     * ClientManager's TLS factory methods; it is kept apart from the user password.
     */
    private String passphrase;

    //Plain text
    private int port;
    /**
     * Unset means null; ClientManager falls back to port 840 for SSH and 844 for TLS when no port
     * is passed.
     */
    private SecureTransportProtocol protocol;

    //TLS

    private String keyfile;
    /**
     * Read and written only through getPemFile and setPemFile, so callers reach the certificate
     * path under that name.
     */
    private String cert;
    private String keystore;
    private String keystorePass;

    private String internalKeyStore;
    private String internalTrustStore;



    /**
     * ClientManager's factories pass PEM for clients built from a key file and PKCS12 for clients
     * built from a keystore.
     */
    private NetconfSingleHostClient.CertificateFormat certFormat;
    /**
     * Path of the certificate used to trust the server, matching the trustedCert parameter in
     * ClientManager.
     */
    private  String trustedCertPath;

    //Model
    private String modelPath;
    private String hiddenModelsPath;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns 0 if setPort was never called; ClientManager.getCurrentPort turns this value into a
     * string.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public SecureTransportProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(SecureTransportProtocol protocol) {
        this.protocol = protocol;
    }

    public String getKeyfile() {
        return keyfile;
    }

    public void setKeyfile(String keyfile) {
        this.keyfile = keyfile;
    }

    /**
     * Returns the cert field, despite the accessor's name.
     */
    public String getPemFile() {
        return cert;
    }

    public void setPemFile(String cert) {
        this.cert = cert;
    }

    public String getKeystore() {
        return keystore;
    }

    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    public String getKeystorePass() {
        return keystorePass;
    }

    public void setKeystorePass(String keystorePass) {
        this.keystorePass = keystorePass;
    }

    public NetconfSingleHostClient.CertificateFormat getCertFormat() {
        return certFormat;
    }

    public void setCertFormat(NetconfSingleHostClient.CertificateFormat certFormat) {
        this.certFormat = certFormat;
    }

    public String getInternalKeyStore() {
        return internalKeyStore;
    }

    public void setInternalKeyStore(String internalKeyStore) {
        this.internalKeyStore = internalKeyStore;
    }

    public String getInternalTrustStore() {
        return internalTrustStore;
    }

    public void setInternalTrustStore(String internalTrustStore) {
        this.internalTrustStore = internalTrustStore;
    }

    public String getTrustedCertPath() {
        return trustedCertPath;
    }

    public void setTrustedCertPath(String trustedCertPath) {
        this.trustedCertPath = trustedCertPath;
    }

    public String getPassphrase() { return passphrase; }

    public void setPassphrase(String passphrase) { this.passphrase = passphrase; }

    public String getModelPath() { return modelPath; }

    public void setModelPath(String modelPath) { this.modelPath = modelPath; }

    public String getHiddenModelsPath() { return hiddenModelsPath; }

    public void setHiddenModelsPath(String hiddenModelsPath) { this.hiddenModelsPath = hiddenModelsPath; }
}
