package com.ericsson.commonlibrary.snmp;

import java.util.Iterator;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.smi.VariableBinding;

/**
 * Wrapper around an SNMP4J {@link PDU}.
 */
public class SnmpPDU {
	private final PDU internalRepresentation;

	SnmpPDU(PDU in) {
		internalRepresentation = in;
	}

	@Override
	public String toString() {
		// Requires a wrapped PDU; only getVariables tolerates null.
		StringBuffer buf = new StringBuffer();
		buf.append("[requestID=");
		buf.append(internalRepresentation.getRequestID());
		buf.append(", PDUtype=");
		buf.append(getTypeString());
		buf.append(", errorStatus=");
		buf.append(internalRepresentation.getErrorStatusText() + "(" + internalRepresentation.getErrorStatus() + ")");
		buf.append(", errorIndex=");
		buf.append(internalRepresentation.getErrorIndex());
		buf.append(", VBS[");
		Vector<SnmpVariableBinding> variableBindings = getVariables();
		if (variableBindings.size() > 0) {
			Iterator<SnmpVariableBinding> iterator = variableBindings.iterator();
			while (iterator.hasNext()) {
				SnmpVariableBinding binding = iterator.next();
				buf.append(binding);
				// Variable types are listed only for confirmed PDU types, such as requests.
				if (internalRepresentation.isConfirmedPdu()) {
					buf.append(", variableType=");
					buf.append(binding.getType());
				}
				if (iterator.hasNext()) {
					buf.append("; ");
				}
			}
		}
		buf.append("]]");
		return buf.toString();
	}

	/**
	 * Get the Variables of this PDU, i.e., the VariableBindings.
	 * 
	 * @return the variable bindings, empty if there are none
	 */
	public Vector<SnmpVariableBinding> getVariables() {
		// A fresh Vector on every call: adding or removing entries does not change the PDU, and a
		// null PDU or binding list gives an empty result.
		Vector<SnmpVariableBinding> variables = new Vector<>();
		if ((internalRepresentation != null) && (internalRepresentation.getVariableBindings() != null)) {
			Iterator iterator = internalRepresentation.getVariableBindings().iterator();
			while (iterator.hasNext()) {
				VariableBinding var = (VariableBinding) iterator.next();
				variables.add(new SnmpVariableBinding(var));
			}
		}
		return variables;
	}

	/**
	 * The PDU error-status field. It is one of the values enumerated in {@link PDU}
	 * and indicates if an error occurred during the processing of a request.
	 *
	 * @return 0 if no error occurred, otherwise a value > 0 is returned (which is
	 * one of the IDs defined in {@link PDU}).
	 */
	public int getErrorStatus() {
		return internalRepresentation.getErrorStatus();
	}

	/**
	 * Gets the protocol data unit's requestId.
	 * 
	 * @return int
	 */
	public int getRequestId() {
		// Unwraps the Integer32 request ID to a plain int.
		return internalRepresentation.getRequestID().getValue();
	}

	/**
	 * Returns a type string for a given PDU type constant. The returned type string
	 * is useful for printing.
	 * 
	 * @return String
	 */
	public String getTypeString() {
		return PDU.getTypeString(internalRepresentation.getType());
	}
}
