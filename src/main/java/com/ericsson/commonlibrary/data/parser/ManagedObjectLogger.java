package com.ericsson.commonlibrary.data.parser;

import org.slf4j.Logger;

/**
 * ManagedObject Logger Class.
 *
 */
public class ManagedObjectLogger {

    /**
     * Logging levels.
     */
    public enum Level {
        /** Fine-grained 100. */
        FINE_GRAINED_100(100);

        private int value;

        Level(final int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    /**
     * The level is read once when the class loads. It defaults to 0, so FINE_GRAINED_100 output is
     * off unless the ecim.logLevel property is 100 or more. A value that is not an integer makes
     * class initialisation fail.
     */
    private static final int SET_LOG_LEVEL = Integer.parseInt(System
            .getProperty("ecim.logLevel", "0"));

    /**
     * Log.
     *
     * @param level
     *        the log level
     * @param logger
     *        the logger
     * @param message
     *        the message
     */
    public static void log(final Level level, final Logger logger, final String message) {
        // A message is logged only when the configured level is at least the given level. It is
        // then written at trace level, so the logger must also have trace enabled.
        if (SET_LOG_LEVEL >= level.getValue()) {
            logger.trace(message);
        }
    }

}
