/*
 * Decodes one alarm trap's bindings from an SnmpVariableMap into fields and turns them into a
 * CnfAlertAlarmBuilder. Per-instance columns are read with an optional index suffix; the others
 * are read plain. Severity is taken from the trap's notification type name. additionalText,
 * expectsResourceId and resourceId stay mutable so later traps can extend or fill them, and
 * getAlarmBuilder copies whatever values they hold when it is called.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpDecodeHelper;

import java.time.ZonedDateTime;

/**
 * cRAN cNF Trap Alarm
 * <p>
 * provides means to create an alarm builder from a trap alarm
 */
class CnfTrapAlarm extends AbstractTrap {

    final String eventType;
    final ZonedDateTime eventTime;
    final String yangNodeInstance;
    final long notificationId;
    final String specificProblem;
    final int probableCause;
    final Severity severity;
    /**
     * Read from the trap's more-additional-text flag; marks that additionalText may need text from
     * a later trap.
     */
    final boolean expectsMoreAdditionalText;
    final int majorType;
    final int minorType;
    // This value might be expanded later if {@code expectsMoreAdditionalText == true}
    String additionalText;
    /**
     * Read from the has-resource-id flag; resourceId starts empty, and only holds a value if
     * something assigns it after construction.
     */
    boolean expectsResourceId;
    String resourceId;
    final String engineId;

    // Instance id 0 reads the column names without an index suffix; a positive instance id is appended as ".<id>"
    // to the per-instance column names.
    CnfTrapAlarm(SnmpVariableMap variableMap, int instanceId, final String engineId) {
        // With instanceId 3, the major type is read from "eriAlarmXActiveMajorType.3"; a negative
        // id such as -1 also gets a suffix, ".-1", because only 0 is tested.
        String id = "";
        if (instanceId != 0) {
            id = "." + instanceId;
        }
        // Severity, notification id, event type, additional text and both flags are always read
        // without the suffix. SEVERITY names snmpTrapOID, so the severity comes from the trap type
        // name.
        this.severity = getSeverity(variableMap.getString(CnfTrapConstants.SEVERITY));
        this.yangNodeInstance = variableMap.getString(CnfTrapConstants.YANG_NODE_INSTANCE + id);
        this.majorType = variableMap.getInt(CnfTrapConstants.MAJOR_TYPE + id);
        this.minorType = variableMap.getInt(CnfTrapConstants.MINOR_TYPE + id);
        this.specificProblem = variableMap.getString(CnfTrapConstants.SPECIFIC_PROBLEM + id);
        this.notificationId = variableMap.getLong(CnfTrapConstants.NOTIFICATION_ID);
        this.eventType = variableMap.getString(CnfTrapConstants.EVENT_TYPE);
        // Event time is parsed from its SNMP time string by the decode helper.
        this.eventTime = SnmpDecodeHelper.getDateFromSnmpTimeString2(variableMap.getString(CnfTrapConstants.EVENT_TIME + id));
        this.probableCause = variableMap.getInt(CnfTrapConstants.PROBABLE_CAUSE + id);
        this.additionalText = variableMap.getString(CnfTrapConstants.ADDITIONAL_TEXT);
        this.expectsMoreAdditionalText = variableMap.getBoolean(CnfTrapConstants.HAS_MORE_ADDITIONAL_TEXT);
        this.expectsResourceId = variableMap.getBoolean(CnfTrapConstants.HAS_RESOURCE_ID);
        // Empty rather than null, so toString and the builder get "" until a resource id is filled
        // in.
        this.resourceId = "";
        this.engineId = engineId;
    }

    /**
     * Copies the current field values; the original-value, notification-state and additional-info
     * setters are not called, so those builder fields stay null.
     */
    CnfAlertAlarmBuilder getAlarmBuilder() {
        return CnfAlert.newBuilder()
                .setSeverity(severity)
                .setYangNodeInstance(yangNodeInstance)
                .setMajorType(majorType)
                .setMinorType(minorType)
                .setSpecificProblem(specificProblem)
                .setNotificationId(notificationId)
                .setEventType(eventType)
                .setEventTime(eventTime)
                .setProbableCause(probableCause)
                .setAdditionalText(additionalText)
                .setResourceId(resourceId)
                .setEngineId(engineId);
    }

    /**
     * Independent checks against distinct names, so at most one matches; any other name, such as
     * the heartbeat type, returns null. A null argument throws NullPointerException.
     */
    static Severity getSeverity(String severityString) {
        Severity severity = null;
        if (severityString.equals(CnfTrapConstants.ALARM_INDETERMINATE_NOTIFICATION)) {
            severity = Severity.INDETERMINATE;
        }

        if (severityString.equals(CnfTrapConstants.ALARM_WARNING_NOTIFICATION)) {
            severity = Severity.WARNING;
        }

        if (severityString.equals(CnfTrapConstants.ALARM_MINOR_NOTIFICATION)) {
            severity = Severity.MINOR;
        }

        if (severityString.equals(CnfTrapConstants.ALARM_MAJOR_NOTIFICATION)) {
            severity = Severity.MAJOR;
        }

        if (severityString.equals(CnfTrapConstants.ALARM_CRITICAL_NOTIFICATION)) {
            severity = Severity.CRITICAL;
        }

        if (severityString.equals(CnfTrapConstants.ALARM_CLEARED_NOTIFICATION)) {
            severity = Severity.CLEARED;
        }
        return severity;
    }

    public String getEngineId() {
        return engineId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("{TrapAlarm").append(", [")
                .append(printableValue("severity", severity))
                .append(printableValue("yandNodeInstance", yangNodeInstance))
                .append(printableValue("majorType", majorType))
                .append(printableValue("minorType", minorType))
                .append(printableValue("specificProblem", specificProblem))
                .append(printableValue("notificationId", notificationId))
                .append(printableValue("eventType", eventType))
                .append(printableValue("eventTime", eventTime))
                .append(printableValue("probableCause", probableCause))
                .append(printableValue("additionalText", additionalText))
                .append(printableValue("expectsMoreAddtionalText", expectsMoreAdditionalText))
                .append(printableValue("expectsResourceId", expectsResourceId))
                .append(printableValue("engineId", engineId))
                .append(
                        printableValue("resourceId", resourceId,
                                true)// Last field, so no trailing comma
                )
                .append("]}");
        return builder.toString();
    }

    /**
     * The optional flag suppresses the trailing comma: printableValue("majorType", 2) gives
     * "majorType=2,", while passing true gives "majorType=2".
     */
    private static String printableValue(String name, Object value, boolean... skipComma) {
        return name + "=" + value + ((((skipComma.length > 0) && skipComma[0]) ? "" : ","));
    }

}
