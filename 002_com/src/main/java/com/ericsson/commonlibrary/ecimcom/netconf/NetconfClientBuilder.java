/*
 * Collects connection settings (host, credentials, port, retries, send timeout, subsystem,
 * logging) in a NetconfProperties holder and client options in plain fields, each set through a
 * chained setter that returns this. build() validates any TLS store paths, creates the encoder,
 * decoder and task manager when none were supplied, then passes the builder itself to the
 * NetconfClient constructor, which reads everything back through the getters. The builder
 * therefore acts as the client's configuration state, and every option must be set before build().
 * A second build() reuses the encoder, decoder and task manager made by the first, so later codec
 * or timeout changes do not reach them.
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
 * Incrementally builds a NETCONF client.
 */
public final class NetconfClientBuilder {
    /**
     * Applied by every constructor; port() overrides it.
     */
    private static final int DEFAULT_PORT = 2022;

    private static final String JKS = "JKS";

    /**
     * Store kinds chosen from the certificate file extension; only PKCS12 and JKS require a
     * non-empty password.
     */
    private enum StoreType { JKS, PEM, PKCS12 }

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfClientBuilder.class);
    private static final int OPERATION_DEFAULT_TIMEOUT = 180;
    private static final TimeUnit OPERATION_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;

    private static final String P12 = "P12";
    private static final String PEM = "PEM";
    private static final String PFX = "PFX";
    private static final String PKCS12 = "PKCS12";
    private static final String UNSUPPORTED_CERTIFICATE = "unsupported certificate format";

    /**
     * Grows across calls to setClientCapabilities and is never cleared, so repeated calls append,
     * duplicates included.
     */
    private final List<NetconfCapabilities> clientCapabilites = new ArrayList<>();

    private boolean enableCreateMoNilFilter;
    private ManagedObjectValidation managedObjectValidation = ManagedObjectValidation.COMPLETE;
    private final NetconfManagedObjectCache moCache;
    private final Netconf netconf;
    private NetconfDecoder netconfDecoder;
    private NetconfEncoder netconfEncoder;

    private boolean allowEmptyAttrValues = false;
    private boolean performPing = false;
    private SecureTransportProtocol secureTransportProtocol = SecureTransportProtocol.SSH;
    private NetconfTaskManager taskManager;
    private TlsConfiguration tlsConfiguration;
    private int operationTimeout = OPERATION_DEFAULT_TIMEOUT;
    private TimeUnit operationTimeUnit = OPERATION_DEFAULT_TIMEUNIT;
    private ModelType modelType = ModelType.ECIM;
    private boolean typedDecoderEnabled = false;
    private String rootMoNamespace;
    /**
     * Placeholder returned by getNodeId until setNodeId is called.
     */
    private String nodeId = "NodeIdNotDefined";
    private final NetconfProperties netconfProperties = new NetconfProperties();

    private boolean enableNillable = false;

    /**
     * Creates its own Netconf wrapper through NetconfImplFactory; the encoder, decoder and task
     * manager stay null until build().
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password) {
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);
        this.netconf = NetconfImplFactory.createNetconfJcatWrapper();
        this.moCache = new NetconfManagedObjectCache();
        LOGGER.debug("NetconfClientBuilder createNetconfJcatWrapper ");
    }

    /**
     * Same as the three-argument constructor, but uses the caller's Netconf instead of creating
     * one.
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password, final Netconf netconf) {
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);
        this.netconf = netconf;
        this.moCache = new NetconfManagedObjectCache();
    }

    /**
     * Presets the encoder and decoder, so build() keeps them and ignores allowEmptyAttrValues,
     * modelType, typedDecoder and nillable settings for the codec.
     */
    @Deprecated
    protected NetconfClientBuilder(final String ipAddress, final String username,
                                   final String password, final Netconf netconf, final NetconfEncoder netconfEncoder,
                                   final NetconfDecoder netconfDecoder) {
        netconfProperties.setHost(ipAddress);
        netconfProperties.setUsername(username);
        netconfProperties.setPassword(password);
        netconfProperties.setPort(DEFAULT_PORT);
        this.netconf = netconf;
        this.netconfEncoder = netconfEncoder;
        this.netconfDecoder = netconfDecoder;
        this.moCache = new NetconfManagedObjectCache();

    }

    public NetconfClient build() {

        // Runs first so a bad store path or missing password fails with IllegalArgumentException
        // before any codec objects are created.
        if (tlsConfiguration != null) {
            validateTlsConfiguration(tlsConfiguration);
        }

        // Created only when absent, so an encoder from the deprecated constructor or an earlier
        // build() is kept as is.
        if (this.netconfEncoder == null) {
            netconfEncoder = new NetconfEncoder(allowEmptyAttrValues, modelType);
        }
        if (this.netconfDecoder == null) {
            // The nillable flag selects the three-argument decoder constructor; otherwise the
            // two-argument one is used.
            if (this.enableNillable) {
                netconfDecoder = new NetconfDecoder(enableNillable, typedDecoderEnabled, modelType);
            } else {
                netconfDecoder = new NetconfDecoder(typedDecoderEnabled, modelType);
            }
        }
        // Must follow the codec steps, since the task manager receives the encoder and decoder
        // resolved above.
        if (taskManager == null) {
            // The task manager uses the values set by setOperationTimeout (default 180 s).
            taskManager = new NetconfTaskManager(netconfEncoder, netconfDecoder, operationTimeout, operationTimeUnit);
        }
        // The client gets the builder itself, not a copy, and reads its settings through the
        // getters below.
        return new NetconfClient(this);
    }

    public NetconfClientBuilder enableCreateMoNilFilter(final boolean enableCreateMoNilFilter) {
        this.enableCreateMoNilFilter = enableCreateMoNilFilter;
        return this;
    }

    /**
     * Matches the extension case-insensitively: "client.P12", "client.pfx" and "client.pkcs12"
     * give PKCS12, "trust.jks" gives JKS, "ca.pem" gives PEM. Any other extension, or none (an
     * empty extension), throws CertificateException.
     */
    private static StoreType getStoreType(final String path) throws CertificateException {
        final String fileExtension = FilenameUtils.getExtension(path);
        if (PKCS12.equalsIgnoreCase(fileExtension) || PFX.equalsIgnoreCase(fileExtension) || P12.equalsIgnoreCase(fileExtension)) {
            return StoreType.PKCS12;
        } else if (JKS.equalsIgnoreCase(fileExtension)) {
            return StoreType.JKS;
        } else if (PEM.equalsIgnoreCase(fileExtension)) {
            return StoreType.PEM;
        } else {
            throw new CertificateException(UNSUPPORTED_CERTIFICATE);
        }
    }

    public NetconfClientBuilder performPing(final boolean performPing) {
        this.performPing = performPing;
        return this;
    }

    public NetconfClientBuilder port(final int port) {
        netconfProperties.setPort(port);
        return this;
    }

    /**
     * A null or empty list is ignored; otherwise its entries are appended to those already
     * collected.
     */
    public NetconfClientBuilder setClientCapabilities(final List<NetconfCapabilities> capabilites) {
        if ((capabilites != null) && (!capabilites.isEmpty())) {
            clientCapabilites.addAll(capabilites);
        }
        return this;
    }

    public NetconfClientBuilder allowEmptyAttrValues(final boolean allowEmptyAttrValues) {
        this.allowEmptyAttrValues = allowEmptyAttrValues;
        return this;
    }

    public NetconfClientBuilder setSecureTransportProtocol(final SecureTransportProtocol secureTransportProtocol) {
        this.secureTransportProtocol = secureTransportProtocol;
        return this;
    }

    public NetconfClientBuilder setTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        this.tlsConfiguration = tlsConfiguration;
        return this;
    }

    public NetconfClientBuilder setValidation(final ManagedObjectValidation managedObjectValidation) {
        this.managedObjectValidation = managedObjectValidation;
        return this;
    }

    public NetconfClientBuilder setModelType(final ModelType modelType) {
        this.modelType = modelType;
        return this;
    }

    public NetconfClientBuilder setStandaloneLogger(final PowerLogger standaloneLogger) {
        netconfProperties.setStandaloneLogger(standaloneLogger);
        return this;
    }

    public PowerLogger getStandaloneLogger() {
        return netconfProperties.getStandaloneLogger();
    }

    public NetconfClientBuilder subsystem(final String subsystem) {
        netconfProperties.setSubsystem(subsystem);
        return this;
    }

    /**
     * These values reach the task manager only if build() has not yet created one.
     */
    public NetconfClientBuilder setOperationTimeout(final int operationTimeout, final TimeUnit operationTimeUnit) {
        this.operationTimeout = operationTimeout;
        this.operationTimeUnit = operationTimeUnit;
        return this;
    }

    /**
     * Gets the nodeIdentity to used in MSRBS.
     *
     * @return the node id
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Sets the nodeIdentity to used in MSRBS.
     *
     * @param nodeId
     *         a String type
     * @return NetconfClientBuilder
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
        this.typedDecoderEnabled = typedDecoderEnabled;
        return this;
    }

    /**
     * Sets the nillable attributes functionality
     *
     * @param enableNillable
     *         set enableNillable to true to enable nillable attribute support
     * @return NetconfClientBuilder
     */
    public NetconfClientBuilder setEnableNillable(final boolean enableNillable) {
        this.enableNillable = enableNillable;
        return this;
    }

    /**
     * Sets Root MoNameSpace
     *
     * @param rootMoNamespace
     *         is a String type parameter
     * @return NetconfClientBuilder
     */
    public NetconfClientBuilder setRootMoNameSpace(final String rootMoNamespace) {
        this.rootMoNamespace = rootMoNamespace;
        return this;
    }

    /**
     * Sets the count of connect retry attempts
     *
     * @param connectRetryCount
     *         is an int type parameter used in connection
     * @return NetconfClientBuilder
     */
    public NetconfClientBuilder setConnectRetryCount(final int connectRetryCount) {
        netconfProperties.setConnectRetryCount(connectRetryCount);
        return this;
    }

    /**
     * Sets the netconf send timeout in milli seconds
     *
     * @param sendTimeoutMillis
     *         is an integer
     * @return NetconfClientBuilder
     */
    public NetconfClientBuilder setSendTimeoutMillis(final int sendTimeoutMillis) {
        this.netconfProperties.setSendTimeout(sendTimeoutMillis);
        return this;
    }

    @Deprecated
    public NetconfClientBuilder setActionNamespace(final String actionNamespace) {
        netconfProperties.setActionNamespace(actionNamespace);
        return this;
    }

    /**
     * Sets the time between each connection retry.
     *
     * @param connectRetryIntervalTime
     *         is an int type parameter used in connection
     * @return NetconfClientBuilder
     */
    public NetconfClientBuilder setConnectRetryIntervalTime(final int connectRetryIntervalTime) {
        netconfProperties.setConnectRetryIntervalTime(connectRetryIntervalTime);
        return this;
    }

    /**
     * PKCS12 and JKS stores need a non-empty password; a PEM path passes with any password. An
     * unrecognised extension is rethrown as IllegalArgumentException with the CertificateException
     * as cause.
     */
    private static void validatePassword(final String path, final String password) {
        try {
            final StoreType storeType = getStoreType(path);
            if (((StoreType.PKCS12 == storeType) || (StoreType.JKS == storeType)) && (password.isEmpty())) {
                throw new IllegalArgumentException("Password, " + password + ", to certificate file " + path + " cannot be empty.");
            }
        } catch (final CertificateException e) {
            throw new IllegalArgumentException("Failed to get certificae type: path: " + path, e);
        }
    }

    /**
     * Both paths set means two-way TLS and both passwords are checked; only a trust store means
     * one-way TLS and only its password is checked. A key store without a trust store, or neither
     * path, skips all checks.
     */
    private static void validateTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        // Validating two-way TLS
        final String keyStorePath = tlsConfiguration.getKeyStorePath();
        final String keyStorePassword = tlsConfiguration.getKeyStorePassword();
        final String trustStorePath = tlsConfiguration.getTrustStorePath();
        final String trustStorePassword = tlsConfiguration.getTrustStorePassword();

        if (!Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(keyStorePath, keyStorePassword);
            validatePassword(trustStorePath, trustStorePassword);
            LOGGER.debug("Enabling two-way TLS");
            // Validating one-way TLS
        } else if (Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(trustStorePath, trustStorePassword);
            LOGGER.debug("Enabling one-way TLS");
        }
    }

    /**
     * Returns the builder's own list, so changes through it affect what the client sees.
     */
    public List<NetconfCapabilities> getClientCapabilites() {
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

    /**
     * Null until build() or the deprecated constructor sets it.
     */
    public NetconfDecoder getNetconfDecoder() {
        return netconfDecoder;
    }

    /**
     * Null until build() or the deprecated constructor sets it.
     */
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

    /**
     * Null until build() has run.
     */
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

    /**
     * Value is in milliseconds, as given to setSendTimeoutMillis.
     */
    public int getSendTimeoutMillis() { return netconfProperties.getSendTimeout(); }

    public int getConnectRetryIntervalTime() {
        return netconfProperties.getConnectRetryIntervalTime();
    }
}
