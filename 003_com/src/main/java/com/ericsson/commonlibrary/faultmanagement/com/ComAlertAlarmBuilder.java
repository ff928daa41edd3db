package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Alert alarm builder
 */
public class ComAlertAlarmBuilder {
    /**
     * Fields are package-private so ComAlert and ComAlarm in this package can read them straight
     * from the builder passed to their constructors.
     */
    private static final Logger logger = LoggerFactory.getLogger(ComAlertAlarmBuilder.class);
    String eventType;
    Date eventTime;
    String managedObject;
    /**
     * Defaults to 0 when never set, and 0 passes the negative check in build, so a missing id
     * cannot be told apart from id 0.
     */
    long notificationId;
    String specificProblem;
    /**
     * The int fields probableCause, majorType and minorType also default to 0 and are only flagged
     * by build when negative.
     */
    int probableCause;
    Severity severity;
    int majorType;
    int minorType;
    String additionalText;
    String resourceId;
    Severity originalSeverity;
    Date originalEventTime;
    String originalAdditionalText;
    String additionalInfo;
    NotificationState isNotified;

    /**
     * Package-private constructor: instances can only be created from within this package.
     */
    ComAlertAlarmBuilder() {
    }

    /**
     * Event type
     * 
     * @param eventType
     *            The event type
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Set event time
     * 
     * @param eventTime
     *            The event time
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * Managed Object
     * 
     * @param managedObject
     *            The managed object
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setManagedObject(String managedObject) {
        this.managedObject = managedObject;
        return this;
    }

    /**
     * Notification id
     * 
     * @param notificationId
     *            The notification id
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setNotificationId(long notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    /**
     * Specific problem
     * 
     * @param specificProblem
     *            The specific problem
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setSpecificProblem(String specificProblem) {
        this.specificProblem = specificProblem;
        return this;
    }

    /**
     * Probable cause
     * 
     * @param probableCause
     *            The probable cause
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setProbableCause(int probableCause) {
        this.probableCause = probableCause;
        return this;
    }

    /**
     * Severity
     * 
     * @param severity
     *            The severity
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    /**
     * Major type
     * 
     * @param majorType
     *            The major type
     * @return this builder
     */
    public ComAlertAlarmBuilder setMajorType(int majorType) {
        this.majorType = majorType;
        return this;
    }

    /**
     * Minor type
     * 
     * @param minorType
     *            The minor type
     * @return this builder
     */
    public ComAlertAlarmBuilder setMinorType(int minorType) {
        this.minorType = minorType;
        return this;
    }

    /**
     * Additional text
     * 
     * @param additionalText
     *            The additional text
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
        return this;
    }

    /**
     * Resource id
     * 
     * @param resourceId
     *            The resource id
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * Additional info
     * 
     * @param additionalInfo
     *            field
     * @return this builder
     */
    public ComAlertAlarmBuilder setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    /**
     * Original severity
     * 
     * @param originalSeverity
     *            The original severity
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setOriginalSeverity(Severity originalSeverity) {
        this.originalSeverity = originalSeverity;
        return this;
    }

    /**
     * Set original event time
     * 
     * @param originalEventTime
     *            The original event time
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setOriginalEventTime(Date originalEventTime) {
        this.originalEventTime = originalEventTime;
        return this;
    }

    /**
     * Set notification state
     * 
     * @param isNotified
     *            The notification state
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setNotificationState(NotificationState isNotified) {
        this.isNotified = isNotified;
        return this;
    }

    /**
     * Original additional text
     * 
     * @param originalAdditionalText
     *            The original additional text
     * @return The alert alarm builder
     */
    public ComAlertAlarmBuilder setOriginalAdditionalText(String originalAdditionalText) {
        this.originalAdditionalText = originalAdditionalText;
        return this;
    }

    /**
     * Only traces suspicious fields; it never throws or rejects, so an incomplete builder still
     * produces an alert or alarm.
     */
    private void build() {
        logger.trace("Building alarm...");
        // Null and empty strings are treated alike; whitespace-only strings are not flagged.
        if (eventType == null || eventType.isEmpty()) {
            logger.trace("The field eventType value is '{}'", this.eventType);
        }
        if (eventTime == null) {
            logger.trace("The field eventTime value is '{}'", this.eventTime);
        }
        if (managedObject == null || managedObject.isEmpty()) {
            logger.trace("The field managedObject value is '{}'", this.managedObject);
        }
        // Zero counts as valid here; only negative values are traced.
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
     * Build the alert
     * 
     * @return The alert
     */
    public ComAlert buildAlert() {
        // build runs before construction so the traces appear before the object exists; the result
        // does not depend on it.
        build();
        return new ComAlert(this);
    }

    /**
     * Build the alarm
     * 
     * @return The alarm
     */
    public ComAlarm buildAlarm() {
        // The same builder can produce both an alert and an alarm, and both read its current field
        // values at that moment.
        build();
        return new ComAlarm(this);
    }
}
