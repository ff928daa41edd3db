package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelNotLoadedException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to handle model related functionality
 *
 **/
public class ManagedObjectModelHandler implements ManagedObjectModelHandler2, Serializable {

	/**
	 * This stays null until a model is set; checkMomIsLoaded guards the accessors that depend on
	 * it.
	 */
	private ManagedObjectModel managedObjectModel;

	private final AbstractManagedObjectHandler handler;

	/**
	 * @deprecated Do not call this constructor. Use
	 * {@link #ManagedObjectModelHandler(AbstractManagedObjectHandler)} instead
	 */
	@Deprecated
	public ManagedObjectModelHandler() {
		// A handler created here has no owner, so model updates are not reported to any handler.
		handler = null;
	}

	public ManagedObjectModelHandler(AbstractManagedObjectHandler handler) {
		if (handler == null) {
			throw new IllegalArgumentException("ManagedObjectHandler may not be null");
		}
		this.handler = handler;
	}

	public boolean isModelLoaded() {
		return managedObjectModel != null;
	}

	/**
	 * Returns all attribute names from the supplied managed object, type is given
	 * from namespace present in managed object type.
	 *
	 * @param managedObjectType
	 *            type of managed object
	 * @return A List with all attributes
	 * @throws ManagedObjectModelNotLoadedException
	 *             Thrown if no model is loaded
	 * @throws NoSuchManagedObjectException
	 *             Thrown if the supplied managed object does not exist in the
	 *             current mom
	 */
	public List<String> getAttributes(String managedObjectType)
			throws ManagedObjectModelNotLoadedException, NoSuchManagedObjectException {
		checkMomIsLoaded();
		return Collections.unmodifiableList(managedObjectModel.getAttributes(managedObjectType));
	}

	public String getMimName() {
		checkMomIsLoaded();
		return managedObjectModel.getMimName();
	}

	public String getMimRelease() {
		checkMomIsLoaded();
		return managedObjectModel.getMimRelease();
	}

	public String getMimVersion() {
		checkMomIsLoaded();
		return managedObjectModel.getMimVersion();
	}

	/**
	 * Sets the given model of Managed Objects.
	 *
	 * @param managedObjectModel
	 *            Model to set
	 */
	public void setManagedObjectModel(final ManagedObjectModel managedObjectModel) {
		// Setting the same instance again is a no-op and sends no update notification.
		if (this.managedObjectModel != managedObjectModel) {
			// When a proxy is installed, the new model is pushed into the proxy rather than
			// replacing it, so holders of the proxy see the change. Passing null then clears the
			// proxied model and the proxy reloads it on next use.
			if (this.managedObjectModel instanceof ManagedObjectModelProxy) {
				((ManagedObjectModelProxy) this.managedObjectModel).setProxiedModel(managedObjectModel);
			} else {
				this.managedObjectModel = managedObjectModel;
			}
			if (handler != null) {
				handler.managedObjectModelUpdated();
			}
		}
	}

	/**
	 * Removes and returns the managed object model assigned to this handler. If no
	 * model is assigned, then, null is returned.
	 * 
	 * @return the managed object model removed
	 */
	public ManagedObjectModel removeManagedObjectModel() {
		final ManagedObjectModel currentModel = managedObjectModel;
		// This goes through setManagedObjectModel so the handler is notified; with a proxy
		// installed, the proxy object itself is returned and stays in place.
		setManagedObjectModel(null);
		return currentModel;
	}

	public ManagedObjectModel getManagedObjectModel() {
		return managedObjectModel;
	}

	private void checkMomIsLoaded() throws ManagedObjectModelNotLoadedException {
		if (managedObjectModel == null) {
			throw new ManagedObjectModelNotLoadedException();
		}
	}

	@Override
	public ManagedObjectModel2 getManagedObjectModel2() {
		// A plain ManagedObjectModel is returned, so the model has to satisfy ManagedObjectModel2
		// as well.
		return this.getManagedObjectModel();
	}
}
