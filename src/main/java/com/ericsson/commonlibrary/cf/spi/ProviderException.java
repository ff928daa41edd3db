package com.ericsson.commonlibrary.cf.spi;

/**
 * Thrown by a provider that cannot create what a resource asks for.
 */
public class ProviderException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so providers can throw it without declaring it.
     */
    public ProviderException(final String message) {
        super(message);
    }
}
