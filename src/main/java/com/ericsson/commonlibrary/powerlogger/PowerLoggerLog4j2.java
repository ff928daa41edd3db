/*
 * Adapts PowerLogger to log4j 2 for configuration only. Logging calls are inherited and go through
 * slf4jLogger. Level, additivity and appender changes go to Log4j2Helper, keyed by slf4jLogger's
 * name. The factory registers a logger config for the same class or name just before it constructs
 * this object.
 */
package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.helpers.Log4j2Helper;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.io.File;
import java.io.Writer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.layout.HtmlLayout;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * Log4j2 impl of PowerLogger
 */
public class PowerLoggerLog4j2 extends PowerLogger {

    public PowerLoggerLog4j2(Class<?> clazz) {
        super(clazz);
    }

    public PowerLoggerLog4j2(String name) {
        super(name);
    }

    /**
     * The level is read from the log4j 2 configuration by name, not from the SLF4J logger.
     */
    @Override
    public PowerLoggerLevel getLevel() {
        Level log4j2Level = Log4j2Helper.getLevel(this.slf4jLogger.getName());
        return PowerLoggerLevel.fromLog4j2Level(log4j2Level);
    }

    /**
     * A null level throws NullPointerException in toLog4j2Level.
     */
    @Override
    public void setLevel(PowerLoggerLevel level) {
        Log4j2Helper.setLevel(this.slf4jLogger.getName(), level.toLog4j2Level());
    }

    @Override
    public void setAdditivity(boolean additivity) {
        Log4j2Helper.setAdditivity(this.slf4jLogger.getName(), additivity);
    }

    /**
     * Object is cast to the log4j 2 core Appender; any other type fails with ClassCastException.
     */
    @Override
    public void addAppender(Object appender) {
        Log4j2Helper.addAppender(this.slf4jLogger.getName(), (Appender) appender);
    }

    /**
     * The default appender is named loggerName-writerAppender and prints the time to the
     * millisecond, the thread, the padded level, the logger name and the message.
     */
    @Override
    public void addWriterAppender(Writer writer) {
        addWriterAppender(slf4jLogger.getName() + "-writerAppender", "%d{HH:mm:ss.SSS} [%t] %-5level %logger{36} - %msg%n", writer);
    }

    @Override
    public void addWriterAppender(String appenderName, String layout, Writer writer) {
        Appender appender = Log4j2Helper.createWriterAppender(appenderName, layout, writer);
        Log4j2Helper.addAppender(slf4jLogger.getName(), appender);
    }

    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, RollingFileAppenderParams params) {
        Layout layout = HtmlLayout.createDefaultLayout();
        Appender appender = Log4j2Helper.createRollingFileAppender(appenderName, layout, params);
        addAppender(appender);
    }

    /**
     * Example: /work/logs/Bar.txt gives the rolling pattern
     * /work/logs/Bar%d{yyyy-MM-dd-HH}-%i.html, so the pattern keeps the directory, drops .txt and
     * adds an hourly date and an index, always ending in .html.
     */
    @Override
    public void addRollingFileAppenderWithHTML(String appenderName, File fileName, int maxFileSize, int maxBackupIndex) {
        Layout layout = HtmlLayout.createDefaultLayout();
        String rollingFilePattern = getFileNameWithoutExtension(fileName) + "%d{yyyy-MM-dd-HH}-%i.html";

        Appender appender = Log4j2Helper.createRollingFileAppender(appenderName, layout, fileName, rollingFilePattern, maxFileSize,
                maxBackupIndex);
        addAppender(appender);
    }

    /**
     * Same naming scheme with a .log suffix, so /work/logs/Bar.txt rolls under
     * /work/logs/Bar%d{yyyy-MM-dd-HH}-%i.log whatever the original extension was.
     */
    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, String layoutPattern, File fileName, int maxFileSize,
            int maxBackupIndex) {
        PatternLayout layout = PatternLayout.newBuilder().withPattern(layoutPattern).build();
        String rollingFilePattern = getFileNameWithoutExtension(fileName) + "%d{yyyy-MM-dd-HH}-%i.log";

        Appender appender = Log4j2Helper.createRollingFileAppender(appenderName, layout, fileName, rollingFilePattern, maxFileSize,
                maxBackupIndex);
        addAppender(appender);
    }

    /**
     * No rolling pattern is built here; the file settings in params are left to Log4j2Helper.
     */
    @Override
    public void addRollingFileAppenderWithPattern(String appenderName, RollingFileAppenderParams params) {
        PatternLayout layout = PatternLayout.newBuilder().withPattern(params.getFileAppenderParams().getLayoutPattern()).build();

        Appender appender = Log4j2Helper.createRollingFileAppender(appenderName, layout, params);
        addAppender(appender);
    }

    @Override
    public void removeAndCloseAppender(String appenderName) {
        Log4j2Helper.removeAndCloseAppender(slf4jLogger.getName(), appenderName);
    }

    private static String getFileNameWithoutExtension(File fileName) {
        // Works on the absolute path, so a relative File such as logs/Bar.txt is resolved against
        // the working directory first.
        int index = fileName.getAbsolutePath().lastIndexOf('.');
        // no extension in the file name itself: keep the whole path
        if (index <= fileName.getAbsolutePath().lastIndexOf(File.separatorChar)) {
            // /work/my.dir/Bar has its last dot before the last separator, and /work/logs/Bar has
            // none (index -1), so both are returned whole.
            return fileName.getAbsolutePath();
        }
        // Otherwise everything from the last dot on is cut, so /work/logs/Bar.txt gives
        // /work/logs/Bar.
        return fileName.getAbsolutePath().substring(0, index);
    }

}
