package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs over SSH, each from the program's start (Main on standard input) against the local server
 * (stubs/netconf-server, SSH on 127.0.0.1:840, module cli-test). Writes use items of their own and remove them.
 */
class SshJobsTest {

    /**
     * The connect line most scripts start with, giving the password inline so no prompt for it is
     * needed.
     */
    private static final String CONNECT = "connect --password netconf netconf@127.0.0.1\n";

    @BeforeAll
    static void server() {
        // The socket is opened and closed at once only to test that the port accepts connections.
        try (Socket socket = new Socket("127.0.0.1", 840)) {
            System.setProperty("modelPath", "target/yang-models");
        } catch (final Exception e) {
            // Aborting marks the tests as skipped, not failed, when the server is not running.
            Assumptions.abort("No NETCONF server on 127.0.0.1:840 (stubs/netconf-server/start.sh)");
        }
    }

    /**
     * Swaps the process-wide standard streams, so tests using it cannot safely run in parallel
     * with each other.
     */
    private static String run(final String lines) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // "exit" is appended so every script ends with the exit command without each test writing
        // it.
        System.setIn(new ByteArrayInputStream((lines + "exit\n").getBytes(StandardCharsets.UTF_8)));
        // UTF-8 on both the input and the captured output, so the text decodes back unchanged for
        // the comparisons.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so that an exception from Main does not leave later tests and
            // JUnit writing to the buffer.
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void connect(@TempDir final Path dir) throws Exception {
        // The files are created in the JUnit temporary directory and their paths are passed to the
        // connect options.
        final Path hidden = Files.writeString(dir.resolve("hidden"), "no-such-module\n");
        final Path struct = Files.writeString(dir.resolve("struct"), "inventory,item,port\n");
        // The script runs a bare connect for the usage text, both model types at once, a wrong
        // password, and finally a full connect with port, hidden models and struct file followed
        // by a recursive show.
        final String text = run("connect\nconnect --ecim --yang --password netconf netconf@127.0.0.1\n"
                + "connect --password wrong netconf@127.0.0.1\n"
                + "connect --password netconf --port 840 --hidden-models " + hidden + " --struct-file " + struct
                + " netconf@127.0.0.1\nshow -r inventory=1,item=first\n");
        // A bare connect prints its usage line right after the echoed command.
        assertTrue(text.contains(">connect\nconnect [--no_download] [--password secret]"), text);
        assertTrue(text.contains("ERROR: Cannot use multiple model types. Please use only one of the options '--ecim' or '--yang'\n"), text);
        assertTrue(text.contains("netconf@127.0.0.1\nERROR: Authentication failure\n"), text);
        // the module missing on the node is left out; port, named in the struct file, shows as a struct of item
        assertTrue(text.contains("netconf@127.0.0.1\n>show -r inventory=1,item=first\ninventory=1,item=first\n  count=7\n"), text);
        // Port is printed nested under the item as an indented block, and never as an LDN of its
        // own.
        assertTrue(text.contains("\n  port\n    id=1\n    speed=10000\n") && !text.contains("item=first,port=1"), text);
    }

    @Test
    void hostAndDisconnect() throws Exception {
        final String text = run(CONNECT + "connect --no_download --password netconf netconf@localhost\nhost\n"
                + "host 127.0.0.1\nhost\nshow inventory=1\ndisconnect localhost\ndisconnect all\ndisconnect\n");
        assertTrue(text.contains(">host\nlocalhost\n>host 127.0.0.1\n>host\n127.0.0.1\n>show inventory=1\ninventory=1\n  id=1\n"
                + ">disconnect localhost\n>disconnect all\n>disconnect\ndisconnect [host|all]\n>"), text);
    }

    @Test
    void show() throws Exception {
        final String text = run(CONNECT + "show inventory=1,item=first\nshow -r -m item -p description inventory=1\n"
                + "show-config inventory=1,item=first\nshow-mib inventory=1\nmom\nshow inventory=1,bogus=2\n"
                + "show inventory=1,item=nosuch\nshow -m inventory;inventory,item -p description\n");
        // Attributes print in name order with the list leaf tags as indented values and the key id
        // last; show and show-config give the same block here.
        final String first = "inventory=1,item=first\n  count=7\n  description=first item\n  enabled=true\n  name=first\n"
                + "  offset=-3\n  state=unlocked\n  tags\n    a\n    b\n  id=first\n";
        assertTrue(text.contains(">show inventory=1,item=first\n" + first), text);
        assertTrue(text.contains(">show -r -m item -p description inventory=1\ninventory=1,item=first\n"
                + "  description=first item\n  name=first\n  id=first\n"), text);
        assertTrue(text.contains(">show-config inventory=1,item=first\n" + first), text);
        // show-mib prints only the LDNs of the subtree, without attributes, and mom prints nothing
        // before the next prompt.
        assertTrue(text.contains(">show-mib inventory=1\ninventory=1\ninventory=1,item=first\ninventory=1,item=first,port=1\n>mom\n>"), text);
        // An unknown MO type in the LDN gives a server error, while a missing instance gives the
        // empty-data error.
        assertTrue(text.contains(">show inventory=1,bogus=2\nERROR: Unknown identifier: '/inventory/bogus'.\n"
                + ">show inventory=1,item=nosuch\nERROR: Empty data returned.\n"), text);
        // the MO types' gets go in one request, each decoded with the attributes asked for, as a get of one type is
        assertTrue(text.contains(">show -m inventory;inventory,item -p description\ninventory=1\n  description=\n  id=1\n"
                + "inventory=1,item=first\n  description=first item\n  name=first\n  id=first\n>"), text);
    }

