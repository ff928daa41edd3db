/*
 * Supplies a given string as the key; initSecretKeySpec strips spaces and line breaks, then
 * hex-decodes it.
 */
package com.ericsson.commonlibrary.cryptoprops;

final class CipherFactoryString extends CipherFactory {

    private String secretKey;

    CipherFactoryString(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    String loadSecretKey() {
        return this.secretKey;
    }
}
