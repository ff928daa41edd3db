/*
 * Signals a failed lookup in the Managed Object Model. As a ManagedObjectException subclass it
 * stays unchecked. Its three constructors mirror the parent's and forward the message, cause and
 * identification data unchanged.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception is thrown if a lookup in the Managed Object Model fails.
 */
public class ManagedObjectModelLookupException extends ManagedObjectException {

    private static final long serialVersionUID = -1480854657961724441L;

    public ManagedObjectModelLookupException(final String s) {
        super(s);
    }

    public ManagedObjectModelLookupException(final String s, final Throwable initCause) {
        super(s, initCause);
    }

    public ManagedObjectModelLookupException(final String message, final Throwable cause,
            final IdentificationData identificationData) {
        super(message, cause, identificationData);
    }
}
