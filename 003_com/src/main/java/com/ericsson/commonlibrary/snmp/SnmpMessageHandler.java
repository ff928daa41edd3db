/*
 * Turns an SnmpTarget's settings into an SNMP4J Target and picks the PDU class that matches its
 * version. getTarget builds the Target on its first call and caches it. Later setRetries or
 * setTimeout calls on the SnmpTarget are therefore not applied.
 */
package com.ericsson.commonlibrary.snmp;

import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Target;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;

/**
 * Builds the SNMP4J target and PDUs matching a given SnmpTarget.
 */
class SnmpMessageHandler {
	private final SnmpTarget target;
	private Target internalTarget;

	SnmpMessageHandler(SnmpTarget target) {
		if (null == target) throw new IllegalArgumentException("Target cannot be null");
		this.target = target;
	}

	Target getTarget() {
		if (internalTarget == null) {
			// processTarget writes into the Target object held by the target's connection, so that
			// connection's Target carries these settings from then on.
			internalTarget = processTarget();
		}
		return internalTarget;
	}

	PDU createPDU() {
		PDU pdu;
		// SNMPv3 requests need a ScopedPDU; V1 and V2C use a plain PDU.
		if (target.getVersion() == SnmpTarget.SnmpVersion.V3) {
			pdu = new ScopedPDU();
		} else {
			pdu = new PDU();
		}
		return pdu;
	}

	private Target processTarget() {
		Target internalTarget = target.getConnection().getInternalRepresentation();
		Address address;

		// A port of zero or less leaves the port choice to the one-argument SnmpAddress
		// constructor.
		if (target.getPort() > 0) {
			address = new SnmpAddress(target.getIpAddress(), target.getPort()).getInternalRepresentation();
		} else {
			address = new SnmpAddress(target.getIpAddress()).getInternalRepresentation();
		}
		internalTarget.setAddress(address);
		internalTarget.setRetries(target.getRetries());
		internalTarget.setTimeout(target.getTimeout());
		int version;
		switch (target.getVersion()) {
		case V1:
			version = SnmpConstants.version1;
			break;
		case V2C:
			version = SnmpConstants.version2c;
			break;
		case V3:
			version = SnmpConstants.version3;
			break;
		default:
			version = SnmpConstants.version2c;
		}
		internalTarget.setVersion(version);
		internalTarget.setMaxSizeRequestPDU(target.getMaxMessageSize());
		return internalTarget;
	}
}
