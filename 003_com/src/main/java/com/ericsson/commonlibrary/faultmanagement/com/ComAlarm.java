/*
 * Represents an alarm that extends an alert with the values it was first raised with: original
 * severity, original event time and original additional text, plus a notification state. The
 * constructor first lets ComAlert fill the shared alert fields from a ComAlertAlarmBuilder, then
 * copies these four from the same builder; they never change afterwards. It supplies the two short
 * text formats that ComAlert throws on. It extends ComAlert's equality and hash with the three
 * original values.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;

public class ComAlarm extends ComAlert {

    private final Severity originalSeverity;

    private final Date originalEventTime;

    private final String originalAdditionalText;

    private final NotificationState isNotified;

    /**
     * Package-private, so only code in this package can create instances; super(builder) runs
     * first and sets every inherited field from the same builder.
     */
    ComAlarm(ComAlertAlarmBuilder builder) {
        super(builder);

        this.originalSeverity = builder.originalSeverity;
        this.originalEventTime = builder.originalEventTime;
        this.originalAdditionalText = builder.originalAdditionalText;
        this.isNotified = builder.isNotified;
    }

    /**
     * @return the originalSeverity
     */
    public Severity getOriginalSeverity() {
        return this.originalSeverity;
    }

    /**
     * @return the originalEventTime
     */
    public Date getOriginalEventTime() {
        return this.originalEventTime;
    }

    /**
     * @return the originalAdditionalText
     */
    public String getOriginalAdditionalText() {
        return this.originalAdditionalText;
    }

    /**
     * @return the isNotified
     */
    public NotificationState getNotificationState() {
        return this.isNotified;
    }

    @Override
    public String alarmToStringShortFormat() {

        // Uses the original severity, not the current one held by ComAlert, and originalSeverity
        // must be non-null because name() is called on it. Example: a five-letter name gets five
        // trailing spaces plus the separator space, so the specific problem starts at character
        // 11. Longer values are not cut and shift later columns to the right.
        return String.format("%-10s %-30s %s", this.originalSeverity.name(), getSpecificProblem(), getObjectIdentifier());

    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {

        // Same padded first two columns as the short format, followed by the additional text and
        // the additional info, each after a single space; a null text or info prints as "null".
        return String.format("%-10s %-30s %s %s %s", this.originalSeverity.name(), getSpecificProblem(), getObjectIdentifier(), getAdditionalText(),
                getAdditionalInfo());

    }

    /**
     * isNotified is left out of both hashCode and equals, so alarms that differ only in
     * notification state are equal and hash alike, which keeps the two methods consistent.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.originalAdditionalText == null) ? 0 : this.originalAdditionalText.hashCode());
        result = prime * result + ((this.originalEventTime == null) ? 0 : this.originalEventTime.hashCode());
        result = prime * result + ((this.originalSeverity == null) ? 0 : this.originalSeverity.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof ComAlarm))
            return false;
        ComAlarm other = (ComAlarm) obj;
        if (this.originalAdditionalText == null) {
            if (other.originalAdditionalText != null)
                return false;
        } else if (!this.originalAdditionalText.equals(other.originalAdditionalText))
            return false;
        if (this.originalEventTime == null) {
            if (other.originalEventTime != null)
                return false;
        } else if (!this.originalEventTime.equals(other.originalEventTime))
            return false;
        // Enum constants are singletons, so an identity comparison is enough and also matches two
        // nulls.
        if (this.originalSeverity != other.originalSeverity)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ComAlarm [originalSeverity=" + originalSeverity + ", originalEventTime=" + originalEventTime + ", originalAdditionalText="
                + originalAdditionalText + ", specificProblem=" + specificProblem + ", probableCause=" + probableCause + ", severity=" + severity
                + ", majorType=" + getMajorType() + ", minorType=" + getMinorType() + ", additionalText=" + super.getAdditionalText()
                + ", resourceId=" + getResourceId() + ", managedObject=" + getObjectIdentifier() + ", additionalInfo=" + getAdditionalInfo()
                + ", isNotified=" + getNotificationState() + "]";
    }

}
