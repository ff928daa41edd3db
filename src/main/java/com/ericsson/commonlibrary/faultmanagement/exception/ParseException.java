/*
 * Fault management exception for parse failures, built only from a message, a cause or both.
 */
package com.ericsson.commonlibrary.faultmanagement.exception;

// No IdentificationData
public class ParseException extends FaultManagementException {

    private static final long serialVersionUID = 1L;

    public ParseException(final String message) {
        super(message, null);
    }

    public ParseException(final Throwable initCause) {
        super("", initCause);
    }

    public ParseException(final String message, final Throwable initCause) {
        super(message, initCause);
    }

}
