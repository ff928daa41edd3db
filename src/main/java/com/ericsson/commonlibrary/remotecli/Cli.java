package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A session to a remote command line or protocol endpoint (SSH, TLS socket).
 */
public interface Cli {

    void connect();

    void disconnect();

    boolean isConnected();

    /** Sends the command followed by the newline and returns the output up to the expected prompt. */
    String send(String command);

    /**
     * The temporary prompt applies to this call only; the expected prompt setting is not changed.
     */
    String send(String command, String temporaryExpectedRegexPrompt);

    /**
     * The timeout is the total wait for the prompt, not a limit per read.
     */
    String send(String command, int timeoutMilliSec);

    String send(String command, String temporaryExpectedRegexPrompt, int timeoutMilliSec);

    /** Writes the characters as they are and returns at once. */
    void sendAsync(String charactersToSend);

    StringBuilder readUntilPrompt();

    StringBuilder readUntilRegex(String regex);

    /** Returns what has arrived so far without waiting. */
    StringBuilder readCurrent();

    void clearBuffer();

    InputStream getInputStream();

    OutputStream getOutputStream();

    InputStream getErrorStream();

    SessionData getSessionData();

    void setExpectedRegexPrompt(String regex);

    String getExpectedRegexPrompt();

    /**
     * This is the text that matched the prompt regex in the last completed read.
     */
    String getMatchedPrompt();

    void setSendTimeoutMillis(int timeoutMillis);

    int getSendTimeoutMillis();
}
