/*
 * Holds an alert: specific problem, probable cause and severity, on top of the fields kept by
 * ComAlertAlarmBase and ComCppBaseEvent. newBuilder hands out a ComAlertAlarmBuilder, and the
 * constructor copies every builder value into this object, pushing the inherited ones through
 * package-private setters. The setters let code in this package change the three fields declared
 * here later on. Equality and hashing start from the superclass versions and add these fields.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.Severity;

public class ComAlert extends ComAlertAlarmBase {

    protected String specificProblem;

    protected int probableCause;

    protected Severity severity;

    public static ComAlertAlarmBuilder newBuilder() {
        return new ComAlertAlarmBuilder();
    }

    /**
     * Event type, time, managed object and notification id go to the superclass constructor; the
     * remaining inherited values have no constructor parameter and are set one by one afterwards.
     */
    ComAlert(ComAlertAlarmBuilder builder) {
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

    /**
     * @param specificProblem
     *            the specificProblem to set
     */
    void setSpecificProblem(String specificProblem) {
        this.specificProblem = specificProblem;
    }

    /**
     * @param probableCause
     *            the probableCause to set
     */
    void setProbableCause(int probableCause) {
        this.probableCause = probableCause;
    }

    /**
     * @param severity
     *            the severity to set
     */
    void setSeverity(Severity severity) {
        this.severity = severity;
    }

    @Override
    public String getSpecificProblem() {
        return this.specificProblem;
    }

    public int getProbableCause() {
        return this.probableCause;
    }

    @Override
    public Severity getSeverity() {
        return this.severity;
    }

    @Override
    public String getAdditionalText() {
        return super.getAdditionalText();
    }

    /**
     * Because the package-private setters can change probableCause, severity and specificProblem,
     * changing them while the object is in a hash-based set or map leaves it filed under its old
     * hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + this.probableCause;
        result = prime * result + ((this.severity == null) ? 0 : this.severity.hashCode());
        result = prime * result + ((this.specificProblem == null) ? 0 : this.specificProblem.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The superclass check has already run; this instanceof test guards the cast below, and
        // subclasses such as ComAlarm pass it too.
        if (!(obj instanceof ComAlert))
            return false;
        ComAlert other = (ComAlert) obj;
        if (this.probableCause != other.probableCause)
            return false;
        // Severity is an enum, so identity comparison matches the same constant or two nulls.
        if (this.severity != other.severity)
            return false;
        if (this.specificProblem == null) {
            if (other.specificProblem != null)
                return false;
        } else if (!this.specificProblem.equals(other.specificProblem))
            return false;
        return true;
    }

    @Override
    public String alarmToStringShortFormat() {
    	throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
    	throw new UnsupportedOperationException("The method is not implemented");
    }

    /**
     * Lists the alert fields only; event type, event time and notification id from ComCppBaseEvent
     * are not included.
     */
    @Override
    public String toString() {
        return "ComAlert [specificProblem=" + specificProblem + ", probableCause=" + probableCause + ", severity=" + severity + ", majorType="
                + getMajorType() + ", minorType=" + getMinorType() + ", additionalText=" + super.getAdditionalText() + ", resourceId="
                + getResourceId() + ", managedObject=" + getObjectIdentifier() + ", additionalInfo=" + getAdditionalInfo() + "]";
    }
}
