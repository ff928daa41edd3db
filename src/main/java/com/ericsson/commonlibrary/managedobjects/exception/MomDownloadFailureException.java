package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * When MOM xml files cannot be downloaded an instance of this object will be thrown.
 */
public class MomDownloadFailureException extends ManagedObjectException {

    private static final long serialVersionUID = -4567880729055204279L;

    /**
     * Message-only form, without identification data.
     */
    public MomDownloadFailureException(final String message) {
        super(message);
    }

    /**
     * No cause is kept; put the download details in the message.
     */
    public MomDownloadFailureException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
