/*
 * Builds a small command set and checks how CommandLineParser splits a line into command name,
 * options, arguments, sub-command, mode and help text. The command set has a connect command, a
 * show command with an LDN sub-command, a configure mode holding commit, and an action command
 * chosen by a regular expression. The parser keeps the current mode between calls, so each test
 * builds its own parser and calls within one test depend on their order.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandLineParserTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        Properties.readProperties();
    }

    private static CommandLineParser parser() {
        CommandLineConfig config = new CommandLineConfig();
        CommandLineConfig.CmdConfig connect = new CommandLineConfig.CmdConfig("connect");
        connect.addOption("port", "Port");
        // Options added with true take no value: as optionsArgumentsAndErrors shows, --tls is
        // stored with the value "unary". The port option has no short name here, yet the test
        // relies on -p selecting it.
        connect.addOption("tls", "t", "Use TLS", true);
        config.addCommand(connect);
        CommandLineConfig.CmdConfig show = new CommandLineConfig.CmdConfig("show");
        show.addOption("recursive", "r", "Show MO children.", true);
        // The sub-command's name is a regex for LDNs: one or more key=value pairs separated by
        // commas, such as ManagedElement=1,Fan=2.
        CommandLineConfig.CmdConfig mo = new CommandLineConfig.CmdConfig("^(\\w+=[-\\w]+)(,\\w+=[-\\w]+)*$");
        mo.addOption("moc", "m", "For moc.");
        show.addCmdConfig(mo);
        show.addHelp("show [-r] [MO] [-m moc]");
        config.addCommand(show);
        config.addMode("configure", "Configure mode.", "config");
        config.addCommand(new CommandLineConfig.CmdConfig("commit"), "configure");
        // A line matching this pattern, ending in a comma and a bare word, is parsed as action
        // even without the keyword: ManagedElement=1,restart matches as "ManagedElement=", then
        // "1", then ",restart".
        CommandLineConfig.RegexCmdConfig action = new CommandLineConfig.RegexCmdConfig("action", "^\\w+=.*,\\w+$");
        // Dynamic options let the action take options that were never declared, such as --vlan 5
        // below.
        action.useDynamicOptions();
        config.addRegexCommand(action, CommandLineConfig.DEFAULT_MODE);
        return new CommandLineParser(config);
    }

    @Test
    void optionsArgumentsAndErrors() {
        CommandLineParser parser = parser();
        // Trace: --tls becomes tls=unary, -p 841 becomes port=841, and admin@host remains as the
        // only argument.
        CommandLineParser.CommandLineParseResult result = parser.parseArgs("connect --tls -p 841 admin@host");
        assertEquals("connect", result.cmdName);
        assertEquals(Map.of("tls", "unary", "port", "841"), result.opts);
        assertEquals(List.of("admin@host"), result.args);
        assertThrows(IllegalArgumentException.class, () -> parser.parseArgs("connect --bogus x"));
        assertThrows(IllegalArgumentException.class, () -> parser.parseArgs("nosuch"));
    }

    @Test
    void regexCommandsAndModes() {
        CommandLineParser parser = parser();
        CommandLineParser.CommandLineParseResult action = parser.parseArgs("ManagedElement=1,restart");
        assertEquals("action", action.cmdName);
        assertEquals(List.of("ManagedElement=1,restart"), action.args);
        // commit belongs to configure mode only, so it is rejected while the parser is still in
        // the default mode.
        assertThrows(IllegalArgumentException.class, () -> parser.parseArgs("commit"));
        assertEquals("configure", parser.parseArgs("configure").mode);
        assertEquals("commit", parser.parseArgs("commit").cmdName);
        // end is accepted inside configure mode and returns the parser to the default mode, as the
        // next assertion checks.
        assertEquals("end", parser.parseArgs("end").cmdName);
        assertEquals(CommandLineConfig.DEFAULT_MODE, parser.getMode());
    }

    @Test
    void subCommandsDynamicOptionsAndHelp() {
        CommandLineParser parser = parser();
        CommandLineParser.CommandLineParseResult show = parser.parseArgs("show -r ManagedElement=1,Fan=2 -m Fan");
        assertEquals(Map.of("recursive", "unary"), show.opts);
        assertEquals(List.of("ManagedElement=1,Fan=2"), show.args);
        assertEquals(Map.of("moc", "Fan"), show.subCommand.opts);
        // -x is declared neither for show nor for its LDN sub-command, so the whole line is
        // rejected.
        assertThrows(IllegalArgumentException.class, () -> parser.parseArgs("show ManagedElement=1 -x"));
        assertEquals(Map.of("vlan", "5"), parser.parseArgs("ManagedElement=1,restart --vlan 5").opts);
        String help = parser.parseArgs("help").help;
        // The general help lists only commands of the current mode, so commit from configure mode
        // is absent.
        assertTrue(help.contains("connect") && help.contains("show") && !help.contains("commit"), help);
        assertEquals("show [-r] [MO] [-m moc]", parser.parseArgs("help show").help);
        // Asking for help on a command outside the current mode gives the same answer as for an
        // unknown command.
        assertEquals("No such command.", parser.parseArgs("help commit").help);
    }

    @Test
    void passwordHiddenInPrintout() {
        CommandLineConfig config = new CommandLineConfig();
        config.addCommand(new CommandLineConfig.CmdConfig("connect").addOption("password", "p", "Password for user."));
        String printed = new CommandLineParser(config).parseArgs("connect --password s3cret admin@host").toString();
        // toString masks the password value with asterisks, and the real value must not appear
        // anywhere in the printout.
        assertTrue(printed.contains("opts = {password=********}") && !printed.contains("s3cret"), printed);
    }
}
