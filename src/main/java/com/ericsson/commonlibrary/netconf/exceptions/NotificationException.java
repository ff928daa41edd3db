package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * A notification subscription could not be made or kept.
 */
public class NotificationException extends NetconfException {
    /**
     * Fixed so serialized instances stay compatible as the class changes.
     */
    private static final long serialVersionUID = 1L;

    public NotificationException(final String message) {
        super(message);
    }

    public NotificationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
