/*
 * Splits a byte stream into messages and posts each one to an EventBus owned by this instance, so
 * objects given to registerListeners receive them through their @Subscribe methods. internalRun
 * reads one byte at a time, lets NetconfUtil decide where a message ends, strips any prompt and
 * surrounding whitespace, then posts a notification or an operation event. A volatile running flag
 * is shared by the read loop and stopThread, and end of stream also clears it to end the run.
 */
package com.ericsson.commonlibrary.netconf.unilateral.transport;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;
import com.google.common.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads Netconf messages from input stream and posts them to the message bus.
 * Notification messages are posted as notification events, all other messages as operation events.
 * <p>
 * see NetconfMessageStreamReaderHandler
 * see NetconfOperationMessageListener
 * see NetconfNotificationMessageListener
 *
 */
class NetconfMessageStreamReaderImpl implements MdcRunnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageStreamReaderImpl.class);
    private static final int BUFFER_SIZE = 65536;
    private final EventBus netconfMessageEventBus;
    private final InputStream inputStream;
    /**
     * stopThread writes this from another thread while the loop reads it on every pass, so
     * volatile makes the change visible; a stop is noticed only after the current read returns.
     */
    private volatile boolean isRunning = true;

    public NetconfMessageStreamReaderImpl(final InputStream inputStream) {
        this.inputStream = inputStream;
        this.netconfMessageEventBus = new EventBus("Netconf message bus");
    }

    void handleOperationMessage(final String msg) {
        netconfMessageEventBus.post(new NetconfOperationMessageEvent(msg));
    }

    void handleNotificationMessage(final String msg) {
        netconfMessageEventBus.post(new NetconfNotificationMessageEvent(msg));
    }

    @Override
    public void internalRun() {
        // A run started again after stopThread() reads again.
        isRunning = true;
        while (isRunning) {
            final StringBuilder buffer = new StringBuilder(BUFFER_SIZE);
            int character = 1;
            try {
                final BufferedInputStream bis = new BufferedInputStream(inputStream);
                while (isRunning) {
                    character = bis.read();
                    if (NetconfUtil.isEndOfMessageReached(buffer, character, bis) || character == -1) {
                        final String rawMsg = buffer.toString();
                        // At end of stream the reader stops running and the inner loop exits.
                        if (character == -1) {
                            isRunning = false;
                            break;
                        }
                        final String msg = removePrompt(rawMsg).trim();
                        handleMessages(msg, buffer);
                    }
                }
            } catch (final IOException ioe) {
                // After an IOException the outer loop starts over with a new buffer and stream
                // wrapper for as long as the flag is still set.
                LOGGER.warn("Could not read data from inputStream", ioe);
            }

        }
    }

    public void registerListeners(final List<Object> listeners) {

        for (final Object listener : listeners) {
            // Guava's default EventBus runs handlers on the posting thread, so subscribers run on
            // the reader thread and a slow one delays reading.
            netconfMessageEventBus.register(listener);
        }
    }

    private void handleMessages(final String message, final StringBuilder buffer) {
        // The notification test comes first; any other non-empty text becomes an operation event,
        // and an empty string posts nothing.
        if (NetconfUtil.isNotification(message)) {
            handleNotificationMessage(message);
        } else if (!message.isEmpty()) {
            handleOperationMessage(message);
        }
        // Clearing in place lets the same builder collect the next message.
        buffer.setLength(0);
    }

    private static String removePrompt(final String msg) {
        if (NetconfUtil.hasNetconfPrompt(msg)) {
            return NetconfUtil.removeNetconfPrompt(msg);
        } else {
            return msg;
        }
    }

    public void stopThread() {
        this.isRunning = false;
    }

    public void unregisterListeners(final List<Object> listeners) {
        for (final Object listener : listeners) {
            // Guava throws IllegalArgumentException for an object that was never registered, which
            // ends the loop before any later entries.
            netconfMessageEventBus.unregister(listener);
        }
    }
}
