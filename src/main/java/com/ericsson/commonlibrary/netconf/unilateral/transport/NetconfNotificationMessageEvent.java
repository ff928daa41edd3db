package com.ericsson.commonlibrary.netconf.unilateral.transport;

/**
 * This is event object which is dispatched to subscribers listening/subscribing to Netconf notification events.
 *
 */
public class NetconfNotificationMessageEvent {

    final private String message;

    public NetconfNotificationMessageEvent(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
