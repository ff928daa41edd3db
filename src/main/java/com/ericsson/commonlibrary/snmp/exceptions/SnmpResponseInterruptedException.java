/*
 * Checked SNMP error that carries a caller-supplied message together with the underlying cause.
 */
package com.ericsson.commonlibrary.snmp.exceptions;

public class SnmpResponseInterruptedException extends SnmpException {

    private static final long serialVersionUID = 1L;

    public SnmpResponseInterruptedException(final String message, Throwable cause) {
        super(message, cause);
    }

}
