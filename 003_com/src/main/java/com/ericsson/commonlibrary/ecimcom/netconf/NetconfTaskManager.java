/*
 * Runs NETCONF tasks on a single daemon worker thread and blocks the caller until a result arrives
 * or a configurable timeout passes. Callers either run a task at once with submitTask or queue
 * PerformableNetconfTask requests with queueTask, which executeAllTasks later merges into one
 * NetconfMultiTask. start must come first: it creates the executor and sets the acceptTasks flag
 * that both entry points check. stop and forceStop clear that flag, then either run or discard the
 * queued tasks before shutting the executor down. In execute, rejection, timeout and worker
 * failures all reach the caller as OperationFailedException.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.exception.GracefulDisconnectFailedException;
import com.ericsson.commonlibrary.managedobjects.StackTraceHelper;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.annotations.Beta;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NetconfTaskManager is managing {@link PerformableNetconfTask} and {@link NetconfTask}.
 * 
 * @see {@link #queueTask(PerformableNetconfTask)}
 * @see {@link #executeAllTasks()}
 * @see {@link #hasTasks()}
 * @see {@link #executeAllTasks()}
 * @see {@link #submitTask(NetconfTask)}
 */

final class NetconfTaskManager {

    private final static Logger LOGGER = LoggerFactory.getLogger(NetconfTaskManager.class);
    /**
     * Milliseconds used for each of the two waits in performShutDown.
     */
    public static final long DEFAULT_SHUTDOWN_AWAIT_TERMINATION = 10000;
    /**
     * Only the initial capacity of the deque; it grows beyond 16 as needed.
     */
    private final static int INITIAL_CACHE_SIZE = 16;
    /**
     * Worker threads are daemons named Netconf_Cmd_Thread-0, -1 and so on, so they do not keep the
     * JVM from exiting.
     */
    private final static ThreadFactory CMD_THREAD_FACTORY = new ThreadFactoryBuilder().setNameFormat("Netconf_Cmd_Thread-%d").setDaemon(true).build();

    /**
     * FIFO queue; the order in which tasks are offered is the order of the requests in the merged
     * task.
     */
    final Deque<PerformableNetconfTask> taskCache = new ArrayDeque<PerformableNetconfTask>(INITIAL_CACHE_SIZE);

    /**
     * False until start, and cleared again by stop and forceStop.
     */
    private boolean acceptTasks = false;

    private int operationTimeout;

    private TimeUnit operationTimeUnit;

    /**
     * Null until start; start replaces it with a new single-thread executor once the old one is
     * shut down.
     */
    private ExecutorService executorService;

    /**
     *
     * @param encoder
     *            The encoder
     * @param decoder
     *            The decoder
     * @param operationTimeout
     *            the operation timeout
     * @param operationTimeUnit
     */
    NetconfTaskManager(final NetconfEncoder encoder, final NetconfDecoder decoder, final int operationTimeout, final TimeUnit operationTimeUnit) {
        this.operationTimeout = operationTimeout;
        this.operationTimeUnit = operationTimeUnit;
    }

    int getOperationTimeout() {
        return operationTimeout;
    }

    /**
     * New values apply to tasks executed after this call; submitCloseSessionTask takes its own
     * timeout.
     */
    void setOperationTimeout(final int operationTimeout, final TimeUnit operationTimeUnit) {
        this.operationTimeout = operationTimeout;
        this.operationTimeUnit = operationTimeUnit;
    }

    @Beta
    TimeUnit getOperationTimeUnit() {
        return operationTimeUnit;
    }

    /**
     * Temporary store <PerformableNetconfTask> into {@link #taskCache} if {@link #acceptTasks} is true, otherwise, it discard the task.
     * 
     * @param task
     *            runnable task.
     */
    void queueTask(final PerformableNetconfTask task) {
        // A refused task is dropped with only a warning; the caller gets no error.
        if (acceptTasks) {
            LOGGER.trace("Queuening: {}", task);
            taskCache.offer(task);
        } else {
            LOGGER.warn("Task Manager is shutting down, no task is accepted.");
        }
    }

    /**
     * Run single <NetconfTask> if {@link #acceptTasks} is true, otherwise, it discard the task.
     * 
     * @param task
     *            runnable task.
     */
    <T> T submitTask(final NetconfTask<T> task) {
        // Blocks until the result arrives or the timeout passes; a null return can also mean the
        // manager was not accepting tasks.
        if (acceptTasks) {
            LOGGER.trace("Executing NetconfTask: {}", task);
            return execute(task);
        } else {
            LOGGER.warn("Task Manager is shutting down, no task is accepted and not be submitted");
        }
        return null;
    }

    /**
     * Merge tasks stored in {@link #taskCache} into single task.
     * 
     */
    void executeAllTasks() {
        // acceptTasks is not checked here, so stop can still drain the queue after clearing the
        // flag.
        if (hasTasks()) {
            final NetconfMultiTask netconfMultiTask = mergeTasks();
            LOGGER.trace("Executing NetconfMultiTask: {}", netconfMultiTask);
            execute(netconfMultiTask);
        }
    }

