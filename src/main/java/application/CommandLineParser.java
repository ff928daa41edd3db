/*
 * Parses one typed command line into a CommandLineParseResult, using the commands and modes from a
 * CommandLineConfig, and tracks which mode the session is in. parseArgs splits the line into
 * tokens and handles help, mode switching and end. It then resolves the command in the current
 * mode, by exact name or by regex, and walks the rest into options, plain arguments and at most
 * one subcommand, which parseSubCommand parses in turn. The current mode persists between calls,
 * so entering a mode or typing end changes how later lines resolve.
 */
package application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandLineParser {

    public static final Logger log = LoggerFactory.getLogger(CommandLineParser.class);
    private ModeDescription mode;
    Map<String, CommandLineConfig.CmdOptions> commands;
    Map<String, CommandLineConfig.Mode> modeCommands;

    /**
     * Copies the config's maps, so commands added to the config afterwards do not reach this
     * parser; the map values themselves are shared. The parser starts in the default mode.
     */
    public CommandLineParser(CommandLineConfig config) {
        this.commands = new HashMap<>(config.commands);
        this.modeCommands = new HashMap<>(config.mode);
        this.mode = new ModeDescription(config.mode.get(CommandLineConfig.DEFAULT_MODE));
    }

    public CommandLineParseResult parseArgs(String line) {
        List<String> args = new ArrayList<>();

        //Regex for parsing that keeps quotes with arguments.
        Matcher matcher = Pattern.compile("([\\w_,=]*\"[^\"]*\")|([\\w_,]*=[\\[\\{].+?([\\]\\}]\\s+))|([\\w_,]*=[\\[\\{].+[\\]\\}]$)|(\\S+)").matcher(line);

        // Exactly one group is filled per match. Group 1 is an optional word prefix plus a quoted
        // string, kept with its quotes. Group 2 is key=[...] or key={...} followed by whitespace,
        // and that whitespace is part of the token; group 3 is nested inside it and is skipped.
        // Group 4 is the same bracketed form at end of line. Group 5 is any other run of non-space
        // characters. Example: "set a=[x, y] z" gives "set", "a=[x, y] " and "z".
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                args.add(matcher.group(1));
            } else if (matcher.group(2) != null) {
                args.add(matcher.group(2));
            } else if (matcher.group(4) != null) {
                args.add(matcher.group(4));
            } else if (matcher.group(5) != null) {
                args.add(matcher.group(5));
            }
        }

        //Passwords given as arguments would otherwise end up in the log
        //Lets obscure them
        String printArgs = args.toString().replaceAll("--password,\\s.*?(?=,\\s|\\]$)|\\s-p,\\s.*?(?=,\\s|\\]$)","--password, ********")
                .replaceAll("--passphrase,\\s.*?(?=,\\s|\\]$)|\\s-w,\\s.*?(?=,\\s|\\]$)","--passphrase, ********");

        // Values after --password or -p and after --passphrase or -w are masked only in this log
        // line; the masking stops at the next ", " or the list's closing bracket.
        log.info("args=" + printArgs);

        // A blank or empty line yields no tokens, so args.get(0) throws IndexOutOfBoundsException
        // here.
        if ("help".equals(args.get(0))) {
            CommandLineParseResult parseResult = new CommandLineParseResult(this);
            parseResult.cmdName = "help";
            parseResult.help = generateHelpText(args);
            return parseResult;
        }

        // An exact match counts only if the command is registered in the current mode, not merely
        // present in the commands map.
        CommandLineConfig.CmdOptions opts = modeCommands.get(this.mode.name()).hasCommand(args.get(0)) ? commands.get(args.get(0)) : null;
        String cmdName = null;
        boolean isRegexCommand = false;
        // Falls back to the mode's regex commands, which match against the whole token. cmd is the
        // configured name of the first matching pattern in map iteration order, or null, in which
        // case opts stays null.
        if (opts == null) {
            String cmd = modeCommands.get(this.mode.name()).getRegexCommand(args.get(0));
            opts = commands.get(cmd);
            cmdName = cmd;
            isRegexCommand = true;
        }

        // A token that is not a command of this mode, not a mode name and not end is printed as an
        // error and rejected.
        if (opts == null && modeCommands.get(args.get(0)) == null && !"end".equals(args.get(0))) {
            System.out.println(String.format("ERROR: Command '%s' not found.", args.get(0)));
            throw new IllegalArgumentException(String.format("ERROR: Command '%s' not found.", args.get(0)));
        }

        //If in a mode and we encounter another mode command lets enter that mode instead.
        if (modeCommands.get(args.get(0)) != null && !args.get(0).equals(this.mode)) {
            // This check comes before command handling, so a token naming a mode switches to that
            // mode even if it is also a command. The result has only mode set, and command and
            // cmdName stay null.
            CommandLineParseResult newMode = new CommandLineParseResult(this);
            newMode.mode = args.get(0);
            this.mode = new ModeDescription(modeCommands.get(args.get(0)));
            return newMode;
        }

        //Go back to default mode
        if ("end".equals(args.get(0))) {
            // The result reports the mode being left, not the mode being entered, and the parser
            // then returns to the default mode.
            CommandLineParseResult newMode = new CommandLineParseResult(this);
            newMode.command = args.get(0);
            newMode.cmdName = args.get(0);
            newMode.mode = this.mode.name();
            this.mode = new ModeDescription(modeCommands.get(CommandLineConfig.DEFAULT_MODE));
            return newMode;
        }

        CommandLineParseResult result = new CommandLineParseResult(this);
        result.command = args.get(0);
        // For a regex command, cmdName is the configured name and the typed token is also kept as
        // the first argument.
        result.cmdName = cmdName == null ? args.get(0) : cmdName;
        if (isRegexCommand) {
            result.args.add(args.get(0));
        }
        if (opts.getHelp() != null) {
            result.help = opts.getHelp();
        }

        // Unary options store the marker "unary". A valued option takes the next token, or "" if
        // it is last. Example: with non-unary name, the tokens [cmd, --name, x, y] give opts
        // name=x and args [y].
        int i = 1;
        while (i < args.size()) {
            if (opts.hasOption(args.get(i))) {
                if (opts.isUnary(args.get(i))) {
                    result.opts.put(opts.getOptionName(args.get(i)), "unary");
                    i = i + 1;
                } else {
                    if (args.size() > i + 1) {
                        result.opts.put(opts.getOptionName(args.get(i)), args.get(i + 1));
                    } else {
                        result.opts.put(opts.getOptionName(args.get(i)), "");
                    }
                    i = i + 2;
                }
            } else if (args.get(i).startsWith("--") && opts.isDynamicOptionsEnabled()) {
                // With dynamic options, an unknown --key stores the next token under key without
                // the dashes; an unknown single-dash token still fails below.
                result.opts.put(args.get(i).substring(2), args.size() > i + 1 ? args.get(i + 1) : "");
                i = i + 2;
            } else if (args.get(i).startsWith("-")) {
                System.out.println(result.help);
                throw new IllegalArgumentException("Unsupported option " + args.get(i));
            } else {
                // getSubCommand treats each subcommand name as a regex and, if several match,
                // keeps the last in map iteration order. The matched token goes both into args
                // and, as command, into the subcommand result. Parsing of the outer command then
                // stops.
                CommandLineConfig.CmdOptions tmpCmd = opts.getSubCommand(args.get(i));
                if (tmpCmd != null) {
                    result.args.add(args.get(i));
                    result.subCommand = parseSubCommand(tmpCmd, args.subList(i, args.size()));
                    break;
                } else {
                    result.args.add(args.get(i));
                }
                i += 1;
            }
        }

        return result;
    }

    /**
     * Generates a help message depending on arguments length.
     */
    private String generateHelpText(List<String> args) {
        // "help" alone lists the current mode's help and its exact-name commands, one per line, so
        // regex commands are not listed. "help <cmd>" returns that command's help, which is null
        // if none was added. Anything else returns this default text.
        String help = "No such command.";
        if (args.size() == 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.modeCommands.get(this.mode.name()).getHelp() + System.getProperty("line.separator") + "Commands:");
            for (Map.Entry<String, CommandLineConfig.CmdOptions> cmd : commands.entrySet()) {
                if(this.modeCommands.get(this.mode.name()).hasCommand(cmd.getKey())) {
                    builder.append(System.getProperty("line.separator") + cmd.getKey());
                }
            }
            help = builder.toString();
        } else if (args.size() == 2 && this.modeCommands.get(this.mode.name()).hasCommand(args.get(1))) {
            help = commands.get(args.get(1)).getHelp();
        }
        return help;
    }

    /**
     * Uses the same option walk as parseArgs, but without dynamic options or nested subcommands;
     * args[0] is the subcommand token.
     */
    private CommandLineParseResult parseSubCommand(CommandLineConfig.CmdOptions opts, List<String> args) {

        CommandLineParseResult result = new CommandLineParseResult(this);

        result.command = args.get(0);
        if (opts.getHelp() != null) {
            result.help = opts.getHelp();
        }

        int i = 1;
        while (i < args.size()) {
            if (opts.hasOption(args.get(i))) {
                if (opts.isUnary(args.get(i))) {
                    result.opts.put(opts.getOptionName(args.get(i)), "unary");
                    i = i + 1;
                } else {
                    // A valued option in the last position gets "" and the index moves by one,
                    // ending the loop.
                    if (i == args.size() - 1) {
                        result.opts.put(opts.getOptionName(args.get(i)), "");
                        i = i + 1;
                    } else {
                        result.opts.put(opts.getOptionName(args.get(i)), args.get(i + 1));
                        i = i + 2;
                    }
                }
            } else if (args.get(i).startsWith("-")) {
                System.out.println(result.help);
                throw new IllegalArgumentException("Unsupported option " + args.get(i));
            } else {
                result.args.add(args.get(i));
                i += 1;
            }
        }

        return result;
    }

    /**
     * The parser fills these public fields directly. mode is set only for mode switches and end,
     * and help keeps this default unless the command config supplies its own.
     */
    public static class CommandLineParseResult {
        public String command = null;
        public String cmdName = null;
        public Map<String, String> opts = new HashMap<>();
        public List<String> args = new ArrayList<>();
        public String help = "No help available for this command.";
        public CommandLineParseResult subCommand = null;
        public String mode = null;
        public CommandLineParser parser;

        CommandLineParseResult(CommandLineParser parser) {
            this.parser = parser;
        }

        @Override
        public String toString() {
            // Hides password values in logged output.
            String printOpts = opts.toString().replaceAll("password=.*?(?=,\\s|\\}$)","password=********")
                    .replaceAll("passphrase=.*?(?=,\\s|\\}$)","passphrase=********");

            // Option values whose keys contain password or passphrase are printed as asterisks;
            // the subcommand is appended only when present.
            String cmd = "[command = " + command + "\nmode = " + mode + "\nopts = " + printOpts + "\nargs = " + args + "\n";
            String subCmd = "";
            if (subCommand != null) {
                subCmd = "subCommand = " + subCommand + "]";
            }
            return cmd + subCmd;
        }
    }

    public String getMode() {
        return this.mode.name();
    }

    public String getModeAlias() {
        return this.mode.alias();
    }

    /**
     * For an unknown name this wraps null, so later getMode or getModeAlias calls throw
     * NullPointerException.
     */
    public void setMode(String newMode) {
        this.mode = new ModeDescription(modeCommands.get(newMode));
    }

    /**
     * Exposes only the name and alias of a config Mode; the private constructor leaves creation to
     * the parser.
     */
    public static class ModeDescription {
        private CommandLineConfig.Mode mode;

        private ModeDescription(CommandLineConfig.Mode mode) {
            this.mode = mode;
        }

        public String name() {
            return this.mode.getName();
        }

        public String alias() {
            return this.mode.getAlias();
        }
    }

}
