/*
 * An alert that also carries a severity, event time and additional text recorded separately from
 * the current ones, plus a notification state, all copied from a CnfAlertAlarmBuilder into final
 * fields. It gives the parent's unsupported short-format methods fixed-width one-line renderings,
 * and extends the parent's equality and hash with the three extra values.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.NotificationState;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.util.Date;

public class CnfAlarm extends CnfAlert {


	private final Severity originalSeverity;
	private final Date originalEventTime;
	private final String originalAdditionalText;
	private final NotificationState isNotified;

	/**
	 * The parent constructor runs first and takes the shared attributes; only the alarm-specific
	 * fields are read here.
	 */
	CnfAlarm(final CnfAlertAlarmBuilder builder) {
		super(builder);
		this.originalSeverity = builder.originalSeverity;
		this.originalEventTime = builder.originalEventTime;
		this.originalAdditionalText = builder.originalAdditionalText;
		this.isNotified = builder.isNotified;
	}

	public Severity getOriginalSeverity() {
		return originalSeverity;
	}

	public Date getOriginalEventTime() {
		return originalEventTime;
	}

	public String getOriginalAdditionalText() {
		return originalAdditionalText;
	}

	public NotificationState getNotificationState() {
		return this.isNotified;
	}

	@Override
	public String alarmToStringShortFormat() {
		// Left-justified padding keeps columns aligned: a five-letter severity name is followed by
		// five spaces, then the specific problem is padded to 30 characters. originalSeverity must
		// be set, since name() is called on it.
		return String.format("%-10s %-30s %s",
				this.originalSeverity.name(), getSpecificProblem(), getYangNodeInstance());
	}

	@Override
	public String alarmToStringShortFormatWithAdditionalInfo(){
		// Same columns as the short format, then additional text and info separated by single
		// spaces; unset values print as "null".
		return String.format("%-10s %-30s %s %s %s",
				this.originalSeverity.name(), getSpecificProblem(), getYangNodeInstance(), this.getAdditionalText(), this.getAdditionalInfo());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Builds on the parent hash with the same three fields equals compares; a null field adds
		// 0.
		int result = super.hashCode();
		result = prime * result + ( (this.originalAdditionalText == null) ? 0 : this.originalAdditionalText.hashCode() );
		result = prime * result + ( (this.originalEventTime == null) ? 0 : this.originalEventTime.hashCode() );
		result = prime * result + ( (this.originalSeverity == null) ? 0 : this.originalSeverity.hashCode() );
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Parent checks run first, so alarms that differ in probable cause, severity or specific
		// problem are unequal before the extra values are looked at; notification state is never
		// compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (!(obj instanceof CnfAlarm)) {
			return false;
		}
		CnfAlarm other = (CnfAlarm) obj;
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
		// Reference comparison, so two nulls count as equal.
		if (this.originalSeverity != other.originalSeverity) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "CnfAlarm [originalSeverity=" + originalSeverity + ", originalEventTime=" + originalEventTime + ", originalAdditionalText="
				+ originalAdditionalText + ", specificProblem=" + specificProblem + ", probableCause=" + probableCause +
				", severity=" + severity + ", majorType=" + getMajorType() + ", minorType=" + getMinorType() + ", additionalText="
				+ super.getAdditionalText() + ", resourceId=" + getResourceId() + ", yangNodeInstance="
				+ getYangNodeInstance() + ", additionalInfo=" + getAdditionalInfo() + ", isNotified=" + getNotificationState() + "]";
	}

}
