/*
 * Loads properties from a system-classpath resource, whose path the builder has already stripped
 * of "classpath:".
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

class PropertyLoaderClasspath extends PropertyLoader {

    private final String path;

    PropertyLoaderClasspath(String path) {
        this.path = path;
    }

    @Override
    Properties load() throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        // A missing resource throws IllegalArgumentException, which getProperties leaves
        // unwrapped.
        if (in == null) {
            String message = "Unable to load a CryptoProperties file from path '%s'!";
            throw new IllegalArgumentException(String.format(message, path));
        }

        Properties props = new Properties();
        try {
            // Reading a stream, Properties.load decodes ISO 8859-1; the finally closes the stream
            // even if parsing fails.
            props.load(in);
        } finally {
            in.close();
        }

        return props;
    }
}
