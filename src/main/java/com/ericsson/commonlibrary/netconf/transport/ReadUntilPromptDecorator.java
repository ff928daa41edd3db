package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.ericsson.commonlibrary.remotecli.Decorator;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The decorator for reading from input stream. After NETCONF, when the input stream is empty, we will receive a message like {@code xxx\n]]>]]>}. We
 * need to give an appropriate timeout for this reading, otherwise we cannot get this message when there are connection issues.
 * <p>
 * NOTE: each time we call {@link #readUntilPrompt()}, a new read task is submitted to the executor.
 * </p>
 * <p>
 * The timeout is taken from the netconf properties.
 * </p>
 */
class ReadUntilPromptDecorator extends Decorator {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReadUntilPromptDecorator.class);
    private static final int DEFAULT_THREAD_TERMINATION_TIMEOUT = 10;

    private final NetconfProperties properties;
    private final ExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass());
    private boolean isChunked = false;
    private Future<StringBuilder> future;

    public ReadUntilPromptDecorator(final NetconfProperties properties, final boolean isChunked) {
        this.properties = properties;
        this.isChunked = isChunked;
    }

    @Override
    public StringBuilder readUntilPrompt() {
        final InputStream is = super.getInputStream();
        return read(is);
    }

    /**
     * Read until the match is found, time out (configured in NetconfProperties), or IOException.
     * 
     * @param is
     *            InputStream
     * @return StringBuilder
     */
    StringBuilder read(final InputStream is) {
        // A new task is built and submitted on every read. The chunked mode is read at that
        // moment, so a setChunked call affects the next read only.
        final AbstractReadMsgTask abstractReadTask = isChunked ? new ReadChunkedMsgTask(is, this.getExpectedRegexPrompt()) : new ReadDefaultMsgTask(is,
                this.getExpectedRegexPrompt());
        future = executorService.submit(abstractReadTask);
        final StringBuilder result = new StringBuilder();
        try {
            // The wait is bounded by the send timeout so that a dead connection cannot block the
            // caller forever. On a timeout or error an empty builder is returned, not null.
            result.append(future.get(properties.getSendTimeout(), TimeUnit.MILLISECONDS));
        } catch (final TimeoutException e) {
            LOGGER.warn("No data was sent back from server within {} ms. Buffer contains: {}. We return an empty StringBuilder.", properties.getSendTimeout(),
                    abstractReadTask.getReadContent());
            // Cancelling with interruption frees the single executor thread; otherwise the next
            // read would queue behind the blocked one.
            future.cancel(true);
        } catch (final Exception e) {
            LOGGER.warn("We got exception when decoding message.", e);
        }
        return result;
    }

    void setChunked(final boolean isChunked) {
        this.isChunked = isChunked;
    }

    boolean isChunked() {
        return this.isChunked;
    }

    /**
     * The shutdown is tried in two stages of up to 10 seconds each, so this call can block for
     * about 20 seconds.
     */
    void shutdownExecutorGracefully() {
        if (future != null) {
            future.cancel(true);
        }
        executorService.shutdown();
        waitForShutdownToComplete();
    }

    private void waitForShutdownToComplete() {
        try {
            executorService.awaitTermination(DEFAULT_THREAD_TERMINATION_TIMEOUT, TimeUnit.SECONDS);
        } catch (final InterruptedException e) {
            LOGGER.debug("ExecutorService got InterruptedException while terminating. ", e);
        }

        if (!executorService.isTerminated()) {
            executorService.shutdownNow();
            try {
                executorService.awaitTermination(DEFAULT_THREAD_TERMINATION_TIMEOUT, TimeUnit.SECONDS);
            } catch (final InterruptedException e) {
                LOGGER.debug("ExecutorService got InterruptedException while terminating. ", e);
            }
        }

        if (!executorService.isTerminated()) {
            LOGGER.debug("ExecutorService is not terminated after stop. ");
        }
    }
}
