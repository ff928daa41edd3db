/*
 * Property source; build() calls load once, wrapping any IOException in CryptoPropertiesException.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.util.Properties;

abstract class PropertyLoader {

    abstract Properties load() throws IOException;
}
