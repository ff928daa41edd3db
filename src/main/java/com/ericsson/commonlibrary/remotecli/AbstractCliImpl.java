/*
 * Innermost link of a Cli chain: subclasses supply connect, disconnect and a timed byte read, and
 * this class turns them into prompt-driven commands. send writes the command plus the session
 * newline. readUntilRegex then keeps reading chunks into the output buffer held by SessionData
 * until the prompt regex matches. Text after the match stays in that buffer for the next read,
 * which is why connect empties it. Every method that would change the chain throws.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.ReadException;
import com.ericsson.commonlibrary.remotecli.exceptions.ReadTimeoutException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.ericsson.commonlibrary.remotecli.exceptions.WriteException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The innermost link of a decorator chain: owns the connection and reads the session output into
 * the output buffer of its {@link SessionData} until a prompt matches.
 */
abstract class AbstractCliImpl extends ExtendedCli {

    /**
     * Message of the exceptions thrown by the methods that would add, set or remove an inner
     * decorator.
     */
    private static final String INNERMOST = "The implementation is the innermost link of the chain";

    protected final SessionData sessionData;

    AbstractCliImpl(final SessionData sessionData) {
        this.sessionData = sessionData;
    }

    /** Opens the connection (and logs in). */
    protected abstract void connectImpl();

    protected abstract void disconnectImpl();

    /**
     * Reads what arrives within the timeout.
     *
     * @return the number of bytes read, 0 when nothing arrived, -1 at the end of the stream
     */
    abstract int read(byte[] buffer, int timeoutMillis) throws IOException;

    @Override
    public void connect() {
        // Already connected: the connection id and any buffered output stay as they are.
        if (isConnected()) {
            return;
        }
        sessionData.newConnectionId();
        // A new connection starts with an empty buffer, so leftovers of the last one cannot match
        // a prompt.
        sessionData.getOutputBuffer().setLength(0);
        connectImpl();
        // Started only after connectImpl returns, so a failed connect starts no timer.
        sessionData.startSessionUptimeTimer();
    }

    @Override
    public void disconnect() {
        disconnectImpl();
    }

    @Override
    public String send(final String command) {
        return send(command, getExpectedRegexPrompt(), getSendTimeoutMillis());
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt) {
        return send(command, temporaryExpectedRegexPrompt, getSendTimeoutMillis());
    }

    @Override
    public String send(final String command, final int timeoutMilliSec) {
        return send(command, getExpectedRegexPrompt(), timeoutMilliSec);
    }

    @Override
    public String send(final String command, final String temporaryExpectedRegexPrompt, final int timeoutMilliSec) {
        sendAsync(command + sessionData.getNewline());
        String output = readUntilRegex(temporaryExpectedRegexPrompt, timeoutMilliSec).toString();
        // A shell echoes the command on the first line of its output.
        if (sessionData.isEchoRemovalEnabled() && output.startsWith(command)) {
            final int eol = output.indexOf('\n');
            // Drops everything up to and including the first newline, e.g. for command "ls" the
            // output "ls", newline, "a.txt" becomes "a.txt"; with no newline the whole output is
            // echo and becomes empty.
            output = eol < 0 ? "" : output.substring(eol + 1);
        }
        return output;
    }

    @Override
    public void sendAsync(final String charactersToSend) {
        final OutputStream os = getOutputStream();
        try {
            // Encoded with the session charset and flushed at once, so the command leaves before
            // the read begins; an IOException becomes a WriteException naming host and port.
            os.write(charactersToSend.getBytes(sessionData.getCharset()));
            os.flush();
        } catch (final IOException e) {
            throw new WriteException("Failed to send to " + sessionData.getHost() + ":" + sessionData.getPort(), e);
        }
    }

    @Override
    public StringBuilder readUntilPrompt() {
        return readUntilRegex(getExpectedRegexPrompt());
    }

    @Override
    public StringBuilder readUntilRegex(final String regex) {
        return readUntilRegex(regex, getSendTimeoutMillis());
    }

