package com.ericsson.commonlibrary.powerlogger;

/**
 * Base class for the exceptions related to powerlogger library.
 *
 */
public class PowerLoggerException extends RuntimeException {

    /**
     * Constructor.
     *
     * @param message {@link String} object exception details.
     */
    public PowerLoggerException(final String message) {
        // Unchecked so that logger configuration calls need no throws clauses.
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message {@link String} object exception details.
     * @param cause The nested exception that caused this exception.
     */
    public PowerLoggerException(String message, Throwable cause) {
        // Preserves the backend failure as the cause for diagnosis.
        super(message, cause);
    }
}
