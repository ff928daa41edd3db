/*
 * Base for object-level events: fixes the notification type to EVENT and adds the affected
 * object's LDN and the kind of change.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;

public abstract class NotificationEvent extends Notification {

    private final String ldn;
    /**
     * Unlike ldn, this field is package-private and not final, so classes in this package can
     * change it after construction.
     */
    EventType eventType;

    NotificationEvent(final String eventTime, final String ldn, final EventType eventType) {
        super(eventTime, NotificationType.EVENT);
        this.ldn = ldn;
        this.eventType = eventType;
    }

    public String getLdn() {
        return ldn;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * The text leaves out the event type, so different kinds of event on the same object at the
     * same time print alike.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Notification [eventTime=");
        builder.append(getEventTime());
        builder.append(", ldn=");
        builder.append(ldn);
        builder.append("]");
        return builder.toString();
    }

}
