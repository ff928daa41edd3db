package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * The expected prompt did not arrive within the timeout.
 */
public class ReadTimeoutException extends ReadException {
    /**
     * Also thrown by timed SFTP calls, which close the session before throwing.
     */
    private static final long serialVersionUID = 1L;

    public ReadTimeoutException(final String message) {
        super(message);
    }

    public ReadTimeoutException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
