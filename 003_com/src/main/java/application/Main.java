/*
 * Runs an interactive NETCONF/YANG shell on standard input. It reads prompt settings from
 * properties, installs a custom log4j configuration, builds the command grammar with
 * getCommandLineConfig, and then loops. Each non-empty line is parsed by a CommandLineParser,
 * turned into a Command by a CommandFactory, and executed. After each line the prompt is rebuilt,
 * because the parser's current mode may have changed. The loop ends on end of input or an exact
 * "exit"; then every client held by the shared ClientManager is disconnected.
 */
package application;

import application.CommandLineConfig.CmdConfig;
import application.CommandLineConfig.RegexCmdConfig;
import application.CommandLineParser.CommandLineParseResult;
import application.commands.Command;
import application.commands.CommandFactory;

import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLoggerLevel;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.logging.log4j.core.config.ConfigurationFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Interactive command line entry point of the Yang Browser.
 */
public class Main {

    /**
     * Assigned in main only after the custom logging configuration factory is installed, so it is
     * null before main runs.
     */
    public static Logger log = null;

    /**
     * Used in place of a missing CLI prompt property, which also sets noPromptSet.
     */
    private static final String DEFAULT_PROMPT = ">";

    private static ClientManager manager;
    private static CommandFactory commandFactory;

    /**
     * True only when the properties supplied no prompt; in "configure" mode the prompt then
     * becomes the mode alias in parentheses followed by ">", so an alias "c" gives "(c)>".
     */
    private static boolean noPromptSet = false;
    /**
     * Template in which "$mode" is replaced by the parser's current mode alias each time the
     * prompt is rebuilt.
     */
    private static String prompt = DEFAULT_PROMPT;
    /**
     * When non-empty, printed on its own line above the prompt, with the same "$mode"
     * substitution.
     */
    private static String prePrompt = "";

