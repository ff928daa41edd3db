/*
 * Builds javax.crypto Cipher objects from a secret key that a subclass supplies as text through
 * loadSecretKey. initSecretKeySpec must run first, because newCipher reads both the algorithm and
 * the key from the stored spec. Key loading and cipher setup failures are both rethrown as
 * CryptoPropertiesException.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

abstract class CipherFactory {
    /**
     * Null until initSecretKeySpec succeeds; newCipher then depends on it.
     */
    private SecretKeySpec secretKeySpec;

    abstract String loadSecretKey() throws IOException;

    void initSecretKeySpec(String algorithmName) {
        try {
            final String secretKey = loadSecretKey();
            secretKeySpec = new SecretKeySpec(Util.hexStringToByteArray(secretKey), algorithmName);
        } catch (IOException e) {
            final String errorMsg = "Unable to load secret-key: " + this;
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }

    Cipher newCipher(final int opmode) {
        try {
            final Cipher cipher = Cipher.getInstance(secretKeySpec.getAlgorithm());
            cipher.init(opmode, secretKeySpec, cipher.getParameters());
            return cipher;
        } catch (Exception e) {
            // Guards the message against a spec that was never set, which is also what made
            // getAlgorithm fail above.
            final String algorithmName = secretKeySpec == null ? "" : secretKeySpec.getAlgorithm();
            final String errorMsg = "Unable to set Cipher! Probably the secret-key is not compatible with cipher algorithm: '" + algorithmName + "'.";
            throw new CryptoPropertiesException(errorMsg, e);
        }
    }
}
