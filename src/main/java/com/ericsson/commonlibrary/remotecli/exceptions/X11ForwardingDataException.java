package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Exception that is thrown if invalid x11 forwarding request data has been provided.
 */
public class X11ForwardingDataException extends RemoteCliException {

    /**
     * Constructor.
     *
     * @param message
     *            The detail message. The detail message is saved for later retrieval by the getMessage() method
     */
    public X11ForwardingDataException(final String message) {
        // The message alone is stored, with no cause attached.
        super(message);
    }

}
