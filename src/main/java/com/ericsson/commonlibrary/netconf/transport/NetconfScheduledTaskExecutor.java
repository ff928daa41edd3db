/*
 * Runs periodic tasks at a fixed rate on one daemon thread and keeps each returned future, so
 * tasks can be cancelled one by one or all at once. With LifeCycle.AUTOMATIC the executor shuts
 * itself down once its last tracked task is cancelled, and it builds a fresh one when the next
 * task is scheduled. With MANUAL, the default, it lives until shutdownExecutor is called and is
 * never rebuilt. Shutdown cancels pending runs, then waits for the thread to finish and interrupts
 * it if it does not.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetconfScheduledTaskExecutor {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfScheduledTaskExecutor.class);
    private static final int DEFAULT_TIMEOUT = 10;

    private final LifeCycle lifeCycle;
    /**
     * A single thread means all scheduled tasks run one after another, so one slow run delays the
     * runs of the others.
     */
    private ScheduledExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadScheduledExecutorService(getClass());
    /**
     * Holds the futures from newScheduledTask until they are cancelled; shutdownExecutor only
     * cancels futures that are in this list.
     */
    private List<ScheduledFuture<?>> scheduledFutures = new ArrayList<ScheduledFuture<?>>();

    public enum LifeCycle {
        AUTOMATIC, MANUAL
    }

    public NetconfScheduledTaskExecutor() {
        this(LifeCycle.MANUAL);
        LOGGER.debug("NetconfScheduledTaskExecutor default using MANUAL LifeCycle");
    }

    public NetconfScheduledTaskExecutor(final LifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
        LOGGER.debug("NetconfScheduledTaskExecutor Using LifeCycle from parameter: {}", lifeCycle);
    }

    /**
     * With fixed-rate scheduling, a run that takes longer than the period is followed right after
     * it ends by the next run, rather than overlapping it.
     */
    public ScheduledFuture<?> newScheduledTask(final Runnable runnable, final int delay, final int period, final TimeUnit timeUnit) {
        // Only AUTOMATIC replaces a shut-down service; in MANUAL mode a task scheduled after
        // shutdownExecutor is handed to the old, shut-down service.
        if (lifeCycle == LifeCycle.AUTOMATIC && executorService.isShutdown()) {
            LOGGER.debug("executorService has been shutdown and newScheduledThreadPool with parameters: {}", lifeCycle);
            executorService = ThreadUtil.getNamedDeamonSingleThreadScheduledExecutorService(getClass());
        }
        final ScheduledFuture<?> future = executorService.scheduleAtFixedRate(runnable, delay, period, timeUnit);
        scheduledFutures.add(future);

        return future;
    }

    /**
     * Cancels scheduled task without interrupting it. A run that has already
     * started is allowed to complete.
     * 
     * @param future
     *            - Future object for identification of task
     */
    public void cancelTaskNoInterrupt(final ScheduledFuture<?> future) {
        cancelTask(future, false);
    }

    /**
     * Aborts scheduled task. If task execution has started completion will be
     * attempted with interrupt sent to worker thread
     * 
     * @param future
     *            - Future object for identification of task
     */
    public void cancelTaskInterrupt(final ScheduledFuture<?> future) {
        cancelTask(future, true);
    }

    private void cancelTask(final ScheduledFuture<?> future, final boolean interrupt) {
        // A future that is not in the list, such as one already cancelled, is left untouched, so
        // cancelling it again has no further effect.
        if (scheduledFutures.remove(future)) {
            future.cancel(interrupt);
        }
        // This runs even when nothing was removed, so in AUTOMATIC mode cancelling any future
        // while the list is empty still shuts the executor down.
        if (lifeCycle == LifeCycle.AUTOMATIC && scheduledFutures.isEmpty()) {
            shutdownExecutor();
        }
    }

    /**
     * Cancels all scheduled tasks without interrupting them, shuts down the
     * executor service and waits for it to terminate. No more tasks can be
     * submitted.
     */
    public void shutdownExecutor() {
        // Draining the list here leaves it empty. In AUTOMATIC mode that empty list lets the next
        // newScheduledTask start from a fresh executor.
        while (!scheduledFutures.isEmpty()) {
            final ScheduledFuture<?> future = scheduledFutures.remove(0);
            future.cancel(false);
        }
        executorService.shutdown();
        waitForShutdownToComplete();
    }

    /**
     * Makes two bounded waits of DEFAULT_TIMEOUT seconds each: one after shutdown, and one after
     * shutdownNow interrupts the running task. The worst case is about 20 seconds, after which it
     * only logs. An interrupt during either wait is logged and the next step goes ahead.
     */
    private void waitForShutdownToComplete() {
        try {
            executorService.awaitTermination(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LOGGER.debug("Keep alive thread got InterruptedException while stopping. " + e.getMessage());
        }

        if (!executorService.isTerminated()) {
            executorService.shutdownNow();
            try {
                executorService.awaitTermination(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                LOGGER.debug("Keep alive thread got InterruptedException while stopping. " + e.getMessage());
            }
        }

        if (!executorService.isTerminated()) {
            LOGGER.debug("Keep alive thread executor service is not terminated after stop");
        }
    }
}
