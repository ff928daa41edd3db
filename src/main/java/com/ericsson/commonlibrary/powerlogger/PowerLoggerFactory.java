package com.ericsson.commonlibrary.powerlogger;

import com.ericsson.commonlibrary.powerlogger.helpers.Log4j2Helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory that creates instances of PowerLogger based on a class or a string.
 * <p>
 * Usage:
 * <p>
 * <code>
 * PowerLogger logger = PowerLoggerFactory.getLogger(Foo.class);
 * </code>
 * <p>
 * once the logger instance is obtained,the client can log events with the logger.
 * <code>
 * logger.trace("Hello world.");
 * logger.debug("Hello world.", e);
 * logger.info("Hello world.");
 * logger.warn("Hello world.");
 * logger.warn("Hello {}.", "obj");
 * logger.error("Hello world.");
 * </code>
 * <p>
 * Besides,the logger has Appender integrated, so client can customize its Appender.
 * <code>
 * File fileName = new File("logs/Bar.txt");
 * logger.addRollingFileAppenderWithPattern("Bar.log", "%date %level [%thread] %class %message%n", fileName, 1024 * 1024, 10);
 * logger.info("Hello world.");
 * // now logger will also log into logs/Bar.txt
 * </code>
 * <p>
 * The level of loggers can also be changed through the factory.
 * <code>
 * PowerLoggerFactory.setLevel(PowerLoggerLevel.INFO, Foo.class);
 * PowerLogger logger = PowerLoggerFactory.getLogger(Foo.class);
 * logger.debug("Hello world.");
 * // this message will not be record because the logger level of Foo is INFO, which is higher than DEBUG level.
 * </code>
 * 
 * <p>
 * PowerLoggerFactory use PowerLoggerUtils class to determine which logging framework to use.
 * 
 * <p>
 * See {@link PowerLogger} for all methods supported by a logger
 */
public final class PowerLoggerFactory {

    /**
     * Loggers requested by class are cached here, one instance per class, so repeated calls return
     * the same object and its level and appenders.
     */
    private static final Map<Class<?>, PowerLogger> CLASS_LOGGERS = new ConcurrentHashMap<>();

    /**
     * Loggers requested by name get their own cache; a class and its name string map to two
     * separate instances.
     */
    private static final Map<String, PowerLogger> NAME_LOGGERS = new ConcurrentHashMap<>();

    /**
     * The root logger is looked up through the name cache under this key, so it behaves like any
     * other named logger.
     */
    private static final String ROOT_LOGGER_NAME = "ROOT";

    /**
     * Not instantiated by client
     */
    private PowerLoggerFactory() {
    }

