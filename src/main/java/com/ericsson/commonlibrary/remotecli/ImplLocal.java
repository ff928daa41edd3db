/*
 * Runs commands in a local shell process: connect starts it, send writes the command plus an echo
 * of END_MARKER and reads standard output until the marker line returns. read polls without
 * blocking past its timeout, and the stream getters throw NotConnectedException whenever no
 * process is held.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.ConnectException;
import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * A local shell process (sh or bash, see {@link Shell}). It shows no prompt, so each command is
 * followed by an echo of an end marker, and the output is read up to that marker.
 */
public class ImplLocal extends AbstractCliImpl {

    private static final String END_MARKER = "__remotecli_end_of_command__";

    private Process process;

    public ImplLocal(final SessionData sessionData) {
        super(sessionData);
    }

    @Override
    protected void connectImpl() {
        // Any value other than BASH, null included, selects /bin/sh.
        final String shell = sessionData.getLocalShell() == Shell.BASH ? "/bin/bash" : "/bin/sh";
        try {
            // Standard error is not merged, so a command's error text stays on getErrorStream and
            // is not in send's result.
            process = new ProcessBuilder(shell).start();
        } catch (final IOException e) {
            throw new ConnectException("Could not start " + shell, sessionData, e);
        }
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt, final int timeoutMilliSec) {
        // With newline \n, sending ls writes ls, a newline, echo __remotecli_end_of_command__ and
        // a newline; reading stops after the marker and its \n or \r\n.
        sendAsync(command + sessionData.getNewline() + "echo " + END_MARKER + sessionData.getNewline());
        return readUntilRegex(Pattern.quote(END_MARKER) + "\r?\n", timeoutMilliSec).toString();
    }

    @Override
    protected void disconnectImpl() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    @Override
    public boolean isConnected() {
        return process != null && process.isAlive();
    }

    @Override
    int read(final byte[] buffer, final int timeoutMillis) throws IOException {
        final InputStream in = getInputStream();
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        // Polls every 5 ms so the timeout holds; with timeoutMillis 0 the deadline has already
        // passed and 0 is returned at once.
        while (in.available() == 0) {
            if (!process.isAlive()) {
                // After the process exits, a read with nothing buffered returns -1 for end of
                // stream.
                return in.read(buffer);
            }
            if (System.currentTimeMillis() >= deadline) {
                return 0;
            }
            try {
                Thread.sleep(5);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
        // Capped at the available count so this read does not block.
        return in.read(buffer, 0, Math.min(buffer.length, in.available()));
    }

    private Process process() {
        if (process == null) {
            throw new NotConnectedException("No local shell started");
        }
        return process;
    }

    @Override
    public InputStream getInputStream() {
        return process().getInputStream();
    }

    @Override
    public OutputStream getOutputStream() {
        return process().getOutputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return process().getErrorStream();
    }
}
