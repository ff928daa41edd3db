package com.ericsson.commonlibrary.netconf.unilateral.transport;

import com.ericsson.commonlibrary.netconf.util.ThreadUtil;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles Start and Stop of NetconfMessageStreamReaderImpl. Also register or unregister the given list of objects interested
 * in receiving Netconf messages from NetconfMessageStreamReaderImpl.
 *
 * see NetconfMessageStreamReaderImpl
 *
 */
public final class NetconfMessageStreamReaderHandler implements NetconfMessageStreamReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageStreamReaderHandler.class);

    /**
     * The single thread means a second start() queues the reader behind the first run instead of
     * running two readers on the same stream.
     */
    private final ExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass());

    private final NetconfMessageStreamReaderImpl reader;
    /**
     * Only set by start(), so stop() before start() throws NullPointerException on this field.
     */
    private Future<?> future;

    public NetconfMessageStreamReaderHandler(final InputStream is) {
        this.reader = new NetconfMessageStreamReaderImpl(is);
    }

    @Override
    public void start() {
        LOGGER.info("[NetconfMessageReader] starting ...");
        startMessageStreamReader();
    }

    @Override
    public void stop() {
        LOGGER.info("[NetconfMessageReader] stopping ...");
        stopMessageStreamReader();
    }

    @Override
    public void register(final List<Object> listeners) {
        // An empty list is ignored and nothing is logged.
        if (!listeners.isEmpty()) {
            reader.registerListeners(listeners);
            LOGGER.info("[NetconfMessageReader] registered listeners '{}' ", listeners.toArray());
        }
    }

    @Override
    public void unregister(final List<Object> listeners) {
        if (!listeners.isEmpty()) {
            reader.unregisterListeners(listeners);
            LOGGER.info("[NetconfMessageReader] un-registered listeners '{}' ", listeners.toArray());
        }
    }

    private void startMessageStreamReader() {
        this.future = executorService.submit(reader);
    }

    private void stopMessageStreamReader() {
        // Ends the read loop and interrupts the reader thread; a thread blocked in read() on a
        // plain InputStream may not wake until data or end of stream arrives.
        reader.stopThread();
        this.future.cancel(true);
    }
}
