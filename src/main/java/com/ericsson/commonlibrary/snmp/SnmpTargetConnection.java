package com.ericsson.commonlibrary.snmp;

import org.snmp4j.Target;

/**
 * Holds the SNMP4J target used to connect to an SnmpTarget.
 */
public abstract class SnmpTargetConnection {
	/**
	 * A subclass must set this before use; handlers modify this same object.
	 */
	private Target internalRepresentation;

	public final Target getInternalRepresentation() {
		return internalRepresentation;
	}

	protected final void setInternalRepresentation(Target internalRepresentation) {
		this.internalRepresentation = internalRepresentation;
	}
}
