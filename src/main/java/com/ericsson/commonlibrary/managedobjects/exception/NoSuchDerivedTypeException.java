package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception refers to a derived type not being found in the model.
 */
public class NoSuchDerivedTypeException extends ManagedObjectException {

    private static final long serialVersionUID = 4405534109074305693L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchDerivedTypeException(final String message) {
        super(message);
    }

    /**
     * The cause is always null; the message should name the derived type that was not found.
     */
    public NoSuchDerivedTypeException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
