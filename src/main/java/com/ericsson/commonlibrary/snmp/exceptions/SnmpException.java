/*
 * Checked base for the SNMP errors here; subclasses supply only a message and, where they have
 * one, a cause.
 */
package com.ericsson.commonlibrary.snmp.exceptions;

public abstract class SnmpException extends Exception {

    private static final long serialVersionUID = 1L;

    protected SnmpException(final String message) {
        super(message);
    }

    protected SnmpException(final String message, Throwable cause) {
        super(message, cause);
    }

}
