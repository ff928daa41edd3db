package com.ericsson.commonlibrary.netconf.notifications;

/**
 * The class that implements a change in connection status
 * 
 */
public class ConnectionChangeEventImpl implements ConnectionChangeEvent {

	private final boolean isAlive;
	private final long sessionId;

	/**
	 * Network change event (connection) for netconf
	 * 
	 * @param isAlive the status of connection
	 */
	public ConnectionChangeEventImpl(final boolean isAlive) {
		// A session id of 0 is used when none is known.
		this(isAlive, 0L);
	}

	/**
	 * Network change event (connection) for netconf with specified sessionId
	 *
	 * @param isAlive   the status of connection
	 * @param sessionId netconf sessionId
	 */
	public ConnectionChangeEventImpl(final boolean isAlive, final long sessionId) {
		this.isAlive = isAlive;
		this.sessionId = sessionId;
	}

	@Override
	public boolean isAlive() {
		return isAlive;
	}

	@Override
	public long getNetconfSessionId() {
		return sessionId;
	}
}
