package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * Thrown when the state of the application does not meet the needed criteria for a certain operation.
 */
public class IllegalStateDataAccessException extends ManagedObjectException {

    /**
     * Message-only form, for callers with no identification data to attach.
     */
    public IllegalStateDataAccessException(final String msg) {
        super(msg);
    }

    /**
     * Passes a null cause, so only the message and identification data are recorded for the
     * troubleshooter.
     */
    public IllegalStateDataAccessException(final String msg, final IdentificationData identificationData) {
        super(msg, null, identificationData);
    }
}
