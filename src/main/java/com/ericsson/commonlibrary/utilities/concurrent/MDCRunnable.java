package com.ericsson.commonlibrary.utilities.concurrent;

import java.util.Map;

import org.slf4j.MDC;

/**
 * Simple {@link Runnable} that automatically propagates MDC logging context to the executing thread.
 * User has to implement internalRun method which has the same semantics as method run.
 *
 */
public abstract class MDCRunnable implements Runnable {
    /**
     * The context is captured at construction time on the creating thread, so later MDC changes
     * there are not seen.
     */
    private final Map<String, String> contextMap = MDC.getCopyOfContextMap();

    @Override
    public final void run() {
        final Map<String, String> previousContextMap = MDC.getCopyOfContextMap();
        if (contextMap != null) {
            MDC.setContextMap(contextMap);
        }
        try {
            internalRun();
        } finally {
            if (contextMap != null) {
                // The executing thread's own MDC from before the task is put back, or cleared if
                // it had none.
                if (previousContextMap != null) {
                    MDC.setContextMap(previousContextMap);
                } else {
                    MDC.clear();
                }
            }
        }
    }

    /**
     * This method has the same semantics as {@link Runnable#run()} but propagates MDC logging context to the executing thread.
     */
    protected abstract void internalRun();
}
