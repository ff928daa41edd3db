package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * Failure of the transport that carries a NETCONF session.
 */
public class TransportException extends NetconfException {
    /**
     * Fixed so serialized instances stay compatible as the class changes.
     */
    private static final long serialVersionUID = 1L;

    public TransportException(final String message) {
        super(message);
    }

    public TransportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
