package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

/**
 * Listener for when the ManagedObjectModel changes.
 */
public interface ManagedObjectModelChangeListener {
    /**
     * Called when a new MOM is set to the ManagedObjectModelHandler
     * @param newModel the updated ManagedObjectModel
     */
    void modelChanged(ManagedObjectModel newModel);
}
