/*
 * Holds the settings a fault manager connects with: protocol, SNMP version, agent host and ports,
 * a community string for SNMP v2c and USM user settings for SNMP v3. Instances can only be made
 * through the nested builder returned by newInstance(). Each setter stores one value and returns
 * the same builder so calls can be chained, and build() hands the builder to the private
 * constructor, which copies every field into final fields. Nothing is validated: unset object
 * fields stay null, unset ports stay 0, and engineId starts as an empty string. toString picks its
 * layout from the protocol and the SNMP version.
 */
package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpUserTargetConnection;
import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

/**
 * This class that includes public fields and methods for fault managers.
 */
public final class FaultManagerParams {

    /**
     * All fields are final and assigned once in the private constructor, so a built instance never
     * changes even if its builder is modified afterwards.
     */
    private final Protocol protocol;
    private final SnmpTarget.SnmpVersion snmpVersion;
    private final String snmpAgentHost;
    private final int snmpAgentPort;
    private final int snmpTrapPort;
    private final String snmpCommunity;
    private final String snmpSecurityUser;
    private final SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel;
    private final String authenticationPassphrase;
    private final String privacyPassphrase;
    private final SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
    private final SnmpUsmUser.PrivacyProtocol privacyProtocol;
    private final String engineId;

    /**
     * Reads the builder's private fields directly, which the nesting permits; build() is the only
     * caller.
     */
    private FaultManagerParams(final FaultManagerParamsBuilder builder) {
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
        this.engineId = builder.engineId;
    }

    /**
     * @return new instance of {@link FaultManagerParamsBuilder}.
     */
    public static FaultManagerParamsBuilder newInstance() {
        // Each call returns a fresh builder with default values, so settings from one chain never
        // carry into another.
        return new FaultManagerParamsBuilder();
    }

    /**
     * Builder class for {@link FaultManagerParams} instances.
     */
    public static final class FaultManagerParamsBuilder {

        private Protocol protocol;
        private SnmpTarget.SnmpVersion snmpVersion;
        private String snmpAgentHost;
        /**
         * Ports default to 0 when their setters are not called, and no range check is applied
         * anywhere.
         */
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
         * Starts as an empty string rather than null, so getEngineId returns a non-null value
         * unless setEngineId(null) is called.
         */
        private String engineId = "";

        /**
         * The private constructor means newInstance() is the only way to obtain a builder.
         */
        private FaultManagerParamsBuilder() {

        }

