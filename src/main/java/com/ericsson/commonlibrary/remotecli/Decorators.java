/*
 * Supplies ready-made decorators; the keep-alive one starts a single daemon poller on connect that
 * probes the chain and logs the result, and stops it on disconnect. Connect and disconnect are
 * synchronized, so the scheduler field is created and cleared under one lock.
 */
package com.ericsson.commonlibrary.remotecli;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ready-made decorators.
 */
public final class Decorators {

    private static final Logger LOG = LoggerFactory.getLogger(Decorators.class);

    private Decorators() {
    }

    /**
     * While connected, probes the connection (isConnected) every poll interval, which keeps it
     * from idling out, and logs the result at the given level.
     */
    public static Decorator keepAlive(final int pollIntervalMillis, final LogLevel logLevel) {
        return new KeepAliveDecorator(pollIntervalMillis, logLevel);
    }

    private static final class KeepAliveDecorator extends Decorator {
        private final int pollIntervalMillis;
        private final LogLevel logLevel;
        private ScheduledExecutorService scheduler;

        KeepAliveDecorator(final int pollIntervalMillis, final LogLevel logLevel) {
            this.pollIntervalMillis = pollIntervalMillis;
            this.logLevel = logLevel;
        }

        @Override
        public synchronized void connect() {
            super.connect();
            // A repeated connect keeps the running poller rather than starting a second one.
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                    final Thread t = new Thread(r, "remotecli-keepalive");
                    t.setDaemon(true);
                    return t;
                });
                // First probe one interval after connect, then one interval after each probe ends,
                // so a slow probe stretches the period.
                scheduler.scheduleWithFixedDelay(this::poll, pollIntervalMillis, pollIntervalMillis, TimeUnit.MILLISECONDS);
            }
        }

        private void poll() {
            // Calls this decorator's isConnected, so the probe runs down the whole chain to the
            // implementation.
            final boolean alive = isConnected();
            final String msg = "Keep-alive of " + getSessionData().getHost() + ":" + getSessionData().getPort() + ": connected=" + alive;
            switch (logLevel) {
            case ERROR: LOG.error(msg); break;
            case WARN: LOG.warn(msg); break;
            case INFO: LOG.info(msg); break;
            case DEBUG: LOG.debug(msg); break;
            case TRACE: LOG.trace(msg); break;
            // Any other level logs nothing, though the probe still runs.
            default: break;
            }
        }

        @Override
        public synchronized void disconnect() {
            if (scheduler != null) {
                // Stopped before the inner disconnect so no new probe starts against a closing
                // session; shutdownNow also interrupts a running one.
                scheduler.shutdownNow();
                scheduler = null;
            }
            super.disconnect();
        }
    }
}
