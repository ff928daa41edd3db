/*
 * Unchecked RemoteCliException for failed writes to a session, built from a message alone or a
 * message with its cause.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Writing to the session failed.
 */
public class WriteException extends RemoteCliException {
    private static final long serialVersionUID = 1L;

    public WriteException(final String message) {
        super(message);
    }

    public WriteException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
