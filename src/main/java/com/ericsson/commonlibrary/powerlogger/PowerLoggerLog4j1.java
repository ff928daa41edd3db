/*
 * Routes PowerLogger calls to a log4j 1.x Logger that has the same name as the inherited
 * slf4jLogger, so both sides use one logger name. Each logging method first checks the matching
 * is...Enabled guard and then applies decorate to the text. When arguments are given, SLF4J's
 * MessageFormatter fills the {} placeholders, and Log4jMessage.create puts the result together
 * with the marker. The message goes to log4j with any throwable. Level, additivity and appender
 * changes go to Log4j1Helper, keyed by the logger's name, and every appender-building method ends
 * in addAppender.
 */
package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.helpers.Log4j1Helper;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;

import org.apache.log4j.Appender;
import org.apache.log4j.HTMLLayout;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.slf4j.Marker;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Log4j impl of PowerLogger
 */
class PowerLoggerLog4j1 extends PowerLogger {

    /** the real logger */
    private Logger log4jLogger;

    /**
     * super(clazz) must run first because the log4j lookup reads slf4jLogger's name, which the
     * superclass constructor sets. LogManager returns the same log4j Logger for equal names, so
     * several wrappers with one name share it.
     */
    PowerLoggerLog4j1(Class<?> clazz) {
        super(clazz);
        this.log4jLogger = LogManager.getLogger(slf4jLogger.getName());
    }

    /**
     * The string-named path uses the same lookup: log4j is keyed by slf4jLogger's name rather than
     * by the argument itself, so both sides agree on one name.
     */
    PowerLoggerLog4j1(String name) {
        super(name);
        this.log4jLogger = LogManager.getLogger(slf4jLogger.getName());
    }

    /**
     * Plain-message form: no placeholder formatting happens, so a literal {} in msg reaches log4j
     * unchanged. The guard comes first, so decorate and the message object are skipped entirely
     * when TRACE is off.
     */
    @Override
    public void trace(Marker marker, String msg) {
        if (isTraceEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.trace(pMsg);
        }
    }

    /**
     * One-argument form: MessageFormatter puts arg into the first {} after decorate runs, so
     * "Hello {}." with "obj" logs "Hello obj.". When SLF4J treats a trailing Throwable argument as
     * the exception, getThrowable() returns it and log4j appends its stack trace; otherwise it is
     * null.
     */
    @Override
    public void trace(Marker marker, String format, Object arg) {
        if (isTraceEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.trace(pMsg, ft.getThrowable());
        }
    }

