/*
 * Opens an SSH connection with trilead-ssh2, authenticates, and starts either the configured
 * subsystem or a shell on a PTY, then exposes the channel's stdout, stdin and stderr and a timed
 * read over stdout. openConnection closes its own connection on every failure, so connectImpl only
 * has the session to clean up. The connection and session fields are set on connect and cleared
 * together on disconnect, so a non-null session implies a non-null connection.
 */
package com.ericsson.commonlibrary.remotecli;

import com.ericsson.commonlibrary.remotecli.exceptions.AuthenticationException;
import com.ericsson.commonlibrary.remotecli.exceptions.ConnectException;
import com.ericsson.commonlibrary.remotecli.exceptions.ConnectionToServerException;
import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;
import com.trilead.ssh2.ChannelCondition;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.ConnectionInfo;
import com.trilead.ssh2.Session;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SSH session (trilead-ssh2): a subsystem such as "netconf" when one is set, else a shell on a PTY
 * whose first prompt is awaited on connect.
 */
public class ImplSsh extends AbstractCliImpl {

    private static final Logger LOG = LoggerFactory.getLogger(ImplSsh.class);
    /**
     * Either bit means the remote side has stopped sending.
     */
    private static final int CLOSED = ChannelCondition.CLOSED | ChannelCondition.EOF;

    private Connection connection;
    private Session session;

    public ImplSsh(final SessionData sessionData) {
        super(sessionData);
    }

    @Override
    protected void connectImpl() {
        connection = openConnection(sessionData);
        try {
            session = connection.openSession();
            if (sessionData.getSshSubsystem() != null) {
                session.startSubSystem(sessionData.getSshSubsystem());
            } else {
                session.requestPTY(sessionData.getTerminalType(), sessionData.getSshTerminalWidthCharacters(),
                        sessionData.getSshTerminalHeightCharacters(), sessionData.getSshTerminalWidthPixels(),
                        sessionData.getSshTerminalHeightPixels(), null);
                session.startShell();
            }
        } catch (final IOException e) {
            // Closes the half-opened session and the connection, leaving both fields null before
            // the exception.
            disconnectImpl();
            throw new ConnectException("Could not open the SSH session", sessionData, e);
        }
        if (sessionData.getSshSubsystem() == null) {
            // Consumes the login output up to the first prompt, waiting at most the auto-find
            // timeout, so the first send's reply starts after it; a subsystem gets no such wait.
            readUntilRegex(getExpectedRegexPrompt(), sessionData.getConnectAutoFindPromptTimeoutMillis());
        }
    }

    /**
     * Connects and authenticates: with the key file or key text when given, else with the password
     * (method "password", then "keyboard-interactive"), skipping the methods the session data ignores.
     */
    static Connection openConnection(final SessionData sessionData) {
        final Connection connection = new Connection(sessionData.getHost(), sessionData.getPort());
        try {
            // One timeout bounds both the TCP connect and the key exchange.
            final ConnectionInfo info = connection.connect(null, sessionData.getConnectTimeoutMillis(), sessionData.getConnectTimeoutMillis());
            final SshSessionData sshSessionData = new SshSessionData();
            sshSessionData.setClientCiphers(Connection.getAvailableCiphers());
            sshSessionData.setClientMACs(Connection.getAvailableMACs());
            sshSessionData.setClientServerHostKeyAlgorithms(Connection.getAvailableServerHostKeyAlgorithms());
            sshSessionData.setConnectionAlgorithms(info);
            // Stored before authentication, so the negotiated algorithms are on the session data
            // even when login fails.
            sessionData.setSshSessionData(sshSessionData);
            LOG.debug("SSH connection to {}:{}: {}", sessionData.getHost(), sessionData.getPort(), sshSessionData);
        } catch (final IOException e) {
            connection.close();
            throw new ConnectionToServerException("Could not connect over SSH\n" + SshSessionData.getTrileadSupportedAlgorithmsString(),
                    sessionData, e);
        }
        final String user = sessionData.getUsername();
        final String password = sessionData.getPassword();
        boolean authenticated = false;
        try {
            final File keyFile = sessionData.getSshPublicKeyFile();
            // Order: key file, key text, password, keyboard-interactive; each runs only while
            // nothing has succeeded and the method is allowed, and a false result falls through to
            // the next.
            if (keyFile != null && isAllowed(connection, sessionData, "publickey")) {
                authenticated = connection.authenticateWithPublicKey(user, keyFile, sessionData.getSshPublicKeyPassword());
            }
            if (!authenticated && sessionData.getSshPublicKey() != null && isAllowed(connection, sessionData, "publickey")) {
                // The key text itself is passed as characters, with the same passphrase as the key
                // file.
                authenticated = connection.authenticateWithPublicKey(user, sessionData.getSshPublicKey().toCharArray(),
                        sessionData.getSshPublicKeyPassword());
            }
            if (!authenticated && password != null && isAllowed(connection, sessionData, "password")) {
                authenticated = connection.authenticateWithPassword(user, password);
            }
            if (!authenticated && password != null && isAllowed(connection, sessionData, "keyboard-interactive")) {
                authenticated = connection.authenticateWithKeyboardInteractive(user, (name, instruction, numPrompts, prompts, echo) -> {
                    // Every prompt gets the password; a server asking two questions receives it
                    // twice, and zero prompts give an empty array.
                    final String[] answers = new String[numPrompts];
                    Arrays.fill(answers, password);
                    return answers;
                });
            }
        } catch (final IOException e) {
            connection.close();
            // An I/O error in any attempt stops the rest, closes the connection and keeps the
            // cause.
            throw new AuthenticationException("SSH authentication failed for user " + user, sessionData, e);
        }
        if (!authenticated) {
            connection.close();
            // Reached when every allowed method returned false or none was allowed, so there is no
            // cause.
            throw new AuthenticationException("Authentication failure for user " + user, sessionData, null);
        }
        sessionData.getSshSessionData().setBanners(readBanner(connection));
        return connection;
    }

