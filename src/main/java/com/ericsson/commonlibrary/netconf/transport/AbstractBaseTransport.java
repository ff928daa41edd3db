/*
 * Sends NETCONF messages to a server and reads its replies over an ExtendedCli session held in the
 * inherited extendedCli field, which setSession can replace. send optionally wraps the message in
 * chunked framing, then writes it to the session's output stream and flushes it. read reads until
 * the session prompt, switching the prompt-reading decorator to chunked mode when needed, then
 * strips the prompt that matches the framing in use. Both methods are synchronized, so a send and
 * a read on the same instance never interleave. Connection and I/O failures are rethrown as
 * WriteException or ReadException.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the base transport for the other net-conf transport classes. {@code ExtendedCli} session is used to manage the connection.
 *
 *
 */
public abstract class AbstractBaseTransport extends AbstractTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractBaseTransport.class);

    /**
     * Only the constructor that takes both properties and a queue assigns this; the other
     * constructors leave it untouched.
     */
    protected BlockingQueue<String> sharedQueue;

    AbstractBaseTransport(final NetconfProperties properties) {
        super(properties);
    }

    AbstractBaseTransport(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties);
        this.sharedQueue = sharedQueue;
    }

    AbstractBaseTransport(final NetconfProperties properties, final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
        super(properties, netconfScheduledTaskExecutor);
    }
    @Override
    protected synchronized void send(final byte[] message) throws WriteException {
        // A null or empty message is skipped with only a debug log, so nothing is written and no
        // exception is raised.
        if (message == null || message.length == 0) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Abort send command because the message is empty.");
            return;
        }
        // This is a working copy, so chunked encoding can replace msg without changing the
        // caller's array; the log line below still prints the unencoded message.
        byte[] msg = message.clone();
        final String exceptionMsg = "Cannot get OutputStream because no connection is available.";
        final String exceptionMsg2 = "OutputStream is null.";
        try {
            OutputStream os = null;
            // The bytes are decoded and re-encoded with the platform default charset while the
            // chunk framing is added around the whole message.
            if (useChunkedMessages) {
                final String chunkedMessage = NetconfUtil.encodeToChunkedMsg(new String(msg));
                msg = chunkedMessage.getBytes();
            }
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "-> Message to be sent to server :\n" + new String(message));
            // getOutputStream can throw NotConnectedException, which the first catch turns into a
            // WriteException.
            os = extendedCli.getOutputStream();
            if (os == null) {
                throw new WriteException(exceptionMsg2);
            }
            os.write(msg);
            // The flush pushes the request out at once, because a later read waits for the
            // server's reply to it.
            os.flush();
        } catch (NotConnectedException e) {
            throw new WriteException(exceptionMsg, e);
        } catch (IOException e) {
            throw new WriteException("Failed to write <rpc> message:  '" + new String(msg) + "'", e);
        }
    }

    @Override
    protected synchronized String read() throws ReadException {
        StringBuilder replyFromNetconf = null;
        try {
            // In chunked mode, a ReadUntilPromptDecorator found inside the session is switched to
            // chunked reading before the read starts. The flag is only set when it is not already
            // on.
            if (useChunkedMessages) {
                final ReadUntilPromptDecorator readUntilPromptDecorator = extendedCli.getInnerDecorator(ReadUntilPromptDecorator.class);
                if (readUntilPromptDecorator != null && !readUntilPromptDecorator.isChunked()) {
                    readUntilPromptDecorator.setChunked(useChunkedMessages);
                }
            }
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "The expected prompt is {}", extendedCli.getExpectedRegexPrompt());
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Last matched prompt is {}", extendedCli.getMatchedPrompt());
            replyFromNetconf = extendedCli.readUntilPrompt();
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Read finished successfully. Current matched prompt is {}", extendedCli.getMatchedPrompt());
            // An empty reply counts as a failure. The catch below rewraps it, so it becomes the
            // cause of the final ReadException.
            if (replyFromNetconf.length() == 0) {
                throw new ReadException("No NETCONF Message in reply '" + replyFromNetconf + "'");
            }
        } catch (final Exception e) {
            final String logMessage = String.format("Message still in cli buffer is : %s", extendedCli.getSessionData().getOutputBuffer().toString());
            standaloneLogger.debug(logMessage);
            throw new ReadException("Failed to read <rpc-reply> message", e);
        } finally {
            // This runs on both success and failure, so the raw reply or null is always logged.
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "<- Message received from server :\n" + replyFromNetconf + "\n");
        }
        // The prompt is stripped with the routine that matches the framing used to send.
        if (useChunkedMessages) {
            return NetconfUtil.removeNetconfChunkedMsgPrompt(replyFromNetconf.toString());
        } else {
            return NetconfUtil.removeNetconfPrompt(replyFromNetconf.toString());
        }
    }

    @Override
    protected void authenticate() {
        // Calling authenticate on this class always throws.
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    public void disconnectTransport() {
        // This closes the session that was set through setSession or assigned elsewhere to
        // extendedCli.
        extendedCli.disconnect();
        LOGGER.trace("The session is successfully closed");
    }

    protected void setSession(final ExtendedCli extendedCli) {
        this.extendedCli = extendedCli;

    }
}
