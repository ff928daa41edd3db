/*
 * Supplies the secret-key text from a system-classpath resource; toString returns the path for the
 * error message initSecretKeySpec builds.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.io.InputStream;

class CipherFactoryClasspath extends CipherFactory {

    private String path;

    CipherFactoryClasspath(String path) {
        this.path = path;
    }

    @Override
    String loadSecretKey() throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        // A missing resource throws IllegalArgumentException, which is not an IOException and so
        // reaches the caller unwrapped.
        if (in == null) {
            String message = "Unable to load a CryptoProperties secret-key from path '%s'!";
            throw new IllegalArgumentException(String.format(message, path));
        }
        return Util.loadSecretKeyAndCloseStream(in);
    }

    @Override
    public String toString() {
        return path;
    }
}
