package com.ericsson.commonlibrary.managedobjects;

/**
 * Default implementation of the {@link ManagedObjectProxy} interface. It wraps a given {@link ManagedObject}.
 */
public class DefaultManagedObjectProxy implements ManagedObjectProxy {

    /**
     * The MO is held as given, so changes to it are seen through the proxy.
     */
    private final ManagedObject managedObject;

    /**
     * Create an instance of {@link DefaultManagedObjectProxy}.
     * 
     * @param managedObject the MO wrapped by this proxy.
     */
    public DefaultManagedObjectProxy(final ManagedObject managedObject) {
        this.managedObject = managedObject;
    }

    @Override
    public ManagedObject getManagedObject() {
        return managedObject;
    }
}
