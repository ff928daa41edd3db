/*
 * Unchecked error for proxy connection, status and URI failures; only this package can construct
 * it.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

public class SnmpHttpProxyConnectionException extends RuntimeException {

    SnmpHttpProxyConnectionException(String reason) {
        super(reason);
    }


    SnmpHttpProxyConnectionException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
