/*
 * Represents a C-Node notification as a stateless alarm with a specific problem, numeric probable
 * cause, severity, major and minor types, additional text, resource id, additional info and engine
 * id. Instances are created through newBuilder() and CnfAlertAlarmBuilder, and their values are
 * copied once in the constructor. The shown code never reassigns these fields afterwards.
 * Correlation data is parsed from the additional info on first request and then cached. CnfAlarm
 * extends this class with original values and is the subclass that supplies the short string
 * formats.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.Alarm;
import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.AlarmCorrelation;

import java.time.ZonedDateTime;

/**
 * C-Node representation of an Alert.
 */
public class CnfAlert extends AbstractCnfEvent implements Alarm {

    /**
     * Specific problem
     */
    protected String specificProblem;

    /**
     * Probable cause
     */
    protected int probableCause;

    /**
     * Severity
     */
    protected Severity severity;

    /**
     * Major type
     */
    private int majorType;

    /**
     * Minor type
     */
    private int minorType;

    /**
     * Additional text
     */
    private String additionalText;

    /**
     * Resource identifier
     */
    private String resourceId;

    /**
     * Additional information
     */
    private String additionalInfo;

    /**
     * Alarm correlation information, parsed lazily from the additional information
     */
    private AlarmCorrelation alarmCorrelation;

    /**
     * The engine Id
     */
    private String engineId;

    /**
     * Constructor with builder as argument
     *
     * @param builder
     *            The builder
     */
    CnfAlert(final CnfAlertAlarmBuilder builder) {
        // The builder's YANG node instance becomes the object identifier that AbstractCnfEvent
        // receives, alongside the event type, time and notification id.
        super(builder.eventType, builder.eventTime, builder.yangNodeInstance, builder.notificationId);

        this.specificProblem = builder.specificProblem;
        this.probableCause = builder.probableCause;
        this.severity = builder.severity;
        this.majorType = builder.majorType;
        this.minorType = builder.minorType;
        this.additionalText = builder.additionalText;
        this.resourceId = builder.resourceId;
        this.additionalInfo = builder.additionalInfo;
        this.engineId = builder.engineId;
    }

    /**
     * Entry point for creating instances, since the constructor is package-private and takes only
     * a builder.
     */
    public static CnfAlertAlarmBuilder newBuilder() {
        return new CnfAlertAlarmBuilder();
    }

    /**
     * Returns major type of C-Node alarm
     *
     * @return int
     */
    public int getMajorType() {
        return this.majorType;
    }

    /**
     * Returns minor type of C-Node alarm
     *
     * @return int
     */
    public int getMinorType() {
        return this.minorType;
    }

    /**
     * Gets the resource id
     *
     * @return {@link java.lang.String String}
     */
    public String getResourceId() {
        return this.resourceId;
    }

    /**
     * The alarm additional info
     *
     * @return {@link java.lang.String String}
     */
    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public AlarmCorrelation getAlarmCorrelation() {
        if (this.alarmCorrelation == null) {
            // Parses only when nothing is cached yet. If the build step returns null, the parse is
            // repeated on the next call.
            this.alarmCorrelation = AlarmCorrelation.AlarmCorrelationBuilder.build(this.additionalInfo);
        }
        return this.alarmCorrelation;
    }

    @Override
    public String getSpecificProblem() {
        return this.specificProblem;
    }

    public int getProbableCause() {
        return this.probableCause;
    }

    @Override
    public ZonedDateTime getOriginalEventTime2() {
        return this.getEventTime2();
    }

    @Override
    public Severity getSeverity() {
        return this.severity;
    }

    @Override
    public Severity getOriginalSeverity() {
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
        // Returns the raw integer unchanged, whereas CppAlarm derives this value from its
        // ProbableCause object.
        return this.probableCause;
    }

    @Override
    public boolean isStateful() {
        // Plain alerts are stateless; CnfAlarm overrides this to return true.
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The int probable cause is added directly. For example, a super hash h and probable cause
        // 5 give 31*h+5, before severity and specific problem are folded in.
        result = prime * result + this.probableCause;
        result = prime * result + ((this.severity == null) ? 0 : this.severity.hashCode());
        result = prime * result + ((this.specificProblem == null) ? 0 : this.specificProblem.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || !(obj instanceof CnfAlert)) {
            return false;
        }
        final CnfAlert other = (CnfAlert) obj;
        // The cheap primitive and reference checks run before the string comparison. Major and
        // minor types, text fields, resource id and engine id are not part of equality.
        if (this.probableCause != other.probableCause || this.severity != other.severity) {
            return false;
        }
        if (this.specificProblem == null) {
            // Both specific problems being null counts as a match.
            return other.specificProblem == null;
        } else {
            return this.specificProblem.equals(other.specificProblem);
        }
    }

    @Override
    public String alarmToStringShortFormat() {
        // A plain CnfAlert has no short format, so callers get this exception unless the object is
        // a CnfAlarm, which overrides it.
        throw new UnsupportedOperationException("The method is not implemented");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    /**
     * Gets the engine id
     *
     * @return {@link java.lang.String}
     * The engine Id
     */
    public String getEngineId() {
        return this.engineId;
    }

    @Override
    public String toString() {
        // Lists the alert fields but not the correlation cache, so calling toString never triggers
        // the parse.
        return "CnfAlert [specificProblem=" + this.specificProblem + ", probableCause=" + this.probableCause + ", severity=" + this.severity
                + ", majorType=" + this.getMajorType() + ", minorType=" + this.getMinorType() + ", additionalText=" + this.additionalText
                + ", resourceId=" + this.getResourceId() + ", yangNodeInstance=" + this.getYangNodeInstance() + ", additionalInfo="
                + this.getAdditionalInfo() + ", engineId=" + this.getEngineId() + "]";
    }

}
