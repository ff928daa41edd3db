/*
 * Holds one session's settings and run-time state behind the SessionData interface: timeouts, host
 * and credentials, terminal, SSH, Telnet, TLS and X11 options, the output buffer and the last
 * matched prompt. Most members are plain getters and setters over fields that start with defaults
 * such as port 22, vt100 and UTF-8. cloneSessionData copies the settings but not the
 * per-connection state, so a copy starts with an empty buffer, an empty matched prompt and its own
 * connection id. The prompt matcher and the printable forms are derived from the fields on each
 * call.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.ericsson.commonlibrary.remotecli.util.StringBuilderUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.net.telnet.TelnetOptionHandler;

/**
 * The settings and the state (output buffer, matched prompt) of one session.
 */
class SessionDataImpl implements SessionData {

    /**
     * Connect timeout in milliseconds, 10000 by default; the printable getter turns it into "10000
     * ms".
     */
    private int connectTimeoutMillis = 10_000;
    /**
     * Default 30000 ms; SftpImpl uses it as the timeout for get, move and put when the caller
     * gives none.
     */
    private int sendTimeoutMillis = 30_000;
    /**
     * Prompt search timeout at connect, 5000 ms by default.
     */
    private int connectAutoFindPromptTimeoutMillis = 5_000;
    /**
     * Default prompt regex: one of $, # or >, an optional space, then the end of input.
     * "user@host:~$ " matches on "$ " and "router> " on "> ", but "$ ls" does not, because the
     * symbol is not last.
     */
    private String expectedRegexPrompt = "[$#>] ?$";
    /**
     * Empty until setMatchedPrompt stores one; a clone starts empty again.
     */
    private String matchedPrompt = "";
    private String host;
    /**
     * Default 22; ScpImpl and SftpImpl put host:port into their NotConnectedException messages.
     */
    private int port = 22;
    private String username;
    private String password;
    private String newline = "\n";
    private String terminalType = "vt100";
    private Charset charset = StandardCharsets.UTF_8;
    /**
     * Handed out by reference, so writers and the prompt matcher share one live buffer; a clone
     * gets its own empty buffer.
     */
    private StringBuilder outputBuffer = new StringBuilder();
    private String sshPublicKeyPassword;
    /**
     * Terminal size defaults to 200 by 24 characters, while the pixel size fields below default to
     * 0.
     */
    private int sshTerminalWidthCharacters = 200;
    private int sshTerminalHeightCharacters = 24;
    private int sshTerminalWidthPixels;
    private int sshTerminalHeightPixels;
    private String sshSubsystem;
    /**
     * Copied on set and on clone, but the getter returns the live list, so changes made through it
     * affect this session.
     */
    private List<String> sshIgnoreAuthenticationMethods = new ArrayList<>();
    /**
     * Handlers are appended in call order, duplicates included; a clone gets a new list holding
     * the same handler objects.
     */
    private List<TelnetOptionHandler> telnetOptionHandlers = new ArrayList<>();
    /**
     * Off until enableRealtimeLoggingOfCommandResults; this class has no method that turns it off
     * again.
     */
    private boolean realtimeLogging;
    /**
     * On by default; disableEchoRemoval turns it off and nothing here turns it back on.
     */
    private boolean echoRemoval = true;
    private String application;
    private Shell localShell = Shell.SH;
    private File sshPublicKeyFile;
    private String sshPublicKey;
    private File tlsPrivateKeyFile;
    private File tlsCertificateFile;
    private File tlsCaCertificateFile;
    private String tlsPrivateKeyPassword;
    private String tlsCertificatePassword;
    /**
     * DEFAULT carries the protocol name "TLS".
     */
    private TlsProtocol tlsProtocol = TlsProtocol.DEFAULT;
    private boolean tlsCallHome;
    /**
     * Not copied by cloneSessionData, so each copy's SSH session data starts as null.
     */
    private SshSessionData sshSessionData;
    /**
     * Zero means the uptime timer has not started, and toString then omits the uptime.
     */
    private long sessionStartMillis;
    private Class<? extends Cli> cliType;
    /**
     * A random UUID per instance, so every clone also gets a different id; newConnectionId
     * replaces it.
     */
    private String connectionId = UUID.randomUUID().toString();
    private String newPasswordForKeyboardInteractive;
    /**
     * Null until enableSshX11Forwarding is called.
     */
    private X11ForwardingData x11ForwardingData;

