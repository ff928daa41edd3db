package com.ericsson.commonlibrary.ecimcom.netconf;

import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

/**
 * This task connect to client to NETCONF server and try to send HELLO message. Retries until the timeout has elapsed,
 * with a sleeptime of {@value #DEFAULT_SLEEP} ms between attempts, then makes one last attempt that lets the error
 * through.
 */
class NetconfConnectWithRetryTask extends NetconfConnectTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfConnectWithRetryTask.class);
    public static final long DEFAULT_SLEEP = 10000; // 10sec
    private final long timeOutMilliSeconds;

    /**
     * @param timeOutMilliSeconds
     * @param messageIfErrorOccurs
     * @param netconfClient
     */
    NetconfConnectWithRetryTask(final long timeOutMilliSeconds, final String messageIfErrorOccurs, final NetconfClient netconfClient) {
        super(messageIfErrorOccurs, netconfClient);
        this.timeOutMilliSeconds = timeOutMilliSeconds;
    }

    @Override
    Void execute() throws URISyntaxException, NetconfException {
        // The time limit is measured from the first attempt and includes the connect times and the
        // sleeps.
        final long t0 = System.currentTimeMillis();
        do {
            try {
                doConnect();
                return null;
            } catch (final RuntimeException | NetconfException e) {
                LOGGER.debug("Unable to connect because of the exception: ", e);
                // The session is closed before the next try, so each attempt starts from a fresh
                // session.
                getNetconf().closeSession();
                LOGGER.debug("Retrying to connect after {}s ...", DEFAULT_SLEEP / 1000);
                sleepMilliseconds(DEFAULT_SLEEP);
                LOGGER.debug("NetconfConnectWithRetryTasktime elapsed time '{}' ms should be less than '{}' ms so we can retry again",
                    (System.currentTimeMillis() - t0), timeOutMilliSeconds);
            }
        } while (System.currentTimeMillis() - t0 < timeOutMilliSeconds);

        LOGGER.debug("NetconfConnectWithRetryTask executed for '{}' ms", timeOutMilliSeconds);
        // Try to connect one last time to let the exception go through
        doConnect();
        return null;
    }

    /**
     * @param defaultSleep
     */
    private void sleepMilliseconds(final long defaultSleep) {
        try {
            // The sleep is capped at the timeout, so a 3000 ms timeout sleeps 3 s instead of 10 s.
            Thread.sleep(Math.min(defaultSleep, timeOutMilliSeconds));
        } catch (final InterruptedException e) {
            LOGGER.debug("InterruptException during sleep! {}", e.getMessage());
            // Thread.interrupted() clears the interrupt flag instead of restoring it, so callers
            // do not see the interrupt.
            Thread.interrupted();
        }
    }

    @Override
    public String toString() {
        return "NetconfConnectWithRetryTask";
    }
}
