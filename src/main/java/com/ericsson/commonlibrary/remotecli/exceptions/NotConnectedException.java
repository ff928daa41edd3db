/*
 * Unchecked RemoteCliException thrown when an operation needs an open session and none exists,
 * with an optional cause.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * The session is not connected.
 */
public class NotConnectedException extends RemoteCliException {
    private static final long serialVersionUID = 1L;

    public NotConnectedException(final String message) {
        super(message);
    }

    public NotConnectedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
