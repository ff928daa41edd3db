/*
 * Levels a LogEvent can carry, passed to LogManager.log.
 */
package com.ericsson.commonlibrary.utilities.logevents;

public enum LogLevel {
    ADDITIONAL_INFO, INFO, DEBUG, WARN, ERROR
}
