/*
 * Immutable stateful alarm that adds original severity, original event time, original additional
 * text and a notification state to the common alert data in ComAlert. All fields come from a
 * ComAlertAlarmBuilder, so instances are made through buildAlarm() and never changed afterwards.
 * The short-format renderers prefer the original severity over the current one. Equality and
 * hashing extend the parent's checks with the three original values, while the notification state
 * only appears in toString.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZonedDateTime;
import java.util.Date;

public class ComAlarm extends ComAlert {

    private final Severity originalSeverity;

    private final ZonedDateTime originalEventTime;

    private final String originalAdditionalText;

    private final NotificationState isNotified;

    /**
     * Package-private so that callers must go through ComAlertAlarmBuilder.buildAlarm(); the
     * parent constructor copies the shared fields first, then this one copies the alarm-only
     * fields.
     */
    ComAlarm(final ComAlertAlarmBuilder builder) {
        super(builder);

        originalSeverity = builder.originalSeverity;
        originalEventTime = builder.originalEventTime;
        originalAdditionalText = builder.originalAdditionalText;
        isNotified = builder.isNotified;
    }

    @Override
    public Severity getOriginalSeverity() {
        return originalSeverity;
    }

    /**
     * Converts the stored ZonedDateTime to a Date; if no original event time was set on the
     * builder, calling toInstant() on null throws a NullPointerException.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getOriginalEventTime() {
        return Date.from(originalEventTime.toInstant());
    }

    @Override
    public ZonedDateTime getOriginalEventTime2() {
        return originalEventTime;
    }

    @Override
    public String getOriginalAdditionalText() {
        return originalAdditionalText;
    }

    /**
     * Returns whatever the builder held, possibly null, since the builder never fills in a
     * default.
     */
    public NotificationState getNotificationState() {
        return isNotified;
    }

    /**
     * Left-pads severity to 10 and specific problem to 30 characters, then the managed object,
     * e.g. "MAJOR      LinkFailure                    Me=1".
     */
    @Override
    public String alarmToStringShortFormat() {
        return String.format("%-10s %-30s %s", getSeverityInfo(), getSpecificProblem(), getObjectIdentifier());
    }

    /**
     * Uses the original severity when one was given, else the current severity; if both are null,
     * severity.name() throws a NullPointerException.
     */
    private String getSeverityInfo() {
        return originalSeverity != null ? originalSeverity.name() : severity.name();
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        return String.format("%-10s %-30s %s %s %s", getSeverityInfo(), getSpecificProblem(), getObjectIdentifier(),
                getAdditionalText(), getAdditionalInfo());
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Starts from the parent hash so all inherited fields count, then folds in the three original
     * values with the usual 31 multiplier, treating null as 0.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((originalAdditionalText == null) ? 0 : originalAdditionalText.hashCode());
        result = prime * result + ((originalEventTime == null) ? 0 : originalEventTime.hashCode());
        result = prime * result + ((originalSeverity == null) ? 0 : originalSeverity.hashCode());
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
        if (!(obj instanceof ComAlarm)) {
            return false;
        }
        ComAlarm other = (ComAlarm) obj;
        if (originalAdditionalText == null) {
            if (other.originalAdditionalText != null) {
                return false;
            }
        } else if (!originalAdditionalText.equals(other.originalAdditionalText)) {
            return false;
        }
        if (originalEventTime == null) {
            if (other.originalEventTime != null) {
                return false;
            }
        } else if (!originalEventTime.equals(other.originalEventTime)) {
            return false;
        }
        if (originalSeverity != other.originalSeverity) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ComAlarm [originalSeverity=" + originalSeverity + ", originalEventTime=" + originalEventTime
                + ", originalAdditionalText=" + originalAdditionalText + ", specificProblem=" + specificProblem
                + ", probableCause=" + probableCause + ", severity=" + severity + ", majorType=" + getMajorType()
                + ", minorType=" + getMinorType() + ", additionalText=" + super.getAdditionalText() + ", resourceId="
                + getResourceId() + ", managedObject=" + getObjectIdentifier() + ", additionalInfo="
                + getAdditionalInfo() + ", isNotified="+ getNotificationState() + "]";
    }
}
