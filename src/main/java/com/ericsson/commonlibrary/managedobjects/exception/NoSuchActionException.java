package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception refers to a managed object not having a certain action.
 */
public class NoSuchActionException extends ManagedObjectException {

    private static final long serialVersionUID = -5582857456146136874L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchActionException(final String s) {
        super(s);
    }

    /**
     * The cause is always null; the message should name the missing action.
     */
    public NoSuchActionException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
