package com.ericsson.commonlibrary.managedobjects;

/**
 * Use this interface to be notified if the connection to the ManagedObjectServer server is lost.
 * can be registered through
 *
 * {@link ManagedObjectHandler#addConnectionListener(ManagedObjectConnectionListener)}.
 */
public interface ManagedObjectConnectionListener {

    /**
     * Called whenever the connection is lost.
     */
    void connectionLost();

    /**
     * Called whenever the connection is restored. Only valid if connection has been lost.
     */
    void connectionRestored();
}