    /**
     * Two-argument form fills the first two {} in order. Text added by decorate also passes
     * through the formatter, because decoration happens before substitution.
     */
    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {
        if (isTraceEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg1, arg2);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.trace(pMsg, ft.getThrowable());
        }
    }

    /**
     * Varargs form uses arrayFormat. For example, ("failed {}", ["job", ex]) logs "failed job",
     * and getThrowable() hands ex to log4j for its stack trace.
     */
    @Override
    public void trace(Marker marker, String format, Object... arguments) {
        if (isTraceEnabled()) {
            FormattingTuple ft = MessageFormatter.arrayFormat(decorate(format), arguments);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.trace(pMsg, ft.getThrowable());
        }
    }

    /**
     * Explicit-throwable form: no formatting is done, and t goes to log4j exactly as passed.
     */
    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        if (isTraceEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.trace(pMsg, t);
        }
    }

    /**
     * DEBUG counterparts of the five trace shapes, differing only in the isDebugEnabled guard and
     * the log4j debug call; the same formatting and throwable rules hold.
     */
    @Override
    public void debug(Marker marker, String msg) {
        if (isDebugEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.debug(pMsg);
        }
    }

    /**
     * The throwable found by the formatter is passed on so that an exception given as the last
     * argument is not lost.
     */
    @Override
    public void debug(Marker marker, String format, Object arg) {
        if (isDebugEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.debug(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {
        if (isDebugEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg1, arg2);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.debug(pMsg, ft.getThrowable());
        }
    }

    /**
     * An empty arguments array leaves the decorated format as the message and yields a null
     * throwable.
     */
    @Override
    public void debug(Marker marker, String format, Object... arguments) {
        if (isDebugEnabled()) {
            FormattingTuple ft = MessageFormatter.arrayFormat(decorate(format), arguments);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.debug(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        if (isDebugEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.debug(pMsg, t);
        }
    }

    /**
     * INFO mirror of the same five shapes. A change to one path, such as how the marker is
     * attached, has to be repeated in every level to keep them consistent.
     */
    @Override
    public void info(Marker marker, String msg) {
        if (isInfoEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.info(pMsg);
        }
    }

    @Override
    public void info(Marker marker, String format, Object arg) {
        if (isInfoEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.info(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {
        if (isInfoEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg1, arg2);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.info(pMsg, ft.getThrowable());
        }
    }

    /**
     * The varargs path is the only one where several placeholders and a trailing exception
     * combine, as in the trace example.
     */
    @Override
    public void info(Marker marker, String format, Object... arguments) {
        if (isInfoEnabled()) {
            FormattingTuple ft = MessageFormatter.arrayFormat(decorate(format), arguments);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.info(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        if (isInfoEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.info(pMsg, t);
        }
    }

    /**
     * WARN mirror of the same five shapes, guarded by isWarnEnabled.
     */
    @Override
    public void warn(Marker marker, String msg) {
        if (isWarnEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.warn(pMsg);
        }
    }

    @Override
    public void warn(Marker marker, String format, Object arg) {
        if (isWarnEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.warn(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {
        if (isWarnEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg1, arg2);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.warn(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void warn(Marker marker, String format, Object... arguments) {
        if (isWarnEnabled()) {
            FormattingTuple ft = MessageFormatter.arrayFormat(decorate(format), arguments);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.warn(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        if (isWarnEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.warn(pMsg, t);
        }
    }

    /**
     * ERROR mirror of the same five shapes, guarded by isErrorEnabled.
     */
    @Override
    public void error(Marker marker, String msg) {
        if (isErrorEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.error(pMsg);
        }
    }

    @Override
    public void error(Marker marker, String format, Object arg) {
        if (isErrorEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.error(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {
        if (isErrorEnabled()) {
            FormattingTuple ft = MessageFormatter.format(decorate(format), arg1, arg2);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.error(pMsg, ft.getThrowable());
        }
    }

    @Override
    public void error(Marker marker, String format, Object... arguments) {
        if (isErrorEnabled()) {
            FormattingTuple ft = MessageFormatter.arrayFormat(decorate(format), arguments);
            Log4jMessage pMsg = Log4jMessage.create(ft.getMessage(), marker);
            this.log4jLogger.error(pMsg, ft.getThrowable());
        }
    }

    /**
     * t is forwarded unchanged; the message is still decorated but not formatted.
     */
    @Override
    public void error(Marker marker, String msg, Throwable t) {
        if (isErrorEnabled()) {
            Log4jMessage pMsg = Log4jMessage.create(decorate(msg), marker);
            this.log4jLogger.error(pMsg, t);
        }
    }

    /**
     * Reads the level through Log4j1Helper by name rather than from the stored Logger, then maps
     * it to PowerLoggerLevel.
     */
    @Override
    public PowerLoggerLevel getLevel() {
        Level log4jLevel = Log4j1Helper.getLevel(this.log4jLogger.getName());
        return PowerLoggerLevel.fromLog4j1Level(log4jLevel);
    }

    /**
     * A null level throws NullPointerException in toLog4j1Level before log4j is touched. The
     * factory's setLevel reaches this method for each class or name it is given when the logger
     * type is LOG4J1.
     */
    @Override
    public void setLevel(PowerLoggerLevel level) {
        Log4j1Helper.setLevel(log4jLogger.getName(), level.toLog4j1Level());
    }

    /**
     * With additivity false, events of this logger are no longer passed to appenders of ancestor
     * loggers, as log4j defines additivity.
     */
    @Override
    public void setAdditivity(boolean additivity) {
        Log4j1Helper.setAdditivity(log4jLogger.getName(), additivity);
    }

    /**
     * The default name is the logger name plus -writerAppender, e.g. com.foo.Bar-writerAppender,
     * so every call on the same logger produces the same appender name. The pattern prints an
     * ISO8601 date, the thread, the level in brackets and the message.
     */
    @Override
    public void addWriterAppender(Writer writer) {
        addWriterAppender(log4jLogger.getName() + "-writerAppender", "%d{ISO8601} [%t] [%p] %m%n", writer);
    }

    /**
     * Builds the appender from the given name and layout string, then attaches it by name directly
     * rather than through addAppender.
     */
    @Override
    public void addWriterAppender(String appenderName, String layout, Writer writer) {
        Appender appender = Log4j1Helper.createWriterAppender(appenderName, layout, writer);
        Log4j1Helper.addAppender(log4jLogger.getName(), appender);
    }

    /**
     * Takes Object so the shared PowerLogger API stays framework-neutral; anything that is not an
     * org.apache.log4j.Appender fails here with ClassCastException.
     */
    @Override
    public void addAppender(Object appender) {
        Log4j1Helper.addAppender(log4jLogger.getName(), (Appender) appender);
    }

    /**
     * The HTML variants use log4j's default HTMLLayout, so no layout pattern is read from params;
     * file and rollover settings are left to Log4j1Helper.
     */
    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, RollingFileAppenderParams params) {
        Layout layout = new HTMLLayout();
        Appender appender = Log4j1Helper.createRollingFileAppender(appenderName, layout, params);
        addAppender(appender);
    }

    /**
     * maxFileSize and maxBackupIndex are passed to the helper without checks, so zero or negative
     * values reach it as given.
     */
    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, File fileName, int maxFileSize, int maxBackupIndex) {
        Layout layout = new HTMLLayout();
        Appender appender = Log4j1Helper.createRollingFileAppender(appenderName, layout, fileName, maxFileSize, maxBackupIndex);
        addAppender(appender);
    }

    /**
     * The pattern variants build a PatternLayout from the caller's conversion pattern, such as %d
     * [%t] %m%n.
     */
    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, String layoutPattern, File fileName, int maxFileSize,
            int maxBackupIndex) {
        Layout layout = new PatternLayout(layoutPattern);
        Appender appender = Log4j1Helper.createRollingFileAppender(appenderName, layout, fileName, maxFileSize, maxBackupIndex);
        addAppender(appender);
    }

    /**
     * The pattern is read from params.getFileAppenderParams(); if that returns null, this line
     * throws NullPointerException.
     */
    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, RollingFileAppenderParams params) {
        Layout layout = new PatternLayout(params.getFileAppenderParams().getLayoutPattern());
        Appender appender = Log4j1Helper.createRollingFileAppender(appenderName, layout, params);
        addAppender(appender);
    }

    /**
     * Detaches and closes the named appender on this logger only. Closing matters for file
     * appenders, which keep their file open until then.
     */
    @Override
    public void removeAndCloseAppender(String appenderName) {
        Log4j1Helper.removeAndCloseAppender(log4jLogger.getName(), appenderName);
    }

}
