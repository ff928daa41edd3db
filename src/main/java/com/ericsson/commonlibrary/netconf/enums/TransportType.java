/*
 * Lists the transport kinds a NETCONF session can be opened over.
 */
package com.ericsson.commonlibrary.netconf.enums;

public enum TransportType {
    /**
     * Deprecated TELNET; the handler methods shown pass only SSH or TLS.
     */
    SSH, @Deprecated
    TELNET, TLS;
}
