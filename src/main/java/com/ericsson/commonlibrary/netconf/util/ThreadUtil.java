package com.ericsson.commonlibrary.netconf.util;

import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Utility class for thread
 */
public final class ThreadUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(ThreadUtil.class);
    private static final long WAIT_TIME_FOR_SERVICE_TO_TERMINATE_IN_MS = 800;
    public static final String NETCONF_THREAD_PREFIX = "Netconf_";

    private ThreadUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Creates a new cached thread pool (see {@link Executors#newCachedThreadPool})
     * which creates new daemon threads based on demand
     *
     * @param clazz
     *            the class used for naming the threads
     * @return the executor service
     */
    public static ExecutorService getNamedDaemonCachedExecutorService(final Class<?> clazz) {
        return Executors.newCachedThreadPool(newThreadFactory(clazz));
    }

    /**
     * Creates a new single thread executor (see {@link Executors#newSingleThreadExecutor})
     *
     * @param clazz
     *            the class
     * @return the executor service
     */
    public static ExecutorService getNamedDeamonSingleThreadExecutorService(final Class<?> clazz) {
        return Executors.newSingleThreadExecutor(newThreadFactory(clazz));
    }

    /**
     * Creates a new single thread scheduled executor (see
     * {@link Executors#newSingleThreadScheduledExecutor})
     *
     * @param clazz
     *            the executor class
     * @return the scheduled executor service
     */
    public static ScheduledExecutorService getNamedSingleThreadScheduledExecutorService(final Class<?> clazz) {
        return Executors.newSingleThreadScheduledExecutor(newThreadFactory(clazz));
    }

    /**
     * Creates a new single thread scheduled executor (see
     * {@link Executors#newSingleThreadScheduledExecutor})
     *
     * @param clazz
     *            the executor class
     * @return the scheduled executor service
     */
    public static ScheduledExecutorService getNamedDeamonSingleThreadScheduledExecutorService(final Class<?> clazz) {
        // Same as the non-daemon-named variant: both use the daemon thread factory.
        return Executors.newSingleThreadScheduledExecutor(newThreadFactory(clazz));
    }

    /**
     * Creates a new fixed thread pool (see {@link Executors#newFixedThreadPool})
     *
     * @param clazz
     *            the class name
     * @param numThreads
     *            the number of threads
     * @return the executor service
     */
    public static ExecutorService getNamedDeamonFixedThreadPoolExecutorService(final Class<?> clazz, final int numThreads) {
        return Executors.newFixedThreadPool(numThreads, newThreadFactory(clazz));
    }

    /**
     * Shutdown the passed <code>ExecutorService</code> gracefully within the time
     * duration set by <code>WAIT_TIME_FOR_SERVICE_TO_TERMINATE_IN_MS</code>
     *
     * @param executorService
     *            the service
     */
    public static void shutdownGracefully(final ExecutorService executorService) {
        shutdownGracefully(executorService, WAIT_TIME_FOR_SERVICE_TO_TERMINATE_IN_MS);
    }

    /**
     * Shutdown the passed <code>ExecutorService</code> gracefully within specified
     * time
     *
     * @param executorService
     *            the service
     * @param timeout
     *            the timeout
     */
    public static void shutdownGracefully(final ExecutorService executorService, final long timeout) {
        LOGGER.debug("Shutdown for {}", Thread.currentThread().getName());
        executorService.shutdown();

        try {
            // Running tasks get the timeout to finish before being interrupted with shutdownNow.
            if (!executorService.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
                executorService.shutdownNow();
            }
        } catch (final InterruptedException e) {
            // The interrupt flag is not restored after the forced shutdown.
            LOGGER.warn("We got interrupted while waiting for threads to finish in executorService", e);

            executorService.shutdownNow();
        }

        LOGGER.debug("Shutdown done for {}", Thread.currentThread().getName());
    }

    /**
     * Setting the thread with name
     *
     * @param thread
     *            the thread object
     * @param namePostfix
     *            the name
     */
    static void setThreadName(final Thread thread, final String namePostfix) {
        // MDC values are read on the thread that creates the new thread, so the node prefix comes
        // from the submitter's logging context; "id" takes precedence over "nodeId".
        final String nodeId = MDC.get("id");
        final String nodeId2 = MDC.get("nodeId");

        final String completePostfix = NETCONF_THREAD_PREFIX + namePostfix;

        if (nodeId != null) {
            thread.setName(nodeId + "_" + completePostfix);
        } else if (nodeId2 != null) {
            thread.setName(nodeId2 + "_" + completePostfix);
        } else {
            thread.setName(completePostfix);
        }
    }

    private static ThreadFactory newThreadFactory(final Class<?> clazz) {
        return r -> {
            final Thread thread = Executors.defaultThreadFactory().newThread(r);
            // Daemon threads never keep the JVM alive, so pools that are not shut down do not
            // block exit.
            thread.setDaemon(true);
            // The current millisecond time is part of the name, so threads created in the same
            // millisecond share a name.
            setThreadName(thread, clazz.getSimpleName() + System.currentTimeMillis());

            return thread;
        };
    }

    /**
     * Prints the details of all threads including potential deadlocks to standard
     * output.
     */
    public static void dumpThreadInfo() {
        final ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
        // Turning on contention monitoring and CPU timing changes JVM-wide settings and they stay
        // enabled after the dump.
        threadMXBean.setThreadContentionMonitoringEnabled(true);
        threadMXBean.setThreadCpuTimeEnabled(true);
        final long[] deadlockedThreads = threadMXBean.findDeadlockedThreads();

        if (deadlockedThreads != null && deadlockedThreads.length > 0) {
            System.out.println("Deadlocked Threads Detected:");
            final ThreadInfo[] threadInfos = threadMXBean.getThreadInfo(deadlockedThreads, true, true);
            Arrays.stream(threadInfos).forEach(ThreadUtil::printThreadInfo);
        } else {
            System.out.println("No Deadlocked Threads Detected.");
        }

        System.out.println("\nDumping All Threads Info:");
        final ThreadInfo[] threadInfos = threadMXBean.dumpAllThreads(true, true);
        Arrays.stream(threadInfos).forEach(ThreadUtil::printThreadInfo);
    }

    private static void printThreadInfo(final ThreadInfo threadInfo) {
        // getThreadInfo returns null entries for threads that ended before the info was taken.
        if (threadInfo == null) {
            return;
        }

        System.out.printf("\"%s\" Id=%d State=%s%n", threadInfo.getThreadName(), threadInfo.getThreadId(), threadInfo.getThreadState());

        System.out.println("    Blocked count: " + threadInfo.getBlockedCount());
        System.out.println("    Waited count: " + threadInfo.getWaitedCount());
        System.out.println("    CPU time: " + ManagementFactory.getThreadMXBean().getThreadCpuTime(threadInfo.getThreadId()) + " ns");
        System.out.println("    User time: " + ManagementFactory.getThreadMXBean().getThreadUserTime(threadInfo.getThreadId()) + " ns");

        for (final StackTraceElement element : threadInfo.getStackTrace()) {
            System.out.println("        at " + element);
        }

        final MonitorInfo[] monitors = threadInfo.getLockedMonitors();

        if (monitors.length > 0) {
            System.out.println("    Locked monitors:");
            for (final MonitorInfo monitorInfo : monitors) {
                System.out.printf("        - Locked on %s (at %s:%d)%n", monitorInfo.getClassName(), monitorInfo.getLockedStackFrame().getFileName(),
                        monitorInfo.getLockedStackFrame().getLineNumber());
            }
        }

        if (threadInfo.getLockedSynchronizers().length > 0) {
            System.out.println("    Locked synchronizers:");
            Arrays.stream(threadInfo.getLockedSynchronizers()).forEach(lock -> System.out.printf("        - %s%n", lock));
        }

        System.out.println();
    }
}
