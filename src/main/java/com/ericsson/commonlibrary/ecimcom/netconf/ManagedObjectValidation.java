package com.ericsson.commonlibrary.ecimcom.netconf;

/**
 * Defines whether a ManagedObject is validated.
 */
public enum ManagedObjectValidation {
    /**
     * COMPLETE validates a managed object, NONE skips validation.
     */
    COMPLETE,
    NONE
}
