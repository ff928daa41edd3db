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
 * Interface for all session specific data.
 *
 */
public interface SessionData {

    /**
     * Clone all of session data except for the output buffer so that the clone SessionData can be used outside
     * of the Session it originally came from. The Output buffer will be empty in the clone.
     * @return clone of session data
     */
    SessionData cloneSessionData();

    /**
    * Gets the connect Time out.
    * @return current connect timeouts in milliseconds
    */
    public int getConnectTimeoutMillis();

    /**
     * Returns printable form of connect timeout value.
     *
     * @return the printable connect timeout value.
     */
    public String getPrintableConnectTimeoutMillis();

    /**
     * Returns current expected regex prompt.
     * @return currently expected prompt regexp to catch for end of data
     */
    public String getExpectedRegexPrompt();

    /**
     * Returns printable form of expected regex prompt.
     *
     * @return the printable expected regex prompt.
     */
    public String getPrintableExpectedRegexPrompt();

    /**
     * Gets the host name.
     * @return current host name
     */
    public String getHost();

    /**
    * Returns the prompt matched by the remote CLI when a command was executed or authentication was completed.
     * @return the prompt string matched by the handler.
    */
    public String getMatchedPrompt();

    /**
     * Gets the newline character.
     * @return current newline string
     */
    public String getNewline();

    /**
     * @return output buffer of data received from CLI.
     */
    public StringBuilder getOutputBuffer();

    /**
     * Gets the password.
     * @return current password
     */
    public String getPassword();

    /**
     * Gets the port.
     * @return current port
     */
    public int getPort();

    /**
     *
     * @return compiled prompt regex as a matcher object for use in the local CLI class
     */
    public Matcher getPromptRegexMatcher();

    /**
     * Gets the total number of milliseconds to send data and confirmation of that data being written to socket.
     * @return the total number of milliseconds to wait for the CLI handler to complete the data write request.
     */
    public int getSendTimeoutMillis();

    /**
     * Returns printable form of send timeout value.
     *
     * @return printable send timeout
     */
    public String getPrintableSendTimeoutMillis();

    /**
     *
     * @return the terminal type used in the session.
     */
    public String getTerminalType();

    /**
     * Gets the user name.
     * @return current configured user name
     */
    public String getUsername();

    /**
     * Gets the encoding/character set name to be used for output decoding (for data received from the SUT) and
     * input encoding (for Strings sent to the SUT).
     *
     * @return the current charset.
     */
    public Charset getCharset();

    /**
     * Sets current timeout for how long to wait for CLI connection before timing out in milliseconds.
     *
     * @param timeoutMillis the time to wait in milliseconds
     */
    public void setConnectTimeoutMillis(int timeoutMillis);

    /**
     * Sets the regex prompt that is expected to mark the end of data.
     *
     * @param prompt the prompt to set
     */
    public void setExpectedRegexPrompt(String prompt);

    /**
     * Sets current host for the session.
     *
     * @param hostName the host to set
     */
    public void setHost(String hostName);

    /**
     * Sets the matched prompt - the prompt matched when a command was executed or authentication was completed.
     * @param prompt the matched prompt to set
     */
    public void setMatchedPrompt(String prompt);

    /**
     * Sets current newline string to use.
     *
     * @param newline to set
     */
    public void setNewline(String newline);

    /**
     * Sets current password to use for the session.
     *
     * @param password to set
     */
    public void setPassword(String password);

    /**
     * Sets current port for the session connection.
     *
     * @param port to set
     */
    public void setPort(int port);

    /**
     * Sets the timeout for sending data in milliseconds.
     *
     * @param milliseconds the timeout to use for the send of data
     */
    public void setSendTimeoutMillis(int milliseconds);

    /**
     * Sets the terminal type used in the session.
     *
     *@param terminalType the terminal type to set
     */
    public void setTerminalType(String terminalType);

    /**
     * Sets current user name to use for the session.
     *
     * @param userName to set
     */
    public void setUsername(String userName);

    /**
     * Set the character set that defines the encoding of the CLI to talk to.
     * This defines the encoding of the streams that operate
     * on used for writing to the SUT and also for reading/decoding data from the SUT.
     *
     * @param charset to set
     */
    public void setCharset(Charset charset);

