/*
 * Builds the whole Log4j 2 configuration in code instead of reading a file: whatever source or
 * name Log4j passes in, the result is the same console appender, two size-rolled file appenders
 * and three loggers. createConfiguration first refreshes the static level and directory fields
 * from Properties, then adds the appenders, and only then the loggers that refer to them by
 * appender name. Main installs this factory through ConfigurationFactory.setConfigurationFactory
 * before it asks for its first logger, so the levels read from Properties apply from the first
 * logged line.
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

@Plugin(name = "CustomConfigurationFactory", category = ConfigurationFactory.CATEGORY)
@Order(50)
public class CustomConfigurationFactory extends ConfigurationFactory {

    /**
     * All three levels start at ERROR and are overwritten in getSysProps, which passes the current
     * value as the fallback to Level.toLevel, so a missing or unparseable property keeps the
     * previous level.
     */
    private static Level cliLevel = Level.ERROR;
    private static Level netconfLevel = Level.ERROR;
    private static Level debugLevel = Level.ERROR;
    /**
     * The default is a Log4j lookup resolved against the HOME environment variable; getSysProps
     * replaces it with Properties.getLogDir() on every build.
     */
    private static String logDir = "${env:HOME}";

    /**
     * Both file appenders roll by size: once cli.log passes 100MB it is renamed to cli-1.log and
     * then cli-2.log, and at most two rolled files are kept. createOnDemand delays creating a file
     * until its first event.
     */
    static Configuration createConfiguration(final String name, final ConfigurationBuilder<BuiltConfiguration> builder) {

        getSysProps();

        builder.setConfigurationName(name);
        builder.setStatusLevel(Level.ERROR);
        AppenderComponentBuilder console = builder.newAppender("Console", "Console");
        console.addAttribute("target", ConsoleAppender.Target.SYSTEM_OUT);
        console.add(builder.newLayout("PatternLayout").addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(console);

        ComponentBuilder triggeringPolicyCli = builder.newComponent("Policies");
        triggeringPolicyCli.addComponent(builder.newComponent("SizeBasedTriggeringPolicy").addAttribute("size", "100MB"));
        ComponentBuilder strategyCli = builder.newComponent("DefaultRolloverStrategy");
        strategyCli.addAttribute("max", "2");
        AppenderComponentBuilder cli = builder.newAppender("Cli", "RollingFile");
        cli.addComponent(triggeringPolicyCli);
        cli.addComponent(strategyCli);
        cli.addAttribute("createOnDemand", true);
        cli.addAttribute("fileName", logDir + "/cli.log");
        cli.addAttribute("filePattern", logDir + "/cli-%i.log");
        cli.add(builder.newLayout("PatternLayout").addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(cli);

        ComponentBuilder triggeringPolicyDebug = builder.newComponent("Policies");
        triggeringPolicyDebug.addComponent(builder.newComponent("SizeBasedTriggeringPolicy").addAttribute("size", "100MB"));
        ComponentBuilder strategyDebug = builder.newComponent("DefaultRolloverStrategy");
        strategyDebug.addAttribute("max", "2");
        AppenderComponentBuilder debug = builder.newAppender("Debug", "RollingFile");
        debug.addComponent(triggeringPolicyDebug);
        debug.addComponent(strategyDebug);
        debug.addAttribute("createOnDemand", true);
        debug.addAttribute("fileName", logDir + "/netconf_debug.log");
        debug.addAttribute("filePattern", logDir + "/netconf_debug-%i.log");
        debug.add(builder.newLayout("PatternLayout").addAttribute("pattern", "%d{ISO8601} %-5p %X{id} %m\n"));
        builder.add(debug);

        // With additivity off, events from this transport class and from the application package
        // go only to the Cli file and are not copied to the root logger's Debug file.
        LoggerComponentBuilder netconfLogger = builder.newLogger("com.ericsson.commonlibrary.netconf.transport.AbstractBaseTransport",
                                                                 netconfLevel);
        netconfLogger.add(builder.newAppenderRef("Cli"));
        netconfLogger.addAttribute("additivity", false);
        builder.add(netconfLogger);

        LoggerComponentBuilder cliLogger = builder.newLogger("application", cliLevel);
        cliLogger.add(builder.newAppenderRef("Cli"));
        cliLogger.addAttribute("additivity", false);
        builder.add(cliLogger);

        // Every other logger falls through to the root logger, which writes at debugLevel into
        // netconf_debug.log.
        builder.add(builder.newRootLogger(debugLevel).add(builder.newAppenderRef("Debug")));
        return builder.build();
    }

    @Override
    protected String[] getSupportedTypes() {
        // The wildcard type makes Log4j consult this factory whatever configuration file extension
        // it finds.
        return new String[]{"*"};
    }

    @Override
    public Configuration getConfiguration(LoggerContext loggerContext, ConfigurationSource source) {
        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        // Only the string form of the source is used, as the configuration name; its contents are
        // never read.
        return createConfiguration(source.toString(), builder);
    }

    @Override
    public Configuration getConfiguration(LoggerContext loggerContext, String name, URI configLocation) {
        ConfigurationBuilder<BuiltConfiguration> builder = newConfigurationBuilder();
        return createConfiguration(name, builder);
    }

    private static void getSysProps() {

        cliLevel = Level.toLevel(Properties.getCliLog(), cliLevel);
        debugLevel = Level.toLevel(Properties.getDebugLog(), debugLevel);
        netconfLevel = Level.toLevel(Properties.getNetconfLog(), netconfLevel);
        System.setProperty("netconf.logLevel", "100");
        logDir = Properties.getLogDir();
    }
}
