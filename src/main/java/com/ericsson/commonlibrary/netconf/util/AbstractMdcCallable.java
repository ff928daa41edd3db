package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;

import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.MDC;

/**
 * Callers of the {@code call()} method will get the MDC context of the calling thread.
 * So we stick MdcContext there in the constructor since you can expect the constructor of an object is called
 * from the thread which the object is passed along to.
 *
 */
public abstract class AbstractMdcCallable<T> implements Callable<T> {

    /**
     * Captured in the constructor, so the MDC seen in call() is that of the thread that created
     * this object, not the executing thread.
     */
    private final Map<String, String> contextMap = MDC.getCopyOfContextMap();

    @Override
    public final T call() throws NetconfException {
        final Map<String, String> previousContextMap = MDC.getCopyOfContextMap();
        // A null map means the creating thread had no MDC, and the worker's own MDC is then left
        // as it is.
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
     * Implements call method.
     *
     * @return T
     * @throws NetconfException
     */
    protected abstract T internalCall() throws NetconfException;
}
