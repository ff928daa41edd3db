package com.ericsson.commonlibrary.cryptoprops;

/**
 * Helper class to create {@link CryptoProperties} objects.
 *
 */
public final class CryptoFactory {

    /* prevent instantiation */
    private CryptoFactory() {
    }

    /**
     * Creates a new, empty instance the {@code CryptoPropertiesBuilder} class.
     *
     * @return A new instance of {@code CryptoPropertiesBuilder} class.
     */
    public static CryptoPropertiesBuilder newCryptoPropertiesBuilder() {
        // Each call returns a fresh builder, so settings made on one builder never leak into
        // another.
        return new CryptoPropertiesBuilder();
    }
}
