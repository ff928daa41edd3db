package com.ericsson.commonlibrary.cryptoprops;

/**
 * CryptoPropertiesException wraps all non-runtime exceptions thrown by
 * any called methods of this small library.
 *
 */
public final class CryptoPropertiesException extends RuntimeException {

    /**
     * Unchecked, so callers need no throws clause; the original cause is kept.
     */
    private static final long serialVersionUID = 1L;

    CryptoPropertiesException(String message, Throwable t) {
        super(message, t);
    }
}
