/*
 * Runs an interactive command loop. It loads settings from Properties, sets up logging, and
 * declares every accepted command and option in a CommandLineConfig. It then reads lines from a
 * JLine terminal or plain standard input. Each non-empty line is logged with credentials masked,
 * parsed by CommandLineParser, turned into a Command by CommandFactory and executed, and then the
 * prompt is rebuilt from the parser's current mode. Errors from one line are reported and the loop
 * continues, in some cases after the current client is disconnected. On "exit" or end of input,
 * every client held by the ClientManager is disconnected.
 */
package application;

import application.CommandLineConfig.CmdConfig;
import application.CommandLineConfig.RegexCmdConfig;
import application.commands.Command;
import application.commands.CommandFactory;

import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLoggerLevel;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.logging.log4j.core.config.ConfigurationFactory;
import org.jline.reader.EndOfFileException;
import org.jline.reader.LineReader;
import org.jline.reader.LineReaderBuilder;
import org.jline.terminal.TerminalBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the main class of the YangBrowser application.
 */
public class Main {

    /**
     * Assigned in main only after the custom log4j configuration factory is installed, so it is
     * null before that point.
     */
    public static Logger log = null;

    private static final String DEFAULT_PROMPT = ">";

    /**
     * Shared by the command factory, the error handlers that disconnect its current client, and
     * the final loop that disconnects all of its clients.
     */
    private static ClientManager manager;
    private static CommandFactory commandFactory;
    /**
     * True when no CLI prompt property exists; in configure mode the prompt is then built as
     * "(alias)" plus the default prompt instead of by a $mode substitution.
     */
    private static boolean noPromptSet = false;
    /**
     * Prompt template read from the properties; any "$mode" in it is replaced by the parser's mode
     * alias whenever the prompt is rebuilt.
     */
    private static String prompt = ">";
    /**
     * Optional line shown above the prompt, also with "$mode" substitution; when empty,
     * constructPrompt shows only the prompt.
     */
    private static String prePrompt = "";
    /**
     * Exactly one of the two readers is created in main, chosen by the enable-shell property, and
     * readLine uses the same property to pick which one to read from.
     */
    private static BufferedReader bufferedReader;
    private static LineReader lineReader;

    /**
     * Method to build the prompt string
     */
    private static String constructPrompt(final String printPrePrompt, final String printPrompt) {
        // For example, a pre-prompt "node" and a prompt ">" give "node", the platform line
        // separator, then ">"; an empty pre-prompt gives just ">".
        return printPrePrompt.isEmpty() ? printPrompt : printPrePrompt + System.getProperty("line.separator") + printPrompt;
    }

    /**
     * Method to read input from either console shell (when enableShell is true), or from standard input otherwise.
     */
    private static String readLine(final String prompt) throws IOException {
        // Both readers return null at end of input, which the caller treats as the end of the
        // session.
        String line = "";
        if (Properties.getEnableShell()) {
            try {
                line = lineReader.readLine(prompt);
            } catch (final EndOfFileException e) {
                // JLine signals end of input with EndOfFileException instead of null, so it is
                // mapped to null here to end the session the same way as the standard-input path.
                line = null;
            }
        } else {
            // BufferedReader has no prompt support, so the prompt is printed without a newline
            // before blocking on the read.
            System.out.print(prompt);
            line = bufferedReader.readLine();
        }
        return line;
    }