    @Test
    void showRecursiveWithoutMo() throws Exception {
        final String text = run(CONNECT + "show -r\n");
        // no MO: the whole tree, as with "all"
        assertTrue(text.contains(">show -r\n") && text.contains("\ninventory=1,item=first\n  count=7\n")
                && !text.contains("An unknown problem"), text);
    }

    @Test
    void showMibTwoMos() throws Exception {
        final String text = run(CONNECT + "show-mib inventory=1 inventory=1,item=first\n");
        // Two LDNs are rejected with the usage line instead of a result, and nothing follows but
        // the final prompt.
        assertTrue(text.endsWith(">show-mib inventory=1 inventory=1,item=first\nshow-mib <LDN>\n>"), text);
    }

    @Test
    void execWritesWithoutAttributeValue() throws Exception {
        // A bare merge and a merge naming an attribute without "=value" must both end without the
        // generic unknown-problem message.
        final String text = run(CONNECT + "merge\nmerge inventory=1,item=first count\n");
        assertTrue(text.contains(">merge inventory=1,item=first count\n") && !text.contains("An unknown problem"), text);
    }

    @Test
    void execWrites() throws Exception {
        final String ldn = "inventory=1,item=jobs-exec";
        // Steps: create with count=3, merge offset and state, show, remove offset with no, merge
        // the invalid count=abc, show again, delete, show once more.
        final String text = run(CONNECT + "create " + ldn + " count=3\nmerge " + ldn + " offset=-5 state=locked\n"
                + "show " + ldn + "\nno " + ldn + " offset\nmerge " + ldn + " count=abc\nshow " + ldn + "\n"
                + "delete " + ldn + "\nshow " + ldn + "\n");
        assertTrue(text.contains("state=locked\n>show " + ldn + "\n" + ldn + "\n  count=3\n  enabled=true\n  name=jobs-exec\n"
                + "  offset=-5\n  state=locked\n"), text);
        // The server rejects count=abc and its error-message is printed.
        assertTrue(text.contains("error-message: invalid number\n"), text);
        // After "no ... offset" the offset line is gone and count is still 3, so the rejected
        // merge changed nothing.
        assertTrue(text.contains(">show " + ldn + "\n" + ldn + "\n  count=3\n  enabled=true\n  name=jobs-exec\n  state=locked\n"), text);
        // The final show after delete finds nothing.
        assertTrue(text.endsWith(">delete " + ldn + "\n>show " + ldn + "\nERROR: Empty data returned.\n>"), text);
    }

    @Test
    void configureMode() throws Exception {
        final String ldn = "inventory=1,item=jobs-conf";
        // In configure mode create and merge are staged until commit; abort, and top followed by
        // end, leave the mode, and a later merge of an unknown attribute and a staged no are
        // committed separately.
        final String text = run(CONNECT + "configure\ncreate " + ldn + " count=1\nmerge " + ldn + " description=new\n"
                + "show " + ldn + "\ncommit\nshow " + ldn + "\n"
                + "configure\nno " + ldn + "\nabort\nconfigure\nno " + ldn + "\ntop\nend\nconfigure\ncommit\nshow " + ldn + "\n"
                + "configure\nmerge " + ldn + " bogus=1\ncommit\nconfigure\nno " + ldn + "\ncommit\nshow " + ldn + "\n");
        // staged changes are not sent before commit
        assertTrue(text.contains(">configure\n(config)>create " + ldn + " count=1\n(config)>merge " + ldn + " description=new\n"
                + "(config)>show " + ldn + "\nERROR: Empty data returned.\n(config)>commit\n>show " + ldn + "\n" + ldn
                + "\n  count=1\n  description=new\n"), text);
        // abort and end leave the mode and drop what was staged: a commit with nothing pending sends nothing
        assertTrue(text.contains("(config)>abort\n>configure\n(config)>no " + ldn + "\n(config)>top\n(config)>end\n"
                + ">configure\n(config)>commit\n>show " + ldn + "\n" + ldn + "\n  count=1\n"), text);
        // The unknown attribute fails only at commit, because the merge was staged and not sent.
        assertTrue(text.contains("(config)>commit\nERROR:  error-tag: unknown-element"), text);
        // The last staged no, once committed, removed the item.
        assertTrue(text.endsWith(">show " + ldn + "\nERROR: Empty data returned.\n>"), text);
    }

    @Test
    void configureSet() throws Exception {
        final String ldn = "inventory=1,item=jobs-set";
        // The DN given to set ends in the attribute "description=viaset".
        final String text = run(CONNECT + "create " + ldn + " count=2\nconfigure\nset " + ldn + ",description=viaset\n"
                + "commit\nshow " + ldn + "\ndelete " + ldn + "\n");
        // the leaf that ends the DN is set on its item, not staged as an MO of its own
        assertTrue(text.contains("(config)>commit\n>show " + ldn + "\n" + ldn + "\n  count=2\n  description=viaset\n"), text);
    }

    @Test
    void configureSetWithoutArgument() throws Exception {
        final String text = run(CONNECT + "configure\nset\nend\n");
        // set without an argument is reported as an unknown command and stays in configure mode.
        assertTrue(text.contains("(config)>set\nERROR: Command not found.\n(config)>end\n"), text);
    }
}
