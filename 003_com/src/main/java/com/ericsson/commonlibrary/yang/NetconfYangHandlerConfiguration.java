package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.yang.types.TransportType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class creates an object of the class NetconfYangHandlerConfiguration. Used to create a new NETCONF YANG
 * handler that is needed to connect with a network element.
 */
public final class NetconfYangHandlerConfiguration {

    private final NetconfProperties properties;
    private final TransportType transportType;
    private final String parentDir;

    /**
     * Every builder value, defaults included, is written into properties, and both ports are set
     * whatever the transport type.
     */
    private NetconfYangHandlerConfiguration(Builder builder, NetconfProperties properties) {
        this.properties = properties;
        this.properties.setHost(builder.host);
        this.properties.setUsername(builder.user);
        this.properties.setPassword(builder.password);
        this.properties.setPort(builder.port);
        this.properties.setTlsPort(builder.tlsPort);
        this.properties.setPrettyEnabled(builder.prettyEnabled);
        // The action namespace is fixed here and cannot be set through the builder.
        this.properties.setActionNamespace("urn:ietf:params:xml:ns:yang:1");
        // Capabilities are copied into an array, so later changes to the builder's list do not
        // reach this configuration.
        this.properties.setClientCapabilities(builder.capabilities.toArray(new String[0]));
        this.properties.setKeepAlive(builder.keepAlive);
        this.properties.setConnectTimeoutMillis(builder.connectTimeout);
        // Keystore and truststore settings are written only when a TLS configuration was given;
        // otherwise properties keeps its own values.
        setTlsConfiguration(properties, builder);
        this.transportType = builder.transportType;
        this.parentDir = builder.parentDir;
    }

    /**
     * Builder for Handler Configuration object.
     */
    public static class Builder {

        /**
         * These are the standard NETCONF ports for SSH and TLS.
         */
        private static final int DEFAULT_NETCONF_PORT = 830;
        private static final int DEFAULT_TLS_PORT = 6513;

        private final String host;
        private final String user;
        private final String password;

        private int port = DEFAULT_NETCONF_PORT;
        private int tlsPort = DEFAULT_TLS_PORT;
        /**
         * SSH is the default; the factory rejects a configuration whose transport type does not
         * match the session being opened.
         */
        private TransportType transportType = TransportType.SSH;
        private boolean prettyEnabled = false;
        private String parentDir;
        private final List<String> capabilities = new ArrayList<>();
        private boolean keepAlive = true;
        private NetconfTlsConfiguration tlsConfiguration;
        /**
         * The timeout is in milliseconds; 30000 is 30 seconds.
         */
        private int connectTimeout = 30000;

        /**
         * Constructor
         *
         * @param host     the host adress of the NE
         * @param user     username
         * @param password password
         */
        public Builder(String host, String user, String password) {
            this.host = host;
            this.user = user;
            this.password = password;
        }

        /**
         * Sets port for ssh
         *
         * @param port ssh port, default 830
         * @return Builder Instance
         */
        public Builder setPort(int port) {
            this.port = port;
            return this;
        }

        /**
         * Sets TLS port
         *
         * @param tlsPort tls port, default 6513
         * @return Builder Instance
         */
        public Builder setTlsPort(int tlsPort) {
            this.tlsPort = tlsPort;
            return this;
        }

        /**
         * Sets TransportType
         *
         * @param transportType type of transport, ssh or tls
         * @return Builder Instance
         */
        public Builder setTransportType(TransportType transportType) {
            this.transportType = transportType;
            return this;
        }

        /**
         * Enables pretty-printed xml
         *
         * @param prettyEnabled default false
         * @return Builder Instance
         */
        public Builder setPrettyEnabled(boolean prettyEnabled) {
            this.prettyEnabled = prettyEnabled;
            return this;
        }

        /**
         * Sets capabilities
         *
         * @param capabilities list of capabilities
         * @return Builder Instance
         */
        public Builder setCapabilities(List<String> capabilities) {
            // Appends rather than replaces, so repeated calls add up. A null list throws.
            this.capabilities.addAll(capabilities);
            return this;
        }

        /**
         * Sets local parent directory for the YANG Models
         *
         * @param parentDir path to load yang models
         * @return Builder Instance
         */
        public Builder setParentDir(String parentDir) {
            this.parentDir = parentDir;
            return this;
        }

        /**
         * Sets keepalive. Is enabled by default
         *
         * @param keepAlive keepalive
         * @return Builder Instance
         */
        public Builder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        /**
         * Optional TLS configuration. Needs to be set if tls transport is used
         *
         * @param configuration configuration containing tls keystores
         * @return Builder Instance
         */
        public Builder setNetconfTlsConfiguration(NetconfTlsConfiguration configuration) {
            this.tlsConfiguration = configuration;
            return this;
        }

        /**
         * Sets the connection timeout
         *
         * @param connectTimeout Connection timeout value in milliseconds, default 30000
         * @return Builder Instance
         */
        public Builder setConnectTimeoutMillis(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Builds the Configuration object
         *
         * @return instance of HandlerConfiguration
         */
        public NetconfYangHandlerConfiguration build() {
            // Each build creates a new properties object, so configurations built from the same
            // builder do not share properties.
            NetconfProperties properties = new NetconfProperties();
            return new NetconfYangHandlerConfiguration(this, properties);
        }
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public String getParentDir() {
        return parentDir;
    }

    /**
     * To be able to use the existing ChannelHandler initialization, the properties are built here.
     *
     * @return NetconfProperties
     */
    public NetconfProperties getProperties() {
        // Returns the live object; changes made through it affect this configuration.
        return properties;
    }

    private static void setTlsConfiguration(NetconfProperties properties, Builder builder) {
        if (builder.tlsConfiguration != null) {
            properties.setKeyStorePath(builder.tlsConfiguration.getKeyStorePath());
            properties.setKeyStorePassword(builder.tlsConfiguration.getKeyStorePassword());
            properties.setTrustStorePath(builder.tlsConfiguration.getTrustStorePath());
            properties.setTrustStorePassword(builder.tlsConfiguration.getTrustStorePassword());
        }
    }

}
