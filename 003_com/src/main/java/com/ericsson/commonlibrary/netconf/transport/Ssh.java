/*
 * Opens a NETCONF session over SSH by configuring a remote CLI builder from the session properties
 * and connecting it. Replies are read up to the "]]>]]>" end-of-message marker. A newline-based or
 * character-based reading decorator is chosen from the pretty setting, and a keep-alive decorator
 * is always added. Once either the manual or the automatic open finishes, the send timeout is
 * switched from the send value to the read value. disconnectTransport only disconnects the CLI
 * held in extendedCli.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.Decorators;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.LogLevel;
import com.ericsson.commonlibrary.remotecli.exceptions.AuthenticationException;

import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NetconfTransport rpc implementation within SSH.
 */
public class Ssh extends AbstractBaseTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(Ssh.class);
    /**
     * Given in seconds and multiplied by 1000 when passed to the builder, so the is-connected
     * check gets 5000 ms.
     */
    private static final int DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS = 5;
    /**
     * The keep-alive decorator polls every 30000 ms, with its own logging turned off.
     */
    private static final int DEFAULT_SSH_KEEP_ALIVE_POLL_INTERVAL_MILLIS = 30000;

    /**
     * Package visible constructor.
     */
    Ssh(NetconfProperties properties, BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    /**
     * Constructor using a scheduled task executor.
     */
    Ssh(NetconfProperties properties, NetconfScheduledTaskExecutor scheduledExecutor) {
        super(properties, scheduledExecutor);
    }

    @Override
    synchronized boolean openSessionImpl() throws NetconfException {
        LOGGER.debug("Creating a SSH connection towards {}:{}", getProperties().getHost(),
                getProperties().getPort());
        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, getProperties().toString());

        CliBuilder builder = CliFactory.newSshBuilder();
        // The expected prompt "]]>]]>" is the NETCONF 1.0 end-of-message delimiter, so each read
        // returns one whole framed message.
        builder.setUsername(getProperties().getUsername())
                .setPassword(getProperties().getPassword())
                .setHost(getProperties().getHost())
                .setPort(getProperties().getPort())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setConnectTimeoutMillis(getProperties().getConnectTimeoutMillis())
                .setExpectedRegexPrompt("]]>]]>")
                .setSshSubsystem(getProperties().getSubsystem())
                .enableIsConnectedTimeout(DEFAULT_TIMEOUT_DURING_ISCONNECTED_SECONDS * 1000);

        // Pretty output is framed on line ends, so it needs the line reader. Without pretty output
        // the reader has to work through the stream character by character.
        builder = getProperties().isPrettyEnabled()
                ? builder.addDecoratorInExecutionOrder(new SshNewlineDecorator()) :
                builder.addDecoratorInExecutionOrder(new SshNoNewlineDecorator());

        // Added after the framing decorator, so in execution order it comes after the reading
        // decorator.
        builder.addDecoratorInExecutionOrder(Decorators.keepAlive(DEFAULT_SSH_KEEP_ALIVE_POLL_INTERVAL_MILLIS,
                LogLevel.OFF));

        builder.setSshPublicKeyPassword(getProperties().getPublicKeyPassword());

        // The cast is needed because later steps call setSendTimeoutMillis and disconnect on
        // extendedCli.
        extendedCli = (ExtendedCli) builder.build();

        // AuthenticationException is caught before the general Exception so that it gets its own
        // message. Both paths disconnect before throwing so the half-built connection is released.
        try {
            extendedCli.connect();
        } catch (AuthenticationException e) {
            extendedCli.disconnect();
            throw new NetconfException("SSH authentication failed for user "
                    + getProperties().getUsername(), e);
        } catch (Exception e) {
            extendedCli.disconnect();
            throw new NetconfException("Could not connect to " + getProperties().getHost() + ":"
                    + getProperties().getPort() + " using SSH.", e);
        }

        LOGGER.debug("Established a SSH connection towards {}:{} ", getProperties().getHost(),
                getProperties().getPort());
        return true;
    }

    @Override
    public void openSession() throws NetconfException {
        super.openSession();

        // The connect used the send timeout; from here on, sends use the read timeout. The (int)
        // cast narrows the long value.
        extendedCli.setSendTimeoutMillis((int) getProperties().getReadTimeout());
    }

    @Override
    void autoOpenSession() {
        super.autoOpenSession();

        // The automatic reopen applies the same switch to the read timeout that openSession does.
        extendedCli.setSendTimeoutMillis((int) getProperties().getReadTimeout());
    }

    @Override
    public void disconnectTransport() {
        extendedCli.disconnect();
        LOGGER.debug("The SSH session is successfully closed");
    }
}
