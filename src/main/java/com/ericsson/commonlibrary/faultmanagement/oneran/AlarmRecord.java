/*
 * Holds one alarm record assembled through the nested builder, whose chained setters collect
 * values until build() copies them into a new record. The raised time and object instance are also
 * handed to Event as its event time and managed object. Contract getters map onto the stored
 * fields: the object identifier is the object instance, the event type is the alarm type, and both
 * event times are the raised time. Some contract values are fixed constants. equals and hashCode
 * combine Event's result with every field.
 */
package com.ericsson.commonlibrary.faultmanagement.oneran;

import com.ericsson.commonlibrary.faultmanagement.Alarm;
import com.ericsson.commonlibrary.faultmanagement.Event;
import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.time.ZonedDateTime;
import java.util.Objects;

/**
 * Implementation to represent an Alarm Record.
 *
 */
public class AlarmRecord extends Event implements Alarm {

    private String alarmId;
    private String objectInstance;
    /**
     * Primitive, so a record whose builder never set it carries 0 rather than null.
     */
    private long notificationId;
    private ZonedDateTime alarmRaisedTime;
    private ZonedDateTime alarmChangedTime;
    private ZonedDateTime alarmClearedTime;
    private String alarmType;
    private String probableCause;
    private String specificProblem;
    /**
     * Backs both getSeverity and getPerceivedSeverity, which therefore always agree.
     */
    private Severity perceivedSeverity;
    private String additionalText;
    private String ackUserId;
    private ZonedDateTime ackTime;
    private String ackState;

    /**
     * Reached only through AlarmRecordBuilder.build(), and nothing is validated here. Any field
     * the builder left unset stays null, or 0 for notificationId, and a null raised time or object
     * instance is passed on to Event as is.
     */
    AlarmRecord(final AlarmRecordBuilder builder) {
        super(builder.alarmRaisedTime, builder.objectInstance);
        this.alarmId = builder.alarmId;
        this.objectInstance = builder.objectInstance;
        this.notificationId = builder.notificationId;
        this.alarmRaisedTime = builder.alarmRaisedTime;
        this.alarmChangedTime = builder.alarmChangedTime;
        this.alarmClearedTime = builder.alarmClearedTime;
        this.alarmType = builder.alarmType;
        this.probableCause = builder.probableCause;
        this.specificProblem = builder.specificProblem;
        this.perceivedSeverity = builder.perceivedSeverity;
        this.additionalText = builder.additionalText;
        this.ackUserId = builder.ackUserId;
        this.ackTime = builder.ackTime;
        this.ackState = builder.ackState;
    }

    /**
     * Each setter stores its argument and returns the same builder, so calls can be chained, and a
     * repeated call to one setter overwrites the earlier value. The builder can be reused: build()
     * copies the current values, so changes made afterwards do not reach records already built.
     */
    public static class AlarmRecordBuilder {
        private String alarmId;
        private String objectInstance;
        private long notificationId;
        private ZonedDateTime alarmRaisedTime;
        private ZonedDateTime alarmChangedTime;
        private ZonedDateTime alarmClearedTime;
        private String alarmType;
        private String probableCause;
        private String specificProblem;
        private Severity perceivedSeverity;
        private String additionalText;
        private String ackUserId;
        private ZonedDateTime ackTime;
        private String ackState;

        public AlarmRecordBuilder setAlarmId(final String alarmId) {
            this.alarmId = alarmId;
            return this;
        }

        public AlarmRecordBuilder setObjectInstance(final String objectInstance) {
            this.objectInstance = objectInstance;
            return this;
        }

