package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builder for CppAlarm
 */
public class CppAlarmBuilder {
    private static final Logger logger = LoggerFactory.getLogger(CppAlarmBuilder.class);
    /**
     * One builder wraps one alarm instance; every setter changes it in place.
     */
    CppAlarm alarm;

    /**
     * Constructor
     * 
     * @param eventType The event type {@link String}.
     * @param eventTime The event time {@link Date}.
     * @param managedObject The managed object {@link String}.
     * @param notificationId The notification id.
     */
    public CppAlarmBuilder(String eventType, Date eventTime, String managedObject, long notificationId) {
        // The four core event fields are fixed here and cannot be changed through the builder
        // afterwards.
        alarm = new CppAlarm(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * Managed object class
     * 
     * @param managedObjectClass
     *            The managed object class
     * @return The builder
     */
    public CppAlarmBuilder managedObjectClass(String managedObjectClass) {
        alarm.setManagedObjectClass(managedObjectClass);
        return this;
    }

    /**
     * Domain name
     * 
     * @param domainName
     *            the domain name.
     * @return The builder
     */
    public CppAlarmBuilder domainName(String domainName) {
        alarm.setDomainName(domainName);
        return this;
    }

    /**
     * Extended event type
     * 
     * @param extendedEventType
     *            The extended event type
     * @return The builder
     */
    public CppAlarmBuilder extendedEventType(String extendedEventType) {
        alarm.setExtendedEventType(extendedEventType);
        return this;
    }

    /**
     * System Dn
     * 
     * @param systemDn The system Dn {@link String}
     * @return the Builder
     */
    public CppAlarmBuilder systemDn(String systemDn) {
        alarm.setSystemDn(systemDn);
        return this;
    }

    /**
     * User label
     * 
     * @param userLabel
     *            the user label
     * @return The builder.
     */
    public CppAlarmBuilder userLabel(String userLabel) {
        alarm.setUserLabel(userLabel);
        return this;
    }

    /**
     * Additional text.
     * 
     * @param additionalText
     *            Additional Text.
     * @return The builder.
     */
    public CppAlarmBuilder additionalText(String additionalText) {
        alarm.setAdditionalText(additionalText);
        return this;
    }

    /**
     * Probable cause.
     * 
     * @param probableCause
     *            The probable cause {@link ProbableCause}.
     * @return The builder.
     */
    public CppAlarmBuilder probableCause(ProbableCause probableCause) {
        alarm.setProbableCause(probableCause);
        return this;
    }

    /**
     * Severity should map to current severity
     * 
     * @param perceivedSeverity
     *            the severity {@link Severity}.
     * @return The builder.
     */
    public CppAlarmBuilder perceivedSeverity(Severity perceivedSeverity) {
        alarm.setPerceivedSeverity(perceivedSeverity);
        return this;
    }

    /**
     * Specific problem
     * 
     * @param specificProblem
     *            the specific problem.
     * @return The builder.
     */
    public CppAlarmBuilder specificProblem(String specificProblem) {
        alarm.setSpecificProblem(specificProblem);
        return this;
    }

    /**
     * Alarm Id
     * 
     * @param alarmId
     *            The alarm id.
     * @return The builder.
     */
    public CppAlarmBuilder alarmId(String alarmId) {
        alarm.setAlarmId(alarmId);
        return this;
    }

    /**
     * Acknowledgement time
     * 
     * @param acknowledgementTime
     *            The acknowledgement time.
     * @return The builder.
     */
    public CppAlarmBuilder acknowledgementTime(Date acknowledgementTime) {
        alarm.setAcknowledgementTime(acknowledgementTime);
        return this;
    }

    /**
     * Acknowledger User Id
     * 
     * @param acknowledgerUserId
     *            Acknowledger User Id.
     * @return The builder.
     */
    public CppAlarmBuilder acknowledgerUserId(String acknowledgerUserId) {
        alarm.setAcknowledgerUserId(acknowledgerUserId);
        return this;
    }

    /**
     * Acknowledgement status.
     * 
     * @param acknowledgementState
     *            The acknowledgement state {@link String}.
     * @return The builder.
     */
    public CppAlarmBuilder acknowledgementState(String acknowledgementState) {
        alarm.setAcknowledgementState(acknowledgementState);
        return this;
    }

    /**
     * Correlated notification IDs
     * 
     * @param notificationIds
     *            The correlated notification IDs
     * @return The builder
     */
    public CppAlarmBuilder correlatedNotifications(List<Long> notificationIds) {
        // The list is stored without copying.
        alarm.setCorrelatedNotifications(notificationIds);
        return this;
    }

    /**
     * Build
     * 
     * @return The alarm.
     */
    public CppAlarm build() {
        logger.trace("Building alarm....");
        // Trims before comparing, so " 1" and "2 " count as valid; anything other than 1 or 2,
        // including null, is only traced.
        if (alarm.getAcknowledgementState() == null || alarm.getAcknowledgementState().isEmpty()
                || !(alarm.getAcknowledgementState().trim().equals("2") || alarm.getAcknowledgementState().trim()
                        .equals("1"))) {
            logger.trace("Acknowledgement Status is outside of scope (1 or 2) {}", alarm.getAcknowledgementState());
        }

        // toString of a non-null Date is never empty, so in practice only null triggers this.
        if (alarm.getAcknowledgementTime() == null || alarm.getAcknowledgementTime().toString().isEmpty()) {
            logger.trace("Acknowledgement Time is null or empty");
        }

        if (alarm.getAcknowledgerUserId() == null) {
            logger.trace("Acknowledgement User Id is null");
        }

        if (alarm.getAlarmId() == null || alarm.getAlarmId().isEmpty()) {
            logger.trace("Alarm Id is null or empty");
        }

        // This also reports null as "null or empty", but the String from toString is not expected
        // to be empty.
        if (alarm.getSeverity() == null || alarm.getSeverity().toString().isEmpty()) {
            logger.trace("Perceived Severity is null or empty");
        }

        if (alarm.getSpecificProblem() == null || alarm.getSpecificProblem().isEmpty()) {
            logger.trace("Specific Problem is null or empty");
        }

        // Like every check here, this only logs; a null probable cause does not stop the alarm
        // from being returned.
        if (alarm.getProbableCause() == null) {
            logger.trace("Probable Cause is null or empty");
        }

        if (alarm.getAdditionalText() == null) {
            logger.trace("Additional Text is null or empty");
        }

        // userLabel is checked, but domainName, systemDn and the other inherited fields are not.
        if (alarm.getUserLabel() == null) {
            logger.trace("User Label is null");
        }
        logger.trace("done building alarm.");
        return alarm;
    }
}
