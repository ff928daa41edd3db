package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelNotLoadedException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A handler for the {@link com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel}.
 */
public class ManagedObjectModelHandler implements Serializable {

    /** the current MOM */
    private ManagedObjectModel managedObjectModel;

    /**
     * Null only when built with the deprecated no-argument constructor. In that case model changes
     * notify nobody.
     */
    private final AbstractManagedObjectHandler handler;

    /** Do not use. */
    @Deprecated
    public ManagedObjectModelHandler() {
        // Leaves the handler null. setManagedObjectModel checks for that and skips the
        // notification.
        this.handler = null;
    }

    /**
     * the constructor, to be part of ManagedObjectHandler
     * @param handler the handler that this instance is part of.
     */
    public ManagedObjectModelHandler(AbstractManagedObjectHandler handler) {
        // Rejects null here so a handler built this way always has an owner to notify.
        if (handler == null) {
            throw new IllegalArgumentException("ManagedObjectHandler may not be null");
        }
        this.handler = handler;
    }

    /**
     * Checks if ManagedObjectModel is loaded to ManagedObjectModelHandler.
     * @return true if it's loaded, false if not.
     */
    public boolean isModelLoaded() {
        // After removeManagedObjectModel on a proxy, this still returns true, because the field
        // keeps the proxy and only its target is cleared.
        return managedObjectModel != null;
    }

    /**
     * Retrieve all attributes for a specified {@code moType}.
     * @param moType ManagedObject type to retrieve attributes for
     * @return list of attributes.
     * @throws ManagedObjectModelNotLoadedException if the ManagedObjectModel has not been loaded.
     * @throws NoSuchManagedObjectException if the {@code moType} don't exists in the
     * ManagedObjectModel
     */
    public List<String> getAttributes(String moType)
            throws ManagedObjectModelNotLoadedException, NoSuchManagedObjectException {
        checkMomIsLoaded();
        // The caller gets a read-only view. Any change attempt throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(managedObjectModel.getAttributes(moType));
    }

    /**
     * Retrieves the Mim Name of the ManagedObjectModel
     * @return MimName
     * @throws ManagedObjectModelNotLoadedException if the ManagedObjectModel has not been loaded
     */
    public String getMimName() {
        checkMomIsLoaded();
        return managedObjectModel.getMimName();
    }

    /**
     * Retrieves the Mim Release of the ManagedObjectModel
     * @return MimRelease
     * @throws ManagedObjectModelNotLoadedException if the ManagedObjectModel has not been loaded
     */
    public String getMimRelease() {
        checkMomIsLoaded();
        return managedObjectModel.getMimRelease();
    }

    /**
     * Retrieves the Mim Version of the ManagedObjectModel
     * @return MimVersion
     * @throws ManagedObjectModelNotLoadedException if the ManagedObjectModel has not been loaded
     */
    public String getMimVersion() {
        checkMomIsLoaded();
        return managedObjectModel.getMimVersion();
    }

    /**
     * To set the ManagedObjectModel manually.
     * @param managedObjectModel the new model.
     */
    public void setManagedObjectModel(ManagedObjectModel managedObjectModel) {
        // The check is by reference: setting the same instance again is a no-op and sends no
        // notification.
        if (this.managedObjectModel != managedObjectModel) {
            // A proxy stays in place and only gets its target replaced
            if (this.managedObjectModel instanceof ManagedObjectModelProxy) {
                ((ManagedObjectModelProxy) this.managedObjectModel).setProxiedModel(
                        managedObjectModel);
            } else {
                // A null argument unloads the model, and the later getters then throw
                // ManagedObjectModelNotLoadedException.
                this.managedObjectModel = managedObjectModel;
            }

            // The owner is notified after the model or proxy target has been replaced, so it sees
            // the new state.
            if (handler != null) {
                handler.managedObjectModelUpdated();
            }
        }
    }

    /**
     * Deletes the currently assigned {@code ManagedObjectModel}.
     * @return instance of the deleted {@code ManagedObjectModel} or {@code null} if there are no
     * current Model instance
     */
    public ManagedObjectModel removeManagedObjectModel() {
        // When the field holds a proxy, the proxy itself is returned, not the model it wrapped.
        ManagedObjectModel currentModel = this.managedObjectModel;
        // Goes through the setter so the owning handler is notified of the removal.
        setManagedObjectModel(null);
        return currentModel;
    }

    /**
     * Gets the currently loaded ManagedObjectModel.
     * @return the current ManagedObjectModel.
     */
    public ManagedObjectModel getManagedObjectModel() {
        return managedObjectModel;
    }

    /**
     * Guards the model getters so they throw a specific exception instead of a
     * NullPointerException.
     */
    private void checkMomIsLoaded() throws ManagedObjectModelNotLoadedException {
        if (managedObjectModel == null) {
            throw new ManagedObjectModelNotLoadedException();
        }
    }
}
