package com.ericsson.commonlibrary.faultmanagement.cran;

/**
 * cNF trap constants
 * <p>
 * constant values used when sending or receiving traps
 * <p>
 * can be seen as enum for the constant OIDs and notification types.
 *
 */
final class CnfTrapConstants {
    // Numeric OID of the snmpTrapOID.0 attribute.
    static final String SNMP_TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";

    // The referenced OID attribute is the snmpTrapOID.0, identifying the event-notification type.
    static final String SNMP_TRAP_NAME = "snmpTrapOID.0";

    // The event-type of the event-notification, which is referenced by the snmpTrapOID.0.
    // The values of the event notification, can be both heart-beat and alarms.
    static final String NOTIFICATION_TYPE = "snmpTrapOID";
    /**
     * Same value as NOTIFICATION_TYPE and SEVERITY; the severity is taken from the trap type name
     * itself.
     */
    static final String NOTIFICATION_TYPE_OID = "snmpTrapOID";

    // The different values for the event notification types
    static final String HEARTBEAT_NOTIFICATION = "eriAlarmXHeartBeatNotif";
    /**
     * Among the notification names, only the six severity values are mapped in getSeverity; the
     * rebuilt, append-info and heartbeat names map to null there.
     */
    static final String ALARM_LIST_REBUILT_NOTIFICATION = "eriAlarmXAlarmListRebuilt";
    static final String ALARM_APPEND_ADDITIONAL_INFO_NOTIFICATION = "eriAlarmXAppendInfo";
    static final String ALARM_INDETERMINATE_NOTIFICATION = "eriAlarmXIndeterminate";
    static final String ALARM_WARNING_NOTIFICATION = "eriAlarmXWarning";
    static final String ALARM_MINOR_NOTIFICATION = "eriAlarmXMinor";
    static final String ALARM_MAJOR_NOTIFICATION = "eriAlarmXMajor";
    static final String ALARM_CRITICAL_NOTIFICATION = "eriAlarmXCritical";
    static final String ALARM_CLEARED_NOTIFICATION = "eriAlarmXCleared";

    //Resource Id value
    static final String RESOURCE_ID = "eriAlarmXActiveResourceId";

    //Has Resource Id value
    static final String HAS_RESOURCE_ID = "eriAlarmXNObjResourceId";

    // Has additional text flag
    static final String HAS_MORE_ADDITIONAL_TEXT = "eriAlarmXNObjMoreAdditionalText";

    // Additional text
    static final String ADDITIONAL_TEXT = "eriAlarmXNObjAdditionalText";

    // Probable cause
    static final String PROBABLE_CAUSE = "eriAlarmXActiveProbableCause";

    // Event time
    static final String EVENT_TIME = "eriAlarmXActiveEventTime";

    // Event type
    static final String EVENT_TYPE = "eriAlarmXActiveEventType";

    // Notification ID
    static final String NOTIFICATION_ID = "eriAlarmXActiveLastSequenceNo";

    // Specific Problem text
    static final String SPECIFIC_PROBLEM = "eriAlarmXActiveSpecificProblem";

    // Minor type number of an alarm or alert
    static final String MINOR_TYPE = "eriAlarmXActiveMinorType";

    // Major type number of an alarm or alert
    static final String MAJOR_TYPE = "eriAlarmXActiveMajorType";

    // YANG node instance of the alarm or alert
    static final String YANG_NODE_INSTANCE = "eriAlarmXActiveYangNodeInstance";

    // The severity value of the received alarm
    static final String SEVERITY = "snmpTrapOID";

    /**
     * Last-changed and last-sequence names exist for both the alert table and the active table;
     * ERI_ALARM_ACTIVE_LAST_SEQUENCE_NO equals NOTIFICATION_ID.
     */
    static final String ERI_ALARM_ALERT_LAST_CHANGED = "eriAlarmXAlertLastChanged";
    static final String ERI_ALARM_ACTIVE_LAST_CHANGED = "eriAlarmXActiveLastChanged";

    static final String ERI_ALARM_ALERT_LAST_SEQUENCE_NO = "eriAlarmXAlertLastSequenceNo";
    static final String ERI_ALARM_ACTIVE_LAST_SEQUENCE_NO = "eriAlarmXActiveLastSequenceNo";

    static final String ERI_ALARM_ACTIVE_TABLE_URL = "eriAlarmXActiveTableURL";

    /**
     * Private constructor prevents instantiation; the class only holds constants.
     */
    private CnfTrapConstants() {
    }
}