    /**
     * @return the sshPublicKeyPassword
     */
    public String getSshPublicKeyPassword();

    /**
     * @return the sshTerminalWidthCharacters
     */
    public int getSshTerminalWidthCharacters();

    /**
     * @return the sshTerminalHeightCharacters
     */
    public int getSshTerminalHeightCharacters();

    /**
     * @return the sshTerminalHeightPixels
     */
    public int getSshTerminalHeightPixels();

    /**
     * @return the sshTerminalWidthPixels
     */
    public int getSshTerminalWidthPixels();

    /**
     * @param widthCharacters the sshTerminalWidthCharacters to set
     */
    public void setSshTerminalWidthCharacters(int widthCharacters);

    /**
     * @param heightCharacters the sshTerminalHeightCharacters to set
     */
    public void setSshTerminalHeightCharacters(int heightCharacters);

    /**
     * @param widthPixels the sshTerminalWidthPixels to set
     */
    public void setSshTerminalWidthPixels(int widthPixels);

    /**
     * @param heightPixels the sshTerminalHeightPixels to set
     */
    public void setSshTerminalHeightPixels(int heightPixels);

    /**
     * Sets current public key password for SSH.
     *
     * @param publicKeyPassword password to set
     */
    public void setSshPublicKeyPassword(String publicKeyPassword);

    /**
     *
     * @return SSH subsystem; null, Netconf, Subsystem Name
     */
    public String getSshSubsystem();

    /**
     * Set the SSH subsystem to be invoked during the ssh connection.
     *
     * @param subsystem
     *            set to null, Netconf, Subsystem Name
     */
    public void setSshSubsystem(String subsystem);

    /**
     * This function is used to ignore a list of ssh auth mothods(eg: none, gssapi, publickey and password etc) before sshconnection initiates.
     * @param sshignoreauthmethodList the ignoreAuthenticationMethods list to set.
     */
    public void setSshIgnoreAuthenticationMethods(List<String> sshignoreauthmethodList);

    /**
    * This function is used to get  a list of ssh auth mothods(eg: none, gssapi, publickey and password etc) before sshconnection initiates.
     * @return list of strings representing ssh authentication methods to ignore
     */
    public List<String> getSshIgnoreAuthenticationMethods();

    /**
     *
     * @return the list of TelnetOptionHandler
     */
    public List<TelnetOptionHandler> getTelnetOptionHandlerList();

    /**
     * Add a telnet option handler to those that are negotiated (subnegotiated) on telnet connection.
     * @param handler - to add
     */
    public void addTelnetOptionHandler(TelnetOptionHandler handler);

    /**
    * Enables real-time logging of command results.
     */
    public void enableRealtimeLoggingOfCommandResults();

    /**
     * Returns the state of real-time logging of command results.
     * @return true if real-time logging of command results is enabled.
     */
    public boolean isRealtimeLoggingOfCommandResultsEnabled();

    /**
     * Returns the state of echo removal.
     * @return true if echo removal is enabled, otherwise false.
     */
    public boolean isEchoRemovalEnabled();

    /**
     * Disables the removal of matched commands and everything before from CLI command results.
     */
    public void disableEchoRemoval();

    /**
     *
     * @param application to be used as part of session CLI command - used for SSH
     */
    public void setApplication(String application);

    /**
     * @return the application to start in the session
     */
    public String getApplicationCommand();

    /**
     * @return the current version of the Remote CLI
     */
    public String getRemoteCliVersion();

    /**
     *
     * @param timeoutMillis the time in milliseconds to set as the connect auto find prompt timeout
     */
    public void setConnectAutoFindPromptTimeoutMillis(int timeoutMillis);

    /**
     *
     * @return the connect auto find prompt timeout in milliseconds
     */
    public int getConnectAutoFindPromptTimeoutMillis();

    /**
     * Sets the local shell created when connecting.
     * @param localShell The local shell created when connecting.
     *
     */
    public void setLocalShell(Shell localShell);

    /**
     * Gets the local shell created when connecting.
     *
     * @return the local shell created when connecting
     */
    public Shell getLocalShell();

    /**
     * @param sshPublicKeyPath the publicKey to set
     */
    public void setSshPublicKeyFile(File sshPublicKeyPath);

