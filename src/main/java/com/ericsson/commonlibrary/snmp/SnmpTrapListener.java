package com.ericsson.commonlibrary.snmp;

/**
 * Called synchronously from SnmpTrapReceiver.processPdu while it holds the receiver's lock.
 */
public interface SnmpTrapListener {

	/**
	 * Called for each received trap message.
	 *
	 * @param message the received message
	 * @return the listener's result; the trap receiver does not evaluate it
	 */
	public boolean processMessage(SnmpMessage message);

}
