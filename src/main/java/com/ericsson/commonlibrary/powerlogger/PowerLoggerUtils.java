/*
 * Detects which SLF4J backend is bound by matching the class name of the active ILoggerFactory
 * against four known names. The result is cached once in the static loggerType, and the is*
 * predicates read it for package code that must branch per backend. Also holds default layout
 * patterns for Log4j 2 and Log4j 1.
 */
package com.ericsson.commonlibrary.powerlogger;

import org.slf4j.LoggerFactory;

public class PowerLoggerUtils {

    protected static final String DEFAULT_LOG4J2_LAYOUT_PATTERN = "%d{HH:mm:ss.SSS} [%t] %-5level %logger{36} - %msg%n";
    protected static final String DEFAULT_LOG4J1_LAYOUT_PATTERN = "%d{ISO8601} [%t] [%p] %m%n";
    private static LoggerType loggerType;

    private static final String LOG4J2_LOGGER_FACTORY = "org.apache.logging.slf4j.Log4jLoggerFactory";
    private static final String LOG4J1_LOGGER_FACTORY = "org.slf4j.impl.Reload4jLoggerFactory";
    private static final String JDK_LOGGER_FACTORY = "org.slf4j.impl.JDK14LoggerFactory";
    /**
     * Logback's ILoggerFactory is its LoggerContext, so that class name is what identifies a
     * Logback binding.
     */
    private static final String LOGBACK_LOGGER_FACTORY = "ch.qos.logback.classic.LoggerContext";

    enum LoggerType {
        LOG4J1, LOG4J2, LOGBACK, JDK, UNKNOWN
    };

    static {
        // Runs once when the class loads, so a backend bound afterwards is never re-detected.
        String loggerFactory = LoggerFactory.getILoggerFactory().getClass().getName();
        switch (loggerFactory) {
            case LOG4J1_LOGGER_FACTORY:
                loggerType = LoggerType.LOG4J1;
                break;
            case LOG4J2_LOGGER_FACTORY:
                loggerType = LoggerType.LOG4J2;
                break;
            case JDK_LOGGER_FACTORY:
                loggerType = LoggerType.JDK;
                break;
            case LOGBACK_LOGGER_FACTORY:
                loggerType = LoggerType.LOGBACK;
                break;
            // Names must match exactly; any other binding yields UNKNOWN, for which all four is*
            // predicates return false.
            default:
                loggerType = LoggerType.UNKNOWN;
                break;
        }
    }

    protected static LoggerType getLoggerType() {
        return loggerType;
    }

    static boolean isLog4j1LoggerFactory() {
        return getLoggerType() == LoggerType.LOG4J1;
    }

    static boolean isLog4j2LoggerFactory() {
        return getLoggerType() == LoggerType.LOG4J2;
    }

    static boolean isJdkLoggerFactory() {
        return getLoggerType() == LoggerType.JDK;
    }

    static boolean isLogbackLoggerFactory() {
        return getLoggerType() == LoggerType.LOGBACK;
    }


}
