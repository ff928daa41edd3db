package com.ericsson.commonlibrary.yang.exceptions;

/**
 * Thrown when a NETCONF/YANG operation, or reading the YANG models it needs, fails.
 */
public class NetconfYangException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers need not declare it. The cause variant keeps the original failure.
     */
    public NetconfYangException(final String message) {
        super(message);
    }

    public NetconfYangException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
