package com.ericsson.commonlibrary.utilities.executor;

/**
 * A local command could not be run.
 */
public class LocalShellException extends Exception {

    private static final long serialVersionUID = 1L;

    public LocalShellException(final String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public LocalShellException(final Throwable cause) {
        super(cause);
    }
}
