package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * The Class WrongAttributeTypeException.
 */
public class WrongAttributeTypeException extends ManagedObjectException {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = 4984169671084926521L;

    /**
     * Instantiates a new wrong attribute type exception.
     * 
     * @param string
     *            the string
     */
    public WrongAttributeTypeException(final String string) {
        super(string);
    }

    /**
     * The cause is always null; the message should state the expected and actual types.
     */
    public WrongAttributeTypeException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