    /**
     * trilead-ssh2 keeps the SSH_MSG_USERAUTH_BANNER text of the login in a field of its
     * authentication manager that it offers no getter for.
     */
    private static List<String> readBanner(final Connection connection) {
        try {
            // Reads the private field am of the connection, then its banner field; a reflective or
            // runtime failure, such as a missing field, gives an empty list logged at debug level.
            final Field am = Connection.class.getDeclaredField("am");
            am.setAccessible(true);
            final Object authenticationManager = am.get(connection);
            final Field banner = authenticationManager.getClass().getDeclaredField("banner");
            banner.setAccessible(true);
            final Object text = banner.get(authenticationManager);
            return text == null ? Collections.emptyList() : Collections.singletonList(text.toString());
        } catch (final ReflectiveOperationException | RuntimeException e) {
            LOG.debug("No SSH banner available", e);
            return Collections.emptyList();
        }
    }

    private static boolean isAllowed(final Connection connection, final SessionData sessionData, final String method) throws IOException {
        // The ignore list is checked first, so an ignored method is never queried from the server;
        // the query can throw IOException, which openConnection reports as
        // AuthenticationException.
        return !sessionData.getSshIgnoreAuthenticationMethods().contains(method)
                && connection.isAuthMethodAvailable(sessionData.getUsername(), method);
    }

    @Override
    protected void disconnectImpl() {
        if (session != null) {
            // The session closes before the connection it runs on; nulling both makes a repeat
            // call a no-op and the stream getters throw NotConnectedException.
            session.close();
            session = null;
        }
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    /**
     * Probes the connection with an SSH_MSG_IGNORE packet and checks that the channel is still open.
     */
    @Override
    public boolean isConnected() {
        if (session == null) {
            return false;
        }
        try {
            // Forces a write to the transport, so a dead connection shows up as an exception.
            connection.sendIgnorePacket();
        } catch (final IOException | IllegalStateException e) {
            return false;
        }
        // Waits at most 1 ms; a timeout leaves both bits clear and counts as connected.
        return (session.waitForCondition(CLOSED, 1) & CLOSED) == 0;
    }

    @Override
    int read(final byte[] buffer, final int timeoutMillis) throws IOException {
        final InputStream in = getInputStream();
        if (in.available() == 0) {
            // Waits only when nothing is buffered, and at least 1 ms, so a timeout of 0 or below
            // still gives a bounded wait.
            final int condition = session.waitForCondition(ChannelCondition.STDOUT_DATA | CLOSED, Math.max(1, timeoutMillis));
            if ((condition & ChannelCondition.STDOUT_DATA) == 0) {
                // No data yields 0 on timeout and -1 once the channel is closed or at end of file.
                return (condition & CLOSED) != 0 ? -1 : 0;
            }
        }
        return in.read(buffer);
    }

    private Session session() {
        if (session == null) {
            throw new NotConnectedException("No SSH session to " + sessionData.getHost() + ":" + sessionData.getPort());
        }
        return session;
    }

    @Override
    public InputStream getInputStream() {
        return session().getStdout();
    }

    @Override
    public OutputStream getOutputStream() {
        return session().getStdin();
    }

    @Override
    public InputStream getErrorStream() {
        return session().getStderr();
    }
}
