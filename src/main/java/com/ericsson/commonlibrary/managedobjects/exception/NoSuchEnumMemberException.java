package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * This exception refers to a particular enum member not being defined for an enum class
 */

public class NoSuchEnumMemberException extends ManagedObjectException {

    private static final long serialVersionUID = 3893024548348553435L;

    /**
     * Message-only form, without identification data.
     */
    public NoSuchEnumMemberException(final String msg) {
        super(msg);
    }

    /**
     * Also thrown for an unknown enum value or enum name, not only for an unknown member.
     */
    public NoSuchEnumMemberException(final String message, final IdentificationData identificationData) {
        super(message, null, identificationData);
    }
}
