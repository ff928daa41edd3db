/*
 * Static helpers over the Log4j 1 API. Each logger lookup goes through getLogger, which maps the
 * name "root" in any letter case to the root logger, before levels, additivity or appenders are
 * applied. The create methods build file, writer and rolling file appenders with a PatternLayout.
 * Their IOException is rethrown as the unchecked PowerLoggerException.
 */
package com.ericsson.commonlibrary.powerlogger.helpers;

import com.ericsson.commonlibrary.powerlogger.PowerLoggerException;
import com.ericsson.commonlibrary.powerlogger.parameters.FileAppenderParams;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.WriterAppender;

public class Log4j1Helper {

    /**
     * A null level clears the logger's own level, so it inherits from its nearest ancestor that
     * has one.
     */
    public static void setLevel(final String loggerName, final Level log4j1Level) {
        getLogger(loggerName).setLevel(log4j1Level);
    }

    public static void setLevel(final Class<?> clazz, final Level log4j1Level) {
        getLogger(clazz).setLevel(log4j1Level);
    }

    /**
     * With false, events logged here stop reaching appenders of ancestor loggers.
     */
    public static void setAdditivity(final String loggerName, final boolean additivity) {
        getLogger(loggerName).setAdditivity(additivity);
    }

    /**
     * LogManager.getLogger creates the logger when it does not exist yet, so any name succeeds.
     */
    private static Logger getLogger(final String loggerName) {
        Logger logger;
        if(isRootLogger(loggerName)) {
            logger = LogManager.getRootLogger();
        } else {
            logger = LogManager.getLogger(loggerName);
        }
        return logger;
    }

    private static Logger getLogger(final Class<?> clazz) {
        // Uses the binary name, as Log4j does for class loggers; nested classes are named with "$".
        return getLogger(clazz.getName());
    }

    public static void setAdditivity(final Class<?> clazz, final boolean additivity) {
        getLogger(clazz).setAdditivity(additivity);
    }

    public static void addAppender(final Class<?> clazz, final Appender appender) {
        getLogger(clazz).addAppender(appender);
    }

    public static void addAppender(final String loggerName, final Appender appender) {
        getLogger(loggerName).addAppender(appender);
    }

    /**
     * Returns the effective level, inherited from the nearest ancestor when none is set here.
     */
    public static Level getLevel(final String loggerName) {
        return getLogger(loggerName).getEffectiveLevel();
    }

    /**
     * Returns only the level set on this logger, which may be null when the level is inherited;
     * this differs from the name-based overload.
     */
    public static Level getLevel(final Class<?> clazz) {
        return getLogger(clazz).getLevel();
    }

    /**
     * The path is made absolute before opening. The exception message carries the layout pattern
     * but not the IOException.
     */
    public static FileAppender createFileAppender(final File logFile, final String layoutPattern) {
        Layout layout = new PatternLayout(layoutPattern);
        try {
            return new FileAppender(layout, logFile.getAbsolutePath());
        } catch (IOException e) {
            throw new PowerLoggerException("failed to create FileAppender for Log4j1 with layout pattern : " + layoutPattern);
        }
    }

    public static FileAppender createFileAppender(final FileAppenderParams fileAppenderParams) {
        Layout layout = new PatternLayout(fileAppenderParams.getLayoutPattern());
        try {
            // Append mode, buffering and buffer size are passed straight to Log4j; a relative
            // filename resolves against the working directory.
            return new FileAppender(layout, fileAppenderParams.getFilename(), fileAppenderParams.isAppend(), fileAppenderParams.isBufferedIO(), fileAppenderParams.getBufferSize());
        } catch (IOException e) {
            throw new PowerLoggerException("failed to create FileAppender for Log4j1 with fileAppenderParams : " + fileAppenderParams);
        }
    }

    public static Appender createWriterAppender(final String appenderName, final String layoutPattern, final Writer writer) {
        Layout layout = new PatternLayout(layoutPattern);
        WriterAppender writerAppender = new WriterAppender(layout, writer);
        // The name is what removeAndCloseAppender later uses to find this appender.
        writerAppender.setName(appenderName);
        return writerAppender;
    }

    /**
     * An appender with that name must be attached, otherwise getAppender returns null and the
     * close call throws NullPointerException.
     */
    public static void removeAndCloseAppender(final String loggerName, final String appenderName) {
        Logger logger = getLogger(loggerName);
        Appender appender = logger.getAppender(appenderName);
        // Detached before closing, so the logger stops routing events to it before its output is
        // closed.
        logger.removeAppender(appender);
        appender.close();
    }

    private static boolean isRootLogger(final String loggerName) {
        return "root".equalsIgnoreCase(loggerName);
    }

    /**
     * For example, maxFileSize 1048576 and maxBackupIndex 3 roll over at about 1 MiB and keep up
     * to three older files, named with suffixes .1 to .3.
     */
    public static Appender createRollingFileAppender(final String name, final Layout layout, final File fileName, final int maxFileSize, final int maxBackupIndex) {
        RollingFileAppender rollingFileAppender = null;

        try {
            // This constructor opens the absolute path in append mode right away.
            rollingFileAppender = new RollingFileAppender(layout, fileName.getAbsolutePath());
            rollingFileAppender.setName(name);
            rollingFileAppender.setMaxBackupIndex(maxBackupIndex);
            rollingFileAppender.setMaximumFileSize(maxFileSize);
            return rollingFileAppender;
        } catch (IOException e) {
            throw new PowerLoggerException("failed to create RollingFileAppenderWithHTML for Log4j1." + e);
        }
    }

    public static Appender  createRollingFileAppender(final String appenderName, final Layout layout, final RollingFileAppenderParams params) {
        RollingFileAppender rollingFileAppender = null;

        try {
            // Unlike the File overload, the filename is used as given rather than made absolute.
            rollingFileAppender = new RollingFileAppender(layout, params.getFileAppenderParams().getFilename());
            rollingFileAppender.setName(appenderName);
            rollingFileAppender.setMaxBackupIndex(params.getMaxBackupIndex());
            rollingFileAppender.setMaximumFileSize(params.getMaxFileSize());
            // The constructor has already opened the file, so it is reopened with the append and
            // buffering settings.
            rollingFileAppender.setBufferedIO(params.getFileAppenderParams().isBufferedIO());
            rollingFileAppender.setBufferSize(params.getFileAppenderParams().getBufferSize());
            rollingFileAppender.setFile(params.getFileAppenderParams().getFilename(), params.getFileAppenderParams().isAppend(), params.getFileAppenderParams().isBufferedIO(), params.getFileAppenderParams().getBufferSize());
            // Set last; when false, output may wait in the buffer until flushed or closed.
            rollingFileAppender.setImmediateFlush(params.getFileAppenderParams().isImmediateFlush());
            return rollingFileAppender;
        } catch (IOException e) {
            throw new PowerLoggerException("failed to create RollingFileAppenderWithHTML for Log4j1." + e);
        }
    }

}
