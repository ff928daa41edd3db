package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * The connection to the NETCONF server failed or was lost.
 */
public class ConnectionException extends NetconfException {
    private static final long serialVersionUID = 1L;

    public ConnectionException(final String message) {
        super(message);
    }

    public ConnectionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
