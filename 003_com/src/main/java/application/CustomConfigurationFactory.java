/*
 * Builds the Log4j 2 configuration in code: as a ConfigurationFactory plugin for every
 * configuration type, each getConfiguration call builds a fresh configuration instead of reading a
 * file. Levels and the log directory are read from Properties on every build. A console appender
 * and three file appenders are then declared. The 'application' logger writes to cli.log, one
 * transport class logger writes to netconf.log, and every other logger goes through the root
 * logger to netconf_debug.log.
 */
package application;

import java.net.URI;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.ConfigurationFactory;
import org.apache.logging.log4j.core.config.ConfigurationSource;
import org.apache.logging.log4j.core.config.Order;
import org.apache.logging.log4j.core.config.builder.api.AppenderComponentBuilder;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilder;
import org.apache.logging.log4j.core.config.builder.api.LoggerComponentBuilder;
import org.apache.logging.log4j.core.config.builder.impl.BuiltConfiguration;
import org.apache.logging.log4j.core.config.plugins.Plugin;

@Plugin(name = "CustomConfigurationFactory",
        category = ConfigurationFactory.CATEGORY)
@Order(50)
public class CustomConfigurationFactory extends ConfigurationFactory {

    /**
     * Each level starts at ERROR and keeps the last applied value, because Level.toLevel falls
     * back to it when a property is unset or is not a level name.
     */
    private static Level cliLevel = Level.ERROR;
    private static Level netconfLevel = Level.ERROR;
    private static Level debugLevel = Level.ERROR;
    private static String logDir = "${env:HOME}";

    static Configuration createConfiguration(final String name, ConfigurationBuilder<BuiltConfiguration> builder) {
        // Must run first, because the appender and logger definitions below read the fields it
        // sets.
        getSysProps(); //get system properties for log level and saving log to disk

        builder.setConfigurationName(name);
        // Limits Log4j's own internal status output to ERROR and above.
        builder.setStatusLevel(Level.ERROR);
        AppenderComponentBuilder console = builder.newAppender("Console", "Console");
        console.addAttribute("target", ConsoleAppender.Target.SYSTEM_OUT);
        // Every appender uses this pattern: an ISO8601 timestamp, the level padded to five
        // characters, the thread context 'id' entry, and the message.
        console.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(console);
        AppenderComponentBuilder cli = builder.newAppender("Cli", "File");
        // File paths are joined to logDir with '/', so all three log files share one directory.
        cli.addAttribute("fileName", logDir + "/cli.log");
        cli.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(cli);
        AppenderComponentBuilder netconf = builder.newAppender("Netconf", "File");
        netconf.addAttribute("fileName", logDir + "/netconf.log");
        netconf.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(netconf);
        AppenderComponentBuilder debug = builder.newAppender("Debug", "File");
        debug.addAttribute("fileName", logDir + "/netconf_debug.log");
        debug.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(debug);
        LoggerComponentBuilder netconfLogger = builder.newLogger("com.ericsson.commonlibrary.netconf.transport.AbstractBaseTransport",
                netconfLevel);
        netconfLogger.add(builder.newAppenderRef("Netconf"));
        // Additivity off keeps these events away from the root logger, so transport output goes
        // only to netconf.log and not also to netconf_debug.log.
        netconfLogger.addAttribute("additivity", false);
        builder.add(netconfLogger);
        LoggerComponentBuilder cliLogger = builder.newLogger("application", cliLevel);
        cliLogger.add(builder.newAppenderRef("Cli"));
        // Likewise keeps 'application' events in cli.log only.
        cliLogger.addAttribute("additivity", false);
        builder.add(cliLogger);

        // Root receives every logger not configured above, at debugLevel, and writes to the debug
        // file.
        builder.add(builder.newRootLogger(debugLevel).add(builder.newAppenderRef("Debug")));

        return builder.build();
    }

    @Override
    protected String[] getSupportedTypes() {
        // '*' makes this factory a candidate for any configuration file type.
        return new String[]{"*"};
    }

    @Override
    public Configuration getConfiguration(final LoggerContext loggerContext, final ConfigurationSource source) {
        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        // The source's contents are never read; its string form only names the built
        // configuration.
        return createConfiguration(source.toString(), builder);
    }

    @Override
    public Configuration getConfiguration(final LoggerContext loggerContext, final String name, final URI configLocation) {
        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        return createConfiguration(name, builder);
    }

    /**
     * Runs on each build, so changed Properties values take effect the next time Log4j
     * reconfigures.
     */
    private static void getSysProps() {
        cliLevel = Level.toLevel(Properties.getCliLog(), cliLevel);
        debugLevel = Level.toLevel(Properties.getDebugLog(), debugLevel);
        netconfLevel = Level.toLevel(Properties.getNetconfLog(), netconfLevel);
        System.setProperty("netconf.logLevel", "100"); //enabling all netconf raw data log
        logDir = Properties.getLogDir();
    }

}
