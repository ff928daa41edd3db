package application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Class used for configuring command line utility.
 */
public class CommandLineConfig {

    public static final String DEFAULT_MODE = "exec";

    Map<String, CmdOptions> commands;
    Map<String, Mode> mode;
    String help;

    /**
     * The exec mode always exists so commands added without a mode have somewhere to go.
     */
    CommandLineConfig(){
        commands = new HashMap<>();
        mode = new HashMap<>();
        Mode defaultMode = new Mode(DEFAULT_MODE, "", true, "exec");
        mode.put(DEFAULT_MODE, defaultMode);
        mode.get(DEFAULT_MODE).help = "Default mode.";
    }

    /**
     * Adds help description for default mode.
     * @param help help description.
     */
    public void addHelp(String help) {
        mode.get(DEFAULT_MODE).help = help;
    }

    /**
     * Adds a command, which should be used in default mode.
     * @param cfg configuration for the command.
     */
    public void addCommand(CmdConfig cfg) {
        addCommand(cfg, DEFAULT_MODE);
    }

    /**
     * Adds a command.
     * @param cfg configuration for the command.
     * @param mode Mode, in which command should be used.
     */
    public void addCommand(CmdConfig cfg, String mode) {
        // The mode must be added with addMode before any command is registered in it.
        if(this.mode.get(mode) == null){
            throw new IllegalStateException("Mode does not exist.");
        }
        // A command name is global: registering it in a second mode overwrites its options in the
        // shared commands map.
        this.mode.get(mode).addCommand(cfg.cmd);

        // no subcommands
        if (cfg.childConfig.isEmpty()) {
            CmdOptions opts = new CmdOptions(cfg.optionNames, cfg.options, cfg.help, cfg.dynamicOptionsEnabled);
            commands.put(cfg.cmd, opts);
        } else { // command has subcommands
            Map<String, CmdOptions> childOptions = new HashMap<>(cfg.childConfig.size());
            for (CmdConfig subcfg : cfg.childConfig) {
                // Sub commands take the parent's dynamic option flag, not their own.
                childOptions.put(subcfg.cmd, new CmdOptions(subcfg.optionNames, subcfg.options, subcfg.help, cfg.dynamicOptionsEnabled));
            }
            CmdOptions opts = new CmdOptions(cfg.optionNames, cfg.options, cfg.help, childOptions, cfg.dynamicOptionsEnabled);
            commands.put(cfg.cmd, opts);
        }
    }

    /**
     * Adds a regex command.
     * @param cfg configuration for the command.
     * @param mode Mode, in which command should be used.
     */
    public void addRegexCommand(RegexCmdConfig cfg, String mode) {
        if(this.mode.get(mode) == null){
            throw new IllegalStateException("Mode does not exist.");
        }
        // The regex is kept per mode, but the options are stored under the plain command name.
        this.mode.get(mode).addRegexCommand(cfg.cmd, cfg.regex);

        // no subcommands
        if (cfg.childConfig.isEmpty()) {
            CmdOptions opts = new CmdOptions(cfg.optionNames, cfg.options, cfg.help, cfg.dynamicOptionsEnabled);
            commands.put(cfg.cmd, opts);
        } else { // command has subcommands
            Map<String, CmdOptions> childOptions = new HashMap<>(cfg.childConfig.size());
            for (CmdConfig subcfg : cfg.childConfig) {
                childOptions.put(subcfg.cmd, new CmdOptions(subcfg.optionNames, subcfg.options, subcfg.help, cfg.dynamicOptionsEnabled));
            }
            CmdOptions opts = new CmdOptions(cfg.optionNames, cfg.options, cfg.help, childOptions, cfg.dynamicOptionsEnabled);
            commands.put(cfg.cmd, opts);
        }
    }

    /**
     * Adds new mode.
     * @param mode Mode name.
     * @param help Help for mode.
     * @param isDefault Should mode be default.
     * @param alias Alias of the mode.
     */
    public void addMode(String mode, String help, boolean isDefault, String alias) {
        Mode newMode = new Mode(mode, help, isDefault, alias);
        // Only one mode is kept as default; adding a new default clears the flag on the others.
        if(isDefault){
            for (Mode value : this.mode.values()) {
                if(value.isDefault){
                    value.isDefault = false;
                }
            }
        }
        this.mode.put(mode, newMode);
    }

    /**
     * Adds new mode.
     * @param mode Mode name.
     * @param help Help for mode.
     * @param alias Alias of the mode.
     */
    public void addMode(String mode, String help, String alias) {
        addMode(mode, help, false, alias);
    }

    
    /**
     * A named command set; the parser checks exact names first and then the regex commands.
     */
    public static class Mode {
        private String name;
        private String help;
        private Set<String> commands;
        private Map<String, String> regexCommands;
        private boolean isDefault;
        private String alias;

        public Mode(String name, String help, boolean isDefault, String alias){
            this.name = name;
            this.help = help;
            this.commands = new HashSet<>();
            this.regexCommands = new HashMap<>();
            this.isDefault = isDefault;
            this.alias = alias;
        }

        public void addCommand(String command) {
            commands.add(command);
        }

        public void addRegexCommand(String command, String regex){
            regexCommands.put(command, regex);
        }

        public boolean hasCommand(String command){
            return commands.contains(command);
        }

        /**
         * Returns the first pattern that matches the whole input; with several matches the winner
         * depends on HashMap order.
         */
        public String getRegexCommand(String command){
            for (Map.Entry<String, String> regexCmd : regexCommands.entrySet()) {
                if(Pattern.matches(regexCmd.getValue(), command)){
                    return regexCmd.getKey();
                }
            }
            return null;
        }

