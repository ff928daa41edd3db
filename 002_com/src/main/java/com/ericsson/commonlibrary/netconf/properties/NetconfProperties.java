package com.ericsson.commonlibrary.netconf.properties;

import com.ericsson.commonlibrary.netconf.types.TlsVersionType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parameters for netconf connection.
 *
 * Values are defaulted with thought on default in production deployment.
 *
 */
public class NetconfProperties {

    /**
     * Used only by the reuse-transport accessors and setEternalConnection to log calls. The
     * property values themselves are logged only through toString.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfProperties.class);

    /** Netconf action namespace. */
    private String actionOperationNamespace = "http://tail-f.com/ns/netconf/actions/1.0";

    /** Netconf capability identifiers. */
    private Set<String> clientCapabilities = new HashSet<>();

    /** powerlogger initialized outside netconf. */
    private PowerLogger standaloneLogger = null;

    /** The node id identifying the device. */
    private String nodeId = "NodeIdNotDefined";

    /** Max time to wait for response. 180sec. */
    private long readTimeout = 180000;

    /** Max time to wait for to send, 180sec. */
    private int sendTimeout = 180000;

    /** Max time connect time including hello exchange. 30sec. */
    private int connectTimeout = 30000;

    /** Max time to wait for the initial hello. 10sec. */
    private int helloTimeout = 10000;

    /** Max retry count. */
    private int connectRetryCount = 5;

    /** Connection retry interval.*/
    private int connectRetryIntervalTime = 30000;

    /** Host name. */
    private String host;

    /** Server ssh default port for netconf */
    private int port = 22;

    /** Server tls port for netconf */
    private int tlsPort = 6513;

    /** Call home ssh default port for netconf */
    private int chSshPort = 4334;

    /** Call home tls default port for netconf */
    private int chTlsPort = 4335;

    /** Username. */
    private String username;

    /** Password. */
    private String password = null;

    /** Public key password. */
    private String publicKeyPassword = null;

    /** Neconf SSH Subsystem. */
    private String subsystem = "netconf";

    /**
     * SSH keep-alive switch, off by default. cloneProperties copies it, and toString prints it
     * next to keepAliveTime.
     */
    private boolean keepAlive = false;
    /**
     * Default 5. setKeepAliveTime stores any int without a range check, and this class fixes no
     * unit for it.
     */
    private int keepAliveTime = 5;

    /* TLS parameters */
    private String keyStorePath = "";
    /**
     * Like keyStorePath above, the trust store path and both store passwords start as empty
     * strings rather than null. Their getters return them unchanged until a setter replaces them.
     */
    private String trustStorePath = "";
    /**
     * toString passes this value through NetconfUtil.hideSecret before printing it.
     */
    private String keyStorePassword = "";
    private String trustStorePassword = "";

    /** Decides if xml should be printed in pretty format or not. */
    private boolean prettyEnabled = true;

    /** Disables hello message from being sent out. */
    private boolean disableHelloMsg = false;

    /** Allows custom hello msg to be sent out. */
    private String customHelloMsg = "";

    /** Reuse transport of existing connecting. */
    private boolean reuseTransport = false;

    /** The TLS version to use */
    private TlsVersionType tlsVersion = TlsVersionType.DEFAULT;

    /** Max time hello exchange and waiting for call home sessions becomes active. 30sec. */
    private int callHomeConnectTimeout = 30000;

    /** Tells if the libary should try to connect on the first operation sent (true) or if connect is called explicit */
    private boolean automaticConnect = false;

    /** Tells if the libary should try to keep the connection forever without termination */
    private boolean eternalConnection = false;

    /** TLS certificate validation, false by default */
    private boolean tlsCertificateValidation = false;

    /** Default constructor, populates properties.
     *
     * Default is to only use base capability.
     */
    public NetconfProperties() {
        // Every new instance starts with the base 1.0 capability. setClientCapabilities only adds
        // to the set and nothing here removes from it, so this entry stays for the life of the
        // object and its clones.
        clientCapabilities.add("urn:ietf:params:netconf:base:1.0".toString());
    }

