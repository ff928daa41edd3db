package com.ericsson.commonlibrary.managedobjects;

/**
 * Gives access to a {@link ManagedObject}.
 */
public interface ManagedObjectProxy {

    /**
     * @return the managed object behind this proxy.
     */
    ManagedObject getManagedObject();
}
