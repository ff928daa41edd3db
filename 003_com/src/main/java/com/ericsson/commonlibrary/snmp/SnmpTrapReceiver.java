/*
 * Receives PDUs from an SNMP4J session and keeps those whose sender host matches the configured
 * target. It logs each kept PDU, answers INFORM requests and passes the PDU to the registered
 * listeners. The constructor registers the receiver with the session at once, so PDUs can arrive
 * before any listener is added. processPdu is synchronized, so listeners are called for one PDU at
 * a time.
 */
package com.ericsson.commonlibrary.snmp;

import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.mp.StateReference;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;

public class SnmpTrapReceiver implements CommandResponder {

	public enum ProcessMode{
		ACTIVE, PASSIVE
	}
	
	private SnmpLogger theLogger;
	private Snmp snmp;
	private SnmpTarget target;
	private Vector<SnmpTrapListener> listeners;
	/**
	 * ACTIVE marks matching events as processed, so SNMP4J stops offering them to responders
	 * registered after this one. PASSIVE leaves the flag as it was.
	 */
	private ProcessMode mode;

	public SnmpTrapReceiver(SnmpManager snmpManager, SnmpTarget target, SnmpLogger logger, ProcessMode mode) {
		snmp = snmpManager.getInternalRepresentation();
		this.target = target;
	
		this.theLogger = logger;
		this.mode = mode;
		listeners = new Vector<>();
		startListener();
	}

	private void startListener() {
		snmp.addCommandResponder(this);
	}

	/**
	 * The listener is never stopped; this always returns true.
	 */
	public boolean stopListener() {
		return true;
	}

	public void addListener(SnmpTrapListener l) {
		// Listeners equal to one already present are skipped, so no listener is called twice for
		// the same PDU.
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public boolean removeListener(SnmpTrapListener l) {
		return listeners.remove(l);
	}

	@Override
	public synchronized void processPdu(CommandResponderEvent e) {
		PDU command = e.getPDU();

		// handle only the traps for the requested target
		boolean processPDU = false;

		Address peerAddress = e.getPeerAddress();
		// A null target, or a connection Target with no address, accepts PDUs from every sender.
		if (target == null) {
			processPDU = true;
		} else {
			Target t = target.getConnection().getInternalRepresentation();
			Address targetAddress = t.getAddress();
			if (targetAddress == null) {
				processPDU = true;
			} else {
				// Only the text before the first slash is compared, so a target and a peer that
				// differ only after it, such as in the port, still match.
				String[] targetAddressStrings = targetAddress.toString().split("/");
				String[] peerAddressStrings = peerAddress.toString().split("/");
				String targetIP = targetAddressStrings[0];
				String peerIP = peerAddressStrings[0];
				if (targetIP.equals(peerIP)) {
					processPDU = true;
				}
			}
		}

		if (processPDU) {
			if(mode == ProcessMode.ACTIVE){
				e.setProcessed(true);
			}
			Address receiverAddress = snmp.getMessageDispatcher().getTransport(peerAddress).getListenAddress();
			SnmpMessage m = new SnmpMessage(new SnmpPDU(command), peerAddress, receiverAddress);
			if (theLogger != null) {
				theLogger.log(m.toString());
			}
			if (command != null) {
				// Acknowledge INFORM requests with a response PDU
				if (command.getType() == PDU.INFORM) {
					// The received PDU is reused as the response. Because m wraps this same
					// object, the listeners notified below see it with type RESPONSE and zeroed
					// error fields, while the log line above shows it as it was received.
					command.setErrorIndex(0);
					command.setErrorStatus(0);
					command.setType(PDU.RESPONSE);
					StatusInformation statusInformation = new StatusInformation();
					StateReference ref = e.getStateReference();
					try {
						e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(), e.getSecurityName(),
								e.getSecurityLevel(), command, e.getMaxSizeResponsePDU(), ref, statusInformation);
					} catch (MessageException ex) {
						System.err.println("Got MessageException");
					}

				}
				notifyReceivers(m);
			}
		} else {
			// Clearing the flag lets SNMP4J offer this PDU to other responders.
			e.setProcessed(false);
		}
	}

	private void notifyReceivers(SnmpMessage message) {
		for (SnmpTrapListener listener : listeners) {
			listener.processMessage(message);
		}
	}

}
