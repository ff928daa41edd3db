/*
 * Reads the active alarms under SystemFunctions=1,Fm=1 through a NETCONF managed-object handler
 * and turns each FmAlarm child into a ComAlarm. decode fetches the children and drops any whose
 * majorType, minorType, lastEventTime or originalEventTime is missing or empty. It passes the rest
 * to createAlarm, which fills a ComAlert builder one attribute at a time and builds an alarm.
 * Integers and severities go through FaultManagerUtils, timestamps through ISO date-time parsing
 * and the event type through NetconfManagedObjectAttributeHelper, while additionalInfo is
 * flattened to text. The class holds no state besides its logger, so its methods can be called in
 * any order.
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

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ActiveAlarmDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActiveAlarmDecoder.class);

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

    List<ComAlarm> decode(final NetconfManagedObjectHandler netconfClient) {
        final List<ManagedObject> alarmMoList = netconfClient.findManagedObjectFirstLevelChildren("SystemFunctions=1,Fm=1",
                "FmAlarm=");
        final List<ComAlarm> comAlarmList = new ArrayList<>();
        for (final ManagedObject alarmMo: alarmMoList) {
            // Without this filter an absent attribute would be dereferenced in createAlarm, and
            // convertDate cannot parse an empty time string.
            if (!checkIfArlarmContentEmpty(alarmMo)) {
                final ComAlarm comAlarm = createAlarm(netconfClient, alarmMo);
                comAlarmList.add(comAlarm);
            }
        }

        return comAlarmList;
    }

    /**
     * True when any of the four required attributes is absent or has an empty value.
     * getNullSafeValue maps absence to "", so both cases look the same here.
     */
    private boolean checkIfArlarmContentEmpty(final ManagedObject alarmMo) {
        return getNullSafeValue(alarmMo, MAJOR_TYPE).isEmpty() || getNullSafeValue(alarmMo, MINOR_TYPE).isEmpty()
            || getNullSafeValue(alarmMo, LAST_EVENT_TIME).isEmpty()
            || getNullSafeValue(alarmMo, ORIGINAL_EVENT_TIME).isEmpty();
    }

    /**
     * decode's filter guarantees only majorType, minorType and the two event times. Every other
     * attribute except originalAdditionalText, additionalInfo and isNotified is dereferenced with
     * no null check, so it must exist on the object. Debug logging runs first, so the raw values
     * are visible even when a later parse throws.
     */
    private ComAlarm createAlarm(final NetconfManagedObjectHandler netconfClient, final ManagedObject alarmMo) {
        logIntAndDateAttributes(alarmMo);
        return ComAlert.newBuilder()
                       .setMajorType(FaultManagerUtils.getInt(alarmMo.getAttribute(MAJOR_TYPE).getValue()))
                       .setMinorType(FaultManagerUtils.getInt(alarmMo.getAttribute(MINOR_TYPE).getValue()))
                       .setSpecificProblem(alarmMo.getAttribute(SPECIFIC_PROBLEM).getValue())
                       .setManagedObject(alarmMo.getAttribute(SOURCE).getValue())
                       .setEventType(
                           NetconfManagedObjectAttributeHelper.asTypedAttribute(
                               netconfClient, alarmMo, alarmMo.getAttribute(EVENT_TYPE)
                           ).getValue()
                       )
                       .setEventTime(convertDate(alarmMo.getAttribute(LAST_EVENT_TIME).getValue()))
                       .setOriginalEventTime(convertDate(alarmMo.getAttribute(ORIGINAL_EVENT_TIME).getValue()))
                       .setProbableCause(FaultManagerUtils.getInt(alarmMo.getAttribute(PROBABLE_CAUSE).getValue()))
                       .setSeverity(FaultManagerUtils.getSeverity(alarmMo.getAttribute(ACTIVE_SEVERITY).getValue()))
                       .setOriginalSeverity(
                               FaultManagerUtils.getSeverity(alarmMo.getAttribute(ORIGINAL_SEVERITY).getValue()))
                       .setAdditionalText(alarmMo.getAttribute(ADDITIONAL_TEXT).getValue())
                       .setOriginalAdditionalText(getNullSafeValue(alarmMo, ORIGINAL_ADDITIONAL_TEXT))
                       .setResourceId(alarmMo.getAttribute(FM_ALARM_ID).getValue())
                       .setAdditionalInfo(getAdditionalInfo(alarmMo))
                       .setNotificationState(getNotificationState(alarmMo))
                       .buildAlarm();
    }

    /**
     * An absent isNotified attribute counts as NOTIFIED. A present value is upper-cased and
     * matched to an enum constant by name, so "notified" becomes NOTIFIED, while text with no
     * matching constant makes valueOf throw IllegalArgumentException.
     */
    private static NotificationState getNotificationState(final ManagedObject alarmMo) {
        final ManagedObjectAttribute isNotified = alarmMo.getAttribute(IS_NOTIFIED);
        return null != isNotified ? NotificationState.valueOf(isNotified.getValue().toUpperCase()) : NotificationState.NOTIFIED;
    }

    /**
     * ISO_DATE_TIME treats the offset and zone as optional, but a ZonedDateTime needs one of them.
     * Text ending in Z or +01:00 parses, while text with no offset, or an empty string, throws
     * DateTimeParseException.
     */
    private static ZonedDateTime convertDate(final String dateString) {
        return ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME);
    }

    /**
     * Returns "" for an absent attribute so callers can test with isEmpty(); a present attribute's
     * value is returned as is.
     */
    private String getNullSafeValue(final ManagedObject mo, final String name) {
        final ManagedObjectAttribute attribute = mo.getAttribute(name);
        return attribute != null ? mo.getAttribute(name).getValue() : "";
    }

    /**
     * A sequence goes through getSequenceAttributeValue, a struct becomes space-separated
     * name:value pairs, any other attribute gives its plain value, and an absent attribute gives
     * "". The result is trimmed.
     */
    private String getAdditionalInfo(final ManagedObject mo) {
        final StringBuilder value = new StringBuilder();

        ManagedObjectAttribute attribute = mo.getAttribute(ADDITIONAL_INFO);
        if (attribute != null) {
            if (attribute instanceof ManagedObjectSequenceAttribute sequence) {
                final String sequenceValue = getSequenceAttributeValue(sequence);
                value.append(sequenceValue);
            } else if (attribute instanceof ManagedObjectStructAttribute struct) {
                final String structValue = getStructAttributeValue(struct);
                value.append(structValue);
            } else {
                value.append(attribute.getValue());
            }
        }
        return value.toString().trim();
    }

    /**
     * Elements are appended with no separator between them: a struct element as its trimmed
     * name:value text, any other element as its raw value. Structs {a=1,b=2} and {c=3} give "a:1
     * b:2c:3", and plain values x and y give "xy".
     */
    private String getSequenceAttributeValue(final ManagedObjectSequenceAttribute sequenceAttribute) {
        StringBuilder value = new StringBuilder();
        for (final ManagedObjectAttribute attr : sequenceAttribute.getSequence()) {
            if (attr instanceof ManagedObjectStructAttribute struct) {
                final String structValue = getStructAttributeValue(struct);
                value.append(structValue);
            } else {
                value.append(attr.getValue()).append("");
            }
        }
        return value.toString().trim();
    }

    private String getStructAttributeValue(final ManagedObjectStructAttribute structAttribute) {
        StringBuilder value = new StringBuilder();
        final List<ManagedObjectAttribute> structMembers = structAttribute.getMembers();
        for (final ManagedObjectAttribute member : structMembers) {
            // Each member adds name:value plus a space, and the trim on return removes the last
            // space, so members a=1 and b=2 yield "a:1 b:2".
            value.append(member.getName()).append(":").append(member.getValue()).append(" ");
        }
        return value.toString().trim();
    }

    /**
     * The isDebugEnabled guard skips the five lookups unless debug is on. getNullSafeValue keeps
     * logging from failing on an absent attribute.
     */
    void logIntAndDateAttributes(final ManagedObject alarmMo) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "majorType: {}, minorType: {}, lastEventTime: {}, originalEventTime: {}, probableCause: {}",
                getNullSafeValue(alarmMo, MAJOR_TYPE), getNullSafeValue(alarmMo, MINOR_TYPE),
                getNullSafeValue(alarmMo, LAST_EVENT_TIME), getNullSafeValue(alarmMo, ORIGINAL_EVENT_TIME),
                getNullSafeValue(alarmMo, PROBABLE_CAUSE)
            );
        }
    }

}
