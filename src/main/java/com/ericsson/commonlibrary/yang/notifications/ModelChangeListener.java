package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.netconf.notifications.NetconfNotificationListener;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEvent;
import com.google.common.eventbus.Subscribe;

/**
 * Listener to get all update for the notifications.
 *
 */
public interface ModelChangeListener extends NetconfNotificationListener {
    /**
     * Will be called on every subscription to a notification source.
     *
     * @param event
     *            notification event
     */
    @Subscribe
    void eventChange(NotificationChangeEvent event);
}
