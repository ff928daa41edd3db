package com.ericsson.commonlibrary.utilities.codeguard;

/**
 * Violation policy.
 */
public enum ViolationPolicy {

    /**
     * <p>A forbidden call of an internal method is logged as warning.</p>
     *
     * <p>Using that method will print message in the log, but it allows to execute internal method.</p>
     */
    LOG_WARN,

    /**
     * <p>A forbidden call of an internal method is logged as error.</p>
     *
     * <p>Using that method will print message in the log, but it allows to execute internal method.</p>
     */
    LOG_ERROR,

    /**
     * Internal method cannot be called.
     *
     * <p>Using that method will throw {@link IllegalStateException} if calling caller executes
     * internal method.</p>
     */
    THROW_EXCEPTION
    ;
}
