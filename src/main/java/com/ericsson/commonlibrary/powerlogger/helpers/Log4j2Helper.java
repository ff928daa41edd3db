/*
 * Changes Log4j 2 logger settings at runtime: levels, additivity, appenders and marker filters. It
 * also builds file, rolling-file and writer appenders. Every lookup goes through getConfiguration,
 * which caches the current LoggerContext's Configuration in a static field on first use. Each
 * mutator edits a LoggerConfig in that Configuration and then calls updateLogger so live loggers
 * pick up the change. The create methods only build appenders; a caller passes the result to
 * addAppender, which registers, starts and attaches it.
 */
package com.ericsson.commonlibrary.powerlogger.helpers;

import com.ericsson.commonlibrary.powerlogger.parameters.FileAppenderParams;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.RolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.filter.MarkerFilter;
import org.apache.logging.log4j.core.layout.PatternLayout;

public class Log4j2Helper {

    private static final String        FALSE   = "false";
    private static final String        TRUE    = "true";
    /**
     * Filled on the first getConfiguration call and never reset in this class, so all later calls
     * share the same Configuration object.
     */
    private static Configuration       config  = null;
    /**
     * Only read by getLoggerContext; while it is null, the context is fetched from LogManager on
     * every call.
     */
    private static LoggerContext       ctx     = null;

    /**
     * This method returns the {@link LoggerConfig} for the particular logger,
     * from the {@link Configuration}. This method is for internal use of this
     * class.
     *
     * @param loggerName
     * @return {@link LoggerConfig}
     */
    private static LoggerConfig getLoggerConfigByName(final String loggerName) {
        if (loggerName == null || loggerName.isEmpty()) {
            throw new IllegalArgumentException("Logger name cannot be null or empty");
        }
        // Log4j resolves a name without its own LoggerConfig to the nearest ancestor, falling back
        // to root, so changes made through an unregistered name land on that ancestor's config;
        // registerLoggerConfig gives a name its own entry first.
        LoggerConfig loggerConfig = getConfiguration().getLoggerConfig(loggerName);
        return loggerConfig;
    }

    private static LoggerConfig getLoggerConfigByClass(final Class<?> clazz) {
        if (null == clazz) {
            throw new IllegalArgumentException("clazz cannot be null or empty");
        }
        return getConfiguration().getLoggerConfig(clazz.getName());
    }

    private static LoggerContext getLoggerContext() {
        if (null == ctx) {
            // Passing false asks for the context of the caller's class loader rather than the
            // current thread's context.
            return (LoggerContext) LogManager.getContext(false);
        }
        return ctx;
    }

    private static Configuration getConfiguration() {
        if (null == config) {
            config = getLoggerContext().getConfiguration();
        }

        return config;
    }

    /**
     * This method use to set the additivity of the particular logger, by
     * providing the logger name along with the boolean additivity.
     *
     * @param loggerName
     * @param additivity
     */
    public static void setAdditivity(final String loggerName, final boolean additivity) {
        getLoggerConfigByName(loggerName).setAdditive(additivity);
        updateLogger();
    }

    public static void setAdditivity(final Class<?> clazz, final boolean additivity) {
        getLoggerConfigByClass(clazz).setAdditive(additivity);
        updateLogger();
    }

    /**
     * Set the logging level for particular logger with the level you
     * needed of type {@link Level}. For example:
     * setLevel("HeartBeatLogger", Level.DEBUG);
     *
     * @param clazz
     * @param log4j2Level
     */
    public static void setLevel(final Class<?> clazz, final Level log4j2Level) {
        getLoggerConfigByClass(clazz).setLevel(log4j2Level);
        updateLogger();
    }

    public static void setLevel(final String loggerName, final Level log4j2Level) {
        getLoggerConfigByName(loggerName).setLevel(log4j2Level);
        updateLogger();
    }

    /**
     * Returns the level of the Logger specified by the name of the logger.
     *
     * @param loggerName
     * @return Level
     */
    public static Level getLevel(final String loggerName) {
        LoggerConfig loggerConfig = getLoggerConfigByName(loggerName);
        // A LoggerConfig with no own level inherits one, so the loop climbs parents until one has
        // a level: for "a.b" with no level under "a" at DEBUG, the result is DEBUG.
        while (loggerConfig.getLevel() == null) {
            loggerConfig = loggerConfig.getParent();
        }
        return loggerConfig.getLevel();
    }

    /**
     * Add an appender for the particular logger by passing logger name and
     * {@link Appender}.
     *
     * @param loggerName
     * @param log4j2Appender
     */
    public static void addAppender(final String loggerName, final Appender log4j2Appender) {
        final Configuration config = getConfiguration();
        // The appender is registered with the Configuration and started before it is attached, so
        // it can write the first event routed to it.
        config.addAppender(log4j2Appender);
        log4j2Appender.start();
        final LoggerConfig loggerConfig = getLoggerConfigByName(loggerName);
        // A null level and null filter mean the appender receives every event that reaches this
        // LoggerConfig.
        loggerConfig.addAppender(log4j2Appender, null, null);
        updateLogger();
    }

