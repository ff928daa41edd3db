package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MainTest {

    /** The program as the README starts it, fed on its standard input. */
    @Test
    void helpBlankLineNoClientAndExit() throws Exception {
        // $mode in the prompt is replaced by the mode name, exec here.
        System.setProperty("cli.prompt", "$mode> ");
        String text;
        try {
            text = run("help\n\nshow\nconfigure\nexit\n");
        } finally {
            System.clearProperty("cli.prompt");
        }
        assertTrue(text.startsWith("Reading properties.\n**** Welcome to the Yang Browser (version 2.92)\nexec> help\n"), text);
        assertTrue(text.contains("Exec mode. This mode is read only and can only do MO lookup operations.\nCommands:"), text);
        assertTrue(text.contains("\nshow-config\n") && !text.contains("\nabort\n"), text);
        // The doubled prompt shows that the blank line only prints a new prompt.
        assertTrue(text.contains("exec> exec> show\nAn unknown problem 'No client is created.' occured."), text);
        // configure mode needs a client: without one the prompt stays in exec mode
        assertTrue(text.endsWith("exec> configure\nAn unknown problem 'No client is created.' occured. Please check log for details.\nexec> "), text);
    }

    /** Input that ends without an exit line ends the program as exit does. */
    @Test
    void endOfInputWithoutExit() throws Exception {
        String text = run("help\n");
        // Without cli.prompt the prompt is a bare ">".
        assertTrue(text.contains(">help\nExec mode.") && text.endsWith("\n>"), text);
    }

    /** Runs Main with the given text as its standard input and returns what it printed. */
    private static String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
