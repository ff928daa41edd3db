package com.ericsson.commonlibrary.faultmanagement;

import java.io.Serializable;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * This class defines information for event. It is also serializable.
 */
public abstract class Event implements Serializable {

    private final ZonedDateTime eventTime;
    private final String objectIdentifier;

    /**
     * @param eventTime          defines an event time for an event.
     * @param objectIdentifier   defines an object identifier for an event.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Event(final Date eventTime, final String objectIdentifier) {
        // A null Date is stored as a null time instead of throwing. getEventTime would later throw
        // on that null, and hashCode uses 0 for it.
        this.eventTime = eventTime != null ? ZonedDateTime.ofInstant(eventTime.toInstant(), ZoneOffset.UTC) : null;
        this.objectIdentifier = objectIdentifier;
    }

    /**
     * @param eventTime         defines an event time for an event.
     * @param objectIdentifier  defines an object identifier for an event.
     */
    protected Event(final ZonedDateTime eventTime, final String objectIdentifier) {
        this.eventTime = eventTime;
        this.objectIdentifier = objectIdentifier;
    }

    /**
     * @return event time of an Event.
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public Date getEventTime() {
        // This throws a NullPointerException when the event was built with a null time.
        return Date.from(this.eventTime.toInstant());
    }

    /**
     * @return event time of an Event.
     */
    public ZonedDateTime getEventTime2() {
        return this.eventTime;
    }

    /**
     * @return object identifier of an Event.
     */
    @Deprecated
    public String getManagedObject() {
        return getObjectIdentifier();
    }

    /**
     * @return object identifier of an Event.
     */
    public String getObjectIdentifier() {
        return this.objectIdentifier;
    }

    /**
     * @return alarm to string in short format.
     */
    public abstract String alarmToStringShortFormat();

    /**
     * @return alarm to string in short format with additional information
     */
    public abstract String alarmToStringShortFormatWithAdditionalInfo();

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The event time is left out, as equals ignores it, so equal events hash alike.
        result = prime * result + ((this.objectIdentifier == null) ? 0 : this.objectIdentifier.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        final Event other = (Event) obj;
        // Equality depends only on the object identifier, with two null identifiers counting as
        // equal. Subclasses that narrow this must call super.equals first.
        if (this.objectIdentifier == null) {
            return other.objectIdentifier == null;
        } else {
            return this.objectIdentifier.equals(other.objectIdentifier);
        }
    }
}
