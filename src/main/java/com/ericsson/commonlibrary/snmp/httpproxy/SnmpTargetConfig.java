/*
 * Holds the SNMP target settings, filled through its builder without validation, so any field left
 * unset is null. The trap listener reads the host only to decide whether to enable SNMPv3
 * decoding. It reads the security name, protocols and passphrases only to build the SNMPv3 user in
 * that case.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

public class SnmpTargetConfig {
    private final String host;
    /**
     * Becomes the SNMPv3 user's security name; it is not read when the host is null or empty.
     */
    private final String securityName;
    private final SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
    private final String authenticationPassphrase;
    private final SnmpUsmUser.PrivacyProtocol privacyProtocol;
    private final String privacyPassphrase;

    /**
     * Each field is copied from the builder, so changing the builder after build does not alter a
     * config that was already built.
     */
    SnmpTargetConfig(SnmpTargetConfigBuilder builder) {
        host = builder.host;
        securityName = builder.securityName;
        authenticationProtocol = builder.authenticationProtocol;
        authenticationPassphrase = builder.authenticationPassphrase;
        privacyProtocol = builder.privacyProtocol;
        privacyPassphrase = builder.privacyPassphrase;
    }

    public static SnmpTargetConfigBuilder builder() {
        return new SnmpTargetConfigBuilder();
    }

    public String getHost() {
        return host;
    }

    public String getSecurityName() {
        return securityName;
    }

    public SnmpUsmUser.AuthenticationProtocol getAuthenticationProtocol() {
        return authenticationProtocol;

    }

    public String getAuthenticationPassphrase() {
        return authenticationPassphrase;

    }

    public SnmpUsmUser.PrivacyProtocol getPrivacyProtocol() {
        return privacyProtocol;

    }

    public String getPrivacyPassphrase() {
        return privacyPassphrase;
    }

    /**
     * Setters return the builder for chaining. build can be called more than once, and each call
     * gives a separate config holding the builder's current values.
     */
    public static class SnmpTargetConfigBuilder {
        private String host;
        private String securityName;
        private SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
        private String authenticationPassphrase;
        private SnmpUsmUser.PrivacyProtocol privacyProtocol;
        private String privacyPassphrase;

        public SnmpTargetConfigBuilder setHost(final String host) {
            this.host = host;
            return this;
        }

        public SnmpTargetConfigBuilder setSecurityName(final String securityName) {
            this.securityName = securityName;
            return this;
        }

        public SnmpTargetConfigBuilder setAuthenticationProtocol(SnmpUsmUser.AuthenticationProtocol authenticationProtocol) {
            this.authenticationProtocol = authenticationProtocol;
            return this;
        }

        public SnmpTargetConfigBuilder setAuthenticationPassphrase(String authenticationPassphrase) {
            this.authenticationPassphrase = authenticationPassphrase;
            return this;
        }

        public SnmpTargetConfigBuilder setPrivacyProtocol(final SnmpUsmUser.PrivacyProtocol privacyProtocol) {
            this.privacyProtocol = privacyProtocol;
            return this;
        }

        public SnmpTargetConfigBuilder setPrivacyPassphrase(String privacyPassphrase) {
            this.privacyPassphrase = privacyPassphrase;
            return this;
        }

        public SnmpTargetConfig build() {
            return new SnmpTargetConfig(this);
        }
    }

}
