package com.ericsson.commonlibrary.utilities.codeguard;

public enum ScopeCheck {
    /* Runtime validation of callers is skipped. */
    COMPILE,
    /**
     * The default; only this value lets CodePermissionHelper validate callers at runtime.
     */
    RUNTIME_AND_COMPILE;
}
