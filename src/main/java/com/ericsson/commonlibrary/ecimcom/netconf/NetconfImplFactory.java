package com.ericsson.commonlibrary.ecimcom.netconf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfJcatWrapper;

/**
 * A factory for creating Netconf implementation objects.
 */
public class NetconfImplFactory {

    private static final Logger logger = LoggerFactory.getLogger(NetconfImplFactory.class);

    /**
     * Creates a new instance of an implementation of the Netconf interface
     * 
     * @return returns new instance of a Netconf implementation
     */
    public static Netconf createNetconfJcatWrapper() {

        logger.debug("Creating new instance of NetconfJcatWrapper");

        // Each call returns a new, unconnected wrapper.
        final Netconf netconf = new NetconfJcatWrapper();

        return netconf;
    }

}
