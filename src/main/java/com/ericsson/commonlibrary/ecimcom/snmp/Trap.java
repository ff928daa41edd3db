/*
 * Turns a filled SnmpVariableMap into a trap object by reading the notification type value and
 * comparing it to known names: heartbeat, alarm list rebuilt, append info, or one of the six
 * severity alarms. The lookup first tries the primary key and falls back to the second one when
 * the value is missing or "0.0". Only the alarm kind receives the instance id, which it uses to
 * suffix some of its keys. Callers get null for anything unrecognised and must treat that as an
 * unhandled message.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class Trap {

    private static final Logger logger = LoggerFactory.getLogger(Trap.class);

    private static final String NOTIFICATION_TYPE_NAME_KEY = TrapConstants.NOTIFICATION_TYPE;

    /**
     * Returns null for an unrecognised or missing notification type. The fallback key lookup also
     * reassigns the shared static NOTIFICATION_TYPE, which stays set until the next call.
     */
    static Trap createTrapFrom(SnmpVariableMap variableMap, int instanceId) {
        // Resetting the shared key first means each call starts from the primary key instead of
        // whatever the previous fallback left.
        TrapConstants.NOTIFICATION_TYPE = NOTIFICATION_TYPE_NAME_KEY;
        String notificationType = variableMap.getString(TrapConstants.NOTIFICATION_TYPE);

        if (notificationType == null) {
            notificationType = variableMap.getString(TrapConstants.NOTIFICATION_TYPE_OID);
            TrapConstants.NOTIFICATION_TYPE = TrapConstants.NOTIFICATION_TYPE_OID;
        }

        if (TrapConstants.HEARTBEAT_NOTIFICATION.equals(notificationType)) {
            logger.trace("Creating heartbeat representation");
            return new TrapHeartbeat(variableMap);
        }

        if (TrapConstants.ALARM_LIST_REBUILT_NOTIFICATION.equals(notificationType)) {
            logger.trace("Creating alarmListRebuilt representation");
            return new TrapAlarmListRebuilt(variableMap);
        }

        if (TrapConstants.ALARM_APPEND_ADDITIONAL_INFO_NOTIFICATION.equals(notificationType)) {
            logger.trace("Creating appendAdditionalInfo representation");
            return new TrapAlarmAppendInfo(variableMap);
        }

        // Checked last, after the three fixed kinds; for example "eriAlarmMajor" reaches here and
        // becomes a TrapAlarm.
        if (Trap.isAlarmTrap(notificationType)) {
            logger.trace("Creating alarm representation");
            return new TrapAlarm(variableMap, instanceId);
        }

        return null;
    }

    static boolean isAlarmTrap(String notificationType) {
        boolean isAlarmTrap = false;
        if (TrapConstants.ALARM_INDETERMINATE_NOTIFICATION.equals(notificationType)
                || TrapConstants.ALARM_WARNING_NOTIFICATION.equals(notificationType)
                || TrapConstants.ALARM_MINOR_NOTIFICATION.equals(notificationType)
                || TrapConstants.ALARM_MAJOR_NOTIFICATION.equals(notificationType)
                || TrapConstants.ALARM_CRITICAL_NOTIFICATION.equals(notificationType)
                || TrapConstants.ALARM_CLEARED_NOTIFICATION.equals(notificationType)) {
            isAlarmTrap = true;
        }
        return isAlarmTrap;
    }

}