    /**
     * @return the output before the first match of the regex; the match is kept as the matched
     *         prompt and both are taken out of the output buffer
     */
    StringBuilder readUntilRegex(final String regex, final int timeoutMillis) {
        final Pattern pattern = Pattern.compile(regex);
        final StringBuilder buffer = sessionData.getOutputBuffer();
        // One deadline for the whole loop, not per read, so output that keeps trickling in still
        // times out after timeoutMillis.
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        final byte[] bytes = new byte[8192];
        while (true) {
            // The whole buffer is matched again each round, so a prompt split across two reads is
            // found once its second part arrives.
            final Matcher matcher = pattern.matcher(buffer);
            if (matcher.find()) {
                sessionData.setMatchedPrompt(matcher.group());
                final StringBuilder result = new StringBuilder(buffer.substring(0, matcher.start()));
                // Example: with buffer "x=1 $ rest" and regex "\$ ", the result is "x=1 ", the
                // matched prompt is "$ ", and "rest" stays buffered for the next read.
                buffer.delete(0, matcher.end());
                return result;
            }
            final long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                // The unmatched buffer is kept and quoted in the message.
                throw new ReadTimeoutException("'" + regex + "' was not received within " + timeoutMillis + " ms; received: " + buffer);
            }
            // The remaining time bounds each read, so a read does not run past the deadline.
            final int n = readChecked(bytes, (int) left);
            if (n < 0) {
                // -1 is the end of the stream: no more data can bring the prompt, so this fails at
                // once instead of at the deadline.
                throw new ReadException("The connection was closed before '" + regex + "' was received; received: " + buffer);
            }
            buffer.append(new String(bytes, 0, n, sessionData.getCharset()));
        }
    }

    @Override
    public StringBuilder readCurrent() {
        final byte[] bytes = new byte[8192];
        int n;
        // Polls with a 1 ms timeout until a read brings nothing (0) or the stream ends (-1); both
        // stop the loop the same way.
        while ((n = readChecked(bytes, 1)) > 0) {
            sessionData.getOutputBuffer().append(new String(bytes, 0, n, sessionData.getCharset()));
        }
        // Copied before clearBuffer empties the shared builder, so the result also holds output
        // left over from earlier reads.
        final StringBuilder result = new StringBuilder(sessionData.getOutputBuffer());
        clearBuffer();
        return result;
    }

    private int readChecked(final byte[] bytes, final int timeoutMillis) {
        try {
            return read(bytes, timeoutMillis);
        } catch (final IOException e) {
            throw new ReadException("Failed to read from " + sessionData.getHost() + ":" + sessionData.getPort(), e);
        }
    }

    @Override
    public void clearBuffer() {
        sessionData.getOutputBuffer().setLength(0);
    }

    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    @Override
    public void setExpectedRegexPrompt(final String regex) {
        sessionData.setExpectedRegexPrompt(regex);
    }

    @Override
    public String getExpectedRegexPrompt() {
        return sessionData.getExpectedRegexPrompt();
    }

    @Override
    public String getMatchedPrompt() {
        return sessionData.getMatchedPrompt();
    }

    @Override
    public void setSendTimeoutMillis(final int timeoutMillis) {
        sessionData.setSendTimeoutMillis(timeoutMillis);
    }

    @Override
    public int getSendTimeoutMillis() {
        return sessionData.getSendTimeoutMillis();
    }

    @Override
    public ExtendedCli getInnerDecorator() {
        // null tells code walking the chain that it has reached the end.
        return null;
    }

    @Override
    public void addInnerDecorator(final ExtendedCli decorator) {
        throw new UnsupportedOperationException(INNERMOST);
    }

    @Override
    public void setInnerDecorator(final ExtendedCli innerDecorator) {
        throw new UnsupportedOperationException(INNERMOST);
    }

    @Override
    public void removeInnerDecorator() {
        throw new UnsupportedOperationException(INNERMOST);
    }

    @Override
    public void removeInnerDecorator(final ExtendedCli decoratorToRemove) {
        throw new UnsupportedOperationException(INNERMOST);
    }

    @Override
    public void removeInnerDecorator(final Class<? extends Decorator> decoratorOfTypeToRemove) {
        throw new UnsupportedOperationException(INNERMOST);
    }
}
