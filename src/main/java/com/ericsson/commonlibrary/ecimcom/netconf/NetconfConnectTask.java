/*
 * Connects the client's Netconf session when the task runs, using the configuration the client
 * supplies. The client passed in is stored in a field inherited from NetconfTask, and execute()
 * delegates to doConnect(), which subclasses may override. The task returns no value, and any
 * URISyntaxException or NetconfException from connect goes back to whoever runs the task.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * Task that connects the netconf client.
 */
class NetconfConnectTask extends NetconfTask<Void> {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfConnectTask.class);

    /**
     * Instantiates a new netconf connect task.
     * 
     * @param messageIfErrorOccurs
     * @param netconfClient
     */
    NetconfConnectTask(final String messageIfErrorOccurs, final NetconfClient netconfClient) {
        super(messageIfErrorOccurs);
        // Assigns the field inherited from NetconfTask; the superclass constructor receives only
        // the error message.
        this.netconfClient = netconfClient;
    }

    @Override
    Void execute() throws URISyntaxException, NetconfException {
        return doConnect();
    }

    protected Void doConnect() throws URISyntaxException, NetconfException {
        LOGGER.debug("NetconfConnectTask netconfClient object is {}", netconfClient);
        // Exceptions from connect are not caught here, so a failed connection fails the task.
        netconfClient.getNetconf().connect(netconfClient.getNetconfConfiguration());

        return null;
    }

    protected Netconf getNetconf() {
        return netconfClient.getNetconf();
    }

    @Override
    public String toString() {
        return "NetconfConnectTask";
    }
}
