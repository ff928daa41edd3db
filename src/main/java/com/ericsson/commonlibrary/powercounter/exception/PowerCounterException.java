package com.ericsson.commonlibrary.powercounter.exception;

/**
 * Base class for the exceptions related to the power counter library
 *
 */
public class PowerCounterException extends RuntimeException {
    /**
     * Constructor
     *
     * @param message Exception details
     */
    public PowerCounterException(final String message) {
        // Unchecked, so callers of the counter API need not declare or catch these exceptions.
        super(message);
    }

    /**
     * Constructor
     *
     * @param message Exception details
     * @param cause The nested exception that caused this exception
     */
    public PowerCounterException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause so its stack trace is preserved.
        super(message, cause);
    }
}
