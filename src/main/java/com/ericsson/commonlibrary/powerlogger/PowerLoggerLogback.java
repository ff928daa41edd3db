/*
 * Adapts the PowerLogger API to Logback by casting the inherited slf4jLogger to Logback's classic
 * Logger, which it must be or each cast throws ClassCastException. Level and additivity calls go
 * straight to that Logger. All eight appender operations throw PowerLoggerException with one
 * shared message, so appenders cannot be managed through this class.
 */
package com.ericsson.commonlibrary.powerlogger;

import ch.qos.logback.classic.Level;

import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;

public class PowerLoggerLogback extends PowerLogger {

    /**
     * Shared message for every appender operation below, so a caller on Logback gets an exception
     * instead of a silent no-op.
     */
    private static final String UNSUPPORT_FEATURE_FOR_LOG_BACK = "unsupport feature for logback";

    protected PowerLoggerLogback(final String name) {
        super(name);
    }

    protected PowerLoggerLogback(final Class<?> clazz) {
        super(clazz);
    }

    @Override
    public PowerLoggerLevel getLevel() {
        // Logback returns only the level set on this logger itself, which is null when the level
        // is inherited from an ancestor.
        Level logbackLevel = ((ch.qos.logback.classic.Logger) slf4jLogger).getLevel();

        // Null is passed through unconverted, so callers must handle a logger that has no level of
        // its own.
        return null == logbackLevel ? null : PowerLoggerLevel.fromLogbackLevel(logbackLevel);

    }

    /**
     * The level must be non-null, since toLogbackLevel is called on it before anything reaches
     * Logback.
     */
    @Override
    public void setLevel(final PowerLoggerLevel level) {
        ((ch.qos.logback.classic.Logger) slf4jLogger).setLevel(level.toLogbackLevel());

    }

    /**
     * With false, events logged here no longer reach appenders attached to ancestor loggers such
     * as root.
     */
    @Override
    public void setAdditivity(final boolean additivity) {
        ((ch.qos.logback.classic.Logger) slf4jLogger).setAdditive(additivity);

    }
    
    @Override
    public void addWriterAppender(final Writer writer) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);
    }

    @Override
    public void addWriterAppender(final String appenderName, final String layout, final Writer writer) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);
    }

    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, RollingFileAppenderParams params) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);        
    }

    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, File fileName, int maxFileSize, int maxBackupIndex) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);        
    }

    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, String layout, File fileName, int maxFileSize, int maxBackupIndex) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);        
    }

    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, RollingFileAppenderParams params) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);        
    }

    @Override
    public void removeAndCloseAppender(final String appenderName) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);
    }

    @Override
    public void addAppender(final Object logAppender) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_BACK);
    }

}
