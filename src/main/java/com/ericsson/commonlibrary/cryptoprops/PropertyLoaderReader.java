/*
 * Parses properties from a reader; the builder also uses it for streams, wrapped in an
 * InputStreamReader with the platform charset.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

final class PropertyLoaderReader extends PropertyLoader {

    private Reader reader;

    PropertyLoaderReader(Reader reader) {
        this.reader = reader;
    }

    @Override
    Properties load() throws IOException {
        Properties props = new Properties();
        props.load(reader);
        return props;
    }
}
