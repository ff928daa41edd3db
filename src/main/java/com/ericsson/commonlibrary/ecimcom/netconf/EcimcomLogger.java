/*
 * Emits trace messages gated by a numeric verbosity, read once from the ecim.logLevel system
 * property (default 0) when the class loads. log writes only if that setting is at least the
 * level's value, so 110 allows FINE_GRAINED_100 but not VERBOSE_DECODE_120.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import org.slf4j.Logger;

class EcimcomLogger {
        private static final int setLogLevel = Integer.parseInt(System.getProperty("ecim.logLevel", "0"));

        enum Level {
            FINE_GRAINED_100(100),
            VERBOSE_DECODE_120(120);

            private final int value;

            private Level(final int value) {
                this.value = value;
            }

            int getValue() {
                return value;
            }

        }

        static void log(final Level level, final Logger logger, final String message) {
            if (setLogLevel >= level.getValue()) {
                logger.trace(message);
            }

        }

}
