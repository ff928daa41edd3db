/*
 * Extends a C-Node alert into a stateful alarm by adding the original severity, original event
 * time, original additional text and a notification state. All of these are copied once from
 * CnfAlertAlarmBuilder and never change. The current values still live in CnfAlert. The string
 * formats are built from the original severity and the YANG node instance instead of the current
 * severity. Equality and hashing build on CnfAlert's and add the three original values, but not
 * the notification state.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZonedDateTime;
import java.util.Date;

/**
 * C-Node representation of an Alarm.
 */
public class CnfAlarm extends CnfAlert {

    /**
     * Original severity
     */
    private final Severity originalSeverity;

    /**
     * Original event time
     */
    private final ZonedDateTime originalEventTime;

    /**
     * Original Additional text
     */
    private final String originalAdditionalText;

    /**
     * Determines if the alarm is notified in the last alarm table
     */
    private final NotificationState isNotified;

    /**
     * Constructor with builder as argument
     *
     * @param builder
     *            The builder
     */
    CnfAlarm(final CnfAlertAlarmBuilder builder) {
        // CnfAlert copies the shared builder fields first; only the alarm-specific values are read
        // here.
        super(builder);

        // These builder fields are read directly, so they must be set on the builder before this
        // constructor runs; the final fields cannot change afterwards.
        this.originalSeverity = builder.originalSeverity;
        this.originalEventTime = builder.originalEventTime;
        this.originalAdditionalText = builder.originalAdditionalText;
        this.isNotified = builder.isNotified;
    }

    /**
     * Returns original severity of C-Node alarm
     *
     * @return {@link Severity}
     */
    @Override
    public Severity getOriginalSeverity() {
        return this.originalSeverity;
    }

    /**
     * Returns original time stamp of C-Node alarm
     *
     * @return {@link Date}
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getOriginalEventTime() {
        // Needs a non-null original event time, otherwise toInstant() throws a
        // NullPointerException.
        return Date.from(this.originalEventTime.toInstant());
    }

    /**
     * Returns original time stamp of C-Node alarm
     *
     * @return {@link ZonedDateTime}
     */
    @Override
    public ZonedDateTime getOriginalEventTime2() {
        return this.originalEventTime;
    }

    /**
     * Returns original additional text of C-Node alarm
     *
     * @return {@link String}
     */
    @Override
    public String getOriginalAdditionalText() {
        return this.originalAdditionalText;
    }

    /**
     * Returns the notification state of the alarm
     *
     * @return {@link NotificationState}
     */
    public NotificationState getNotificationState() {
        return this.isNotified;
    }

    @Override
    public String alarmToStringShortFormat() {
        // Prints the original severity, not the current one from getSeverity(). The severity is
        // padded to 10 characters and the specific problem to 30, and a null original severity
        // throws at name().
        return String.format("%-10s %-30s %s", this.originalSeverity.name(), this.getSpecificProblem(), this.getYangNodeInstance());
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        // Adds the additional text and then the additional info, each separated by one space.
        return String.format("%-10s %-30s %s %s %s", this.originalSeverity.name(), this.getSpecificProblem(), this.getYangNodeInstance(),
                this.getAdditionalText(), this.getAdditionalInfo());
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from CnfAlert's hash, so the inherited fields count before the three original
        // values are folded in with factor 31.
        int result = super.hashCode();
        result = prime * result + ((this.originalAdditionalText == null) ? 0 : this.originalAdditionalText.hashCode());
        result = prime * result + ((this.originalEventTime == null) ? 0 : this.originalEventTime.hashCode());
        result = prime * result + ((this.originalSeverity == null) ? 0 : this.originalSeverity.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks the CnfAlert fields first, then requires the other object to be a CnfAlarm. A
        // CnfAlarm therefore never equals a plain CnfAlert from this side.
        if (!super.equals(obj) || !(obj instanceof CnfAlarm)) {
            return false;
        }
        final CnfAlarm other = (CnfAlarm) obj;
        if (this.originalAdditionalText == null) {
            if (other.originalAdditionalText != null) {
                return false;
            }
        } else if (!this.originalAdditionalText.equals(other.originalAdditionalText)) {
            return false;
        }
        if (this.originalEventTime == null) {
            if (other.originalEventTime != null) {
                return false;
            }
        } else if (!this.originalEventTime.equals(other.originalEventTime)) {
            return false;
        }
        // The original severities are compared by reference. The notification state is not
        // compared.
        return this.originalSeverity == other.originalSeverity;
    }

    @Override
    public String toString() {
        // Reads the protected CnfAlert fields directly and everything else through getters,
        // including the notification state and engine id.
        return "CnfAlarm [originalSeverity=" + this.originalSeverity + ", originalEventTime=" + this.originalEventTime + ", originalAdditionalText="
                + this.originalAdditionalText + ", specificProblem=" + this.specificProblem + ", probableCause=" + this.probableCause + ", severity="
                + this.severity + ", majorType=" + this.getMajorType() + ", minorType=" + this.getMinorType() + ", additionalText="
                + super.getAdditionalText() + ", resourceId=" + this.getResourceId() + ", yangNodeInstance=" + this.getYangNodeInstance()
                + ", additionalInfo=" + this.getAdditionalInfo() + ", isNotified=" + this.getNotificationState() + ", engineId=" + this.getEngineId()
                + "]";
    }

}
