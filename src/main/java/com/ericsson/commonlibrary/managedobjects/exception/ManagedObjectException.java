/*
 * Base unchecked exception for managed object problems. It extends IdentifiableRuntimeException,
 * and each constructor passes its arguments straight to the matching superclass constructor.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.exeption.IdentifiableRuntimeException;

/**
 * An exception indicating a problem has occurred dealing with a managed object.
 */
public class ManagedObjectException extends IdentifiableRuntimeException {

    private static final long serialVersionUID = 612644079860408578L;

    public ManagedObjectException(final String s) {
        super(s);
    }

    public ManagedObjectException(final String s, final Throwable initCause) {
        super(s, initCause);
    }

    /**
     * The only constructor here that takes IdentificationData. Subclasses that take identification
     * data but no cause call it with a null cause.
     */
    public ManagedObjectException(final String message, final Throwable cause,
            final IdentificationData identificationData) {
        super(message, cause, identificationData);
    }
}
