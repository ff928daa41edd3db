package com.ericsson.commonlibrary.ecimcom.netconf;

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
 * The Class NetconfClientBuilder. To create a NetconfClient
 */
public final class NetconfClientBuilder {

    /**
     * Used when port() is not called.
     */
    private static final int DEFAULT_PORT = 2022;
    private static final String JKS = "JKS";

    private static enum StoreType {
        JKS, PEM, PKCS12
    };

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfClientBuilder.class);
    private static final int OPERATION_DEFAULT_TIMEOUT = 120;
    private static final TimeUnit OPERATION_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    private static final String P12 = "P12";
    private static final String PEM = "PEM";
    private static final String PFX = "PFX";
    private static final String PKCS12 = "PKCS12";
    private static final String UNSUPPORTED_CERTIFICATE = "unsupported certificate format";
    private final List<NetconfCapabilities> clientCapabilites = new ArrayList<NetconfCapabilities>();
    private boolean enableCreateMoNilFilter;
    private final String ipAddress;
    private ManagedObjectValidation managedObjectValidation = ManagedObjectValidation.COMPLETE;
    private final NetconfManagedObjectCache moCache;
    private final Netconf netconf;
    private NetconfDecoder netconfDecoder;
    private NetconfEncoder netconfEncoder;
    private final String password;
    private boolean allowEmptyAttrValues = false;
    private boolean performPing = false;
    private int port = DEFAULT_PORT;
    private SecureTransportProtocol secureTransportProtocol = SecureTransportProtocol.SSH;
    private String subsystem = "netconf";
    private NetconfTaskManager taskManager;
    private TlsConfiguration tlsConfiguration;
    private int operationTimeout = OPERATION_DEFAULT_TIMEOUT;
    private TimeUnit operationTimeUnit = OPERATION_DEFAULT_TIMEUNIT;
    private int connectRetryCount = 5;
    private final String username;
    private boolean prettyPrintEnabled = true;
    private ModelType modelType = ModelType.ECIM;
    private String actionNamespace;
    private boolean typedDecoderEnabled = false;
    private String rootMoNamespace;

    /**
     * Instantiates a new netconf client builder.
     *
     * @param ipAddress
     * @param username
     * @param password
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password) {
        this.ipAddress = ipAddress;
        this.username = username;
        this.password = password;
        this.netconf = NetconfImplFactory.createNetconfJcatWrapper();

        this.moCache = new NetconfManagedObjectCache();
        LOGGER.debug("NetconfClientBuilder createNetconfJcatWrapper ");
    }

    /**
     * Instantes a new netconf client builder. Can be used to supply a custom {@link Netconf}, preferably over
     * {@link #NetconfClientBuilder(String, String, String)}.
     *
     * @param ipAddress
     * @param username
     * @param password
     * @param netconf
     *     custom Netconf
     */
    public NetconfClientBuilder(final String ipAddress, final String username, final String password, final Netconf netconf) {
        this.ipAddress = ipAddress;
        this.username = username;
        this.password = password;
        this.netconf = netconf;
        this.moCache = new NetconfManagedObjectCache();
    }

    /**
     * Instantes a new netconf client builder. Can be used to supply a custom {@link Netconf}, preferably over
     * {@link #NetconfClientBuilder(String, String, String)}.
     *
     * @param ipAddress
     * @param username
     * @param password
     * @param netconf
     *     custom Netconf
     * @param netconfEncoder
     *     custom NetconfEncoder
     * @param netconfDecoder
     *     custom NetconfDecoder
     */
    @Deprecated
    protected NetconfClientBuilder(final String ipAddress, final String username, final String password, final Netconf netconf,
        final NetconfEncoder netconfEncoder, final NetconfDecoder netconfDecoder) {
        this.ipAddress = ipAddress;
        this.username = username;
        this.password = password;
        this.netconf = netconf;
        this.netconfEncoder = netconfEncoder;
        this.netconfDecoder = netconfDecoder;

        this.moCache = new NetconfManagedObjectCache();
    }

    /**
     * Builds the NetconfClient
     *
     * @return the netconf client
     */
    public NetconfClient build() {
        if (tlsConfiguration != null) {
            validateTlsConfiguration(tlsConfiguration);
        }
        if (netconfEncoder == null) {
            // Created only when none is supplied, so a custom encoder ignores allowEmptyAttrValues
            // and modelType.
            netconfEncoder = new NetconfEncoder(allowEmptyAttrValues, modelType);
        }
        if (netconfDecoder == null) {
            netconfDecoder = new NetconfDecoder(typedDecoderEnabled, modelType);
        }
        if (taskManager == null) {
            // The task manager uses the values set by setOperationTimeout (default 120 s).
            taskManager = new NetconfTaskManager(netconfEncoder, netconfDecoder, operationTimeout, operationTimeUnit);
        }
        // The encoder and decoder are created here from the flags as they are at build time, so
        // call the setters before build().
        return new NetconfClient(this);
    }

    /**
     * Enable/Disable filter on nil="true" when NetconfEncoder generates the create Managed Object request.
     *
     *
     * @param enableCreateMoNilFilter
     *     the enableNilFilter to set
     */
    public NetconfClientBuilder enableCreateMoNilFilter(final boolean enableCreateMoNilFilter) {
        this.enableCreateMoNilFilter = enableCreateMoNilFilter;
        return this;
    }

    /**
     * Get Certificate's type from the given file name
     *
     * @param path
     *     certificate file name with extension
     * @return certificate's type detected from the file extension
     * @throws CertificateException
     */
    private static StoreType getStoreType(final String path) throws CertificateException {
        final String fileExtension = FilenameUtils.getExtension(path);

        // The extension is compared case-insensitively: "cert.P12", "cert.pfx" and "cert.pkcs12"
        // are all PKCS12.
        if (PKCS12.equalsIgnoreCase(fileExtension) || PFX.equalsIgnoreCase(fileExtension) || P12.equalsIgnoreCase(fileExtension)) {
            return StoreType.PKCS12;
        }
        if (JKS.equalsIgnoreCase(fileExtension)) {
            return StoreType.JKS;
        }
        if (PEM.equalsIgnoreCase(fileExtension)) {
            return StoreType.PEM;
        }
        // Any other extension, including none at all, is rejected.
        throw new CertificateException(UNSUPPORTED_CERTIFICATE);
    }

    /**
     * To enable/disable ping to the connecting node.
     *
     * @param performPing
     *     the ping flag to set
     */
    public NetconfClientBuilder performPing(final boolean performPing) {
        this.performPing = performPing;
        return this;
    }

    /**
     * Port to connect to, {@link #DEFAULT_PORT} if not set.
     *
     * @param port
     *     the port to connect to
     */
    public NetconfClientBuilder port(final int port) {
        this.port = port;
        return this;
    }

    /**
     * Sets that client capabilites that will be supported during the netconf session to build the hello. In case of a
     * null value not any explicit capability is set therefore the default NetconfCapabilities are used.
     *
     * @param capabilites
     */
    public NetconfClientBuilder setClientCapabilities(final List<NetconfCapabilities> capabilites) {
        if (capabilites != null && !capabilites.isEmpty()) {
            // Capabilities accumulate over repeated calls; null or an empty list keeps the
            // defaults.
            clientCapabilites.addAll(capabilites);
        }
        return this;
    }

    /**
     * @param allowEmptyAttrValues
     *            the allowEmptyAttrValues to set
     */
    public NetconfClientBuilder allowEmptyAttrValues(final boolean allowEmptyAttrValues) {
        this.allowEmptyAttrValues = allowEmptyAttrValues;
        return this;
    }

    /**
     * In case {@link SecureTransportProtocol}.TLS is set, TLS settings have to be set by the method
     * {@link #setTlsConfiguration(TlsConfiguration)}.
     *
     * @param secureTransportProtocol
     *            the secure {@link SecureTransportProtocol} to set
     */
    public NetconfClientBuilder setSecureTransportProtocol(final SecureTransportProtocol secureTransportProtocol) {
        this.secureTransportProtocol = secureTransportProtocol;
        return this;
    }

    /**
     * @param tlsConfiguration
     *            the tlsConfiguration to set.
     */
    public NetconfClientBuilder setTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        this.tlsConfiguration = tlsConfiguration;
        return this;
    }

    /**
     * Sets the validation. Typically set to {@link ManagedObjectValidation#COMPLETE} which is default, but in some
     * scenarios the Model definition for one vendor is not complete (eg. jaxb-generated code). In some other scenarios
     * validation is not supported. Disable validation
     *
     * @param managedObjectValidation
     */
    public NetconfClientBuilder setValidation(final ManagedObjectValidation managedObjectValidation) {
        this.managedObjectValidation = managedObjectValidation;
        return this;
    }

    /**
     * Default {@link ModelType} is {@link ModelType#ECIM}.
     *
     * @param modelType
     */
    public NetconfClientBuilder setModelType(final ModelType modelType) {
        this.modelType = modelType;
        return this;
    }

    /**
     * The netconf sub-system to use (default "netconf").
     *
     * @param subsystem
     */
    public NetconfClientBuilder subsystem(final String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * Timeout for operations activated through the NetconfClient.
     *
     * @param operationTimeout
     * @param operationTimeUnit
     */
    public NetconfClientBuilder setOperationTimeout(final int operationTimeout, final TimeUnit operationTimeUnit) {
        this.operationTimeout = operationTimeout;
        this.operationTimeUnit = operationTimeUnit;
        return this;
    }

    /**
     * To activate Pretty Print for requests and responses.
     *
     * @param prettyPrintEnabled
     */
    public NetconfClientBuilder setPrettyPrint(final boolean prettyPrintEnabled) {
        this.prettyPrintEnabled = prettyPrintEnabled;
        return this;
    }

    /**
     * The default NetconfDecoder has decoded information about Managed Objects as String. It is Ok as long as no
     * Managed Objects attribute values are expected. But if a typed results are expected, an extended modelclasses must
     * be provided.
     *
     * @param typedDecoderEnabled
     */
    public NetconfClientBuilder setTypedDecoder(final boolean typedDecoderEnabled) {
        this.typedDecoderEnabled = typedDecoderEnabled;
        return this;
    }

    /**
     * Sets the root MO namespace.
     *
     * @param rootMoNamespace
     * @return this builder
     */
    public NetconfClientBuilder setRootMoNameSpace(final String rootMoNamespace) {
        this.rootMoNamespace = rootMoNamespace;
        return this;
    }

    /**
     * Connection retry count (default 5)
     *
     * @param connectRetryCount
     * @return this builder
     */
    public NetconfClientBuilder setConnectRetryCount(final int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
        return this;
    }

    /**
     * Set namespace for action package.
     *
     * @param actionNamespace
     * @return this builder
     */
    @Deprecated
    public NetconfClientBuilder setActionNamespace(final String actionNamespace) {
        this.actionNamespace = actionNamespace;
        return this;

    }

    // Certs

    private static void validatePassword(final String path, final String password) {
        try {
            final StoreType storeType = getStoreType(path);
            // PEM files may have an empty password; PKCS12 and JKS may not. A null password on
            // those types throws a NullPointerException.
            if ((StoreType.PKCS12 == storeType || StoreType.JKS == storeType) && password.isEmpty()) {
                throw new IllegalArgumentException(
                    "Password to certificate file " + path + " cannot be empty.");
            }
        } catch (final CertificateException e) {
            // Wrapped as an unchecked exception so that build() does not declare
            // CertificateException.
            throw new IllegalArgumentException("Failed to get certificae type: path: " + path, e);
        }
    }

    private static void validateTlsConfiguration(final TlsConfiguration tlsConfiguration) {
        final String keyStorePath = tlsConfiguration.getKeyStorePath();
        final String keyStorePassword = tlsConfiguration.getKeyStorePassword();
        final String trustStorePath = tlsConfiguration.getTrustStorePath();
        final String trustStorePassword = tlsConfiguration.getTrustStorePassword();
        // Both stores set means two-way TLS and both passwords are checked.
        if (!Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(keyStorePath, keyStorePassword);
            validatePassword(trustStorePath, trustStorePassword);
            LOGGER.debug("Enabling two-way TLS");
        } else if (Strings.isNullOrEmpty(keyStorePath) && !Strings.isNullOrEmpty(trustStorePath)) {
            validatePassword(trustStorePath, trustStorePassword);
            LOGGER.debug("Enabling one-way TLS");
        }
    }

    // Getters

    /**
     * Gets the client capabilites.
     *
     * @return the clientCapabilites
     */
    public List<NetconfCapabilities> getClientCapabilites() {
        // Returns the live list, not a copy.
        return clientCapabilites;
    }

    /**
     * Checks if is enable create mo nil filter.
     *
     * @return the enableNilFilter
     */
    public boolean isEnableCreateMoNilFilter() {
        return enableCreateMoNilFilter;
    }

    /**
     * Gets the ip address.
     *
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Gets the managed object validation.
     *
     * @return the managedObjectValidation
     */
    public ManagedObjectValidation getManagedObjectValidation() {
        return managedObjectValidation;
    }

    /**
     * Gets the mo cache.
     *
     * @return the moCache
     */
    public NetconfManagedObjectCache getMoCache() {
        return moCache;
    }

    /**
     * Gets the netconf.
     *
     * @return the netconf
     */
    public Netconf getNetconf() {
        return netconf;
    }

    /**
     * Gets the netconf decoder.
     *
     * @return the netconfDecoder
     */
    public NetconfDecoder getNetconfDecoder() {
        return netconfDecoder;
    }

    /**
     * Gets the netconf encoder.
     *
     * @return the netconfEncoder
     */
    public NetconfEncoder getNetconfEncoder() {
        return netconfEncoder;
    }

    /**
     * Gets the password.
     *
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Whether to ping the node.
     *
     * @return the performPing flag
     */
    public boolean isPerformPing() {
        return performPing;
    }

    /**
     * Gets the port.
     *
     * @return the port
     */
    public int getPort() {
        return port;
    }

    /**
     * Get the SecureTransportProtocol to be used.
     *
     * @return the SecureTransportProtocol
     */
    public SecureTransportProtocol getSecureTransportProtocol() {
        return secureTransportProtocol;
    }

    /**
     * @return the netconf susbsystem
     */
    public String getSubsystem() {
        return subsystem;
    }

    /**
     * @return the tlsConfiguration
     */
    public TlsConfiguration getTlsConfiguration() {
        return tlsConfiguration;
    }

    /**
     * @return the operation timeout
     */
    public int getOperationTimeout() {
        return operationTimeout;
    }

    /**
     * @return the operation time unit
     */
    public TimeUnit getOperationTimeUnit() {
        return operationTimeUnit;
    }

    /**
     * Gets the username.
     *
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    public NetconfTaskManager getTaskManager() {
        return taskManager;
    }

    /**
     * @return the prettyPrintEnabled
     */
    public boolean isPrettyPrintEnabled() {
        return prettyPrintEnabled;
    }

    /**
     * @return the modelType
     */
    public ModelType getModelType() {
        return modelType;
    }

    /**
     * @return the actionNamespace
     */
    public String getActionNamespace() {
        return actionNamespace;
    }

    /**
     * @return the typedDecoderEnabled
     */
    public boolean isTypedDecoderEnabled() {
        return typedDecoderEnabled;
    }

    /**
     * @return the rootMoNamespace
     */
    public String getRootMoNamespace() {
        return rootMoNamespace;
    }

    /**
     * @return the connectRetryCount
     */
    public int getConnectRetryCount() {
        return connectRetryCount;
    }
}
