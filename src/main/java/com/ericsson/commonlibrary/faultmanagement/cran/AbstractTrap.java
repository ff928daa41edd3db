package com.ericsson.commonlibrary.faultmanagement.cran;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class that is the base for all traps representation.
 */
// suppress sonar issue about default constructor in abstract class
@SuppressWarnings("squid:S1610")
abstract class AbstractTrap {

    /**
     * Base class for parsed traps. The concrete subclass is chosen from the snmpTrapOID value in
     * the variable map.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractTrap.class);

    /**
     * Default constructor
     */
    protected AbstractTrap() {
    }

    /**
     * Create a trap representation without an engine Id.
     *
     * @param variableMap
     *            The variable map
     * @param instanceId
     *            The instance Id
     * @return A trap representation
     */
    static AbstractTrap createTrapFrom(final SnmpVariableMap variableMap, final int instanceId) {
        // Passes a null engine ID through to every trap constructor.
        return createTrapFrom(variableMap, instanceId, null);
    }

    /**
     * Create a trap representation for the given engine Id.
     *
     * @param variableMap
     *            The variable map
     * @param instanceId
     *            The instance Id
     * @param engineId
     *            The engine Id
     * @return A trap representation, or null if the notification type is unknown
     */
    static AbstractTrap createTrapFrom(final SnmpVariableMap variableMap, final int instanceId, final String engineId) {
        AbstractTrap trap;
        // Comparisons are written as constant.equals(value), so a missing OID falls through to the
        // null result instead of throwing.
        final String notificationType = variableMap.getString("snmpTrapOID");
        if ("eriAlarmXHeartBeatNotif".equals(notificationType)) {
            LOGGER.trace("Creating heartbeat representation");
            trap = new TrapHeartbeat(variableMap, engineId);
        } else if ("eriAlarmXAlarmListRebuilt".equals(notificationType)) {
            LOGGER.trace("Creating alarmListRebuilt representation");
            trap = new TrapAlarmListRebuilt(variableMap, engineId);
        } else if ("eriAlarmXAppendInfo".equals(notificationType)) {
            LOGGER.trace("Creating appendAdditionalInfo representation");
            trap = new CnfTrapAlarmAppendInfo(variableMap, engineId);
        } else if (isAlarmTrap(notificationType)) {
            LOGGER.trace("Creating alarm representation");
            trap = new CnfTrapAlarm(variableMap, instanceId, engineId);
        } else {
            // Callers must handle null for any unrecognised notification type.
            trap = null;
        }
        return trap;
    }

    /**
     * Matching is exact and case-sensitive, and null returns false.
     */
    static boolean isAlarmTrap(final String notificationType) {
        boolean isAlarmTrap = false;
        if ("eriAlarmXIndeterminate".equals(notificationType)
                || "eriAlarmXWarning".equals(notificationType)
                || "eriAlarmXMinor".equals(notificationType)
                || "eriAlarmXMajor".equals(notificationType)
                || "eriAlarmXCritical".equals(notificationType)
                || "eriAlarmXCleared".equals(notificationType)) {
            isAlarmTrap = true;
        }
        return isAlarmTrap;
    }
}
