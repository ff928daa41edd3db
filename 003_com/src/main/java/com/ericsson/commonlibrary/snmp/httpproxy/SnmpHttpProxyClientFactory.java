/*
 * Static entry point that keeps the package-private implementation hidden: callers pass both
 * configs and get an SnmpHttpProxyClient back.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

public final class SnmpHttpProxyClientFactory {

    private SnmpHttpProxyClientFactory() {
    }

    public static SnmpHttpProxyClient createSnmpHttpProxyClient(SnmpHttpProxyClientConfig snmpHttpProxyClientConfig, SnmpTargetConfig snmpTargetConfig){
        return new SnmpHttpProxyClientImpl(snmpHttpProxyClientConfig, snmpTargetConfig);
    }
}