    /**
     * Main.
     *
     * @param args optional arguments
     *
     * @throws IOException when reading the input fails
     */
    public static void main(final String[] args) throws IOException {

        // Shown in the welcome banner on standard output and in the log.
        final String version = "2.37";

        // Properties must be loaded before the prompt getters below are read.
        Properties.readProperties();
        prePrompt = Properties.getPrePrompt();
        prompt = Properties.getCliPrompt();

        if (prompt == null) {
            noPromptSet = true;
            prompt = DEFAULT_PROMPT;
        }
        // Installed before the first logger is obtained below, so that log4j picks up this
        // configuration when it initialises.
        final CustomConfigurationFactory factory = new CustomConfigurationFactory();
        ConfigurationFactory.setConfigurationFactory(factory);

        NetconfStandaloneLoggerUtil.setStandalone(false);
        NetconfStandaloneLoggerUtil.setLoggerLevel(PowerLoggerLevel.OFF);
        log = LoggerFactory.getLogger(Main.class);
        log.info("**** Welcome to the Yang Browser (version " + version + ")");
        System.out.println("**** Welcome to the Yang Browser (version " + version + ")");

        // The grammar is built once; the parser keeps the current mode that the prompt refers to.
        final CommandLineConfig config = getCommandLineConfig();
        final CommandLineParser cmdParser = new CommandLineParser(config);

        // One manager is shared by every command through the factory, and it is read again after
        // the loop to disconnect its clients.
        manager = new ClientManager();
        commandFactory = new CommandFactory(manager);

        // Initial prompt from the templates, e.g. prompt "$mode>" with alias "x" prints "x>".
        String printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
        String printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
        if (printPrePrompt.isEmpty()) {
            System.out.print(printPrompt);
        } else {
            System.out.print(printPrePrompt + System.getProperty("line.separator") + printPrompt);
        }
        // readLine returns null at end of input, which ends the loop just like "exit".
        final BufferedReader bufferReader = new BufferedReader(new InputStreamReader(System.in));
        String line = bufferReader.readLine();
        // Only an exact "exit" stops the loop; " exit" or "EXIT" is parsed as an ordinary command.
        while (line != null && !"exit".equals(line)) {

            // Empty lines skip parsing and logging and just reprint the prompt.
            if (line.isEmpty()) {
                System.out.print(printPrePrompt + System.getProperty("line.separator") + printPrompt);
                line = bufferReader.readLine();
                continue;
            }

            try {
                // The line is logged with its prompt and echoed to standard output, so piped input
                // still shows each command in the output.
                log.info(printPrompt + line);
                System.out.println(line);
                // Parse errors surface as IllegalArgumentException and land in the outer catch
                // below.
                final CommandLineParseResult result = cmdParser.parseArgs(line);
                log.info("" + result);
                try {
                    // An unknown command only produces a log entry; nothing is printed for the
                    // user.
                    final Command cmd = commandFactory.newCommand(result);
                    cmd.execute();
                } catch (final UnsupportedCommandException ex) {
                    log.info("Unrecognized command '" + result.command + "'.");
                } finally {
                    // Refresh the prompt, the command may have changed the mode
                    if ("configure".equals(cmdParser.getMode())) {
                        // With no configured prompt there is no "$mode" to replace, so the alias
                        // is put in front of the default prompt instead.
                        if (noPromptSet) {
                            printPrompt = "(" + cmdParser.getModeAlias() + ")" + prompt;
                        } else {
                            printPrompt = prompt.replace("$mode",
                                                         cmdParser.getModeAlias());
                        }
                        // An empty pre-prompt stays empty, so no extra line is printed before the
                        // prompt.
                        if (!prePrompt.isEmpty()) {
                            printPrePrompt = prePrompt.replace("$mode",
                                                               cmdParser.getModeAlias());
                        }
                    } else if ("end".equals(result.command)) {
                        // Rebuilds both templates from the current alias; this runs even when the
                        // command threw, because it sits in a finally block.
                        printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                        printPrePrompt = prePrompt.replace("$mode",
                                                           cmdParser.getModeAlias());
                    } else {
                        // Every other mode uses plain template substitution, so a prompt without
                        // "$mode" stays fixed.
                        printPrompt = prompt.replace("$mode",
                                                     cmdParser.getModeAlias());
                        printPrePrompt = prePrompt.replace("$mode",
                                                           cmdParser.getModeAlias());
                    }
                }
            } catch (final IllegalArgumentException e) {
                // Argument problems are logged with their stack trace but not shown on the
                // console.
                log.info("A problem occured.", e);
            } catch (final NetconfYangException e) {
                // Walks to the innermost cause so that the printed message is the root one; for a
                // chain A caused by B caused by C, C's message is printed.
                Throwable ex = e;
                while (ex.getCause() != null) {
                    ex = ex.getCause();
                }
                log.error("ERROR: NetconfException occured.", e);
                // Root messages starting with "Authentication failure" are shortened to a fixed
                // line; any other message is printed as is, which may be "null".
                if (ex.getMessage() != null && ex.getMessage().startsWith("Authentication failure")) {
                    System.out.println("ERROR: Authentication failure");
                } else {
                    System.out.println("ERROR: " + ex.getMessage());
                }
            } catch (final RuntimeException e) {
                // Any other runtime failure is reported and the loop keeps reading, so one bad
                // command does not end the session.
                log.info("An unknown problem occurred. ", e);
                System.out.println("An unknown problem '" + e.getMessage() + "' occured. Please check log for details.");
            }

            // The prompt is reprinted after every processed line, using the values rebuilt in the
            // finally block.
            if (printPrePrompt.isEmpty()) {
                System.out.print(printPrompt);
            } else {
                System.out.print(printPrePrompt + System.getProperty("line.separator") + printPrompt);
            }
            line = bufferReader.readLine();
        }
        // Each client is disconnected on its own, so a failure on one is logged and the remaining
        // clients are still tried.
        for (final NetconfSingleHostClient client : manager.getClients()) {
            try {
                client.disconnect();
            } catch (final Exception e) {
                log.info("Unable to disconnect client '{}'.", client.host, e);
            }
        }
    }

