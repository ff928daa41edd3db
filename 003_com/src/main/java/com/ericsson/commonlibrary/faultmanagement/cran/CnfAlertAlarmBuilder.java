package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to create a new {@link CnfAlert} or {@link CnfAlarm} instance. Setter methods are used to
 * hand over the attributes of the Alert/Alarm.
 */
public class CnfAlertAlarmBuilder {
    /**
     * Used only for trace output when an instance is built.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CnfAlertAlarmBuilder.class);

    /**
     * Fields are package-private so the CnfAlert and CnfAlarm constructors can read them directly.
     * Unset fields keep Java defaults: null for objects and 0 for numbers, so probableCause 0
     * matches INDETERMINATE.
     */
    String eventType;
    Date eventTime;
    String yangNodeInstance;
    long notificationId;
    String specificProblem;
    int probableCause;
    Severity severity;
    int majorType;
    int minorType;
    String additionalText;
    String resourceId;

    // Alarm-specific attributes and additional info
    Severity originalSeverity;
    Date originalEventTime;
    String originalAdditionalText;
    String additionalInfo;
    NotificationState isNotified;

    /**
     * Package-private, so callers get a builder through CnfAlert.newBuilder().
     */
    CnfAlertAlarmBuilder() {

    }

    /**
     * Each setter returns this so calls can be chained. Nothing is checked; nulls are accepted.
     */
    public CnfAlertAlarmBuilder setEventType(final String alertAlarmEventType) {
        this.eventType = alertAlarmEventType;
        return this;
    }

    public CnfAlertAlarmBuilder setEventTime(final Date alertAlarmEventTime) {
        this.eventTime = alertAlarmEventTime;
        return this;
    }

    public CnfAlertAlarmBuilder setYangNodeInstance(final String alertAlarmYangNodeInstance) {
        this.yangNodeInstance = alertAlarmYangNodeInstance;
        return this;
    }

    public CnfAlertAlarmBuilder setNotificationId(final long alertAlarmNotificationId) {
        this.notificationId = alertAlarmNotificationId;
        return this;
    }

    public CnfAlertAlarmBuilder setSpecificProblem(final String alertAlarmSpecificProblem) {
        this.specificProblem = alertAlarmSpecificProblem;
        return this;
    }

    public CnfAlertAlarmBuilder setProbableCause(final int alertAlarmProbableCause) {
        this.probableCause = alertAlarmProbableCause;
        return this;
    }

    public CnfAlertAlarmBuilder setSeverity(final Severity alertAlarmSeverity) {
        this.severity = alertAlarmSeverity;
        return this;
    }

    public CnfAlertAlarmBuilder setMajorType(final int alertAlarmMajorType) {
        this.majorType = alertAlarmMajorType;
        return this;
    }

    public CnfAlertAlarmBuilder setMinorType(final int alertAlarmMinorType) {
        this.minorType = alertAlarmMinorType;
        return this;
    }

    public CnfAlertAlarmBuilder setAdditionalText(final String alertAlarmAdditionalText) {
        this.additionalText = alertAlarmAdditionalText;
        return this;
    }

    public CnfAlertAlarmBuilder setResourceId(final String alertAlarmResourceId) {
        this.resourceId = alertAlarmResourceId;
        return this;
    }

    public CnfAlertAlarmBuilder setAdditionalInfo(final String additionalInformation) {
        this.additionalInfo = additionalInformation;
        return this;
    }

    /**
     * This method is used to set the original alarm severity in an alarm.
     *
     * @param alarmOriginalSeverity
     *            Severity of an original alarm
     * @return {@link CnfAlertAlarmBuilder}
     */
    public CnfAlertAlarmBuilder setOriginalSeverity(final Severity alarmOriginalSeverity) {
        this.originalSeverity = alarmOriginalSeverity;
        return this;
    }

    /**
     * This method is used to set the time stamp of an original alarm.
     *
     * @param alarmOriginalEventTime
     *            Time stamp of an original alarm in an event.
     * @return {@link CnfAlertAlarmBuilder}
     */
    public CnfAlertAlarmBuilder setOriginalEventTime(final Date alarmOriginalEventTime) {
        this.originalEventTime = alarmOriginalEventTime;
        return this;
    }

    /**
     * This method is used to set the {@link NotificationState} of an alarm.
     *
     * @param alarmNotificationState
     *            Notification state of an alarm.
     * @return {@link CnfAlertAlarmBuilder}
     */
    public CnfAlertAlarmBuilder setNotificationState(final NotificationState alarmNotificationState) {
        this.isNotified = alarmNotificationState;
        return this;
    }

    public CnfAlertAlarmBuilder setOriginalAdditionalText(final String alarmOriginalAdditionalText) {
        this.originalAdditionalText = alarmOriginalAdditionalText;
        return this;
    }

    /**
     * This method is used to create new alert with available hand over details.
     *
     * @return {@link CnfAlert}
     */
    public CnfAlert buildAlert() {
        // Logs every field, including alarm-only ones, even when an alert is built. The same
        // builder can be reused, and each build reads its current values.
        printAlarm();
        return new CnfAlert(this);
    }

    /**
     * This method is used to create new alarm with available hand over details.
     *
     * @return {@link CnfAlarm}
     */
    public CnfAlarm buildAlarm() {
        printAlarm();
        return new CnfAlarm(this);
    }

    /**
     * Uses {} placeholders, so the arguments are formatted only when trace logging is enabled.
     */
    private void printAlarm() {
        LOGGER.trace("Building alarm...");
        LOGGER.trace(
                "CnfAlertAlarmBuilder{ " + "eventType='{}', eventTime='{}', yangNodeInstance='{}', notificationId='{}', specificProblem='{}', "
                        + "probableCause='{}', severity='{}', majorType='{}', minorType='{}', additionalText='{}', resourceId='{}', "
                        + "originalSeverity='{}', originalEventTime='{}', originalAdditionalText='{}', additionalInfo='{}', isNotified='{}'",
                eventType, eventTime, yangNodeInstance, notificationId, specificProblem, probableCause, severity, majorType, minorType,
                additionalText, resourceId, originalSeverity, originalEventTime, originalAdditionalText, additionalInfo, isNotified);
        LOGGER.trace("Done building alarm");
    }
}
