/*
 * Runs the command-line program end to end against a TLS NETCONF server: each test feeds a script
 * of commands to Main and searches the captured text. run replaces System.in, System.out and
 * System.err, sets the modelPath and connectTimeout properties, calls Main.main, and restores all
 * of them in a finally block so that a thrown exception cannot leave later tests with redirected
 * streams. The tests cover a PEM key with a certificate, a PKCS#12 keystore with a password and an
 * explicit port, and user@host. A final test chains several connect attempts whose key material
 * cannot be loaded, then checks that the show that follows finds no client.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** connect --tls through Main against the project's server (stubs/netconf-server, TLS on 844). */
class TlsConnectTest {

    /**
     * The base directory comes from the NETCONF_SERVER_RUN environment variable and falls back to
     * a relative path when it is unset. "/tls/" is appended so that file names like "client.key"
     * can be concatenated onto it directly.
     */
    private static final String TLS = System.getenv().getOrDefault("NETCONF_SERVER_RUN", "stubs/netconf-server/run") + "/tls/";

    /**
     * JUnit injects a fresh empty directory for each test, and run passes it to Main as the
     * modelPath property.
     */
    @TempDir
    Path models;

    /** Runs Main on the lines; returns standard output, then "\n--stderr--\n" and standard error. */
    private String run(String lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
        ByteArrayOutputStream errBuffer = new ByteArrayOutputStream();
        // Both properties are set before main runs and cleared in finally, so their values do not
        // carry over into other tests in the same JVM.
        System.setProperty("modelPath", models.toString());
        System.setProperty("connectTimeout", "2");
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        // Autoflush is on, so everything Main prints reaches the buffers before they are read at
        // the end of run.
        System.setOut(new PrintStream(outBuffer, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(errBuffer, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
            System.clearProperty("modelPath");
            System.clearProperty("connectTimeout");
        }
        // Standard error is appended after a fixed marker so assertions can tell which stream a
        // line came from. An assertion that matches the marker directly followed by a line proves
        // that line was the first thing written to standard error.
        return outBuffer.toString(StandardCharsets.UTF_8) + "\n--stderr--\n" + errBuffer.toString(StandardCharsets.UTF_8);
    }

    /**
     * The script ends with exit after a single show, so the session it drives comes to an end and
     * main can return.
     */
    private static final String SHOW = "show inventory=1,item=first\nexit\n";
    /**
     * The expected echo is the prompt ">" with the command, then the object's name and its
     * attributes indented by two spaces.
     */
    private static final String FIRST = ">show inventory=1,item=first\ninventory=1,item=first\n  count=7\n  description=first item\n";

    @Test
    void pemKeyAndCertificate() throws Exception {
        String text = run("connect --tls -k " + TLS + "client.key -c " + TLS + "client.crt -C " + TLS + "ca.crt localhost\n" + SHOW);
        assertTrue(text.contains(FIRST), text);
    }

    @Test
    void pkcs12Keystore() throws Exception {
        // The keystore route uses -K with a password from -w instead of -k and -c, and it gives
        // the port explicitly.
        String text = run("connect --tls -K " + TLS + "client.p12 -w netconf -C " + TLS + "ca.crt --port 844 localhost\n" + SHOW);
        assertTrue(text.contains(FIRST), text);
    }

    /** user@host names the host, as without --tls. */
    @Test
    void userAtHost() throws Exception {
        String text = run("connect --tls -k " + TLS + "client.key -c " + TLS + "client.crt -C " + TLS + "ca.crt netconf@localhost\n" + SHOW);
        assertTrue(text.contains(FIRST), text);
    }

    /** A key that cannot be loaded is reported, and no client is made. */
    @Test
    void wrongPassphraseAndMissingFiles() throws Exception {
        // Four connect attempts run in one session: a wrong keystore password, a missing keystore,
        // a missing PEM key, and -k without -c. None of them creates a client, so the trailing
        // show has nothing to use.
        String text = run("connect --tls -K " + TLS + "client.p12 -w wrong -C " + TLS + "ca.crt localhost\n"
                + "connect --tls -K " + TLS + "missing.p12 -w netconf -C " + TLS + "ca.crt localhost\n"
                + "connect --tls -k " + TLS + "missing.key -c " + TLS + "client.crt -C " + TLS + "ca.crt localhost\n"
                + "connect --tls -k " + TLS + "client.key -C " + TLS + "ca.crt localhost\n" + SHOW);
        // The wrong password is the first failure, so its IOException is the first line after the
        // stderr marker.
        assertTrue(text.contains("\n--stderr--\njava.io.IOException: keystore password was incorrect\n"), text);
        // A missing keystore is reported as an ERROR line placed right after the echoed command,
        // rather than as a stack trace.
        assertTrue(text.contains("missing.p12 -w netconf -C " + TLS + "ca.crt localhost\nERROR: File does not exist or it does not refer to a normal file: " + TLS + "missing.p12\n"), text);
        // A missing PEM key surfaces as a decryption failure thrown from TlsHelper.parsePemFile,
        // and the real FileNotFoundException appears in its cause chain.
        assertTrue(text.contains("java.io.IOException: The private key could not be decrypted\n"
                + "\tat application.TlsHelper.parsePemFile") && text.contains("Caused by: java.io.FileNotFoundException: " + TLS + "missing.key"), text);
        // neither -K nor both -k and -c: the syntax
        assertTrue(text.contains("ca.crt localhost\nconnect [--no_download]"), text);
        // Because every connect above failed, the show reports that no client was created.
        assertTrue(text.contains(">show inventory=1,item=first\nAn unknown problem 'No client is created.' occured."), text);
    }
}
