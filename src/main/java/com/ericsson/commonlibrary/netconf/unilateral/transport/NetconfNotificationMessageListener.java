package com.ericsson.commonlibrary.netconf.unilateral.transport;

import com.google.common.eventbus.Subscribe;

/**
 * This interface should be implemented by every Netconf notification subscriber aka listener. By annotating
 * methods with @{@link Subscribe} subscribers can subscribe for particular event type i.e. NetconfNotificationMessageEvent
 *
 * see NetconfNotificationMessageEvent
 *
 */
public interface NetconfNotificationMessageListener {

    /**
     * This method gets invoked whenever of event NetconfNotificationMessageEvent is posted to message bus
     * and this subscriber (i.e. event handler) has subscribed this type of events. See
     * NetconfMessageStreamReaderImpl.handleNotificationMessage
     *
     * see NetconfMessageStreamReaderImpl
     * @param event NetconfNotificationMessageEvent gets invoked whenever Netconf notification is received.
     */
    @Subscribe
    void eventChange(NetconfNotificationMessageEvent event);
}
