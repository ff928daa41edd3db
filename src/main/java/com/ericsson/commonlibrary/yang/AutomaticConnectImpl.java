/*
 * Listens for connection change events and, when a lost connection is reported, waits a configured
 * delay and runs every registered task on a two-thread pool. The connection counts as reconnected
 * only when all tasks return true. The isReconnected flag suppresses further attempts on repeated
 * loss events until an alive event clears it. Tasks must be added before a loss event to take part
 * in that attempt, and stop shuts the pool down.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.notifications.ConnectionChangeEvent;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of  {@link AutomaticConnect}
 * Runs the registered reconnect tasks when the connection is lost.
 *
 */
final class AutomaticConnectImpl implements AutomaticConnect {
    private static final Logger LOGGER =
            LoggerFactory.getLogger(AutomaticConnectImpl.class);
    private static final long TIME_TO_WAIT_FOR_THREADS = 20000; //NOSONAR
    private final List<AbstractMdcCallable<Boolean>> tasks = new ArrayList<>();
    private final NetconfYangHandlerConfiguration configuration;
    private final ExecutorService executorService =
            ThreadUtil.getNamedDeamonFixedThreadPoolExecutorService(this.getClass(), 2);
    /**
     * Set after a fully successful reconnect and cleared by an alive event or a failed attempt;
     * while set, further loss events are ignored.
     */
    private boolean isReconnected = false;

    AutomaticConnectImpl(final NetconfYangHandlerConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void addTask(final AbstractMdcCallable<Boolean> task) {
        this.tasks.add(task);
    }

    /**
     * This method is guaranteed to be called if and only if there happens a ConnectionChangeEvent
     *
     * @param event ConnectionChangeEvent
     */
    @Override
    @Subscribe
    public void eventChange(final ConnectionChangeEvent event) {
        if (!event.isAlive() && !isReconnected) {
            LOGGER.info("[AUTOMATIC CONNECT] Trying to re-establish connection since connection"
                    + " was lost.");
            List<Boolean> connectionStatus = new ArrayList<>();

            try {
                TimeUnit.MILLISECONDS.sleep(configuration.getAutomaticConnectDelay());
                // invokeAll blocks until every task completes; result.get rethrows a task's
                // exception as ExecutionException, which ends the whole attempt in the catch
                // block.
                List<Future<Boolean>> results = executorService.invokeAll(tasks);
                for (Future<Boolean> result : results) {
                    connectionStatus.add(result.get());
                }

                // Success needs the first result to be true and all results equal; for example
                // true, true, true sets the flag, while true, false leaves it false so the next
                // loss event tries again.
                boolean value = connectionStatus.get(0);
                boolean allSameValue = connectionStatus.stream().distinct().count() <= 1;
                if (value && allSameValue) {
                    isReconnected = true;
                }

            } catch (InterruptedException | ExecutionException ex) {
                LOGGER.warn("[AUTOMATIC CONNECT] task to reconnect stopped executing", ex);
                isReconnected = false;
                // Restores the interrupt flag only when this thread itself was interrupted.
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (event.isAlive()) {
            // An alive event re-arms the handler so that a later loss starts a new attempt.
            isReconnected = false;
        }
    }


    @Override
    public void stop() {
        LOGGER.info("[AUTOMATIC CONNECT] stopping ...");
        ThreadUtil.shutdownGracefully(executorService, TIME_TO_WAIT_FOR_THREADS);
        LOGGER.info("[AUTOMATIC CONNECT] stopped!");
    }
}
