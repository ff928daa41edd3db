/*
 * Placeholder task for an idle slot whose execute returns null at once and never uses the client.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

/**
 * Special task to represent an idle NetconfTask
 *
 */
class NetconfNullTask extends NetconfTask<Void> {

    public NetconfNullTask(final NetconfClient netconfClient) {
        // Passes an empty error message.
        super(netconfClient, "");
    }

    @Override
    Void execute() throws Exception {
        return null;
    }

    @Override
    public String toString() {
        return "Netconf NULL Task";
    }

}
