package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

/**
 * A decoded NETCONF notification: its type and event time.
 */
public interface NotificationEvent {

    NotificationEventType getEventType();

    String getEventTime();
}
