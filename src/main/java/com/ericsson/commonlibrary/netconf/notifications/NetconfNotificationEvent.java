package com.ericsson.commonlibrary.netconf.notifications;

/**
 * A notification of a type that has no decoder of its own (a custom notification).
 */
public interface NetconfNotificationEvent extends NotificationEvent {
}
