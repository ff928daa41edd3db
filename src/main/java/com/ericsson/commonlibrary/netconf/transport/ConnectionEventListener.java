package com.ericsson.commonlibrary.netconf.transport;

/**
 * Defines the contract for receiving connection-specific events.
 */
public interface ConnectionEventListener {

}
