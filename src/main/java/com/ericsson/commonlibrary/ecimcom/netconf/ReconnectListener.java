/*
 * Reacts to a lost connection by disconnecting the NetconfClient, pausing 3000 ms, then running a
 * NetconfConnectWithRetryTask through the client's task manager and waiting for it;
 * connectionRestored only logs.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectConnectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.CommentSize")
class ReconnectListener implements ManagedObjectConnectionListener {
    private final static Logger LOGGER = LoggerFactory.getLogger(ReconnectListener.class);
    private NetconfClient client;

    ReconnectListener(final NetconfClient client) {
        this.client = client;
    }

    @Override
    public void connectionLost() {
        /* If this connection is lost the reconnect-task will be submitted, and a reconnect-attempt will be attempted. */
        // 1000 * 60 * 20
        long retryTimeout = 1200000;
        // 1000 * 3
        long waitForServerToGoDown = 3000;
        LOGGER.debug("jdoe:connectionLost() using NetconfConnectWithRetryTask to establish connection");
        client.disconnect();

        /*
         * sleep sufficiently long so that the system is back up.
         */
        LOGGER.debug("Sleep for {} ms to to make sure the system is up after session ended", waitForServerToGoDown);
        sleepMillis(waitForServerToGoDown);
        final NetconfConnectWithRetryTask retryTask = new NetconfConnectWithRetryTask(retryTimeout, "Connection does not come back up after being lost.", client);
        try {
            // submitTask waits only for the manager's operation timeout, not retryTimeout, and
            // returns null without running the task if the manager is not accepting tasks.
            client.getTaskManager().submitTask(retryTask);
        } catch (final RuntimeException e) {
            // The failure is only logged, so connectionLost does not throw a RuntimeException
            // raised while reconnecting.
            LOGGER.debug("Exception caught! unable to restore connection", e);
        }
    }

    @Override
    public void connectionRestored() {
        LOGGER.debug("connectionRestored in ReconnectListener");
    }

    private static void sleepMillis(final long milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (final InterruptedException e) {
            // An interrupt cuts the pause short; it is logged and connectionLost goes on to the
            // reconnect attempt.
            LOGGER.warn("Thread Interrupted!", e);
            Thread.interrupted();
        }
    }

}
