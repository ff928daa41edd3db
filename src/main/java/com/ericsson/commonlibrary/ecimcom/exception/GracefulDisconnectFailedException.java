package com.ericsson.commonlibrary.ecimcom.exception;

/**
 * An exception thrown to indicate that an error has occurred when trying to disconnect a connection graceful.
 */
public class GracefulDisconnectFailedException extends RuntimeException {

    /**
     * Fixed so that serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -3738354624005935574L;

    /**
     * Constructs a GracefulDisconnectFailedException with the specified detail message
     *
     * @param message
     *            the detailed message
     */
    public GracefulDisconnectFailedException(final String message) {
        // Delegates with a null cause, so getCause() returns null for exceptions built this way.
        this(message, null);
    }

    /**
     * Constructs a GracefulDisconnectFailedException with the specified detail message and the nested Throwable.
     *
     * @param message
     *            the detailed message
     * @param initCause
     *            the cause of the Throwable
     */
    public GracefulDisconnectFailedException(final String message, final Throwable initCause) {
        // Unchecked, so callers of a disconnect need not declare or catch it.
        super(message, initCause);
    }
}
