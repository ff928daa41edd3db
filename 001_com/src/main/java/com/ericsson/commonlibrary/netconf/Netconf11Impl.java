package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;

/**
 * A NETCONF session over the given transport, in the base 1.1 API.
 */
public class Netconf11Impl extends AbstractNetconfBase implements Netconf11 {

    Netconf11Impl(final AbstractTransport transport) {
        super(transport);
    }
}
