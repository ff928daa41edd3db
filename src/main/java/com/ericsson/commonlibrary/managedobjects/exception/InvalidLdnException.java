package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * The Class InvalidLdnException.
 */
public class InvalidLdnException extends ManagedObjectException {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = -3279625954099897665L;

    /**
     * Instantiates a new invalid LDN exception.
     * 
     * @param string
     *            the message
     */
    public InvalidLdnException(final String string) {
        super(string);
    }

    /**
     * The cause is always null here; use the message to describe which LDN was rejected.
     */
    public InvalidLdnException(final String msg, final IdentificationData identificationData) {
        super(msg, null, identificationData);
    }
}
