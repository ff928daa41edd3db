package com.ericsson.commonlibrary.netconf.notifications;

/**
 * An event holding a netconf notification message.
 */
public class NetconfNotificationMessageEvent {

    /**
     * Kept as the raw text, with no parsing or validation.
     */
    private final String message;

    /**
     * Create a new instance holding a raw netconf notification message.
     *
     * @param message the notification message
     */
    public NetconfNotificationMessageEvent(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
