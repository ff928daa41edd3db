/*
 * Checked SNMP error whose message is built from the string form of the response PDU held by the
 * given ResponseEvent.
 */
package com.ericsson.commonlibrary.snmp.exceptions;

import org.snmp4j.event.ResponseEvent;

public class SnmpInvalidCredentialsException extends SnmpException {

    private static final long serialVersionUID = 1L;

    public SnmpInvalidCredentialsException(final ResponseEvent response) {
        super("Invalid SNMP credentials  " + response.getResponse());
    }
}
