package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpUserTargetConnection;
import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

/**
 * Object containing the set of setting(s) that can be passed as arguments to the fault management creation.
 *
 *
 */
public final class FaultManagerParams {
    /**
     * All fields are final and copied once from the builder; no field is validated, so any setting
     * not made stays null or 0.
     */
    private final Protocol protocol;
    private final SnmpTarget.SnmpVersion snmpVersion;
    private final String snmpAgentHost;
    private final int snmpAgentPort;
    /**
     * Ports left unset are 0.
     */
    private final int snmpTrapPort;
    private final String snmpCommunity;
    private final String snmpSecurityUser;
    private final SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel;
    /**
     * Passphrases are kept as plain strings and returned as is by their getters.
     */
    private final String authenticationPassphrase;
    private final String privacyPassphrase;
    private final SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
    private final SnmpUsmUser.PrivacyProtocol privacyProtocol;

    /**
     * Constructs FaultManagerParams with the setting(s) defined by the builder.
     *
     * @param builder
     *            used for building the instance of FaultManagerParams with the specified setting(s)
     */
    private FaultManagerParams(FaultManagerParamsBuilder builder) {
        // Builder fields are copied, so later builder changes do not affect this instance.
        this.protocol = builder.protocol;
        this.snmpVersion = builder.snmpVersion;
        this.snmpAgentHost = builder.snmpAgentHost;
        this.snmpAgentPort = builder.snmpAgentPort;
        this.snmpTrapPort = builder.snmpTrapPort;
        this.snmpCommunity = builder.snmpCommunity;
        this.snmpSecurityUser = builder.snmpSecurityUser;
        this.snmpSecurityLevel = builder.snmpSecurityLevel;
        this.authenticationPassphrase = builder.authenticationPassphrase;
        this.privacyPassphrase = builder.privacyPassphrase;
        this.authenticationProtocol = builder.authenticationProtocol;
        this.privacyProtocol = builder.privacyProtocol;
    }

    /**
     * Creates builder to build {@link FaultManagerParams}.
     *
     *
     * @return created builder
     */
    public static FaultManagerParamsBuilder newInstance() {
        // Each call returns a fresh builder with every setting unset.
        return new FaultManagerParamsBuilder();
    }

    /**
     * Builder to build {@link FaultManagerParams}.
     *
     */
    public static final class FaultManagerParamsBuilder {
        private Protocol protocol;
        private SnmpTarget.SnmpVersion snmpVersion;
        private String snmpAgentHost;
        private int snmpAgentPort;
        private int snmpTrapPort;
        private String snmpCommunity;
        private String snmpSecurityUser;
        private SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel;
        private String authenticationPassphrase;
        private String privacyPassphrase;
        private SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
        private SnmpUsmUser.PrivacyProtocol privacyProtocol;

        /**
         * Private so builders are only made through newInstance.
         */
        private FaultManagerParamsBuilder() {
        }

        /**
         * Sets value for protocol to build an object.
         *
         * @param protocol
         *            the protocol connection used when communicating to the network element
         * @return the builder
         */
        public FaultManagerParamsBuilder setProtocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Sets value for snmpVersion to build an object.
         *
         * @param snmpVersion
         *            the SNMP protocol version used for any SNMP protocol connections
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpVersion(SnmpTarget.SnmpVersion snmpVersion) {
            this.snmpVersion = snmpVersion;
            return this;
        }

