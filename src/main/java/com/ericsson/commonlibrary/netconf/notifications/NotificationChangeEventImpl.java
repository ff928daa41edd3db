/*
 * Wraps the raw text of one received notification; the getter and toString both return that text
 * unchanged, so logging the event prints the whole message.
 */
package com.ericsson.commonlibrary.netconf.notifications;

/**
 * Posted on the notification event bus for each &lt;notification&gt; received.
 */
public class NotificationChangeEventImpl implements NotificationChangeEvent {

    private final String notificationMsg;

    public NotificationChangeEventImpl(final String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    @Override
    public String getNotificationMsg() {
        return notificationMsg;
    }

    @Override
    public String toString() {
        return notificationMsg;
    }
}
