package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.google.common.eventbus.AsyncEventBus;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

import javax.net.ssl.SSLHandshakeException;

/**
 * @see AbstractReaderTask
 * This class is based on the {@link AbstractReaderTask}.
 * Its {@link #internalCall()} delegates to the {@link #read()} method implemented by subclasses.
 *
 */
public abstract class AbstractNetconfMessageReaderTask extends AbstractReaderTask<Void> {

    /**
     * Protected Constructor that instances the {@link AbstractNetconfMessageReaderTask} with the specified
     * input stream, shared queue and async event bus to be used.
     *
     * @param inputStream
     *            Input Data Stream
     * @param sharedQueue
     *            Output Shared Queue
     * @param asyncEventBus
     *            Output Event Bus
     */
    protected AbstractNetconfMessageReaderTask(InputStream inputStream, BlockingQueue<String> sharedQueue, AsyncEventBus asyncEventBus) {
        super(inputStream, sharedQueue, asyncEventBus);
    }

    /**
     * Implementation of {@link AbstractReaderTask#internalCall()}, in which the {@link #read()} method is called.
     *
     * @see AbstractReaderTask#internalCall()
     */
    @Override
    public Void internalCall() throws SSLHandshakeException, NetconfException {
        // The task's result is always null; the work consists of the side effects of read on the
        // queue and the event bus.
        read();
        return null;
    }

    /**
     * Abstract method, its implementation describes the procedure to process the data from the input stream.
     *
     */
    abstract void read() throws SSLHandshakeException;
}
