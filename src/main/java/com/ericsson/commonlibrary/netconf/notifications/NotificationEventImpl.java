/*
 * Base for decoded notifications, holding the event type and event time that subclasses pass
 * through the two-argument constructor. equals compares exact runtime classes, so events of
 * different subclasses are never equal even with the same type and time; hashCode uses the same
 * two fields.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.Objects;

/**
 * Base of the decoded notifications: their type and event time.
 */
public class NotificationEventImpl implements NotificationEvent {

    private NotificationEventType eventType;
    private String eventTime;

    /**
     * Leaves both fields null; equals and hashCode accept the nulls.
     */
    public NotificationEventImpl() {
    }

    public NotificationEventImpl(final NotificationEventType eventType, final String eventTime) {
        this.eventType = eventType;
        this.eventTime = eventTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventType, eventTime);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NotificationEventImpl other = (NotificationEventImpl) obj;
        return eventType == other.eventType && Objects.equals(eventTime, other.eventTime);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [eventType=" + eventType + ", eventTime=" + eventTime + "]";
    }
}
