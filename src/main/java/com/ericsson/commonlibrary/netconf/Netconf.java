package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;

/**
 * A NETCONF session over the given transport, in the base 1.0 API.
 */
public class Netconf extends AbstractNetconfBase implements Netconf10 {

    /**
     * Public, so code outside this package can open a 1.0 session directly.
     */
    public Netconf(final AbstractTransport transport) {
        super(transport);
    }
}
