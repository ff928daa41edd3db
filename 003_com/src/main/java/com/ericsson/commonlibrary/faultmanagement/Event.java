package com.ericsson.commonlibrary.faultmanagement;

import java.io.Serializable;
import java.util.Date;

/**
 * Abstract class representing an event.
 *
 *
 */

public abstract class Event implements Serializable {

    /** Event time. */
    private final Date eventTime;

    /** Identifier of the originating object. */
    private final String objectIdentifier;

    /**
     * Constructor for an Event.
     *
     * @param eventTime
     *            the time the description of the event has occurred.
     * @param objectIdentifier
     *            the identifier of the originating object.
     */
    public Event(Date eventTime, String objectIdentifier) {
        this.eventTime = eventTime;
        this.objectIdentifier = objectIdentifier;
    }

    /**
     * Retrieves the time at which the description of the event has occurred.
     *
     * @return the {@link Date} at which the description of the event has occurred.
     */
    public Date getEventTime() {
        return eventTime;
    }

    /**
     * Get the Identifier of this managed function.
     *
     * @return the Identifier.
     * @deprecated use {@link #getObjectIdentifier()} instead
     */
    @Deprecated
    public String getManagedObject() {
        return getObjectIdentifier();
    }

    /**
     * Get the Identifier of this managed function.
     *
     * @return the Identifier.
     */
    public String getObjectIdentifier() {
        return objectIdentifier;
    }

    /**
     * Generates a proprietary string representation of this Event for short logs.
     *
     * @return the event as String
     */
    public abstract String alarmToStringShortFormat();

    /**
     * Generates a proprietary string representation of this Event for short logs. It also adds extra-information to the result String.
     *
     * @return the event as String
     */
    public abstract String alarmToStringShortFormatWithAdditionalInfo();

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // eventTime is left out, as equals ignores it, so equal events hash alike.
        result = prime * result + (objectIdentifier == null ? 0 : objectIdentifier.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // if both reference the same object
        if (this == obj) {
            return true;
        }
        // if obj is null
        if (obj == null) {
            return false;
        }
        // if class type doesn't match scrap it
        if (!(obj instanceof Event)) {
            return false;
        } else {
            Event other = (Event) obj;
            // Equality uses only objectIdentifier, so two events with the same identifier are
            // equal whatever their time or subclass.
            if (this.objectIdentifier == null) {
                return other.objectIdentifier == null;
            }
            // Any Event subclass may compare equal to another subclass with the same identifier.
            return this.objectIdentifier.equals(other.objectIdentifier);
        }
    }

}
