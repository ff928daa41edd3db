package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads notifications character by character until a netconf prompt is found.
 * If no data is sent within the sendTimeout period a trace message is logged.
 *
 */

public class NotificationReaderTlsNoNewline extends AbstractNotificationReader {


    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationReaderTlsNoNewline.class);

    private final NetconfProperties properties;

    /**
     * Constructor
     *
     * @param sharedQueue
     *         (BlockingQueue<String>)
     * @param extendedCli
     *         (ExtendedCli)
     * @param properties
     *         (NetconfProperties) send timeout
     */
    public NotificationReaderTlsNoNewline(final BlockingQueue<String> sharedQueue,
        final ExtendedCli extendedCli,
           final NetconfProperties properties) {
        super(sharedQueue, extendedCli);
        this.properties = properties;
    }

    @Override
    public void internalRun() {
        running = true;
        // The deadline is computed once, before the loop. Once it has passed, every later loop
        // iteration logs the trace message again.
        final long timeForTimeout = System.currentTimeMillis() + properties.getSendTimeout();
        final InputStreamReader bis = new InputStreamReader(new BufferedInputStream(extendedCli.getInputStream()), StandardCharsets.UTF_8);

        // keeps reading data from ExtendedCLI InputStream
        while (running){

            // The buffer builds up across calls and is passed on only when it holds a prompt.
            if (read(bis,buffer)) {
                removeNetconfPromptAndAddMsg(sharedQueue);
            }

            // A send timeout of zero or less turns this trace off entirely.
            if (properties.getSendTimeout() > 0 && System.currentTimeMillis() > timeForTimeout) {
                LOGGER.trace("No data was sent back from server within {} ms. Buffer is empty.",
                             properties.getSendTimeout());
            }
        }
    }

    /**
     *
     * @param bis
     *         UTF-8 reader over the buffered input stream
     * @param buffer
     *         current buffer
     * @return true if prompt found
     */
    private boolean read(final InputStreamReader bis, final StringBuilder buffer) {
        // Reads a single UTF-8 decoded character per call. The whole buffer is turned into a
        // string after every character for the prompt check.
        final int ch;
        try {
            if ((ch = bis.read()) == -1) { //EOF was reached
                running = false;
                return false;
            }
            buffer.append((char) ch);
            return NetconfUtil.hasNetconfPrompt(buffer.toString());
        } catch (final SocketTimeoutException e) { // no data within the socket timeout, reading goes on
            return false;
        } catch (final Exception e) { //NullPointerException or IOException are possible
            LOGGER.error("Failed to read notification from input stream", e);
            running = false;
            return false;
        }
    }

}
