package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * Base of the checked exceptions raised by the NETCONF library.
 */
public class NetconfException extends Exception {
    private static final long serialVersionUID = 1L;

    public NetconfException(final String message) {
        super(message);
    }

    public NetconfException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null.
     */
    public NetconfException(final Throwable cause) {
        super(cause);
    }
}
