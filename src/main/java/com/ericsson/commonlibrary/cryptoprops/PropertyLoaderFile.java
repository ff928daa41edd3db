/*
 * Loads properties from one file, read afresh on each load call; toString names the source by the
 * file's URI.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

final class PropertyLoaderFile extends PropertyLoader {

    private final File file;

    PropertyLoaderFile(File file) {
        this.file = file;
    }

    @Override
    Properties load() throws IOException {
        Properties props = new Properties();
        // Reads with the platform default charset; the reader closes even if parsing fails.
        try (Reader reader = new FileReader(file)) {
            props.load(reader);
        }
        return props;
    }

    @Override
    public String toString() {
        return file.toURI().toString();
    }
}
