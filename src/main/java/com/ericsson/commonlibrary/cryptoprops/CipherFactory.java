package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An abstract factory that constructs {@link Cipher} during the {@code secretKeySpec}
 * creation phase:
 * <ol>
 * <li>At first the {@link SecretKeySpec} is created: {@code loadSecretKey()}
 * is called o obtain the secret key. This is a costy operation.
 * <li>The cipher object is created using the saved secret-key stored
 * in {@code secretKeySpec}.
 * </ol>
 *
 */
abstract class CipherFactory {

    /**
     * Stays null until initSecretKeySpec runs; newCipher before that fails and is reported as a
     * CryptoPropertiesException.
     */
    private SecretKeySpec secretKeySpec;

    abstract String loadSecretKey() throws IOException;

    /**
     * Initializes the {@link SecretKeySpec}. This is a costy operation
     * since the secret-key is loaded here. Call this method
     * only once in order to construct a new Cipher.
     */
    void initSecretKeySpec(String algorithmName) {
        try {
            // load secret-key string only once
            String secretKey = loadSecretKey();

            // clear invalid chars
            secretKey = secretKey.replace(" ", "").replace("\n", "").replace("\r", "");

            secretKeySpec = new SecretKeySpec(Util.hexStringToByteArray(secretKey),
                    algorithmName);
        } catch (IOException e) {
            // The String and Reader factories keep Object's toString, so the key text never
            // appears in this message.
            String errorMsg = "Unable to load secret-key: " + this;
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }

    /**
     * Creates a new {@link Cipher} object with the given cipher operation mode.
     */
    Cipher newCipher(int opmode) {
        try {
            Cipher cipher = Cipher.getInstance(secretKeySpec.getAlgorithm());
            cipher.init(opmode, secretKeySpec, cipher.getParameters());
            return cipher;
        } catch (Exception e) {
            String algorithmName = (secretKeySpec == null) ? "" : secretKeySpec.getAlgorithm();
            String errorMsg = "Unable to set Cipher! Probably the secret-key is not compatible"
                    + " with cipher algorithm: '" + algorithmName + "'.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }
}
