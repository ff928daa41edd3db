package com.ericsson.commonlibrary.netconf.unilateral.transport;

/**
 * This is event object which is dispatched to subscribers listening/subscribing to Netconf message events.
 *
 */
public class NetconfOperationMessageEvent {

    final private String message;

    public NetconfOperationMessageEvent(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
