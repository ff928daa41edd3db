package com.ericsson.commonlibrary.utilities;

import java.util.function.Supplier;

import org.slf4j.MDC;

public class MdcUtilities {

    /**
     * Class constructor.
     */
    MdcUtilities() {
    }

    /**
     * Add an MDC parameter to a supplier and executes it. The mdc parameter is restored to its previous value (or
     * unset) at the end of the supplier execution.
     * 
     * @param <T>
     *            the generic type
     * @param supplier
     *            the supplier
     * @param mdcKey
     *            the MDC parameter key
     * @param mdcValue
     *            the MDC parameter value
     * @return The result of the executed supplier.
     */
    public <T> T putScopedMdc(final Supplier<T> supplier, final String mdcKey,
            final String mdcValue) {
        // The prior value is captured before it is overwritten so it can be put back afterwards.
        String originalValue = MDC.get(mdcKey);
        MDC.put(mdcKey, mdcValue);
        try {
            return supplier.get();
        } finally {
            // This runs in finally, so the MDC is restored even when the supplier throws and the
            // key does not leak into later log lines on this thread. A key that was absent before
            // is removed rather than left holding mdcValue.
            if(originalValue == null) {
                MDC.remove(mdcKey);
            } else {
                MDC.put(mdcKey, originalValue);
            }
        }
    }

    /**
     * Add an MDC parameter to a runnable and run it. The mdc parameter is restored to its previous value (or unset)
     * at the end of the runnable execution.
     * 
     * @param runnable
     *            the runnable
     * @param mdcKey
     *            the MDC parameter key
     * @param mdcValue
     *            the MDC parameter value
     */
    public void putScopedMdc(final Runnable runnable, final String mdcKey,
            final String mdcValue) {
        // The Runnable is adapted to a Supplier returning null, so both overloads share one
        // restore path.
        putScopedMdc(() -> {
            runnable.run();
            return null;
        }, mdcKey, mdcValue);
    }
}
