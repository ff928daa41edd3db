/*
 * Reads the secret-key text from a file; toString gives its URI for initSecretKeySpec's error
 * message.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

final class CipherFactoryFile extends CipherFactory {

    private File file;

    CipherFactoryFile(File file) {
        this.file = file;
    }

    @Override
    String loadSecretKey() throws IOException {
        // A missing file throws FileNotFoundException, which initSecretKeySpec wraps in
        // CryptoPropertiesException.
        return Util.loadSecretKeyAndCloseStream(new FileInputStream(file));
    }

    @Override
    public String toString() {
        return file.toURI().toString();
    }
}
