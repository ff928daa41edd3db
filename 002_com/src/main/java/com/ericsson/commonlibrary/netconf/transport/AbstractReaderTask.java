package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.google.common.eventbus.AsyncEventBus;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements an abstract callable that allows multi-thread processing.
 * Its purpose is that all the classes that extend {@link AbstractReaderTask} would implement an {@link #internalCall()}
 * method, in which a reading task would define how the input data is processed.
 * After the data is processed, the output is sent to the output shared queue specified at instance time.
 * Furthermore, this class has the {@link #stop()} method to set the state of the task as stopped.
 *
 */
public abstract class AbstractReaderTask<T> extends AbstractMdcCallable<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractReaderTask.class);
    protected final BlockingQueue<String> sharedQueue;
    protected InputStream inputStream;
    protected final AsyncEventBus asyncEventBus;
    /**
     * These flags are volatile because stop and notifications are called from threads other than
     * the one running the task.
     */
    protected volatile boolean running = false;
    protected volatile boolean notifications = false;
    /**
     * This flag is not volatile, so a change made from another thread may not be seen by the
     * reading thread right away.
     */
    private boolean isChunked = false;

    /**
     * Protected Constructor that instances the {@link AbstractReaderTask} with the specified
     * input stream, shared queue and async event bus to be used.
     *
     * @param inputStream
     *            Input Data Stream
     * @param sharedQueue
     *            Output Shared Queue
     * @param asyncEventBus
     *            Output Event Bus
     */
    protected AbstractReaderTask(final InputStream inputStream, final BlockingQueue<String> sharedQueue, final AsyncEventBus asyncEventBus) {
        this.inputStream = inputStream;
        this.sharedQueue = sharedQueue;
        this.asyncEventBus = asyncEventBus;
    }

    @Override
    public abstract T internalCall() throws NetconfException, SSLHandshakeException;

    /**
     * Method to set the state of the current Reader Task as stopped.
     *
     */
    public void stop() {
        running = false;
    }

    /**
     * Method to enable or disable the handling of notifications.
     *
     */
    public void notifications(final boolean enable) {
        this.notifications = enable;
    }

    /**
     * Change the input stream to the one specified as the argument of the method.
     * If there existed a previous stream, it is closed.
     * Future reads will be from the newly set stream.
     *
     * @param newInputStream The new IO stream
     */
    public void setInputStream(final InputStream newInputStream) {

        // Closing the old stream first unblocks any read pending on it; the task then continues
        // with the new stream.
        closeStream(inputStream);
        inputStream = newInputStream;
    }

    /**
     * Checker to close a certain {@link Closeable} stream.
     *
     * @param stream
     *            Stream to be closed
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
        // Only logs when there is something to discard; clearing an empty queue is a no-op.
        if (!sharedQueue.isEmpty()) {
            LOGGER.info("clearing message queue");
            sharedQueue.clear();
        }
    }

    public boolean isChunked() {
        return isChunked;
    }

    public void setChunked(boolean isChunked) {
        this.isChunked = isChunked;
    }

}
