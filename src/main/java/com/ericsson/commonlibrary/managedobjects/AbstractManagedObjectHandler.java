package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

/**
 * Base implementation of the {@link ManagedObjectHandler} interface. This class should be used by all handler
 * implementations.
 * 
 */
public abstract class AbstractManagedObjectHandler implements ManagedObjectHandler {

    /**
     * Created per handler and bound to this instance, so each handler owns its own model handler.
     */
    protected final ManagedObjectModelHandler managedObjectModelHandler = new ManagedObjectModelHandler(this);

    @Override
    public ManagedObjectModelHandler getManagedObjectModelHandler() {
        return managedObjectModelHandler;
    }

    @Deprecated
    public final void setManagedObjectModel(final ManagedObjectModel managedObjectModel) {
        managedObjectModelHandler.setManagedObjectModel(managedObjectModel);
    }

    /**
     * Indicates that the managed object model has been updated.
     */
    protected abstract void managedObjectModelUpdated();

    /**
     * Get the {@link ManagedObjectModel}.
     * 
     * @return the {@link ManagedObjectModel}.
     */
    protected ManagedObjectModel getManagedObjectModel() {
        return managedObjectModelHandler.getManagedObjectModel();
    }

    @Override
    public MoLdnBuilder getLdnBuilder(final String firstMoType, final String firstMoName) {
        return new MoLdnBuilder(firstMoType, firstMoName);
    }

    /**
     * Cached on first use and never reset, so a later model change does not alter the returned
     * LDN.
     */
    private String rootLdn;

    /**
     * Returns the LDN of the root MO in the managed object model.
     * 
     * @return the LDN of the root MO.
     */
    protected String getRootLdn() {
        if (rootLdn == null) {
            rootLdn = getRootManagedObject().getLocalDistinguishedName();
        }
        return rootLdn;
    }

    @Override
    public MoLdnBuilder getLdnBuilder() {
        return new MoLdnBuilder(getRootLdn());
    }

}
