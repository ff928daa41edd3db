package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception is thrown if there is an issue converting between Managed Object types and
 * Java types.
 */
public class ManagedObjectAttributeConversionException extends ManagedObjectException {

    private static final long serialVersionUID = 2439345587801156924L;

    public ManagedObjectAttributeConversionException(final String s) {
        super(s);
    }

    /**
     * Wraps the original conversion failure as the cause.
     */
    public ManagedObjectAttributeConversionException(final String s, final Throwable initCause) {
        super(s, initCause);
    }

    /**
     * Keeps both the underlying conversion failure and the identification data, so neither is lost
     * when the error is rethrown.
     */
    public ManagedObjectAttributeConversionException(final String message, final Throwable cause,
            final IdentificationData identificationData) {
        super(message, cause, identificationData);
    }
}
