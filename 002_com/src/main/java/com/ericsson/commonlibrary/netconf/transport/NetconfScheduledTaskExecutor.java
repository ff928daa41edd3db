package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will use executor to register a repeatable scheduled task with initial delay, repeating at interval,
 * cancellable with option to interrupt or not.
 * <p>
 *
 * <pre>
 * {@code
 *   NetconfScheduledTaskExecutor netconfScheduledTaskExecutor = new NetconfScheduledTaskExecutor();
 *   ScheduledFuture<?> scheduledFuture = netconfScheduledTaskExecutor.newScheduledTask(runnable, 0, 2, TimeUnit.SECONDS);
 *
 *   // when its time to cancel it:
 *   netconfScheduledTaskExecutor.cancelTaskInterrupt(scheduledFuture);
 * }
 * </pre>
 */
public class NetconfScheduledTaskExecutor {

  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfScheduledTaskExecutor.class);

  private static final int DEFAULT_TIMEOUT = 10; // seconds

  private final LifeCycle lifeCycle;

  /**
   * Replaced with a new executor only under AUTOMATIC; with MANUAL, scheduling after
   * shutdownExecutor() is rejected by the executor.
   */
  private ScheduledExecutorService executorService =
      ThreadUtil.getNamedDeamonSingleThreadScheduledExecutorService(getClass());

  /**
   * Not synchronized; scheduling and cancelling are expected from one thread at a time.
   */
  private List<ScheduledFuture<?>> scheduledFutures = new ArrayList<>();

  /**
   * The default constructor will make the ScheduledExecutorService activated MANUAL.
   *
   */
  public NetconfScheduledTaskExecutor() {
    this(LifeCycle.MANUAL);
    LOGGER.debug("NetconfScheduledTaskExecutor default using MANUAL LifeCycle");
  }

  /**
   * Constructor with LifCycle supplied for setting scheduledTask service Automatic or Manually Creating an instance of
   * {@link NetconfScheduledTaskExecutor}
   *
   * @param lifeCycle
   *          Set to AUTOMATIC or MANUAL LifeCycle. AUTOMATIC, then it will be shutdown when last future is canceled. When
   *          set to MANUAL shutdownExecutor must be called manually.
   */
  public NetconfScheduledTaskExecutor(LifeCycle lifeCycle) {
    this.lifeCycle = lifeCycle;
    LOGGER.debug("NetconfScheduledTaskExecutor Using LifeCycle from parameter: {}", lifeCycle);
  }

  /**
   *
   * Creates and executes a periodic action that becomes enabled first after the given initial delay, and subsequently
   * with the given delay between the termination of one execution and the commencement of the next. if any execution of
   * the task encounters an exception, we must catch and handle it. Otherwise, the task will be suppressed from future
   * executions. An example for a periodic task is to send periodic keep-alive to a service as long as it not stopped
   *
   * @param runnable
   *          the task to execute
   * @param initialDelay
   *          the time in timeUnit to delay first execution
   * @param delay
   *          the delay between the termination of one execution and the commencement of the next
   * @param timeUnit
   *          the time unit of the delay parameter
   * @return the repeating ScheduledFuture which is registered
   * @throws NullPointerException
   *           if runnable is null
   * @throws IllegalArgumentException
   *           if delay less than or equal to zero
   */
  public ScheduledFuture<?> newScheduledTask(Runnable runnable, int initialDelay, int delay, TimeUnit timeUnit) {

    // Under AUTOMATIC the executor is shut down when the last task is cancelled, so it is
    // recreated on the next schedule.
    if (lifeCycle == LifeCycle.AUTOMATIC && executorService.isShutdown()) {
      LOGGER.debug("executorService has been shutdown and newScheduledThreadPool with parameters: {}", lifeCycle);
      executorService =
          ThreadUtil.getNamedDeamonSingleThreadScheduledExecutorService(getClass());
    }

    ScheduledFuture<?> scheduledFuture =
        executorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
    LOGGER.debug("New task {} with initialDelay {} delay {} timeUnit {}", scheduledFuture, initialDelay, delay,
        timeUnit);

    scheduledFutures.add(scheduledFuture);
    scheduledFutures.stream().forEach(future -> LOGGER.debug("Futures in scheduledFutures include {}", future));

    return scheduledFuture;
  }

  /**
   * Cancels the task without interrupting it if it is running.
   *
   * @param scheduledFuture
   *          the task to cancel
   */
  public void cancelTaskNoInterrupt(ScheduledFuture<?> scheduledFuture) {
    cancelTask(scheduledFuture, false);
  }

  /**
   * Cancels the task and interrupts it if it is running.
   *
   * @param scheduledFuture
   *          the task to cancel
   */
  public void cancelTaskInterrupt(ScheduledFuture<?> scheduledFuture) {
    cancelTask(scheduledFuture, true);
  }

  /**
   * Cancels a registered task; with AUTOMATIC LifeCycle the executor is shut down once no task remains.
   *
   * @param scheduledFuture
   *          the task to cancel
   * @param mayInterruptIfRunning
   *          whether a running task may be interrupted
   */
  private void cancelTask(ScheduledFuture<?> scheduledFuture, boolean mayInterruptIfRunning) {
    LOGGER.debug("Remove Task {} with interrupt {}", scheduledFuture, mayInterruptIfRunning);
    scheduledFutures.stream().forEach(future -> LOGGER.debug("Futures before cancel {}", future));
    // Cancelling a future this executor did not register has no effect on it, but under AUTOMATIC
    // with no tasks left it still shuts the executor down.
    if (scheduledFutures.remove(scheduledFuture)) {
      LOGGER.debug("Removed Task {} with interrupt {}", scheduledFuture, mayInterruptIfRunning);
      scheduledFuture.cancel(mayInterruptIfRunning);
    }
    scheduledFutures.stream().forEach(future -> LOGGER.debug("Futures after cancel {}", future));
    if (lifeCycle == LifeCycle.AUTOMATIC && scheduledFutures.isEmpty()) {
      shutdownExecutor();
    }
  }

  /**
   * Cancels all registered tasks and shuts down the executor.
   */
  public void shutdownExecutor() {
    while (!scheduledFutures.isEmpty()) {
      final ScheduledFuture<?> scheduledFuture = scheduledFutures.remove(0);
      // Cancelled without interrupt so a run in progress can finish; shutdownNow() below
      // interrupts it if it overruns.
      scheduledFuture.cancel(false);
    }
    executorService.shutdown();
    waitForShutdownToComplete();
  }

  /**
   * Waits for the executor to terminate, forcing a shutdown if it does not terminate within the timeout.
   */
  private void waitForShutdownToComplete() {
    try {
      // Waits up to 10 seconds, then forces shutdown and waits up to 10 more, so this can block
      // for about 20 seconds.
      executorService.awaitTermination(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // The interrupt status is not restored here; the forced shutdown below still runs.
      LOGGER.debug("Keep alive thread got InterruptedException while stopping. ", e);
    }
    if (!executorService.isTerminated()) {
      executorService.shutdownNow();
      try {
        executorService.awaitTermination(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        LOGGER.debug("Keep alive thread got InterruptedException while stopping. ", e);
      }
    }
    if (!executorService.isTerminated()) {
      LOGGER.debug("Keep alive thread executor service is not terminated after stop");
    }
  }

  /**
   * This enum is used both, when the {@link ScheduledExecutorService} is created to set it to AUTOMATIC LifeCycle, then
   * it will be shutdown when last future is canceled. When set to MANUAL LifeCycle shutdownExecutor must be called
   * manually.
   *
   */
  public enum LifeCycle {
    AUTOMATIC, MANUAL;
  }
}
