/*
 * Carries the logging MDC of the thread that creates a task over to the thread that runs it. The
 * constructor copies the creator's context; call() installs that copy, runs the subclass's
 * internalCall(), and in a finally block restores whatever context the running thread had before.
 */
package com.ericsson.commonlibrary.ecimcom.utils;

import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;

import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.MDC;

public abstract class MDCCallable<T> implements Callable<T> {
    private final Map<String, String> contextMap;

    public MDCCallable() {
        this.contextMap = MDC.getCopyOfContextMap();
    }

    @Override
    public final T call() throws OperationFailedException {
        final Map<String, String> previousContextMap = MDC.getCopyOfContextMap();
        // A null copy means the creator had no context, so the running thread's MDC is left as it
        // was.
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

    protected abstract T internalCall() throws OperationFailedException;
}
