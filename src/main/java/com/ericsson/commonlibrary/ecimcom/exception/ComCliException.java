package com.ericsson.commonlibrary.ecimcom.exception;

import com.ericsson.commonlibrary.faultmanagement.exception.OperationFailedException;

/**
 * An exception thrown to indicate that an error has occurred when trying to execute a Cli command. Extends {@link OperationFailedException}
 */
public class ComCliException extends OperationFailedException {

    /**
     * Constructs a ComCliException with the specified detail message.
     *
     * @param message
     *            the detailed message
     */
    public ComCliException(final String message) {
        // Carries no command output; ComCliCommandException is the subtype for callers that have
        // it.
        super(message);
    }

    /**
     * Constructs a ComCliException with the specified detail message and the nested Throwable.
     *
     * @param message
     *            the detailed message
     * @param initCause
     *            the Throwable to be thrown
     */
    public ComCliException(final String message, final Throwable initCause) {
        // The nested Throwable becomes the cause reported by getCause().
        super(message, initCause);
    }

}
