/*
 * Runs commands through LocalShell and checks the exit code, how stderr is joined to stdout, and
 * that blank or null commands throw LocalShellException.
 */
package com.ericsson.commonlibrary.utilities.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LocalShellTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        application.Properties.readProperties();
    }

    @Test
    void exitCodeAndStderrAfterStdout() throws LocalShellException {
        // Uses shell syntax (; and >&2) so that one command writes to both streams and then exits
        // with 3.
        CommandResult result = LocalShell.runCommand("echo out; echo err >&2; exit 3");
        assertEquals(3, result.getReturnValue());
        // The stderr text follows the stdout text inside a " (stderr : ...)" wrapper.
        assertEquals("out\n (stderr : err\n)", result.getOutput());
    }

    @Test
    void blankCommandIsRejected() {
        assertThrows(LocalShellException.class, () -> LocalShell.runCommand("  "));
        assertThrows(LocalShellException.class, () -> LocalShell.runCommand(null));
    }
}
