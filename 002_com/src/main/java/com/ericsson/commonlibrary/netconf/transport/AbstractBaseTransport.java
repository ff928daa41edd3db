/*
 * Implements the shared send and read paths for NETCONF transports that work over byte streams.
 * Outgoing messages are wrapped in chunked framing when chunked mode is on, then written and
 * flushed to an output stream. By default that stream comes from the extendedCli session supplied
 * through setSession. Incoming data is not read from a stream here: read takes the next string
 * placed on messageQueue, waiting up to the send timeout. It then strips the chunked framing or
 * the prompt, depending on the current mode. Both directions follow isUseChunkedMessages, so the
 * mode must be switched once for sending and reading together.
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
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBaseTransport extends AbstractTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractBaseTransport.class);

    AbstractBaseTransport(final NetconfProperties properties) {
        super(properties);
    }

    @Deprecated(since = "3.0.1032", forRemoval = true)
    AbstractBaseTransport(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties);
        // Replaces messageQueue with the caller's queue after the parent constructor runs, so read
        // polls whatever the caller feeds into that queue.
        this.messageQueue = sharedQueue;
    }

    AbstractBaseTransport(final NetconfProperties properties, final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
        super(properties, netconfScheduledTaskExecutor);
    }

    /**
     * Sends a Netconf Message through the Extended CLI io stream. if the message is not
     * empty, otherwise it is aborted.
     *
     * @param message
     *            The NETCONF message to be sent
     * @throws WriteException
     */
    @Override
    protected void send(final byte[] message) throws WriteException {
        // An empty array is dropped with only a debug log; nothing is written and the caller gets
        // no exception.
        if (message.length == 0) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Abort send command because the message is empty.");
            return;
        }
        // extendedCli must be set, for example through setSession, before the first send. The log
        // line below runs only after a successful write.
        checkAndSendMessage(message, extendedCli.getOutputStream());
        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER,
                "-> Message to be sent to server :\n" + new String(message));
    }

    /**
     * Method that sends the Message through the specified outputstream.
     *
     * @param message
     *            to send
     * @param os
     *            output stream
     * @throws WriteException
     */
    void checkAndSendMessage(final byte[] message, final OutputStream os) throws WriteException {
        // The clone means re-encoding replaces a local copy and never changes the caller's array.
        byte[] msg = message.clone();

        try {
            // Encode the message with the chunked framing when chunked messages are in use
            if (isUseChunkedMessages()) {
                // Uses the platform default charset in both directions. The framed bytes replace
                // msg, so a write error reports the framed text.
                final String chunkedMessage = NetconfUtil.encodeToChunkedMsg(new String(msg));
                msg = chunkedMessage.getBytes();
            }

            // Checked after encoding, so a null stream fails before any write.
            if (os == null) {
                throw new WriteException("OutputStream is null.");
            }

            os.write(msg);
            // Flushing pushes the message out of any stream buffer now, because a reply is awaited
            // right after sending.
            os.flush();

        } catch (final NotConnectedException e) {
            // Both failure kinds become WriteException and keep the original cause.
            throw new WriteException("Cannot get OutputStream because no connection is available.", e);
        } catch (final IOException e) {
            throw new WriteException("Failed to write <rpc> message:  '" + new String(msg) + "'", e);
        }
    }

    /**
     * Reads a NETCONF messages. This method must be used where a NETCONF message is expected.
     *
     * @return The read NETCONF message.
     * @throws ReadException
     */
    @Override
    protected String read() throws ReadException {
        String replyFromNetconf = null;
        try {
            replyFromNetconf = checkReplyMessage(messageQueue);
            if (replyFromNetconf.equals("")) {
                LOGGER.debug("No NETCONF message in reply within '{}' ms. Returning empty string", getProperties().getSendTimeout());
                replyFromNetconf = "";
            }
        } finally {
            // Logged in finally so the attempt is traced even when checkReplyMessage throws; in
            // that case the logged reply is null.
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER,
                    "<- Message received from server :\n" + replyFromNetconf + "\n");
        }

        // The stripping must match the framing in use, so the chunked variant applies only while
        // chunked messages are enabled.
        if (isUseChunkedMessages()) {
            final String chunkedFreeReply = NetconfUtil.removeNetconfChunkedMsgPrompt(replyFromNetconf);
            return chunkedFreeReply;
        }
        return NetconfUtil.removeNetconfPrompt(replyFromNetconf);
    }

    /**
     * Reads the queue searching for a rpc-reply.
     *
     * @param queue
     * @throws ReadException
     */
    String checkReplyMessage(final BlockingQueue<String> queue) throws ReadException {

        String message = null;
        try {
            // Waits at most the send timeout. For example, with 5000 ms the call returns null
            // after 5 s if nothing is queued.
            message = queue.poll(getProperties().getSendTimeout(), TimeUnit.MILLISECONDS);

            // A null result means the timeout passed, and an empty string is treated as end of
            // stream. Either way the caller gets a ReadException, never an empty reply.
            if (message == null) {
                throw new ReadException("No NETCONF Message received within " + getProperties().getSendTimeout() + " ms");
            } else if (message.isEmpty()) {
                throw new ReadException("EOF file replied");
            }
        } catch (final InterruptedException e) {
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            throw new ReadException("Failed to read <rpc-reply> message", e);
        }

        return message;
    }

    @Override
    protected void authenticate() {

        // Any call to authenticate on these transports fails at run time.
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    public void disconnectTransport() {
        // Only the CLI session is closed; subclasses that use other sessions override this.
        extendedCli.disconnect();
        LOGGER.trace("The session is successfully closed");
    }

    protected void setSession(ExtendedCli extendedCli) {
        this.extendedCli = extendedCli;
    }
}
