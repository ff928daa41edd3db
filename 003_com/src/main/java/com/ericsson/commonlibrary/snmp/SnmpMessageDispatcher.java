/*
 * Logs a caller-supplied SnmpMessage just before each outgoing PDU is handed to the standard
 * SNMP4J dispatch. setMessage and setRequestLogger store the state that sendPdu reads, so the
 * message to log must be set before the send it describes.
 */
package com.ericsson.commonlibrary.snmp;

import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.PduHandle;
import org.snmp4j.mp.PduHandleCallback;
import org.snmp4j.smi.Address;

/**
 * The MessageDispatcher overrides the default implementaion to log the
 * registered SnmpMessage for each outgoing request.
 */
public class SnmpMessageDispatcher extends MessageDispatcherImpl {
	/**
	 * Kept until it is replaced, so every send after a single setMessage call logs the same
	 * message.
	 */
	private SnmpMessage snmpMessage;
	private SnmpLogger requestLogger;

	@Override
	public PduHandle sendPdu(TransportMapping transportMapping, Address transportAddress, int messageProcessingModel, int securityModel,
			byte[] securityName, int securityLevel, PDU pdu, boolean expectResponse, PduHandleCallback callback) throws MessageException {
		// With no logger set, nothing is logged and the message may be left unset. Once a logger
		// is set, setMessage must have been called before sending.
		if (requestLogger != null) {
			requestLogger.log(snmpMessage.toString());
		}
		return super.sendPdu(transportMapping, transportAddress, messageProcessingModel, securityModel, securityName, securityLevel, pdu,
				expectResponse, callback);
	}

	public void setMessage(SnmpMessage snmpMessage) {
		this.snmpMessage = snmpMessage;
	}

	public void setRequestLogger(SnmpLogger requestLogger) {
		this.requestLogger = requestLogger;
	}
}
