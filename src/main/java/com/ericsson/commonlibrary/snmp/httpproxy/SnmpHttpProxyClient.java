package com.ericsson.commonlibrary.snmp.httpproxy;

import java.util.List;

/**
 * The host string is used as the request path on the proxy, relative to the configured base URI.
 */
public interface SnmpHttpProxyClient {
    /**
     * Get list of {@link SnmpTrap}
     *
     * @param host
     *         host name of snmp inform
     *
     * @return List<SnmpTrap> list of snmp trap
     */
    List<SnmpTrap> getSnmpTraps(String host);
}
