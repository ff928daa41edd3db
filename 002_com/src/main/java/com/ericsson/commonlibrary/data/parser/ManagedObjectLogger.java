package com.ericsson.commonlibrary.data.parser;

import org.slf4j.Logger;

public class ManagedObjectLogger {

    /**
     * Read once at class load; a value that is not an integer makes class initialisation fail.
     * Default 0 turns off every fine-grained level.
     */
    private static final int SET_LOG_LEVEL = Integer.parseInt(System.getProperty("ecim.logLevel", "0"));

    public enum Level {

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
     * A fine-grained logger, which will write output to default Logger dependent on {@link Level} and the level set to the model.
     * @param level
     *            : the {@link Level}
     * @param logger
     *            : The logger instance
     * @param message
     *            : the log
     */
    public static void log(final Level level, final Logger logger, final String message) {
        // Output needs both ecim.logLevel at or above the level's value, for example 100 or more
        // for FINE_GRAINED_100, and TRACE enabled on the logger.
        if (SET_LOG_LEVEL >= level.getValue()) {
            logger.trace(message);
        }
    }

}
