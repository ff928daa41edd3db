package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * The server could not be reached or refused the connection.
 */
public class ConnectionToServerException extends ConnectException {
    private static final long serialVersionUID = 1L;

    public ConnectionToServerException(final String message, final SessionData sessionData, final Throwable cause) {
        // Host and port are appended to the message by ConnectException.
        super(message, sessionData, cause);
    }
}
