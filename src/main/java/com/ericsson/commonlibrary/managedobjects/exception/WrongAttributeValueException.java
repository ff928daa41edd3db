package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * The Class WrongAttributeValueException.
 */
public class WrongAttributeValueException extends ManagedObjectException {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = -6796826366178770048L;

    /**
     * Instantiates a new wrong attribute value exception.
     * 
     * @param string
     *            the string
     */
    public WrongAttributeValueException(final String string) {
        super(string);
    }

    /**
     * The cause is always null; the message should state the rejected value.
     */
    public WrongAttributeValueException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
