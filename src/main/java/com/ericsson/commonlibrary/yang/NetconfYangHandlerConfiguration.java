package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.types.TlsVersionType;
import com.ericsson.commonlibrary.yang.cache.ModelCache;
import com.ericsson.commonlibrary.yang.types.TransportType;

import java.util.List;

/**
 * Built only through Builder. The built configuration holds the builder's own NetconfProperties
 * instance rather than a copy. Property setters called on the builder after build() therefore also
 * change configurations already built.
 */
public final class NetconfYangHandlerConfiguration {

    public static class Builder {

        /**
         * 30000 ms, that is 30 s. The constructor applies it, and setCallHomeConnectTimeout can
         * override it later.
         */
        private static final int DEFAULT_CALL_HOME_CONNECT_TIME_OUT_IN_MS = 30000;
        /**
         * 5000 ms, that is 5 s, before an automatic connection retry when automaticConnectDelay is
         * not called.
         */
        private static final long DEFAULT_AUTO_CONNECT_DELAY_IN_MS = 5000;
        private static final TransportType DEFAULT_TRANSPORT_TYPE = TransportType.SSH;

        private final NetconfProperties properties;

        private TransportType transportType = DEFAULT_TRANSPORT_TYPE;
        private String parentDir;
        private NetconfTlsConfiguration tlsConfiguration;
        private boolean yangSchemaCacheEnabled = false;
        private ModelCache yangModelCache = null;
        private boolean automaticConnect = false;
        private long automaticConnectDelay = DEFAULT_AUTO_CONNECT_DELAY_IN_MS;
        private boolean enableNamespacePrefix = false;

        /**
         * Keep-alive starts enabled here, and setKeepAlive(false) turns it off. The host, user and
         * password go straight into the properties with no checks.
         */
        public Builder(String host,
                       String user,
                       String password) {

            this.properties = new NetconfProperties();
            this.properties.setHost(host);
            this.properties.setUsername(user);
            this.properties.setPassword(password);
            this.properties.setKeepAlive(true);
            // This is the IETF YANG namespace, in which NETCONF action elements are qualified.
            this.properties.setActionNamespace("urn:ietf:params:xml:ns:yang:1");
            this.properties.setCallHomeConnectTimeout(DEFAULT_CALL_HOME_CONNECT_TIME_OUT_IN_MS);
        }

        /**
         * Read straight from the shared properties, so it reflects the latest setNodeId call.
         */
        public String getNodeId() {
            return properties.getNodeId();
        }

        public Builder setNodeId(final String nodeId) {
            this.properties.setNodeId(nodeId);
            return this;
        }

        public Builder setPort(final int port) {
            this.properties.setPort(port);
            return this;
        }

        public Builder setTlsPort(final int tlsPort) {
            this.properties.setTlsPort(tlsPort);
            return this;
        }

        public Builder setChTlsPort(final int chTlsPort) {
            this.properties.setChTlsPort(chTlsPort);
            return this;
        }

        public Builder setTlsVersion(final TlsVersionType tlsVersion) {
            this.properties.setTlsVersion(tlsVersion);
            return this;
        }

        public Builder setTransportType(final TransportType transportType) {
            this.transportType = transportType;
            return this;
        }

        public Builder setPrettyEnabled(final boolean prettyEnabled) {
            this.properties.setPrettyEnabled(prettyEnabled);
            return this;
        }

        /**
         * The list is copied into a new array, so later changes to the list are not seen. A null
         * list throws NullPointerException, and an empty list gives an empty array.
         */
        public Builder setCapabilities(final List<String> capabilities) {
            this.properties.setClientCapabilities(capabilities.toArray(new String[0]));
            return this;
        }

        public Builder setParentDir(final String parentDir) {
            this.parentDir = parentDir;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            this.properties.setKeepAlive(keepAlive);
            return this;
        }

        /**
         * Only the key store and trust store paths and passwords are used, and they are copied
         * into the properties at build(). Changes made to the configuration object after build()
         * are not seen.
         */
        public Builder setNetconfTlsConfiguration(final NetconfTlsConfiguration configuration) {
            this.tlsConfiguration = configuration;
            return this;
        }

        public Builder setConnectTimeoutMillis(final int connectTimeout) {
            this.properties.setConnectTimeoutMillis(connectTimeout);
            return this;
        }

        /**
         * Independent of yangModelCache. Neither setter changes the other value.
         */
        public Builder setYangSchemaCacheEnabled(final boolean enable) {
            this.yangSchemaCacheEnabled = enable;
            return this;
        }

        public Builder setConnectRetryCount(final int connectRetryCount) {
            this.properties.setConnectRetryCount(connectRetryCount);
            return this;
        }

        public Builder setConnectRetryIntervalTime(final int connectRetryIntervalTime) {
            this.properties.setConnectRetryIntervalTime(connectRetryIntervalTime);
            return this;
        }

