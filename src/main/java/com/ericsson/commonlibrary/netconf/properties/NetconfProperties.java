package com.ericsson.commonlibrary.netconf.properties;

import com.ericsson.commonlibrary.netconf.types.TlsVersionType;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Configuration parameters for the NETCONF connection.
 */
public class NetconfProperties {
    /**
     * Default namespace returned by getActionNamespace until setActionNamespace replaces it.
     */
    private String actionOperationNamespace = "http://tail-f.com/ns/netconf/actions/1.0";
    /**
     * Starts empty. The public constructor adds the base capability, and setClientCapabilities
     * only appends, so entries are never removed through this class.
     */
    private List<String> clientCapabilities = new ArrayList<>();
    /**
     * Stays null unless setStandaloneLogger is called. Null is an accepted value.
     */
    private PowerLogger standaloneLogger = null;

    /**
     * Placeholder id kept until setNodeId is called. The copy constructor carries it over.
     */
    private String nodeId = "NodeIdNotDefined";
    /**
     * The timeouts below are in milliseconds, and 180000 ms is 3 minutes. This is the only timeout
     * held as a long.
     */
    private long readTimeout = 180000L;
    private int sendTimeout = 180000;
    /**
     * Limit for one connection attempt: 30000 ms is 30 seconds. toString prints it as the single
     * connect timeout.
     */
    private int connectTimeout = 30000;
    /**
     * With the defaults, connecting is attempted up to 5 times, with 30000 ms (30 seconds) between
     * attempts.
     */
    private int connectRetryCount = 5;
    private int connectRetryIntervalTime = 30000;
    private String host;
    /**
     * Default ports are 22 for SSH and 6513 for TLS, with 4334 and 4335 for call home over SSH and
     * TLS.
     */
    private int port = 22;
    private int tlsPort = 6513;
    private int chSshPort = 4334;
    private int chTlsPort = 4335;
    private String username;
    /**
     * Both passwords default to null. toString prints only password, and passes it through
     * hideSecret first.
     */
    private String password = null;
    private String publicKeyPassword = null;
    private String subsystem = "netconf";
    private boolean keepAlive = false;
    /**
     * Seconds, not milliseconds, unlike the timeout fields.
     */
    private int keepAliveTime = 5;
    private String keyStorePath = "";
    private String trustStorePath = "";
    private String keyStorePassword = "";
    private String trustStorePassword = "";
    private boolean prettyEnabled = true;
    private boolean disableHelloMsg = false;
    private String customHelloMsg = "";
    private TlsVersionType tlsVersion = TlsVersionType.DEFAULT;
    /**
     * Null means the with-defaults parameter is not set.
     */
    private WithDefaultsType withDefaultsType = null;
    private int callHomeConnectTimeout = 30000;
    /**
     * False by default, so a new socket connection is made every time a new session is needed.
     */
    private boolean reuseTransport = false;

    /**
     * Creates a new NetconfProperties.
     */
    public NetconfProperties() {
        // Only this constructor adds the base 1.0 capability, so on a new instance it is always
        // the first entry of the list.
        clientCapabilities.add("urn:ietf:params:netconf:base:1.0");
    }

    /**
     * Fills the properties with values.
     *
     * @param np Defines values for properties
     */
    private NetconfProperties(NetconfProperties np) {
        // Every field is copied; the capability list is copied into a list of its own.
        this.host = np.getHost();
        this.username = np.getUsername();
        this.password = np.getPassword();
        this.port = np.getPort();
        this.subsystem = np.getSubsystem();
        this.standaloneLogger = np.getStandaloneLogger();
        this.nodeId = np.getNodeId();
        this.clientCapabilities = new ArrayList<>(np.clientCapabilities);
        this.actionOperationNamespace = np.actionOperationNamespace;
        this.readTimeout = np.readTimeout;
        this.sendTimeout = np.sendTimeout;
        this.connectTimeout = np.connectTimeout;
        this.connectRetryCount = np.connectRetryCount;
        this.connectRetryIntervalTime = np.connectRetryIntervalTime;
        this.tlsPort = np.tlsPort;
        this.chSshPort = np.chSshPort;
        this.chTlsPort = np.chTlsPort;
        this.publicKeyPassword = np.publicKeyPassword;
        this.keepAlive = np.keepAlive;
        this.keepAliveTime = np.keepAliveTime;
        this.keyStorePath = np.keyStorePath;
        this.trustStorePath = np.trustStorePath;
        this.keyStorePassword = np.keyStorePassword;
        this.trustStorePassword = np.trustStorePassword;
        this.prettyEnabled = np.prettyEnabled;
        this.disableHelloMsg = np.disableHelloMsg;
        this.customHelloMsg = np.customHelloMsg;
        this.tlsVersion = np.tlsVersion;
        this.withDefaultsType = np.withDefaultsType;
        this.callHomeConnectTimeout = np.callHomeConnectTimeout;
        this.reuseTransport = np.reuseTransport;
    }

