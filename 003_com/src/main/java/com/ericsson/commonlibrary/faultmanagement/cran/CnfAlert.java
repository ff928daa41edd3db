/*
 * Holds the attributes of a fault event: the event type, time, node instance and notification id
 * go to the parent class, and the rest stay here. A CnfAlertAlarmBuilder collects the values, and
 * the package-private constructor copies them once. Package-private setters let code in the same
 * package change them afterwards. Equality and hash add only probable cause, severity and specific
 * problem to the parent's fields. The two short-format methods are unsupported here and throw.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.AbstractCnfEvent;
import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.AlarmCorrelation;

public class CnfAlert extends AbstractCnfEvent {

    /**
     * Protected so the subclass can read these directly, as its toString does.
     */
    protected String specificProblem;
    protected int probableCause;
    protected Severity severity;
    private int majorType;
    private int minorType;
    private String additionalText;
    private String resourceId;
    private String additionalInfo;
    /**
     * Not set by the constructor; it stays null until setAlarmCorrelation is called.
     */
    private AlarmCorrelation alarmCorrelation;

    CnfAlert(final CnfAlertAlarmBuilder builder) {
        super(builder.eventType, builder.eventTime, builder.yangNodeInstance, builder.notificationId);
        this.specificProblem = builder.specificProblem;
        this.probableCause = builder.probableCause;
        this.severity = builder.severity;
        this.majorType = builder.majorType;
        this.minorType = builder.minorType;
        this.additionalText = builder.additionalText;
        this.resourceId = builder.resourceId;
        this.additionalInfo = builder.additionalInfo;
    }

    /**
     * The builder's constructor is package-private, so callers outside the package obtain one
     * through this method.
     */
    public static CnfAlertAlarmBuilder newBuilder() {
        return new CnfAlertAlarmBuilder();
    }

    /**
     * The setters are package-private and return nothing, so only classes in this package can
     * change a built object.
     */
    void setSpecificProblem(final String specificProblem) {
        this.specificProblem = specificProblem;
    }

    void setProbableCause(final int probableCause) {
        this.probableCause = probableCause;
    }

    void setSeverity(final Severity severity) {
        this.severity = severity;
    }

    void setMajorType(final int majorType) {
        this.majorType = majorType;
    }

    void setMinorType(final int minorType) {
        this.minorType = minorType;
    }

    void setAdditionalText(final String additionalText) {
        this.additionalText = additionalText;
    }

    void setResourceId(final String resourceId) {
        this.resourceId = resourceId;
    }

    void setAdditionalInfo(final String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    void setAlarmCorrelation(final AlarmCorrelation alarmCorrelation) {
        this.alarmCorrelation = alarmCorrelation;
    }

    public int getMajorType() {
        return this.majorType;
    }

    public int getMinorType() {
        return this.minorType;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public AlarmCorrelation getAlarmCorrelation() {
        return this.alarmCorrelation;
    }

    public String getSpecificProblem() {
        return this.specificProblem;
    }

    public int getProbableCause() {
        return this.probableCause;
    }

    public Severity getSeverity() {
        return this.severity;
    }

    public String getAdditionalText() {
        return this.additionalText;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Uses the same three fields that equals compares. probableCause adds its raw int value,
        // int overflow wraps without error, and a null severity or problem adds 0.
        int result = super.hashCode();
        result = prime * result + this.probableCause;
        result = prime * result + ( (this.severity == null) ? 0 : this.severity.hashCode() );
        result = prime * result + ( (this.specificProblem == null) ? 0 : this.specificProblem.hashCode() );
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Parent fields are compared first. Major and minor type, additional text, resource id,
        // additional info and correlation are never compared, so objects that differ only there
        // are equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof CnfAlert)) {
            return false;
        }
        final CnfAlert other = (CnfAlert) obj;
        if (this.probableCause != other.probableCause) {
            return false;
        }
        // Reference comparison, so two null severities are equal.
        if (this.severity != other.severity) {
            return false;
        }
        if (this.specificProblem == null) {
            if (other.specificProblem != null) {
                return false;
            }
        } else if (!this.specificProblem.equals(other.specificProblem)) {
            return false;
        }
        return true;
    }

    @Override
    public String alarmToStringShortFormat() {
        // Always throws; CnfAlarm overrides both short-format methods with real output.
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String toString() {
        // alarmCorrelation and the parent's event type, time and notification id are not printed.
        return "CnfAlert [specificProblem=" + specificProblem + ", probableCause=" + probableCause + ", severity=" + severity + ", majorType="
                + getMajorType() + ", minorType=" + getMinorType() + ", additionalText=" + additionalText + ", resourceId=" + getResourceId()
                + ", yangNodeInstance=" + getYangNodeInstance() + ", additionalInfo=" + getAdditionalInfo() + "]";
    }

}
