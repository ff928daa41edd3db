/*
 * Accepts an SSH connection opened by the remote NETCONF server and runs the NETCONF subsystem on
 * it. openSessionImpl listens through the Trilead Acceptor and checks the host key against the
 * user's known_hosts file. It then authenticates with a password, opens a session, starts the
 * subsystem and hands the session's stdout to the parent's start for reading. Messages go to the
 * session's stdin through checkAndSendMessage. disconnectTransport closes the session and then the
 * acceptor.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.trilead.ssh2.KnownHosts;
import com.trilead.ssh2.Session;
import com.trilead.ssh2.transport.Acceptor;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class serves as a Call Home SSH implementation.
 *
 */
final class CallHomeSsh extends AbstractCallHome {

    /**
     * Key-exchange timeout passed to accept, in milliseconds.
     */
    private static final int DEFAULT_KEX_TIMEOUT_MS = 30_000;

    private static final Logger LOGGER = LoggerFactory.getLogger(CallHomeSsh.class);

    /**
     * Static, so host keys loaded by any instance are shared by every CallHomeSsh in the JVM, and
     * the file is added again on each open.
     */
    private static final KnownHosts knownHosts = new KnownHosts();

    /**
     * Resolved once, when the class loads, from the user.home system property.
     */
    private static final File knownHostsFile = new File(
            System.getProperty("user.home") + File.separator + ".ssh" + File.separator + "known_hosts");

    private Acceptor acceptor;

    private Session session;

    /**
     * Constructor that instances the transport for a Call Home SSH session.
     */
    CallHomeSsh(final NetconfProperties properties) {

        super(properties);
    }

    /**
     * Establish Call Home SSH connection
     */
    @Override
    boolean openSessionImpl() throws NetconfException {
        LOGGER.info("Creating a Call Home SSH connection to {}:{}", getProperties().getHost(), getProperties().getChSshPort());

        try {
            // Sets static fields of the SSH library's logger, which affects the whole JVM.
            enableTrileadLog();

            acceptor = new Acceptor(getProperties().getHost(), getProperties().getChSshPort());
            // A missing file is tolerated, and the verifier still receives the file reference.
            if (knownHostsFile.exists()) {
                knownHosts.addHostkeys(knownHostsFile);
            }

            acceptor.accept(new NetconfKnownHostsVerifier(knownHosts, knownHostsFile), getProperties().getCallHomeConnectTimeout(),
                    getProperties().getSendTimeout(), DEFAULT_KEX_TIMEOUT_MS);
            // Authentication must finish before openSession. A failure throws an IOException, and
            // the catch below then closes the acceptor.
            auth();

            session = acceptor.openSession();
            session.startSubSystem(getProperties().getSubsystem());
        } catch (final IOException ioe) {
            // acceptor stays null only if the Acceptor constructor itself threw.
            if (acceptor != null) {
                acceptor.close();
            }
            throw new NetconfException("Could not create a SSH session for Call Home to " + getProperties().getHost() + ":"
                    + getProperties().getChSshPort(), ioe);
        }

        LOGGER.info("Established Call Home SSH connection to {}:{} ", getProperties().getHost(), getProperties().getChSshPort());

        // The reader starts only after the subsystem has started, so the first bytes it reads
        // belong to NETCONF.
        super.start(session.getStdout());

        callHomeConnected = true;

        return true;
    }

    /**
     * Sends a Netconf Message through the SSH session input stream. If the message is not
     * empty, otherwise it is aborted.
     *
     * @param message The NETCONF message to be sent
     * @throws WriteException
     */
    @Override
    protected synchronized void send(final byte[] message) throws WriteException {
        // openSessionImpl must have succeeded first, because session is used directly.
        // synchronized keeps concurrent sends from interleaving bytes on stdin.
        if (message.length == 0) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Abort send command because the message is empty.");
            return;
        }

        checkAndSendMessage(message, session.getStdin());

        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER,
                "-> Message to be sent to server :\n" + new String(message));
    }

    /**
     * Disconnect the Call Home Session
     */
    @Override
    public void disconnectTransport() {

        callHomeConnected = false;
        // Both session and acceptor are used directly, so this is meant for use after a successful
        // open.
        session.close();
        acceptor.close();
        LOGGER.debug("The Call Home SSH session is successfully closed");
    }

    /**
     * Handles the authentication (password based only)
     *
     * @throws IOException
     */
    private void auth() throws IOException {

        final boolean isAuthenticated = acceptor.authenticateWithPassword(getProperties().getUsername(),
                getProperties().getPassword());

        // A false result becomes an IOException so it goes through the same cleanup as connection
        // errors.
        if (!isAuthenticated) {
            throw new IOException("Authentication failed.");
        }
    }

    /**
     * Method to enable the SSH log, forwarded to the DEBUG level.
     */
    private static void enableTrileadLog() {

        com.trilead.ssh2.log.Logger.enabled = true;
        // Every library log line goes to DEBUG, whatever its own level.
        com.trilead.ssh2.log.Logger.logger = (level, className, message) -> LOGGER.debug(message);
    }
}
