/*
 * Works out once, when the class loads, which SLF4J logging backend is bound, and keeps the answer
 * in a static field. It does this by matching the bound logger factory's class name against four
 * known names. The predicate methods only compare that stored value, and the two pattern constants
 * give default layouts for the Log4j backends.
 */
package com.ericsson.commonlibrary.powerlogger;

import org.slf4j.LoggerFactory;

public class PowerLoggerUtils {

    /**
     * Enum to represent the underlying logger type.
     */
    enum LoggerType {

        LOG4J1, LOG4J2, LOGBACK, JDK, UNKNOWN
    }

    /**
     * Stays UNKNOWN when the factory name matches none of the four constants, and is set only in
     * the static block.
     */
    private static LoggerType LOGGER_TYPE = LoggerType.UNKNOWN;

    private static final String LOG4J2_LOGGER_FACTORY = "org.apache.logging.slf4j.Log4jLoggerFactory";

    private static final String LOG4J1_LOGGER_FACTORY = "org.slf4j.impl.Log4jLoggerFactory";

    private static final String JDK_LOGGER_FACTORY = "org.slf4j.impl.JDK14LoggerFactory";

    private static final String LOGBACK_LOGGER_FACTORY = "ch.qos.logback.classic.LoggerContext";

    // LOG PATTERN
    protected static final String DEFAULT_LOG4J2_LAYOUT_PATTERN = "%d{HH:mm:ss.SSS} [%t] %-5level %logger{36} - %msg%n";

    protected static final String DEFAULT_LOG4J1_LAYOUT_PATTERN = "%d{ISO8601} [%t] [%p] %m%n";

    static {

        // The comparisons use exact full class names, so a subclass or renamed factory class
        // leaves the type as UNKNOWN.
        final String loggerFactory = LoggerFactory.getILoggerFactory().getClass().getName();
        if (LOG4J1_LOGGER_FACTORY.equals(loggerFactory)) {
            LOGGER_TYPE = LoggerType.LOG4J1;
        } else if (LOG4J2_LOGGER_FACTORY.equals(loggerFactory)) {
            LOGGER_TYPE = LoggerType.LOG4J2;
        } else if (JDK_LOGGER_FACTORY.equals(loggerFactory)) {
            LOGGER_TYPE = LoggerType.JDK;
        } else if (LOGBACK_LOGGER_FACTORY.equals(loggerFactory)) {
            LOGGER_TYPE = LoggerType.LOGBACK;
        }

    }

    /**
     * Get the underlying LogType.
     * 
     * @return LoggerType
     */
    protected static LoggerType getLoggerType() {

        return LOGGER_TYPE;
    }

    /**
     * At most one of these predicates returns true, and all return false when the type is UNKNOWN.
     */
    protected static boolean isLog4j1LoggerFactory() {

        return PowerLoggerUtils.getLoggerType() == LoggerType.LOG4J1;

    }

    protected static boolean isLog4j2LoggerFactory() {

        return PowerLoggerUtils.getLoggerType() == LoggerType.LOG4J2;

    }

    protected static boolean isjdkLoggerFactory() {

        return PowerLoggerUtils.getLoggerType() == LoggerType.JDK;

    }

    protected static boolean isLogbackLoggerFactory() {

        return PowerLoggerUtils.getLoggerType() == LoggerType.LOGBACK;

    }

}