    /**
     * Clone old properties.
     *
     * @param np
     *            old properties.
     */
    private NetconfProperties(final NetconfProperties np) {
        // Copy constructor behind cloneProperties. Every field must be listed here. A field left
        // out silently takes its declared default in the clone instead of the source's value.
        host = np.getHost();
        username = np.getUsername();
        password = np.getPassword();
        port = np.getPort();
        subsystem = np.getSubsystem();
        // The logger is shared, not copied. The clone and the source log through the same
        // PowerLogger instance.
        standaloneLogger = np.getStandaloneLogger();
        nodeId = np.getNodeId();
        actionOperationNamespace = np.actionOperationNamespace;
        // The capability set gets its own HashSet. Capabilities added to the clone then do not
        // show up in the source, and the reverse also holds.
        clientCapabilities = new HashSet<>(np.clientCapabilities);
        readTimeout = np.readTimeout;
        sendTimeout = np.sendTimeout;
        connectTimeout = np.connectTimeout;
        helloTimeout = np.helloTimeout;
        connectRetryCount = np.connectRetryCount;
        connectRetryIntervalTime = np.connectRetryIntervalTime;
        tlsPort = np.tlsPort;
        chSshPort = np.chSshPort;
        chTlsPort = np.chTlsPort;
        publicKeyPassword = np.publicKeyPassword;
        keepAlive = np.keepAlive;
        keepAliveTime = np.keepAliveTime;
        keyStorePath = np.keyStorePath;
        trustStorePath = np.trustStorePath;
        keyStorePassword = np.keyStorePassword;
        trustStorePassword = np.trustStorePassword;
        prettyEnabled = np.prettyEnabled;
        disableHelloMsg = np.disableHelloMsg;
        customHelloMsg = np.customHelloMsg;
        // Read from the field rather than through isReuseTransport, so cloning does not emit that
        // method's deprecation warning.
        reuseTransport = np.reuseTransport;
        tlsVersion = np.tlsVersion;
        callHomeConnectTimeout = np.callHomeConnectTimeout;
        automaticConnect = np.automaticConnect;
        eternalConnection = np.eternalConnection;
        tlsCertificateValidation = np.tlsCertificateValidation;
    }

    /**
     * Clones an existing netconf properties
     *
     * @return cloned clientProperties based on original.
     */
    public NetconfProperties cloneProperties() {
        // Changing either the clone or the source afterwards through setters leaves the other
        // unchanged. The only link between them is the shared PowerLogger.
        return new NetconfProperties(this);
    }

    /**
     * Get Netconf capability identifiers.
     *
     * @return Returns Netconf capability identifiers.
     */
    public List<String> getClientCapabilities() {
        // Returns a fresh list, so changes to it never reach these properties. The order follows
        // HashSet iteration, not the order in which capabilities were added.
        return new ArrayList<>(clientCapabilities);
    }

    /**
     * Adds Netconf capability identifiers to the existing ones.
     *
     * @param capabilityArray
     *            Netconf capability identifiers.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setClientCapabilities(final String... capabilityArray) {
        // Only adds to the set. Duplicates collapse, existing entries (including the base
        // capability) remain, and a call with no arguments changes nothing.
        for (final String capability : capabilityArray) {
            clientCapabilities.add(capability);
        }
        return this;
    }

    /**
     * Host name or ip address of where to connect to.
     *
     * @param host
     *            hostname of server.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setHost(final String host) {
        // There is no default host. It stays null until set, and toString then prints "null".
        this.host = host;
        return this;
    }

    /**
     * Get host name or ip address of where to connect to.
     *
     * @return Returns host name or ip address of where to connect to.
     */
    public String getHost() {
        return host;
    }

