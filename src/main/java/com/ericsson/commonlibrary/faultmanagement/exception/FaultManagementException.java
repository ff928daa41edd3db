/*
 * Runtime base exception for fault management errors. It carries a message, an optional cause and,
 * through the four-argument constructor only, IdentificationData used for troubleshooting; the
 * shorter constructors chain to the two-argument one.
 */
package com.ericsson.commonlibrary.faultmanagement.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.exeption.IdentifiableRuntimeException;

public class FaultManagementException extends IdentifiableRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The cause is null.
     */
    public FaultManagementException(final String message) {
        this(message, null);
    }

    /**
     * Uses an empty message rather than the cause's text.
     */
    public FaultManagementException(final Throwable initCause) {
        this("", initCause);
    }

    public FaultManagementException(final String message, final Throwable initCause) {
        super(message, initCause);
    }

    public FaultManagementException(final String message, final Throwable initCause,
            final IdentificationData identificationData) {
        super(message, initCause, identificationData);
    }
}