    /**
     *
     * @return true if there are NetconfTask inside taskCache
     */
    boolean hasTasks() {
        return !taskCache.isEmpty();
    }

    private NetconfMultiTask mergeTasks() {
        final List<String> requests = new ArrayList<String>(taskCache.size());
        // The client of the first queued task carries the whole batch; the caller must make sure
        // the queue is not empty, or peek returns null.
        final NetconfClient netconfClient = taskCache.peek().netconfClient;
        while (hasTasks()) {
            final PerformableNetconfTask task = taskCache.poll();
            requests.add(task.getRequest());
        }
        LOGGER.debug("The merged request {} ", requests);
        final NetconfMultiTask netconfMultiTask = new NetconfMultiTask(netconfClient, "Some message", requests);
        return netconfMultiTask;
    }

    private <T> T execute(final NetconfTask<T> task) {
        // Reads operationTimeout and operationTimeUnit at call time.
        return execute(task, operationTimeout, operationTimeUnit);
    }

    private <T> T execute(final NetconfTask<T> task, final int timeout, final TimeUnit timeUnit) {
        LOGGER.trace("NetconfTaskManager timeoutvalue {}, TimeUnit {}", timeout, timeUnit);
        // A fresh UUID links the start and finish trace lines of one run.
        final UUID uuid = UUID.randomUUID();
        T t = null;
        Future<T> future = null;
        try {
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Task {} UUID   {}", task, uuid);
            // After a timeout the task is cancelled so it does not keep the single worker thread
            // busy and delay later tasks.
            future = executorService.submit(task);
            t = future.get(timeout, timeUnit);
            return t;
        } catch (final RejectedExecutionException e) { // Could occur if task is submitted whilst thread-pool is being closed.
            throw operationFailedException(task, e);
        } catch (final TimeoutException e) {
            future.cancel(true);
            throw timeoutFailedException(task, timeout, timeUnit, e);
        } catch (final ExecutionException e) {
            // Unwraps the failure thrown inside the task on the worker thread.
            throw operationFailedException(e);
        } catch (final OperationFailedException e) {
            // Passed through unchanged so the generic catch below does not wrap it a second time.
            throw e;
        } catch (final Exception e) {
            throw new OperationFailedException(task.messageIfErrorOccurs + ". Unknown error occured!", e);
        } finally {
            LOGGER.trace(NetconfUtil.getNetconfMarker(), "Task {} {} is finished.", task, uuid);
        }
    }

    private OperationFailedException operationFailedException(final NetconfTask<?> task, final RejectedExecutionException e) {
        final String rejectedErrorMsg = String.format("Task %s cannot be accepted for execution since thread-pool is shutdown", task.toString());
        return new OperationFailedException(String.format("%s. %s", task.messageIfErrorOccurs, rejectedErrorMsg), e);
    }

    private OperationFailedException operationFailedException(final ExecutionException e) {
        final Throwable initCause = e.getCause();
        OperationFailedException result = null;
        // The worker's own exception instance is reused, so its type and message reach the caller
        // unchanged, with the caller's frames added to its stack trace.
        if (initCause instanceof OperationFailedException) {
            result = (OperationFailedException) initCause;
            // Get the stack trace of the thread that caused the exception
            final StackTraceElement[] operationStackTrace = StackTraceHelper.getStackTrace(result, false);

            // Get the stack trace of the calling thread from the point where the
            // exception has occured
            final StackTraceElement[] mainStackTrace = StackTraceHelper.getStackTrace(null, false, "java.lang.Thread.getStackTrace",
                    "ecimcom.netconf.NetconfClient.operationFailedException");

            // Concatenate the two stack traces
            final StackTraceElement[] completeStackTrace = StackTraceHelper.concatenate(operationStackTrace, mainStackTrace);

            // Set the concatenated stack trace
            result.setStackTrace(completeStackTrace);
        } else {
            // Any other cause is wrapped, keeping its message.
            result = new OperationFailedException(initCause.getMessage(), initCause);
        }
        return result;
    }

    private OperationFailedException timeoutFailedException(final NetconfTask<?> task, final int timeout, final TimeUnit timeUnit, final TimeoutException e) {
        String timeoutErrorMessage = "TimeoutException, timeout: " + timeout + " " + timeUnit.name();
        // replyReceived tells the two timeout cases apart, e.g. 30 SECONDS with no reply gives
        // "<task message>. TimeoutException, timeout: 30 SECONDS, did not receive reply from
        // node."
        if (task.replyReceived) {
            timeoutErrorMessage = timeoutErrorMessage + ", got reply from node, timeout occured before decoding was complete.";
        } else {
            timeoutErrorMessage = timeoutErrorMessage + ", did not receive reply from node.";
        }
        return new OperationFailedException(task.messageIfErrorOccurs + ". " + timeoutErrorMessage, e);
    }

