package com.ericsson.msran.helpers.util;

/**
 * Verdict of a helper result.
 */
public enum VerdictType {
    /**
     * The constants are capitalised words, so name() gives e.g. "Successful" rather than an
     * upper-case form.
     */
    Successful,
    Failed,
    Skipped
}