        /**
         * Sets value for snmpAgentHost to build an object.
         *
         * @param snmpAgentHost
         *            the hostname or IP address for the device
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpAgentHost(String snmpAgentHost) {
            this.snmpAgentHost = snmpAgentHost;
            return this;
        }

        /**
         * Sets value for snmpAgentPort to build an object.
         *
         * @param snmpAgentPort
         *            the port for communication to the agent
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpAgentPort(int snmpAgentPort) {
            this.snmpAgentPort = snmpAgentPort;
            return this;
        }

        /**
         * Sets value for snmpTrapPort to build an object.
         *
         * @param snmpTrapPort
         *            the port for receiving traps/notifications
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpTrapPort(int snmpTrapPort) {
            this.snmpTrapPort = snmpTrapPort;
            return this;
        }

        /**
         * Sets value for snmpCommunity to build an object.
         *
         * @param snmpCommunity
         *            the SNMP community string used by SnmpTargets communicating using SnmpV1 or SnmpV2c protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpCommunity(String snmpCommunity) {
            this.snmpCommunity = snmpCommunity;
            return this;
        }

        /**
         * Sets value for snmpSecurityUser to build an object.
         *
         * @param snmpSecurityUser
         *            the User name used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpSecurityUser(String snmpSecurityUser) {
            this.snmpSecurityUser = snmpSecurityUser;
            return this;
        }

        /**
         * Sets value for snmpSecurityLevel to build an object.
         *
         * @param snmpSecurityLevel
         *            the Security Level used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setSnmpSecurityLevel(SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel) {
            this.snmpSecurityLevel = snmpSecurityLevel;
            return this;
        }

        /**
         * Sets value for authenticationPassphrase to build an object.
         *
         * @param authenticationPassphrase
         *            the Authentication Passphrase used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setAuthenticationPassphrase(String authenticationPassphrase) {
            this.authenticationPassphrase = authenticationPassphrase;
            return this;
        }

        /**
         * Sets value for privacyPassphrase to build an object.
         *
         * @param privacyPassphrase
         *            the Privacy Passphrase used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setPrivacyPassphrase(String privacyPassphrase) {
            this.privacyPassphrase = privacyPassphrase;
            return this;
        }

        /**
         * Sets value for authenticationProtocol to build an object.
         *
         * @param authenticationProtocol
         *            the Authentication Protocol used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setAuthenticationProtocol(SnmpUsmUser.AuthenticationProtocol authenticationProtocol) {
            this.authenticationProtocol = authenticationProtocol;
            return this;
        }

        /**
         * Sets value for privacyProtocol to build an object.
         *
         * @param privacyProtocol
         *            the Privacy Protocol used by SnmpTargets communicating using SnmpV3 protocol
         * @return the builder
         */
        public FaultManagerParamsBuilder setPrivacyProtocol(SnmpUsmUser.PrivacyProtocol privacyProtocol) {
            this.privacyProtocol = privacyProtocol;
            return this;
        }

        /**
         * Builds {@link FaultManagerParams}.
         *
         * @return built class
         */
        public FaultManagerParams build() {
            // Each call builds a new instance from the current builder state; the builder can be
            // reused.
            return new FaultManagerParams(this);
        }
    }

    /**
     * @return the protocol
     */
    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * @return the snmpVersion
     */
    public SnmpTarget.SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    /**
     * @return the snmpAgentHost
     */
    public String getSnmpAgentHost() {
        return snmpAgentHost;
    }

    /**
     * @return the snmpAgentPort
     */
    public int getSnmpAgentPort() {
        return snmpAgentPort;
    }

    /**
     * @return the snmpTrapPort
     */
    public int getSnmpTrapPort() {
        return snmpTrapPort;
    }

    /**
     * @return the snmpCommunity
     */
    public String getSnmpCommunity() {
        return snmpCommunity;
    }

    /**
     * @return the snmpSecurityUser
     */
    public String getSnmpSecurityUser() {
        return snmpSecurityUser;
    }

    /**
     * @return the snmpSecurityLevel
     */
    public SnmpUserTargetConnection.SnmpSecurityLevel getSnmpSecurityLevel() {
        return snmpSecurityLevel;
    }

    /**
     * @return the authenticationPassphrase
     */
    public String getAuthenticationPassphrase() {
        return authenticationPassphrase;
    }

    /**
     * @return the privacyPassphrase
     */
    public String getPrivacyPassphrase() {
        return privacyPassphrase;
    }

    /**
     * @return the authenticationProtocol
     */
    public SnmpUsmUser.AuthenticationProtocol getAuthenticationProtocol() {
        return authenticationProtocol;
    }

    /**
     * @return the privacyProtocol
     */
    public SnmpUsmUser.PrivacyProtocol getPrivacyProtocol() {
        return privacyProtocol;
    }

}
