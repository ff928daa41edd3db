/*
 * Holds the settings needed to create and register one SNMP target: version, address, port, name,
 * the V2C community, the V3 security user, security level, protocols and passwords, plus retries
 * and timeout. It is a mutable bean with plain getters and setters. The nested builder offers a
 * chained way to fill one, starting either from a version or from a copy of every field of an
 * existing bean. Which fields are read depends on the version: V2C registration reads the
 * community, and V3 registration reads the security fields. Port, retries and timeout start at the
 * class defaults in both the bean and the builder; every other field starts null.
 */
package com.ericsson.commonlibrary.snmp.utils;

import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpUserTargetConnection;
import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

public class SnmpTargetData {

    /**
     * Retry count used by both the bean and the builder when retries is never set.
     */
    public static final int DEFAULT_RETRIES = 5;
    /**
     * Default timeout, passed unchanged to the target's setTimeout when the target is registered.
     */
    public static final int DEFAULT_TIMEOUT = 1000;
    /**
     * Default port 161, the standard SNMP agent port, used when no port is set.
     */
    public static final int DEFAULT_PORT = 161;
    /**
     * Decides which of the other fields are read at registration: the community for V2C, the
     * security fields for V3.
     */
    private SnmpTarget.SnmpVersion snmpVersion;
    private String ipAddress;
    private int port = DEFAULT_PORT;
    private String targetName;
    /**
     * Read only for V2C targets.
     */
    private String community;
    /**
     * For V3 it serves both as the USM user name and as the target's security user.
     */
    private String securityUser;
    /**
     * Read only when the V3 USM user is built, together with the authentication protocol.
     */
    private String authenticationPassword;
    /**
     * Read only when the V3 USM user is built, together with the privacy protocol.
     */
    private String privacyPassword;
    /**
     * Security level given to the V3 target.
     */
    private SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel;
    private SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
    private SnmpUsmUser.PrivacyProtocol privacyProtocol;
    /**
     * Retries and timeout start at the defaults, so data that never sets them still carries values
     * to pass to the target.
     */
    private int retries = DEFAULT_RETRIES;
    private int timeout = DEFAULT_TIMEOUT;

    public SnmpTarget.SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getCommunity() {
        return community;
    }

    public String getSecurityUser() {
        return securityUser;
    }

    public String getAuthenticationPassword() {
        return authenticationPassword;
    }

    public String getPrivacyPassword() {
        return privacyPassword;
    }

    public SnmpUserTargetConnection.SnmpSecurityLevel getSnmpSecurityLevel() {
        return snmpSecurityLevel;
    }

    public SnmpUsmUser.AuthenticationProtocol getAuthenticationProtocol() {
        return authenticationProtocol;
    }

    public SnmpUsmUser.PrivacyProtocol getPrivacyProtocol() {
        return privacyProtocol;
    }