    /**
     * Add an appender for the logger of the particular class by passing the class and
     * {@link Appender}.
     *
     * @param clazz
     * @param log4j2Appender
     */
    public static void addAppender(final Class<?> clazz, final Appender log4j2Appender) {
        final Configuration config = getConfiguration();
        config.addAppender(log4j2Appender);
        log4j2Appender.start();
        final LoggerConfig loggerConfig = getLoggerConfigByClass(clazz);
        loggerConfig.addAppender(log4j2Appender, null, null);
        updateLogger();
    }

    /**
     * Once the logger settings done, call this method to update all loggers for
     * consistency.
     */
    public static void updateLogger() {
        // Re-links every live Logger to the edited configuration; LoggerConfig edits are followed
        // by this call so existing loggers see them.
        getLoggerContext().updateLoggers();
    }

    /**
     * Creates log file appender
     * 
     */
    public static FileAppender createFileAppender(final File logFile, final String layout) {
        final Configuration config = getConfiguration();
        // The name is made from the file name plus the current milliseconds, so repeated calls for
        // "app.log" give names like "fileAppenderapp.log1000" and "fileAppenderapp.log1005"; two
        // calls in the same millisecond get the same name.
        String appendName = "fileAppender" + logFile.getName() + System.currentTimeMillis();
        PatternLayout layoutPattern = PatternLayout.newBuilder().withPattern(layout).withConfiguration(config)
                .build();
        // Arguments in factory order: append false (the file is truncated), no locking, immediate
        // flush on, exceptions not ignored, buffered IO on with an 8192-byte buffer, no filter,
        // not advertised; the appender is returned unstarted.
        FileAppender fileAppender = FileAppender.createAppender(logFile.getAbsolutePath(), FALSE, FALSE,
                appendName,
                TRUE, FALSE, TRUE, "8192", layoutPattern, null, FALSE, null, config);
        return fileAppender;
    }

    public static FileAppender createFileAppender(final File logFile, final String layout,
            final String fileAppenderName) {
        final Configuration config = getConfiguration();
        PatternLayout layoutPattern = PatternLayout.newBuilder().withPattern(layout)
                .withConfiguration(config).build();
        // Same flags as the overload above, but the caller's name is used as is, so keeping names
        // unique is up to the caller.
        FileAppender fileAppender = FileAppender.createAppender(logFile.getAbsolutePath(), FALSE, FALSE,
                fileAppenderName, TRUE,
                FALSE, TRUE, "8192", layoutPattern, null, FALSE, null, config);
        return fileAppender;
    }

    /**
     * Creates log file appender
     * 
     */
    public static FileAppender createFileAppender(final FileAppenderParams fileAppenderParams) {
        final Configuration config = getConfiguration();
        PatternLayout layoutPattern = PatternLayout.newBuilder().withPattern(fileAppenderParams.getLayoutPattern())
                .withConfiguration(config)
                .build();
        // The filename comes from the params as given, so any path in it also becomes part of the
        // appender name.
        final String appendName = "fileAppender" + fileAppenderParams.getFilename() + System.currentTimeMillis();
        // Unlike the other overloads, append, immediate flush, buffered IO and buffer size come
        // from the params, each converted to the string form the factory parses.
        FileAppender fileAppender = FileAppender.createAppender(fileAppenderParams.getFilename(),
                Boolean.toString(fileAppenderParams.isAppend()),
                FALSE, appendName,
                Boolean.toString(fileAppenderParams.isImmediateFlush()), FALSE,
                Boolean.toString(fileAppenderParams.isBufferedIO()),
                String.valueOf(fileAppenderParams.getBufferSize()),
                layoutPattern, null, FALSE, null, config);
        return fileAppender;
    }

    /**
     * Adds a dedicated LoggerConfig at INFO with additivity on, so later level or appender changes
     * for this class stop falling through to an ancestor; no updateLogger call follows, so live
     * loggers rebind at the next mutator.
     */
    public static void registerLoggerConfig(final Class<?> clazz) {
        getConfiguration().addLogger(clazz.getName(),
                new LoggerConfig(clazz.getName(), Level.INFO, true));
    }

    public static Appender createWriterAppender(final String appenderName, final String appenderLayout,
            final Writer writer) {
        // The layout is built without the Configuration; follow is false and ignoreExceptions is
        // true, and the appender is returned unstarted.
        return WriterAppender.createAppender(PatternLayout.newBuilder().withPattern(appenderLayout).build(),
                null, writer, appenderName, false, true);
    }

    public static void removeAndCloseAppender(final String loggerName, final String appenderName) {
        // The named appender must be attached to the resolved LoggerConfig: the lookup result is
        // stopped without a null check, after it is detached.
        LoggerConfig loggerConfig = getLoggerConfigByName(loggerName);
        Appender appender = loggerConfig.getAppenders().get(appenderName);
        loggerConfig.removeAppender(appenderName);
        appender.stop();
        updateLogger();
    }

