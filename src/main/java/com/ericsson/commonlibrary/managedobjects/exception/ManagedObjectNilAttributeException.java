/*
 * Unchecked exception for problems with a nil (null) valued attribute. Its constructors forward to
 * ManagedObjectException, so handlers for that parent type catch it.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * Thrown on a problem concerning a nil (null) valued Managed Object attribute.
 */
public class ManagedObjectNilAttributeException extends ManagedObjectException {

    /**
     * A fixed 1L rather than a generated value. Changing it stops instances written with the old
     * value from deserializing.
     */
    private static final long serialVersionUID = 1L;

    public ManagedObjectNilAttributeException(final String error) {
        super(error);
    }

    public ManagedObjectNilAttributeException(final String s, final Throwable initCause) {
        super(s, initCause);
    }

    public ManagedObjectNilAttributeException(final String message, final Throwable cause,
            final IdentificationData identificationData) {
        super(message, cause, identificationData);
    }
}