    /**
     * Set ssh port, default in server or client might be something else
     * depending on how you start server.
     *
     * @param port
     *            Port of server.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setPort(final int port) {
        // Sets only the plain SSH port. The TLS and call home ports are separate fields,
        // defaulting to 6513, 4334 and 4335.
        this.port = port;
        return this;
    }

    /**
     * Set ssh port, default in server or client might be something else
     * depending on how you start server.
     *
     * @return Returns Port of server.
     */
    public int getPort() {
        return port;
    }

    /**
     * Get SSH port for call home connections
     *
     * @return Returns chSshPort
     */
    public int getChSshPort() {
        return chSshPort;
    }

    /**
     * Set SSH port for call home management.
     * Default is 4334
     *
     * @param chSshPort the chSshPort to set
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setChSshPort(final int chSshPort) {
        this.chSshPort = chSshPort;
        return this;
    }

    /**
     * Get TLS port for call home connections
     *
     * @return Returns chTlsPort
     */
    public int getChTlsPort() {
        return chTlsPort;
    }

    /**
     * Set TLS port for call home management.
     * Default is 4335
     *
     * @param chTlsPort the chTlsPort to set
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setChTlsPort(final int chTlsPort) {
        this.chTlsPort = chTlsPort;
        return this;
    }

    /**
     * Username to use for connecting, enabled in server
     *
     * @param username
     *            username.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setUsername(final String username) {
        // There is no default username. It stays null until set.
        this.username = username;
        return this;
    }

    /**
     * Username to use for connecting, enabled in server
     *
     * @return Returns username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Password from one of the SSH authentication methods, default is
     * password/publickey usage.
     *
     * @param password
     *            password.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setPassword(final String password) {
        this.password = password;
        return this;
    }

    /**
     * Password from one of the SSH authentication methods, default is
     * password/publickey usage.
     *
     * @return Returns password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * sets the subsystem.
     *
     * @param subsystem
     *            The subsystem.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setSubsystem(final String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * gets the subsystem.
     *
     * @return Returns subsystem.
     */
    public String getSubsystem() {
        return subsystem;
    }