    public static void removeAndCloseAppenderFromAllLoggers(final String appenderName) {
        for (Logger logger : getLoggerContext().getLoggers()) {
            // Several loggers can share one LoggerConfig; after the first of them removes the
            // appender, the rest find null and skip it.
            LoggerConfig loggerConfig = logger.get();
            Appender appender = loggerConfig.getAppenders().get(appenderName);
            if (appender != null) {
                appender.stop();
                loggerConfig.removeAppender(appenderName);
            }
        }
        updateLogger();
    }

    public static void registerLoggerConfig(final String name) {
        // Names equal to "ROOT" in any letter case are skipped, so no named LoggerConfig is added
        // for them.
        if (!isRootLogger(name)) {
            getConfiguration().addLogger(name,
                new LoggerConfig(name, Level.INFO, true));
        }
    }
    
    private static boolean isRootLogger(String loggerName) {
        return "ROOT".equalsIgnoreCase(loggerName);
    }

    public static Appender createRollingFileAppender(final String appenderName, final Layout layout,
            final File file, final String rollingFilePattern, final int maxFileSize, final int maxBackupIndex) {

        // Keeps at most maxBackupIndex rolled files numbered from 1; with the "max" file index, a
        // higher number is a newer file, so 3 keeps indices 1 to 3.
        final RolloverStrategy rolloverStrategy = createStrategty(maxBackupIndex);
        // Appends to the file, with buffered IO on, an 8192-byte buffer and immediate flush; the
        // size string is parsed as bytes, so 1048576 rolls at 1 MiB. Exceptions are ignored,
        // nothing is advertised, and the result is unstarted.
        return RollingFileAppender.createAppender(file.getAbsolutePath(), rollingFilePattern, "true", appenderName, "true", "8192", "true",
                SizeBasedTriggeringPolicy.createPolicy(String.valueOf(maxFileSize)), rolloverStrategy, layout,
                null, "true",
                "false", null, getConfiguration());
    }

    private static RolloverStrategy createStrategty(final int maxBackupIndex) {
        return DefaultRolloverStrategy.createStrategy(String.valueOf(maxBackupIndex), "1", "max", null, null, true,
                getConfiguration());
    }

    public static Appender createRollingFileAppender(final String appenderName, final Layout layout,
            final RollingFileAppenderParams params) {
        final RolloverStrategy rolloverStrategy = createStrategty(params.getMaxBackupIndex());
        // params.getFileAppenderParams() must be set; its filename, append, buffering and flush
        // values are used, while the layout comes from the argument.
        return RollingFileAppender.createAppender(params.getFileAppenderParams().getFilename(),
                params.getFileNameLayout(),
                String.valueOf(params.getFileAppenderParams().isAppend()), appenderName,
                String.valueOf(params.getFileAppenderParams().isBufferedIO()),
                String.valueOf(params.getFileAppenderParams().getBufferSize()),
                String.valueOf(params.getFileAppenderParams().isImmediateFlush()),
                SizeBasedTriggeringPolicy.createPolicy(String.valueOf(params.getMaxFileSize())), rolloverStrategy,
                layout, null, "true", "false", null, getConfiguration());
    }

    public static void addMarkerSpecifiedFileAppenderToRootLogger(final String marker, final String appenderName,
            final String layout, final File appenderFile) {
        FileAppender fileAppender = createFileAppender(appenderFile, layout, appenderName);
        Logger rootLogger = (Logger) LogManager.getRootLogger();
        // ACCEPT on a match and DENY otherwise, so only events carrying this marker reach the
        // file.
        MarkerFilter markerFilter = MarkerFilter.createFilter(marker, Filter.Result.ACCEPT, Filter.Result.DENY);
        fileAppender.addFilter(markerFilter);
        // Started here and attached straight to the root Logger without being added to the
        // Configuration.
        fileAppender.start();
        rootLogger.addAppender(fileAppender);
        updateLogger();
    }

    public static void addMarkerFilterForSpecifiedAppenderOfRootLogger(final String appenderName, final String markerName) {
        if(StringUtils.isBlank(appenderName)) {
            // A blank name returns before any lookup, so updateLogger is not called.
            return;
        }
        Logger rootLogger = (Logger) LogManager.getRootLogger();
        Iterator<Map.Entry<String, Appender>> appenderEntries = rootLogger.getAppenders().entrySet().iterator();
        while (appenderEntries.hasNext()) {
            Map.Entry<String, Appender> map = appenderEntries.next();
            Appender appenderItem = map.getValue();
            // Matches on the appender's own name, not the map key, and stops at the first match.
            if (appenderName.equals(appenderItem.getName())) {
                // DENY on a match and NEUTRAL otherwise: events with this marker are dropped by
                // this appender, and all others go on to its other filters.
                MarkerFilter filter = MarkerFilter.createFilter(markerName, Filter.Result.DENY, Filter.Result.NEUTRAL);
                AbstractAppender appender = (AbstractAppender)appenderItem;
                // The filter is added to the running appender: stopping it would close its output
                // for good. The cast fails for appenders not derived from AbstractAppender.
                appender.addFilter(filter);
                break;
            }
        }

        updateLogger();
    }
}
