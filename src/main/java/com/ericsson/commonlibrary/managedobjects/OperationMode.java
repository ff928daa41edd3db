package com.ericsson.commonlibrary.managedobjects;

/**
 * How a {@link ManagedObjectHandler} applies changes: directly on the node (AUTOMATIC) or when commit is called (MANUAL).
 */
public enum OperationMode {
    /**
     * Declaration order sets ordinal(): AUTOMATIC is 0 and MANUAL is 1.
     */
    AUTOMATIC,
    MANUAL
}
