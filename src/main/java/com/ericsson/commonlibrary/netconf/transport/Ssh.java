/*
 * Opens a NETCONF session over SSH through the remote CLI library and returns replies in one of
 * two ways, chosen by the transport-reuse property. Without reuse, a ReadUntilPromptDecorator
 * reads each reply up to the "]]>]]>" marker within the send timeout. With reuse, super.start()
 * runs after connecting, and read() takes replies from messageQueue. Disconnect tears down
 * whichever mode is current, so the reuse setting must not change between connect and disconnect.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Decorators;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.LogLevel;
import com.ericsson.commonlibrary.remotecli.exceptions.AuthenticationException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ssh extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(Ssh.class);
    /**
     * Multiplied by 1000, this gives a 5000 ms limit on the library's connection check.
     */
    private static final int DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS = 5;
    /**
     * Keep-alive interval of 30000 ms, with its logging switched off.
     */
    private static final int DEFAULT_SSH_KEEP_ALIVE_POLL_INTERVAL_MILLIS = 30000;
    /**
     * Set only when reuse is off; otherwise it stays null.
     */
    private ReadUntilPromptDecorator readUntilPromptDecorator;

    Ssh(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    Ssh(final NetconfProperties properties, final NetconfScheduledTaskExecutor scheduledExecutor) {
        super(properties, scheduledExecutor);
    }

    @Override
    synchronized boolean openSessionImpl() throws NetconfException {
        LOGGER.info("Creating a SSH connection to {}:{}", getProperties().getHost(), getProperties().getPort());
        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, getProperties().toString());
        final CliBuilder builder = CliFactory.newSshBuilder();
        // The expected prompt becomes "]]>]]>\n" when pretty output is enabled, and "]]>]]>"
        // otherwise.
        builder.setUsername(getProperties().getUsername()) //
                .setPassword(getProperties().getPassword()) //
                .setHost(getProperties().getHost()) //
                .setPort(getProperties().getPort()) //
                .setSendTimeoutMillis(getProperties().getSendTimeout()) //
                .setConnectTimeoutMillis(getProperties().getConnectTimeoutMillis()) //
                .setExpectedRegexPrompt(getProperties().isPrettyEnabled() ? "]]>]]>\n" : "]]>]]>") //
                .setSshSubsystem(getProperties().getSubsystem()) //
                .enableIsConnectedTimeout(DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS * 1000);
        if (!properties.isReuseTransport()) {
            readUntilPromptDecorator = new ReadUntilPromptDecorator(getProperties(), false);
            builder.addDecoratorInExecutionOrder(readUntilPromptDecorator);
        }

        builder.addDecoratorInExecutionOrder(Decorators.keepAlive(DEFAULT_SSH_KEEP_ALIVE_POLL_INTERVAL_MILLIS, LogLevel.OFF));

        builder.setSshPublicKeyPassword(getProperties().getPublicKeyPassword());
        extendedCli = (ExtendedCli) builder.build();
        // If connecting fails, the CLI is disconnected before the error is rethrown, so nothing
        // stays half-open. An authentication failure becomes the NETCONF AuthenticationException;
        // any other failure becomes a NetconfException naming host and port.
        try {
            extendedCli.connect();
        } catch (final AuthenticationException e) {
            extendedCli.disconnect();
            throw new com.ericsson.commonlibrary.netconf.exceptions.AuthenticationException("SSH authentication failed for user " + getProperties().getUsername(), e);
        } catch (final Exception e) {
            extendedCli.disconnect();
            throw new NetconfException("Could not connect to " + getProperties().getHost() + ":" + getProperties().getPort() + " using SSH.", e);
        }
        LOGGER.info("Established a SSH connection to {}:{} ", getProperties().getHost(), getProperties().getPort());
        // Started only after a successful connect.
        if (properties.isReuseTransport()) {
            super.start();
        }
        // Success always returns true; any failure is reported only by an exception.
        return true;
    }

    @Override
    protected synchronized String read() throws ReadException {
        if (properties.isReuseTransport()) {
            String message = null;
            try {
                // poll returns null if no message arrives within the send timeout, so a null
                // result means no reply in that time.
                message = messageQueue.poll(properties.getSendTimeout(), TimeUnit.MILLISECONDS);
                return message;
            } catch (final InterruptedException ie) {
                // Restores the interrupt flag before turning the interruption into a
                // ReadException.
                Thread.currentThread().interrupt();
                LOGGER.warn("MessageQueue 'poll'- operation was interrupted!");
                throw new ReadException("No <rpc-reply> message received within '" + properties.getSendTimeout() + "' '"
                        + TimeUnit.MILLISECONDS.toString() + "'");
            }
        } else {
            return super.read();
        }
    }

    /**
     * @return the authentication banners the SSH server sent at login, none before a connection
     */
    public List<String> getBanners() {
        // Returns an empty list before a connection exists or when there is no SSH session data.
        if (extendedCli == null || extendedCli.getSessionData().getSshSessionData() == null) {
            return Collections.emptyList();
        }
        return extendedCli.getSessionData().getSshSessionData().getBanners();
    }

    @Override
    public synchronized void disconnectTransport() {
        // The session id is read before tear-down, so it can still be logged afterwards.
        final long sessionId = getNetconfSessionId();
        if (properties.isReuseTransport()) {
            super.stop();
        } else {
            // Relies on the decorator created in openSessionImpl while reuse was off.
            readUntilPromptDecorator.shutdownExecutorGracefully();
        }
        extendedCli.disconnect();
        LOGGER.debug("The SSH session,'{}', is successfully closed", sessionId);
    }
}
