/*
 * Mutable state filled by the builder's build() and handed to CryptoProperties; algorithmName
 * stays "AES" unless setAlgorithmName changes it.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Data {

    static final String DEFAULT_ALGORITHM_NAME = "AES";

    String algorithmName = DEFAULT_ALGORITHM_NAME;
    Properties props;
    SecretKeySpec secretKeySpec;
    Cipher encryptCipher;
    Cipher decryptCipher;
}
