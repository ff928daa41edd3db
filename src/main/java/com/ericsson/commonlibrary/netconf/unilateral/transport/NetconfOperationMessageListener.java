package com.ericsson.commonlibrary.netconf.unilateral.transport;

import com.google.common.eventbus.Subscribe;

/**
 * This interface should be implemented by every Netconf message subscriber aka listener. By annotating
 * methods with @Subscribe subscribers can subscribe for particular event type i.e. NetconfOperationMessageEvent
 *
 *  see NetconfOperationMessageEvent
 *
 */
public interface NetconfOperationMessageListener {

    /**
     * This method gets invoked whenever of event NetconfOperationMessageEvent is posted to message bus
     * and this subscriber (i.e. event handler) has subscribed this type of events. See
     * NetconfMessageStreamReaderImpl.handleOperationMessage()
     *
     * see NetconfMessageStreamReaderImpl
     * @param event NetconfOperationMessageEvent gets invoked whenever Netconf message is received.
     */
    @Subscribe
    void eventChange(NetconfOperationMessageEvent event);
}
