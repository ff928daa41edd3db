package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * A NETCONF message could not be read from the session.
 */
public class ReadException extends NetconfException {
    /**
     * Fixed so serialized instances stay compatible as the class changes.
     */
    private static final long serialVersionUID = 1L;

    public ReadException(final String message) {
        super(message);
    }

    public ReadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
