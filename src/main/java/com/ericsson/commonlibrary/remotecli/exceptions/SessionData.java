/*
 * Declares the connection settings and per-session state a session keeps: target host and port,
 * credentials, prompt matching, timeouts, terminal geometry, telnet options, SSH keys and
 * subsystem, TLS material, X11 forwarding and the negotiated SSH details. Next to that
 * configuration it exposes live state such as the output buffer, prompt matcher, matched prompt
 * and connection id. Failures can carry it along: X11ForwardingRequestException passes the session
 * data of a failed connect to its superclass.
 */
package com.ericsson.commonlibrary.remotecli.exceptions;

import com.ericsson.commonlibrary.remotecli.Cli;
import com.ericsson.commonlibrary.remotecli.Shell;
import com.ericsson.commonlibrary.remotecli.SshSessionData;
import com.ericsson.commonlibrary.remotecli.TlsProtocol;
import com.ericsson.commonlibrary.remotecli.X11ForwardingData;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.net.telnet.TelnetOptionHandler;

/**
 * Content class for connection data.
 */
public interface SessionData {

    SessionData cloneSessionData();

    int getConnectTimeoutMillis();

    String getPrintableConnectTimeoutMillis();

    String getExpectedRegexPrompt();

    String getPrintableExpectedRegexPrompt();

    String getHost();

    String getMatchedPrompt();

    String getNewline();

    /**
     * StringBuilder is mutable and not synchronized, so whoever holds the returned buffer can
     * append to or clear the session's collected output.
     */
    StringBuilder getOutputBuffer();

    String getPassword();

    int getPort();

    /**
     * A Matcher keeps position and group state between calls, so a returned matcher must not be
     * used from more than one thread at once.
     */
    Matcher getPromptRegexMatcher();

    int getSendTimeoutMillis();

    String getPrintableSendTimeoutMillis();

    String getTerminalType();

    String getUsername();

    Charset getCharset();

    void setConnectTimeoutMillis(int connectTimeoutMillis);

    void setExpectedRegexPrompt(String expectedRegexPrompt);

    void setHost(String host);

    void setMatchedPrompt(String matchedPrompt);

    void setNewline(String newline);

    void setPassword(String password);

    void setPort(int port);

    void setSendTimeoutMillis(int sendTimeoutMillis);

    void setTerminalType(String terminalType);

    void setUsername(String username);

    void setCharset(Charset charset);

    String getSshPublicKeyPassword();

    int getSshTerminalWidthCharacters();

    int getSshTerminalHeightCharacters();

    int getSshTerminalHeightPixels();

    int getSshTerminalWidthPixels();

    void setSshTerminalWidthCharacters(int value);

    void setSshTerminalHeightCharacters(int value);

    void setSshTerminalWidthPixels(int value);

    void setSshTerminalHeightPixels(int value);

    void setSshPublicKeyPassword(String password);

    String getSshSubsystem();

    void setSshSubsystem(String sshSubsystem);

    void setSshIgnoreAuthenticationMethods(List<String> sshIgnoreAuthenticationMethods);

    List<String> getSshIgnoreAuthenticationMethods();

    List<TelnetOptionHandler> getTelnetOptionHandlerList();

    void addTelnetOptionHandler(TelnetOptionHandler telnetOptionHandler);

    void enableRealtimeLoggingOfCommandResults();

    boolean isRealtimeLoggingOfCommandResultsEnabled();

    boolean isEchoRemovalEnabled();

    void disableEchoRemoval();

    void setApplication(String application);

    String getApplicationCommand();

    String getRemoteCliVersion();

    void setConnectAutoFindPromptTimeoutMillis(int connectAutoFindPromptTimeoutMillis);

    int getConnectAutoFindPromptTimeoutMillis();

    void setLocalShell(Shell localShell);

    Shell getLocalShell();

    void setSshPublicKeyFile(File sshPublicKeyFile);

    void setSshPublicKey(String sshPublicKey);

    File getSshPublicKeyFile();

    String getSshPublicKey();

    File getTlsPrivateKeyFile();

    File getTlsCertificateFile();

    File getTlsCaCertificateFile();

    String getTlsPrivateKeyPassword();

    String getTlsCertificatePassword();

    /**
     * TlsBuilder's fluent setters pass their values straight to setters of these names on the
     * builder's session data and return the builder.
     */
    void setTlsPrivateKeyFile(File tlsPrivateKeyFile);

    void setTlsCertificateFile(File tlsCertificateFile);

    void setTlsCertificatePassword(String password);

    void setTlsCaCertificateFile(File tlsCaCertificateFile);

    void setTlsPrivateKeyPassword(String password);

    void setTlsProtocol(TlsProtocol tlsProtocol);

    TlsProtocol getTlsProtocol();

    void enableTlsCallHome();

    boolean isTlsCallHomeEnabled();

    /**
     * SshSessionData's toString stays empty until its negotiated ConnectionInfo has been set.
     */
    SshSessionData getSshSessionData();

    void setSshSessionData(SshSessionData sshSessionData);

    void startSessionUptimeTimer();

    void setCliType(Class<? extends Cli> cliType);

    Class<? extends Cli> getCliType();

    String getConnectionId();

    void newConnectionId();

    void setNewPasswordForKeyboardInteractive(String newPassword);

    String getNewPasswordForKeyboardInteractive();

    /**
     * X11ForwardingData, returned by getSshX11ForwardingParameters, keeps its cookie as bytes
     * decoded from pairs of hex characters and rejects any length but 16 bytes, so a valid cookie
     * string has 32 hex digits.
     */
    void enableSshX11Forwarding(String host, int port, String x11_magic_cookie, boolean singleConnection);

    X11ForwardingData getSshX11ForwardingParameters();

}
