package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.decorators.LogDecorator;
import com.ericsson.commonlibrary.powerlogger.helpers.Log4j1Helper;
import com.ericsson.commonlibrary.powerlogger.helpers.Log4j2Helper;
import com.ericsson.commonlibrary.powerlogger.parameters.FileAppenderParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder for {@link PowerLogger}.
 *
 */
public final class PowerLoggerBuilder {

    /**
     * Exactly one of loggerName and loggerClass is non-null; build picks the lookup based on which
     * is set.
     */
    private final String loggerName;
    private final Class<?> loggerClass;

    // Markers
    private PowerMarkerBuilder markerBuilder;

    // Decorators
    private final List<LogDecorator> logDecorators = new ArrayList<LogDecorator>();

    /**
     * Defaults used when the builder setters are not called: INFO level and additive output.
     */
    private PowerLoggerLevel level = PowerLoggerLevel.INFO;
    private boolean additivity = true;
    /**
     * Only one appender is kept; a later addFileAppender call replaces the earlier one.
     */
    private Object logAppender = null;

    PowerLoggerBuilder(final String loggerName) {
        this.loggerName = loggerName;
        this.loggerClass = null;

        markerBuilder = PowerMarkerFactory.newBuilder(loggerName);
    }

    PowerLoggerBuilder(final Class<?> loggerClass) {
        this.loggerName = null;
        this.loggerClass = loggerClass;

        // The marker builder is keyed by the class's canonical name, which is null for anonymous
        // and local classes.
        markerBuilder = PowerMarkerFactory.newBuilder(loggerClass.getCanonicalName());
    }

    /**
     * Index 3 skips getStackTrace, this constructor and the factory method that called it, leaving
     * the caller of that factory; calling this constructor from any other depth names the logger
     * after the wrong class.
     */
    PowerLoggerBuilder() {
        // Names the logger after the class that requested the builder
        final StackTraceElement elem = Thread.currentThread().getStackTrace()[3];
        this.loggerName = elem.getClassName();
        this.loggerClass = null;

        markerBuilder = PowerMarkerFactory.newBuilder(loggerName);
    }

    /**
     * Adds log decorator to the list.
     *
     * @param logDecorator {@link LogDecorator} decorator instance to be added into the list of decorators.
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder addLogDecorator(final LogDecorator logDecorator) {
        logDecorators.add(logDecorator);
        return this;
    }

    /**
     * Sets the level of the logger.
     *
     * @param level {@link PowerLoggerLevel}
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder setLevel(final PowerLoggerLevel level) {
        this.level = level;
        return this;
    }

    /**
     * Sets the additivity of the logger
     *
     * @param additivity true, if the additivity is will be active.
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder setAdditivity(final boolean additivity) {
        this.additivity = additivity;
        return this;
    }

    /**
     * Creates an appender to the logger with default log layout
     *
     * @param powerLoggerFile {@link File} log file
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder addFileAppender(final File powerLoggerFile) {
        String logAppenderLayout = null;
        // The default layout depends on the bound backend; for any other backend it stays null and
        // the call below throws.
        if (PowerLoggerUtils.isLog4j1LoggerFactory()) {
            logAppenderLayout = "%d{ISO8601} [%t] [%p] %m%n";
        } else if (PowerLoggerUtils.isLog4j2LoggerFactory()) {
            logAppenderLayout = "%d{HH:mm:ss.SSS} [%t] %-5level %logger{36} - %msg%n";
        }
        addFileAppender(powerLoggerFile, logAppenderLayout);
        return this;
    }

    /**
     * Creates an appender to the logger with log layout
     *
     * @param powerLoggerFile {@link File} log file
     * @param logAppenderLayout {@link String} log layout
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder addFileAppender(final File powerLoggerFile, final String logAppenderLayout) {
        if (PowerLoggerUtils.isLog4j1LoggerFactory()) {
            logAppender = Log4j1Helper.createFileAppender(powerLoggerFile, logAppenderLayout);
        } else if (PowerLoggerUtils.isLog4j2LoggerFactory()) {
            logAppender = Log4j2Helper.createFileAppender(powerLoggerFile, logAppenderLayout);
        } else {
            throw new PowerLoggerException("addFileAppender not support for : " + PowerLoggerUtils.getLoggerType());
        }
        return this;
    }

    /**
     * Creates an appender to the logger with the given parameters
     *
     * @param fileAppenderParams {@link FileAppenderParams} for creating the log appender
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder addFileAppender(final FileAppenderParams fileAppenderParams) {
        // Unlike the other overloads, an unsupported backend is silently ignored here and no
        // appender is set.
        if (PowerLoggerUtils.isLog4j1LoggerFactory()) {
            logAppender = Log4j1Helper.createFileAppender(fileAppenderParams);
        } else if (PowerLoggerUtils.isLog4j2LoggerFactory()) {
            logAppender = Log4j2Helper.createFileAppender(fileAppenderParams);
        }
        return this;
    }

    /**
     * Select HTML escape in the set content(s) by logging.
     *
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder escapeHtml() {
        this.markerBuilder.escapeHtml();
        return this;
    }

    /**
     * Select keeping style attributes in the set content(s) by logging.
     *
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder keepStyle() {
        markerBuilder.keepStyle();
        return this;
    }

    /**
     * Select stack trace suppression in the set content(s) by logging.
     *
     * @return The same {@link PowerLoggerBuilder} instance where the method called.
     */
    public PowerLoggerBuilder suppressStackTrace() {
        markerBuilder.suppressStackTrace();
        return this;
    }

    /**
     * Compose all the flags, marker, decorators together and creates a single {@link PowerLogger} instance. Sets all of
     * the defined flags, appenders, and decorators to the final {@link PowerLogger} instance.
     *
     * @return {@link PowerLogger} instance with all the defined properties.
     */
    public PowerLogger build() {
        final PowerLogger logger;

        if (loggerClass != null) {
            logger = PowerLoggerFactory.getLogger(loggerClass);
        } else {
            logger = PowerLoggerFactory.getLogger(loggerName);
        }
        // Some backends do not support additivity; that failure is logged and building continues
        // instead of aborting.
        try {
            logger.setAdditivity(this.additivity);
        } catch (PowerLoggerException ple) {
            logger.info("setAdditivity not supported by {}", PowerLoggerUtils.getLoggerType(), ple);
        }
        logger.setLevel(this.level);
        // The builder always installs a default marker, so every marker-less call on the built
        // logger goes through the marker overloads.
        logger.setDefaultMarker(markerBuilder.build());
        if (null != logAppender) {
            logger.addAppender(logAppender);
        }
        // Decorators are appended to any already on the logger, in the order they were added to
        // the builder.
        for (final LogDecorator decorator : logDecorators) {
            logger.addLogDecorator(decorator);
        }
        return logger;
    }

}
