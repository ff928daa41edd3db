package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.MDC;

/**
 * Abstract {@code Callable} implementation that takes a snapshot of the creating thread's MDC when the
 * {@code AbstractMdcCallable} instance is created, and restores that MDC when running on a different thread.
 *
 *
 * @param <T> Return type.
 */
public abstract class AbstractMdcCallable<T> implements Callable<T> {
    /**
     * Captured in the creating thread when the instance is built, not when call() runs; null when
     * that thread had no MDC.
     */
    private final Map<String, String> contextMap = MDC.getCopyOfContextMap();

    @Override
    public final T call() throws SSLHandshakeException, NetconfException {
        final Map<String, String> previousContextMap = MDC.getCopyOfContextMap();
        if (contextMap != null) {
            // With no snapshot the executing thread's MDC is left untouched.
            MDC.setContextMap(contextMap);
        }

        try {
            return internalCall();
        } finally {
            // Put back the executing thread's own context from before the task.
            if (contextMap != null) {
                // Clears the MDC when that thread had none, so pooled threads do not carry this
                // task's context into the next one.
                if (previousContextMap != null) {
                    MDC.setContextMap(previousContextMap);
                } else {
                    MDC.clear();
                }
            }
        }
    }

    protected abstract T internalCall() throws SSLHandshakeException, NetconfException;
}
