/*
 * Deletes one managed object, named by its local distinguished name, through an edit-config
 * request. encodeRequest() passes the name to the encoder's delete encoding, and execute() runs
 * deleteMo(). deleteMo() sends the request, records that a reply arrived, and verifies the result
 * with a message naming the object. The protected logger, encoder and name-taking encodeRequest
 * overload are shared with the recursive delete subclass, which sends one request per name.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * Task to delete a managed object.
 */
class NetconfDeleteMoTask extends PerformableNetconfTask<Void> {

    /**
     * Protected so the recursive delete subclass logs through the same logger.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(NetconfDeleteMoTask.class);
    protected final NetconfEncoder netconfEncoder;

    /**
     * May be null when built by the recursive delete subclass, which supplies names per call
     * instead.
     */
    private final String localDistinguishedName;

    NetconfDeleteMoTask(final String messageIfErrorOccurs, final NetconfEncoder netconfEncoder, final NetconfClient netconfClient,
            final String localDistinguishedName) {
        super(netconfClient, messageIfErrorOccurs);
        this.netconfEncoder = netconfEncoder;
        this.localDistinguishedName = localDistinguishedName;
    }

    @Override
    Void execute() throws Exception {
        deleteMo();
        return null;
    }

    protected void deleteMo() throws NetconfException {
        final boolean result = netconfClient.performEditConfig(getRequest());
        // Set before verification so a reply is recorded even when the result is false.
        replyReceived = true;

        // Uses its own message naming the object rather than messageIfErrorOccurs.
        verifyResult(result, "Failed to delete MO " + localDistinguishedName);
        LOGGER.debug("Managed object '{}' was deleted successfully", localDistinguishedName);
    }

    @Override
    public String toString() {
        return String.format("Operation DELETE: %s", localDistinguishedName);
    }

    @Override
    String encodeRequest() {
        // Delegates to the overload so per-name encoding lives in one place that the subclass also
        // calls.
        return encodeRequest(localDistinguishedName);
    }

    protected String encodeRequest(final String localDistinguishedName) {
        return netconfEncoder.encodeDeleteMo(localDistinguishedName);
    }
}
