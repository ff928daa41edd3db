/*
 * Checked NetconfException subtype for unparseable messages, carrying a message and, optionally,
 * the parser's cause.
 */
package com.ericsson.commonlibrary.netconf.exceptions;

/**
 * A NETCONF message could not be parsed.
 */
public class ParseException extends NetconfException {
    private static final long serialVersionUID = 1L;

    public ParseException(final String message) {
        super(message);
    }

    public ParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
