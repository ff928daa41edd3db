package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.LogManager;

/**
 * The JDK backend supports only getting and setting the level. Every appender or additivity call
 * throws PowerLoggerException.
 */
public class PowerLoggerLogJdk extends PowerLogger {
    private static final String UNSUPPORT_FEATURE_FOR_LOG_JDK = "unsupport feature for logJdk";

    protected PowerLoggerLogJdk(String name) {
        super(name);
    }

    public PowerLoggerLogJdk(Class<?> clazz) {
        super(clazz);
    }

    @Override
    public PowerLoggerLevel getLevel() {
        // LogManager.getLogger returns null for a name that has no registered JDK logger, which
        // makes this throw NullPointerException.
        Level jdkLevel = LogManager.getLogManager().getLogger(slf4jLogger.getName()).getLevel();
        // A JDK logger with no level of its own, which inherits from its parent, yields null here
        // rather than a PowerLoggerLevel.
        return null == jdkLevel ? null : PowerLoggerLevel.fromJdkLevel(jdkLevel);
    }

    @Override
    public void setLevel(PowerLoggerLevel level) {
        LogManager logManager = LogManager.getLogManager();
        // The same null lookup applies here, so setting a level needs a JDK logger already
        // registered under this name.
        logManager.getLogger(slf4jLogger.getName()).setLevel(level.toJdkLevel());
    }

    @Override
    public void setAdditivity(boolean additivity) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addWriterAppender(Writer writer) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addWriterAppender(String appenderName, String layout, Writer writer) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, RollingFileAppenderParams params) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, File fileName, int maxFileSize, int maxBackupIndex) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, String layout, File fileName, int maxFileSize, int maxBackupIndex) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, RollingFileAppenderParams params) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void removeAndCloseAppender(String appenderName) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }

    @Override
    public void addAppender(Object logAppender) {
        throw new PowerLoggerException(UNSUPPORT_FEATURE_FOR_LOG_JDK);// Support by log4j , not support by JDK
    }
}
