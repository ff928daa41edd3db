/*
 * Base for NETCONF tasks whose request text is built lazily: getRequest calls the subclass's
 * encodeRequest and caches the text for later calls.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;

abstract class PerformableNetconfTask<T> extends NetconfTask<T> {

    /**
     * The empty string marks a request not yet encoded, so an encoding that yields an empty string
     * is redone on every call.
     */
    private String request = "";

    public PerformableNetconfTask(final String messageIfErrorOccurs) {
        super(messageIfErrorOccurs);
    }

    public PerformableNetconfTask(final NetconfClient netconfClient, final String messageIfErrorOccurs) {
        super(netconfClient, messageIfErrorOccurs);
    }

    abstract String encodeRequest();

    String getRequest() {
        if (request.isEmpty()) {
            try {
                request = encodeRequest();
            } catch (final Exception e) {
                // Any failure while encoding becomes an OperationFailedException whose message
                // starts with the task's error message.
                throw new OperationFailedException(messageIfErrorOccurs + ". Unknown error occured!", e);
            }
        }

        return request;
    }
}
