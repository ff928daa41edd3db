package com.ericsson.commonlibrary.netconf.notifications;

/**
 * The interface that defines prefix and URI parameters of the Netconf message
 * namespace
 * 
 *
 */
public interface Namespace {

	/**
	 * 
	 * @return namespace prefix
	 */
    String getPrefix();

    /**
     * 
     * @return namespace URI
     */
    String getURI();
}
