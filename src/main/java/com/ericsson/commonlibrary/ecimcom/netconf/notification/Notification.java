/*
 * Root of every decoded notification: holds the event time and a type telling callers whether it
 * is an object event or the completion notice. The package-private constructor limits subclasses
 * to this package.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

@SuppressWarnings("PMD")
public abstract class Notification {
    public enum NotificationType {
        EVENT,
        NOTIFICATION_COMPLETE
    }

    private final String eventTime;
    private final NotificationType notificationType;

    Notification(final String eventTime, final NotificationType notificationType) {
        this.eventTime = eventTime;
        this.notificationType = notificationType;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public String getEventTime() {
        return eventTime;
    }
}
