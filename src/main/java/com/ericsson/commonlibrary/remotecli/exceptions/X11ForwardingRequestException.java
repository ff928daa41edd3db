package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Exception that is thrown when a X11Forwarding request has failed.
 */
public final class X11ForwardingRequestException extends ConnectException {
    /**
     * Constructor.
     *
     * @param message
     *            The detail message. The detail message is saved for later retrieval by the getMessage() method
     * @param sessionData
     *            the connection data of the failed connect attempt
     * @param cause
     *            the {@link Throwable} which caused this Exception
     */
    public X11ForwardingRequestException(final String message, final SessionData sessionData, final Throwable cause) {
        // The session data of the failed attempt travels with the exception through
        // ConnectException.
        super(message, sessionData, cause);
    }
}