        public FaultManagerParamsBuilder setProtocol(final Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpVersion(final SnmpTarget.SnmpVersion snmpVersion) {
            this.snmpVersion = snmpVersion;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpAgentHost(final String snmpAgentHost) {
            this.snmpAgentHost = snmpAgentHost;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpAgentPort(final int snmpAgentPort) {
            this.snmpAgentPort = snmpAgentPort;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpTrapPort(final int snmpTrapPort) {
            this.snmpTrapPort = snmpTrapPort;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpCommunity(final String snmpCommunity) {
            this.snmpCommunity = snmpCommunity;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpSecurityUser(final String snmpSecurityUser) {
            this.snmpSecurityUser = snmpSecurityUser;
            return this;
        }

        public FaultManagerParamsBuilder setSnmpSecurityLevel(final SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel) {
            this.snmpSecurityLevel = snmpSecurityLevel;
            return this;
        }

        public FaultManagerParamsBuilder setAuthenticationPassphrase(final String authenticationPassphrase) {
            this.authenticationPassphrase = authenticationPassphrase;
            return this;
        }

        public FaultManagerParamsBuilder setPrivacyPassphrase(final String privacyPassphrase) {
            this.privacyPassphrase = privacyPassphrase;
            return this;
        }

        public FaultManagerParamsBuilder setAuthenticationProtocol(final SnmpUsmUser.AuthenticationProtocol authenticationProtocol) {
            this.authenticationProtocol = authenticationProtocol;
            return this;
        }

        public FaultManagerParamsBuilder setPrivacyProtocol(final SnmpUsmUser.PrivacyProtocol privacyProtocol) {
            this.privacyProtocol = privacyProtocol;
            return this;
        }

        /**
         * Accepts null, which replaces the empty-string default.
         */
        public FaultManagerParamsBuilder setEngineId(final String engineId) {
            this.engineId = engineId;
            return this;
        }

        /**
         * Does not check that the fields needed for the chosen protocol or version are set. It may
         * be called repeatedly, and each call yields a separate instance that reflects the
         * builder's state at that moment.
         */
        public FaultManagerParams build() {
            return new FaultManagerParams(this);
        }
    }

    /**
     * @return protocol.
     */
    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * @return snmp version.
     */
    public SnmpTarget.SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    /**
     * @return snmp agent host
     */
    public String getSnmpAgentHost() {
        return snmpAgentHost;
    }

    /**
     * @return snmp agent port
     */
    public int getSnmpAgentPort() {
        return snmpAgentPort;
    }

    /**
     * @return snmp trap port.
     */
    public int getSnmpTrapPort() {
        return snmpTrapPort;
    }

    /**
     * @return snmp community.
     */
    public String getSnmpCommunity() {
        return snmpCommunity;
    }

    /**
     * @return snmp security user.
     */
    public String getSnmpSecurityUser() {
        return snmpSecurityUser;
    }

    /**
     * @return snmp security level.
     */
    public SnmpUserTargetConnection.SnmpSecurityLevel getSnmpSecurityLevel() {
        return snmpSecurityLevel;
    }

    /**
     * @return authentication passphrase.
     */
    public String getAuthenticationPassphrase() {
        return authenticationPassphrase;
    }

    /**
     * @return privacy passphrase.
     */
    public String getPrivacyPassphrase() {
        return privacyPassphrase;
    }

    /**
     * @return authentication protocol.
     */
    public SnmpUsmUser.AuthenticationProtocol getAuthenticationProtocol() {
        return authenticationProtocol;
    }

    /**
     * @return privacy protocol.
     */
    public SnmpUsmUser.PrivacyProtocol getPrivacyProtocol() {
        return privacyProtocol;
    }

    /**
     * @return engine identifier.
     */
    public String getEngineId() {
        return engineId;
    }

    @Override
    public String toString() {
        // The constant is on the left of equals, so a null protocol does not throw and falls
        // through to the fallback text.
        if (Protocol.SNMP.equals(protocol)) {
            // The v2c layout shows the community string but leaves out the trap port and the user
            // security settings, which only the v3 layout prints.
            if (SnmpTarget.SnmpVersion.V2C.equals(snmpVersion)) {
                return "FaultManagerParams(SNMP) {" +
                        "snmpVersion=" + snmpVersion +
                        ", snmpAgentHost='" + snmpAgentHost + '\'' +
                        ", snmpAgentPort=" + snmpAgentPort +
                        ", snmpCommunity='" + snmpCommunity + '\'' +
                        '}';

            } else if (SnmpTarget.SnmpVersion.V3.equals(snmpVersion)) {
                // Both passphrases are printed as a fixed mask whatever their value, even when
                // they are null, so the actual passphrase text never appears in the string. The
                // engine identifier is printed without quotes.
                return "FaultManagerParams(SNMP) {" +
                        "snmpVersion=" + snmpVersion +
                        ", snmpAgentHost='" + snmpAgentHost + '\'' +
                        ", snmpAgentPort=" + snmpAgentPort +
                        ", snmpTrapPort=" + snmpTrapPort +
                        ", snmpSecurityUser='" + snmpSecurityUser + '\'' +
                        ", snmpSecurityLevel=" + snmpSecurityLevel +
                        ", authenticationProtocol=" + authenticationProtocol +
                        ", authenticationPassphrase='" + "******" + '\'' +
                        ", privacyProtocol=" + privacyProtocol +
                        ", privacyPassphrase='" + "******" + '\'' +
                        ", engineId=" + engineId +
                        '}';
            }

        }

        // Reached when the protocol is not SNMP, and also when it is SNMP but the version is
        // neither V2C nor V3 (for example null), so such an SNMP object prints this text as well.
        return "Only SNMP supported in FaultManagerParams now.";
    }
}