    public int getRetries() {
        return retries;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setSnmpVersion(final SnmpTarget.SnmpVersion snmpVersion) {
        this.snmpVersion = snmpVersion;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setTargetName(final String targetName) {
        this.targetName = targetName;
    }

    public void setCommunity(final String community) {
        this.community = community;
    }

    public void setSecurityUser(final String securityUser) {
        this.securityUser = securityUser;
    }

    public void setAuthenticationPassword(final String authenticationPassword) {
        this.authenticationPassword = authenticationPassword;
    }

    public void setPrivacyPassword(final String privacyPassword) {
        this.privacyPassword = privacyPassword;
    }

    public void setSnmpSecurityLevel(
            final SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel) {
        this.snmpSecurityLevel = snmpSecurityLevel;
    }

    public void setAuthenticationProtocol(
            final SnmpUsmUser.AuthenticationProtocol authenticationProtocol) {
        this.authenticationProtocol = authenticationProtocol;
    }

    public void setPrivacyProtocol(final SnmpUsmUser.PrivacyProtocol privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }

    /**
     * No range check: any int, including zero or a negative value, is stored and later passed to
     * the target.
     */
    public void setRetries(final int retries) {
        this.retries = retries;
    }

    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    public int getPort() {
        return port;
    }

    /**
     * No range check here; any int is stored and handed to the target constructor.
     */
    public void setPort(final int port) {
        this.port = port;
    }

    /**
     * Chained builder that mirrors the bean's fields and defaults. Each setter returns the
     * builder, and build() copies the current values into a new bean.
     */
    public static class SnmpTargetDataBuilder {
        private SnmpTarget.SnmpVersion snmpVersion;
        private String ipAddress;
        private int port = DEFAULT_PORT;
        private String targetName;
        private String community;
        private String securityUser;
        private String authenticationPassword;
        private String privacyPassword;
        private SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel;
        private SnmpUsmUser.AuthenticationProtocol authenticationProtocol;
        private SnmpUsmUser.PrivacyProtocol privacyProtocol;
        private int retries = DEFAULT_RETRIES;
        private int timeout = DEFAULT_TIMEOUT;

        /**
         * Starts from the given version, with port, retries and timeout at their defaults and
         * every other field null.
         */
        public SnmpTargetDataBuilder(final SnmpTarget.SnmpVersion snmpVersion) {
            this.snmpVersion = snmpVersion;
        }

        /**
         * Copies every field of an existing bean so that a variant can be derived from it; the
         * source bean is not changed. The nested class may read the bean's private fields
         * directly.
         */
        public SnmpTargetDataBuilder(final SnmpTargetData bean) {
            this.snmpVersion = bean.snmpVersion;
            this.ipAddress = bean.ipAddress;
            this.port = bean.port;
            this.targetName = bean.targetName;
            this.community = bean.community;
            this.securityUser = bean.securityUser;
            this.authenticationPassword = bean.authenticationPassword;
            this.privacyPassword = bean.privacyPassword;
            this.snmpSecurityLevel = bean.snmpSecurityLevel;
            this.authenticationProtocol = bean.authenticationProtocol;
            this.privacyProtocol = bean.privacyProtocol;
            this.retries = bean.retries;
            this.timeout = bean.timeout;
        }

        public SnmpTargetDataBuilder snmpVersion(final SnmpTarget.SnmpVersion snmpVersion) {
            this.snmpVersion = snmpVersion;
            return this;
        }

        public SnmpTargetDataBuilder ipAddress(final String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public SnmpTargetDataBuilder port(final int port) {
            this.port = port;
            return this;
        }

        public SnmpTargetDataBuilder targetName(final String targetName) {
            this.targetName = targetName;
            return this;
        }

        public SnmpTargetDataBuilder community(final String community) {
            this.community = community;
            return this;
        }

        public SnmpTargetDataBuilder securityUser(final String securityUser) {
            this.securityUser = securityUser;
            return this;
        }

        public SnmpTargetDataBuilder authenticationPassword(final String authenticationPassword) {
            this.authenticationPassword = authenticationPassword;
            return this;
        }

        public SnmpTargetDataBuilder privacyPassword(final String privacyPassword) {
            this.privacyPassword = privacyPassword;
            return this;
        }

        public SnmpTargetDataBuilder snmpSecurityLevel(
                final SnmpUserTargetConnection.SnmpSecurityLevel snmpSecurityLevel) {
            this.snmpSecurityLevel = snmpSecurityLevel;
            return this;
        }

        public SnmpTargetDataBuilder authenticationProtocol(
                final SnmpUsmUser.AuthenticationProtocol authenticationProtocol) {
            this.authenticationProtocol = authenticationProtocol;
            return this;
        }

        public SnmpTargetDataBuilder privacyProtocol(
                final SnmpUsmUser.PrivacyProtocol privacyProtocol) {
            this.privacyProtocol = privacyProtocol;
            return this;
        }

        public SnmpTargetDataBuilder retries(final int retries) {
            this.retries = retries;
            return this;
        }

        public SnmpTargetDataBuilder timeout(final int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Creates a new bean on each call, so one builder can produce several separate instances.
         * No field is checked here, so consistency with the version is left to the caller.
         */
        public SnmpTargetData build() {
            final SnmpTargetData snmpTargetData = new SnmpTargetData();
            snmpTargetData.setSnmpVersion(snmpVersion);
            snmpTargetData.setIpAddress(ipAddress);
            snmpTargetData.setPort(port);
            snmpTargetData.setTargetName(targetName);
            snmpTargetData.setCommunity(community);
            snmpTargetData.setSecurityUser(securityUser);
            snmpTargetData.setAuthenticationPassword(authenticationPassword);
            snmpTargetData.setPrivacyPassword(privacyPassword);
            snmpTargetData.setSnmpSecurityLevel(snmpSecurityLevel);
            snmpTargetData.setAuthenticationProtocol(authenticationProtocol);
            snmpTargetData.setPrivacyProtocol(privacyProtocol);
            snmpTargetData.setRetries(retries);
            snmpTargetData.setTimeout(timeout);
            return snmpTargetData;
        }

        /**
         * Static shortcut that gives the same result as the version constructor.
         */
        public static SnmpTargetDataBuilder newInstance(final SnmpTarget.SnmpVersion snmpVersion) {
            return new SnmpTargetDataBuilder(snmpVersion);
        }
    }
}
