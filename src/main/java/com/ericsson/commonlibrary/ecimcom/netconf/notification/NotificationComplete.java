/*
 * Completion notice carrying only an event time; its type is always NOTIFICATION_COMPLETE.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

public class NotificationComplete extends Notification {

    NotificationComplete(final String eventTime) {
        super(eventTime, NotificationType.NOTIFICATION_COMPLETE);
    }
}