    @SuppressWarnings("checkstyle:MethodLength")
    private static CommandLineConfig getCommandLineConfig() {
        final CommandLineConfig config = new CommandLineConfig();
        // Help text for the default mode as a whole.
        config.addHelp("Exec mode. This mode is read only and can only do MO lookup operations.");

        CmdConfig c = new CmdConfig("connect");
        c.addOption("port", "P", "Connection port number.");
        c.addOption("password", "p", "Password for user.");
        // Going by the help line, options given a fourth argument of true, such as --tls and
        // --no_download, appear without a value, while the others take one.
        c.addOption("tls", "T", "Use ssh instead of tls.", true);
        c.addOption("keyfile", "k", "Private key.");
        c.addOption("cert", "c", "X509 certificate.");
        c.addOption("pkcs_keystore", "K", "PKCS12 keystore containing both key and certificate.");
        c.addOption("passphrase", "w", "Password for keyfile or keystore.");
        c.addOption("cacert", "C", "Trusted Certificate, eg. root CA.");
        c.addOption("no_download", "m", "Download the Managed Object Model during connect", true);
        c.addOption("struct-file", "s", "File with MOs to parse as struct");
        c.addHelp("connect [--no_download] [--password secret] [--port port] [--tls] [-k <keyfile>] " + "[-c <cert>] [-K <pkcs_keystore>] [-w <passphrase>] [-C <CA cert>] user@host"); // Custom help
        config.addCommand(c);

        c = new CmdConfig("mom");
        c.addHelp("mom - download MOM.");
        config.addCommand(c);

        final CmdConfig show = new CmdConfig("show");
        show.addOption("verbose", "v", "Show all attributes.", true);
        show.addOption("recursive", "r", "Show MO children.", true);
        show.addOption("moc", "m", "For moc.");
        show.addOption("property", "p", "Show property");
        show.addHelp("show [-rv] [-m moc] [-p property] [MO] [-m moc] [-p property]");

        // Subcommand keyed by a regex for an MO LDN of comma-separated key=value pairs:
        // "A=1,B=x/y" matches, while "A=1," and "A" do not.
        CmdConfig subshow = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
        subshow.addOption("moc", "m", "For moc.");
        subshow.addOption("property", "p", "Show property");
        subshow.addHelp("show [-r] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        show.addCmdConfig(subshow);

        config.addCommand(show);

        // Needs at least one "key=value," followed by a final word with an optional value:
        // "A=1,reset" matches and "A=1" does not. The options are dynamic, and the command is
        // bound to the "exec" mode.
        final RegexCmdConfig accConfig = new RegexCmdConfig("action", "^([\\w]+=[-\\.\\w\\/]+,)+[\\w]+(=[-\\.\\w\\/]+)*$");
        accConfig.useDynamicOptions();
        accConfig.addHelp("Run node action.");
        config.addRegexCommand(accConfig, "exec");

        // SHOW CONFIG
        final CmdConfig showConfig = new CmdConfig("show-config");
        showConfig.addOption("verbose", "v", "Show all attributes.", true);
        showConfig.addOption("recursive", "r", "Show MO children.", true);
        showConfig.addOption("moc", "m", "For moc.");
        showConfig.addOption("property", "p", "Show property");
        showConfig.addHelp("show-config [-rv] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        // A new object, not the one used for show, so this help text does not overwrite show's
        // subcommand help.
        subshow = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
        subshow.addOption("moc", "m", "For moc.");
        subshow.addOption("property", "p", "Show property");
        subshow.addHelp("show-config [-r] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        showConfig.addCmdConfig(subshow);
        config.addCommand(showConfig);

        final CmdConfig showMib = new CmdConfig("show-mib");
        show.addHelp("show-mib <LDN>");
        config.addCommand(showMib);

        c = new CmdConfig("set");
        config.addCommand(c);

        final CmdConfig host = new CmdConfig("host");
        host.addHelp("host [host]");
        config.addCommand(host);

        c = new CmdConfig("disconnect");
        c.addHelp("disconnect [host|all]");
        config.addCommand(c);

        // OPEN LOOP

        final CmdConfig olSetCommand = new CmdConfig("merge");
        olSetCommand.addHelp("merge <MO LDN> <attribute>=<value>");
        config.addCommand(olSetCommand);

        c = new CmdConfig("create");
        olSetCommand.addHelp("create <MO LDN> <attribute>=<value>");
        config.addCommand(c);

        final CmdConfig olNoCommand = new CmdConfig("no");
        olNoCommand.addHelp("no <MO LDN> [<attribute>]");
        config.addCommand(olNoCommand);

        // Plain "action" command with dynamic options, registered next to the regex-based action
        // command above.
        c = new CmdConfig("action");
        c.useDynamicOptions();
        olSetCommand.addHelp("action <MO LDN>,<action> <attributes>");
        config.addCommand(c);

        c = new CmdConfig("delete");
        olNoCommand.addHelp("delete <MO LDN> [<attribute>]");
        config.addCommand(c);

        c = new CmdConfig("end");
        olNoCommand.addHelp("This command does nothing.");
        config.addCommand(c);

        c = new CmdConfig("top");
        olNoCommand.addHelp("This command does nothing.");
        config.addCommand(c);

        // Configure mode
        config.addMode("configure", "Enter configuration mode.", "config");

        // From here on, commands are registered under the "configure" mode added just above.
        final CmdConfig commit = new CmdConfig("commit");
        commit.addHelp("Commit a configuration");
        config.addCommand(commit, "configure");

        c = new CmdConfig("merge");
        commit.addHelp("Commit a configuration");
        config.addCommand(c, "configure");

        c = new CmdConfig("create");
        commit.addHelp("Commit a configuration");
        config.addCommand(c, "configure");

        c = new CmdConfig("abort");
        c.addHelp("Exit configuration mode without committing the configuration.");
        config.addCommand(c, "configure");

        c = new CmdConfig("no");
        c.addHelp("Remove MO or attribute");
        config.addCommand(c, "configure");

        c = new CmdConfig("top");
        c.addHelp("Go to top.");
        config.addCommand(c, "configure");

        // These are the same objects used in the default mode, so their options and help are
        // shared by both modes.
        config.addCommand(show, "configure");
        config.addCommand(showMib, "configure");
        config.addCommand(showConfig, "configure");
        config.addCommand(host, "configure");

        return config;
    }
}
