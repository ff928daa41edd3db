/*
 * Unchecked RemoteCliException for failed reads from a session; ReadTimeoutException extends it
 * for prompts that do not arrive in time.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Reading from the session failed.
 */
public class ReadException extends RemoteCliException {
    private static final long serialVersionUID = 1L;

    public ReadException(final String message) {
        super(message);
    }

    public ReadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
