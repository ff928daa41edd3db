/*
 * Collects connection settings and client behaviour flags for a NETCONF client, then produces a
 * NetconfClient from them. Connection values (host, credentials, port, subsystem, retries, send
 * timeout, logger, pretty print) go into a shared NetconfProperties, while model, validation, TLS
 * and decoding flags live in fields of the builder. build() checks any TLS configuration and
 * creates the encoder, decoder and task manager from the flags as they stand at that moment. It
 * then hands the builder itself to NetconfClient, which reads everything back through the getters.
 * Set all options before the first build(), because later builds reuse the objects the first one
 * created.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;
import com.google.common.base.Strings;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;
import se.elnolia.jcat.msrbs.library.netconf.api.NetconfCapabilities;
import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * The Class NetconfClientBuilder.
 */
public final class NetconfClientBuilder {

    /**
     * Certificate container kinds, picked from a file's extension by getStoreType; PEM is the only
     * kind allowed an empty password.
     */
    private enum StoreType {
        JKS, PEM, PKCS12
    };

    /**
     * Port used unless port() is called; every constructor writes it into netconfProperties.
     */
    private static final int DEFAULT_PORT = 2022;
    private static final String JKS = "JKS";
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfClientBuilder.class);
    private static final int OPERATION_DEFAULT_TIMEOUT = 120;
    private static final TimeUnit OPERATION_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    private static final String P12 = "P12";
    private static final String PEM = "PEM";
    private static final String PFX = "PFX";
    private static final String PKCS12 = "PKCS12";
    private static final String UNSUPPORTED_CERTIFICATE = "unsupported certificate format";
    /**
     * Grows with each setClientCapabilities call and is never replaced, so values from earlier
     * calls are kept.
     */
    private final List<NetconfCapabilities> clientCapabilites = new ArrayList<NetconfCapabilities>();
    private boolean enableCreateMoNilFilter;
    private boolean allowEmptyAttrValues = false;
    private boolean performPing = false;
    private SecureTransportProtocol secureTransportProtocol = SecureTransportProtocol.SSH;
    private TlsConfiguration tlsConfiguration;
    private ManagedObjectValidation managedObjectValidation = ManagedObjectValidation.COMPLETE;
    private int operationTimeout = OPERATION_DEFAULT_TIMEOUT;
    private TimeUnit operationTimeUnit = OPERATION_DEFAULT_TIMEUNIT;
    private ModelType modelType = ModelType.ECIM;
    private boolean typedDecoderEnabled = false;
    private String rootMoNamespace;
    /**
     * Placeholder returned by getNodeId until setNodeId is called.
     */
    private String nodeId = "NodeIdNotDefined";

    private final NetconfManagedObjectCache moCache;
    private final Netconf netconf;
    /**
     * Holds the host, credentials, port and transport settings; many setters and getters below
     * simply forward to it.
     */
    private final NetconfProperties netconfProperties = new NetconfProperties();

    /**
     * Left null unless the deprecated constructor injects it; build() fills it otherwise.
     */
    private NetconfEncoder netconfEncoder;
    private NetconfDecoder netconfDecoder;
    /**
     * Created only in build(), so getTaskManager returns null before the first build.
     */
    private NetconfTaskManager taskManager;
    /**
     * Decides which NetconfDecoder constructor build() uses.
     */
    private boolean enableNillable = false;

    /**
     * Instantiates a new netconf client builder.
     * 
     * @param ipAddress
     *            the ip address
     * @param username
     *            the username
     * @param password
     *            the password
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password) {
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);

        // Creates the default Netconf implementation; use the four-argument constructor to supply
        // a different one.
        netconf = NetconfImplFactory.createNetconfJcatWrapper();
        moCache = new NetconfManagedObjectCache();
        LOGGER.debug("NetconfClientBuilder createNetconfJcatWrapper ");
    }

    /**
     * Instantiates a new netconf client builder.
     * 
     * @param ipAddress
     *            the ip address
     * @param username
     *            the username
     * @param password
     *            the password
     * @param netconf
     *            the netconf
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password,
            final Netconf netconf) {
        // Same property setup as the first constructor, but keeps the caller's Netconf instead of
        // creating one.
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);
        this.netconf = netconf;
        moCache = new NetconfManagedObjectCache();
    }

    /**
     * Instantiates a new netconf client builder with a given encoder and decoder.
     * 
     * @param ipAddress
     *            the ip address
     * @param username
     *            the username
     * @param password
     *            the password
     * @param netconf
     *            the netconf
     * @param netconfEncoder
     *            the netconf encoder
     * @param netconfDecoder
     *            the netconf decoder
     */
    @Deprecated
    protected NetconfClientBuilder(final String ipAddress, final String username, final String password,
            final Netconf netconf, final NetconfEncoder netconfEncoder, final NetconfDecoder netconfDecoder) {
        // Encoder and decoder set here are kept by build(), so allowEmptyAttrValues, modelType,
        // typedDecoder and nillable settings do not reach them.
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);
        this.netconf = netconf;
        this.netconfEncoder = netconfEncoder;
        this.netconfDecoder = netconfDecoder;
        moCache = new NetconfManagedObjectCache();
    }

    /**
     * Builds the NetconfClient.
     * 
     * @return the NetconfClient
     */
    public NetconfClient build() {
        // TLS paths are checked only when a configuration was set; a bad extension or an empty
        // store password makes build() throw IllegalArgumentException.
        if (tlsConfiguration != null) {
            validateTlsConfiguration(tlsConfiguration);
        }

        // Encoder and decoder are created only if absent, so a second build() reuses the first
        // ones even if flags changed between the calls.
        if (netconfEncoder == null) {
            netconfEncoder = new NetconfEncoder(allowEmptyAttrValues, modelType);
        }
        if (netconfDecoder == null) {
            // With nillable enabled, the three-argument decoder constructor is used; otherwise
            // typed decoding and the model type alone are passed.
            if (enableNillable) {
                netconfDecoder = new NetconfDecoder(enableNillable, typedDecoderEnabled, modelType);
            } else {
                netconfDecoder = new NetconfDecoder(typedDecoderEnabled, modelType);
            }
        }
        // The task manager uses the values set by setOperationTimeout (default 120 s).
        if (taskManager == null) {
            // Built after the encoder and decoder are resolved, because it is constructed from
            // them.
            taskManager = new NetconfTaskManager(netconfEncoder, netconfDecoder, operationTimeout,
                    operationTimeUnit);
        }
        // The client gets this builder, not a copy, and pulls each setting through the getters.
        return new NetconfClient(this);
    }

    /**
     * Enables removal of create mo filter.
     * 
     * @return the netconf client builder
     */
    public NetconfClientBuilder enableCreateMoNilFilter(final boolean enableCreateMoNilFilter) {
        // Only stored; the client reads it through isEnableCreateMoNilFilter.
        this.enableCreateMoNilFilter = enableCreateMoNilFilter;
        return this;
    }

    /**
     * Matches the extension case-insensitively: "keys.P12", "keys.pfx" and "keys.pkcs12" give
     * PKCS12, while "ca.crt" or a name with no extension throws CertificateException.
     */
    private static StoreType getStoreType(final String path) throws CertificateException {
        final String fileExtension = FilenameUtils.getExtension(path);
        StoreType storeType;
        if (PKCS12.equalsIgnoreCase(fileExtension) || PFX.equalsIgnoreCase(fileExtension)
                || P12.equalsIgnoreCase(fileExtension)) {
            storeType = StoreType.PKCS12;
        } else if (JKS.equalsIgnoreCase(fileExtension)) {
            storeType = StoreType.JKS;
        } else if (PEM.equalsIgnoreCase(fileExtension)) {
            storeType = StoreType.PEM;
        } else {
            throw new CertificateException(UNSUPPORTED_CERTIFICATE);
        }

        return storeType;
    }

    /**
     * boolean value if performPing
     * 
     * @return the builder
     */

    public NetconfClientBuilder performPing(final boolean performPing) {
        // Only stored; the client reads it through isPerformPing.
        this.performPing = performPing;
        return this;
    }

    /**
     * Sets the network element port.
     * 
     * @param port
     *            the port
     * @return the netconf client builder
     */
    public NetconfClientBuilder port(final int port) {
        // Replaces the default port written by the constructor.
        netconfProperties.setPort(port);
        return this;
    }

    /**
     * Sets the netconf client capabilities.
     * 
     * @param capabilites
     *            the capabilites
     * @return the netconf client builder
     */
    public NetconfClientBuilder setClientCapabilities(final List<NetconfCapabilities> capabilites) {
        // A null or empty list is ignored; otherwise entries are appended, duplicates included.
        if (capabilites != null && !capabilites.isEmpty()) {
            clientCapabilites.addAll(capabilites);
        }
        return this;
    }

    public NetconfClientBuilder allowEmptyAttrValues(final boolean allowEmptyAttrValues) {
        // Passed to the NetconfEncoder constructor in build(), so it only has effect if set before
        // the encoder is created.
        this.allowEmptyAttrValues = allowEmptyAttrValues;
        return this;
    }

    /**
     * Sets the secure transport protocol.
     * 
     * @param secureTransportProtocol
     *            the secure transport protocol
     * @return the netconf client builder
     */
    public NetconfClientBuilder setSecureTransportProtocol(final SecureTransportProtocol secureTransportProtocol) {
        // Defaults to SSH; TLS settings are supplied separately through setTlsConfiguration.
        this.secureTransportProtocol = secureTransportProtocol;
        return this;
    }

    /**
     * Sets the Tls configuration for secure transportation via TLS.
     * 
     * @param tlsConfiguration
     *            the tls configuration
     * @return the netconf client builder
     */
    public NetconfClientBuilder setTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        // Validation happens only in build(), not here.
        this.tlsConfiguration = tlsConfiguration;
        return this;
    }

    /**
     * Sets the managed object validation.
     * 
     * @param managedObjectValidation
     *            the managed object validation
     * @return the netconf client builder
     */
    public NetconfClientBuilder setValidation(final ManagedObjectValidation managedObjectValidation) {
        // Defaults to COMPLETE until changed here.
        this.managedObjectValidation = managedObjectValidation;
        return this;
    }

    /**
     * Sets the model type.
     * 
     * @param modelType
     *            the modelType
     * @return the netconf client builder
     */
    public NetconfClientBuilder setModelType(final ModelType modelType) {
        // Used by both the encoder and the decoder that build() creates, so set it before
        // building.
        this.modelType = modelType;
        return this;
    }

    /**
     * Sets the standalone logger.
     * 
     * @param standaloneLogger
     *            to be used for logging events
     * @return the netconf client builder
     */
    public NetconfClientBuilder setStandaloneLogger(final PowerLogger standaloneLogger) {
        netconfProperties.setStandaloneLogger(standaloneLogger);
        return this;
    }

    /**
     * Gets the standalone logger
     * 
     * @return the standalone logger
     */
    public PowerLogger getStandaloneLogger() {
        return netconfProperties.getStandaloneLogger();
    }

    /**
     * Sets the subsystem
     * 
     * @param subsystem
     *            the subsystem
     * @return the netconf client builder
     */
    public NetconfClientBuilder subsystem(final String subsystem) {
        netconfProperties.setSubsystem(subsystem);
        return this;
    }

    /**
     * Sets the operation timeout.
     *
     * @param operationTimeout
     *            the operation timeout
     * @param operationTimeUnit
     *            the operation time unit
     * @return the netconf client builder
     */
    public NetconfClientBuilder setOperationTimeout(final int operationTimeout, final TimeUnit operationTimeUnit) {
        // Copied into the task manager only when build() first creates it; calls after that do not
        // change the running timeout.
        this.operationTimeout = operationTimeout;
        this.operationTimeUnit = operationTimeUnit;
        return this;
    }

    /**
     * @return the nodeId
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * @param nodeId
     *            the nodeId to set
     * @return the NetconfClientBuilder
     */
    public NetconfClientBuilder setNodeId(final String nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public NetconfClientBuilder setPrettyPrint(final boolean prettyPrintEnabled) {
        netconfProperties.setPrettyEnabled(prettyPrintEnabled);
        return this;
    }

    public NetconfClientBuilder setTypedDecoder(final boolean typedDecoderEnabled) {
        // Passed to whichever decoder constructor build() chooses.
        this.typedDecoderEnabled = typedDecoderEnabled;
        return this;
    }

    public NetconfClientBuilder setEnableNillable(final boolean enableNillable) {
        // True makes build() use the three-argument decoder constructor.
        this.enableNillable = enableNillable;
        return this;
    }

    public NetconfClientBuilder setRootMoNameSpace(final String rootMoNamespace) {
        // Only stored; the client reads it through getRootMoNamespace.
        this.rootMoNamespace = rootMoNamespace;
        return this;
    }

    public NetconfClientBuilder setConnectRetryCount(final int connectRetryCount) {
        // Forwarded to netconfProperties and read back by getConnectRetryCount.
        netconfProperties.setConnectRetryCount(connectRetryCount);
        return this;
    }

    public NetconfClientBuilder setSendTimeoutMillis(final int sendTimeoutMillis) {
        // Value is in milliseconds and is stored as the send timeout of netconfProperties.
        netconfProperties.setSendTimeout(sendTimeoutMillis);
        return this;
    }

    @Deprecated
    public NetconfClientBuilder setActionNamespace(final String actionNamespace) {
        netconfProperties.setActionNamespace(actionNamespace);
        return this;
    }

    public NetconfClientBuilder setConnectRetryIntervalTime(final int connectRetryIntervalTime) {
        // Forwarded to netconfProperties and read back by getConnectRetryIntervalTime.
        netconfProperties.setConnectRetryIntervalTime(connectRetryIntervalTime);
        return this;
    }

    /**
     * Enforces a non-empty password for PKCS12 and JKS files; PEM files pass with any password.
     */
    private static void validatePassword(final String path, final String password) {
        try {
            final StoreType storeType = getStoreType(path);
            if ((StoreType.PKCS12 == storeType || StoreType.JKS == storeType) && password.isEmpty()) {
                throw new IllegalArgumentException(
                        "Password, " + password + ", to certificate file " + path + " cannot be empty.");
            }
        } catch (final CertificateException e) {
            // An unrecognised extension is rethrown as IllegalArgumentException, keeping the
            // CertificateException as its cause.
            throw new IllegalArgumentException(
                    "Failed to get certificae type: path: " + path, e);
        }
    }

    private static void validateTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        final String keyStorePath = tlsConfiguration.getKeyStorePath();
        final String keyStorePassword = tlsConfiguration.getKeyStorePassword();
        final String trustStorePath = tlsConfiguration.getTrustStorePath();
        final String trustStorePassword = tlsConfiguration.getTrustStorePassword();

        // Both stores present means two-way TLS and both passwords are checked; a trust store
        // alone means one-way TLS and only its password is checked.
        if (!Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(keyStorePath, keyStorePassword);
            validatePassword(trustStorePath, trustStorePassword);

            LOGGER.debug("Enabling two-way TLS");
        } else if (Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(trustStorePath, trustStorePassword);
            LOGGER.debug("Enabling one-way TLS");
        }
    }

    /**
     * @return the client capabilities
     */
    public List<NetconfCapabilities> getClientCapabilites() {
        // Returns the builder's own list, so changes made through it affect what the client sees.
        return clientCapabilites;
    }

    public boolean isEnableCreateMoNilFilter() {
        return enableCreateMoNilFilter;
    }

    public String getIpAddress() {
        return netconfProperties.getHost();
    }

    public ManagedObjectValidation getManagedObjectValidation() {
        return managedObjectValidation;
    }

    public NetconfManagedObjectCache getMoCache() {
        return moCache;
    }

    public Netconf getNetconf() {
        return netconf;
    }

    public NetconfDecoder getNetconfDecoder() {
        // Null before build() unless injected by the deprecated constructor.
        return netconfDecoder;
    }

    public NetconfEncoder getNetconfEncoder() {
        return netconfEncoder;
    }

    public String getPassword() {
        return netconfProperties.getPassword();
    }

    public boolean isPerformPing() {
        return performPing;
    }

    public int getPort() {
        return netconfProperties.getPort();
    }

    public SecureTransportProtocol getSecureTransportProtocol() {
        return secureTransportProtocol;
    }

    public String getSubsystem() {
        return netconfProperties.getSubsystem();
    }

    public TlsConfiguration getTlsConfiguration() {
        return tlsConfiguration;
    }

    public int getOperationTimeout() {
        return operationTimeout;
    }

    public TimeUnit getOperationTimeUnit() {
        return operationTimeUnit;
    }

    public String getUsername() {
        return netconfProperties.getUsername();
    }

    public NetconfTaskManager getTaskManager() {
        return taskManager;
    }

    public boolean isPrettyPrintEnabled() {
        return netconfProperties.isPrettyEnabled();
    }

    public ModelType getModelType() {
        return modelType;
    }

    public String getActionNamespace() {
        return netconfProperties.getActionNamespace();
    }

    public boolean isTypedDecoderEnabled() {
        return typedDecoderEnabled;
    }

    public boolean isEnableNillable() {
        return enableNillable;
    }

    public String getRootMoNamespace() {
        return rootMoNamespace;
    }

    public int getConnectRetryCount() {
        return netconfProperties.getConnectRetryCount();
    }

    public int getSendTimeoutMillis() {
        return netconfProperties.getSendTimeout();
    }

    public int getConnectRetryIntervalTime() {
        return netconfProperties.getConnectRetryIntervalTime();
    }
}
