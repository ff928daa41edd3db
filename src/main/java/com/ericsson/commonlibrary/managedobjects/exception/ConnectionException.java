package com.ericsson.commonlibrary.managedobjects.exception;

/**
 * Thrown when connecting to or disconnecting from the node fails.
 */
public class ConnectionException extends ManagedObjectException {

    /**
     * Java serialization checks this number; keep it while serialized instances must stay
     * readable.
     */
    private static final long serialVersionUID = 1L;

    public ConnectionException(final String message) {
        super(message);
    }

    public ConnectionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
