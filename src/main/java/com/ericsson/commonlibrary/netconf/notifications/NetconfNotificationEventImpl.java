package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

/**
 * A notification of a type that has no decoder of its own (a custom notification).
 */
public class NetconfNotificationEventImpl extends NotificationEventImpl implements NetconfNotificationEvent {

    /**
     * The base class keeps the type and time and supplies equals and hashCode.
     */
    public NetconfNotificationEventImpl(final NotificationEventType eventType, final String eventTime) {
        super(eventType, eventTime);
    }
}
