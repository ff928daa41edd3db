package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.decorators.LogDecorator;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

/**
 * Base class for the custom logger implementations. Implements {@link Logger} by wrapping an slf4j logger and
 * decorating the log messages.
 *
 */
public abstract class PowerLogger implements Logger {
    /**
     * Reports which logging backend slf4j is bound to, as named by PowerLoggerUtils.
     */
    public String getBindingLoggerType() {
        return PowerLoggerUtils.getLoggerType().toString();
    }

    /**
     * This is the internal slf4j logger instance which the getLogger calls are wrapped to.
     */
    protected final Logger slf4jLogger;

    /**
     * List of the decorators which is registered to the related log event and decorates the log message according to its
     * rules.
     */
    protected final List<LogDecorator> logDecorators = new ArrayList<LogDecorator>();

    /**
     * Marker used by the calls without an explicit marker. When set, calls such as trace(s, o) are routed to
     * trace(marker, s, o) with this marker.
     */
    private Marker defaultMarker = null;

    /**
     * Initializes PowerLogger with a related {@link Class}.
     *
     * @param clazz {@link Class} object for which the logger should be initialized.
     */
    protected PowerLogger(final Class<?> clazz) {
        // The slf4j logger is resolved once at construction and never replaced.
        this.slf4jLogger = LoggerFactory.getLogger(clazz);
    }

    /**
     * Initializes PowerLogger with a {@link String} representation.
     *
     * @param name {@link String} object for which the logger should be initialized.
     */
    protected PowerLogger(final String name) {
        this.slf4jLogger = LoggerFactory.getLogger(name);
    }

    /**
     * Adds {@link LogDecorator} into list. {@link LogDecorator#decorate(String)} will be called by the logging
     * methods.
     *
     * @param logDecorator {@link LogDecorator}.
     */
    public void addLogDecorator(final LogDecorator logDecorator) {
        this.logDecorators.add(logDecorator);
    }

    /**
     * Checks availability of {@link LogDecorator} in logDecorators object which may have been registered before.
     *
     * @param logDecorator {@link LogDecorator} which is sought for.
     * @return boolean true if logDecorator is already registered, otherwise false.
     */
    public boolean containsLogDecorator(final LogDecorator logDecorator) {
        return this.logDecorators.contains(logDecorator);
    }

    /**
     * Removes the last registered occurrence of {@link LogDecorator}.
     *
     * @param logDecorator {@link LogDecorator}.
     */
    public void removeLogDecorator(final LogDecorator logDecorator) {
        // Only the last occurrence is removed, so earlier duplicates of the same decorator keep
        // running.
        final int lastIndex = this.logDecorators.lastIndexOf(logDecorator);
        if (lastIndex != -1) {
            this.logDecorators.remove(lastIndex);
        }
    }

    /**
     * Clears all {@link LogDecorator} registered.
     */
    public void clearLogDecorators() {
        this.logDecorators.clear();
    }

    /**
     * @return Current {@link PowerLoggerLevel} level.
     */
    public abstract PowerLoggerLevel getLevel();

    /**
     * Sets a {@link PowerLoggerLevel}.
     *
     * @param powerLoggerLevel new level of the logger
     */
    public abstract void setLevel(final PowerLoggerLevel powerLoggerLevel);

    /**
     * Sets whether Log4j Logger would be additive or not.
     *
     * @param isAdditive boolean value.
     */
    abstract public void setAdditivity(boolean isAdditive);

    /**
     * Adds Log4j Appender object.
     *
     * @param appender appender to be added
     */
    abstract public void addAppender(final Object appender);

    /**
     * Adds {@link Writer} as appender to the logger
     *
     * @param writer {@link Writer} for log stream.
     */
    abstract public void addWriterAppender(final Writer writer);

    /**
     * Adds Writer as appender to the logger
     *
     * @param logAppenderName name of logAppender
     * @param loggerPattern {@link String} pattern for log
     * @param writer {@link Writer} for log stream.
     */
    abstract public void addWriterAppender(final String logAppenderName, final String loggerPattern, final Writer writer);

