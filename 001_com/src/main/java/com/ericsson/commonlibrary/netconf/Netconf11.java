package com.ericsson.commonlibrary.netconf;

/**
 * A NETCONF session in the base 1.1 API (chunked framing once both sides announce base 1.1).
 */
public interface Netconf11 extends NetconfBase {
}
