/*
 * Holds the alarm-specific fields of a CPP node alarm on top of the event data kept by CppEvent,
 * whose constructor receives the event type, time, managed object and notification id. The
 * package-private setters let CppAlarmBuilder fill an instance step by step, and the public
 * getters expose the result read-only to other packages. Equality first defers to CppEvent and
 * then compares this class's fields, while hashCode mixes only this class's fields. The
 * acknowledgement time appears in toString but takes part in neither equals nor hashCode.
 */
package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of Alarms for CPP nodes.
 */
public class CppAlarm extends CppEvent {
    private ProbableCause probableCause;
    private Severity perceivedSeverity;
    private String specificProblem;
    /**
     * Starts as an empty list so an alarm built without correlated notifications returns an empty
     * list rather than null, unless the setter later stores null.
     */
    private List<Long> correlatedNotifications = new ArrayList<>();
    private String alarmId;
    private Date acknowledgementTime;
    private String acknowledgerUserId;
    private String acknowledgementState;
    private String additionalText;

    /**
     * Package-private, so instances outside this package come from CppAlarmBuilder.
     */
    CppAlarm(String eventType, Date eventTime, String managedObject, long notificationId) {
        super(eventType, eventTime, managedObject, notificationId);
    }

    void setProbableCause(ProbableCause probableCause) {
        this.probableCause = probableCause;
    }

    void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    void setPerceivedSeverity(Severity perceivedSeverity) {
        this.perceivedSeverity = perceivedSeverity;
    }

    void setSpecificProblem(String specificProblem) {
        this.specificProblem = specificProblem;
    }

    void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    void setAcknowledgementTime(Date acknowledgementTime) {
        this.acknowledgementTime = acknowledgementTime;
    }

    void setAcknowledgerUserId(String acknowledgerUserId) {
        this.acknowledgerUserId = acknowledgerUserId;
    }

    void setAcknowledgementState(String acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * alarm.
     */
    void setCorrelatedNotifications(List<Long> correlatedNotifications) {
        this.correlatedNotifications = correlatedNotifications;
    }

    public ProbableCause getProbableCause() {
        return probableCause;
    }
    
    /**
     * Kept for older callers and returns the same value as getSeverity, which reads
     * perceivedSeverity.
     */
    @Deprecated
    public Severity getPerceivedSeverity() {
        return getSeverity();
    }
    
    @Override
    public Severity getSeverity() {
        return perceivedSeverity;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    @Override
    public String getSpecificProblem() {
        return specificProblem;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public Date getAcknowledgementTime() {
        return acknowledgementTime;
    }

    public String getAcknowledgerUserId() {
        return acknowledgerUserId;
    }

    public String getAcknowledgementState() {
        return acknowledgementState;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this alarm and its hashCode.
     */
    public List<Long> getCorrelatedNotifications() {
        return correlatedNotifications;
    }

    /**
     * Pads severity to 10 and specific problem to 30 characters so lines align in a listing, for
     * example "MAJOR      LinkFailure                    MO=1". A null perceivedSeverity throws
     * NullPointerException here.
     */
    @Override
    public String alarmToStringShortFormat() {
        return String.format("%-10s %-30s %s", perceivedSeverity.name(), getSpecificProblem(),
                getObjectIdentifier());
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        return String.format("%-10s %-30s %s %s", perceivedSeverity.name(), getSpecificProblem(),
                getObjectIdentifier(), getAdditionalText());
    }

    /**
     * Each null field adds 0, so an alarm with all eight fields null hashes to 31 to the eighth
     * power, wrapped to int; acknowledgementTime and the CppEvent fields are not mixed in.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((acknowledgementState == null) ? 0 : acknowledgementState.hashCode());
        result = prime * result + ((acknowledgerUserId == null) ? 0 : acknowledgerUserId.hashCode());
        result = prime * result + ((alarmId == null) ? 0 : alarmId.hashCode());
        result = prime * result + ((correlatedNotifications == null) ? 0 : correlatedNotifications.hashCode());
        result = prime * result + ((perceivedSeverity == null) ? 0 : perceivedSeverity.hashCode());
        result = prime * result + ((probableCause == null) ? 0 : probableCause.hashCode());
        result = prime * result + ((specificProblem == null) ? 0 : specificProblem.hashCode());
        result = prime * result + ((additionalText == null) ? 0 : additionalText.hashCode());
        return result;
    }

    /**
     * A null or differently typed obj is left to super.equals, which runs before the getClass test
     * and the cast.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // CppAlarm even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        CppAlarm other = (CppAlarm) obj;
        if (acknowledgementState == null) {
            if (other.acknowledgementState != null)
                return false;
        } else if (!acknowledgementState.equals(other.acknowledgementState))
            return false;
        if (acknowledgerUserId == null) {
            if (other.acknowledgerUserId != null)
                return false;
        } else if (!acknowledgerUserId.equals(other.acknowledgerUserId))
            return false;
        if (alarmId == null) {
            if (other.alarmId != null)
                return false;
        } else if (!alarmId.equals(other.alarmId))
            return false;
        if (correlatedNotifications == null) {
            if (other.correlatedNotifications != null)
                return false;
        } else if (!correlatedNotifications.equals(other.correlatedNotifications))
            return false;
        // Compared by reference, so two different but equal-valued instances of these types would
        // count as unequal.
        if (perceivedSeverity != other.perceivedSeverity)
            return false;
        if (probableCause != other.probableCause)
            return false;
        if (specificProblem == null) {
            if (other.specificProblem != null)
                return false;
        } else if (!specificProblem.equals(other.specificProblem))
            return false;
        if (additionalText == null) {
            if (other.additionalText != null)
                return false;
        } else if (!additionalText.equals(other.additionalText))
            return false;
        return true;
    }

    /**
     * Reports the managed object through getObjectIdentifier from CppEvent and includes
     * acknowledgementTime, which equals ignores.
     */
    @Override
    public String toString() {
        return "CppAlarm [probableCause=" + probableCause + ", perceivedSeverity=" + perceivedSeverity
                + ", specificProblem=" + specificProblem + ", correlatedNotifications=" + correlatedNotifications
                + ", alarmId=" + alarmId + ", acknowledgementTime=" + acknowledgementTime + ", acknowledgerUserId="
                + acknowledgerUserId + ", acknowledgementState=" + acknowledgementState + ", additionalText="
                + additionalText + ", managedObject=" + getObjectIdentifier() + "]";
    }
}
