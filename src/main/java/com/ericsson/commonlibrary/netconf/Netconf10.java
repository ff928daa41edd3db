package com.ericsson.commonlibrary.netconf;

/**
 * A NETCONF session in the base 1.0 API.
 */
public interface Netconf10 extends NetconfBase {
}
