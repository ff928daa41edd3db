/*
 * Models one alarm trap. The constructor copies fields out of the variable map, TrapObserver may
 * then append text and a resource id to those fields directly, and getAlarmBuilder turns the final
 * state into a ComAlert builder. Two flags read from the trap tell the observer whether it must
 * hold the alarm for later append info traps before delivering it. Fields are package-visible and
 * mutable because the observer edits them in place.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlertAlarmBuilder;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpDecodeHelper;

import java.util.Date;

class TrapAlarm extends Trap {

    long notificationId;
    String eventType;
    Date eventTime;
    int probableCause;

    String managedObject;
    int majorType;
    int minorType;
    String specificProblem;

    Severity severity;

    String additionalText;
    boolean expectsMoreAdditionalText;

    boolean expectsResourceId;
    String resourceId;

    /**
     * Keys for managed object, major and minor type, specific problem, event time and probable
     * cause get "." plus the instance id, while notification id, event type, text, flags and
     * severity use bare keys. For example instanceId 7 reads "eriAlarmActiveManagedObject.7" and
     * instanceId 0 reads "eriAlarmActiveManagedObject". Missing int fields become -1 and missing
     * strings null.
     */
    TrapAlarm(SnmpVariableMap variableMap, int instanceId) {
        String id = "";
        if (instanceId != 0) {
            id = "." + instanceId;
        }
        // SEVERITY was bound to the initial notification-type key when TrapConstants was
        // initialised, so later reassignments of NOTIFICATION_TYPE do not change this lookup; the
        // value read is the notification type name, such as "eriAlarmMinor".
        severity = TrapAlarm.getSeverity(variableMap.getString(TrapConstants.SEVERITY));

        this.managedObject = variableMap.getString(TrapConstants.MANAGED_OBJECT + id);
        this.majorType = variableMap.getInt(TrapConstants.MAJOR_TYPE + id);
        this.minorType = variableMap.getInt(TrapConstants.MINOR_TYPE + id);
        this.specificProblem = variableMap.getString(TrapConstants.SPECIFIC_PROBLEM + id);

        this.notificationId = variableMap.getLong(TrapConstants.NOTIFICATION_ID);
        this.eventType = variableMap.getString(TrapConstants.EVENT_TYPE);
        this.eventTime = SnmpDecodeHelper.getDateFromSnmpTimeString(variableMap.getString(TrapConstants.EVENT_TIME
                + id));
        this.probableCause = variableMap.getInt(TrapConstants.PROBABLE_CAUSE + id);

        this.additionalText = variableMap.getString(TrapConstants.ADDITIONAL_TEXT);
        // Only a value of "1" sets these flags; either one being true makes the observer hold the
        // alarm until an append info trap without text arrives.
        this.expectsMoreAdditionalText = variableMap.getBoolean(TrapConstants.HAS_MORE_ADDITIONAL_TEXT);

        this.expectsResourceId = variableMap.getBoolean(TrapConstants.HAS_RESOURCE_ID);

        // The resource id arrives later in an append info trap
        this.resourceId = null;

    }

    /**
     * Copies every field into a new builder on each call, so text or a resource id appended after
     * construction is included; resourceId stays null unless an append set it.
     */
    ComAlertAlarmBuilder getAlarmBuilder() {
        ComAlertAlarmBuilder builder = ComAlert.newBuilder().setSeverity(severity).setManagedObject(managedObject)
                .setMajorType(majorType).setMinorType(minorType).setSpecificProblem(specificProblem)
                .setNotificationId(notificationId).setEventType(eventType).setEventTime(eventTime)
                .setProbableCause(probableCause).setAdditionalText(additionalText).setResourceId(resourceId);
        return builder;
    }

    /**
     * Maps a notification type name to its Severity and returns null for any other name; at most
     * one branch matches since the six names differ.
     */
    static Severity getSeverity(String severityString) {
        Severity severity = null;
        if (severityString.equals(TrapConstants.ALARM_INDETERMINATE_NOTIFICATION)) {
            severity = Severity.INDETERMINATE;
        }
        if (severityString.equals(TrapConstants.ALARM_WARNING_NOTIFICATION)) {
            severity = Severity.WARNING;
        }
        if (severityString.equals(TrapConstants.ALARM_MINOR_NOTIFICATION)) {
            severity = Severity.MINOR;
        }
        if (severityString.equals(TrapConstants.ALARM_MAJOR_NOTIFICATION)) {
            severity = Severity.MAJOR;
        }
        if (severityString.equals(TrapConstants.ALARM_CRITICAL_NOTIFICATION)) {
            severity = Severity.CRITICAL;
        }
        if (severityString.equals(TrapConstants.ALARM_CLEARED_NOTIFICATION)) {
            severity = Severity.CLEARED;
        }
        return severity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{TrapAlarm, [");
        builder.append(printableValue("severity", severity));
        builder.append(printableValue("managedObject", managedObject));
        builder.append(printableValue("majorType", majorType));
        builder.append(printableValue("minorType", minorType));
        builder.append(printableValue("specificProblem", specificProblem));
        builder.append(printableValue("notificationId", notificationId));
        builder.append(printableValue("eventType", eventType));
        builder.append(printableValue("eventTime", eventTime));
        builder.append(printableValue("probableCause", probableCause));
        builder.append(printableValue("additionalText", additionalText));
        builder.append(printableValue("expectsMoreAddtionalText", expectsMoreAdditionalText));
        builder.append(printableValue("expectsResourceId", expectsResourceId));
        builder.append(printableValue("resourceId", resourceId, true));
        builder.append("]}");
        return builder.toString();
    }

    /**
     * The optional flag suppresses the trailing comma, so only the last entry ends without one, as
     * in "resourceId=null".
     */
    private static String printableValue(String name, Object value, boolean... skipComma) {
        return name + "=" + value + ((skipComma.length > 0 && skipComma[0]) ? "" : ",");
    }
}
