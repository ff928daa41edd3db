/*
 * Runs Netconf tasks one at a time on a single daemon thread, either straight away with a timeout
 * or by queuing them and later merging every queued request into one NetconfMultiTask. start must
 * be called before any task is accepted, since it creates the executor and sets acceptTasks. stop
 * first clears that flag and then flushes the queue before shutting the executor down, while
 * forceStop discards the queue. Each failure, timeout or rejection comes back to the caller as an
 * OperationFailedException whose message starts with the task's messageIfErrorOccurs.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.exception.GracefulDisconnectFailedException;
import com.ericsson.commonlibrary.managedobjects.StackTraceHelper;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.annotations.Beta;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class NetconfTaskManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(NetconfTaskManager.class);
	/**
	 * Measured in milliseconds: performShutDown passes it with TimeUnit.MILLISECONDS, so the
	 * default is 10 seconds for each wait.
	 */
	public static final long DEFAULT_SHUTDOWN_AWAIT_TERMINATION = 10000L;
	private static final int INITIAL_CACHE_SIZE = 16;
	private ExecutorService executorService;
	private boolean acceptTasks = false;
	private int operationTimeout;
	private TimeUnit operationTimeUnit;

	/**
	 * FIFO queue: offer appends at the tail and poll takes from the head, so merged requests keep
	 * the order in which tasks were queued.
	 */
	final Deque<PerformableNetconfTask> taskCache = new ArrayDeque<PerformableNetconfTask>(INITIAL_CACHE_SIZE);

	NetconfTaskManager(final NetconfEncoder encoder, final NetconfDecoder decoder, int operationTimeout, TimeUnit operationTimeUnit) {
		this.operationTimeout = operationTimeout;
		this.operationTimeUnit = operationTimeUnit;
	}

	int getOperationTimeout() {
		return operationTimeout;
	}

	void setOperationTimeout(int operationTimeout, TimeUnit operationTimeUnit) {
		this.operationTimeout = operationTimeout;
		this.operationTimeUnit = operationTimeUnit;
	}

	@Beta
	TimeUnit getOperationTimeUnit() {
		return operationTimeUnit;
	}

	void queueTask(PerformableNetconfTask task) {
		// When not accepting, the task is dropped with only a warning, so the caller gets no
		// error.
		if (acceptTasks == true) {
			LOGGER.trace("Queuening: {}", task);
			taskCache.offer(task);
		} else {
			LOGGER.warn("Task Manager is shutting down, no task is accepted.");
		}
	}

	<T> T submitTask(NetconfTask<T> task) {
		// Runs synchronously on the caller's behalf and blocks for up to the configured timeout;
		// it returns null both when refused and when the task itself returns null.
		if (acceptTasks == true) {
			LOGGER.trace("Executing NetconfTask: {}", task);
			return execute(task);
		} else {
			LOGGER.warn("Task Manager is shutting down, no task is accepted and not be submitted");
			return null;
		}
	}

	void executeAllTasks() {
		// The hasTasks guard matters because mergeTasks reads the first task's client with peek,
		// which is null on an empty queue.
		if (hasTasks()) {
			final NetconfMultiTask netconfMultiTask = mergeTasks();
			LOGGER.trace("Executing NetconfMultiTask: {}", netconfMultiTask);
			execute(netconfMultiTask);
		}
	}

	boolean hasTasks() {
		return !taskCache.isEmpty();
	}

	private NetconfMultiTask mergeTasks() {
		final List<String> requests = new ArrayList<String>(taskCache.size());
		// All merged requests go out through the first queued task's client, so every queued task
		// is expected to share the same client.
		final NetconfClient netconfClient = taskCache.peek().netconfClient;
		// Draining the queue here empties it, so a failure of the merged task does not leave any
		// of these tasks queued for a later flush.
		while (hasTasks()) {
			final PerformableNetconfTask task = taskCache.poll();
			requests.add(task.getRequest());
		}
		LOGGER.debug("The merged request {} ", requests);
		final NetconfMultiTask netconfMultiTask = new NetconfMultiTask(netconfClient, "Some message", requests);
		return netconfMultiTask;
	}

	private <T> T execute(NetconfTask<T> task) {
		return execute(task, operationTimeout, operationTimeUnit);
	}

	/**
	 * Blocks the calling thread on the future. Because the executor has one thread, a slow task
	 * also delays every task submitted after it.
	 */
	private <T> T execute(NetconfTask<T> task, int timeout, TimeUnit timeUnit) {
		LOGGER.trace("NetconfTaskManager timeoutvalue {}, TimeUnit {}", timeout, timeUnit);
		final UUID uuid = UUID.randomUUID();
		T t = null;
		Future<T> future = null;
		try {
			LOGGER.trace(NetconfUtil.getNetconfMarker(), "Task {} UUID   {}", task, uuid);
			future = executorService.submit(task);
			t = future.get(timeout, timeUnit);
			return t;
		} catch (RejectedExecutionException e) {
			throw operationFailedException(task, e);
		} catch (TimeoutException e) {
			// cancel(true) interrupts the worker thread, so it can be freed for the next task
			// instead of staying busy with the timed-out one.
			future.cancel(true);
			throw timeoutFailedException(task, timeout, timeUnit, e);
		} catch (ExecutionException e) {
			// Unwraps the cause that execute threw on the worker thread; see
			// operationFailedException(ExecutionException).
			throw operationFailedException(e);
		} catch (OperationFailedException e) {
			throw e;
		} catch (Exception e) {
			throw new OperationFailedException(task.messageIfErrorOccurs + ". Unknown error occured!", e);
		} finally {
			LOGGER.trace(NetconfUtil.getNetconfMarker(), "Task {} {} is finished.", task, uuid);
		}
	}

	private OperationFailedException operationFailedException(NetconfTask<?> task, RejectedExecutionException e) {
		final String rejectedErrorMsg = String.format("Task %s cannot be accepted for execution since thread-pool is shutdown", task.toString());
		return new OperationFailedException(String.format("%s. %s", task.messageIfErrorOccurs, rejectedErrorMsg), e);
	}

	private OperationFailedException operationFailedException(final ExecutionException e) {
		final Throwable initCause = e.getCause();
		OperationFailedException result = null;
		// An OperationFailedException from the worker is reused, with the caller thread's stack
		// appended after the worker's stack, so the trace shows both where it failed and who
		// submitted it.
		if (initCause instanceof OperationFailedException) {
			result = (OperationFailedException) initCause;
			StackTraceElement[] operationStackTrace = StackTraceHelper.getStackTrace(result, false);
			StackTraceElement[] mainStackTrace = StackTraceHelper.getStackTrace(null, false, "java.lang.Thread.getStackTrace", "ecimcom.netconf.NetconfClient.operationFailedException");
			StackTraceElement[] completeStackTrace = StackTraceHelper.concatenate(operationStackTrace, mainStackTrace);
			result.setStackTrace(completeStackTrace);
		} else {
			// Any other cause is wrapped, taking its message as the new message.
			result = new OperationFailedException(initCause.getMessage(), initCause);
		}
		return result;
	}

	private OperationFailedException timeoutFailedException(NetconfTask<?> task, int timeout, TimeUnit timeUnit, final TimeoutException e) {
		// Example: timeout 30 and SECONDS with no reply gives "TimeoutException, timeout: 30
		// SECONDS, did not receive reply from node."
		String timeoutErrorMessage = "TimeoutException, timeout: " + timeout + " " + timeUnit.name();
		if (task.replyReceived) {
			timeoutErrorMessage = timeoutErrorMessage + ", got reply from node, timeout occured before decoding was complete.";
		} else {
			timeoutErrorMessage = timeoutErrorMessage + ", did not receive reply from node.";
		}
		return new OperationFailedException(task.messageIfErrorOccurs + ". " + timeoutErrorMessage, e);
	}

	/**
	 * Does not check acceptTasks, so a close-session task can still run after tasks stop being
	 * accepted, as long as the executor is not shut down. Every failure is reported as
	 * GracefulDisconnectFailedException.
	 */
	void submitCloseSessionTask(NetconfTask closeSessionTask, int shutdownTimeout, TimeUnit shutdownTimeUnit) {
		try {
			executorService.submit(closeSessionTask).get(shutdownTimeout, shutdownTimeUnit);
		} catch (ExecutionException e) {
			final Throwable initCause = e.getCause();
			LOGGER.warn("ExecutionException occured while trying to close the session", initCause);
			throw new GracefulDisconnectFailedException(initCause.getMessage(), initCause);
		} catch (TimeoutException e) {
			LOGGER.warn("TimeoutException occured while trying to close the session", e);
			throw new GracefulDisconnectFailedException(closeSessionTask.messageIfErrorOccurs, e);
		} catch (Exception e) {
			LOGGER.warn("Exception occured while trying to close the session", e);
			final Throwable cause = e.getCause();
			// A cause whose message mentions a failed transaction commit gets a message pointing
			// to node-side commit errors; every other message is passed through as it is.
			if (cause != null && cause.getMessage() != null && cause.getMessage().contains("Transaction commit failed")) {
				throw new GracefulDisconnectFailedException("Error occured on the node during commit, please see detailed information and node logs", e);
			} else {
				throw new GracefulDisconnectFailedException(e.getMessage(), e);
			}
		}
	}

	void start() {
		// Creates a new executor only when none exists or the old one has been shut down, so
		// calling start again on a running manager reuses the same thread.
		if (executorService == null || executorService.isShutdown() || executorService.isTerminated()) {
			executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(this.getClass());
			LOGGER.debug("NetconfTaskManager started!");
		}
		acceptTasks = true;
	}

	/**
	 * Stops the NetconfTaskManager after all operation in queue.
	 */
	void stop() {
		LOGGER.debug("Execute queued tasks before stopping the NetconfTaskManager");
		// Cleared before the flush, so no new tasks are queued while it runs; the flush still
		// executes because the private execute does not check acceptTasks.
		acceptTasks = false;
		executeAllTasks();
		shutdownGraceful();
		LOGGER.debug("NetconfTaskManager stopped in forceStop!");
	}

	/**
	 * Stops the NetconfTaskManager immediately, no task at all is executed.
	 */
	void forceStop() {
		acceptTasks = false;
		// Queued tasks are dropped without running; only the count is logged.
		if (!taskCache.isEmpty()) {
			LOGGER.debug("The NetconfTaskManager is shut down even if there are {} unexecuted tasks.", taskCache.size());
		}
		taskCache.clear();
		shutdownGraceful();
		LOGGER.debug("NetconfTaskManager stopped!");		
	}

	void shutdownGraceful() {
		performShutDown(DEFAULT_SHUTDOWN_AWAIT_TERMINATION);
	}

	/**
	 * Perform the shutdown of Executor Service.
	 */
	private void performShutDown(long shutdownAwaitTermination) {
		// Two-phase shutdown: an orderly shutdown and a wait, then shutdownNow and a second wait,
		// so with the default it can block for about 20 seconds. A value of zero or less skips
		// both waits.
		LOGGER.debug("PerformShutDown with timeout {}", shutdownAwaitTermination);
		if (executorService == null) {
			LOGGER.debug("executorService is null, not performShutDown");
			return;
		}

		// Only runs on an executor that is not already shut down, so calling it twice is harmless
		// and the second call only logs.
		if (!executorService.isShutdown()) {
			boolean warned = false;
			long startTime = System.currentTimeMillis();
			LOGGER.debug("Shutdown of ExecutorService: {} with await termination: {} millis", executorService, shutdownAwaitTermination);
			executorService.shutdown();
			if (shutdownAwaitTermination > 0) {
				try {
					if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
						warned = true;
						LOGGER.info("Forcing shutdown of ExecutorService: {} due first await termination elapsed.", executorService);
						executorService.shutdownNow();
						if (!executorService.awaitTermination(shutdownAwaitTermination, TimeUnit.MILLISECONDS)) {
							LOGGER.info("Cannot completely force shutdown of ExecutorService: {} due second await termination elapsed.", executorService);
						}
					}
				} catch (InterruptedException e) {
					warned = true;
					LOGGER.info("Forcing shutdown of ExecutorService: {} due interrupted.", executorService);
					executorService.shutdownNow();
				}
			}
			// log status
			if (warned) {
				LOGGER.info("Shutdown of ExecutorService: {} is shutdown: {} and terminated: {} took: {} millis.", executorService, executorService.isShutdown(), executorService.isTerminated(), System.currentTimeMillis() - startTime);
			}
		}
		LOGGER.trace("ExecutorService terminated!");
	}
}
