/*
 * Runs the program's main entry on scripted standard input and checks the printed text for
 * actions, rpc files and the O-RU mode. The run helper swaps System.in, System.out and the
 * modelPath property around one call of Main.main and restores them afterwards; EcimJobsTest
 * reuses it. Each script starts with the same connect line and ends with exit.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Actions, rpc files and the O-RU mode, through Main against the project's server (stubs/netconf-server). */
class ActionJobsTest {

    /**
     * Every script starts with this line, so each test opens its own session against the local
     * server.
     */
    private static final String CONNECT = "connect netconf@127.0.0.1 --password netconf\n";

    /** Main on the given input; the models go to target/yang. */
    static String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setProperty("modelPath", "target/yang");
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        // Restoring in finally keeps the real streams and properties in place for later tests in
        // the same JVM, even when main throws.
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.clearProperty("modelPath");
        }
        // Decoded as UTF-8 to match the encoding of the PrintStream that captured the output.
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void actionCommandLineFormAndUnknownAction() throws Exception {
        // Three requests: an explicit action with an option, the same action written as a bare LDN
        // line, and an action name the server does not know.
        String text = run(CONNECT + "action inventory=1,item=first,reset --delay 3\ninventory=1,item=first,reset\n"
                + "action inventory=1,item=first,nosuch\nexit\n");
        assertTrue(text.contains("action inventory=1,item=first,reset --delay 3\nOK\n"), text);
        assertTrue(text.contains("inventory=1,item=first,reset\nOK\n"), text); // the line form
        assertTrue(text.contains("nosuch\nERROR:  error-tag: unknown-element error-type: application"), text);
    }

    @Test
    void rpcFileRepliesAndMissingFile(@TempDir Path dir) throws Exception {
        // The file holds the operations themselves, without the <rpc> envelope; ping answers <ok/>
        Path file = Files.writeString(dir.resolve("rpc.xml"), "<ping xmlns=\"urn:cli-test\"><message>hi</message></ping>\n"
                + "<get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\"><identifier>cli-test</identifier></get-schema>\n");
        // The second rpc names a file that is never written, to reach the file-not-found error.
        String text = run(CONNECT + "rpc -i " + file + "\nrpc -i " + dir.resolve("none.xml") + "\nexit\n");
        assertTrue(text.contains("rpc -i " + file + "\n <rpc-reply ") && text.contains("module cli-test {"), text);
        assertTrue(text.contains("Error occurred: java.lang.RuntimeException: File '" + dir.resolve("none.xml") + "' was not found."), text);
    }

    @Test
    void oruModeReadsRadioDataThroughItsActions() throws Exception {
        // Set before main runs, so the properties read at startup see O-RU mode switched on.
        System.setProperty("enableOru", "true");
        String text;
        try {
            text = run(CONNECT + "show ora-remote=1,o-radio=1,inventory=1,item=first\nexit\n");
        } finally {
            System.setProperty("enableOru", "false"); // Properties keeps the last value read
            // Reading the properties again with the flag set to false resets the cached value
            // before the system property is cleared.
            Properties.readProperties();
            System.clearProperty("enableOru");
        }
        assertTrue(text.contains("\nora-remote=1,o-radio=1,inventory=1,item=first\n") && text.contains("\n  name=first\n"), text);
        // Any warning or error in the output fails the test, not only a missing line.
        assertTrue(!text.contains("WARN") && !text.contains("ERROR"), text);
    }
}
