package com.ericsson.commonlibrary.snmp;

/**
 * A connection to an SNMPv3 target, made as a user at a security level.
 */
public abstract class SnmpUserTargetConnection extends SnmpTargetConnection {

    /** The SNMPv3 security levels (RFC 3411): noAuthNoPriv, authNoPriv, authPriv. */
    public enum SnmpSecurityLevel {
        /**
         * Declared from least to most protection, so ordinals follow that order.
         */
        NO_AUTH_NO_PRIV, AUTH_NO_PRIV, AUTH_PRIV
    }
}
