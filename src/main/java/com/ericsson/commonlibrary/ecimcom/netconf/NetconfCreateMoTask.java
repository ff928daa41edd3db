/*
 * Creates one managed object by sending an edit-config request built from it. encodeRequest() asks
 * the encoder for the create payload, and execute() sends the request through the client. It
 * records that a reply arrived, then checks the result against the supplied error message.
 * toString() names the operation and the object's local distinguished name for logs.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * Task for creating managed object.
 */
class NetconfCreateMoTask extends PerformableNetconfTask<Void> {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfCreateMoTask.class);

    private final NetconfEncoder netconfEncoder;

    private final ManagedObject managedObject;

    /**
     * @param messageIfErrorOccurs
     * @param netconfEncoder
     * @param managedObject
     * @param netconfClient
     */
    NetconfCreateMoTask(final String messageIfErrorOccurs, final NetconfEncoder netconfEncoder,
            final ManagedObject managedObject, final NetconfClient netconfClient) {
        super(netconfClient, messageIfErrorOccurs);
        this.netconfEncoder = netconfEncoder;
        this.managedObject = managedObject;
    }

    @Override
    Void execute() throws NetconfException {
        // The request comes from getRequest(), while encodeRequest() below supplies the create
        // payload from the encoder.
        final boolean result = netconfClient.performEditConfig(getRequest());
        // Set before verifyResult so that a reply arriving with a false result is still recorded
        // as received.
        replyReceived = true;

        verifyResult(result, messageIfErrorOccurs);
        LOGGER.debug("Managed object '{}' was created successfully", managedObject.getLocalDistinguishedName());

        return null;
    }

    @Override
    public String toString() {
        return String.format("Operation CREATE: %s", managedObject.getLocalDistinguishedName());
    }

    @Override
    String encodeRequest() {
        return netconfEncoder.encodeCreateMo(managedObject);
    }

}