    /**
     * Adds RollingFileAppender with html wrapper.
     *
     * @param logAppenderName {@link String} name of appender.
     * @param logFile {@link File} representation.
     * @param logFileMaxSize {@link Integer} max total log file size.
     * @param logFileBackupCount {@link Integer} max backup file count.
     */
    abstract public void addRollingFileAppenderWithHTML(final String logAppenderName, final File logFile, final int logFileMaxSize,
                                              final int logFileBackupCount);

    /**
     * Adds RollingFileAppender with html wrapper.
     *
     * @param logAppenderName {@link String} name of appender.
     * @param rollingFileAppenderParams {@link RollingFileAppenderParams} RollingFileAppender params
     */
    abstract public void addRollingFileAppenderWithHTML(final String logAppenderName,
                                              final RollingFileAppenderParams rollingFileAppenderParams);
    /**
     * Adds RollingFileAppender with a pattern layout.
     *
     * @param logAppenderName {@link String} name of appender.
     * @param loggerPattern {@link String} pattern for log.
     * @param logFile {@link File} representation.
     * @param logFileMaxSize {@link Integer} max total log file size.
     * @param logFileBackupCount {@link Integer} max backup file count.
     */
    abstract public void addRollingFileAppenderWithPattern(final String logAppenderName, final String loggerPattern, final File logFile,
                                                 final int logFileMaxSize, final int logFileBackupCount);

    /**
     * Adds RollingFileAppender with a pattern layout.
     *
     * @param logAppenderName {@link String} name of appender.
     * @param rollingFileAppenderParams {@link RollingFileAppenderParams} RollingFileAppender params
     */
    abstract public void addRollingFileAppenderWithPattern(final String logAppenderName, final RollingFileAppenderParams rollingFileAppenderParams);

    /**
     * Removes Log4j Appender of specified String name.
     *
     * @param appenderName name of appender which will be removed.
     */
    abstract public void removeAndCloseAppender(final String appenderName);

    /**
     * Sets a default marker for logging properties.
     *
     * @param defaultMarker {@link Marker}
     */
    public void setDefaultMarker(final Marker defaultMarker) {
        // Once set, every marker-less call below is rerouted through the marker overload, which
        // does the decoration itself.
        this.defaultMarker = defaultMarker;
    }

    /**
     * Resets default marker property.
     */
    public void resetDefaultMarker() {
        this.defaultMarker = null;
    }

    @Override
    public boolean isTraceEnabled() {
        return slf4jLogger.isTraceEnabled();
    }

