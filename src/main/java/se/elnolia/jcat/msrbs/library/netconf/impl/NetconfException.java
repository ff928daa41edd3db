/*
 * A checked exception whose three constructors pass straight to Exception. The cause-only form
 * takes its message from the cause's toString(), or null when the cause is null.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

/**
 * A failed operation of the NETCONF API.
 */
public class NetconfException extends Exception {

    private static final long serialVersionUID = 1L;

    public NetconfException(final String message) {
        super(message);
    }

    public NetconfException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NetconfException(final Throwable cause) {
        super(cause);
    }
}
