/*
 * Signals that an operation towards the node failed. The constructors take a message, optionally a
 * cause, and optionally IdentificationData, all handed on to ManagedObjectException.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * Thrown when an operation towards the node fails.
 */
public class OperationFailedException extends ManagedObjectException {

    private static final long serialVersionUID = 1L;

    public OperationFailedException(final String message) {
        super(message);
    }

    public OperationFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public OperationFailedException(final String message, final Throwable cause,
            final IdentificationData identificationData) {
        super(message, cause, identificationData);
    }
}
