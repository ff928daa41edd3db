/*
 * Builds an SNMP4J UsmUser from a security name, optional authentication and privacy protocols,
 * and their passphrases. Each protocol enum maps a choice to the SNMP4J protocol OID, and a null
 * protocol or passphrase is passed on as null. The wrapped user is built once in the constructor
 * and returned unchanged by getUser.
 */
package com.ericsson.commonlibrary.snmp;

import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

/**
 * An SNMPv3 user of the user-based security model; a null protocol means no authentication or no
 * privacy.
 */
public class SnmpUsmUser {

    public enum AuthenticationProtocol {
        MD5(AuthMD5.ID), SHA(AuthSHA.ID);

        private final OID id;

        AuthenticationProtocol(final OID id) {
            this.id = id;
        }
    }

    public enum PrivacyProtocol {
        DES(PrivDES.ID), AES128(PrivAES128.ID);

        private final OID id;

        PrivacyProtocol(final OID id) {
            this.id = id;
        }
    }

    private final UsmUser user;

    public SnmpUsmUser(final String securityName, final AuthenticationProtocol authenticationProtocol, final String authenticationPassphrase,
            final PrivacyProtocol privacyProtocol, final String privacyPassphrase) {
        // Each argument is converted on its own, so a protocol given without a passphrase reaches
        // UsmUser with a null passphrase.
        this.user = new UsmUser(new OctetString(securityName), authenticationProtocol == null ? null : authenticationProtocol.id,
                authenticationPassphrase == null ? null : new OctetString(authenticationPassphrase),
                privacyProtocol == null ? null : privacyProtocol.id, privacyPassphrase == null ? null : new OctetString(privacyPassphrase));
    }

    public UsmUser getUser() {
        return user;
    }
}
