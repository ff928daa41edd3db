package com.ericsson.commonlibrary.faultmanagement;

import java.time.ZonedDateTime;
import java.util.Date;

/**
 * This class defines base information for ComCppAlarm and ComCppAlert.
 */
public abstract class ComCppBaseEvent extends Event {

    private long notificationId;
    private String eventType;

    /**
     * @param eventType          defines an event type for an event.
     * @param eventTime          defines an event time for an event.
     * @param objectIdentifier   defines an object identifier for an event.
     * @param notificationId     defines a notification identifier for an event.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public ComCppBaseEvent(final String eventType, final Date eventTime, final String objectIdentifier, final long notificationId) {
        super(eventTime, objectIdentifier);
        this.eventType = eventType;
        this.notificationId = notificationId;
    }

    /**
     * @param eventType          defines an event type for an event.
     * @param eventTime          defines an event time for an event.
     * @param objectIdentifier   defines an object identifier for an event.
     * @param notificationId     defines a notification identifier for an event.
     */
    protected ComCppBaseEvent(final String eventType, final ZonedDateTime eventTime, final String objectIdentifier, final long notificationId) {
        super(eventTime, objectIdentifier);
        this.eventType = eventType;
        this.notificationId = notificationId;
    }

    /**
     * @return event type of the Alarm.
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * @return notification identifier of the Alarm.
     */
    public long getNotificationId() {
        return notificationId;
    }

    /**
     * @return specific problem of the Alarm.
     */
    public abstract String getSpecificProblem();

    /**
     * @return severity of the Alarm.
     */
    public abstract Severity getSeverity();

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash builds on Event's hash of the event time and object identifier and then mixes
        // in the event type and notification id. This keeps the hash consistent with equals, which
        // compares all of these fields except the time.
        int result = super.hashCode();
        result = prime * result + ((eventType == null) ? 0 : eventType.hashCode());
        // The high and low 32 bits of the long are folded together, the same way Long.hashCode
        // does it.
        result = prime * result + (int) (notificationId ^ (notificationId >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // Event.equals runs first and compares only the object identifier. This class then adds
        // the event type and notification id, so two events match only if all three are equal; the
        // event time is never compared.
        if (!super.equals(obj))
            return false;
        // An Event of a different subclass can pass super.equals, so this check stops the cast
        // below from failing. It also makes equals one-sided between the two kinds of object.
        if (!(obj instanceof ComCppBaseEvent))
            return false;
        final ComCppBaseEvent other = (ComCppBaseEvent) obj;
        if (eventType == null) {
            if (other.eventType != null)
                return false;
        } else if (!eventType.equals(other.eventType))
            return false;
        if (notificationId != other.notificationId)
            return false;
        return true;
    }
}
