/*
 * Holds the settings for a Netconf connection: endpoint and credentials, timeouts, retry policy,
 * TLS settings, capabilities, subsystem name, output formatting, an action namespace, a node id
 * and a logger. A caller creates NetconfConfigurationBuilder with the five connection values,
 * chains setters to override defaults, then calls build(), which passes the builder to the private
 * constructor to copy every field. After build, only the retry count can change, through
 * setConnectRetryCount. The capabilities list is shared by reference with the builder, so changes
 * to that list show through getCapabilities.
 */
package se.elnolia.jcat.msrbs.library.netconf.api;

import java.util.ArrayList;
import java.util.List;

import com.ericsson.commonlibrary.powerlogger.PowerLogger;

public class NetconfConfiguration {
    private String protocol;
    private String host;
    private String username;
    private String password;
    private int port;
    private int readTimeoutSeconds;
    private TlsConfiguration tlsConfiguration;
    /**
     * The constructor always replaces this empty list and the defaults on prettyPrintEnabled and
     * connectRetryCount, so the builder's defaults are the ones that take effect.
     */
    private List<NetconfCapabilities> capabilities = new ArrayList<NetconfCapabilities>();
    private String subsystem;
    private boolean prettyPrintEnabled = true;
    /**
     * These final fields are set once from the builder and cannot change after build, unlike
     * connectRetryCount.
     */
    private final String actionNamespace;
    private final String nodeId;
    private final int sendTimeoutMillis;
    private final int connectRetryIntervalTime;
    private final PowerLogger standaloneLogger;
    private int connectRetryCount = 5;

