package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.KnownHosts;
import com.trilead.ssh2.Session;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CallHomeSsh extends AbstractCallHome {

    private static final Logger LOGGER = LoggerFactory.getLogger(CallHomeSsh.class);
    /**
     * Shared by all instances, so host keys loaded or added by one connection are seen by every
     * later connection in the JVM.
     */
    private static final KnownHosts knownHosts = new KnownHosts();
    /**
     * Resolved once at class load from the user.home system property.
     */
    private static final File knownHostsFile = new File(System.getProperty("user.home") + File.separator + ".ssh" + File.separator + "known_hosts");

    private Connection connection;

    private Session session;

    private BufferedInputStream bufferedInput = null;

    CallHomeSsh(NetconfProperties properties) {
        super(properties);
    }

    /**
     * Open Call Home SSH connection Session
     * @return true when the session is established
     */
    @Override
    boolean openSessionImpl() throws NetconfException {
        LOGGER.info("Creating a Call Home SSH connection to {}:{}", properties.getHost(), properties.getChSshPort());
        /*
         * Create a connection instance
         */
        connection = new Connection(properties.getHost(), properties.getChSshPort());
        try {
            /*
             * Verify the host key
             */
            if (knownHostsFile.exists()) {
                knownHosts.addHostkeys(knownHostsFile);
            }
            // The host key is checked during connect, before auth() sends the password.
            connection.connect(new NetconfKnownHostsVerifier(knownHosts, knownHostsFile));

            /*
             * Authenticate
             */
            auth();

            /*
             * Open a session
             */
            session = connection.openSession();
            bufferedInput = null;

            /*
             * Request the configured subsystem
             */
            session.startSubSystem(properties.getSubsystem());
        } catch (IOException ioe) {
            // Failures in host key loading, connect, authentication, session opening or subsystem
            // start all surface as one NetconfException; the connection is closed first.
            connection.close();
            throw new NetconfException("Could not create a SSH session for Call Home to "
                    + properties.getHost() + ":" + properties.getChSshPort(), ioe);
        }
        LOGGER.info("Established Call Home SSH connection to {}:{} ",
                properties.getHost(), properties.getChSshPort());
        // Always true on success; every failure path throws instead of returning false.
        return true;
    }

    /**
     * Read from the SSH session
     *
     * @return String
     */
    @Override
    protected synchronized String read() throws ReadException {
        return readMessage();
    }

    /**
     * Sends a netconf message over SSH connection
     *
     * @param message Message to send
     */
    @Override protected synchronized void send(byte[] message) throws WriteException {
        OutputStream os = null;
        try {
            os = session.getStdin();
            os.write(message);
            os.flush();
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "-> Message sent to server :\n" + new String(message));
        } catch (IOException e) {
            throw new WriteException("Failed to write <rpc> message:  '" + new String(message) + "'", e);
        }
    }

    /**
     * Disconnect SSH connection/session
     */
    @Override
    public void disconnectTransport() {
        // The session is closed before the connection that carries it.
        if (session != null) {
            session.close();
        }
        if (connection != null) {
            connection.close();
        }
        LOGGER.debug("The Call Home SSH session is successfully closed");
    }

    /**
     * Reads message from the session input stream until end of message is reached.
     * Message is returned without the end of message delimiter
     *
     * @return String
     */
    private String readMessage() throws ReadException {
        int character = 1;
        StringBuilder buffer = new StringBuilder(12096);

        // The buffered stream is not closed and is kept for later reads, so the session stdout
        // stays open and bytes it read ahead are not lost.
        try {
            if (bufferedInput == null) {
                bufferedInput = new BufferedInputStream(session.getStdout());
            }
            BufferedInputStream bis = bufferedInput;

            do {
                character = bis.read();
            } while (!NetconfUtil.isEndOfMessageReached(buffer, character, bis) && character != -1);

        } catch (IOException e) {
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "<- Message still in cli buffer is :\n" + extendedCli.getSessionData().getOutputBuffer().toString() + "\n");
            throw new ReadException("Failed to read <rpc-reply> message", e);
        } finally {
            // Runs on success and failure, so a partial message is logged too.
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "<- Message received from server :\n" + buffer + "\n");
        }

        return NetconfUtil.removeNetconfPrompt(buffer.toString());
    }

    /**
     * Authenticates the connection
     */
    private void auth() throws IOException {
        boolean isAuthenticated;

        // Try to authenticate using the "password" method
        isAuthenticated = connection.authenticateWithPassword(properties.getUsername(), properties.getPassword());

        // Rejected credentials come back as false and are turned into an IOException, which
        // openSessionImpl wraps.
        if (!isAuthenticated) {
            throw new IOException("Authentication failed.");
        }

    }
}
