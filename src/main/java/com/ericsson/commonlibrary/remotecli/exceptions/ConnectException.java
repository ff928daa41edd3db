package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * Opening the session failed; the message names the host and port tried.
 */
public class ConnectException extends RemoteCliException {
    private static final long serialVersionUID = 1L;

    public ConnectException(final String message, final SessionData sessionData, final Throwable cause) {
        // sessionData must not be null; the message gets "[host:port]" appended, e.g. "refused
        // [node1:22]".
        super(message + " [" + sessionData.getHost() + ":" + sessionData.getPort() + "]", cause);
    }
}