    /**
     * Returns a copy of every setting. The copy holds the same logger reference as this
     * instance.
     */
    public NetconfProperties cloneProperties(){
        return new NetconfProperties(this);
    }

    /**
     * @return the list of client capabilities. A list contains strings which represents capability identifier.
     */
    public List<String> getClientCapabilities() {
        // Returns the live list, not a copy. Changes made by the caller change this object and
        // what toString prints.
        return clientCapabilities;
    }

    /**
     * Sets one or more client capabilities.
     *
     * @param capabilityArray String representing the capability identifier (URI).
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setClientCapabilities(final String... capabilityArray) {
        // Appends in argument order and keeps duplicates. An empty call leaves the list unchanged,
        // and a null array throws NullPointerException.
        for (final String capability : capabilityArray) {
            clientCapabilities.add(capability);
        }
        return this;
    }

    /**
     * Host network address.
     *
     * @param host Host to connect to. May be IPv4, IPv6 or host name.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setHost(final String host) {
        this.host = host;
        return this;
    }

    /**
     * Returns the host of the NETCONF server. Usually an IP address.
     *
     * @return host
     */
    public String getHost() {
        return host;
    }

    /**
     * Host port for netconf SSH
     *
     * @param port Port to connect to
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setPort(final int port) {
        this.port = port;
        return this;
    }

    /**
     * Returns the port number.
     *
     * @return port
     */
    public int getPort() {
        return port;
    }

    public int getChSshPort() {
        return chSshPort;
    }

    /**
     * Netconf port for call home connection based on ssh
     *
     * @param chSshPort Port to connect to
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setChSshPort(final int chSshPort) {
        this.chSshPort = chSshPort;
        return this;
    }

    /**
     * Returns the call home netconf tls port
     *
     * @return chTlsPort Port to connect to
     */
    public int getChTlsPort() {
        return chTlsPort;
    }

    /**
     * Call home netconf tls port number. Default Value 4335
     *
     * @param chTlsPort Tls port number
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setChTlsPort(final int chTlsPort) {
        this.chTlsPort = chTlsPort;
        return this;
    }

    /**
     * Username.
     *
     * @param username Username
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setUsername(final String username) {
        this.username = username;
        return this;
    }

    /**
     * Returns the username.
     *
     * @return username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Password.
     *
     * @param password Password
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setPassword(final String password) {
        this.password = password;
        return this;
    }

    /**
     * Returns the password.
     *
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Subsystem.
     *
     * @param subsystem Subsystem
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setSubsystem(final String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * Returns the subsystem.
     *
     * @return subsystem
     */
    public String getSubsystem() {
        return subsystem;
    }

