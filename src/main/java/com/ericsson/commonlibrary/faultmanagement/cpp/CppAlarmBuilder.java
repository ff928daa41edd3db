package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to build CppAlarm
 */
public class CppAlarmBuilder {

    private static final Logger logger = LoggerFactory.getLogger(CppAlarmBuilder.class);

    /**
     * The same alarm instance is returned by every call to build, so changing the builder after
     * build also changes alarms already returned.
     */
    CppAlarm alarm;

    /**
     * AlarmBuilder constructor
     *
     * @param eventType
     *            The event type
     * @param eventTime
     *            The event time
     * @param managedObject
     *            The managed object, using gnb2/id1 form
     * @param notificationId
     *            The notification id
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public CppAlarmBuilder(final String eventType, final Date eventTime, final String managedObject, final long notificationId) {
        this.alarm = new CppAlarm(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * AlarmBuilder constructor
     *
     * @param eventType
     *            The event type
     * @param eventTime
     *            The event time
     * @param managedObject
     *            The managed object, using gnb2/id1 form
     * @param notificationId
     *            The notification id
     */
    public CppAlarmBuilder(final String eventType, final ZonedDateTime eventTime, final String managedObject, final long notificationId) {
        this.alarm = new CppAlarm(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * Set the managed object class
     *
     * @param managedObjectClass
     *            The managed object class
     * @return This builder
     */
    public CppAlarmBuilder managedObjectClass(final String managedObjectClass) {
        this.alarm.setManagedObjectClass(managedObjectClass);
        return this;
    }

    /**
     * Set the domain name
     *
     * @param domainName
     *            The domain name
     * @return This builder
     */
    public CppAlarmBuilder domainName(final String domainName) {
        this.alarm.setDomainName(domainName);
        return this;
    }

    /**
     * @param extendedEventType
     *            The extended event type
     * @return This builder
     */
    public CppAlarmBuilder extendedEventType(final String extendedEventType) {
        this.alarm.setExtendedEventType(extendedEventType);
        return this;
    }

    /**
     * Set the system DN
     *
     * @param systemDn
     *            The system distinguished name
     * @return This builder
     */
    public CppAlarmBuilder systemDn(final String systemDn) {
        this.alarm.setSystemDn(systemDn);
        return this;
    }

    /**
     * Set the user label
     *
     * @param userLabel
     *            The user label
     * @return This builder
     */
    public CppAlarmBuilder userLabel(final String userLabel) {
        this.alarm.setUserLabel(userLabel);
        return this;
    }

    /**
     * Set additional information
     *
     * @param additionalText
     *            The additional text
     * @return This builder
     */
    public CppAlarmBuilder additionalText(final String additionalText) {
        this.alarm.setAdditionalText(additionalText);
        return this;
    }

    /**
     * Set the probable cause
     *
     * @param probableCause
     *            The probable cause
     * @return This builder
     */
    public CppAlarmBuilder probableCause(final ProbableCause probableCause) {
        this.alarm.setProbableCause(probableCause);
        return this;
    }

    /**
     * Set the perceived severity
     *
     * @param perceivedSeverity
     *            The perceived severity
     * @return This builder
     */
    public CppAlarmBuilder perceivedSeverity(final Severity perceivedSeverity) {
        this.alarm.setPerceivedSeverity(perceivedSeverity);
        return this;
    }

    /**
     * Set the specific problem
     *
     * @param specificProblem
     *            The specific problem
     * @return This builder
     */
    public CppAlarmBuilder specificProblem(final String specificProblem) {
        this.alarm.setSpecificProblem(specificProblem);
        return this;
    }

    /**
     * Set the alarm identifier
     *
     * @param alarmId
     *            The alarm Id
     * @return This builder
     */
    public CppAlarmBuilder alarmId(final String alarmId) {
        this.alarm.setAlarmId(alarmId);
        return this;
    }

    /**
     * Set alarm acknowledge time
     *
     * @param acknowledgementTime
     *            The acknowledgement time
     * @return This builder
     */
    public CppAlarmBuilder acknowledgementTime(final ZonedDateTime acknowledgementTime) {
        this.alarm.setAcknowledgementTime(acknowledgementTime);
        return this;
    }

    /**
     * Set alarm acknowledge time
     *
     * @param acknowledgementTime
     *            The acknowledgement time
     * @return This builder
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public CppAlarmBuilder acknowledgementTime(final Date acknowledgementTime) {
        // Converts the Date to UTC before storing it. A null Date throws NullPointerException
        // here.
        this.alarm.setAcknowledgementTime(ZonedDateTime.ofInstant(acknowledgementTime.toInstant(), ZoneOffset.UTC));
        return this;
    }

    /**
     * Set user id of last acknowledger of the alarm
     *
     * @param acknowledgerUserId
     *            The acknowledger user id
     * @return This builder
     */
    public CppAlarmBuilder acknowledgerUserId(final String acknowledgerUserId) {
        this.alarm.setAcknowledgerUserId(acknowledgerUserId);
        return this;
    }

    /**
     * Set the acknowledgement state
     *
     * @param acknowledgementState
     *            The acknowledgement state
     * @return This builder
     */
    public CppAlarmBuilder acknowledgementState(final String acknowledgementState) {
        this.alarm.setAcknowledgementState(acknowledgementState);
        return this;
    }

    /**
     * Set the correlated notifications (notification identifiers of correlated alarms)
     *
     * @param notificationIds
     *            The set of correlated Ids
     * @return This builder
     */
    public CppAlarmBuilder correlatedNotifications(final List<Long> notificationIds) {
        this.alarm.setCorrelatedNotifications(notificationIds);
        return this;
    }

    /**
     * Build the Alarm object
     *
     * @return the CppAlarm object
     */
    public CppAlarm build() {
        // Validation only logs at trace level. An alarm with missing or out-of-range fields is
        // still returned unchanged.
        logger.trace("Building alarm....");
        // Because && binds tighter than ||, a non-empty state is reported unless its trimmed value
        // is "1" or "2". For example, " 2 " passes, while "3" is logged.
        if (this.alarm.getAcknowledgementState() == null // state is null
        || this.alarm.getAcknowledgementState().isEmpty() // state is empty
        || !this.alarm.getAcknowledgementState().trim().equals("2") // state is neither 2
        && !this.alarm.getAcknowledgementState().trim().equals("1") // nor 1
        ) {
            logger.trace("Acknowledgement Status is outside of scope (1 or 2) {}", this.alarm.getAcknowledgementState());
        }
        // ZonedDateTime.toString never returns an empty string, so in practice only null triggers
        // this message.
        if (this.alarm.getAcknowledgementTime2() == null || this.alarm.getAcknowledgementTime2().toString().isEmpty()) {
            logger.trace("Acknowledgement Time is null or empty");
        }
        if (this.alarm.getAcknowledgerUserId() == null) {
            logger.trace("Acknowledgement User Id is null");
        }
        if (this.alarm.getAlarmId() == null || this.alarm.getAlarmId().isEmpty()) {
            logger.trace("Alarm Id is null or empty");
        }
        if (this.alarm.getSeverity() == null || this.alarm.getSeverity().toString().isEmpty()) {
            logger.trace("Perceived Severity is null or empty");
        }
        if (this.alarm.getSpecificProblem() == null || this.alarm.getSpecificProblem().isEmpty()) {
            logger.trace("Specific Problem is null or empty");
        }
        if (this.alarm.getProbableCause() == null) {
            logger.trace("Probable Cause is null or empty");
        }
        if (this.alarm.getAdditionalText() == null) {
            logger.trace("Additional Text is null or empty");
        }
        if (this.alarm.getUserLabel() == null) {
            logger.trace("User Label is null");
        }

        logger.trace("done building alarm.");
        // No copy is made; the caller receives the builder's own instance.
        return this.alarm;
    }

}
