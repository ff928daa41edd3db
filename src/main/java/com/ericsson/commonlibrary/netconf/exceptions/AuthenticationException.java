/*
 * Checked NetconfException subtype, so callers can catch refused credentials apart from other
 * session failures; takes a message and an optional cause.
 */
package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * The NETCONF server refused the credentials.
 */
public class AuthenticationException extends NetconfException {
    private static final long serialVersionUID = 1L;

    public AuthenticationException(final String message) {
        super(message);
    }

    public AuthenticationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
