package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * The connection to the NETCONF server failed or was lost; unchecked, as it is raised from the
 * message reader's threads.
 */
public class ConnectionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Only a message-and-cause constructor, so each instance wraps an underlying failure.
     */
    public ConnectionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
