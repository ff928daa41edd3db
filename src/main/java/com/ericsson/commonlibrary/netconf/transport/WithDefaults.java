/*
 * Reads the server's with-defaults basic mode from its advertised NETCONF capability URIs and maps
 * it to a WithDefaultsType.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class WithDefaults {

    private static final Logger LOGGER = LoggerFactory.getLogger(WithDefaults.class);

    private WithDefaults() {
    }

    /**
     * Only the first matching capability is used, and null means that no capability advertised
     * with-defaults.
     */
    static WithDefaultsType getBasicModeValue(final Iterable<String> capabilities) {
        for (String capability : capabilities) {
            if (capability.startsWith("urn:ietf:params:netconf:capability:with-defaults:1.0")) {
                // Takes the query text after the first '?' of the URI.
                String parameters = capability.split("\\?")[1];
                // For "...1.0?basic-mode=explicit&also-supported=trim", this yields
                // "explicit&also-supported", which is cut below to "explicit".
                String presumedValue = parameters.split("=")[1];
                String value;
                int index = presumedValue.indexOf('&');
                if (index != -1) {
                    value = presumedValue.split("&")[0];
                } else {
                    value = presumedValue;
                }
                LOGGER.info("Using <with-defaults> basic-mode set to '{}' ", value);
                return WithDefaultsType.fromString(value);
            }
        }
        return null;
    }
}
