package com.ericsson.commonlibrary.utilities.concurrent;

import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.MDC;

/**
 * {@link Callable} that automatically propagates MDC logging context to the executing thread.
 * User has to implement internalCall method which has the same semantics as method call.
 *
 * @param <T>
 *     the task's return type
 */
public abstract class MDCCallable<T> implements Callable<T> {
    /**
     * The context is copied when the task is created, on the submitting thread, not when it runs.
     */
    private final Map<String, String> contextMap = MDC.getCopyOfContextMap();

    @Override
    public final T call() {
        final Map<String, String> previousContextMap = MDC.getCopyOfContextMap();
        if (contextMap != null) {
            MDC.setContextMap(contextMap);
        }
        try {
            return internalCall();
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
     * This method has the same semantics as {@link Callable#call()} but propagates MDC logging context to the executing thread.
     *
     * @return the task's return type
     */
    protected abstract T internalCall();
}
