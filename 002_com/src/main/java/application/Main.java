/*
 * Runs an interactive command shell. It reads Properties, installs the custom Log4j factory before
 * fetching the first logger, and builds the command grammar. It then loops: read a line, parse it
 * with CommandLineParser, turn the result into a Command through CommandFactory, and execute it.
 * After each command the prompt is rebuilt from the parser's current mode, so entering configure
 * mode changes the prompt. Input comes from a JLine LineReader or from a BufferedReader over
 * stdin, chosen by Properties.getEnableShell(). The loop ends on "exit" or end of input, and then
 * each client held by the ClientManager is disconnected.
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
import org.jline.reader.EndOfFileException;
import org.jline.reader.LineReader;
import org.jline.reader.LineReaderBuilder;
import org.jline.terminal.TerminalBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {

    /**
     * Stays null until main sets it after the logging factory is installed, so nothing may log
     * before that point.
     */
    public static Logger log = null;
    private static final String DEFAULT_PROMPT = ">";
    private static ClientManager manager;
    private static CommandFactory commandFactory;
    /**
     * Set only when no prompt property exists; in configure mode it selects the "(alias)>" prompt
     * form instead of $mode substitution.
     */
    private static boolean noPromptSet = false;
    /**
     * May contain the placeholder $mode, which is replaced by the parser's current mode alias
     * whenever the prompt is rebuilt.
     */
    private static String prompt = ">";
    private static String prePrompt = "";
    private static BufferedReader bufferedReader;
    private static LineReader lineReader;

    /**
     * With an empty pre-prompt the prompt is returned alone. Otherwise the pre-prompt goes on its
     * own line, so "node1" and ">" give "node1" + line separator + ">".
     */
    private static String constructPrompt(String printPrePrompt, String printPrompt) {
        return printPrePrompt.isEmpty() ? printPrompt : printPrePrompt + System.getProperty("line.separator") + printPrompt;
    }

    /**
     * Returns null at end of input in both modes. JLine reports it with EndOfFileException, which
     * is turned into null here, and BufferedReader returns null itself; main treats null like
     * "exit". The getEnableShell check must match the one in main, because only the matching
     * reader is created.
     */
    private static String readLine(String prompt) throws IOException {
        String line = "";
        if (Properties.getEnableShell()) {
            try {
                line = lineReader.readLine(prompt);
            } catch (EndOfFileException e) {
                line = null;
            }
        } else {
            System.out.print(prompt);
            line = bufferedReader.readLine();
        }
        return line;
    }

    public static void main(String[] args) throws IOException {

        // Must run first, because the prompt, the log levels and the log directory used by the
        // custom factory all come from Properties.
        Properties.readProperties();
        prePrompt = Properties.getPrePrompt();
        prompt = Properties.getCliPrompt();
        if (prompt == null) {
            noPromptSet = true;
            prompt = DEFAULT_PROMPT;
        }

        // The factory is set before LoggerFactory.getLogger, so the first logger context is built
        // from createConfiguration and not from a file found on the classpath.
        CustomConfigurationFactory factory = new CustomConfigurationFactory();
        ConfigurationFactory.setConfigurationFactory(factory);
        NetconfStandaloneLoggerUtil.setStandalone(false);
        NetconfStandaloneLoggerUtil.setLoggerLevel(PowerLoggerLevel.OFF);
        log = LoggerFactory.getLogger(Main.class);
        log.info("**** Welcome to the Yang Browser (version 2.89)");
        System.out.println("**** Welcome to the Yang Browser (version 2.89)");

        CommandLineConfig config = getCommandLineConfig();
        CommandLineParser cmdParser = new CommandLineParser(config);
        manager = new ClientManager();
        commandFactory = new CommandFactory(manager);

        // For example, a prompt "[$mode]>" with mode alias "config" prints as "[config]>".
        String printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
        String printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());

        if (Properties.getEnableShell()) {
            lineReader = LineReaderBuilder.builder().terminal(TerminalBuilder.terminal()).build();
        } else {
            bufferedReader = new BufferedReader(new InputStreamReader(System.in));
        }
        // The first line is read before the loop; each later line is read at the bottom of the
        // loop, or straight away for a blank line.
        String line = readLine(constructPrompt(printPrePrompt, printPrompt));

        while (line != null && !"exit".equals(line)) {

            // Blank lines are neither logged nor parsed. The read here is needed because continue
            // skips the read at the bottom of the loop.
            if (line.isEmpty()) {
                line = readLine(constructPrompt(printPrePrompt, printPrompt));
                continue;
            }

            try {
                // Mask password and passphrase values before logging the command line
                log.info(printPrompt + line.replaceAll("(^|\\s)(--password|-p)\\s+\\S+", "$1--password ********").replaceAll(
                                                                                                                            "(^|\\s)(--passphrase|-w)\\s+\\S+",
                                                                                                                            "$1--passphrase ********"));
                System.out.println(line);
                CommandLineParseResult result = cmdParser.parseArgs(line);
                log.info("" + result);
                try {
                    // UnsupportedCommandException is only logged, so the user sees no output.
                    // IllegalArgumentException from creating or running the command is printed
                    // here; the outer handler for that type only receives those thrown by
                    // parseArgs or the logging step.
                    Command command = commandFactory.newCommand(result);
                    command.execute();
                } catch (UnsupportedCommandException e) {
                    log.info("Unrecognized command '" + result.command + "'.");
                } catch (IllegalArgumentException e) {
                    System.out.println("ERROR: " + e.getMessage());
                } finally {

                    // Runs in finally, so the prompt follows the parser's mode even when the
                    // command failed. In configure mode with no prompt property, an alias "config"
                    // gives "(config)>". The pre-prompt is rebuilt only when it is non-empty.
                    if ("configure".equals(cmdParser.getMode())) {
                        if (noPromptSet) {
                            printPrompt = "(" + cmdParser.getModeAlias() + ")" + prompt;
                        } else {
                            printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                        }
                        if (!prePrompt.isEmpty()) {
                            printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                        }
                    } else if ("end".equals(result.command)) {
                        printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                        printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                    } else {
                        printPrompt = prompt.replace("$mode", cmdParser.getModeAlias());
                        printPrePrompt = prePrompt.replace("$mode", cmdParser.getModeAlias());
                    }
                }

            } catch (UnrecoverableErrorException e) {
                // The current client is disconnected after an unrecoverable error, and the loop
                // keeps running for the next command.
                log.info("Unable to recover due to {}. Link must be restarted.", e.getMessage());
                System.out.println("ERROR: Temporary exception, please retry. Additional Info: " + e.getMessage());
                manager.getClient().disconnect();
            } catch (ArrayIndexOutOfBoundsException e) {

                // An index overflow while handling a reply is reported as a connection that is not
                // ready, and the current client is disconnected.
                log.info("NETCONF Message broken: ", e);
                System.out.println("ERROR: Connection is not ready.");
                manager.getClient().disconnect();
            } catch (IllegalArgumentException e) {
                log.info("A problem occured.", e);
            } catch (NetconfYangException e) {
                // The root cause decides what the user sees. An authentication failure gets a
                // fixed message. A root message starting "Condition with lambda" is printed only
                // when the direct cause reports a connection timeout, and is otherwise just
                // logged. Any other root message is printed as it is.
                Throwable throwable = e;
                while (throwable.getCause() != null) {
                    throwable = throwable.getCause();
                }

                log.error("ERROR: NetconfException occured.", e);
                if (throwable.getMessage() != null && throwable.getMessage().startsWith("Authentication failure")) {
                    System.out.println("ERROR: Authentication failure");
                } else if (throwable.getMessage() != null && throwable.getMessage().startsWith("Condition with lambda")) {
                    if (e.getCause().getMessage().startsWith("Connection timed out")) {
                        log.error("ERROR: " + e.getCause().getMessage());
                        System.out.println("ERROR: " + e.getCause().getMessage());
                    }
                } else {
                    System.out.println("ERROR: " + throwable.getMessage());
                }
            } catch (RuntimeException e) {
                log.info("An unknown problem occurred. ", e);
                System.out.println("An unknown problem '" + e.getMessage() + "' occured. Please check log for details.");
            }

            line = readLine(constructPrompt(printPrePrompt, printPrompt));
        }

        // Each disconnect failure is logged per client, so one failing client does not stop the
        // others from being closed.
        for (NetconfSingleHostClient client : manager.getClients()) {
            try {
                client.disconnect();
            } catch (Exception e) {
                log.info("Unable to disconnect client '{}'.", client.host, e);
            }
        }

    }

    /**
     * Builds the grammar. Commands added without a mode argument belong to the default mode, whose
     * help text describes it as read-only. Each option has a long name, a short name and a
     * description. The four-argument form is used for the options that the help text shows without
     * a value, such as --tls and --no_download.
     */
    private static CommandLineConfig getCommandLineConfig() {

        CommandLineConfig config = new CommandLineConfig();
        config.addHelp("Exec mode. This mode is read only and can only do MO lookup operations.");

        CmdConfig connect = new CmdConfig("connect");
        connect.addOption("port", "P", "Connection port number.");
        connect.addOption("password", "p", "Password for user.");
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
        connect.addHelp("connect [--no_download] [--password secret] [--port port] [--tls]" +
                        " [-k <keyfile>] [-c <cert>] [-K <pkcs_keystore>] [-w <passphrase>]" +
                        " [-C <CA cert>] [--ecim | --yang] [-h --hidden-models] user@host");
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

        // The sub-command name is a pattern for a comma-separated list of word=value pairs whose
        // values may contain "-", "/", "." and ":". For example, "A=1,B=x/y" matches, so show can
        // take such a path as its argument.
        CmdConfig subshow = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
        subshow.addOption("moc", "m", "For moc.");
        subshow.addOption("property", "p", "Show property");
        subshow.addHelp("show [-r] [-m moc] [-p property] [MO] [-m moc] [-p property]");
        show.addCmdConfig(subshow);

        config.addCommand(show);

        // Matches a line that starts with one or more "word=value," parts and ends with a word,
        // optionally followed by "=value". For example, "A=1,restart" matches and is treated as
        // the action command in exec mode. Dynamic options let the line carry option names that
        // are not declared in advance.
        RegexCmdConfig accConfig = new RegexCmdConfig("action", "^([\\w]+=[-\\.\\w\\/]+,)+[\\w]+(=[-\\.\\w\\/]+)*$");
        accConfig.useDynamicOptions();
        accConfig.addHelp("Run node action.");
        config.addRegexCommand(accConfig, "exec");

        CmdConfig showConfig = new CmdConfig("show-config");
        showConfig.addOption("verbose", "v", "Show all attributes.", true);
        showConfig.addOption("recursive", "r", "Show MO children.", true);
        showConfig.addOption("moc", "m", "For moc.");
        showConfig.addOption("property", "p", "Show property");
        showConfig.addHelp("show-config [-rv] [-m moc] [-p property] [MO] [-m moc] [-p property]");

        CmdConfig subShowConfig = new CmdConfig("^(\\w+=[-\\w\\/\\.\\:]+)(,\\w+=[-\\w\\/\\.\\:]+)*$");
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

        // Commands added with "configure" as their second argument are available only after
        // entering that mode. The show, show-mib, show-config and host objects are shared with the
        // default mode.
        config.addMode("configure", "Enter configuration mode.", "config");

        CmdConfig commit = new CmdConfig("commit");
        commit.addHelp("Commit a configuration");
        config.addCommand(commit, "configure");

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

        // rpc is added without a mode, so it belongs to the default mode only.
        CmdConfig rpc = new CmdConfig("rpc");
        rpc.addOption("in", "i", "NETCONF XML file, to run");
        rpc.addHelp("rpc [-in <File>]");
        config.addCommand(rpc);
        return config;
    }

}