    /**
     * Get a logger with the <strong>class</strong>
     * 
     * @param clazz
     *            the logger class
     * @return the logger with the class name
     */
    public static PowerLogger getLogger(Class<?> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Logger class cannot be null");
        }
        // computeIfAbsent runs the creation step at most once per class even with concurrent
        // callers, so backend registration is not repeated.
        return CLASS_LOGGERS.computeIfAbsent(clazz, PowerLoggerFactory::newPowerLogger);
    }

    /**
     * Get the root logger.
     * 
     * @return the root logger
     */
    public static PowerLogger getRootLogger() {
        // Shares the name cache, so getLogger("ROOT") and getRootLogger() return the same
        // instance.
        return getLogger(ROOT_LOGGER_NAME);
    }

    /**
     * Get a logger with the <strong>name</strong>
     * 
     * @param name
     *            the logger name
     * @return the logger
     */
    public static PowerLogger getLogger(String name) {
        // An empty name is rejected as well as null, before anything is cached or created.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Logger name cannot be null or empty");
        }
        return NAME_LOGGERS.computeIfAbsent(name, PowerLoggerFactory::newPowerLogger);
    }

    /**
     * Get a logger with the <strong>caller's class name</strong>
     * 
     * @return the logger with the caller's class name
     */
    public static PowerLogger getLogger() {
        // Index 0 is getStackTrace itself and index 1 is this method, so index 2 is the caller.
        // Wrapping this call in another method would shift the frame and name the wrapper's class
        // instead.
        final StackTraceElement stackTrace = Thread.currentThread().getStackTrace()[2];
        // Goes through the name cache rather than the class cache, so the result is a different
        // instance from getLogger(Caller.class).
        return getLogger(stackTrace.getClassName());
    }

    /**
     * Get a logger builder with the <strong>class</strong>
     * 
     * @param clazz
     *            the logger class
     * @return the logger builder
     */
    public static PowerLoggerBuilder newBuilder(Class<?> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Logger class cannot be null");
        }
        // Builders are not cached; every call returns a new builder.
        return new PowerLoggerBuilder(clazz);
    }

    /**
     * Get a logger builder with the <strong>name</strong>
     * 
     * @param name
     *            the logger name
     * @return the logger builder
     */
    public static PowerLoggerBuilder newBuilder(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Logger name cannot be null or empty");
        }
        return new PowerLoggerBuilder(name);
    }

    /**
     * Get a logger builder without a given name or class.
     * 
     * @return the logger builder
     */
    public static PowerLoggerBuilder newBuilder() {
        return new PowerLoggerBuilder();
    }

    /**
     * Create a new PowerLogger instance for the given class, using the configured logger type.
     * 
     * @param clazz
     *            the logger class
     * @return the new logger
     */
    private static PowerLogger newPowerLogger(Class<?> clazz) {
        final PowerLogger powerLogger;
        // The backend is chosen each time a logger is created, so loggers already in the caches
        // keep the backend they were built with.
        switch (PowerLoggerUtils.getLoggerType()) {

        case LOG4J1:
            powerLogger = new PowerLoggerLog4j1(clazz);
            break;

        case LOG4J2:
            // For Log4j2 the logger config is registered before the wrapper is built, so a level
            // or appender set on this logger applies to its own config.
            Log4j2Helper.registerLoggerConfig(clazz);
            powerLogger = new PowerLoggerLog4j2(clazz);
            break;

        case LOGBACK:
            powerLogger = new PowerLoggerLogback(clazz);
            break;

        case JDK:
            powerLogger = new PowerLoggerLogJdk(clazz);
            break;
        default:
            // This throws PowerLoggerException, while the name variant throws
            // IllegalArgumentException for the same case.
            throw new PowerLoggerException("unsupport logtype : " + PowerLoggerUtils.getLoggerType());
        }
        return powerLogger;
    }

    /**
     * Create a new PowerLogger instance for the given name, using the configured logger type.
     * 
     * @param name
     *            the logger name
     * @return the new logger
     */
    private static PowerLogger newPowerLogger(String name) {
        final PowerLogger powerLogger;
        switch (PowerLoggerUtils.getLoggerType()) {
        case LOG4J1:
            powerLogger = new PowerLoggerLog4j1(name);
            break;
        case LOG4J2:
            Log4j2Helper.registerLoggerConfig(name);
            powerLogger = new PowerLoggerLog4j2(name);
            break;
        case LOGBACK:
            powerLogger = new PowerLoggerLogback(name);
            break;
        case JDK:
            powerLogger = new PowerLoggerLogJdk(name);
            break;
        default:
            throw new IllegalArgumentException("unsupport logtype : " + PowerLoggerUtils.getLoggerType());
        }
        return powerLogger;
    }

    /**
     * Set the level of the given loggers, creating them if needed.
     * 
     * @param level
     *            the new level of the given loggers
     * @param loggerClasses
     *            the classes of the loggers to be set
     */
    public static void setLevel(PowerLoggerLevel level, Class<?>... loggerClasses) {
        // Each class goes through getLogger, so a logger is created and cached if missing. A null
        // element throws IllegalArgumentException, and classes earlier in the array keep their new
        // level.
        for (Class<?> clazz : loggerClasses) {
            getLogger(clazz).setLevel(level);
        }
    }

    /**
     * Set the level of the given loggers, creating them if needed.
     * 
     * @param level
     *            the new level of the given loggers
     * @param loggerNames
     *            the names of the loggers to be set
     */
    public static void setLevel(PowerLoggerLevel level, String... loggerNames) {
        // A null or empty name stops the loop with IllegalArgumentException, after earlier names
        // have already been changed.
        for (String name : loggerNames) {
            getLogger(name).setLevel(level);
        }
    }
}
