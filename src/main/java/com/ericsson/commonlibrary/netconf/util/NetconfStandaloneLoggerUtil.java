package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;
import com.ericsson.commonlibrary.powerlogger.PowerLoggerFactory;
import com.ericsson.commonlibrary.powerlogger.PowerLoggerLevel;
import com.ericsson.commonlibrary.powerlogger.parameters.FileAppenderParams;
import com.ericsson.commonlibrary.powerlogger.parameters.RollingFileAppenderParams;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for holding system properties that may affect the output of a PowerLogger instance as well
 * as the PowerLogger Instance itself with operations that create the destination like operations.
 */
public final class NetconfStandaloneLoggerUtil {
    private static final String LAYOUT = "%d [%t] %p %c{1} - %m%n";
    private static final String NETCONF_STANDALONE_LOGGER = "Netconf_Standalone_Logger";

    public static final String NETCONF_STANDALONE_LOG_ENABLE = "netconf.standalone.log.enable";
    public static final String NETCONF_STANDALONE_LOG_LEVEL = "netconf.standalone.log.level";
    public static final String NETCONF_STANDALONE_GET_SCHEMA = "netconf.standalone.log.schema";
    public static final String NETCONF_STANDALONE_FILE_PATH = "netconf.standalone.log.path";

    // A ConcurrentHashMap containing the created PowerLoggers
    private static final ConcurrentHashMap<String, PowerLogger> LOGGER_MAP = new ConcurrentHashMap<>();

