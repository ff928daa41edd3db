/*
 * Thrown when the server refuses the credentials; as a ConnectException, its message ends with the
 * host and port tried.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

/**
 * The server refused the credentials.
 */
public class AuthenticationException extends ConnectException {
    private static final long serialVersionUID = 1L;

    public AuthenticationException(final String message, final SessionData sessionData, final Throwable cause) {
        super(message, sessionData, cause);
    }
}
