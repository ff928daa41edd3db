/*
 * Deprecated enum with two constants, SMNP and NETCONF, and no behaviour.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

@Deprecated
public enum Protocol {
    SMNP, NETCONF
}
