/*
 * Unchecked RemoteCliException for when no free local port is found; it carries a message and,
 * optionally, the underlying cause.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * No free local port was found.
 */
public class PortNotAvailableException extends RemoteCliException {
    private static final long serialVersionUID = 1L;

    public PortNotAvailableException(final String message) {
        super(message);
    }

    public PortNotAvailableException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