    /**
     * Copies every setting field. The two lists are copied into new ArrayLists, while other
     * references such as File, Charset, handler and X11 objects are shared. The output buffer,
     * matched prompt, SSH session data and uptime start are not copied, and the copy keeps the
     * fresh connection id it was created with.
     */
    @Override
    public SessionData cloneSessionData() {
        final SessionDataImpl copy = new SessionDataImpl();
        copy.connectTimeoutMillis = connectTimeoutMillis;
        copy.sendTimeoutMillis = sendTimeoutMillis;
        copy.connectAutoFindPromptTimeoutMillis = connectAutoFindPromptTimeoutMillis;
        copy.expectedRegexPrompt = expectedRegexPrompt;
        copy.host = host;
        copy.port = port;
        copy.username = username;
        copy.password = password;
        copy.newline = newline;
        copy.terminalType = terminalType;
        copy.charset = charset;
        copy.sshPublicKeyPassword = sshPublicKeyPassword;
        copy.sshTerminalWidthCharacters = sshTerminalWidthCharacters;
        copy.sshTerminalHeightCharacters = sshTerminalHeightCharacters;
        copy.sshTerminalWidthPixels = sshTerminalWidthPixels;
        copy.sshTerminalHeightPixels = sshTerminalHeightPixels;
        copy.sshSubsystem = sshSubsystem;
        copy.sshIgnoreAuthenticationMethods = new ArrayList<>(sshIgnoreAuthenticationMethods);
        copy.telnetOptionHandlers = new ArrayList<>(telnetOptionHandlers);
        copy.realtimeLogging = realtimeLogging;
        copy.echoRemoval = echoRemoval;
        copy.application = application;
        copy.localShell = localShell;
        copy.sshPublicKeyFile = sshPublicKeyFile;
        copy.sshPublicKey = sshPublicKey;
        copy.tlsPrivateKeyFile = tlsPrivateKeyFile;
        copy.tlsCertificateFile = tlsCertificateFile;
        copy.tlsCaCertificateFile = tlsCaCertificateFile;
        copy.tlsPrivateKeyPassword = tlsPrivateKeyPassword;
        copy.tlsCertificatePassword = tlsCertificatePassword;
        copy.tlsProtocol = tlsProtocol;
        copy.tlsCallHome = tlsCallHome;
        copy.cliType = cliType;
        copy.newPasswordForKeyboardInteractive = newPasswordForKeyboardInteractive;
        copy.x11ForwardingData = x11ForwardingData;
        return copy;
    }

