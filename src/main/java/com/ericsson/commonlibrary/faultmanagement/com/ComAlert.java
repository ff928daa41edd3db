/*
 * Stateless alert built from a ComAlertAlarmBuilder: it takes the common event data through its
 * parent and adds specific problem, probable cause and severity. Instances come from newBuilder()
 * followed by buildAlert(), which copies the builder's fields in the constructor. Because an alert
 * carries no separate original values, each getOriginal* method returns the current value.
 * ComAlarm extends this class with real original values and its own short-format output.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.Alarm;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZonedDateTime;

public class ComAlert extends ComAlertAlarmBase implements Alarm {

    protected String specificProblem;

    protected int probableCause;

    protected Severity severity;

    /**
     * Entry point for creating both alerts and alarms; the returned builder decides the concrete
     * type through buildAlert() or buildAlarm().
     */
    public static ComAlertAlarmBuilder newBuilder() {
        return new ComAlertAlarmBuilder();
    }

    /* Package only access level in order to create instance through builder. */
    ComAlert(final ComAlertAlarmBuilder builder) {
        // The parent needs event type, time, managed object and notification id at construction;
        // the remaining shared fields are only reachable through package-private setters, so they
        // are applied right after.
        super(builder.eventType, builder.eventTime, builder.managedObject, builder.notificationId);

        this.specificProblem = builder.specificProblem;
        this.probableCause = builder.probableCause;
        this.severity = builder.severity;
        setMajorType(builder.majorType);
        setMinorType(builder.minorType);
        setAdditionalText(builder.additionalText);
        setResourceId(builder.resourceId);
        setAdditionalInfo(builder.additionalInfo);
    }

    /* Package only access level in order to build alarm through builder. */
    void setSpecificProblem(String specificProblem) {
        this.specificProblem = specificProblem;
    }

    /* Package only access level in order to build alarm through builder. */
    void setProbableCause(int probableCause) {
        this.probableCause = probableCause;
    }

    /* Package only access level in order to build alarm through builder. */
    void setSeverity(Severity severity) {
        this.severity = severity;
    }

    @Override
    public String getSpecificProblem() {
        return specificProblem;
    }

    public int getProbableCause() {
        return probableCause;
    }

    /**
     * An alert has no stored original time, so the original time is the event time itself.
     */
    @Override
    public ZonedDateTime getOriginalEventTime2() {
        return getEventTime2();
    }

    @Override
    public Severity getSeverity() {
        return this.severity;
    }

    /**
     * Delegates through getSeverity() so a subclass override of the current severity also changes
     * this result.
     */
    @Override
    public Severity getOriginalSeverity() {
        return this.getSeverity();
    }

    /**
     * Overridden only to delegate to the parent; it keeps the stored additional text as the single
     * source.
     */
    @Override
    public String getAdditionalText() {
        return super.getAdditionalText();
    }

    @Override
    public String getOriginalAdditionalText() {
        return this.getAdditionalText();
    }

    /**
     * Same value as getProbableCause(), exposed under the interface's method name.
     */
    @Override
    public int getProbableCause2() {
        return this.probableCause;
    }

    /**
     * False marks alerts as one-off notifications; ComAlarm returns true.
     */
    @Override
    public boolean isStateful() {
        return false;
    }

    /**
     * Adds probable cause, severity and specific problem to the parent hash, null counting as 0,
     * so objects equal under equals() share a hash.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + probableCause;
        result = prime * result + ((severity == null) ? 0 : severity.hashCode());
        result = prime * result + ((specificProblem == null) ? 0 : specificProblem.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ComAlert)) {
            return false;
        }
        ComAlert other = (ComAlert) obj;
        if (probableCause != other.probableCause) {
            return false;
        }
        if (severity != other.severity) {
            return false;
        }
        if (specificProblem == null) {
            if (other.specificProblem != null) {
                return false;
            }
        } else if (!specificProblem.equals(other.specificProblem)) {
            return false;
        }
        return true;
    }

    /**
     * Alerts have no short format; only ComAlarm overrides both renderers, so callers must check
     * the concrete type or isStateful() first.
     */
    @Override
    public String alarmToStringShortFormat() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String toString() {
        return "ComAlert [specificProblem=" + specificProblem + ", probableCause=" + probableCause + ", severity="
                + severity + ", majorType=" + getMajorType() + ", minorType=" + getMinorType() + ", additionalText="
                + super.getAdditionalText() + ", resourceId=" + getResourceId() + ", managedObject=" + getObjectIdentifier()
                + ", additionalInfo=" + getAdditionalInfo() + "]";
    }
}