    /**
     * Ignores acceptTasks and uses its own timeout, but needs an executor that is not shut down; a
     * rejected submission lands in the generic catch. Every failure becomes
     * GracefulDisconnectFailedException.
     */
    void submitCloseSessionTask(final NetconfTask closeSessionTask, final int shutdownTimeout, final TimeUnit shutdownTimeUnit) {
        try {
            executorService.submit(closeSessionTask).get(shutdownTimeout, shutdownTimeUnit);
        } catch (final ExecutionException e) {
            final Throwable initCause = e.getCause();
            LOGGER.warn("ExecutionException occured while trying to close the session", initCause);
            throw new GracefulDisconnectFailedException(initCause.getMessage(), initCause);
        } catch (final TimeoutException e) {
            LOGGER.warn("TimeoutException occured while trying to close the session", e);
            throw new GracefulDisconnectFailedException(closeSessionTask.messageIfErrorOccurs, e);
        } catch (final Exception e) {
            LOGGER.warn("Exception occured while trying to close the session", e);
            final Throwable cause = e.getCause();
            // A cause that reports a failed commit gets a fixed message pointing to the node logs;
            // other exceptions keep their own message.
            if (cause != null && cause.getMessage() != null && cause.getMessage().contains("Transaction commit failed")) {
                throw new GracefulDisconnectFailedException(
                        "Error occured on the node during commit, please see detailed information and node logs", e);
            }
            throw new GracefulDisconnectFailedException(e.getMessage(), e);
        }
    }

    void start() {
        // A live executor is reused, and a new one is created only after a shutdown, so start
        // works again after stop.
        if (executorService == null || executorService.isShutdown() || executorService.isTerminated()) {
            executorService = Executors.newSingleThreadExecutor(CMD_THREAD_FACTORY);
            LOGGER.debug("NetconfTaskManager started!");
        }
        acceptTasks = true;
    }

    void stop() {

        LOGGER.debug("Execute queued tasks before stopping the NetconfTaskManager");
        // The flag is cleared before draining so no new task joins, yet queued tasks still run
        // because neither executeAllTasks nor execute checks it; draining must come before
        // shutdown, which would make submission fail.
        acceptTasks = false;
        executeAllTasks();
        shutdownGraceful();
        LOGGER.debug("NetconfTaskManager stopped in forceStop!");
    }

    void forceStop() {
        acceptTasks = false;
        if (!taskCache.isEmpty()) {
            LOGGER.debug("The NetconfTaskManager is shut down even if there are {} unexecuted tasks.", taskCache.size());
        }
        // Queued requests are discarded without being sent.
        taskCache.clear();
        shutdownGraceful();
        LOGGER.debug("NetconfTaskManager stopped!");
    }

    void shutdownGraceful() {
        performShutDown(DEFAULT_SHUTDOWN_AWAIT_TERMINATION);
    }

    private void performShutDown(final long shutdownAwaitTermination) {
        LOGGER.debug("PerformShutDown with timeout {}", shutdownAwaitTermination);

        if (executorService == null) {
            LOGGER.debug("executorService is null, not performShutDown");
            return;
        }

        // If the executor is already shut down, a repeated stop skips straight to the final log
        // line.
        if (!executorService.isShutdown()) {
            boolean warned = false;
            final long startTime = System.currentTimeMillis();

            // regular shutdown
            LOGGER.debug("Shutdown of ExecutorService: {} with await termination: {} millis", executorService, shutdownAwaitTermination);
            executorService.shutdown();

            // With a wait of zero or less, the code only calls shutdown, without waiting and
            // without shutdownNow.
            if (shutdownAwaitTermination > 0) {
                try {
                    // In the worst case the two waits last 2 × 10000 ms = 20 s before the method
                    // gives up.
                    if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
                        warned = true;
                        LOGGER.info("Forcing shutdown of ExecutorService: {} due first await termination elapsed.", executorService);
                        executorService.shutdownNow();
                        // we are now shutting down with a warning that we could not shutdown greacefully within the timeout
                        if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
                            LOGGER.info("Cannot completely force shutdown of ExecutorService: {} due second await termination elapsed.", executorService);
                        }
                    }
                } catch (final InterruptedException e) {
                    warned = true;
                    LOGGER.info("Forcing shutdown of ExecutorService: {} due interrupted.", executorService);
                    executorService.shutdownNow();
                }
            }
            // The elapsed time is logged only when a forced shutdown happened.
            if (warned) {
                LOGGER.info("Shutdown of ExecutorService: {} is shutdown: {} and terminated: {} took: {} millis.", executorService, executorService.isShutdown(),
                        executorService.isTerminated(), (System.currentTimeMillis() - startTime));
            }
        }
        LOGGER.trace("ExecutorService terminated!");
    }
}
