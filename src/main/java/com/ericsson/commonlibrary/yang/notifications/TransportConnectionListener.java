package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.netconf.notifications.ConnectionChangeEvent;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.google.common.eventbus.Subscribe;

/**
 * Listener interface for NETCONF notification transport state change.
 *
 */
public interface TransportConnectionListener extends ConnectionEventListener {
    /**
     * Will be called on every relevant change in the transport layer.
     *
     * @param event
     *            transport change event change
     */
    @Subscribe
    void eventChange(ConnectionChangeEvent event);
}
