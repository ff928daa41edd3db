/*
 * Builds a Log4j 2 configuration in code instead of reading one from a file: a console appender,
 * two size-rolled file appenders, and loggers that route events to them. Both getConfiguration
 * overloads create a fresh builder and hand it to createConfiguration. That method first refreshes
 * the static levels and log directory from Properties, so each configuration built reflects the
 * property values current at that moment. The static fields are shared state, written by
 * getSysProps and read by the builder steps that follow it.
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
import org.apache.logging.log4j.core.config.builder.api.ComponentBuilder;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilder;
import org.apache.logging.log4j.core.config.builder.api.LoggerComponentBuilder;
import org.apache.logging.log4j.core.config.builder.impl.BuiltConfiguration;
import org.apache.logging.log4j.core.config.plugins.Plugin;

/**
 * Registered as a ConfigurationFactory plugin with Order 50, which Log4j uses to rank this factory
 * against other factories.
 */
@Plugin(name = "CustomConfigurationFactory", category = ConfigurationFactory.CATEGORY)
@Order(50)
public class CustomConfigurationFactory extends ConfigurationFactory {

    /**
     * Each level starts at ERROR and serves as the fallback in getSysProps, so a missing or
     * unparseable property keeps the previous value.
     */
    private static Level cliLevel = Level.ERROR;
    private static Level netconfLevel = Level.ERROR;
    private static Level debugLevel = Level.ERROR;
    /**
     * This Log4j environment lookup is only a starting value, because getSysProps replaces logDir
     * on every build.
     */
    private static String logDir = "${env:HOME}";

    static Configuration createConfiguration(final String name, ConfigurationBuilder<BuiltConfiguration> builder) {
        // Must run first, since the appender file names below concatenate logDir and the loggers
        // read the level fields.
        getSysProps();
        builder.setConfigurationName(name);
        builder.setStatusLevel(Level.ERROR);
        AppenderComponentBuilder console = builder.newAppender("Console", "Console");
        console.addAttribute("target", ConsoleAppender.Target.SYSTEM_OUT);
        console.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(console);

        // The file rolls at 50MB and keeps at most two old files, named by %i, for example
        // cli-1.log and cli-2.log.
        ComponentBuilder triggeringPolicyCli = builder.newComponent("Policies");
        triggeringPolicyCli
                .addComponent(builder.newComponent("SizeBasedTriggeringPolicy").addAttribute("size", "50MB"));
        ComponentBuilder strategyCli = builder.newComponent("DefaultRolloverStrategy");
        strategyCli.addAttribute("max", "2");
        AppenderComponentBuilder cli = builder.newAppender("Cli", "RollingFile");
        cli.addComponent(triggeringPolicyCli);
        cli.addComponent(strategyCli);
        // createOnDemand delays creating the file until the first event is written.
        cli.addAttribute("createOnDemand", true);
        cli.addAttribute("fileName", logDir + "/cli.log");
        cli.addAttribute("filePattern", logDir + "/cli-%i.log");
        cli.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(cli);

        ComponentBuilder triggeringPolicyDebug = builder.newComponent("Policies");
        triggeringPolicyDebug
                .addComponent(builder.newComponent("SizeBasedTriggeringPolicy").addAttribute("size", "50MB"));
        ComponentBuilder strategyDebug = builder.newComponent("DefaultRolloverStrategy");
        strategyDebug.addAttribute("max", "2");
        AppenderComponentBuilder debug = builder.newAppender("Debug", "RollingFile");
        debug.addComponent(triggeringPolicyDebug);
        debug.addComponent(strategyDebug);
        debug.addAttribute("createOnDemand", true);
        debug.addAttribute("fileName", logDir + "/netconf_debug.log");
        debug.addAttribute("filePattern", logDir + "/netconf_debug-%i.log");
        debug.add(builder.newLayout("PatternLayout")
                .addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(debug);

        LoggerComponentBuilder netconfLogger = builder.newLogger("com.ericsson.commonlibrary.netconf.transport.AbstractBaseTransport", netconfLevel);
        netconfLogger.add(builder.newAppenderRef("Cli"));
        // Turning additivity off keeps these events out of the root logger, so they go only to
        // cli.log and not also to netconf_debug.log.
        netconfLogger.addAttribute("additivity", false);
        builder.add(netconfLogger);
        LoggerComponentBuilder cliLogger = builder.newLogger("application", cliLevel);
        cliLogger.add(builder.newAppenderRef("Cli"));
        cliLogger.addAttribute("additivity", false);
        builder.add(cliLogger);
        // The root logger catches every logger not configured above, at debugLevel, and writes to
        // netconf_debug.log.
        builder.add(builder.newRootLogger(debugLevel).add(builder.newAppenderRef("Debug")));
        return builder.build();
    }

    @Override
    protected String[] getSupportedTypes() {
        // "*" makes this factory accept a configuration source of any file type.
        return new String[]{"*"};
    }

    @Override
    public Configuration getConfiguration(final LoggerContext loggerContext, final ConfigurationSource source) {

        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        // Only the source's string form is used, as the configuration name; the source content is
        // never read.
        return createConfiguration(source.toString(), builder);

    }

    @Override
    public Configuration getConfiguration(LoggerContext loggerContext, String name, URI configLocation) {
        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        return createConfiguration(name, builder);
    }

    private static void getSysProps() {
        // Level.toLevel returns the second argument when the string is null or not a level name,
        // so "debug" gives DEBUG while "foo" keeps ERROR.
        cliLevel = Level.toLevel(Properties.getCliLog(), cliLevel);
        debugLevel = Level.toLevel(Properties.getDebugLog(), debugLevel);
        netconfLevel = Level.toLevel(Properties.getNetconfLog(), netconfLevel);
        System.setProperty("netconf.logLevel", "100");
        logDir = Properties.getLogDir();
    }
}
