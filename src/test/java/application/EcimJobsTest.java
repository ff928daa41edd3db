/*
 * Runs an ECIM session through ActionJobsTest.run, with fragmentsPath pointed at a temporary
 * directory, and then checks both the model files kept there and the printed results of reads,
 * writes, the MIB listing and an action. The second merge writes back the values that the first
 * show expects, so the script ends with the server in the state it started from.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ECIM mode through Main against the project's server (stubs/netconf-server): connect --ecim downloads and
 * parses the node's ECIM model files from https://127.0.0.1/models/, keeping copies in fragmentsPath; the write is put back.
 */
class EcimJobsTest {

    /**
     * The one LDN used by every show, merge and action in the script.
     */
    private static final String MO = "ManagedElement=1,SystemFunctions=1,TestFunction=1";

    @Test
    void connectDownloadsTheModelThenReadWriteAndAction(@TempDir Path fragments) throws Exception {
        System.setProperty("fragmentsPath", fragments.toString());
        String text;
        try {
            text = ActionJobsTest.run("connect --ecim --password netconf netconf@127.0.0.1\nmom\nshow " + MO + "\n"
                + "merge " + MO + " userLabel=ecim-job level=7\nshow " + MO + "\n"
                + "merge " + MO + " userLabel=\"test function\" level=5\nshow-mib ManagedElement=1\n"
                + "action " + MO + ",restart --delay 1\nexit\n");
        } finally {
            // Cleared in finally so the temporary path does not leak into other tests in the same
            // JVM.
            System.clearProperty("fragmentsPath");
        }
        // The kept model files sit in a subdirectory named after the node's host.
        Path kept = fragments.resolve("127.0.0.1");
        assertTrue(Files.exists(kept.resolve("Top_mp.xml")) && Files.exists(kept.resolve("Test_mp.xml")), kept.toString());
        // The first show prints the starting values, which are also the values the second merge
        // restores; the quoted userLabel shows that a value containing a space is stored as one
        // value.
        assertTrue(text.contains("netconf@127.0.0.1\n>mom\n>show " + MO + "\n" + MO
                + "\n  testFunctionId=1\n  userLabel=test function\n  level=5\n  active=true\n  mode=AUTO\n  names\n    x\n    y\n"), text);
        assertTrue(text.contains("level=7\n>show " + MO + "\n" + MO + "\n  testFunctionId=1\n  userLabel=ecim-job\n  level=7\n"), text);
        assertTrue(text.contains(">show-mib ManagedElement=1\nManagedElement=1\nManagedElement=1,SystemFunctions=1\n" + MO + "\n"), text);
        assertTrue(text.contains("restart --delay 1\nreturn-value=ok\n") && !text.contains("Error"), text);
    }
}
