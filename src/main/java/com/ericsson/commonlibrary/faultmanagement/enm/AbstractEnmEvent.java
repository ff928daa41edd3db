package com.ericsson.commonlibrary.faultmanagement.enm;

import com.ericsson.commonlibrary.faultmanagement.Event;

import java.time.ZonedDateTime;

/**
 * An event reported by ENM: an {@link Event} with its event type.
 */
public abstract class AbstractEnmEvent extends Event {

    private final String eventType;

    /**
     * The parameter order differs from Event's: type, identifier, then time. The time and
     * identifier are passed on to Event in swapped order.
     */
    protected AbstractEnmEvent(final String eventType, final String objectIdentifier, final ZonedDateTime eventTime) {
        super(eventTime, objectIdentifier);
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
