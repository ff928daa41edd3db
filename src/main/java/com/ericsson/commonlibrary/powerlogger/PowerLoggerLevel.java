package com.ericsson.commonlibrary.powerlogger;

/**
 * Log level of a {@link PowerLogger}, mapped to and from the level of each logging back end. A back
 * end level without a match here maps to the nearest one (FATAL to ERROR, the JDK's FINE to DEBUG, FINER
 * and FINEST to TRACE, CONFIG to INFO). The log4j 1.2 and logback levels do not appear in the
 * signatures, so this enum loads where those optional back ends are absent.
 */
public enum PowerLoggerLevel {
    OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL;

    public static PowerLoggerLevel fromLog4j2Level(final org.apache.logging.log4j.Level level) {
        return fromName(level.name());
    }

    /**
     * @param level
     *            an org.apache.log4j.Level
     */
    public static PowerLoggerLevel fromLog4j1Level(final Object level) {
        return fromName(level.toString());
    }

    /**
     * @param level
     *            a ch.qos.logback.classic.Level
     */
    public static PowerLoggerLevel fromLogbackLevel(final Object level) {
        return fromName(level.toString());
    }

    public static PowerLoggerLevel fromJdkLevel(final java.util.logging.Level level) {
        final int value = level.intValue();
        // OFF is tested first because its value is above SEVERE and would otherwise map to ERROR.
        if (value == java.util.logging.Level.OFF.intValue()) {
            return OFF;
        } else if (value >= java.util.logging.Level.SEVERE.intValue()) {
            return ERROR;
        } else if (value >= java.util.logging.Level.WARNING.intValue()) {
            return WARN;
        } else if (value >= java.util.logging.Level.CONFIG.intValue()) {
            return INFO;
        } else if (value >= java.util.logging.Level.FINE.intValue()) {
            return DEBUG;
        } else if (value > java.util.logging.Level.ALL.intValue()) {
            return TRACE;
        }
        return ALL;
    }

    private static PowerLoggerLevel fromName(final String name) {
        // FATAL has no constant here. Any other name without a constant makes valueOf throw
        // IllegalArgumentException.
        return "FATAL".equals(name) ? ERROR : valueOf(name);
    }

    public org.apache.logging.log4j.Level toLog4j2Level() {
        // Every constant name is also a Log4j 2 level name.
        return org.apache.logging.log4j.Level.toLevel(name());
    }

    /**
     * @return the org.apache.log4j.Level
     */
    @SuppressWarnings("unchecked")
    public <L> L toLog4j1Level() {
        return (L) org.apache.log4j.Level.toLevel(name());
    }

    /**
     * @return the ch.qos.logback.classic.Level
     */
    @SuppressWarnings("unchecked")
    public <L> L toLogbackLevel() {
        return (L) ch.qos.logback.classic.Level.toLevel(name());
    }

    public java.util.logging.Level toJdkLevel() {
        switch (this) {
        case ERROR:
            return java.util.logging.Level.SEVERE;
        case WARN:
            return java.util.logging.Level.WARNING;
        case DEBUG:
            return java.util.logging.Level.FINE;
        case TRACE:
            return java.util.logging.Level.FINEST;
        default:
            // Only OFF, INFO and ALL reach this branch, and they share their names with JDK
            // levels, so parse finds them.
            return java.util.logging.Level.parse(name());
        }
    }
}