    @Override
    public void trace(final String msg) {
        // Decoration happens on exactly one path: here when no default marker exists, otherwise
        // inside the marker overload, so a message is never decorated twice.
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.trace(message);
        } else {
            trace(defaultMarker, msg);
        }
    }

    @Override
    public void trace(final String format, final Object arg) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.trace(message, arg);
        } else {
            trace(defaultMarker, format, arg);
        }
    }

    @Override
    public void trace(final String format, final Object arg1, final Object arg2) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.trace(message, arg1, arg2);
        } else {
            trace(defaultMarker, format, arg1, arg2);
        }
    }

    /**
     * Only the format string is decorated; arguments are passed through unchanged and substituted
     * later by slf4j.
     */
    @Override
    public void trace(final String format, final Object... arguments) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.trace(message, arguments);
        } else {
            trace(defaultMarker, format, arguments);
        }
    }

    @Override
    public void trace(final String msg, final Throwable t) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.trace(message, t);
        } else {
            trace(defaultMarker, msg, t);
        }
    }

    @Override
    public boolean isTraceEnabled(final Marker marker) {
        return slf4jLogger.isTraceEnabled(marker);
    }

    @Override
    public void trace(final Marker marker, final String msg) {
        // Decoration runs even when the level is disabled, since no enabled check precedes it.
        final String message = decorate(msg);
        slf4jLogger.trace(marker, message);
    }

    @Override
    public void trace(final Marker marker, final String format, final Object arg) {
        final String message = decorate(format);
        slf4jLogger.trace(marker, message, arg);
    }

    @Override
    public void trace(final Marker marker, final String format, final Object arg1, final Object arg2) {
        final String message = decorate(format);
        slf4jLogger.trace(marker, message, arg1, arg2);
    }

    @Override
    public void trace(final Marker marker, final String format, final Object... argArray) {
        final String message = decorate(format);
        slf4jLogger.trace(marker, message, argArray);
    }

    @Override
    public void trace(final Marker marker, final String msg, final Throwable t) {
        final String message = decorate(msg);
        slf4jLogger.trace(marker, message, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return slf4jLogger.isDebugEnabled();
    }

    @Override
    public void debug(final String msg) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.debug(message);
        } else {
            debug(defaultMarker, msg);
        }
    }

    @Override
    public void debug(final String format, final Object arg) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.debug(message, arg);
        } else {
            debug(defaultMarker, format, arg);
        }
    }

    @Override
    public void debug(final String format, final Object arg1, final Object arg2) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.debug(message, arg1, arg2);
        } else {
            debug(defaultMarker, format, arg1, arg2);
        }
    }

    @Override
    public void debug(final String format, final Object... arguments) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.debug(message, arguments);
        } else {
            debug(defaultMarker, format, arguments);
        }
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.debug(message, t);
        } else {
            debug(defaultMarker, msg, t);
        }
    }

    @Override
    public boolean isDebugEnabled(final Marker marker) {
        return slf4jLogger.isDebugEnabled(marker);
    }

    @Override
    public void debug(final Marker marker, final String msg) {
        final String message = decorate(msg);
        slf4jLogger.debug(marker, message);
    }

    @Override
    public void debug(final Marker marker, final String format, final Object arg) {
        final String message = decorate(format);
        slf4jLogger.debug(marker, message, arg);
    }

    @Override
    public void debug(final Marker marker, final String format, final Object arg1, final Object arg2) {
        final String message = decorate(format);
        slf4jLogger.debug(marker, message, arg1, arg2);
    }

    @Override
    public void debug(final Marker marker, final String format, final Object... arguments) {
        final String message = decorate(format);
        slf4jLogger.debug(marker, message, arguments);
    }

    @Override
    public void debug(final Marker marker, final String msg, final Throwable t) {
        final String message = decorate(msg);
        slf4jLogger.debug(marker, message, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return slf4jLogger.isInfoEnabled();
    }

    @Override
    public void info(final String msg) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.info(message);
        } else {
            info(defaultMarker, msg);
        }
    }

    @Override
    public void info(final String format, final Object arg) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.info(message, arg);
        } else {
            info(defaultMarker, format, arg);
        }
    }

    @Override
    public void info(final String format, final Object arg1, final Object arg2) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.info(message, arg1, arg2);
        } else {
            info(defaultMarker, format, arg1, arg2);
        }
    }

    @Override
    public void info(final String format, final Object... arguments) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.info(message, arguments);
        } else {
            info(defaultMarker, format, arguments);
        }
    }

    @Override
    public void info(final String msg, final Throwable t) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.info(message, t);
        } else {
            info(defaultMarker, msg, t);
        }
    }

    @Override
    public boolean isInfoEnabled(final Marker marker) {
        return slf4jLogger.isInfoEnabled(marker);
    }

    @Override
    public void info(final Marker marker, final String msg) {
        final String message = decorate(msg);
        slf4jLogger.info(marker, message);
    }

    @Override
    public void info(final Marker marker, final String format, final Object arg) {
        final String message = decorate(format);
        slf4jLogger.info(marker, message, arg);
    }

    @Override
    public void info(final Marker marker, final String format, final Object arg1, final Object arg2) {
        final String message = decorate(format);
        slf4jLogger.info(marker, message, arg1, arg2);
    }

    @Override
    public void info(final Marker marker, final String format, final Object... arguments) {
        final String message = decorate(format);
        slf4jLogger.info(marker, message, arguments);
    }

    @Override
    public void info(final Marker marker, final String msg, final Throwable t) {
        final String message = decorate(msg);
        slf4jLogger.info(marker, message, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return slf4jLogger.isWarnEnabled();
    }

    @Override
    public void warn(final String msg) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.warn(message);
        } else {
            warn(defaultMarker, msg);
        }
    }

    @Override
    public void warn(final String format, final Object arg) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.warn(message, arg);
        } else {
            warn(defaultMarker, format, arg);
        }
    }

    /**
     * Unlike the other levels, the varargs overload is declared before the two-argument one;
     * behaviour is the same.
     */
    @Override
    public void warn(final String format, final Object... arguments) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.warn(message, arguments);
        } else {
            warn(defaultMarker, format, arguments);
        }
    }

    @Override
    public void warn(final String format, final Object arg1, final Object arg2) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.warn(message, arg1, arg2);
        } else {
            warn(defaultMarker, format, arg1, arg2);
        }
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.warn(message, t);
        } else {
            warn(defaultMarker, msg, t);
        }
    }

    @Override
    public boolean isWarnEnabled(final Marker marker) {
        return slf4jLogger.isWarnEnabled(marker);
    }

    @Override
    public void warn(final Marker marker, final String msg) {
        final String message = decorate(msg);
        slf4jLogger.warn(marker, message);
    }

    @Override
    public void warn(final Marker marker, final String format, final Object arg) {
        final String message = decorate(format);
        slf4jLogger.warn(marker, message, arg);
    }

    @Override
    public void warn(final Marker marker, final String format, final Object arg1, final Object arg2) {
        final String message = decorate(format);
        slf4jLogger.warn(marker, message, arg1, arg2);
    }

    @Override
    public void warn(final Marker marker, final String format, final Object... arguments) {
        final String message = decorate(format);
        slf4jLogger.warn(marker, message, arguments);
    }

    @Override
    public void warn(final Marker marker, final String msg, final Throwable t) {
        final String message = decorate(msg);
        slf4jLogger.warn(marker, message, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return slf4jLogger.isErrorEnabled();
    }

    @Override
    public void error(final String msg) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.error(message);
        } else {
            error(defaultMarker, msg);
        }
    }

    @Override
    public void error(final String format, final Object arg) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.error(message, arg);
        } else {
            error(defaultMarker, format, arg);
        }
    }

    @Override
    public void error(final String format, final Object arg1, final Object arg2) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.error(message, arg1, arg2);
        } else {
            error(defaultMarker, format, arg1, arg2);
        }
    }

    @Override
    public void error(final String format, final Object... arguments) {
        if (null == defaultMarker) {
            final String message = decorate(format);
            slf4jLogger.error(message, arguments);
        } else {
            error(defaultMarker, format, arguments);
        }
    }

    @Override
    public void error(final String msg, final Throwable t) {
        if (null == defaultMarker) {
            final String message = decorate(msg);
            slf4jLogger.error(message, t);
        } else {
            error(defaultMarker, msg, t);
        }
    }

    @Override
    public boolean isErrorEnabled(final Marker marker) {
        return slf4jLogger.isErrorEnabled(marker);
    }

    @Override
    public void error(final Marker marker, final String msg) {
        final String message = decorate(msg);
        slf4jLogger.error(marker, message);
    }

    @Override
    public void error(final Marker marker, final String format, final Object arg) {
        final String message = decorate(format);
        slf4jLogger.error(marker, message, arg);
    }

    @Override
    public void error(final Marker marker, final String format, final Object arg1, final Object arg2) {
        final String message = decorate(format);
        slf4jLogger.error(marker, message, arg1, arg2);
    }

    @Override
    public void error(final Marker marker, final String format, final Object... arguments) {
        final String message = decorate(format);
        slf4jLogger.error(marker, message, arguments);
    }

    @Override
    public void error(final Marker marker, final String msg, final Throwable t) {
        final String message = decorate(msg);
        slf4jLogger.error(marker, message, t);
    }

    /**
     * @return Wrapped logger instance name.
     */
    @Override
    public String getName() {
        return slf4jLogger.getName();
    }

    /**
     * Decorates supplied message with supplied {@link LogDecorator} list.
     *
     * @param msg {@link String}, the message to be decorated.
     * @return the decorated message.
     */
    protected String decorate(final String msg) {

        // With no decorators the message is returned unchanged; each decorator receives the
        // previous decorator's output.
        String decoratedMsg = msg;

        for (final LogDecorator decorator : logDecorators) {
            decoratedMsg = decorator.decorate(decoratedMsg);
        }
        return decoratedMsg;
    }
}
