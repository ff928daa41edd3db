package com.ericsson.commonlibrary.utilities.concurrent;

import java.util.Map;

import org.slf4j.MDC;

/**
 * @deprecated Use {@link MDCRunnable} instead.
 *
 */
@Deprecated
public interface MdcRunnable extends Runnable {

    @Override
    default void run() {
        // The map is copied on the thread running run, at that moment, and the same copy is set
        // again afterwards, replacing any changes internalRun made when it was non-null.
        final Map<String, String> mdc = MDC.getCopyOfContextMap();
        if (mdc != null) {
            MDC.setContextMap(mdc);
        }
        try {
            internalRun();
        } finally {
            if (mdc != null) {
                MDC.setContextMap(mdc);
            }
        }
    }

    void internalRun();
}
