package com.ericsson.commonlibrary.netconf.notifications;

import java.util.List;

/**
 * The interface defines methods for subscribers that are interested in netconf
 * events
 * 
 *
 */
public interface EventSubscribers {

	/**
	 * Adds subscribers
	 * 
	 * @param subscribers
	 */
    void addSubscribers(List<Object> subscribers);

    /**
     * Removes subscribers
     * 
     * @param subscribers
     */
    void removeSubscribers(List<Object> subscribers);

    /**
     * Counts registered subscribers
     * 
     * @return the number of subscribers
     */
    int countSubscribers();
}
