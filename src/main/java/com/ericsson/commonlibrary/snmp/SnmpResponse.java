package com.ericsson.commonlibrary.snmp;

import org.snmp4j.event.ResponseEvent;

/**
 * Wrapper around an SNMP4J {@link ResponseEvent}.
 */
public class SnmpResponse {
	private ResponseEvent internalRepresentation;

	SnmpResponse(ResponseEvent e) {
		internalRepresentation = e;
	}

	@Override
	public String toString() {
		// SNMP4J leaves the response null when the request timed out, so this then returns "null", and
		// getPDU wraps null.
		return String.valueOf(internalRepresentation.getResponse());
	}

	public SnmpPDU getPDU() {
		return new SnmpPDU(internalRepresentation.getResponse());
	}

}
