package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception refers to a struct member not being defined in the struct class
 */
public class NoSuchStructMemberException extends ManagedObjectException {

    private static final long serialVersionUID = -3386897298718413394L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchStructMemberException(final String msg) {
        super(msg);
    }

    /**
     * Also the declared failure for a struct lookup by name in the model.
     */
    public NoSuchStructMemberException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
