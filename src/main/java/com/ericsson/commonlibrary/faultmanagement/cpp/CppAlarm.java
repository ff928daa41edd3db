/*
 * Models a stateful CPP alarm as an event with fault details such as probable cause, severity,
 * specific problem, acknowledgement data and correlated notification ids. The constructors and
 * setters are package-private, so CppAlarmBuilder creates the instance, fills it through the
 * setters and returns it from build(). Callers then read it through the Alarm interface. CppAlarm
 * keeps no separate "original" values, so every getOriginal* method returns the current value.
 * Equality and hashing use the alarm fields but leave out the acknowledgement time.
 */
package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.Alarm;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CppAlarm extends CppEvent implements Alarm {

    private ProbableCause probableCause;

    private Severity perceivedSeverity;

    private String specificProblem;

    /**
     * Starts as an empty list rather than null, so an alarm built without correlated notifications
     * returns an empty list and hashes it as 1. A later setter call can still replace it with
     * null.
     */
    private List<Long> correlatedNotifications = new ArrayList<>();

    private String alarmId;

    /**
     * Always stored as a ZonedDateTime. The Date overloads convert at the UTC offset on the way in
     * and back to a Date on the way out, which keeps the instant unchanged.
     */
    private ZonedDateTime acknowledgementTime;

    private String acknowledgerUserId;

    private String acknowledgementState;

    private String additionalText;

    /**
     * CppAlarm constructor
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
    CppAlarm(final String eventType, final Date eventTime, final String managedObject, final long notificationId) {
        // Hands the legacy Date form to CppEvent; the ZonedDateTime constructor below passes its
        // value the same way.
        super(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * CppAlarm constructor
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
    CppAlarm(final String eventType, final ZonedDateTime eventTime, final String managedObject, final long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    /**
     * The setters are package-private, so only code in this package, such as CppAlarmBuilder, can
     * change an alarm after it is constructed.
     */
    void setProbableCause(final ProbableCause probableCause) {
        this.probableCause = probableCause;
    }

    void setAdditionalText(final String additionalText) {
        this.additionalText = additionalText;
    }

    void setPerceivedSeverity(final Severity perceivedSeverity) {
        this.perceivedSeverity = perceivedSeverity;
    }

    void setSpecificProblem(final String specificProblem) {
        this.specificProblem = specificProblem;
    }

    void setAlarmId(final String alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * Set the acknowledgement time
     * @param acknowledgementTime Timestamp of the acknowledgement, converted to UTC
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    void setAcknowledgementTime(final Date acknowledgementTime) {
        // Only the instant is kept and the zone is forced to UTC. A null argument fails at
        // toInstant() with a NullPointerException.
        this.acknowledgementTime = ZonedDateTime.ofInstant(acknowledgementTime.toInstant(), ZoneOffset.UTC);
    }

    /**
     * Set the acknowledgement time
     * @param acknowledgementTime Timestamp of the acknowledgement
     */
    void setAcknowledgementTime(final ZonedDateTime acknowledgementTime) {
        this.acknowledgementTime = acknowledgementTime;
    }

    void setAcknowledgerUserId(final String acknowledgerUserId) {
        this.acknowledgerUserId = acknowledgerUserId;
    }

    void setAcknowledgementState(final String acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    void setCorrelatedNotifications(final List<Long> correlatedNotifications) {
        // Stores the caller's list reference directly, so later changes to that list show through
        // the getter, equals and hashCode.
        this.correlatedNotifications = correlatedNotifications;
    }

    /**
     * @return the probableCause
     */
    public ProbableCause getProbableCause() {
        return this.probableCause;
    }

    /**
     * Retrieves the perceived severity.
     *
     * @return the perceivedSeverity
     */
    @Deprecated
    public Severity getPerceivedSeverity() {
        // Returns exactly what getSeverity() returns, because both read the perceivedSeverity
        // field.
        return this.getSeverity();
    }

    @Override
    public ZonedDateTime getOriginalEventTime2() {
        // There is no separate original time, so this is the same value as getEventTime2().
        return this.getEventTime2();
    }

    @Override
    public Severity getSeverity() {
        return this.perceivedSeverity;
    }

    @Override
    public Severity getOriginalSeverity() {
        // Same value as getSeverity(), as CppAlarm tracks only one severity.
        return this.getSeverity();
    }

    @Override
    public String getAdditionalText() {
        return this.additionalText;
    }

    @Override
    public String getOriginalAdditionalText() {
        return this.getAdditionalText();
    }

    @Override
    public int getProbableCause2() {
        // Maps the ProbableCause object to its numeric value. It throws a NullPointerException if
        // no probable cause was set.
        return this.getProbableCause().getValue();
    }

    @Override
    public boolean isStateful() {
        // Always stateful, unlike CnfAlert, which reports false.
        return true;
    }

    /**
     * @return the specificProblem
     */
    @Override
    public String getSpecificProblem() {
        return this.specificProblem;
    }

    /**
     * @return the alarmId
     */
    public String getAlarmId() {
        return this.alarmId;
    }

    /**
     * @return the acknowledgementTime
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getAcknowledgementTime() {
        // Requires an acknowledgement time to have been set; a null field makes toInstant() throw.
        return Date.from(this.acknowledgementTime.toInstant());
    }

    /**
     * @return the acknowledgementTime
     */
    public ZonedDateTime getAcknowledgementTime2() {
        return this.acknowledgementTime;
    }

    /**
     * @return the acknowledgerUserId
     */
    public String getAcknowledgerUserId() {
        return this.acknowledgerUserId;
    }

    /**
     * @return the acknowledgementState
     */
    public String getAcknowledgementState() {
        return this.acknowledgementState;
    }

    /**
     * @return the correlatedNotifications
     */
    public List<Long> getCorrelatedNotifications() {
        // Returns the stored list itself, not a copy.
        return this.correlatedNotifications;
    }

    /**
     * Returns a string representation of this Alarm in the following format:
     *
     * +----------------------+--------------------+----------------------+
     * |Severity (e.g. Major) |Specific Problem ...|Object identifier     |
     * +----------------------+--------------------+----------------------+
     *
     * @return a string representation of this Alarm
     */
    @Override
    public String alarmToStringShortFormat() {
        // Left-pads the severity name to 10 characters and the specific problem to 30, each
        // followed by one space. A five-letter severity name gets five trailing spaces. A null
        // specific problem prints as "null", while a null severity throws at name().
        return String.format("%-10s %-30s %s", this.perceivedSeverity.name(), this.getSpecificProblem(), this.getObjectIdentifier());
    }

    /**
     * Returns a string representation of this Alarm with additional information in the following format:
     *
     * +----------------------+--------------------+----------------------+---------------------+
     * |Severity (e.g. Major) |Specific Problem ...|Object identifier     |Additional Text      |
     * +----------------------+--------------------+----------------------+---------------------+
     *
     * @return a string representation of this Alarm
     */
    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        // Same layout as the short format, with the additional text appended after one more space.
        return String.format("%-10s %-30s %s %s", this.perceivedSeverity.name(), this.getSpecificProblem(), this.getObjectIdentifier(),
                this.getAdditionalText());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31 and adds the field's hash, or 0 for null. For example,
        // acknowledgementState "1" (hash 49) gives 31*1+49 = 80, and a null acknowledgerUserId
        // then gives 31*80 = 2480.
        result = prime * result + ((this.acknowledgementState == null) ? 0 : this.acknowledgementState.hashCode());
        result = prime * result + ((this.acknowledgerUserId == null) ? 0 : this.acknowledgerUserId.hashCode());
        result = prime * result + ((this.alarmId == null) ? 0 : this.alarmId.hashCode());
        result = prime * result + ((this.correlatedNotifications == null) ? 0 : this.correlatedNotifications.hashCode());
        result = prime * result + ((this.perceivedSeverity == null) ? 0 : this.perceivedSeverity.hashCode());
        result = prime * result + ((this.probableCause == null) ? 0 : this.probableCause.hashCode());
        result = prime * result + ((this.specificProblem == null) ? 0 : this.specificProblem.hashCode());
        result = prime * result + ((this.additionalText == null) ? 0 : this.additionalText.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // The CppEvent fields are checked through super.equals before the class and alarm fields
        // are compared.
        if (!super.equals(obj))
            return false;
        // Exact class matching means an instance of a subclass never equals a plain CppAlarm.
        if (getClass() != obj.getClass())
            return false;
        final CppAlarm other = (CppAlarm) obj;
        if (this.acknowledgementState == null) {
            if (other.acknowledgementState != null)
                return false;
        } else if (!this.acknowledgementState.equals(other.acknowledgementState))
            return false;
        if (this.acknowledgerUserId == null) {
            if (other.acknowledgerUserId != null)
                return false;
        } else if (!this.acknowledgerUserId.equals(other.acknowledgerUserId))
            return false;
        if (this.alarmId == null) {
            if (other.alarmId != null)
                return false;
        } else if (!this.alarmId.equals(other.alarmId))
            return false;
        if (this.correlatedNotifications == null) {
            if (other.correlatedNotifications != null)
                return false;
        } else if (!this.correlatedNotifications.equals(other.correlatedNotifications))
            return false;
        // Severity and probable cause are compared by reference, so two alarms match only when
        // they hold the same objects.
        if (this.perceivedSeverity != other.perceivedSeverity)
            return false;
        if (this.probableCause != other.probableCause)
            return false;
        if (this.specificProblem == null) {
            if (other.specificProblem != null)
                return false;
        } else if (!this.specificProblem.equals(other.specificProblem))
            return false;
        if (this.additionalText == null) {
            if (other.additionalText != null)
                return false;
        } else if (!this.additionalText.equals(other.additionalText))
            return false;
        // The acknowledgement time is not compared, so two alarms that differ only in that time
        // are equal. hashCode also leaves it out, which keeps the two methods consistent.
        return true;
    }

    @Override
    public String toString() {
        // The managed object is printed through getObjectIdentifier(), because CppAlarm does not
        // hold it as a field.
        return "CppAlarm [probableCause=" + this.probableCause + ", perceivedSeverity=" + this.perceivedSeverity + ", specificProblem="
                + this.specificProblem + ", correlatedNotifications=" + this.correlatedNotifications + ", alarmId=" + this.alarmId
                + ", acknowledgementTime=" + this.acknowledgementTime + ", acknowledgerUserId=" + this.acknowledgerUserId + ", acknowledgementState="
                + this.acknowledgementState + ", additionalText=" + this.additionalText + ", managedObject=" + this.getObjectIdentifier() + "]";
    }
}