        public String getHelp(){
            return this.help;
        }

        public String getName() {
            return this.name;
        }

        public String getAlias() {
            return this.alias;
        }
    }

    public static class CmdConfig {
        protected Map<String, String> optionNames;
        protected Map<String, CmdOption> options;
        protected String cmd;
        protected String help;
        protected List<CmdConfig> childConfig;
        protected boolean dynamicOptionsEnabled;

        /**
         * Constructor.
         * @param cmd main command name.
         */
        public CmdConfig(String cmd) {
            optionNames = new HashMap<>();
            options = new HashMap<>();
            this.cmd = cmd;
            childConfig = new ArrayList<>();
            this.help = null;
            dynamicOptionsEnabled = false;
        }

        /**
         * Represents option without alias.
         *
         * @param name name of the option. Used for: --optName.
         * @param desc description of the option.
         */
        public CmdConfig addOption(String name, String desc) {
            // The short form is the first letter, so "port" also claims "-p" and may replace
            // another option's short alias.
            optionNames.put("--" + name, name);
            optionNames.put("-" + name.charAt(0), name);
            options.put(name, new CmdOption(desc, false));
            return this;
        }

        /**
         * Represents option with a short alias.
         *
         * @param name name of the option. Used for: --optName.
         * @param shortCmd short command of the option. Used for: -o.
         * @param desc description of the option.
         */
        public CmdConfig addOption(String name, String shortCmd, String desc) {
            return addOption(name, shortCmd, desc, false);
        }

        /**
         * Represents option with a short alias.
         *
         * @param name name of the option. Used for: --optName.
         * @param shortCmd short command of the option. Used for: -o.
         * @param desc description of the option.
         * @param unary true, if option does not take any values
         * @return builder
         */
        public CmdConfig addOption(String name, String shortCmd, String desc, boolean unary) {
            optionNames.put("--" + name, name);
            optionNames.put("-" + shortCmd, name);
            options.put(name, new CmdOption(desc, unary));
            return this;
        }

        /**
         * Adds a help description for the command.
         * @param help Help description.
         */
        public void addHelp(String help) {
            this.help = help;
        }

        /**
         * Adds a child command. If at least one child command is added, command should not be used on itsown.
         * @param childConfig Child command.
         */
        public void addCmdConfig(CmdConfig childConfig) {
            this.childConfig.add(childConfig);
        }

        /**
         * Enables usage of dynamic options
         */
        public void useDynamicOptions() {
            this.dynamicOptionsEnabled = true;
        }
    }

    /**
     * Used for commands typed as a value that matches a pattern, such as an identifier, rather
     * than a fixed word.
     */
    static class RegexCmdConfig extends CmdConfig {
        private String regex;

        public RegexCmdConfig(String cmd, String regex){
            super(cmd);
            this.regex = regex;
        }
    }

    static class CmdOptions {
        private Map<String, String> optionNames;
        private Map<String, CmdOption> options;
        private String help;
        private Map<String, CmdOptions> subcmds;
        private boolean dynamicOptionsEnabled;

        CmdOptions(Map<String, String> optionNames, Map<String, CmdOption> options, String help, boolean dynamicOptionsEnabled) {
            // With no sub commands, getSubCommand always returns null.
            this(optionNames, options, help, new HashMap(), dynamicOptionsEnabled);
        }

        CmdOptions(Map<String, String> optionNames, Map<String, CmdOption> options, String help, Map<String, CmdOptions> subcmd, boolean dynamicOptionsEnabled) {
            // Option maps are copied so later changes to the builder do not affect registered
            // commands.
            this.optionNames = new HashMap<>(optionNames);
            this.options = new HashMap<>(options);
            this.help = help;
            this.subcmds = subcmd;
            this.dynamicOptionsEnabled = dynamicOptionsEnabled;
        }

        public boolean hasOption(String option) {
            return this.getOptionName(option) != null;
        }

        public String getOptionName(String option) {
            return optionNames.get(option);
        }

        /**
         * Accepts either the bare name or a dash alias; an unknown alias resolves to null and
         * throws.
         */
        public String getDescription(String name) {
            String qName = name;
            if (name.startsWith("-")) {
                qName = this.getOptionName(name);
            }
            if (this.options.get(qName) == null) {
                throw new IllegalArgumentException("Option '" + name + "' does not exist.");
            }
            return this.options.get(qName).desc;
        }

        public boolean isUnary(String name) {
            String qName = name;
            if (name.startsWith("-")) {
                qName = this.getOptionName(name);
            }
            if (this.options.get(qName) == null) {
                throw new IllegalArgumentException("Option '" + name + "' does not exist.");
            }
            return this.options.get(qName).unary;
        }

        public String getHelp() {
            return this.help;
        }

        /**
         * Sub command keys are used as regexes; if several match, the last one in iteration order
         * wins.
         */
        public CmdOptions getSubCommand(String name) {
            CmdOptions opt = null;
            for (Map.Entry<String, CmdOptions> subcmd : subcmds.entrySet()) {
                if (Pattern.matches(subcmd.getKey(),name)){
                    opt = subcmd.getValue();
                }
            }
            return opt;
        }

        public Map<String, CmdOptions> getSubCommands() {
            return this.subcmds;
        }

        public boolean isDynamicOptionsEnabled() {
            return dynamicOptionsEnabled;
        }
    }

    private static class CmdOption {
        String desc;
        boolean unary;

        private CmdOption(String desc, boolean unary){
            this.desc = desc;
            this.unary = unary;
        }
    }

}
