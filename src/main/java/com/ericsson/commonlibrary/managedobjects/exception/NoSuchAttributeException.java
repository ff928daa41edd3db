package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * Thrown when an invalid attribute name is used for a Managed Object.
 */
public class NoSuchAttributeException extends ManagedObjectException {

    private static final long serialVersionUID = 733372639876630955L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchAttributeException(final String message) {
        super(message);
    }

    /**
     * The cause is always null; the message should name the attribute that was not found.
     */
    public NoSuchAttributeException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
