package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelNotLoadedException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler for handling ManagedObjectModel.
 * 
 */
public class ManagedObjectModelHandler implements Serializable {

    /**
     * Null means no model is loaded; every checked accessor throws
     * ManagedObjectModelNotLoadedException in that state.
     */
    private ManagedObjectModel managedObjectModel;

    /**
     * Null only when built with the deprecated no-argument constructor, which is why
     * setManagedObjectModel checks it before notifying.
     */
    private final AbstractManagedObjectHandler handler;

    /**
     * Default constructor, without a parent handler.
     * 
     */
    @Deprecated
    public ManagedObjectModelHandler() {
        // No parent handler here, so model changes made through this instance notify nobody.
        this.handler = null;
    }

    /**
     * Sets the agent handler which uses this managedObjectModelHandler
     * 
     * @param handler
     *            the parent handler
     * @throws IllegalArgumentException
     *             if handler is null
     */
    public ManagedObjectModelHandler(final AbstractManagedObjectHandler handler) {
        // Rejects null up front so later model updates can always notify a parent.
        if (handler == null) {
            throw new IllegalArgumentException("ManagedObjectHandler may not be null");
        }
        this.handler = handler;
    }
    
    /**
     * Checks if ManagedObjectModel is loaded for the specific {@link ManagedObjectHandler}.
     * 
     * @return true if ManagedObjectModel is loaded for agent
     */
    public boolean isModelLoaded() {
       // A proxy model counts as loaded even before it has fetched anything, since only the field
       // itself is checked.
       return managedObjectModel != null;
    }

    /**
     * Returns list of attribute names of specified managedObject.
     * @param managedObjectType a fq ManagedObject name.
     * @return list of the string attribute names in the mom type
     * @throws ManagedObjectModelNotLoadedException is ManagedObjectModel is not loaded.
     * @throws NoSuchManagedObjectException if the type does not exist in the mom
     */
    public List<String> getAttributes(final String managedObjectType) throws ManagedObjectModelNotLoadedException, NoSuchManagedObjectException {
        // Checked first so an unloaded model yields the dedicated exception rather than a
        // NullPointerException.
        checkMomIsLoaded();
        // Wrapped in a new ArrayList so callers can change the returned list without touching the
        // model's own list.
        return new ArrayList<String>(managedObjectModel.getAttributes(managedObjectType));
    }

    /**
     * Returns name of used MIM.
     * @return the MIM name
     * @throws ManagedObjectModelNotLoadedException is ManagedObjectModel is not loaded.
     */
    public String getMimName() {
        // Without a loaded model this throws; with a proxy model this call may trigger the first
        // download.
        checkMomIsLoaded();
        return managedObjectModel.getMimName();
    }

    /**
     * Returns MIM release.
     * @return the MIM release
     * @throws ManagedObjectModelNotLoadedException is ManagedObjectModel is not loaded.
     */
    public String getMimRelease() {
        // Same load check as getMimName.
        checkMomIsLoaded();
        return managedObjectModel.getMimRelease();
    }

    /**
     * Returns MIM version.
     * @return the MIM version
     * @throws ManagedObjectModelNotLoadedException is ManagedObjectModel is not loaded.
     */
    public String getMimVersion() {
        // Same load check as getMimName.
        checkMomIsLoaded();
        return managedObjectModel.getMimVersion();
    }
    

    /**
     * 
     * Sets managed object model for this {@link ManagedObjectHandler}.
     * @param managedObjectModel the managedObjectModel to set
     */
    public void setManagedObjectModel(final ManagedObjectModel managedObjectModel) {
        // Identity comparison: passing the model already held does nothing and sends no update to
        // the parent handler.
        if (this.managedObjectModel != managedObjectModel) {
            // A proxy stays in place and only its target is swapped, so the proxy's validator and
            // lazy loading keep working; passing null here clears the proxied model rather than
            // unsetting the field.
            if (this.managedObjectModel instanceof ManagedObjectModelProxy) {
                ((ManagedObjectModelProxy)this.managedObjectModel).setProxiedModel(managedObjectModel);
            } else {
                // Replaces the field outright, including setting it to null to unload the model.
                this.managedObjectModel = managedObjectModel;
            }
            // The parent handler is null only for the deprecated constructor.
            if (handler != null) {
                // Runs only when the model reference actually differs, after the new model is in
                // place.
                handler.managedObjectModelUpdated();
            }
        }
    }
    
    /**
     * Clears managed object model and and return it from this {@link ManagedObjectHandler}.
     * @return the removed managedObjectModel
     */
    public ManagedObjectModel removeManagedObjectModel() {
        // Captured before clearing so the caller gets back the model that was in use.
        final ManagedObjectModel currentModel = managedObjectModel;
        // If the current model is a proxy, this clears its target but leaves the proxy installed,
        // so isModelLoaded stays true and the next access downloads again through the supplier.
        setManagedObjectModel(null);
        // Returns the proxy itself, not its target, when a proxy was installed.
        return currentModel;
    }

    /**
     * Returns the managed object model of this handler. The caller is responsible of making a deep copy if it needs
     * to change the model.
     * 
     * @return the managedObjectModel in this handler, or null if no model is set
     */
    public ManagedObjectModel getManagedObjectModel() {
       // The live instance, not a copy; a change made through it affects this handler.
       return managedObjectModel;
    }
    
    /**
     * Shared guard used by every accessor that reads from the model.
     */
    private void checkMomIsLoaded() throws ManagedObjectModelNotLoadedException {
        // Only the reference is checked; a proxy that cannot download passes this check and fails
        // later.
        if (managedObjectModel == null) {
            // A dedicated exception so callers can tell an unloaded model apart from a failed
            // lookup.
            throw new ManagedObjectModelNotLoadedException();
        }
    }

}
