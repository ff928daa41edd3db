package com.ericsson.commonlibrary.cryptoprops;

import java.util.List;
import java.util.stream.Collectors;

/**
 * This class is used to simplify client API
 */
public final class CryptoFactory {

    private CryptoFactory() {}

    /**
     * @return new instance of {@link CryptoPropertiesBuilder}.
     */
    public static CryptoPropertiesBuilder newCryptoPropertiesBuilder() {
        return new CryptoPropertiesBuilder();
    }

    /**
     * Returns a source that only resolves values written as vault path references and cannot
     * encrypt or store.
     */
    public static CryptoProperties newCryptoPropertiesFromVault(String vaultUrl, String token) {
        return new CryptoPropertiesVault(vaultUrl, token);
    }
    /**
     * @param cryptoPropertiesList
     *            list of {@link CryptoProperties}
     * @return new instance of {@link CryptoProperties}.
     */
    public static CryptoProperties newCryptoProperties(List<CryptoProperties> cryptoPropertiesList) {
        return new CryptoPropertiesAggregate(cryptoPropertiesList);
    }

    /**
     * Create {@link CryptoProperties} from Encrypted and unencrypted source.
     * <p>
     * Whenever loading properties from some source, if properties is keeping
     * some encrypted and some unencrypted properties (plain text) then this
     * method should be used.
     * 
     * @param cryptoPropertiesList:
     *            list of CryptoProperties
     * @return new instance of {@link CryptoProperties}
     */
    public static CryptoProperties newCryptoProperties(CryptoProperties... cryptoPropertiesList) {
        // List.of rejects a null array element with NullPointerException, and the aggregate it
        // feeds throws if any source has crypto disabled.
        return new CryptoPropertiesAggregate(List.of(cryptoPropertiesList));
    }


    /**
     * 
     * @param builders
     *            list of {@link CryptoPropertiesBuilder}
     * @return new instance of {@link CryptoProperties}.
     */
    public static CryptoProperties newCryptoPropertiesFromBuilders(List<CryptoPropertiesBuilder> builders) {
        // Every builder is built before the aggregate is created, so a single disabled result
        // makes the whole call throw.
        return new CryptoPropertiesAggregate(builders.stream().map(b -> b.build()).collect(Collectors.toList()));
    }

}
