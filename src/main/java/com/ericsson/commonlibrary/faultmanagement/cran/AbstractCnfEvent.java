package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.Event;

import java.time.ZonedDateTime;

/**
 * An event reported by a cloud native function: an {@link Event} on a YANG node instance, with its
 * event type and notification id.
 */
public abstract class AbstractCnfEvent extends Event {

    private final String eventType;
    private final long notificationId;

    protected AbstractCnfEvent(final String eventType, final ZonedDateTime eventTime, final String yangNodeInstance,
            final long notificationId) {
        // The YANG node instance becomes Event's object identifier, so Event's equals and hashCode
        // compare it.
        super(eventTime, yangNodeInstance);
        this.eventType = eventType;
        this.notificationId = notificationId;
    }

    public String getEventType() {
        return eventType;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getYangNodeInstance() {
        // Returns the same value as getObjectIdentifier.
        return getObjectIdentifier();
    }
}
