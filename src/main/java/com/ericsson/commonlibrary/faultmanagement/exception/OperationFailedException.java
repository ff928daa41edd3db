/*
 * Fault management exception for an operation that did not complete, such as an SNMP request that
 * times out or fails. It can carry IdentificationData.
 */
package com.ericsson.commonlibrary.faultmanagement.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

public class OperationFailedException extends FaultManagementException {

    private static final long serialVersionUID = 1L;

    /**
     * Calls the parent's two-argument constructor directly with a null cause.
     */
    public OperationFailedException(final String message) {
        super(message, null);
    }

    /**
     * The message is empty; the detail lives in the cause.
     */
    public OperationFailedException(final Throwable initCause) {
        super("", initCause);
    }

    public OperationFailedException(final String message, final Throwable initCause) {
        super(message, initCause);
    }

    public OperationFailedException(final String message, final Throwable initCause,
            final IdentificationData identificationData) {
        super(message, initCause, identificationData);
    }
}
