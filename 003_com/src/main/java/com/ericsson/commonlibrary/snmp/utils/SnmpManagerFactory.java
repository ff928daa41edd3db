/*
 * Builds SnmpManager instances and registers SNMP targets on them from SnmpTargetData settings.
 * createSnmpManager wraps the manager constructor, logs an IOException as a warning and returns
 * null in that case. registerSnmpTarget chooses the target kind by SNMP version. For V3 it first
 * registers a USM user built from the data's security fields, then creates the V3 target and
 * records the target-to-user pair in the shared static map. For V2C it creates a community-based
 * target. In both cases it copies retries and timeout onto the target, registers it on the manager
 * and attaches the trap listener to it, so the manager must exist before any target is registered.
 */
package com.ericsson.commonlibrary.snmp.utils;

import com.ericsson.commonlibrary.snmp.SnmpDefaultV2cTarget;
import com.ericsson.commonlibrary.snmp.SnmpDefaultV3Target;
import com.ericsson.commonlibrary.snmp.SnmpManager;
import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpTrapListener;
import com.ericsson.commonlibrary.snmp.SnmpUserTargetConnection;
import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SnmpManagerFactory {

    /**
     * Shared static map that registerSnmpTarget fills for V3 targets only, pairing each target
     * with the USM user registered for it; V2C targets never get an entry. Lookups depend on
     * SnmpTarget's equals and hashCode.
     */
    public static final Map<SnmpTarget, SnmpUsmUser> TARGET_TO_USM_USER = new HashMap<SnmpTarget, SnmpUsmUser>();

    public static final String SNMP_SEND = "snmp.send";

    public static final String SNMP_RECEIVE = "snmp.receive";

    private static Logger logger = LoggerFactory.getLogger(SnmpManagerFactory.class);

    /**
     * Private constructor, since the class offers only static members.
     */
    private SnmpManagerFactory() {
    }

    /**
     * This factory-method will create a SnmpManager instance based on the provided mibs and trap receiver port,
     * without reusing the address.
     *
     * @param mibs
     *            - the mibs handed to the SnmpManager.
     * @param trapReceiverPort
     *            - the port for receiving traps.
     * @return The SnmpManager instance, or null if there was an IOException.
     */
    public static synchronized SnmpManager createSnmpManager(final List<?> mibs, final Integer trapReceiverPort) {
        return createSnmpManager(mibs, trapReceiverPort, false);
    }

    /**
     * This factory-method will create a SnmpManager instance based on the provided parameters.
     *
     * @param mibs
     *            - the mibs handed to the SnmpManager.
     * @param trapReceiverPort
     *            - the port for receiving traps.
     * @param shouldReuseAddress
     *            - whether the address may be reused.
     *
     * @return The SnmpManager instance, or null if there was an IOException.
     */
    public static synchronized SnmpManager createSnmpManager(final List<?> mibs, final Integer trapReceiverPort,
            final boolean shouldReuseAddress) {
        // Stays null when the constructor throws, which is how an I/O failure reaches the caller.
        SnmpManager manager = null;

        try {
            manager = new SnmpManager(mibs, trapReceiverPort, shouldReuseAddress);
        } catch (final IOException ioe) {
            // Only IOException is caught; the warning keeps the stack trace and execution falls
            // through to return null.
            logger.warn("An I/O exception has occured " + ioe.getMessage(), ioe);
        }

        return manager;
    }

    /**
     * Registers one target on the given manager. Example: data with version V3 and security user
     * "u" leads to registerUser for "u", then a V3 target whose security user is "u", a map entry
     * target to user, retries and timeout set, registerTarget, and finally addListener.
     */
    public static void registerSnmpTarget(final SnmpManager snmpManager, final SnmpTrapListener snmpTrapListener,
            final SnmpTargetData snmpTargetData) {
        final SnmpTarget.SnmpVersion snmpVersion = snmpTargetData.getSnmpVersion();
        SnmpTarget snmpTarget = null;
        switch (snmpVersion) {
            case V3:
                final SnmpUsmUser usmUser = registerSnmpUser(snmpManager, snmpTargetData);
                snmpTarget = createSnmpV3Target(snmpTargetData);
                TARGET_TO_USM_USER.put(snmpTarget, usmUser);
                break;
            case V2C:
                snmpTarget = createSnmpV2CTarget(snmpTargetData);
                break;
            default:
                // Any version other than V3 and V2C is rejected here, before anything is
                // registered on the manager.
                throw new IllegalArgumentException("SNMP version " + snmpVersion + " is not supported.");
        }
        // Retries and timeout come from the data, which starts at 5 and 1000 unless they are
        // changed.
        snmpTarget.setRetries(snmpTargetData.getRetries());
        snmpTarget.setTimeout(snmpTargetData.getTimeout());
        snmpManager.registerTarget(snmpTarget);
        // The listener is bound to this specific target instance, after that target has been
        // registered.
        snmpManager.addListener(snmpTarget, snmpTrapListener);
    }

    /**
     * Builds a V3 target from name, address, port, security user and security level; the community
     * is not read.
     */
    private static SnmpTarget createSnmpV3Target(final SnmpTargetData snmpTargetData) {
        final String targetName = snmpTargetData.getTargetName();
        final String ipAddress = snmpTargetData.getIpAddress();
        final SnmpUserTargetConnection.SnmpSecurityLevel securityLevel = snmpTargetData.getSnmpSecurityLevel();
        final String securityUser = snmpTargetData.getSecurityUser();
        final int port = snmpTargetData.getPort();
        return new SnmpDefaultV3Target(targetName, ipAddress, port, securityUser, securityLevel);
    }

    /**
     * Builds a V2C target from name, address, port and community; none of the security fields are
     * read.
     */
    private static SnmpTarget createSnmpV2CTarget(final SnmpTargetData snmpTargetData) {
        final String targetName = snmpTargetData.getTargetName();
        final String ipAddress = snmpTargetData.getIpAddress();
        final String snmpCommunity = snmpTargetData.getCommunity();
        final int port = snmpTargetData.getPort();
        return new SnmpDefaultV2cTarget(targetName, ipAddress, port, snmpCommunity);
    }

    /**
     * Creates the USM user from the security user name, the authentication protocol and password,
     * and the privacy protocol and password. It registers the user on the manager and returns it,
     * so the caller can map it to its target.
     */
    private static SnmpUsmUser registerSnmpUser(final SnmpManager snmpManager, final SnmpTargetData snmpTargetData) {
        final String securityUser = snmpTargetData.getSecurityUser();
        final SnmpUsmUser.AuthenticationProtocol authenticationProtocol = snmpTargetData.getAuthenticationProtocol();
        final String authenticationPassword = snmpTargetData.getAuthenticationPassword();
        final SnmpUsmUser.PrivacyProtocol privacyProtocol = snmpTargetData.getPrivacyProtocol();
        final String privacyPassword = snmpTargetData.getPrivacyPassword();
        final SnmpUsmUser snmpUsmUser = new SnmpUsmUser(securityUser, authenticationProtocol, authenticationPassword,
                privacyProtocol, privacyPassword);
        snmpManager.registerUser(snmpUsmUser);
        return snmpUsmUser;
    }

}
