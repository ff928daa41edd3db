package com.ericsson.commonlibrary.yang.cache;

/**
 * Thrown when the YANG model cache cannot be read or updated.
 */
public class CacheException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Checked, so callers of getItem and getItems must catch or declare it.
     */
    public CacheException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause for callers to inspect.
     */
    public CacheException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
