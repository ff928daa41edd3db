package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfManagedObjectHandler;
import com.ericsson.commonlibrary.ecimcom.snmp.SnmpClient;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueIntegerAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SnmpHelper {

    private static final Logger logger = LoggerFactory.getLogger(SnmpHelper.class);

    /**
     * Local distinguished name of the node's Snmp object; administrativeState and agentAddress are
     * read from it, and it is the prefix for newly created SnmpTargetV2C names.
     */
    private static final String SNMP_MANAGED_OBJECT = "SystemFunctions=1,SysM=1,Snmp=1";
    private static final String ADMINISTRATIVE_STATE = "administrativeState";
    /**
     * Returned by getIpOfThisMachine when no IPv4 address outside 127.x exists; that value is then
     * used as the target address.
     */
    private static final String NO_IP_FOUND = "";
    /**
     * A reported agent host equal to either of these two values is treated as unusable, so the
     * externally supplied agentHost is used instead.
     */
    private static final String NOT_SPECIFIED_ADDRESS = "0.0.0.0";
    private static final String LOCAL_HOST = "127.0.0.1";

    private final NetconfManagedObjectHandler netconfClient;
    private final SnmpClient snmpClient;
    private final int snmpTrapPort;
    private final String community;

    /**
     * Not final, because registerSnmpClient replaces it with the host from agentAddress whenever
     * the node reports a usable one.
     */
    private String agentHost;
    /**
     * Written by registerSnmpClient before any change is made, and read by unregisterV2CTarget to
     * decide whether to set the object back to LOCKED.
     */
    private ManagedObjectAttribute previousAdminstrativeState;

    SnmpHelper(final NetconfManagedObjectHandler netconfClient, final SnmpClient snmpClient, final int snmpTrapPort, final String community, final String agentHost) {
        this.netconfClient = netconfClient;
        this.snmpClient = snmpClient;
        this.snmpTrapPort = snmpTrapPort;
        this.community = community;
        this.agentHost = agentHost;
    }

    SnmpClient registerSnmpClient(final String targetName) throws IllegalStateException, ManagedObjectException {

        // The current get strategy is saved and GET is forced for the reads below; the saved
        // strategy is set back just before returning.
        final GetStrategy previousGetStrategy = netconfClient.getGetStrategy2();
        netconfClient.setGetStrategy2(GetStrategy.GET);
        // Read before unlocking, so the stored value is the node's original state, not the
        // UNLOCKED value written next.
        previousAdminstrativeState = netconfClient.getAttribute(SNMP_MANAGED_OBJECT, ADMINISTRATIVE_STATE);
        if (snmpLocked(previousAdminstrativeState)) {
            final ManagedObjectAttribute administrativeState = new ManagedObjectValueAttribute(ADMINISTRATIVE_STATE, "UNLOCKED");
            netconfClient.setAttribute(SNMP_MANAGED_OBJECT, administrativeState);
        }

        final ManagedObjectStructAttribute agentAddress = getNodeSnmpAgentAddress();

        // A null agentAddress, or one without a host member, goes to the else branch and throws.
        if (agentAddress != null && agentAddress.hasMember("host")) {
            if (agentAddress.getMember("host").getValue().equals(NOT_SPECIFIED_ADDRESS) || agentAddress.getMember("host").getValue().equals(LOCAL_HOST)) {
                if (agentHost.isEmpty() || agentHost.equals(NOT_SPECIFIED_ADDRESS)) {
                    throw new IllegalStateException("No valid SNMP agent address provided in [" + SNMP_MANAGED_OBJECT + "]. Trying to use " +
                            "externally provided agentHost address instead, [" + agentHost + "] but host is empty or invalid");
                } else {
                    logger.trace("Using externally provided SNMP agent host[{}] for registering V2cTarget", agentHost);
                }
            } else {
                agentHost = agentAddress.getMember("host").getValue();
                logger.trace("Using  SNMP agent address in MO [{}], host[{}] for registering V2cTarget", SNMP_MANAGED_OBJECT, agentHost);
            }
            // The port member must hold a decimal integer; otherwise Integer.parseInt throws
            // NumberFormatException out of this method.
            final int agentPort = Integer.parseInt(agentAddress.getMember("port").getValue());
            logger.trace("Using SNMP agentAddress [{}], port[{}] for registering V2cTarget", SNMP_MANAGED_OBJECT, agentPort);

            registerV2cTarget(agentHost, agentPort, targetName);
        } else {
            throw new IllegalStateException("Could not find member 'host' in attribute 'agentAddress' in managed object '" + SNMP_MANAGED_OBJECT +
                    "', please verify that SNMP has been configured and enabled on the node");
        }
        netconfClient.setGetStrategy2(previousGetStrategy);
        return snmpClient;
    }

    /**
     * Any value other than exactly LOCKED, including a different letter case, counts as unlocked.
     */
    private boolean snmpLocked(final ManagedObjectAttribute administrativeState) {
        return administrativeState.getValue().equals("LOCKED");
    }

    /**
     * agentAddress may arrive as a sequence, in which case its first element is used, or as a
     * single struct. An empty sequence throws ManagedObjectException, and any other attribute type
     * fails the cast with ClassCastException.
     */
    private ManagedObjectStructAttribute getNodeSnmpAgentAddress() {
        final ManagedObject snmpManagedObject = netconfClient.getManagedObject(SNMP_MANAGED_OBJECT);
        final ManagedObjectAttribute agentAddress = snmpManagedObject.getAttribute("agentAddress");
        if (agentAddress instanceof ManagedObjectSequenceAttribute) {
            final ManagedObjectSequenceAttribute seqAttr = (ManagedObjectSequenceAttribute)agentAddress;
            if (!seqAttr.getSequence().isEmpty()) {
                return (ManagedObjectStructAttribute)seqAttr.getSequence().get(0);
            } else {
                throw new ManagedObjectException("Attribute \"agentAddress\" did not exist on " + snmpManagedObject.getLocalDistinguishedName());
            }
        } else {
            return (ManagedObjectStructAttribute)agentAddress;
        }
    }

    /**
     * The SnmpClient registration happens before the node is checked, so the client holds the
     * target even when the node already has a matching SnmpTargetV2C.
     */
    private void registerV2cTarget(final String agentHost, final int agentPort, final String targetName) throws IllegalStateException {

        try {
            snmpClient.registerV2cTarget(agentHost, targetName, community, agentPort);

            // One lookup feeds both the duplicate check and the choice of the next instance
            // number.
            final List<String> registeredTargetList = netconfClient.findManagedObjectsByLdn("ManagedElement=1,SystemFunctions=1,SysM=1,Snmp=1,SnmpTargetV2C");

            final String ipOfThisMachine = getIpOfThisMachine();
            // Returning early on a match keeps repeated registrations from piling up identical
            // targets on the node.
            if (alreadyRegistered(netconfClient, registeredTargetList, ipOfThisMachine, community, snmpTrapPort)) {
                logger.info("Already registered as SNMP TRAP listener on node");
                return;
            }

            final String targetLdn = getNextAvailableV2CTargetLdn(registeredTargetList);
            final ManagedObject v2cTarget = new ManagedObject(targetLdn);
            v2cTarget.addAttribute(new ManagedObjectValueAttribute("address", ipOfThisMachine));
            v2cTarget.addAttribute(new ManagedObjectValueAttribute("community", community));
            v2cTarget.addAttribute(new ManagedObjectValueIntegerAttribute("port", snmpTrapPort));

            netconfClient.createManagedObject(v2cTarget);
            netconfClient.commit();

            logger.info("Registered for V2C SNMP Traps by configuring the node with '{}'", v2cTarget);
        } catch (final SocketException e) {
            throw new IllegalStateException("Error while trying to deduce this machine's IP address", e);
        }
    }

    /**
     * Builds the next LDN from the highest numeric suffix plus one. Example: suffixes 1, 3 and abc
     * give 3 as the highest, because abc is logged and skipped, so the result ends in
     * SnmpTargetV2C=4. An empty list gives 1, and gaps are never reused.
     */
    private String getNextAvailableV2CTargetLdn(List<String> registeredTargetList) {

        int highestExistingInstanceNumber = 0;
        for (final String existingV2CTarget : registeredTargetList) {
            final String currentInstanceNumber = existingV2CTarget.substring(existingV2CTarget.lastIndexOf("=") + 1, existingV2CTarget.length());
            try {
                final int currentNumber = Integer.parseInt(currentInstanceNumber);
                if (currentNumber > highestExistingInstanceNumber) {
                    highestExistingInstanceNumber = currentNumber;
                }
            } catch (final NumberFormatException e) {
                logger.trace("ignoring SnmpTargetV2C='{}', not number format ", currentInstanceNumber);
            }
        }

        final int nextAvailableNumber = highestExistingInstanceNumber + 1;
        final String result = SNMP_MANAGED_OBJECT + ",SnmpTargetV2C=" + nextAvailableNumber;
        return result;
    }

    /**
     * Fetches each target and compares address, community and port; all three must match. A target
     * that cannot be read or has a non-numeric port is logged and treated as not matching, and the
     * search continues.
     */
    private boolean alreadyRegistered(final NetconfManagedObjectHandler netconfClient, final List<String> registeredTargetList, final String ipAddress,
            final String community, final int trapPort) {

        for (final String targetLdn : registeredTargetList) {
            try {
                final ManagedObject target = netconfClient.getManagedObject(targetLdn);
                final String registeredIp = target.getAttribute("address").getValue();
                final String registeredCommunity = target.getAttribute("community").getValue();
                final int registeredPort = Integer.parseInt(target.getAttribute("port").getValue());

                if (registeredIp.equals(ipAddress) && registeredCommunity.equals(community) && registeredPort == trapPort) {
                    return true;
                }
            } catch (final ManagedObjectException e) {
                logger.warn("Error while retreiving '" + targetLdn + "'", e);
            } catch (final NumberFormatException e) {
                logger.warn("Error while comparing '[address={},community={},port={}] with the attributes of managed object '{}'", ipAddress, community, trapPort,
                        targetLdn);
            }
        }

        return false;
    }

    /**
     * Returns the first IPv4 address, in interface enumeration order, whose text does not start
     * with 127. IPv6 addresses are skipped, so with several interfaces the result depends on the
     * order the platform reports them in.
     */
    private String getIpOfThisMachine() throws SocketException {

        final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        while (networkInterfaces.hasMoreElements()) {
            final NetworkInterface networkInterface = networkInterfaces.nextElement();
            final Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();

            while (inetAddresses.hasMoreElements()) {
                final InetAddress inetAddress = inetAddresses.nextElement();
                if (inetAddress instanceof Inet4Address && !inetAddress.getHostAddress().startsWith("127")) {
                    return inetAddress.getHostAddress();
                }
            }
        }
        return NO_IP_FOUND;
    }

    /**
     * Clears the SnmpClient's targets first, then removes the node side. Targets are found by
     * class name here rather than by the LDN prefix used during registration.
     */
    void unregisterSnmpClient() throws RuntimeException {
        snmpClient.unregisterAllTargets();

        try {
            final List<String> registeredTargetList = netconfClient.findManagedObjects("SnmpTargetV2C");
            final String ipOfThisMachine = getIpOfThisMachine();
            unregisterV2CTarget(registeredTargetList, ipOfThisMachine, community, snmpTrapPort);

        } catch (final SocketException e) {
            throw new IllegalStateException("Error while retrieving the IP of this machine", e);
        }
    }

    /**
     * Deletes every target whose address, community and port all match, committing after each
     * delete. Errors on one target are logged and the loop continues with the rest.
     */
    private void unregisterV2CTarget(final List<String> registeredTargetList, final String ipAddress, final String community, final int trapPort) {

        for (final String targetLdn : registeredTargetList) {
            try {
                final ManagedObject target = netconfClient.getManagedObject(targetLdn);
                final String registeredIp = target.getAttribute("address").getValue();
                final String registeredCommunity = target.getAttribute("community").getValue();
                final int registeredPort = Integer.parseInt(target.getAttribute("port").getValue());

                // Reset on each pass, so a commit is only sent for the iteration that actually
                // deleted its target.
                boolean targetsRemoved = false;
                if (registeredIp.equals(ipAddress) && registeredCommunity.equals(community) && registeredPort == trapPort) {
                    netconfClient.deleteManagedObject(target);
                    targetsRemoved = true;
                    logger.debug("Unregistered snmp client from node. ManagedObject removed: '{}'", target);
                }

                if (targetsRemoved) {
                    netconfClient.commit();
                }
            } catch (final ManagedObjectException e) {
                logger.warn("Error during managed object operation '" + targetLdn + "'", e);

            } catch (final NumberFormatException e) {
                logger.warn("Error while comparing '[address={},community={},port={}] with the attributes of managed object '{}'", ipAddress, community, trapPort,
                        targetLdn, e);
            }
        }

        // When the agent was locked before registration, it is set back to that saved state.
        // When it was unlocked, it is left unlocked. This throws if previousAdminstrativeState was
        // never set.
        if (snmpLocked(previousAdminstrativeState)) {
            netconfClient.setAttribute(SNMP_MANAGED_OBJECT, previousAdminstrativeState);
        }
    }
}