    /**
     * The main method. Entry point for the program.
     */
    public static void main(final String[] args) throws IOException {

        // Must run first, because the prompts and the choice between terminal and standard input
        // below are all read from these properties.
        Properties.readProperties();

        prePrompt = Properties.getPrePrompt();

        prompt = Properties.getCliPrompt();
        // A missing prompt property falls back to ">" and is remembered in noPromptSet, which
        // changes how the configure-mode prompt is built.
        if (prompt == null) {
            noPromptSet = true;
            prompt = DEFAULT_PROMPT;
        }

        // Registered before LoggerFactory.getLogger is called below, so the first logger is
        // created under this log4j configuration.
        ConfigurationFactory factory = new CustomConfigurationFactory();
        ConfigurationFactory.setConfigurationFactory(factory);

        NetconfStandaloneLoggerUtil.setStandalone(false);
        NetconfStandaloneLoggerUtil.setLoggerLevel(PowerLoggerLevel.OFF);

        log = LoggerFactory.getLogger(Main.class);

        log.info("**** Welcome to the Yang Browser (version 2.92)");
        System.out.println("**** Welcome to the Yang Browser (version 2.92)");

        // Built once; the parser keeps this configuration and tracks the current mode, which later
        // decides how the prompt is rebuilt.
        CommandLineConfig config = getCommandLineConfig();

        CommandLineParser cmdParser = new CommandLineParser(config);

        manager = new ClientManager();
        commandFactory = new CommandFactory(manager);

        // The initial prompts use the alias of the parser's starting mode.
        String printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
        String printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
        if (Properties.getEnableShell()) {
            lineReader = LineReaderBuilder.builder().terminal(TerminalBuilder.terminal()).build();
        } else {
            bufferedReader = new BufferedReader(new InputStreamReader(System.in));
        }

        // The first line is read before the loop; each later read happens at the end of an
        // iteration or in the empty-line branch.
        String line = readLine(constructPrompt(printPrePrompt, printPrompt));

        // The loop ends on the exact text "exit" or at end of input; leading or trailing spaces make
        // "exit" an ordinary command line.
        while (line != null && !"exit".equals(line)) {
            // Only a truly empty line is skipped without logging or parsing; a line of spaces
            // still goes to the parser.
            if (line.isEmpty()) {
                line = readLine(constructPrompt(printPrePrompt, printPrompt));
                continue;
            }

            // The masking below turns "--password value" or whitespace plus "-p value" into
            // "--password ******** ", and does the same for --passphrase and -w; for example
            // "--password secret user@h" is logged as "--password ******** user@h". A value
            // attached to the flag, as in "-psecret", does not match the pattern.
            try {
                // Mask passwords and passphrases before logging the command line
                log.info(printPrompt + line.replaceAll("--password\\s+\\S*(\\s|$)|\\s-p\\s+\\S*(\\s|$)", "--password ******** ").replaceAll("--passphrase\\s+\\S*(\\s|$)|\\s-w\\s+\\S*(\\s|$)",
                        "--passphrase ******** "));
                // Echoes the line as typed so it appears in the output next to the command's
                // results.
                System.out.println(line);

                // Parsing can change the parser's mode, which the finally block below reads to
                // rebuild the prompt.
                CommandLineParser.CommandLineParseResult result = cmdParser.parseArgs(line);

                log.info("" + result);
                try {
                    // An unknown command name is only logged. An IllegalArgumentException from
                    // creating or running the command is printed as "ERROR: ..." and is handled
                    // here, not by the outer IllegalArgumentException handler.
                    Command command = commandFactory.newCommand(result);
                    command.execute();
                } catch (final UnsupportedCommandException e) {
                    log.info("Unrecognized command '" + result.command + "'.");
                } catch (final IllegalArgumentException e) {
                    System.out.println("ERROR: " + e.getMessage());
                } finally {
                    // Runs even when the command failed, so the prompt always follows the mode the
                    // parser is in after this line.
                    if ("configure".equals(cmdParser.getMode())) {
                        if (noPromptSet) {
                            // For example, with no prompt property and the alias "config", the
                            // prompt becomes "(config)>".
                            printPrompt = "(" + cmdParser.getModeAlias() + ")" + prompt;
                        } else {
                            printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                        }
                        if (!prePrompt.isEmpty()) {
                            printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                        }
                    } else {
                        if ("end".equals(result.command)) {
                            printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                            printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                        } else {
                            printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                            printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                        }
                    }
                }

            } catch (final UnrecoverableErrorException e) {
                // Raised from the parse or command steps; the manager's current client is
                // disconnected and the loop goes on to read the next line.
                log.info("Unable to recover due to {}. Link must be restarted.", e.getMessage());
                System.out.println("ERROR: Temporary exception, please retry. Additional Info: " + e.getMessage());
                manager.getClient().disconnect();
            } catch (ArrayIndexOutOfBoundsException e) {
                // An out-of-range index anywhere in this iteration is reported as a connection
                // that is not ready, and the current client is disconnected.
                log.info("NETCONF Message broken: ", e);
                System.out.println("ERROR: Connection is not ready.");
                manager.getClient().disconnect();
            } catch (final IllegalArgumentException e) {
                // Reached only by IllegalArgumentExceptions thrown outside the inner try, such as
                // from parsing; they are logged and not shown to the user.
                log.info("A problem occured.", e);
            } catch (final NetconfYangException e) {
                // Follows the cause chain to its deepest exception, whose message selects what the
                // user sees. For example, a root message starting with "Authentication failure"
                // prints only that fixed text.
                Throwable throwable = e;
                while (throwable.getCause() != null) {
                    throwable = throwable.getCause();
                }
                log.error("ERROR: NetconfException occured.", e);
                if (throwable.getMessage() != null && throwable.getMessage().startsWith("Authentication failure")) {
                    System.out.println("ERROR: Authentication failure");
                } else if (throwable.getMessage() != null && throwable.getMessage().startsWith("Condition with Lambda")) {
                    // For a root cause starting with "Condition with Lambda", only the direct
                    // cause's message is checked, and it is printed only when it starts with
                    // "Connection timed out"; otherwise nothing is shown to the user.
                    if (e.getCause().getMessage().startsWith("Connection timed out")) {
                        log.error("ERROR: " + e.getCause().getMessage());
                        System.out.println("ERROR: " + e.getCause().getMessage());
                    }
                } else {
                    System.out.println("ERROR: " + throwable.getMessage());
                }
            } catch (final RuntimeException e) {
                // Catch-all for other runtime failures; the message is shown, and the stack trace
                // goes only to the log.
                log.info("An unknown problem occurred. ", e);
                System.out.println("An unknown problem '" + e.getMessage() + "' occured. Please check log for details.");
            }
            // Rebuilt from the prompts that the finally block may have changed during this
            // iteration.
            line = readLine(constructPrompt(printPrePrompt, printPrompt));
        }

        // Each client is disconnected in its own try, so a failure is only logged and the
        // remaining clients are still disconnected.
        for (final NetconfSingleHostClient client : manager.getClients()) {
            try {
                client.disconnect();
            } catch (final Exception e) {
                log.info("Unable to disconnect client '{}'.", client.host, e);
            }
        }
    }

