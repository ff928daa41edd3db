/*
 * Carries out the byte-level send and read of a NETCONF session over an ExtendedCli that a
 * subclass supplies through setSession. send wraps the message in chunked framing when that is
 * enabled, then writes and flushes it to the CLI output stream, turning connection and I/O
 * failures into WriteException. read adds a chunked decoder to the CLI on the first read with
 * chunked framing, reads up to the prompt, and strips the end marker that matches the framing.
 * isConnected, send and read are synchronized on the instance, so one caller's write and read do
 * not interleave with another's.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.exceptions.NotConnectedException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBaseTransport extends AbstractTransport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractBaseTransport.class);

    /**
     * Every I/O method here dereferences this session, so setSession must be called before
     * isConnected, send, read or disconnectTransport.
     */
    protected ExtendedCli extendedCli;

    /**
     * Created on the first read after chunked framing is switched on, and kept so that the
     * decorator is added to the CLI only once.
     */
    private ChunkedMessageDecoderDecorator chunkedMessageDecoderDecorator;

    /**
     * Set only by the constructor that takes a queue; the other constructors leave it null.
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
    public synchronized boolean isConnected() {
        return extendedCli.isConnected();
    }

    @Override
    protected synchronized void send(final byte[] message) throws WriteException {
        // A null or empty message is logged and skipped: nothing is written and no exception is
        // thrown.
        if (message == null || message.length == 0) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Abort send command because the message is empty.");
            return;
        }

        // Works on a copy, so the chunked re-encoding below never changes the caller's array; the
        // log line still prints the unencoded original.
        byte[] msg = message.clone();

        final String exceptionMsg = "Cannot get OutputStream because no connection is available.";
        final String exceptionMsg2 = "OutputStream is null.";

        OutputStream os = null;

        try {

            if (useChunkedMessages) {
                String chunkedMessage = NetconfUtil.encodeToChunkedMsg(new String(msg));
                msg = chunkedMessage.getBytes();
            }

            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "-> Message to be sent to server :\n" + new String(message));
            os = extendedCli.getOutputStream();
            if (os == null) {
                throw new WriteException(exceptionMsg2);
            }
            os.write(msg);
            // Flushing pushes the whole message to the server before the caller's following read
            // starts waiting for the reply.
            os.flush();
        } catch (final NotConnectedException e) {
            throw new WriteException(exceptionMsg, e);
        } catch (final IOException e) {
            throw new WriteException("Failed to write <rpc> message:  '" + new String(msg) + "'", e);
        }
    }

    /**
     * Get message from NETCONF server in synchronous manner
     *
     * @return a NETCONF message
     * @throws ReadException
     *             If there is no NETCONF message
     */
    @Override
    protected synchronized String read() throws ReadException {

        StringBuilder replyFromNetconf = null;
        try {

            // Chunked framing is switched on only after the hello exchange, so the decoder cannot
            // be added when the session opens and is added lazily here.
            if (useChunkedMessages && chunkedMessageDecoderDecorator == null) {
                chunkedMessageDecoderDecorator = new ChunkedMessageDecoderDecorator();
                extendedCli.addInnerDecorator(chunkedMessageDecoderDecorator);
            }

            LOGGER.trace(NetconfUtil.getNetconfMarker(), "The expected prompt is {}", extendedCli.getExpectedRegexPrompt());
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Last matched prompt is {}", extendedCli.getMatchedPrompt());
            replyFromNetconf = this.extendedCli.readUntilPrompt();
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Read finished successfully. Current matched prompt is {}",
                    extendedCli.getMatchedPrompt());
            // An empty reply counts as a failure; the catch below wraps it in the generic read
            // failure.
            if (replyFromNetconf.length() == 0) {
                throw new ReadException("No NETCONF Message in reply '" + replyFromNetconf + "'");
            }
        } catch (final Exception e) {
            final String logMessage = String.format("Message still in cli buffer is : %s",
                     extendedCli.getSessionData().getOutputBuffer().toString());

            NetconfStandaloneLoggerUtil.getStandaloneLogger(getProperties().getHost()).debug(logMessage);
            throw new ReadException("Failed to read <rpc-reply> message", e);
        } finally {
            // Runs on both success and failure, so the reply is logged as null when
            // readUntilPrompt itself threw.
            NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, "<- Message received from server :\n" + replyFromNetconf + "\n");
        }

        // The framing in use decides which end marker is removed from the reply.
        if (useChunkedMessages) {
            return NetconfUtil.removeNetconfChunkedMsgPrompt(replyFromNetconf.toString());
        }
        return NetconfUtil.removeNetconfPrompt(replyFromNetconf.toString());
    }

    @Override
    protected void authenticate() {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    public void disconnectTransport() {

        extendedCli.disconnect();
        LOGGER.trace("The session is successfully closed");
    }

    protected void setSession(final ExtendedCli extendedCli) {
        this.extendedCli = extendedCli;
    }
}
