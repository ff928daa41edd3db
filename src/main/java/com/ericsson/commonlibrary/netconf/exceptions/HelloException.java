/*
 * Checked NetconfException subtype for a failed hello exchange, built from a message and an
 * optional underlying cause.
 */
package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * The &lt;hello&gt; message exchange failed.
 */
public class HelloException extends NetconfException {
    private static final long serialVersionUID = 1L;

    public HelloException(final String message) {
        super(message);
    }

    public HelloException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
