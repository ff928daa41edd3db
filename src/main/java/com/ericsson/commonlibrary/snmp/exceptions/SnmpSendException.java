/*
 * Checked SNMP error that wraps the underlying exception with a caller-supplied message.
 */
package com.ericsson.commonlibrary.snmp.exceptions;

public class SnmpSendException extends SnmpException {

    private static final long serialVersionUID = 1L;

    public SnmpSendException(final String message, Throwable exception) {
        super(message, exception);
    }
}
