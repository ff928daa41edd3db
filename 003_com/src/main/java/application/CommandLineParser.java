/*
 * Turns one line of CLI input into a CommandLineParseResult, using command, option and mode
 * definitions from a CommandLineConfig, and keeps the current CLI mode as state between calls.
 * parseArgs first splits the line into tokens. It then handles help, mode switches and 'end', and
 * resolves the command in the current mode, either directly or through a regex command. The
 * remaining tokens become options, plain arguments and at most one nested sub-command, which
 * parseSubCommand parses. The parser starts in the 'exec' mode, so the same line can resolve
 * differently depending on the mode switches made by earlier calls.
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
    /**
     * Current mode; each mode change replaces it with a new ModeDescription rather than changing
     * it in place.
     */
    private ModeDescription mode;

    /**
     * Command definitions from the CommandLine Interface (CLI) configuration,
     * with options and sub-commands.
     */
    Map<String, CommandLineConfig.CmdOptions> commands;
    /**
     * Mode definitions keyed by mode name; a first token that is a key here is treated as a mode
     * switch.
     */
    Map<String, CommandLineConfig.Mode> modeCommands;

    /**
     * Copies the config maps, so later changes to those maps don't reach the parser; without an
     * 'exec' mode the first name() call on the mode fails.
     */
    public CommandLineParser(CommandLineConfig config) {
        this.commands = new HashMap<>(config.commands);
        this.modeCommands = new HashMap<>(config.mode);
        this.mode = new ModeDescription(config.mode.get("exec"));
    }

    public CommandLineParseResult parseArgs(String line) {
        // handle dataValues as one element
        List<String> args = new ArrayList<>();

        // Alternatives are tried in order at each position. Group 1 is a token with a
        // double-quoted part, spaces inside the quotes kept. Group 2 is name=[...] or name={...}
        // up to the first closing bracket followed by whitespace, that whitespace included; group
        // 3 is only its nested tail. Group 4 is a bracketed value that runs to the end of the
        // line. Group 5 is any other run of non-space characters. Example: set x=[1, 2] -v gives
        // set, 'x=[1, 2] ' and -v.
        Matcher matcher = Pattern.compile("([\\w_,=]*\"[^\"]*\")|([\\w_,]*=[\\[\\{].+?([\\]\\}]\\s+))|([\\w_,]*=[\\[\\{].+[\\]\\}]$)|(\\S+)").matcher(line);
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

        log.info("args=" + args);

        // An empty or all-space line leaves args empty, so this get(0) throws
        // IndexOutOfBoundsException.
        if ("help".equals(args.get(0))) {
            CommandLineParseResult parseResult = new CommandLineParseResult(this);
            parseResult.cmdName = "help";
            parseResult.help = generateHelpText(args);
            return parseResult;
        }

        // A command is accepted directly only if the current mode lists it; otherwise opts stays
        // null and the regex lookup below is tried.
        CommandLineConfig.CmdOptions opts = modeCommands.get(mode.name()).hasCommand(args.get(0)) ? commands.get(args.get(0)) : null;
        String cmdName = null;

        boolean isRegexCommand = false;

        // Regex fallback: the mode maps the token to a command name, and the token itself is later
        // added as the first argument so the handler sees the matched text.
        if (opts == null) {
            //Checking if regex command is in the current mode.
            String cmd = modeCommands.get(mode.name()).getRegexCommand(args.get(0));
            opts = commands.get(cmd);
            cmdName = cmd;
            isRegexCommand = true;
        }

        // A token that is not a command in this mode, not a mode name and not 'end' is printed as
        // an error and then rejected.
        if ((opts == null) && (modeCommands.get(args.get(0)) == null) && !"end".equals(args.get(0))) {
            System.out.println(String.format("ERROR: Command '%s' not found.", args.get(0)));
            throw new IllegalArgumentException(String.format("ERROR: Command '%s' not found.", args.get(0)));
        }

        if (modeCommands.get(args.get(0)) != null && !args.get(0).equals(this.mode)) {
            // A mode switch returns a result carrying only the new mode name; command and cmdName
            // stay null and any further tokens are ignored.
            CommandLineParseResult newMode = new CommandLineParseResult(this);
            newMode.mode = args.get(0);
            this.mode = new ModeDescription(modeCommands.get(args.get(0)));
            return newMode;
        } else if ("end".equals(args.get(0))) {
            // 'end' reports the mode being left, then resets the parser to 'exec'.
            CommandLineParseResult newMode = new CommandLineParseResult(this);
            newMode.command = args.get(0);
            newMode.cmdName = args.get(0);
            newMode.mode = this.mode.name();
            this.mode = new ModeDescription(modeCommands.get("exec"));
            return newMode;
        }

        CommandLineParseResult result = new CommandLineParseResult(this);
        result.command = args.get(0);
        result.cmdName = cmdName == null ? args.get(0) : cmdName;

        if (isRegexCommand) {
            result.args.add(args.get(0));
        }

        if (opts.getHelp() != null) {
            result.help = opts.getHelp();
        }

        // start with 1, as args.get(0) is command
        int i = 1;
        // Walk: a unary option stores 'unary' and consumes one token; a valued option takes the
        // next token, or '' when it is the last one. Example: with -n defined as 'name', cmd -n 5
        // foo gives opts {name=5} and args [foo].
        while (i < args.size()) {
            // Token is option
            if (opts.hasOption(args.get(i))) {
                if (opts.isUnary(args.get(i))) {
                    result.opts.put(opts.getOptionName(args.get(i)), "unary");
                    i++;
                } else {
                    if (args.size() > i + 1) {
                        result.opts.put(opts.getOptionName(args.get(i)), args.get(i + 1));
                    } else {
                        result.opts.put(opts.getOptionName(args.get(i)), "");
                    }

                    i += 2;
                }

            } else if (args.get(i).startsWith("--") && opts.isDynamicOptionsEnabled()) {
                result.opts.put(args.get(i).substring(2), args.get(i + 1));
                i += 2;
            } else if (!args.get(i).startsWith("-")) {
                // Token is sub-command or argument
                CommandLineConfig.CmdOptions tmpCmd = opts.getSubCommand(args.get(i));
                if (tmpCmd == null) {
                    result.args.add(args.get(i));
                    i += 1;
                } else {
                    result.args.add(args.get(i));
                    result.subCommand = parseSubCommand(tmpCmd, args.subList(i, args.size()));
                    break;
                }

            } else {
                // Unsupported option
                System.out.println(result.help);
                throw new IllegalArgumentException("Unsupported option " + args.get(i));
            }
        }

        return result;
    }

    /**
     * Bare 'help' lists the mode's help and every command the mode allows, in HashMap iteration
     * order. 'help <cmd>' returns that command's help if the mode has the command; anything else
     * yields 'No such command.'
     */
    private String generateHelpText(List<String> args) {

        String help = "No such command.";

        if (args.size() == 1) {

            StringBuilder builder = new StringBuilder();
            builder.append(modeCommands.get(mode.name()).getHelp() + System.getProperty("line.separator") + "Commands:");
            for (Map.Entry<String, CommandLineConfig.CmdOptions> cmd : commands.entrySet()) {
                if (modeCommands.get(mode.name()).hasCommand(cmd.getKey())) {
                    builder.append(System.getProperty("line.separator") + cmd.getKey());
                }
            }
            help = builder.toString();

        } else if (args.size() == 2 && modeCommands.get(mode.name()).hasCommand(args.get(1))) {

            help = commands.get(args.get(1)).getHelp();
        }

        return help;
    }

    /**
     * Same token walk as parseArgs without regex commands, dynamic options or nesting. args.get(0)
     * is the sub-command name, and non-dash tokens, including ones that name further sub-commands,
     * become plain arguments.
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
                    i++;
                } else {

                    if (i == args.size() - 1) {
                        // if no option value for option is given
                        result.opts.put(opts.getOptionName(args.get(i)), "");
                        i++;
                    } else {

                        result.opts.put(opts.getOptionName(args.get(i)), args.get(i + 1));
                        i += 2;
                    }
                }
            } else if (args.get(i).startsWith("-")) {
                // Unsupported option
                System.out.println(result.help);
                throw new IllegalArgumentException("Unsupported option " + args.get(i));
            } else {
                result.args.add(args.get(i));
                i++;
            }
        }

        return result;
    }

    /**
     * Mutable holder filled in by the parser; mode is set only for mode switches and 'end', and
     * subCommand only when a sub-command token was found.
     */
    public static class CommandLineParseResult {
        public String command = null;
        public String cmdName = null;
        // Options with values
        public Map<String, String> opts = new HashMap<>();
        // Arguments
        public List<String> args = new ArrayList<>();

        /**
         * Replaced by the command's own help when one is defined; this text is printed before an
         * unsupported-option error.
         */
        public String help = "No help available for this command.";
        public CommandLineParseResult subCommand = null;
        public String mode = null;
        public CommandLineParser parser = null;

        CommandLineParseResult(CommandLineParser parser) {
            this.parser = parser;
        }

        @Override
        public String toString() {
            String cmd = "[command = " + command + "\n"
                    + "mode = " + mode + "\n"
                    + "opts = " + opts + "\n"
                    + "args = " + args + "\n";

            String subCmd = "";

            if (subCommand != null) {
                subCmd = "subCommand = " + subCommand + "]";
            }

            return cmd + subCmd;
        }

    }

    public String getMode() {
        return mode.name();
    }

    public String getModeAlias() {
        return mode.alias();
    }

    public void setMode(String newMode) {
        // An unknown mode name gives a ModeDescription wrapping null, which fails on its next
        // name() or alias() call.
        mode = new ModeDescription(modeCommands.get(newMode));
    }

    public static class ModeDescription {

        private CommandLineConfig.Mode mode;

        private ModeDescription(CommandLineConfig.Mode mode) {
            this.mode = mode;
        }

        public String name() {
            return mode.getName();
        }

        public String alias() {
            return mode.getAlias();
        }
    }
}