        /**
         * Stored through setSendTimeout on the properties.
         */
        public Builder setSendTimeoutMillis(final int sendTimeoutMillis) {
            this.properties.setSendTimeout(sendTimeoutMillis);
            return this;
        }

        /**
         * Flag to indicate whether to establish SSH connection automatically after
         * call home is accepted. Default value is {@code false}.
         * <p>
         * If this flag is enabled, the method {@code connect} of {@code NetconfTransceiver}
         * should NOT be invoked by the user of this library.
         *
         * @param automaticConnect whether to enable automatic SSH connect
         * @return the instance of Builder
         */
        public Builder enableAutomaticConnect(final boolean automaticConnect) {
            this.automaticConnect = automaticConnect;
            return this;
        }

        /**
         * Set the delay in millisecond of automatic connection retry.
         *
         * @param automaticConnectDelay delay of retry connection
         * @return the instance of Builder
         */
        public Builder automaticConnectDelay(final long automaticConnectDelay) {
            // Not validated. It defaults to 5000 ms when never called.
            this.automaticConnectDelay = automaticConnectDelay;
            return this;
        }

        /**
         * Set connection timeout of SSH Call-home in millisecond.
         *
         * @param callHomeConnectTimeout time-out duration in millisecond
         * @return the instance of Builder
         */
        public Builder setCallHomeConnectTimeout(final int callHomeConnectTimeout) {
            this.properties.setCallHomeConnectTimeout(callHomeConnectTimeout);
            return this;
        }

        /**
         * Set whether the SSH connection is closed after a NETCONF command is executed.
         *
         * @param reuseTransport Whether SSH connection should be closed after a NETCONF command is executed. If true,
         * SSH connection is not closed, otherwise closed.
         * @return the instance of Builder
         */
        public Builder setReuseTransport(final boolean reuseTransport) {
            this.properties.setReuseTransport(reuseTransport);
            return this;
        }

        /**
         * Flag to indicate whether to enable namespace prefix in a decoded XML message.
         * Default value is {@code false}.
         *
         * @param enableNamespacePrefix whether to enable namespace prefix in a decoded XML message.
         * @return the instance of Builder
         */
        public Builder enableNamespacePrefix(final boolean enableNamespacePrefix) {
            this.enableNamespacePrefix = enableNamespacePrefix;
            return this;
        }

        public Builder yangModelCache(final ModelCache cache) {
            this.yangModelCache = cache;
            return this;
        }

        /**
         * Each call returns a new configuration, and every one of them shares the same properties
         * object.
         */
        public NetconfYangHandlerConfiguration build() {
            return new NetconfYangHandlerConfiguration(this);
        }

    }

    private final NetconfProperties properties;
    private final TransportType transportType;
    private final String parentDir;
    private final boolean yangSchemaCacheEnabled;
    private final boolean automaticConnect;
    private final long automaticConnectDelay;
    private boolean enableNamespacePrefix;
    private final ModelCache yangModelCache;

    /**
     * TLS values are written into the properties here, at build time. The order of builder calls
     * therefore does not affect them.
     */
    private NetconfYangHandlerConfiguration(final Builder builder) {
        this.properties = builder.properties;
        setTlsConfiguration(properties, builder);
        this.transportType = builder.transportType;
        this.parentDir = builder.parentDir;
        this.yangSchemaCacheEnabled = builder.yangSchemaCacheEnabled;
        this.automaticConnect = builder.automaticConnect;
        this.automaticConnectDelay = builder.automaticConnectDelay;
        this.enableNamespacePrefix = builder.enableNamespacePrefix;
        this.yangModelCache = builder.yangModelCache;
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public String getParentDir() {
        return parentDir;
    }

    public long getAutomaticConnectDelay() {
        return automaticConnectDelay;
    }

    public boolean isYangSchemaCacheEnabled() {
        return yangSchemaCacheEnabled;
    }

    public NetconfProperties getProperties() {
        return properties;
    }

    public boolean isNamespacePrefixEnabled() {
        return enableNamespacePrefix;
    }

    public boolean isAutomaticConnect() {
        return automaticConnect;
    }

    public ModelCache getYangModelCache() {
        return yangModelCache;
    }

    /**
     * With no TLS configuration set, store settings already in the properties, such as those
     * written by an earlier build(), are left unchanged.
     */
    private static void setTlsConfiguration(NetconfProperties properties, final Builder builder) {
        if (builder.tlsConfiguration != null) {
            properties.setKeyStorePath(builder.tlsConfiguration.getKeyStorePath());
            properties.setKeyStorePassword(builder.tlsConfiguration.getKeyStorePassword());
            properties.setTrustStorePath(builder.tlsConfiguration.getTrustStorePath());
            properties.setTrustStorePassword(builder.tlsConfiguration.getTrustStorePassword());
        }
    }
}
