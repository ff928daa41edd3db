package com.ericsson.commonlibrary.cryptoprops;

import javax.crypto.SecretKey;

/**
 * Helper utility for generating secret key for the cryptographic algorithm.
 *
 */
public final class KeyGenerator {

    /* prevent instantiation */
    private KeyGenerator() {
    }

    /**
     * Generates a new secret key for the AES algorithm with keysize of 128 bits.
     *
     * @return The random generated secret key as a hex string
     *      that is ready to use by the cryptographic algorithm.
     * @throws CryptoPropertiesException If secret-key generation fails.
     */
    public static String generate() {
        // Produces a 128-bit AES key.
        return generate("AES", 128);
    }

    /**
     * Generates a new secret key.
     *
     * @param algorithmName The cryptographic algorithm.
     * @param keysize The keysize in bits.
     * @return The random generated secret key as a hex string
     *      that is ready to use by the cryptographic algorithm.
     * @throws CryptoPropertiesException If secret-key generation fails.
     */
    public static String generate(String algorithmName, int keysize) {
        try {
            // Fully qualified because this class has the same simple name.
            javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance(algorithmName);
            // A keysize the algorithm rejects throws here and is wrapped below along with an
            // unknown algorithm.
            keyGen.init(keysize);
            SecretKey sk = keyGen.generateKey();
            // The raw encoded key bytes are turned into the returned text form.
            return Util.byteArrayToHexString(sk.getEncoded());
        } catch (Exception e) {
            String errorMsg = "Can not generate secret key for algorithm '"
                    + algorithmName + "' with keysize '" + keysize + "'.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }
}
