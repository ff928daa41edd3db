/*
 * Opens a NETCONF session over SSH by configuring a remote CLI builder from the connection
 * properties, connecting it, and passing the connected CLI's input stream to the base transport's
 * start. The built CLI is stored in the inherited extendedCli field, which disconnectTransport and
 * getBanners read, so both depend on openSessionImpl having run first. Any connect failure
 * disconnects the CLI and is rethrown as a NetconfException.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.exceptions.AuthenticationException;

import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ssh extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(Ssh.class);

    /**
     * Passed as 5 * 1000 = 5000 milliseconds to the builder's is-connected timeout.
     */
    private static final int DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS = 5;

    @Deprecated(since = "3.0.1032", forRemoval = true)
    Ssh(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    Ssh(final NetconfProperties properties) {
        super(properties);
    }

    Ssh(final NetconfProperties properties, final NetconfScheduledTaskExecutor scheduledExecutor) {
        super(properties, scheduledExecutor);
    }

    @Override
    synchronized boolean openSessionImpl() throws NetconfException {

        LOGGER.info("Creating a SSH connection to {}:{}", getProperties().getHost(), getProperties().getPort());

        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, getProperties().toString());

        final CliBuilder builder = CliFactory.newSshBuilder();

        // With pretty output the end-of-message marker is followed by a newline, so the expected
        // prompt includes it; otherwise the bare marker is matched.
        builder.setUsername(getProperties().getUsername())
                .setPassword(getProperties().getPassword())
                .setHost(getProperties().getHost())
                .setPort(getProperties().getPort())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setConnectTimeoutMillis(getProperties().getConnectTimeoutMillis())
                .setExpectedRegexPrompt(getProperties().isPrettyEnabled() ? "]]>]]>\n" : "]]>]]>")
                .setSshSubsystem(getProperties().getSubsystem())
                .enableIsConnectedTimeout(DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS * 1000);

        builder.setSshPublicKeyPassword(getProperties().getPublicKeyPassword());
        // The cast relies on the SSH builder producing an ExtendedCli, and the result goes into
        // the field shared with the other methods.
        extendedCli = (ExtendedCli) builder.build();
        try {
            extendedCli.connect();
        } catch (final AuthenticationException e) {
            extendedCli.disconnect();
            throw new NetconfException("SSH authentication failed for user " + getProperties().getUsername(), e);
        } catch (final Exception e) {
            extendedCli.disconnect();
            throw new NetconfException(
                    "Could not connect to " + getProperties().getHost() + ":" + getProperties().getPort() + " using SSH.", e);
        }

        LOGGER.info("Established a SSH connection to {}:{} ", getProperties().getHost(), getProperties().getPort());
        // Start runs only after a successful connect, so the method either returns true or throws
        // and never returns false.
        super.start(extendedCli.getInputStream());
        return true;

    }

    @Override
    public void disconnectTransport() {
        // The session id is read before disconnecting so the log line can still report it.
        final long sessionId = getNetconfSessionId();
        extendedCli.disconnect();
        LOGGER.debug("The SSH session,'{}', is successfully closed", sessionId);
    }

    public List<String> getBanners() {
        return extendedCli.getSessionData().getSshSessionData().getBanners();
    }
}
