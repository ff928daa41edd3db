/*
 * Holds the state shared by tasks that read from a stream: the input stream, a string queue shared
 * with other code, an event bus, and flags that other threads may change. Subclasses supply
 * internalCall. The public methods let callers stop the task, toggle notifications, swap the
 * stream, empty the queue and set the chunked flag.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.google.common.eventbus.AsyncEventBus;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractReaderTask<T> extends AbstractMdcCallable<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractReaderTask.class);

    protected final BlockingQueue<String> sharedQueue;
    protected InputStream inputStream;
    protected final AsyncEventBus asyncEventBus;
    /**
     * Volatile so that a change made by stop() on another thread is seen by the thread running the
     * task without locking; both flags start false.
     */
    protected volatile boolean running = false;
    protected volatile boolean notifications = false;
    private boolean isChunked = false;

    protected AbstractReaderTask(final InputStream inputStream, final BlockingQueue<String> sharedQueue,
            final AsyncEventBus asyncEventBus) {
        this.inputStream = inputStream;
        this.sharedQueue = sharedQueue;
        this.asyncEventBus = asyncEventBus;
    }

    @Override
    public abstract T internalCall() throws NetconfException;

    public void stop() {
        this.running = false;
    }

    public void notifications(final boolean enable) {
        this.notifications = enable;
    }

    /**
     * The old stream is closed before the field is replaced, so it is not left open. A null old
     * stream is skipped, and the new stream is stored as given, even if it is null.
     */
    public void setInputStream(final InputStream is) {
        closeStream(inputStream);
        inputStream = is;
    }

    /**
     * Close failures are logged as a warning and swallowed, so replacing a stream never throws
     * because of a broken old one.
     */
    private static void closeStream(final Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (final IOException e) {
                LOGGER.warn("Failed to close the stream: '{}' ", e.getMessage());
            }
        }
    }

    public void clearMessageQueue() {
        // The isEmpty check only keeps the log line from appearing when nothing is queued;
        // clearing an empty queue would be harmless.
        if (!sharedQueue.isEmpty()) {
            LOGGER.info("clearing message queue");
            sharedQueue.clear();
        }
    }

    public boolean isChunked() {
        return isChunked;
    }

    public void setChunked(final boolean isChunked) {
        this.isChunked = isChunked;
    }
}
