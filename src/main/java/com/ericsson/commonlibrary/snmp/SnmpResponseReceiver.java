package com.ericsson.commonlibrary.snmp;

import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * Used for receiving asynchronous snmp responses and make them simulated
 * synchronous.
 *
 */
class SnmpResponseReceiver implements ResponseListener {
	/**
	 * Only the first response is kept; hasResponse guards it under this object's lock.
	 */
	private ResponseEvent response;
	private boolean hasResponse = false;
	private final SnmpLogger logger;
	private final org.snmp4j.Snmp snmp;

	SnmpResponseReceiver(Snmp snmp, SnmpLogger logger) {
		this.snmp = snmp;
		this.logger = logger;
		this.hasResponse = false;
	}

	@Override
	public void onResponse(final ResponseEvent event) {

		if (event.getResponse() != null && logger != null) {
			Address sourceAddress = event.getPeerAddress();
			Address targetAddress;
			if (snmp.getMessageDispatcher().getTransport(sourceAddress) != null) {
				targetAddress = snmp.getMessageDispatcher().getTransport(sourceAddress).getListenAddress();
			} else {
				targetAddress = UdpAddress.parse("0.0.0.0");
			}
			SnmpMessage message = new SnmpMessage(new SnmpPDU(event.getResponse()), sourceAddress, targetAddress);
			logger.log(message.toString());
		}
		// Cancelling stops further retries for this request and detaches this listener.
		putResponse(event);
		((Snmp) event.getSource()).cancel(event.getRequest(), this);
	}

	/**
	 * Puts the response retrieved from the remote peer into the local cache.
	 *
	 * @param e
	 */
	private synchronized void putResponse(ResponseEvent e) {
		if (!hasResponse) {
			response = e;
			hasResponse = true;
			notify();
		}
	}

	/**
	 * Gets the response previously received from the remote peer or <code>null</code>
	 * if the timeout has expired.
	 *
	 * @param timeout
	 * @return
	 * @throws InterruptedException
	 */
	public synchronized ResponseEvent getResponse(long timeout) throws InterruptedException {
		notify();
		boolean doWait = !hasResponse;
		if (doWait) {
			// A timeout of 0 waits without limit. The wait happens once, so the result is null
			// unless a response was stored by the time it returns.
			wait(timeout);
			if (hasResponse) {
				return response;
			}
			return null;
		} else {
			return response;
		}
	}

	/**
	 * Gets the response previously received from the remote peer or waits until one is
	 * received.
	 *
	 * @return
	 * @throws InterruptedException
	 */
	public synchronized ResponseEvent getResponse() throws InterruptedException {
		notify();
		boolean doWait = !hasResponse;
		// Loops so that a wakeup without a stored response waits again.
		while (doWait) {
			wait();
			doWait = !hasResponse;
		}
		return response;
	}
}
