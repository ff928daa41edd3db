/*
 * Gathers alert and alarm attributes through chained setters that each store a value and return
 * this. buildAlert or buildAlarm then logs the values at trace level and passes the builder itself
 * to the CnfAlert or CnfAlarm constructor. Fields left unset keep Java defaults: null for objects
 * and 0 for numbers.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom builder class for cNF Alert and Alarm
 * <p>
 * builder should be used to create both the cNF Alert and the cNF Alarm objects.
 */
public class CnfAlertAlarmBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(CnfAlertAlarmBuilder.class);

    /**
     * Package-private so the CnfAlert and CnfAlarm constructors in this package can read them
     * directly; they carry no validation.
     */
    String eventType;
    ZonedDateTime eventTime;
    String yangNodeInstance;
    long notificationId;
    String specificProblem;
    int probableCause;
    Severity severity;
    int majorType;
    int minorType;
    String additionalText;
    String resourceId;

    Severity originalSeverity; // Intended for use with eriAlarmXActiveOriginalSeverity
    ZonedDateTime originalEventTime; // Intended for use with eriAlarmXActiveOriginalEventTime
    String originalAdditionalText; // Intended for use with eriAlarmXActiveOriginalAdditionalText
    String additionalInfo; // Holds additional information appended by traps
    NotificationState isNotified; //sets attribute byte "eriAlarmXActiveNotificationState"
    /**
     * Filled from the engine id that CnfTrapAlarm receives alongside the trap.
     */
    String engineId;

    /**
     * Package-private, so outside code reaches a builder through a factory such as
     * CnfAlert.newBuilder().
     */
    CnfAlertAlarmBuilder() {
    }

    public CnfAlertAlarmBuilder setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * @deprecated use the {@code ZonedDateTime} variant instead
     */
    @java.lang.Deprecated(since = "2024-04-08", forRemoval = true)
    public CnfAlertAlarmBuilder setEventTime(Date eventTime) {
        // Normalises to UTC; for example, a Date at epoch millisecond 0 becomes 1970-01-01T00:00Z.
        // A null Date throws NullPointerException.
        this.eventTime = ZonedDateTime.ofInstant(eventTime.toInstant(), ZoneOffset.UTC);
        return this;
    }

    /**
     * Stores the value as given, keeping the caller's zone, whereas the Date variant always
     * converts to UTC.
     */
    public CnfAlertAlarmBuilder setEventTime(ZonedDateTime eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public CnfAlertAlarmBuilder setYangNodeInstance(String yangNodeInstance) {
        this.yangNodeInstance = yangNodeInstance;
        return this;
    }

    /**
     * Stored as a long, so sequence numbers beyond the int range keep their value.
     */
    public CnfAlertAlarmBuilder setNotificationId(long notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public CnfAlertAlarmBuilder setSpecificProblem(String specificProblem) {
        this.specificProblem = specificProblem;
        return this;
    }

    public CnfAlertAlarmBuilder setProbableCause(int probableCause) {
        this.probableCause = probableCause;
        return this;
    }

    public CnfAlertAlarmBuilder setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public CnfAlertAlarmBuilder setMajorType(int majorType) {
        this.majorType = majorType;
        return this;
    }

    public CnfAlertAlarmBuilder setMinorType(int minorType) {
        this.minorType = minorType;
        return this;
    }

    public CnfAlertAlarmBuilder setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
        return this;
    }

    public CnfAlertAlarmBuilder setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public CnfAlertAlarmBuilder setAdditionalInfo(final String additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    public CnfAlertAlarmBuilder setEngineId(final String engineId) {
        this.engineId = engineId;
        return this;
    }

    public CnfAlertAlarmBuilder setOriginalSeverity(Severity originalSeverity) {
        this.originalSeverity = originalSeverity;
        return this;
    }

    /**
     * @deprecated use the {@code ZonedDateTime} variant instead
     */
    @java.lang.Deprecated(since = "2024-04-08", forRemoval = true)
    public CnfAlertAlarmBuilder setOriginalEventTime(Date originalEventTime) {
        // Same UTC conversion as the deprecated setEventTime; a null Date throws
        // NullPointerException.
        this.originalEventTime = ZonedDateTime.ofInstant(originalEventTime.toInstant(), ZoneOffset.UTC);
        return this;
    }

    public CnfAlertAlarmBuilder setOriginalEventTime(ZonedDateTime originalEventTime) {
        this.originalEventTime = originalEventTime;
        return this;
    }

    /**
     * The enum is kept in the field named isNotified.
     */
    public CnfAlertAlarmBuilder setNotificationState(NotificationState isNotified) {
        this.isNotified = isNotified;
        return this;
    }

    public CnfAlertAlarmBuilder setOriginalAdditionalText(String originalAdditionalText) {
        this.originalAdditionalText = originalAdditionalText;
        return this;
    }

    /**
     * The builder is not reset after building, so a second build reuses every value set so far.
     */
    public CnfAlert buildAlert() {
        printAlarm();
        return new CnfAlert(this);
    }

    public CnfAlarm buildAlarm() {
        printAlarm();
        return new CnfAlarm(this);
    }

    /**
     * Uses SLF4J placeholders, so the seventeen values are formatted only when trace logging is
     * enabled.
     */
    private void printAlarm() {
        LOGGER.trace("Building alarm...");
        LOGGER.trace(
                "CnfAlertAlarmBuilder{ eventType='{}', eventTime='{}', yangNodeInstance='{}', notificationId='{}', specificProblem='{}', probableCause='{}', severity='{}', majorType='{}', minorType='{}', additionalText='{}', resourceId='{}', originalSeverity='{}', originalEventTime='{}', originalAdditionalText='{}', additionalInfo='{}', isNotified='{}', engineId='{}'",
                eventType,
                eventTime,
                yangNodeInstance,
                notificationId,
                specificProblem,
                probableCause,
                severity,
                majorType,
                minorType,
                additionalText,
                resourceId,
                originalSeverity,
                originalEventTime,
                originalAdditionalText,
                additionalInfo,
                isNotified,
                engineId);
        LOGGER.trace("Done building alarm");
    }
}
