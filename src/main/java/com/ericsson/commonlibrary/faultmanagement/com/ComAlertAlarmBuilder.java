/*
 * Fluent builder that collects every field for both ComAlert and ComAlarm and produces either type
 * from the same collected state. Each setter stores a value and returns this so calls can be
 * chained; the package-private fields are read directly by the ComAlert and ComAlarm constructors.
 * buildAlert() and buildAlarm() both run a trace-level check of the fields before creating the
 * object, but nothing is rejected. The builder keeps its state after building, so further calls
 * create new objects from the same values.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComAlertAlarmBuilder {

    private static final Logger logger = LoggerFactory.getLogger(ComAlertAlarmBuilder.class);

    /**
     * Package-private so the ComAlert and ComAlarm constructors in this package can read them
     * directly; unset numbers stay 0 and unset references stay null.
     */
    String eventType;
    ZonedDateTime eventTime;
    String managedObject;
    long notificationId;
    String specificProblem;
    int probableCause;
    Severity severity;
    int majorType;
    int minorType;
    String additionalText;
    String resourceId;
    /**
     * The original* fields and the notification state are read only by ComAlarm; buildAlert()
     * ignores them.
     */
    Severity originalSeverity;
    ZonedDateTime originalEventTime;
    String originalAdditionalText;
    String additionalInfo;
    NotificationState isNotified;

    /**
     * Package-private so builders are only obtained through ComAlert.newBuilder().
     */
    ComAlertAlarmBuilder() {
        // nothing to do
    }

    public ComAlertAlarmBuilder setEventType(final String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Converts the Date instant into a UTC ZonedDateTime; a null argument throws a
     * NullPointerException from toInstant().
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public ComAlertAlarmBuilder setEventTime(final Date eventTime) {
        this.eventTime = ZonedDateTime.ofInstant(eventTime.toInstant(), ZoneOffset.UTC);
        return this;
    }

    public ComAlertAlarmBuilder setEventTime(final ZonedDateTime eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public ComAlertAlarmBuilder setManagedObject(final String managedObject) {
        this.managedObject = managedObject;
        return this;
    }

    public ComAlertAlarmBuilder setNotificationId(final long notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public ComAlertAlarmBuilder setSpecificProblem(final String specificProblem) {
        this.specificProblem = specificProblem;
        return this;
    }

    public ComAlertAlarmBuilder setProbableCause(final int probableCause) {
        this.probableCause = probableCause;
        return this;
    }

    public ComAlertAlarmBuilder setSeverity(final Severity severity) {
        this.severity = severity;
        return this;
    }

    public ComAlertAlarmBuilder setMajorType(final int majorType) {
        this.majorType = majorType;
        return this;
    }

    public ComAlertAlarmBuilder setMinorType(final int minorType) {
        this.minorType = minorType;
        return this;
    }

    public ComAlertAlarmBuilder setAdditionalText(final String additionalText) {
        this.additionalText = additionalText;
        return this;
    }

    public ComAlertAlarmBuilder setResourceId(final String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public ComAlertAlarmBuilder setAdditionalInfo(final String additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    public ComAlertAlarmBuilder setOriginalSeverity(final Severity originalSeverity) {
        this.originalSeverity = originalSeverity;
        return this;
    }

    /**
     * Same UTC conversion as the deprecated setEventTime(Date), applied to the original event
     * time.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public ComAlertAlarmBuilder setOriginalEventTime(final Date originalEventTime) {
        this.originalEventTime = ZonedDateTime.ofInstant(originalEventTime.toInstant(), ZoneOffset.UTC);
        return this;
    }

    public ComAlertAlarmBuilder setOriginalEventTime(final ZonedDateTime originalEventTime) {
        this.originalEventTime = originalEventTime;
        return this;
    }

    public ComAlertAlarmBuilder setNotificationState(final NotificationState isNotified) {
        this.isNotified = isNotified;
        return this;
    }

    public ComAlertAlarmBuilder setOriginalAdditionalText(final String originalAdditionalText) {
        this.originalAdditionalText = originalAdditionalText;
        return this;
    }

    /**
     * Performs checks only for logging: each missing, empty or negative value is written at trace
     * level and building continues regardless.
     */
    private void build() {
        logger.trace("Building alarm...");

        // Missing or empty fields are not rejected; they are only logged so that alarms
        // lacking some fields can still be built.
        if (eventType == null || eventType.isEmpty()) {
            logger.trace("The field eventType value is '{}'", this.eventType);
        }

        if (eventTime == null) {
            logger.trace("The field eventTime value is '{}'", this.eventTime);
        }

        if (managedObject == null || managedObject.isEmpty()) {
            logger.trace("The field managedObject value is '{}'", this.managedObject);
        }

        // Only negative values are logged, so the default 0 of an unset id, cause or type passes
        // silently.
        if (notificationId < 0) {
            logger.trace("The field notificationId value is '{}'", this.notificationId);
        }

        if (specificProblem == null || specificProblem.isEmpty()) {
            logger.trace("The field specificProblem value is '{}'", this.specificProblem);
        }

        if (probableCause < 0) {
            logger.trace("The field probableCause value is '{}'", this.probableCause);
        }

        if (severity == null) {
            logger.trace("The field severity value is '{}'", this.severity);
        }

        if (majorType < 0) {
            logger.trace("The field majorType value is '{}'", this.majorType);
        }

        if (minorType < 0) {
            logger.trace("The field minorType value is '{}'", this.minorType);
        }

        if (additionalText == null || additionalText.isEmpty()) {
            logger.trace("The field additionalText value is '{}'", this.additionalText);
        }

        if (additionalInfo == null || additionalInfo.isEmpty()) {
            logger.trace("The field additionalInfo value is '{}'", this.additionalInfo);
        }

        logger.trace("done building alarm");
    }

    /**
     * Runs the logging checks, then copies the current builder state into a new stateless alert.
     */
    public ComAlert buildAlert() {
        build();

        return new ComAlert(this);
    }

    /**
     * Same checks as buildAlert(), but the resulting alarm also carries the original values and
     * notification state.
     */
    public ComAlarm buildAlarm() {
        build();

        return new ComAlarm(this);
    }
}
