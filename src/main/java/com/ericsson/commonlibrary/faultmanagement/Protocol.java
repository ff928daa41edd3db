package com.ericsson.commonlibrary.faultmanagement;

/**
 * Protocol used for the connection to the network element.
 */
public enum Protocol {
    /**
     * Order and names are part of the public enum; valueOf lookups depend on them.
     */
    SNMP, NETCONF;
}