    /**
     * @param sshPublicKeyString the publicKey to set
     */
    public void setSshPublicKey(String sshPublicKeyString);

    /**
     * @return the public key file
     *
     */
    public File getSshPublicKeyFile();

    /**
     * @return the public key file as a string
     *
     */
    public String getSshPublicKey();

    /**
     * @return the tlsPrivateKeyFile
     */
    public File getTlsPrivateKeyFile();

    /**
     * @return the tlsCertificateFile
     */
    public File getTlsCertificateFile();

    /**
     * @return the tlsCaCertificateFile
     */
    public File getTlsCaCertificateFile();

    /**
     * @return the tlsPrivateKeyPassword
     */
    public String getTlsPrivateKeyPassword();

    /**
     * @return the tlsCertificatePassword
     */
    public String getTlsCertificatePassword();

    /**
     * @param tlsPrivateKeyFile the tlsPrivateKeyFile to set
     */
    public void setTlsPrivateKeyFile(File tlsPrivateKeyFile);

    /**
     * @param tlsCertificateFile the tlsCertificateFile to set
     */
    public void setTlsCertificateFile(File tlsCertificateFile);

    /**
     * @param tlsCertificatePassword the tlsCertificatePassword to set
     */
    public void setTlsCertificatePassword(String tlsCertificatePassword);

    /**
     * @param tlsCaCertificateFile the tlsCaCertificateFile to set
     */
    public void setTlsCaCertificateFile(File tlsCaCertificateFile);

    /**
     * @param tlsPrivateKeyPassword the tlsPrivateKeyPassword to set
     */
    public void setTlsPrivateKeyPassword(String tlsPrivateKeyPassword);

    /**
     * @param tlsProtocol the tlsProtocol to set
     */
    public void setTlsProtocol(TlsProtocol tlsProtocol);

    /**
     * Enables certificate validation for TLS.
     */
    public void enableTlsCertificateValidation();

    /**
     * @return true if TLS certificate validation is enabled.
     */
    public boolean isTlsCertificateValidationEnabled();

    /**
     * @return the tlsProtocol
     */
    public TlsProtocol getTlsProtocol();

    /**
     * Enables TLS call home.
     */
    public void enableTlsCallHome();

    /**
     * @return true if TLS call home enabled.
     */
    public boolean isTlsCallHomeEnabled();

    /**
     *
     * @return the sshSessionData
     */
    public SshSessionData getSshSessionData();

    /**
     * @param sshSessionData the sshSessionData to set
     */
    public void setSshSessionData(SshSessionData sshSessionData);

    /**
     * Initializes the connect start timer for the session.
     */
    public void startSessionUptimeTimer();

    /**
     * Sets the CLI type.
     *
     * @param cliType the CLI type to set
     */
    public void setCliType(Class<? extends Cli> cliType);

    /**
     * Gets the CLI type.
     *
     * @return the CLI type
     */
    public Class<? extends Cli> getCliType();

    /**
     * Gets the unique connection ID of a session.
     *
     * @return the connectionId.
     */
    public String getConnectionId();

    /**
     * Create a new connection ID of a session.
     */
    public void newConnectionId();

    /**
     * Sets the new password to use for keyboard-interactive authentication when asked for extra data.
     *
     * @param newPassword the new password to set
     */
    public void setNewPasswordForKeyboardInteractive(String newPassword);

    /**
     * Gets the new password required for keyboard-interactive authentication when asked for extra data.
     *
     * @return the new password
     */
    public String getNewPasswordForKeyboardInteractive();

    /**
     * Enables X11 forwarding for SSH connection.
     *
     * @param connectHostname the hostname to connect to for X11 forwarding
     * @param connectPort the port to connect to for X11 forwarding
     * @param promptedCookie the cookie to use when connecting
     * @param singleConnection true if only the first connection will be forwarded,
     * false for always forwarding the incoming X11 calls to the same port.
     *
     */
    public void enableSshX11Forwarding(final String connectHostname,
            final int connectPort,
            final String promptedCookie,
            final boolean singleConnection);

    /**
     * Gets the SSH X11 forwarding parameters details i.e. connect hostname, connect port,
     * prompted cookie, and whether single connection or not.
     *
     * @return the parameters details
     */
    public X11ForwardingData getSshX11ForwardingParameters();
}
