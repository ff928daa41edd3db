package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import org.slf4j.Logger;

public class NetconfLogger {

    /**
     * Read once when the class loads; the default 0 disables every level. A non-numeric value
     * makes class initialisation fail with NumberFormatException.
     */
    private static final int setLogLevel = Integer.parseInt(System.getProperty("netconf.logLevel", "0"));

    /**
     * Fine grained logging
     */
    public static enum Level {
        FINE_GRAINED_100(100), FINE_GRAINED_110(110);

        private int value;

        Level(final int value) {
            this.value = value;
        }

        int getValue() {
            return this.value;
        }
    }

    /**
     * This method allows fine grained logging by a user/developer using -Dnetconf.logLevel=100
     *
     * @param level the level the message requires
     * @param logger the logger to write to
     * @param message the message to log
     */
    public static void log(final Level level, final Logger logger, final String message) {
        // For example, 100 enables FINE_GRAINED_100 only, while 110 or higher enables both. Output
        // also needs trace enabled on the given logger.
        if (setLogLevel >= level.getValue()) {
            logger.trace(NetconfUtil.getNetconfMarker(), message);
        }
    }

}