    /**
     * Read timeout.
     *
     * @param readTimeout Timeout in milliseconds.
     * @return the modified object.(Builder pattern)
     * @deprecated
     */
    @Deprecated
    public NetconfProperties setReadTimeout(final long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Returns the read timeout.
     *
     * @return read timeout
     */
    public long getReadTimeout() {
        return readTimeout;
    }

    /**
     * Password for public key encrypted client private key (id_rsa)
     *
     * @param publicKeyPassword Client private key password
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setPublicKeyPassword(final String publicKeyPassword) {
        this.publicKeyPassword = publicKeyPassword;
        return this;
    }

    /**
     * Returns the public key password.
     *
     * @return password for the client private key
     */
    public String getPublicKeyPassword() {
        return publicKeyPassword;
    }

    /**
     * Connect timeout:
     * Specifies how long the connection attempt should continue.
     *
     * @param ms Timeout in milliseconds.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setConnectTimeoutMillis(final int ms) {
        this.connectTimeout = ms;
        return this;
    }

    /**
     * Returns the connect timeout.
     *
     * @return Timeout in milliseconds.
     */
    public int getConnectTimeoutMillis() {
        return connectTimeout;
    }

    /**
     * Returns the connect retry count
     * The number of attempts to connect when there is something wrong with connection.
     *
     * @return the number of attempts to connect.
     */
    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    /**
     * Sets the connect retry count.
     * Defines the number of attempts when there is something wrong with connection.
     *
     * @param count number of attempts when do doing retrying
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setConnectRetryCount(final int count) {
        connectRetryCount = count;
        return this;
    }

    /**
     * Sets the connect retry interval time in milliseconds.
     *
     * @param i interval time in milliseconds.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setConnectRetryIntervalTime(final int i) {
        connectRetryIntervalTime = i;
        return this;
    }

    /**
     * Returns the connect retry interval time in milliseconds.
     *
     * @return interval time in milliseconds.
     */
    public int getConnectRetryIntervalTime() {
        return this.connectRetryIntervalTime;
    }

    /**
     * Set action namespace.
     *
     * @param namespace namespace.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setActionNamespace(final String namespace) {
        actionOperationNamespace = namespace;
        return this;
    }

    /**
     * Returns the action namespace.
     *
     * @return namespace.
     */
    public String getActionNamespace() {
        return actionOperationNamespace;
    }

    /**
     * True if we want to enable keepalive option on SSH transport layer.
     *
     * @param keepAlive Setting for keepAlive function
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setKeepAlive(final boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    /**
     * Returns true if the keepAlive option is enabled.
     *
     * @return True if the KeepAlive option is enabled.
     */
    public boolean isKeepAlive() {
        return keepAlive;
    }

    /**
     * Set the keepalive interval in seconds. This interval defines how often the keepalive message is to be sent.
     *
     * @param time interval in seconds
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setKeepAliveTime(final int time) {
        this.keepAliveTime = time;
        return this;
    }

    /**
     * Returns the keepalive time interval in seconds. This interval defines how often the keepalive message is to send.
     *
     * @return int value of the keepalive interval in seconds.
     */
    public int getKeepAliveTime() {
        return this.keepAliveTime;
    }

    /**
     * Sets the TLS port number.
     *
     * @param port Tls port number
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setTlsPort(final int port) {
        this.tlsPort = port;
        return this;
    }

    /**
     * Returns the TLS port number.
     *
     * @return tls port.
     */
    public int getTlsPort() {
        return tlsPort;
    }

    /**
     * Gets the path to the keyStore which contains the private key.
     *
     * @return path to keystore object
     */
    public String getKeyStorePath() {
        return this.keyStorePath;
    }

    /**
     * Sets the path to the keyStore which contains the private key.
     *
     * @param path to keystore
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setKeyStorePath(final String path) {
        this.keyStorePath = path;
        return this;
    }

    /**
     * The path to trust store which contains the certificates.
     *
     * @return TrustStore path
     */
    public String getTrustStorePath() {
        return this.trustStorePath;
    }

    /**
     * The path to trust store which contains the certificates.
     *
     * @param path path to truststore
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setTrustStorePath(final String path) {
        this.trustStorePath = path;
        return this;
    }

    /**
     * Returns the password to the keyStore which contains the private key.
     *
     * @return Returns the password to the key store.
     */
    public String getKeyStorePassword() {
        return this.keyStorePassword;
    }

    /**
     * Sets the password to the keyStore which contains the private key.
     *
     * @param password A string representing the password to the KeyStore.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setKeyStorePassword(final String password) {
        this.keyStorePassword = password;
        return this;
    }

    /**
     * Returns the password for the trustStore which contains trusted certificates.
     *
     * @return Password for the trustStore.
     */
    public String getTrustStorePassword() {
        return this.trustStorePassword;
    }

    /**
     * Sets the password to the trustStore which contains trusted certificates.
     *
     * @param password A string representing the password to the trustStore.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setTrustStorePassword(final String password) {
        this.trustStorePassword = password;
        return this;
    }

    /**
     * Enables the pretty reformatting of the xml message.
     * @return True if the xml message was formatted a better look
     */
    public boolean isPrettyEnabled() {
        return prettyEnabled;
    }

    /**
     * Enables the reformatting of the xml message. Default option is enabled.
     * @param prettyEnabled if true(default), we apply format for the messages(RPC, rpc-reply), otherwise, no any format.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setPrettyEnabled(final boolean prettyEnabled) {
        this.prettyEnabled = prettyEnabled;
        return this;
    }

    /**
     * Returns SSH send timeout for sending data
     * @return the sendTimeout
     */
    public int getSendTimeout() {
        return sendTimeout;
    }

    /**
     * SSH send timeout for sending data
     * @param sendTimeout the sendTimeout to set
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setSendTimeout(final int sendTimeout) {
        this.sendTimeout = sendTimeout;
        return this;
    }

    /**
     * @return disableHelloMsg, sending hello msg at connect() is disabled.
     */
    public boolean isDisableHelloMsg() {
        return disableHelloMsg;
    }

    /**
     * Set netconf hello msg disabled option. If present, default hello message msg isn't send.
     * @param disableHelloMsg, ignore sending of netconf hello msg at connect() method of Netconf. default is false.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setDisableHelloMsg(final boolean disableHelloMsg) {
        this.disableHelloMsg = disableHelloMsg;
        return this;
    }

    /**
     * @return custom hello msg send at connect() of Netconf.
     */
    public String getCustomHelloMsg() {
        return customHelloMsg;
    }

    /**
     * Set custom netconf hello msg. If present, default hello message msg isn't send, but this custom one instead.
     * @param customHelloMsg, define custom hello msg send at connect() method of Netconf. By default customHelloMsg == "".
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setCustomHelloMsg(final String customHelloMsg) {
        this.customHelloMsg = customHelloMsg;
        return this;
    }

    /**
     * Set the logger, which could be null.
     * @param logger is used for standalone situation, by default it is null.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setStandaloneLogger(final PowerLogger logger) {
        this.standaloneLogger = logger;
        return this;
    }

    public PowerLogger getStandaloneLogger() {
        return this.standaloneLogger;
    }

    /**
     * Sets the NodeId which identifies the node.
     * If not set, the default NodeId is "NodeIdNotDefined".
     * @param nodeId as a string.
     * @return the modified object.(Builder pattern)
     */
    public NetconfProperties setNodeId(final String nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    /**
     * Returns the tls version.
     * @return the tls version.
     */
    public TlsVersionType getTlsVersion() {
        return tlsVersion;
    }

    /**
     * Sets the tls version.
     * @param tlsVersion the tls version
     */
    public void setTlsVersion(final TlsVersionType tlsVersion) {
        // Unlike most setters in this class, this one returns void and cannot be chained.
        this.tlsVersion = tlsVersion;
    }

    /**
     * Returns the <a href="https://tools.ietf.org/html/rfc6243">RFC 6243</a> with-defaults parameter type.
     *
     * @return the <a href="https://tools.ietf.org/html/rfc6243">RFC 6243</a> with-defaults parameter type or null if not set.
     */
    public WithDefaultsType getWithDefaultsType() {
        return withDefaultsType;
    }

    /**
     * Sets the <a href="https://tools.ietf.org/html/rfc6243">RFC 6243</a> with-defaults parameter type.
     *
     * @param withDefaultsType the wanted with-default parameter type
     */
    public void setWithDefaultsType(final WithDefaultsType withDefaultsType) {
        // Passing null restores the default, for which the getter reports not set. Returns void
        // and cannot be chained.
        this.withDefaultsType = withDefaultsType;
    }

    /**
     * Returns the call home connect timeout.
     *
     * @return the call home connect timeout.
     */
    public int getCallHomeConnectTimeout() {
        return callHomeConnectTimeout;
    }

    /**
     * Set the call home connect timeout in milliseconds.
     *
     * @param callHomeConnectTimeout the call home connect timeout.
     */
    public void setCallHomeConnectTimeout(final int callHomeConnectTimeout) {
        // Milliseconds. Returns void and cannot be chained.
        this.callHomeConnectTimeout = callHomeConnectTimeout;
    }

    /**
     * Returns true if transport will be reused instead of creating a new socket connection every time a new session is
     * needed.
     *
     * @return true if transport will be reused instead of creating a new socket connection every time a new session is
     *         needed.
     */
    public boolean isReuseTransport() {
        return reuseTransport;
    }

    /**
     * Set to true if transport should be reused instead of creating a new socket connection every time a new session is
     * needed. Default value is false.
     *
     * @param reuseTransport to set
     */
    public void setReuseTransport(final boolean reuseTransport) {
        // Returns void and cannot be chained.
        this.reuseTransport = reuseTransport;
    }

    /**
     * @return Returns all properties as a string.
     */
    @Override
    public String toString() {
        // Every secret printed here goes through hideSecret. publicKeyPassword, node id,
        // subsystem, call home ports, TLS version, hello settings and reuseTransport are not
        // printed.
        final StringBuilder sb = new StringBuilder();
        sb.append(NetconfUtil.newLine())
                .append(this.getClass().getSimpleName() + NetconfUtil.newLine())
                .append("======================================")
                .append(NetconfUtil.newLine())
                .append("Connection info")
                .append(NetconfUtil.newLine())
                .append("--------------------------------------")
                .append(NetconfUtil.newLine())
                .append("Host               : ")
                .append(this.getHost())
                .append(NetconfUtil.newLine())
                .append("SSH Port           : ")
                .append(this.getPort())
                .append(NetconfUtil.newLine())
                .append("TLS Port           : ")
                .append(this.getTlsPort())
                .append(NetconfUtil.newLine())
                .append("KeyStore Path      : ")
                .append(this.getKeyStorePath())
                .append(NetconfUtil.newLine())
                .append("KeyStore Password  : ")
                .append(NetconfUtil.hideSecret(this.getKeyStorePassword()))
                .append(NetconfUtil.newLine())
                .append("TrustStore Path    : ")
                .append(this.getTrustStorePath())
                .append(NetconfUtil.newLine())
                .append("TrustStore Password: ")
                .append(NetconfUtil.hideSecret(this.getTrustStorePassword()))
                .append(NetconfUtil.newLine())
                .append("Username : ")
                .append(this.getUsername())
                .append(NetconfUtil.newLine())
                .append("Password : ")
                .append(NetconfUtil.hideSecret(this.getPassword()))
                .append(NetconfUtil.newLine())
                .append("--------------------------------------")
                .append(NetconfUtil.newLine())
                .append("NetConf info")
                .append(NetconfUtil.newLine())
                .append("--------------------------------------")
                .append(NetconfUtil.newLine())
                .append("Capability Identifiers :").append(
                        Arrays.toString(this.getClientCapabilities().toArray()))
                .append(NetconfUtil.newLine())
                .append("Action xmlns : ")
                .append(this.getActionNamespace())
                .append(NetconfUtil.newLine())
                .append("Read timeout : ")
                .append(this.getReadTimeout())
                .append(NetconfUtil.newLine())
                .append("Connect retry count : ")
                .append(this.getConnectRetryCount())
                .append(NetconfUtil.newLine())
                .append("Single connect timeout: ")
                .append(this.getConnectTimeoutMillis())
                .append(NetconfUtil.newLine())
                .append("Connect retry interval : ")
                .append(this.getConnectRetryIntervalTime())
                .append(NetconfUtil.newLine())
                .append("Is keepAlive :")
                .append(this.isKeepAlive())
                .append(NetconfUtil.newLine())
                .append("KeepAlive time:")
                .append(this.getKeepAliveTime())
                .append(NetconfUtil.newLine())
                .append("Is prettyEnabled")
                .append(this.isPrettyEnabled())
                .append(NetconfUtil.newLine())
                .append("Send timeout")
                .append(this.getSendTimeout())
                .append(NetconfUtil.newLine())
                .append("Call Home connect timeout")
                .append(this.getCallHomeConnectTimeout())
                .append(NetconfUtil.newLine())
                .append("======================================")
                .append(NetconfUtil.newLine());
        return sb.toString();
    }
}
