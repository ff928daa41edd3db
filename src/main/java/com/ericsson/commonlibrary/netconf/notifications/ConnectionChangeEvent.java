package com.ericsson.commonlibrary.netconf.notifications;

/**
 * The interface that defines a change in connection status
 * 
 *
 */
public interface ConnectionChangeEvent {

	/**
	 * Checks connection
	 * 
	 * @return the status of connection
	 */
    boolean isAlive();

    /**
     * Gets netconf sessionId
     * 
     * @return netconf sessionId
     */
    long getNetconfSessionId();
}
