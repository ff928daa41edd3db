/*
 * Reads the secret-key text from a reader.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.io.Reader;
import java.util.Scanner;

final class CipherFactoryReader extends CipherFactory {

    private Reader reader;

    CipherFactoryReader(Reader reader) {
        this.reader = reader;
    }

    @Override
    String loadSecretKey() throws IOException {
        // With "\A" as delimiter, next() returns all remaining input as one token; empty input
        // throws NoSuchElementException.
        Scanner scanner = new Scanner(reader).useDelimiter("\\A");
        return scanner.next();
    }
}
