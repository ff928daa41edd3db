/*
 * Sends a message to the given slf4j logger at trace level, but only when the threshold read once
 * from the system property ecim.logLevel (default 0) reaches the message's Level value.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import org.slf4j.Logger;

class EcimcomLogger {
    /**
     * Read once at class load; a non-numeric property value makes Integer.parseInt throw, so the
     * class fails to initialise.
     */
    private static final int setLogLevel = Integer.parseInt(System.getProperty("ecim.logLevel", "0"));

    enum Level {
        FINE_GRAINED_100(100),
        VERBOSE_DECODE_120(120);

        private final int value;

        Level(final int newValue) {
            value = newValue;
        }

        int getValue() {
            return value;
        }
    }

    static void log(final Level level, final Logger logger, final String logMessage) {
        // Example: with ecim.logLevel=110, FINE_GRAINED_100 messages are traced,
        // VERBOSE_DECODE_120 messages are dropped.
        if (setLogLevel >= level.getValue()) {
            logger.trace(logMessage);
        }
    }
}
