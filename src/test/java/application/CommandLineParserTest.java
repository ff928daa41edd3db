package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
        connect.addOption("tls", "t", "Use TLS", true);
        config.addCommand(connect);
        config.addMode("configure", "Configure mode.", "config");
        config.addCommand(new CommandLineConfig.CmdConfig("commit"), "configure");
        config.addRegexCommand(new CommandLineConfig.RegexCmdConfig("action", "^\\w+=.*,\\w+$"), CommandLineConfig.DEFAULT_MODE);
        return new CommandLineParser(config);
    }

    @Test
    void optionsArgumentsAndErrors() {
        CommandLineParser parser = parser();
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
        assertThrows(IllegalArgumentException.class, () -> parser.parseArgs("commit"));
        assertEquals("configure", parser.parseArgs("configure").mode);
        assertEquals("commit", parser.parseArgs("commit").cmdName);
        assertEquals("end", parser.parseArgs("end").cmdName);
        assertEquals(CommandLineConfig.DEFAULT_MODE, parser.getMode());
    }
}