    @Override public int getConnectTimeoutMillis() { return connectTimeoutMillis; }
    @Override public String getPrintableConnectTimeoutMillis() { return connectTimeoutMillis + " ms"; }
    @Override public String getExpectedRegexPrompt() { return expectedRegexPrompt; }
    /**
     * A regex containing a double quote, such as ab"c, prints as ab\"c, and a line break becomes
     * \n followed by a string continuation. The default prompt has neither and prints unchanged; a
     * null prompt stays null.
     */
    @Override public String getPrintableExpectedRegexPrompt() {
        return expectedRegexPrompt == null ? null : StringBuilderUtil.copyPastableJavaString(new StringBuilder(expectedRegexPrompt)).toString();
    }
    @Override public String getHost() { return host; }
    @Override public String getMatchedPrompt() { return matchedPrompt; }
    @Override public String getNewline() { return newline; }
    @Override public StringBuilder getOutputBuffer() { return outputBuffer; }
    @Override public String getPassword() { return password; }
    @Override public int getPort() { return port; }
    /**
     * Recompiles the regex on every call, so a prompt set later applies to the next matcher; an
     * invalid regex throws PatternSyntaxException here rather than in the setter. The matcher
     * reads the live output buffer.
     */
    @Override public Matcher getPromptRegexMatcher() { return Pattern.compile(expectedRegexPrompt).matcher(outputBuffer); }
    @Override public int getSendTimeoutMillis() { return sendTimeoutMillis; }
    @Override public String getPrintableSendTimeoutMillis() { return sendTimeoutMillis + " ms"; }
    @Override public String getTerminalType() { return terminalType; }
    @Override public String getUsername() { return username; }
    @Override public Charset getCharset() { return charset; }
    @Override public void setConnectTimeoutMillis(final int connectTimeoutMillis) { this.connectTimeoutMillis = connectTimeoutMillis; }
    @Override public void setExpectedRegexPrompt(final String expectedRegexPrompt) { this.expectedRegexPrompt = expectedRegexPrompt; }
    @Override public void setHost(final String host) { this.host = host; }
    @Override public void setMatchedPrompt(final String matchedPrompt) { this.matchedPrompt = matchedPrompt; }
    @Override public void setNewline(final String newline) { this.newline = newline; }
    @Override public void setPassword(final String password) { this.password = password; }
    @Override public void setPort(final int port) { this.port = port; }
    @Override public void setSendTimeoutMillis(final int sendTimeoutMillis) { this.sendTimeoutMillis = sendTimeoutMillis; }
    @Override public void setTerminalType(final String terminalType) { this.terminalType = terminalType; }
    @Override public void setUsername(final String username) { this.username = username; }
    @Override public void setCharset(final Charset charset) { this.charset = charset; }
    @Override public String getSshPublicKeyPassword() { return sshPublicKeyPassword; }
    @Override public int getSshTerminalWidthCharacters() { return sshTerminalWidthCharacters; }
    @Override public int getSshTerminalHeightCharacters() { return sshTerminalHeightCharacters; }
    @Override public int getSshTerminalHeightPixels() { return sshTerminalHeightPixels; }
    @Override public int getSshTerminalWidthPixels() { return sshTerminalWidthPixels; }
    @Override public void setSshTerminalWidthCharacters(final int value) { sshTerminalWidthCharacters = value; }
    @Override public void setSshTerminalHeightCharacters(final int value) { sshTerminalHeightCharacters = value; }
    @Override public void setSshTerminalWidthPixels(final int value) { sshTerminalWidthPixels = value; }
    @Override public void setSshTerminalHeightPixels(final int value) { sshTerminalHeightPixels = value; }
    @Override public void setSshPublicKeyPassword(final String password) { sshPublicKeyPassword = password; }
    @Override public String getSshSubsystem() { return sshSubsystem; }
    @Override public void setSshSubsystem(final String sshSubsystem) { this.sshSubsystem = sshSubsystem; }
    /**
     * The argument is copied, so the caller's list can change afterwards without effect; a null
     * list throws NullPointerException from the ArrayList constructor.
     */
    @Override public void setSshIgnoreAuthenticationMethods(final List<String> methods) { sshIgnoreAuthenticationMethods = new ArrayList<>(methods); }
    @Override public List<String> getSshIgnoreAuthenticationMethods() { return sshIgnoreAuthenticationMethods; }
    @Override public List<TelnetOptionHandler> getTelnetOptionHandlerList() { return telnetOptionHandlers; }
    @Override public void addTelnetOptionHandler(final TelnetOptionHandler handler) { telnetOptionHandlers.add(handler); }
    @Override public void enableRealtimeLoggingOfCommandResults() { realtimeLogging = true; }
    @Override public boolean isRealtimeLoggingOfCommandResultsEnabled() { return realtimeLogging; }
    @Override public boolean isEchoRemovalEnabled() { return echoRemoval; }
    @Override public void disableEchoRemoval() { echoRemoval = false; }
    @Override public void setApplication(final String application) { this.application = application; }
    @Override public String getApplicationCommand() { return application; }
    /**
     * The same library version for every session, not a per-session setting.
     */
    @Override public String getRemoteCliVersion() { return Version.VERSION; }
    @Override public void setConnectAutoFindPromptTimeoutMillis(final int millis) { connectAutoFindPromptTimeoutMillis = millis; }
    @Override public int getConnectAutoFindPromptTimeoutMillis() { return connectAutoFindPromptTimeoutMillis; }
    @Override public void setLocalShell(final Shell localShell) { this.localShell = localShell; }
    @Override public Shell getLocalShell() { return localShell; }
    @Override public void setSshPublicKeyFile(final File sshPublicKeyFile) { this.sshPublicKeyFile = sshPublicKeyFile; }
    @Override public void setSshPublicKey(final String sshPublicKey) { this.sshPublicKey = sshPublicKey; }
    @Override public File getSshPublicKeyFile() { return sshPublicKeyFile; }
    @Override public String getSshPublicKey() { return sshPublicKey; }
    @Override public File getTlsPrivateKeyFile() { return tlsPrivateKeyFile; }
    @Override public File getTlsCertificateFile() { return tlsCertificateFile; }
    @Override public File getTlsCaCertificateFile() { return tlsCaCertificateFile; }
    @Override public String getTlsPrivateKeyPassword() { return tlsPrivateKeyPassword; }
    @Override public String getTlsCertificatePassword() { return tlsCertificatePassword; }
    @Override public void setTlsPrivateKeyFile(final File file) { tlsPrivateKeyFile = file; }
    @Override public void setTlsCertificateFile(final File file) { tlsCertificateFile = file; }
    @Override public void setTlsCertificatePassword(final String password) { tlsCertificatePassword = password; }
    @Override public void setTlsCaCertificateFile(final File file) { tlsCaCertificateFile = file; }
    @Override public void setTlsPrivateKeyPassword(final String password) { tlsPrivateKeyPassword = password; }
    @Override public void setTlsProtocol(final TlsProtocol tlsProtocol) { this.tlsProtocol = tlsProtocol; }
    @Override public TlsProtocol getTlsProtocol() { return tlsProtocol; }
    @Override public void enableTlsCallHome() { tlsCallHome = true; }
    @Override public boolean isTlsCallHomeEnabled() { return tlsCallHome; }
    @Override public SshSessionData getSshSessionData() { return sshSessionData; }
    @Override public void setSshSessionData(final SshSessionData sshSessionData) { this.sshSessionData = sshSessionData; }
    /**
     * Calling it again restarts the count from the current wall-clock time.
     */
    @Override public void startSessionUptimeTimer() { sessionStartMillis = System.currentTimeMillis(); }
    @Override public void setCliType(final Class<? extends Cli> cliType) { this.cliType = cliType; }
    @Override public Class<? extends Cli> getCliType() { return cliType; }
    @Override public String getConnectionId() { return connectionId; }
    /**
     * A clone already has its own id, so this is only needed to renumber the same session.
     */
    @Override public void newConnectionId() { connectionId = UUID.randomUUID().toString(); }
    @Override public void setNewPasswordForKeyboardInteractive(final String newPassword) { newPasswordForKeyboardInteractive = newPassword; }
    @Override public String getNewPasswordForKeyboardInteractive() { return newPasswordForKeyboardInteractive; }
    @Override public void enableSshX11Forwarding(final String host, final int port, final String x11MagicCookie, final boolean singleConnection) {
        // Replaces any earlier X11 settings with one object built from these arguments.
        x11ForwardingData = new X11ForwardingData(host, port, x11MagicCookie, singleConnection, true);
    }
    @Override public X11ForwardingData getSshX11ForwardingParameters() { return x11ForwardingData; }

    @Override
    public String toString() {
        // Only host, port, username and connection id are printed. The uptime appears once the
        // timer has started; a start 1500 ms earlier gives ", uptime=1500 ms".
        return "[host=" + host + ", port=" + port + ", username=" + username + ", connectionId=" + connectionId
                + (sessionStartMillis > 0 ? ", uptime=" + (System.currentTimeMillis() - sessionStartMillis) + " ms" : "") + "]";
    }
}
