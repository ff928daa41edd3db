package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Base of the unchecked exceptions raised by the remote CLI session layer.
 */
public class RemoteCliException extends RuntimeException {
    /**
     * Unchecked; catching it covers every exception in this package.
     */
    private static final long serialVersionUID = 1L;

    public RemoteCliException(final String message) {
        super(message);
    }

    public RemoteCliException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