        public AlarmRecordBuilder setNotificationId(final long notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public AlarmRecordBuilder setAlarmRaisedTime(final ZonedDateTime alarmRaisedTime) {
            this.alarmRaisedTime = alarmRaisedTime;
            return this;
        }

        public AlarmRecordBuilder setAlarmChangedTime(final ZonedDateTime alarmChangedTime) {
            this.alarmChangedTime = alarmChangedTime;
            return this;
        }

        public AlarmRecordBuilder setAlarmClearedTime(final ZonedDateTime alarmClearedTime) {
            this.alarmClearedTime = alarmClearedTime;
            return this;
        }

        public AlarmRecordBuilder setAlarmType(final String alarmType) {
            this.alarmType = alarmType;
            return this;
        }

        public AlarmRecordBuilder setProbableCause(final String probableCause) {
            this.probableCause = probableCause;
            return this;
        }

        public AlarmRecordBuilder setSpecificProblem(final String specificProblem) {
            this.specificProblem = specificProblem;
            return this;
        }

        public AlarmRecordBuilder setPerceivedSeverity(final Severity perceivedSeverity) {
                this.perceivedSeverity = perceivedSeverity;
                return this;
        }

        public AlarmRecordBuilder setAdditionalText(final String additionalText) {
            this.additionalText = additionalText;
            return this;
        }

        public AlarmRecordBuilder setAckUserId(final String ackUserId) {
            this.ackUserId = ackUserId;
            return this;
        }

        public AlarmRecordBuilder setAckTime(final ZonedDateTime ackTime) {
            this.ackTime = ackTime;
            return this;
        }

        public AlarmRecordBuilder setAckState(final String ackState) {
            this.ackState = ackState;
            return this;
        }

        /**
         * Performs no checks, so an empty builder yields a record whose every reference field is
         * null and whose notificationId is 0.
         */
        public AlarmRecord build() {
            return new AlarmRecord(this);
        }
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getObjectInstance() {
        return objectInstance;
    }

    /**
     * Same value as getEventTime2 and getAlarmRaisedTime. The changed and cleared times never
     * influence the event time reported through the contract.
     */
    @Override
    public ZonedDateTime getOriginalEventTime2() {
        return alarmRaisedTime;
    }

    /**
     * Identical to getAlarmType and exposed under the contract's name.
     */
    @Override
    public String getEventType() {
        return alarmType;
    }

    @Override
    public long getNotificationId() {
        return notificationId;
    }

    @Override
    public Severity getSeverity() {
        return perceivedSeverity;
    }

    /**
     * Always null, so callers of the contract method must handle a missing original severity.
     */
    @Override
    public Severity getOriginalSeverity() {
        return null;
    }

    public ZonedDateTime getAlarmRaisedTime() {
        return alarmRaisedTime;
    }

    public ZonedDateTime getAlarmChangedTime() {
        return alarmChangedTime;
    }

    public ZonedDateTime getAlarmClearedTime() {
        return alarmClearedTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getProbableCause() {
        return probableCause;
    }

    @Override
    public String getSpecificProblem() {
        return specificProblem;
    }

    public Severity getPerceivedSeverity() {
        return perceivedSeverity;
    }

    @Override
    public String getAdditionalText() {
        return additionalText;
    }

    /**
     * The object instance serves as the identifier, matching what the constructor passed to Event.
     */
    @Override
    public String getObjectIdentifier() {
        return objectInstance;
    }

    @Override
    public ZonedDateTime getEventTime2() {
        return alarmRaisedTime;
    }

    /**
     * No separate original text is kept, so this always equals getAdditionalText.
     */
    @Override
    public String getOriginalAdditionalText() {
        return additionalText;
    }

    /**
     * Always 0; the textual probableCause field is not converted into this number.
     */
    @Override
    public int getProbableCause2() {
        return 0;
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    public String getAckUserId() {
        return ackUserId;
    }

    public ZonedDateTime getAckTime() {
        return ackTime;
    }

    public String getAckState() {
        return ackState;
    }

    /**
     * Pads the severity's text to 10 characters and the specific problem to 30, then appends the
     * identifier after a space. For example, MAJOR, "Link Down" and "A=1" give MAJOR followed by
     * five spaces, a space, "Link Down" padded to 30 characters, a space, then "A=1". Null values
     * print as "null".
     */
    @Override
    public String alarmToStringShortFormat() {
        return String.format("%-10s %-30s %s", getPerceivedSeverity(), getSpecificProblem(), getObjectIdentifier());
    }

    /**
     * Same layout as the short format with the additional text appended after one more space. A
     * null additional text still adds " null".
     */
    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() {
        return String.format("%-10s %-30s %s %s", getPerceivedSeverity(), getSpecificProblem(), getObjectIdentifier(), getAdditionalText());
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a plain AlarmRecord.
     * Event's equality must also hold, and then every field, acknowledgement fields included, is
     * compared. ZonedDateTime equality includes the zone, so the same instant written with
     * different offsets counts as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final AlarmRecord that = (AlarmRecord) o;

        if (notificationId != that.notificationId) {
            return false;
        }
        if (!Objects.equals(alarmId, that.alarmId)) {
            return false;
        }
        if (!Objects.equals(objectInstance, that.objectInstance)) {
            return false;
        }
        if (!Objects.equals(alarmRaisedTime, that.alarmRaisedTime)) {
            return false;
        }
        if (!Objects.equals(alarmChangedTime, that.alarmChangedTime)) {
            return false;
        }
        if (!Objects.equals(alarmClearedTime, that.alarmClearedTime)) {
            return false;
        }
        if (!Objects.equals(alarmType, that.alarmType)) {
            return false;
        }
        if (!Objects.equals(probableCause, that.probableCause)) {
            return false;
        }
        if (!Objects.equals(specificProblem, that.specificProblem)) {
            return false;
        }
        if (perceivedSeverity != that.perceivedSeverity) {
            return false;
        }
        if (!Objects.equals(additionalText, that.additionalText)) {
            return false;
        }
        if (!Objects.equals(ackUserId, that.ackUserId)) {
            return false;
        }
        if (!Objects.equals(ackTime, that.ackTime)) {
            return false;
        }
        return Objects.equals(ackState, that.ackState);
    }

    /**
     * Starts from Event's hash and folds each field in with multiplier 31, in the same order as
     * equals, with null fields adding 0. notificationId is folded as its high half XOR low half.
     * For example, 5 contributes 5, and 4294967296 gives 4294967297, which truncates to 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (alarmId != null ? alarmId.hashCode() : 0);
        result = 31 * result + (objectInstance != null ? objectInstance.hashCode() : 0);
        result = 31 * result + (int) (notificationId ^ (notificationId >>> 32));
        result = 31 * result + (alarmRaisedTime != null ? alarmRaisedTime.hashCode() : 0);
        result = 31 * result + (alarmChangedTime != null ? alarmChangedTime.hashCode() : 0);
        result = 31 * result + (alarmClearedTime != null ? alarmClearedTime.hashCode() : 0);
        result = 31 * result + (alarmType != null ? alarmType.hashCode() : 0);
        result = 31 * result + (probableCause != null ? probableCause.hashCode() : 0);
        result = 31 * result + (specificProblem != null ? specificProblem.hashCode() : 0);
        result = 31 * result + (perceivedSeverity != null ? perceivedSeverity.hashCode() : 0);
        result = 31 * result + (additionalText != null ? additionalText.hashCode() : 0);
        result = 31 * result + (ackUserId != null ? ackUserId.hashCode() : 0);
        result = 31 * result + (ackTime != null ? ackTime.hashCode() : 0);
        result = 31 * result + (ackState != null ? ackState.hashCode() : 0);
        return result;
    }

    /**
     * Prints the severity through name(), so the output does not depend on Severity's toString.
     * Only alarmId is quoted, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "AlarmRecord [alarmId='" + alarmId + '\'' +
                ", objectInstance=" + objectInstance +
                ", notificationId=" + notificationId +
                ", alarmRaisedTime=" + alarmRaisedTime +
                ", alarmChangedTime=" + alarmChangedTime +
                ", alarmClearedTime=" + alarmClearedTime +
                ", alarmType=" + alarmType +
                ", probableCause=" + probableCause +
                ", specificProblem=" + specificProblem +
                ", perceivedSeverity=" + (perceivedSeverity != null ? perceivedSeverity.name() : null) +
                ", additionalText=" + additionalText +
                ", ackUserId=" + ackUserId +
                ", ackTime=" + ackTime +
                ", ackState=" + ackState +
                ']';
    }
}
