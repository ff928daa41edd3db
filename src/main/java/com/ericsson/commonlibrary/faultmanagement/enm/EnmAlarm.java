/*
 * Models a full ENM alarm: EnmAlarmBase's fields plus insert, cease, acknowledge and last-updated
 * times, an alarm number and free-form additional information. All of these are copied from an
 * EnmAlarmBuilder when the object is constructed. The alarm correlation is parsed lazily from the
 * additional information on first request and then cached. Equality and hashing extend the
 * base-class checks with the four timestamps and the additional information. alarmNumber takes no
 * part in either.
 */
package com.ericsson.commonlibrary.faultmanagement.enm;

import com.ericsson.commonlibrary.faultmanagement.com.AlarmCorrelation;

import java.time.ZonedDateTime;

public class EnmAlarm extends EnmAlarmBase {

    private final ZonedDateTime insertTime;
    private final ZonedDateTime ceaseTime;
    private final ZonedDateTime ackTime;
    private final ZonedDateTime lastUpdated;
    private final int alarmNumber;
    private final String additionalInformation;

    /**
     * Not final because it is filled on the first getAlarmCorrelation call rather than at
     * construction.
     */
    private AlarmCorrelation alarmCorrelation;

    /* package private */ EnmAlarm(final EnmAlarmBuilder builder) {
        // Must run first; the base constructor copies the shared fields and passes event type,
        // managed object and event time on to AbstractEnmEvent.
        super(builder);
        insertTime = builder.insertTime;
        ceaseTime = builder.ceaseTime;
        ackTime = builder.ackTime;
        lastUpdated = builder.lastUpdated;
        alarmNumber = builder.alarmNumber;
        additionalInformation = builder.additionalInformation;
    }

    public ZonedDateTime getInsertTime() {
        return insertTime;
    }

    public ZonedDateTime getCeaseTime() {
        return ceaseTime;
    }

    public ZonedDateTime getAckTime() {
        return ackTime;
    }

    public ZonedDateTime getLastUpdated() {
        return lastUpdated;
    }

    public int getAlarmNumber() {
        return alarmNumber;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public AlarmCorrelation getAlarmCorrelation() {
        // Parses additionalInformation only once; later calls return the cached object. If the
        // builder returns null, parsing is repeated on every call.
        if (alarmCorrelation == null) {
            alarmCorrelation = AlarmCorrelation.AlarmCorrelationBuilder.build(additionalInformation);
        }
        return alarmCorrelation;
    }

    @Override
    public String alarmToStringShortFormat() {
        // Left-justifies severity to 10 characters and specific problem to 30, so alarms printed
        // one per line form columns. A severity longer than 10 characters pushes the later columns
        // right.
        return String.format("%-10s %-30s %s", getPresentSeverity(), getSpecificProblem(), getObjectIdentifier());

    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        // Same column layout as the short format, with the additional information appended after
        // the object identifier.
        return String.format("%-10s %-30s %s %s", getPresentSeverity(), getSpecificProblem(), getObjectIdentifier(),
            getAdditionalInformation());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base hash so that every field compared in equals also feeds the hash.
        // Equal alarms therefore hash alike.
        int result = super.hashCode();
        result = prime * result + (additionalInformation == null ? 0 : additionalInformation.hashCode());
        result = prime * result + (insertTime == null ? 0 : insertTime.hashCode());
        result = prime * result + (ceaseTime == null ? 0 : ceaseTime.hashCode());
        result = prime * result + (ackTime == null ? 0 : ackTime.hashCode());
        result = prime * result + (lastUpdated == null ? 0 : lastUpdated.hashCode());

        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The base equals checks the base fields and the AbstractEnmEvent state before any field
        // of this class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        // An object that passed the base check but is not an EnmAlarm falls through to false.
        if (obj instanceof EnmAlarm) {
            final EnmAlarm other = (EnmAlarm) obj;

            // Each timestamp and the text field are compared null-safely: two nulls count as
            // equal, and null against a value counts as different.
            if (ceaseTime == null) {
                if (other.ceaseTime != null) {
                    return false;
                }
            } else if (!ceaseTime.equals(other.ceaseTime)) {
                return false;
            }
            if (lastUpdated == null) {
                if (other.lastUpdated != null) {
                    return false;
                }
            } else if (!lastUpdated.equals(other.lastUpdated)) {
                return false;
            }
            if (additionalInformation == null) {
                if (other.additionalInformation != null) {
                    return false;
                }
            } else if (!additionalInformation.equals(other.additionalInformation)) {
                return false;
            }
            if (insertTime == null) {
                if (other.insertTime != null) {
                    return false;
                }
            } else if (!insertTime.equals(other.insertTime)) {
                return false;
            }
            if (ackTime == null) {
                if (other.ackTime != null) {
                    return false;
                }
            } else if (!ackTime.equals(other.ackTime)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Base fields are read through getters and this class's fields directly, so the output
        // covers both levels in one line.
        return "EnmAlarmBase [specificProblem=" + getSpecificProblem() + ", probableCause=" + getProbableCause() + ", severity=" + getPresentSeverity()
            + ", nodeName=" + getNodeName() + ", alarmId=" + getAlarmId() + ", alarmState=" + getAlarmState() + ", problemText=" + getProblemText()
            + ", managedObject=" + super.getObjectIdentifier() + ", eventType=" + super.getEventType() + ", eventTime=" + super.getEventTime2()
            + ", lastUpdated=" + lastUpdated + ", insertTime=" + insertTime + ", ceaseTime=" + ceaseTime + ", ackTime=" + ackTime + ", alarmNumber="
            + alarmNumber + ", additionalInformation=" + additionalInformation + "]";
    }
}
