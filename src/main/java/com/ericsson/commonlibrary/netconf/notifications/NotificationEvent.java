package com.ericsson.commonlibrary.netconf.notifications;

/**
 * A decoded NETCONF notification.
 */
public interface NotificationEvent {
}
