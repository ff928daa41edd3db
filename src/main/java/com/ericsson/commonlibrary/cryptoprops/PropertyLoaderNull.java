/*
 * Default loader when no source is set, so build() yields an empty property map.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.util.Properties;

final class PropertyLoaderNull extends PropertyLoader {

    @Override
    Properties load() throws IOException {
        return new Properties();
    }
}