    /**
     * The read/receive timeout used by the channel before it fails.
     * Default is 180sec
     *
     * @param readTimeout
     *            MAX time to wait for RPCs to timeout, default is 180 sec
     * @return Returns NetconfProperties with provided param
     */
    @Deprecated
    public NetconfProperties setReadTimeout(final long readTimeout) {
        // The value is still stored despite the deprecation, and getReadTimeout and toString
        // report it. Unlike the other timeouts, this one is a long.
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Get the ms to wait for message received
     *
     * @return Returns MAX time to wait for RPCs to timeout, default is 180 sec
     */
    public long getReadTimeout() {
        return readTimeout;
    }

    /**
     * Password to use for RSA keys.
     *
     * @param publicKeyPassword
     *            The publicKeyPassword to set.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setPublicKeyPassword(final String publicKeyPassword) {
        this.publicKeyPassword = publicKeyPassword;
        return this;
    }

    /**
     * Password to use for RSA keys.
     *
     * @return the publicKeyPassword
     */
    public String getPublicKeyPassword() {
        return publicKeyPassword;
    }

    /**
     * Max time to wait for the connection.
     *
     * Default is 30sec
     *
     * @param connectTimeout
     *            the max time to wait for a connection to succeed.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setConnectTimeoutMillis(final int connectTimeout) {
        // Stored without validation. Default 30000 ms, per the field comment covering one connect
        // including the hello exchange. toString labels it "Single connect timeout".
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Max time to wait for the connection.
     *
     * Default is 30sec
     *
     * @return max time to wait for connection
     */
    public int getConnectTimeoutMillis() {
        return connectTimeout;
    }

    /**
     * Netconf retry count when connecting.
     *
     * @return Returns max number of connection attempts
     */
    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    /**
     * Netconf retry count when connecting.
     *
     * @param connectRetryCount
     *            max number of connection attempts.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setConnectRetryCount(final int connectRetryCount) {
        // Stored without a range check. Default 5.
        this.connectRetryCount = connectRetryCount;
        return this;
    }

    /**
     * Connection retry interval.
     *
     * @param connectRetryIntervalTime
     *          Time between connection attempt should be done.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setConnectRetryIntervalTime(final int connectRetryIntervalTime) {
        // Stored without a range check. Default 30000, which toString prints without a unit.
        this.connectRetryIntervalTime = connectRetryIntervalTime;
        return this;
    }

    /**
     * Get connection retry interval.
     *
     * @return Returns NetconfProperties retry interval time
     */
    public int getConnectRetryIntervalTime() {
        return connectRetryIntervalTime;
    }

    /**
     * Changes high change default netconf action xmlns namespace.
     *
     * @param namespace
     *            to use.
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setActionNamespace(final String namespace) {
        // Replaces the default action namespace. The string is stored as given, without
        // validation.
        this.actionOperationNamespace = namespace;
        return this;
    }

    /**
     * Get high change default netconf action xmlns namespace.
     *
     * @return Returns action name-space
     */
    public String getActionNamespace() {
        return actionOperationNamespace;
    }
    /**
     * Enable KeepAlive in the SSH layer
     *
     * Default is false
     *
     * @param keepAlive
     *            KeepAlive
     * @return Returns NetconfProperties with provided param
     */
    public NetconfProperties setKeepAlive(final boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    /**
     * Is KeepAlive in the SSH layer enabled
     *
     * @return Returns KeepAlive
     */
    public boolean isKeepAlive() {
        return keepAlive;
    }

    public NetconfProperties setKeepAliveTime(final int time) {
        this.keepAliveTime = time;
        return this;
    }

    public int getKeepAliveTime() {
        return this.keepAliveTime;
    }

    /**
     * Get TLS port for NETCONF over TLS/TCP connection.
     *
     * @return Returns tls port.
     */
    public int getTlsPort() {
        return tlsPort;
    }

    /**
     * Set TLS port for NETCONF over TLS/TCP connection.
     *
     * @param port
     *            port to use.
     * @return Returns NetconfProperties with provided param port
     */
    public NetconfProperties setTlsPort(final int port) {
        this.tlsPort = port;
        return this;
    }

    /**
     * Get key store path for NETCONF over TLS/TCP connection.
     *
     * @return Returns key store path.
     */
    public String getKeyStorePath() {
        return keyStorePath;
    }

    /**
     * Set key store path for NETCONF over TLS/TCP connection.
     *
     * @param path
     *            path to use.
     * @return Returns NetconfProperties with provided param path
     */
    public NetconfProperties setKeyStorePath(final String path) {
        this.keyStorePath = path;
        return this;
    }

    /**
     * Get trust store path for NETCONF over TLS/TCP connection.
     *
     * @return Returns trust store path.
     */
    public String getTrustStorePath() {
        return trustStorePath;
    }

    /**
     * Set trust store path for NETCONF over TLS/TCP connection.
     *
     * @param path
     *            path to use.
     * @return Returns NetconfProperties with provided param path
     */
    public NetconfProperties setTrustStorePath(final String path) {
        this.trustStorePath = path;
        return this;
    }

    /**
     * Get key store password for NETCONF over TLS/TCP connection.
     *
     * @return Key store password.
     */
    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    /**
     * Set key store password for NETCONF over TLS/TCP connection.
     *
     * @param password
     *            key store password to use.
     * @return Returns NetconfProperties with provided param password
     */
    public NetconfProperties setKeyStorePassword(final String password) {
        this.keyStorePassword = password;
        return this;
    }

    /**
     * Get trust store password for NETCONF over TLS/TCP connection.
     *
     * @return Trust store password.
     */
    public String getTrustStorePassword() {
        return trustStorePassword;
    }

    /**
     * Set trust store password for NETCONF over TLS/TCP connection.
     *
     * @param password
     *            trust store password.
     * @return Returns NetconfProperties with provided param password
     */
    public NetconfProperties setTrustStorePassword(final String password) {
        this.trustStorePassword = password;
        return this;
    }

    /**
     * Are messages tabbed with newlines or on one line?
     *
     * @return boolean
     */
    public boolean isPrettyEnabled() {
        return prettyEnabled;
    }

    /**
     * Should printouts be indented?
     *
     * @param prettyEnabled true for indention
     * @return Returns NetconfProperties with provided param prettyEnabled
     */
    public NetconfProperties setPrettyEnabled(final boolean prettyEnabled) {
        this.prettyEnabled = prettyEnabled;
        return this;
    }

    /**
     * Returns send timeout entered by user.
     *
     * @return int - timeout in MS
     */
    public int getSendTimeout() {
        return sendTimeout;
    }

    /**
     * sets the send timeout.
     *
     * @param sendTimeout time out
     *
     * @return Returns NetconfProperties with provided param timeout
     */
    public NetconfProperties setSendTimeout(final int sendTimeout) {
        // Default 180000 ms, which is 180 s. Stored as an int, unlike readTimeout, and without
        // checks.
        this.sendTimeout = sendTimeout;
        return this;
    }

    /**
     * Whether hello message was disabled by user.
     *
     * @return the disableHelloMsg value
     */
    public boolean isDisableHelloMsg() {
        return disableHelloMsg;
    }


    /**
     * If user wants disable hello message from being sent out.
     *
     * @param disableHelloMsg
     *            if user wants hello message disabled.
     * @return Returns NetconfProperties with provided param disableHelloMsg
     */
    public NetconfProperties setDisableHelloMsg(final boolean disableHelloMsg) {
        this.disableHelloMsg = disableHelloMsg;
        return this;
    }

    /**
     * Custom hello message to be sent out.
     *
     * @return custom hello message string.
     */
    public String getCustomHelloMsg() {
        return customHelloMsg;
    }

    /**
     * Custom hello message to be sent out.
     *
     * @param customHelloMsg
     *            custom hello message string.
     * @return Returns NetconfProperties with provided param customHelloMsg
     */
    public NetconfProperties setCustomHelloMsg(final String customHelloMsg) {
        this.customHelloMsg = customHelloMsg;
        return this;
    }

    /**
     * Get powerlogger instance.
     *
     * @return Returns powerlogger instance.
     */
    public PowerLogger getStandaloneLogger() {
        return standaloneLogger;
    }

    /**
     * Set powerlogger instance.
     *
     * @param standaloneLogger
     *            - powerlogger instance
     * @return Returns NetconfProperties with provided param standaloneLogger
     */
    public NetconfProperties setStandaloneLogger(final PowerLogger standaloneLogger) {
        this.standaloneLogger = standaloneLogger;
        return this;
    }

    /**
     * Set the node id identifying Target Node.
     *
     * @param nodeId
     *            - node id
     * @return Returns NetconfProperties with provided param nodeId
     */
    public NetconfProperties setNodeId(final String nodeId) {
        // Defaults to "NodeIdNotDefined" until set. The value is stored without checks, null
        // included.
        this.nodeId = nodeId;
        return this;
    }

    /**
     * Get the node id identifying Target Node.
     *
     * @return Returns node id
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Returns the TLS version to use, e.g TLSv1.3 or TLSv1.2
     */
    public TlsVersionType getTlsVersion() {
        return tlsVersion;
    }

    /**
     * Sets the TLS version to use, e.g TLSv1.3 or TLSv1.2. Default is use java default.
     */
    public void setTlsVersion(final TlsVersionType tlsVersion) {
        // Returns void. So do the call home timeout, automatic connect, reuse transport, eternal
        // connection, hello timeout and certificate validation setters, so none of them can
        // continue a chain of the fluent setters that return this.
        this.tlsVersion = tlsVersion;
    }

    /**
     * Returns the time that libray will wait for a call home connections to be setup.
     * Time in ms.
     *
     * Default is 30sec
     *
     * @return Time in ms
     */
    public int getCallHomeConnectTimeout() {
        return callHomeConnectTimeout;
    }

    /**
     * Sets the time that libray will wait for a call home connections to be setup.
     * Time in ms.
     *
     * Default is 30sec
     *
     * @param callHomeConnectTimeout
     *            Time in ms
     */
    public void setCallHomeConnectTimeout(final int callHomeConnectTimeout) {
        this.callHomeConnectTimeout = callHomeConnectTimeout;
    }

    /**
     * Returns if automatic connect on first command is on or off
     *
     * @return true = automatic connect on first command on,
     * false = callHome() must be called explicit
     */
    public boolean isAutomaticConnect() {
        return automaticConnect;
    }

    /**
     * Sets if automatic connect on first command
     *
     * @param automaticConnect
     * true = automatic connect on first command on,
     * false = callHome() must be called explicit
     */
    public void setAutomaticConnect(final boolean automaticConnect) {
        this.automaticConnect = automaticConnect;
    }

    /**
     * When true, this will allow you to reuse the ssh transport already in use, and
     * open a new channel, when call home is done, either manually or automatically.
     * Some hardware does not permit channels to be closed.
     *
     * Deprecated: New behavior is always enabled to reuse an existing transport.
     *
     * @return the stored reuse transport flag
     */
    @Deprecated(since = "3.0.1049", forRemoval = true)
    public boolean isReuseTransport() {
        // Logs a warning on every call, then still returns the stored flag. The value given to
        // setReuseTransport therefore stays readable.
        LOGGER.warn("New behavior is to reuse an existing transport so this is always vailid. Please remove usage of this method.");
        return reuseTransport;
    }

    /**
     * When true, this will allow you to reuse the ssh transport already in use, and
     * open a new channel, when call home is done, either manually or automatically.
     * Some hardware does not permit channels to be closed.
     *
     * Deprecated: New behavior is always enabled to reuse an existing transport.
     *
     * @param reuseTransport
     *            the reuse transport flag
     */
    @Deprecated(since = "3.0.1049", forRemoval = true)
    public void setReuseTransport(final boolean reuseTransport) {
        // The flag is still stored after the warning, and cloneProperties copies it.
        LOGGER.warn("New behavior is to reuse an existing transport so this is always vailid. Please remove usage of this method.");
        this.reuseTransport = reuseTransport;
    }

    /**
     * When call home has successfully performed its tasks, and the connection is terminated,
     * if this feature is enabled, the call home thread will be put in a wait loop until
     * some one calls connect(uniqueid).
     *
     * This means that all connect calls will be transparent and attached to call home ip and port.
     *
     * To turn it off, call connect(uniqueid) again with this feature on. This will at the same time
     * be treated as a wait(uniqueid) command normally.
     *
     * @param enable
     *            true to enable eternal connection
     */
    public void setEternalConnection(final boolean enable) {
        // Every change is logged at info level with the new value.
        LOGGER.info("setEternalConnection({})", enable);
        this.eternalConnection = enable;
    }

    /**
     * When call home has successfully performed its tasks, and the connection is terminated,
     * if this feature is enabled, the call home thread will be put in a wait loop until
     * some one calls connect(uniqueid).
     *
     * This means that all connect calls will be transparent and attached to call home ip and port.
     *
     * To turn it off, call connect(uniqueid) again with this feature on. This will at the same time
     * be treated as a wait(uniqueid) command normally.
     *
     * @return true if eternal connection is enabled
     */
    public boolean isEternalConnection() {
        return this.eternalConnection;
    }

    /**
     * Sets the max time to wait for the initial hello
     *
     * @param helloTimeout
     *            hello timeout in ms
     */
    public void setHelloTimeout(final int helloTimeout) {
        // Default 10000 ms. This is separate from connectTimeout (default 30000 ms), which per its
        // field comment spans the whole connect including hello.
        this.helloTimeout = helloTimeout;
    }

    /**
     * Return the configured hello time out.
     *
     * @return hello timeout in ms
     */
    public int getHellloTimeout() {
        // Pairs with setHelloTimeout under this method name. Default 10000 ms.
        return this.helloTimeout;
    }

    /**
     * Enable if you want to validate certificate.
     *
     * Disabled by default
     *
     * @param enable
     *            true to validate the certificate
     */
    public void setTlsCertificateValidation(final boolean enable) {
        this.tlsCertificateValidation = enable;
    }

    /**
     * @return certificate validation enabled
     */
    public boolean isTlsCertificateValidation() {
        return this.tlsCertificateValidation;
    }

    /**
     * Returns current properties as string.
     *
     * @return Netconf Properties formated.
     */
    @Override
    public String toString() {
        // Builds a multi-line summary. Printed passwords go through NetconfUtil.hideSecret, and
        // any new secret field printed here should too. Capabilities appear in HashSet order.
        // Subsystem, node id, call home ports, hello timeout and TLS version are not shown.
        final StringBuilder sb = new StringBuilder();
        sb
        .append(NetconfUtil.newLine())
        .append(this.getClass().getSimpleName() + NetconfUtil.newLine())
        .append("======================================").append(NetconfUtil.newLine())
        .append("Connection info").append(NetconfUtil.newLine())
        .append("--------------------------------------").append(NetconfUtil.newLine())
        .append("Host               : ").append(getHost()).append(NetconfUtil.newLine())
        .append("SSH Port           : ").append(getPort()).append(NetconfUtil.newLine())
        .append("TLS Port           : ").append(getTlsPort()).append(NetconfUtil.newLine())
        .append("KeyStore Path      : ").append(getKeyStorePath()).append(NetconfUtil.newLine())
        .append("KeyStore Password  : ").append(NetconfUtil.hideSecret(getKeyStorePassword())).append(NetconfUtil.newLine())
        .append("TrustStore Path    : ").append(getTrustStorePath()).append(NetconfUtil.newLine())
        .append("TrustStore Password: ").append(NetconfUtil.newLine())
        .append("TlsCertValidation : ").append(isTlsCertificateValidation()).append(NetconfUtil.newLine())
        .append("Username : ").append(getUsername()).append(NetconfUtil.newLine())
        .append("Password : ").append(NetconfUtil.hideSecret(getPassword())).append(NetconfUtil.newLine())
        .append("--------------------------------------").append(NetconfUtil.newLine())
        .append("NetConf info").append(NetconfUtil.newLine())
        .append("--------------------------------------").append(NetconfUtil.newLine())
        .append("Capability Identifiers :").append(Arrays.toString(getClientCapabilities().toArray())).append(NetconfUtil.newLine())
        .append("Action xmlns : ").append(getActionNamespace()).append(NetconfUtil.newLine())
        .append("Read timeout : ").append(getReadTimeout()).append(NetconfUtil.newLine())
        .append("Connect retry count : ").append(getConnectRetryCount()).append(NetconfUtil.newLine())
        .append("Single connect timeout: ").append(getConnectTimeoutMillis()).append(NetconfUtil.newLine())
        .append("Connect retry interval : ").append(getConnectRetryIntervalTime()).append(NetconfUtil.newLine())
        .append("Is keepAlive :").append(isKeepAlive()).append(NetconfUtil.newLine())
        .append("KeepAlive time:").append(getKeepAliveTime()).append(NetconfUtil.newLine())
        .append("Is prettyEnabled :").append(isPrettyEnabled()).append(NetconfUtil.newLine())
        .append("Send timeout  : ").append(getSendTimeout()).append(NetconfUtil.newLine())
        .append("Call Home connect timeout  : ").append(getCallHomeConnectTimeout()).append(NetconfUtil.newLine())
        .append("Automatic Connect : ").append(isAutomaticConnect()).append(NetconfUtil.newLine())
        .append("Eternal Connection : ").append(isEternalConnection()).append(NetconfUtil.newLine())
        .append("======================================").append(NetconfUtil.newLine());
        return sb.toString();
    }

}
