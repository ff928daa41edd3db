/*
 * Deletes a list of managed objects one by one, working from the last name to the first. It reuses
 * the single-object delete task but passes null as that task's own name and encodes each deletion
 * separately. Each deletion is sent with edit-config, marked as replied, and verified with a
 * message naming that object. An empty list sends no request.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import java.util.List;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * Task to delete managed objects recursively. The given names are deleted in reverse order.
 */
class NetconfDeleteMoRecursivelyTask extends NetconfDeleteMoTask {

    private final List<String> localDistinguishedNames;

    /**
     * @param messageIfErrorOccurs
     * @param netconfEncoder
     * @param netconfClient
     * @param localDistinguishedNames
     */
    NetconfDeleteMoRecursivelyTask(final String messageIfErrorOccurs, final NetconfEncoder netconfEncoder, final NetconfClient netconfClient,
            final List<String> localDistinguishedNames) {
        // Null stands in for the single name because this class never deletes through the parent's
        // no-argument deleteMo.
        super(messageIfErrorOccurs, netconfEncoder, netconfClient, null);
        this.localDistinguishedNames = localDistinguishedNames;

    }

    @Override
    Void execute() throws Exception {
        // Reverse order: for the list ["ManagedElement=1", "ManagedElement=1,Foo=1"], Foo=1 is
        // deleted first; an exception from any deletion ends the loop and leaves earlier names in
        // place.
        for (int i = localDistinguishedNames.size() - 1; i >= 0; i--) {
            deleteMo(localDistinguishedNames.get(i));
        }
        return null;
    }

    protected void deleteMo(final String localDistinguishedName) throws NetconfException {
        // Uses the per-name encodeRequest overload rather than getRequest, so the parent's null
        // name is never encoded.
        final boolean result = netconfClient.performEditConfig(encodeRequest(localDistinguishedName));
        replyReceived = true;

        verifyResult(result, "Failed to delete MO " + localDistinguishedName);
        LOGGER.debug("Managed object '{}' was deleted successfully", localDistinguishedName);
    }
}