    private static final String DEFAULT_LOG_LEVEL = "DEBUG";
    private static final String DEFAULT_WORKING_DIR = "user.home";
    private static final String NETCONF_LOG_FILE_NAME_PREFIX = "/netconf/netconf.standalone.";
    private static final String NETCONF_LOG_FILE_NAME_SUFFIX = ".log";
    private static final int LOGFILE_SIZE = 50 * 1024 * 1024; //50MB
    private static final int MAX_LOGFILE_NUMBERS = 100;

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfStandaloneLoggerUtil.class);

    /*
     * During Rolling, if two roll overs occur within the same minute, the name counter will be incremented.
     */
    private static final String ROLLING_FILENAME_PATTERN = "-%d{yyyyMMdd-HH-mm}-%i.log.gz";

    // Used for char mapping.
    private static final String[] CHARS_TO_BE_REPLACED = {"[", "]", ":"};
    /**
     * Paired by index with CHARS_TO_BE_REPLACED: brackets are dropped and colons become
     * underscores, so "[host]:830" becomes "host_830".
     */
    private static final String[] CHARS_TO_BE_USED = {"", "", "_"};
    // Useful for naming.
    public static final String MOM_TAG = "_MOM";
    public static final String KEEP_ALIVE_TAG = "_KeepAlive";
    /**
     * Log file suffix tag, set from outside through {@link #changeLogFileSuffix(String)}.
     */
    private static String changeableLogSuffix; // NOSONAR
    /**
     * Set through setRegisteredTransport; changeLogFileSuffix pushes the new tag to it when one is
     * registered.
     */
    private static AbstractTransport registeredTransport; //NOSONAR

    private NetconfStandaloneLoggerUtil() {
    }

    public static void changeLogFileSuffix(final String suffix) {
        // Stored even when no transport is registered yet, so it can be read later through
        // getChangeableLogSuffix.
        changeableLogSuffix = suffix;
        if (registeredTransport != null) {
            registeredTransport.setStandanloneLoggerTag(changeableLogSuffix);
        }
    }

    public static String getChangeableLogSuffix() {
        return changeableLogSuffix;
    }

    public static void setRegisteredTransport(final AbstractTransport registeredTransport) {
        NetconfStandaloneLoggerUtil.registeredTransport = registeredTransport;
    }

    /**
     * Sets the standalone {@code boolean} variable that determines if standalone file logging is enabled or not.
     *
     *
     * @param isStandalone {@code boolean} value to enable or disable the functionality.
     */
    public static void setStandalone(final boolean isStandalone) {
        // Stored as a system property, so it affects every user of this class in the JVM, and only
        // loggers created afterwards.
        System.setProperty(NETCONF_STANDALONE_LOG_ENABLE, Boolean.toString(isStandalone));
    }

    /**
     * Sets the schema {@code boolean} variable that indicates if "get-schema" should be separated to a different logfile
     * of not.
     *
     * @param storeGetSchema {@code boolean} value to enable or disable the functionality.
     */
    public static void setSchema(final boolean storeGetSchema) {
        System.setProperty(NETCONF_STANDALONE_GET_SCHEMA, Boolean.toString(storeGetSchema));
    }

    /**
     * Sets the {@code PowerLoggerLevel} that will act as the level of all the Power Logger instances created after that
     * point.
     *
     *
     * @param level {@code PowerLoggerLevel} to be set.
     */
    public static void setLoggerLevel(final PowerLoggerLevel level) {
        // Throws NullPointerException for a null level.
        System.setProperty(NETCONF_STANDALONE_LOG_LEVEL, level.name());
    }

    /**
     * Set the root directory used for logging.
     *
     *
     * @param rootDir the directory full path
     */
    public static void setLogRootDir(final String rootDir) {
        System.setProperty(NETCONF_STANDALONE_FILE_PATH, rootDir);
    }

    /**
     * Retrieves the root directory used for logging.
     *
     * @return the directory full path
     */
    public static String getLogRootDir() {
        final String netconfLogFileRootDir = System.getProperty(NETCONF_STANDALONE_FILE_PATH);

        if (!StringUtils.isBlank(netconfLogFileRootDir)) {
            return netconfLogFileRootDir;
        }

        // if it is not set, default is user home folder
        return System.getProperty(DEFAULT_WORKING_DIR);
    }

    /**
     * Gets a Power Logger instance specifically for the given suffix.
     *
     * @param tag {@code String} that represent a tag. It may be null or empty.
     * @return the cached or newly created {@code PowerLogger} for the tag
     */
    public static PowerLogger getStandaloneLogger(final String tag) {
        final String loggerName = getLoggerName(tag);
        // An existing logger is returned without its level being reset; the two-argument overload
        // does reset it.
        if (LOGGER_MAP.containsKey(loggerName)) { // This logger was already created.
            return LOGGER_MAP.get(loggerName);
        }

        //Otherwise create a new logger with the default logger level
        return getStandaloneLogger(tag, getLoggerLevel());
    }

    /**
     * If enabled, returns true when 'get-schema' request arrives
     *
     * @param netconfMessage the netconf message to check
     * @return true, only when it is enabled
     */
    public static boolean logGetSchemaSeparately(final String netconfMessage) {
        return isGetSchemaLoggingEnabled() && NetconfUtil.isGetSchemaRequest(netconfMessage);
    }

    /**
     * Gets a Power Logger instance specifically for the given suffix and set the level of the Power Logger instance.
     *
     * @param tag {@code String} that represent a tag. It may be null or empty.
     * @param level {@code PowerLoggerLevel} which may set throughout.
     * @return the cached or newly created {@code PowerLogger} for the tag, with the given level
     */
    public static PowerLogger getStandaloneLogger(final String tag, final PowerLoggerLevel level) {
        // The check and the later put are not atomic, so two threads racing on a new tag can both
        // build a logger and appender.
        final String loggerName = getLoggerName(tag);

        //Special check made for the loggers that are already created and for the cases where the logger's level has been set.
        if (LOGGER_MAP.containsKey(loggerName)) {
            final PowerLogger logger = LOGGER_MAP.get(loggerName);
            // A cached logger keeps its appenders; only its level changes, and a standalone
            // setting changed later is not applied to it.
            logger.setLevel(level);
            return logger;
        }

        final PowerLogger logger = PowerLoggerFactory.getLogger(getLoggerName(tag));
        logger.setLevel(level);

        if (isStandaloneLogging()) {
            //We don't need to forward this logger to the parent.
            logger.setAdditivity(false);
            final FileAppenderParams fileAppenderParams = FileAppenderParams.newBuilder()
                    .setLayoutPattern(LAYOUT)
                    .setFilename(getStandaloneLogPath(tag))
                    .build();

            LOGGER.info("Netconf standalone file is {}", getStandaloneLogPath(tag));
            final RollingFileAppenderParams params = RollingFileAppenderParams.newBuilder()
                    .setMaxBackupIndex(MAX_LOGFILE_NUMBERS)
                    .setMaxFileSize(LOGFILE_SIZE)
                    .setFileAppenderParams(fileAppenderParams)
                    .setFileNameLayout(getFilenamePattern(tag))
                    .build();

            // With 100 backups of 50MB, one tag can use about 5GB of disk.
            logger.addRollingFileAppenderWithPattern(getLoggerName(tag), params);
        } else {
            // Enabling parent logger.
            logger.setAdditivity(true);
        }

        LOGGER_MAP.put(loggerName, logger);
        return logger;
    }

    private static String getFilenamePattern(final String tag) {
        return new StringBuilder(getLogRootDir()).append(NETCONF_LOG_FILE_NAME_PREFIX)
                .append(StringUtils.replaceEach(tag, CHARS_TO_BE_REPLACED, CHARS_TO_BE_USED))
                .append(ROLLING_FILENAME_PATTERN)
                .toString();
    }

    /**
     * Appends the given suffix to the {@link #NETCONF_STANDALONE_LOGGER} appender NAME.
     *
     * @param tag A {@code String} containing the suffix.
     * @return the new appender NAME.
     */
    public static String getLoggerName(final String tag) {
        // Example: tag "a:b" gives "Netconf_Standalone_Logger_a_b"; a null tag gives
        // "Netconf_Standalone_Logger_null", because concatenation turns null into "null".
        return NETCONF_STANDALONE_LOGGER + '_' + StringUtils.replaceEach(tag, CHARS_TO_BE_REPLACED, CHARS_TO_BE_USED);
    }

    public static PowerLoggerLevel getLoggerLevel() {
        final String newLogLevel = System.getProperty(NETCONF_STANDALONE_LOG_LEVEL);
        final String logLevel;

        if (!StringUtils.isBlank(newLogLevel)) {
            logLevel = newLogLevel;
        } else { // Default to DEFAULT_LOG_LEVEL if not set.
            logLevel = DEFAULT_LOG_LEVEL;
        }

        // Matching ignores case, so "info" is accepted; an unknown value falls back to DEBUG
        // instead of throwing.
        if (Arrays.stream(PowerLoggerLevel.values()).anyMatch(level -> level.name().equalsIgnoreCase(logLevel))) {
            return PowerLoggerLevel.valueOf(StringUtils.upperCase(logLevel));
        }
        return PowerLoggerLevel.DEBUG;
    }

    /**
     * Returns the file path corresponding to the given suffix.
     *
     * @param tag A {@code String}.
     * @return a String representing the file path for the given suffix.
     */
    public static String getStandaloneLogPath(final String tag) {
        final String netconfLogFileRootDir = getLogRootDir();

        // Example: root "/tmp" and tag "x" give "/tmp/netconf/netconf.standalone.x.log"; the
        // prefix adds a "/netconf" subdirectory.
        return new StringBuilder(netconfLogFileRootDir).append(NETCONF_LOG_FILE_NAME_PREFIX)
                .append(StringUtils.replaceEach(tag, CHARS_TO_BE_REPLACED, CHARS_TO_BE_USED))
                .append(NETCONF_LOG_FILE_NAME_SUFFIX)
                .toString();
    }

    public static boolean isStandaloneLogging() {
        final String standalone = System.getProperty(NETCONF_STANDALONE_LOG_ENABLE);
        if (StringUtils.isBlank(standalone)) {
            return false;
        }

        // Anything other than a case-insensitive "true" counts as disabled.
        return Boolean.parseBoolean(standalone.trim());
    }

    public static boolean isGetSchemaLoggingEnabled() {
        final String getSchemaLoggingEnabled = System.getProperty(NETCONF_STANDALONE_GET_SCHEMA);
        if (StringUtils.isBlank(getSchemaLoggingEnabled)) {
            return false;
        }

        return Boolean.parseBoolean(getSchemaLoggingEnabled.trim());
    }
}
