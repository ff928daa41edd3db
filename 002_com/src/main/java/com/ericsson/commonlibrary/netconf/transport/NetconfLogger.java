package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import org.slf4j.Logger;

/**
 * This class is used for setting up different levels of logging.
 *
 */
public class NetconfLogger {

  public enum Level {
    FINE_GRAINED_100(100),
    FINE_GRAINED_110(110);

    private int value;

    private Level(final int value) {
      this.value = value;
    }

    int getValue() {
      return value;
    }
  }

  /**
   * if nothing is set, then nothing is logged. To turn on fine grained logging for level 100, define:
   *
   * <code>
   * -Dnetconf.logLevel=100
   * </code>
   */
  private static final int setLogLevel = Integer.parseInt(System.getProperty("netconf.logLevel", "0"));

  public static void log(Level level, Logger logger, String message) {
    // Level values are thresholds: a property of 110 enables both levels, 100 enables only
    // FINE_GRAINED_100, and the default 0 enables none.
    if (setLogLevel >= level.getValue()) {
      logger.trace(NetconfUtil.getNetconfMarker(), message);
    }
  }

}
