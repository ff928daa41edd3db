package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * A NETCONF message could not be written to the session.
 */
public class WriteException extends NetconfException {
    /**
     * Fixed so serialized instances stay compatible as the class changes.
     */
    private static final long serialVersionUID = 1L;

    public WriteException(final String message) {
        super(message);
    }

    public WriteException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
