package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception refers to a Managed Object not being found in the model.
 */
public class NoSuchManagedObjectException extends ManagedObjectException {

    private static final long serialVersionUID = -8425175138467951523L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchManagedObjectException(final String message) {
        super(message);
    }

    /**
     * The cause is always null; the message should identify the missing managed object.
     */
    public NoSuchManagedObjectException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
