package com.ericsson.commonlibrary.ecimcom.snmp;

/**
 * Keys come from sanitized OID strings, as produced in TrapObserver.processTrap.
 */
class TrapConstants {
    /** This is used for a search in the snmp message variable list */
    static final String SNMP_TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";
    /**
     * This is used as variable id (partner) for a search in the snmp message variable list
     */
    static final String SNMP_TRAP_NAME = "snmpTrapOID.0";

    /**
     * This is used as variable id (partner) for a search in the snmp message variable list. It is reset to
     * NOTIFICATION_TYPE_OID when no notification type is found under it.
     */
    static String NOTIFICATION_TYPE = "snmpTrapOID";

    // More or less valid for all traps
    /**
     * This is used as variable id (partner) for a search in the snmp message variable list. Just used as a fallback if NOTIFICATION_TYPE
     * yields no value.
     */
    static final String NOTIFICATION_TYPE_OID = "snmpTrapOID";

    /**
     * String for heartbeat notifications
     */
    static final String HEARTBEAT_NOTIFICATION = "eriAlarmHeartBeatNotif";
    /**
     * String for list rebuild notification
     */
    static final String ALARM_LIST_REBUILT_NOTIFICATION = "eriAlarmAlarmListRebuilt";
    /**
     * String for append additional info notification
     */
    static final String ALARM_APPEND_ADDITIONAL_INFO_NOTIFICATION = "eriAlarmAppendInfo";

    /**
     * String for the classification of indeterminate alarms
     */
    static final String ALARM_INDETERMINATE_NOTIFICATION = "eriAlarmIndeterminate";
    /**
     * String for the classification of warning alarms
     */
    static final String ALARM_WARNING_NOTIFICATION = "eriAlarmWarning";
    /**
     * String for the classification of minor alarms
     */
    static final String ALARM_MINOR_NOTIFICATION = "eriAlarmMinor";
    /**
     * String for the classification of major alarms
     */
    static final String ALARM_MAJOR_NOTIFICATION = "eriAlarmMajor";
    /**
     * String for the classification of critical alarms
     */
    static final String ALARM_CRITICAL_NOTIFICATION = "eriAlarmCritical";
    /**
     * String for the classification of cleared alarms
     */
    static final String ALARM_CLEARED_NOTIFICATION = "eriAlarmCleared";

    // More or less valid for append info traps only
    static final String RESOURCE_ID = "eriAlarmActiveResourceId";

    // More or less valid for alarm traps only
    static final String HAS_RESOURCE_ID = "eriAlarmNObjResourceId";
    static final String HAS_MORE_ADDITIONAL_TEXT = "eriAlarmNObjMoreAdditionalText";
    static final String ADDITIONAL_TEXT = "eriAlarmNObjAdditionalText";
    static final String PROBABLE_CAUSE = "eriAlarmActiveProbableCause";
    static final String EVENT_TIME = "eriAlarmActiveEventTime";
    static final String EVENT_TYPE = "eriAlarmActiveEventType";
    static final String NOTIFICATION_ID = "eriAlarmActiveLastSequenceNo";
    static final String SPECIFIC_PROBLEM = "eriAlarmActiveSpecificProblem";
    static final String MINOR_TYPE = "eriAlarmActiveMinorType";
    static final String MAJOR_TYPE = "eriAlarmActiveMajorType";
    static final String MANAGED_OBJECT = "eriAlarmActiveManagedObject";

    /**
     * The severity is taken from the notification type of the trap.
     */
    static final String SEVERITY = NOTIFICATION_TYPE;

    // --------- Variables below are used for keeping track of sequence numbers
    static final String ERI_ALARM_ALERT_LAST_CHANGED = "eriAlarmAlertLastChanged";
    /**
     * Has the same value as NOTIFICATION_ID.
     */
    static final String ERI_ALARM_ACTIVE_LAST_CHANGED = "eriAlarmActiveLastChanged";
    static final String ERI_ALARM_ALERT_LAST_SEQUENCE_NO = "eriAlarmAlertLastSequenceNo";
    static final String ERI_ALARM_ACTIVE_LAST_SEQUENCE_NO = "eriAlarmActiveLastSequenceNo";

}
