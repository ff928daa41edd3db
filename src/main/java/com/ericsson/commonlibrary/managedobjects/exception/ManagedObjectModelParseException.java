/*
 * Reports a failure while parsing a Managed Object Model. Unlike the neighbouring exceptions, it
 * extends IdentifiableRuntimeException directly rather than ManagedObjectException, so a catch of
 * ManagedObjectException does not catch it.
 */
package com.ericsson.commonlibrary.managedobjects.exception;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.exeption.IdentifiableRuntimeException;

/**
 * An exception indicating a problem has occurred parsing a Managed Object Model.
 */
public class ManagedObjectModelParseException extends IdentifiableRuntimeException {

    /**
     * Holds the same value as ManagedObjectException's serialVersionUID. This does no harm,
     * because serialization also records the class name.
     */
    private static final long serialVersionUID = 612644079860408578L;

    public ManagedObjectModelParseException(final String s) {
        super(s);
    }

    public ManagedObjectModelParseException(final String s, final Throwable initCause) {
        super(s, initCause);
    }

    public ManagedObjectModelParseException(final String s, final Throwable initCause,
            final IdentificationData identificationData) {
        super(s, initCause, identificationData);
    }
}
