package com.ericsson.commonlibrary.ecimcom.netconf;

import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;

/**
 * A factory for creating Netconf objects.
 */
public final class NetconfFactory {

    private NetconfFactory() {
    }

    /**
     * New netconf client builder.
     * 
     * @param ipAddress
     *            the ip address
     * @param username
     *            the username
     * @param password
     *            the password
     * @return the NetconfClientBuilder
     */
    public static NetconfClientBuilder newNetconfClientBuilder(final String ipAddress, final String username,
            final String password) {
        // Uses the default JCAT wrapper as the Netconf implementation.
        return new NetconfClientBuilder(ipAddress, username, password);
    }

    /**
     * New netconf client builder with injection interface to Netconf.
     * 
     * @param ipAddress
     *            the ip address
     * @param username
     *            the username
     * @param password
     *            the password
     * @param netconf
     *            injected dependency
     * @return the NetconfClientBuilder
     */
    public static NetconfClientBuilder newNetconfClientBuilder(final String ipAddress, final String username,
            final String password, final Netconf netconf) {
        // Lets callers supply their own Netconf implementation, for example a test double.
        return new NetconfClientBuilder(ipAddress, username, password, netconf);
    }

}
