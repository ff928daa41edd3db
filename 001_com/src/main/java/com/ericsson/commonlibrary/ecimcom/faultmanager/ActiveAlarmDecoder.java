/*
 * Lists the first-level FmAlarm children under SystemFunctions=1,Fm=1 through the Netconf handler
 * and turns each one into a ComAlarm. decode drops any alarm object that lacks a non-empty
 * majorType, minorType, lastEventTime or originalEventTime. createAlarm then reads the remaining
 * attributes into a ComAlert builder. Helpers flatten structured additionalInfo into text, map
 * isNotified onto a NotificationState and reshape ISO-style timestamps before passing them to
 * LogDecodeHelper. The class keeps no per-call state; the date format and attribute names are
 * shared constants.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.ecimcom.netconf.NetconfManagedObjectHandler;
import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the active alarms through Netconf and decodes them into {@link ComAlarm} objects.
 */
class ActiveAlarmDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActiveAlarmDecoder.class);
    /**
     * Pattern that convertDate reshapes timestamps into; this one instance is shared by every call
     * and every instance of the class.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Attribute names read from each FmAlarm object; an alarm is decoded only when the first four
     * are present and non-empty.
     */
    private static final String MAJOR_TYPE = "majorType";
    private static final String MINOR_TYPE = "minorType";
    private static final String LAST_EVENT_TIME = "lastEventTime";
    private static final String ORIGINAL_EVENT_TIME = "originalEventTime";
    private static final String PROBABLE_CAUSE = "probableCause";
    private static final String SPECIFIC_PROBLEM = "specificProblem";
    private static final String SOURCE = "source";
    private static final String EVENT_TYPE = "eventType";
    private static final String ACTIVE_SEVERITY = "activeSeverity";
    private static final String ORIGINAL_SEVERITY = "originalSeverity";
    private static final String ADDITIONAL_TEXT = "additionalText";
    private static final String ORIGINAL_ADDITIONAL_TEXT = "originalAdditionalText";
    private static final String FM_ALARM_ID = "fmAlarmId";
    private static final String ADDITIONAL_INFO = "additionalInfo";
    private static final String IS_NOTIFIED = "isNotified";

    /**
     * Returns alarms in the order the handler lists them; if there are no objects, or every object
     * is filtered out, the result is an empty list rather than null.
     */
    List<ComAlarm> decode(final NetconfManagedObjectHandler netconfClient) {
        final List<ManagedObject> alarmMoList = netconfClient.findManagedObjectFirstLevelChildren("SystemFunctions=1,Fm=1", "FmAlarm=");
        final List<ComAlarm> comAlarmList = new ArrayList<>();
        for (final ManagedObject alarmMo : alarmMoList) {
            // Skipping incomplete objects here means createAlarm can call getValue on the four
            // checked attributes and parse them without a null check.
            if (!checkIfArlarmContentEmpty(alarmMo)) {
                final ComAlarm comAlarm = createAlarm(netconfClient, alarmMo);
                comAlarmList.add(comAlarm);
            }
        }
        return comAlarmList;
    }

    /**
     * True when any of the four required attributes is absent or has an empty value, since
     * getNullSafeValue turns an absent attribute into an empty string.
     */
    private boolean checkIfArlarmContentEmpty(final ManagedObject alarmMo) {
        return getNullSafeValue(alarmMo, MAJOR_TYPE).isEmpty()
                || getNullSafeValue(alarmMo, MINOR_TYPE).isEmpty()
                || getNullSafeValue(alarmMo, LAST_EVENT_TIME).isEmpty()
                || getNullSafeValue(alarmMo, ORIGINAL_EVENT_TIME).isEmpty();
    }

    private ComAlarm createAlarm(final NetconfManagedObjectHandler netconfClient, final ManagedObject alarmMo) {
        // Runs before the builder, so the raw numeric and date values are already in the debug log
        // if a later conversion throws.
        this.logIntAndDateAttributes(alarmMo);
        return ComAlert
                .newBuilder()
                .setMajorType(FaultManagerUtils.getInt(alarmMo.getAttribute(MAJOR_TYPE).getValue()))
                .setMinorType(FaultManagerUtils.getInt(alarmMo.getAttribute(MINOR_TYPE).getValue()))
                .setSpecificProblem(alarmMo.getAttribute(SPECIFIC_PROBLEM).getValue())
                .setManagedObject(alarmMo.getAttribute(SOURCE).getValue())
                .setEventType(NetconfManagedObjectAttributeHelper.asTypedAttribute(netconfClient, alarmMo, alarmMo.getAttribute(EVENT_TYPE)).getValue())
                .setEventTime(convertDate(alarmMo.getAttribute(LAST_EVENT_TIME).getValue()))
                .setOriginalEventTime(convertDate(alarmMo.getAttribute(ORIGINAL_EVENT_TIME).getValue()))
                .setProbableCause(FaultManagerUtils.getInt(alarmMo.getAttribute(PROBABLE_CAUSE).getValue()))
                .setSeverity(FaultManagerUtils.getSeverity(alarmMo.getAttribute(ACTIVE_SEVERITY).getValue()))
                .setOriginalSeverity(FaultManagerUtils.getSeverity(alarmMo.getAttribute(ORIGINAL_SEVERITY).getValue()))
                .setAdditionalText(alarmMo.getAttribute(ADDITIONAL_TEXT).getValue())
                .setOriginalAdditionalText(getNullSafeValue(alarmMo, ORIGINAL_ADDITIONAL_TEXT))
                .setResourceId(alarmMo.getAttribute(FM_ALARM_ID).getValue())
                .setAdditionalInfo(getAdditionalInfo(alarmMo))
                .setNotificationState(getNotificationState(alarmMo))
                .buildAlarm();
    }

    /**
     * A missing isNotified attribute defaults to NOTIFIED. A present one is upper-cased and
     * matched to a constant by name, so "notified" maps to NOTIFIED, while a value with no
     * matching constant makes valueOf throw IllegalArgumentException.
     */
    private static NotificationState getNotificationState(final ManagedObject alarmMo) {
        final ManagedObjectAttribute isNotified = alarmMo.getAttribute(IS_NOTIFIED);
        if (null != isNotified) {
            return NotificationState.valueOf(isNotified.getValue().toUpperCase());
        } else {
            return NotificationState.NOTIFIED;
        }
    }

    /**
     * Converts a timestamp string such as "2020-01-01T12:00:00Z" into a {@link Date}.
     *
     * @param dateString
     *            the timestamp string to convert.
     * @return the parsed date.
     */
    private static Date convertDate(final String dateString) {
        // Every T becomes a space and every Z is removed, so "2020-01-01T12:00:00Z" becomes
        // "2020-01-01 12:00:00", which fits DATE_FORMAT.
        final String modifiedDateString = dateString.replace("T", " ").replace("Z", "");
        return LogDecodeHelper.timestampStringToDate(modifiedDateString, DATE_FORMAT);
    }

    /**
     * Returns an empty string instead of null when the attribute is absent; the emptiness check
     * and the debug log rely on this.
     */
    private String getNullSafeValue(final ManagedObject mo, final String name) {
        final ManagedObjectAttribute attribute = mo.getAttribute(name);
        return attribute != null ? mo.getAttribute(name).getValue() : "";
    }

    /**
     * Flattens additionalInfo into one trimmed string. A sequence or struct is rendered by the
     * helpers below, any other attribute by its plain value, and an absent attribute gives an
     * empty string.
     */
    private String getAdditionalInfo(final ManagedObject mo) {
        final StringBuilder value = new StringBuilder();
        final ManagedObjectAttribute attribute = mo.getAttribute(ADDITIONAL_INFO);
        if (attribute != null) {
            if (attribute instanceof ManagedObjectSequenceAttribute) {
                final ManagedObjectSequenceAttribute sequence = (ManagedObjectSequenceAttribute) attribute;
                final String sequenceValue = getSequenceAttributeValue(sequence);
                value.append(sequenceValue);
            } else if (attribute instanceof ManagedObjectStructAttribute) {
                final ManagedObjectStructAttribute struct = (ManagedObjectStructAttribute) attribute;
                final String structValue = getStructAttributeValue(struct);
                value.append(structValue);
            } else {
                value.append(attribute.getValue());
            }
        }
        return value.toString().trim();
    }

    /**
     * Elements are joined with no separator, and each struct is already trimmed, so a sequence of
     * the structs {a=1,b=2} and {c=3} yields "a:1 b:2c:3".
     */
    private String getSequenceAttributeValue(final ManagedObjectSequenceAttribute sequenceAttribute) {
        final StringBuilder value = new StringBuilder();
        for (final ManagedObjectAttribute attr : sequenceAttribute.getSequence()) {
            if (attr instanceof ManagedObjectStructAttribute) {
                final ManagedObjectStructAttribute struct = (ManagedObjectStructAttribute) attr;
                final String structValue = getStructAttributeValue(struct);
                value.append(structValue);
            } else {
                value.append(attr.getValue()).append("");
            }
        }
        return value.toString().trim();
    }

    /**
     * Renders members as name:value pairs separated by single spaces, then trims the trailing
     * space, so members a=1 and b=2 give "a:1 b:2".
     */
    private String getStructAttributeValue(final ManagedObjectStructAttribute structAttribute) {
        final StringBuilder value = new StringBuilder();
        final List<ManagedObjectAttribute> structMembers = structAttribute.getMembers();
        for (final ManagedObjectAttribute member : structMembers) {
            value.append(member.getName()).append(":").append(member.getValue())
                    .append(" ");
        }
        return value.toString().trim();
    }

    /**
     * Reads each value through getNullSafeValue, so absent attributes show as empty values in the
     * log line instead of throwing.
     */
    void logIntAndDateAttributes(final ManagedObject alarmMo) {
        LOGGER.debug("majorType: " + getNullSafeValue(alarmMo, MAJOR_TYPE)
                + ", minorType: " + getNullSafeValue(alarmMo, MINOR_TYPE) + ", lastEventTime: " + getNullSafeValue(alarmMo, LAST_EVENT_TIME)
                + ", originalEventTime: " + getNullSafeValue(alarmMo, ORIGINAL_EVENT_TIME) + ", probableCause: " + getNullSafeValue(alarmMo, PROBABLE_CAUSE));
    }
}