    /**
     * Private, so instances come only from NetconfConfigurationBuilder.build(). Values never set
     * on the builder, such as tlsConfiguration, actionNamespace, nodeId and standaloneLogger,
     * arrive here as null.
     */
    private NetconfConfiguration(NetconfConfigurationBuilder builder) {
        this.protocol = builder.protocol;
        this.host = builder.host;
        this.username = builder.username;
        this.password = builder.password;
        this.port = builder.port;
        this.readTimeoutSeconds = builder.readTimeoutSeconds;
        this.tlsConfiguration = builder.tlsConfiguration;
        // Assigns the builder's list instance without copying it, so the built configuration and
        // the builder hold the same list.
        this.capabilities = builder.capabilities;
        this.subsystem = builder.subsystem;
        this.prettyPrintEnabled = builder.prettyPrintEnabled;
        this.actionNamespace = builder.actionNamespace;
        this.connectRetryCount = builder.connectRetryCount;
        this.nodeId = builder.nodeId;
        this.sendTimeoutMillis = builder.sendTimeoutMillis;
        this.connectRetryIntervalTime = builder.connectRetryIntervalTime;
        this.standaloneLogger = builder.standaloneLogger;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public int getReadTimeoutSeconds() {
        return readTimeoutSeconds;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it alters this
     * configuration and any other built from the same builder.
     */
    public List<NetconfCapabilities> getCapabilities() {
        return capabilities;
    }

    public TlsConfiguration getTlsConfiguration() {
        return tlsConfiguration;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public boolean isPrettyPrintEnabled() {
        return prettyPrintEnabled;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getSendTimeoutMillis() {
        return sendTimeoutMillis;
    }

    public int getConnectRetryIntervalTime() {
        return connectRetryIntervalTime;
    }

    public PowerLogger getStandaloneLogger() {
        return standaloneLogger;
    }

    public String getActionNamespace() {
        return actionNamespace;
    }

    /**
     * The only mutator on a built configuration; it lets a caller change the retry count without
     * rebuilding.
     */
    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    /**
     * A builder given only the constructor values yields a 180-second read timeout, a 180000 ms
     * send timeout, a connect retry interval of 30000, 5 retries, subsystem "netconf" and pretty
     * printing on.
     */
    public static class NetconfConfigurationBuilder {

        private String protocol;
        private String host;
        private String username;
        private String password;
        private int port;
        /**
         * The read timeout is in seconds while the send timeout is in milliseconds; both defaults
         * come to three minutes.
         */
        private int readTimeoutSeconds = 180;
        private int connectRetryCount = 5;
        private TlsConfiguration tlsConfiguration;
        private List<NetconfCapabilities> capabilities = new ArrayList<NetconfCapabilities>();
        private String subsystem = "netconf";
        private boolean prettyPrintEnabled = true;
        private String actionNamespace;
        private String nodeId;
        private int sendTimeoutMillis = 180000;
        /**
         * None of the numeric setters check their input, so zero or negative values reach the
         * built configuration unchanged.
         */
        private int connectRetryIntervalTime = 30000;
        private PowerLogger standaloneLogger;

        public NetconfConfigurationBuilder setNodeId(final String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public NetconfConfigurationBuilder setSendTimeoutMillis(final int sendTimeoutMillis) {
            this.sendTimeoutMillis = sendTimeoutMillis;
            return this;
        }

        public NetconfConfigurationBuilder setConnectRetryIntervalTime(final int connectRetryIntervalTime) {
            this.connectRetryIntervalTime = connectRetryIntervalTime;
            return this;
        }

        public NetconfConfigurationBuilder setStandaloneLogger(final PowerLogger standaloneLogger) {
            this.standaloneLogger = standaloneLogger;
            return this;
        }

        /**
         * The five connection values have no defaults and are stored without checks; a null host
         * or a port of 0 passes through to build.
         */
        public NetconfConfigurationBuilder(String protocol, String host, String username, String password, int port) {
            this.protocol = protocol;
            this.host = host;
            this.username = username;
            this.password = password;
            this.port = port;
        }

        /**
         * Sets the read timeout of this configuration.
         *
         * @param readTimeoutSeconds read timeout in seconds
         */
        public NetconfConfigurationBuilder setReadTimeoutSeconds(int readTimeoutSeconds) {
            this.readTimeoutSeconds = readTimeoutSeconds;
            return this;
        }

        /**
         * Sets the TlsConfiguration to use for the Netconf connection
         */
        public NetconfConfigurationBuilder setTlsConfiguration(TlsConfiguration tlsConfiguration) {
            this.tlsConfiguration = tlsConfiguration;
            return this;
        }

        /**
         * Sets a list of capabilities this netconf client is to support.
         */
        public NetconfConfigurationBuilder setCapabilities(List<NetconfCapabilities> capabilities) {
            // Stores the caller's list by reference, replacing the default empty list; passing
            // null makes getCapabilities return null.
            this.capabilities = capabilities;
            return this;
        }

        /**
         * Sets the Netconf subsystem; ex: "netconf"
         */
        public NetconfConfigurationBuilder setSubsystem(String subsystem) {
            this.subsystem = subsystem;
            return this;
        }

        /**
         * Sets whether the Netconf XML payload should be serialized in a 'pretty print'
         * format; default = true
         */
        public NetconfConfigurationBuilder setPrettyPrintEnabled(boolean prettyPrintEnabled) {
            this.prettyPrintEnabled = prettyPrintEnabled;
            return this;
        }

        /**
         * Sets the action accepted namespace
         */
        public NetconfConfigurationBuilder setActionNamespace(String actionNamespace) {
            this.actionNamespace = actionNamespace;
            return this;
        }

        /**
         * Lets a caller read the current retry count before build; it is 5 unless changed.
         */
        public int getConnectRetryCount() {
            return connectRetryCount;
        }

        public NetconfConfigurationBuilder setConnectRetryCount(int connectRetryCount) {
            this.connectRetryCount = connectRetryCount;
            return this;
        }

        /**
         * Each call creates a new configuration from the builder's current state, so one builder
         * can produce several configurations, all sharing the same capabilities list.
         */
        public NetconfConfiguration build() {
            return new NetconfConfiguration(this);
        }
    }
}