    /**
     * Builds the command line configuration and returns it.
     *
     * @return The newly built configuration.
     */
    private static CommandLineConfig getCommandLineConfig() {

        // Commands added without a mode name form the default command set; those added with
        // "configure" are available in the configure mode declared by addMode. The set, show,
        // show-mib, show-config and host objects are reused in both, while merge, create, no and
        // top get separate objects for configure mode.
        CommandLineConfig config = new CommandLineConfig();

        config.addHelp("Exec mode. This mode is read only and can only do MO lookup operations.");

        CmdConfig connect = new CmdConfig("connect");
        connect.addOption("port", "P", "Connection port number.");
        connect.addOption("password", "p", "Password for user.");
        // A trailing true appears on options that the help text writes without a value, such as
        // --tls, --no_download, --ecim and --yang.
        connect.addOption("tls", "T", "Use ssh instead of tls.", true);
        connect.addOption("keyfile", "k", "Private key.");
        connect.addOption("cert", "c", "X509 certificate.");
        connect.addOption("pkcs_keystore", "K", "PKCS12 keystore containing both key and certificate.");
        connect.addOption("passphrase", "w", "Password for keyfile or keystore.");
        connect.addOption("cacert", "C", "Trusted Certificate, eg. root CA.");
        connect.addOption("no_download", "m", "Download the Managed Object Model during connect", true);
        connect.addOption("struct-file", "s", "File with MOs to parse as struct");
        connect.addOption("hidden-models", "h", "Path to file with hidden models");
        connect.addOption("ecim", "e", "Use ECIM modeling", true);
        connect.addOption("yang", "y", "Use YANG modeling", true);
        connect.addHelp("connect [--no_download] [--password secret] [--port port] [--tls] [-k <keyfile>] [-c <cert>] [-K <pkcs_keystore>] "
            + "[-w <passphrase>] [-C <CA cert>] [--ecim | --yang] [-h --hidden-models] user@host");
        config.addCommand(connect);

        CmdConfig mom = new CmdConfig("mom");
        mom.addHelp("mom - download MOM.");
        config.addCommand(mom);

        CmdConfig show = new CmdConfig("show");
        show.addOption("verbose", "v", "Show all attributes.", true);
        show.addOption("recursive", "r", "Show MO children.", true);
        show.addOption("moc", "m", "For moc.");
        show.addOption("property", "p", "Show property");
        show.addHelp("show [-rv] [-m moc] [-p property] [MO] [-m moc] [-p property]");

        // Nested under show, this entry matches an MO path of one or more comma-separated
        // name=value pairs whose values may contain "-", "/", "." and ":". For example,
        // "A=1,B=x/y" matches.
        final CmdConfig subshow = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
        subshow.addOption("moc", "m", "For moc.");
        subshow.addOption("property", "p", "Show property");
        subshow.addHelp("show [-r] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        show.addCmdConfig(subshow);

        config.addCommand(show);

        // Matches one or more "name=value," parts followed by a final name with an optional value.
        // For example, "A=1,B=2,reset" matches; it is registered for the "exec" mode.
        final RegexCmdConfig accConfig = new RegexCmdConfig("action", "^([\\w]+=[-\\.\\w\\/]+,)+[\\w]+(=[-\\.\\w\\/]+)*$");
        accConfig.useDynamicOptions();
        accConfig.addHelp("Run node action.");
        config.addRegexCommand(accConfig, "exec");

        CmdConfig showConfig = new CmdConfig("show-config");
        showConfig.addOption("verbose", "v", "Show all attributes.", true);
        showConfig.addOption("recursive", "r", "Show MO children.", true);
        showConfig.addOption("moc", "m", "For moc.");
        showConfig.addOption("property", "p", "Show property");
        showConfig.addHelp("show-config [-rv] [-m moc] [-p property] [MO] [-m moc] [-p property]");

        final CmdConfig subShowConfig = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
        subShowConfig.addOption("moc", "m", "For moc.");
        subShowConfig.addOption("property", "p", "Show property");
        subShowConfig.addHelp("show-config [-r] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        showConfig.addCmdConfig(subShowConfig);

        config.addCommand(showConfig);

        CmdConfig showMib = new CmdConfig("show-mib");
        showMib.addHelp("show-mib <LDN>");
        config.addCommand(showMib);

        CmdConfig set = new CmdConfig("set");
        config.addCommand(set);

        CmdConfig host = new CmdConfig("host");
        host.addHelp("host [host]");
        config.addCommand(host);

        CmdConfig disconnectConfig = new CmdConfig("disconnect");
        disconnectConfig.addHelp("disconnect [host|all]");
        config.addCommand(disconnectConfig);

        CmdConfig olSetCommand = new CmdConfig("merge");
        olSetCommand.addHelp("merge <MO LDN> <attribute>=<value>");
        config.addCommand(olSetCommand);

        CmdConfig olCreateCommand = new CmdConfig("create");
        olCreateCommand.addHelp("create <MO LDN> <attribute>=<value>");
        config.addCommand(olCreateCommand);

        CmdConfig olNoCommand = new CmdConfig("no");
        olNoCommand.addHelp("no <MO LDN> [<attribute>]");
        config.addCommand(olNoCommand);

        CmdConfig olAccCommand = new CmdConfig("action");
        olAccCommand.useDynamicOptions();
        olAccCommand.addHelp("action <MO LDN>,<action> <attributes>");
        config.addCommand(olAccCommand);

        CmdConfig olDeleteCommand = new CmdConfig("delete");
        olDeleteCommand.addHelp("delete <MO LDN> [<attribute>]");
        config.addCommand(olDeleteCommand);

        CmdConfig endCommand = new CmdConfig("end");
        endCommand.addHelp("This command does nothing.");
        config.addCommand(endCommand);

        CmdConfig topCommand = new CmdConfig("top");
        topCommand.addHelp("This command does nothing.");
        config.addCommand(topCommand);

        // Declares the "configure" mode; the addCommand calls with "configure" below attach
        // commands to it.
        config.addMode("configure", "Enter configuration mode.", "config");

        CmdConfig commit = new CmdConfig("commit");
        commit.addHelp("Commit a configuration");
        config.addCommand(commit, "configure");
        config.addCommand(set, "configure");

        CmdConfig merge = new CmdConfig("merge");
        commit.addHelp("Commit a configuration");
        config.addCommand(merge, "configure");

        CmdConfig create = new CmdConfig("create");
        commit.addHelp("Commit a configuration");
        config.addCommand(create, "configure");

        CmdConfig abort = new CmdConfig("abort");
        abort.addHelp("Exit configuration mode without committing the configuration.");
        config.addCommand(abort, "configure");

        CmdConfig no = new CmdConfig("no");
        no.addHelp("Remove MO or attribute");
        config.addCommand(no, "configure");

        CmdConfig crudTop = new CmdConfig("top");
        crudTop.addHelp("Go to top.");
        config.addCommand(crudTop, "configure");

        config.addCommand(show, "configure");
        config.addCommand(showMib, "configure");
        config.addCommand(showConfig, "configure");
        config.addCommand(host, "configure");


        // Added without a mode name, so rpc is not among the commands attached to configure mode.
        CmdConfig rpc = new CmdConfig("rpc");
        rpc.addOption("in", "i", "NETCONF XML file, to run");
        rpc.addHelp("rpc [-in <File>]");
        config.addCommand(rpc);

        return config;

    }

}
