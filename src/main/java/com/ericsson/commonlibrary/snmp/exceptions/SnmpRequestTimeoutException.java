/*
 * Checked SNMP error whose message names the IP address of the target that the request was sent
 * to.
 */
package com.ericsson.commonlibrary.snmp.exceptions;

import com.ericsson.commonlibrary.snmp.SnmpTarget;

public class SnmpRequestTimeoutException extends SnmpException {

    private static final long serialVersionUID = 1L;

    public SnmpRequestTimeoutException(final SnmpTarget target) {
        super("Timeout for request to " + target.getIpAddress());
    }

}
