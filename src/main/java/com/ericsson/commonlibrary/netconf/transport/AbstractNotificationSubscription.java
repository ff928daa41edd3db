package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.EventSubscribers;

/**
 * Base for the notification subscription APIs implemented by Transport classes.
 *
 *
 */
public abstract class AbstractNotificationSubscription implements NotificationSubscription, EventSubscribers {

}
