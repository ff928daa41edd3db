/*
 * Default factory: the no-op initSecretKeySpec never parses the null key, and the returned
 * NullCipher is what isCryptoDisabled detects.
 */
package com.ericsson.commonlibrary.cryptoprops;

import javax.crypto.Cipher;
import javax.crypto.NullCipher;

final class CipherFactoryNull extends CipherFactory {

    @Override
    String loadSecretKey() {
        return null;
    }

    @Override
    void initSecretKeySpec(String algorithmName) {
    }

    @Override
    Cipher newCipher(int opmode) {
        return new NullCipher();
    }
}
