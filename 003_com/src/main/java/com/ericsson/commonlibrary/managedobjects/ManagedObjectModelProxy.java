/*
 * Lazily loads a managed object model from a supplier the first time any model information is
 * requested, then forwards every ManagedObjectModel query to that loaded instance. Validation
 * calls are forwarded to a separate validator, which receives the model when the supplier returns
 * one. The cached model is shared state, read and written only under the instance lock through the
 * synchronized accessors. If setProxiedModel is called before the first query, the supplier is
 * never consulted; if the supplier returns null, the next query tries it again.
 */
package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchDerivedTypeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;

import java.util.List;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxies access to the MIM via a supplier. Only downloads the MIM once something is attempted to access mim
 * information.
 *
 */
public class ManagedObjectModelProxy implements ManagedObjectModel, ManagedObjectValidator {
    /**
     * Stays null until the supplier yields a model or setProxiedModel stores one; while it is
     * null, every access calls the supplier again.
     */
    private ManagedObjectModel proxiedModel;
    /**
     * Called from getProxiedModel(boolean) only while no model is cached, so an expensive download
     * happens once after the first success.
     */
    private final Supplier<ManagedObjectModel> momSupplier;
    /**
     * Created once in the constructor and kept for the proxy's lifetime; its model is updated
     * separately from proxiedModel.
     */
    private final ManagedObjectValidator validator;

    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelProxy.class);

    /**
     * Constructor with supplier of model
     * 
     * @param momSupplier
     *            supplies the model when it is first needed
     */
    public ManagedObjectModelProxy(final Supplier<ManagedObjectModel> momSupplier) {
        this.momSupplier = momSupplier;
        validator = createValidator();
    }

    /**
     * Sets the real model to be proxied
     * 
     * @param proxiedModel
     *            the real model
     */
    public synchronized void setProxiedModel(final ManagedObjectModel proxiedModel) {
        // Replacing the model here does not call the supplier and does not pass the new model to
        // the validator. Storing null makes the next query call the supplier again.
        this.proxiedModel = proxiedModel;
    }

    /**
     * Gets the proxied model's real instance
     * 
     * @return the real model
     */
    public synchronized ManagedObjectModel getProxiedModel() {
        // Passes false, so a failed supply logs a warning and returns null instead of throwing;
        // callers must handle null.
        return getProxiedModel(false);
    }

    /**
     * Gets the proxied model's real instance, optionally throwing an error if no model could be found.
     * 
     * @param checkNotNull if set to true will throw an exception if we were unable to retrieve a mom
     * @return the real model or null if no model was resolvable
     * @throws ConnectionException
     *             if checkNotNull is true and no model could be found
     */
    private synchronized ManagedObjectModel getProxiedModel(final boolean checkNotNull) {
        // Checking for null under the lock means concurrent first callers trigger a single
        // supplier call rather than several downloads.
        if (this.proxiedModel == null) {
            this.proxiedModel = this.momSupplier.get();
            if (this.proxiedModel == null) {
                if (checkNotNull) {
                    // The method declares no throws clause, so ConnectionException must be
                    // unchecked. Every model method below can therefore fail with it when the
                    // supplier yields nothing.
                    throw new ConnectionException("Could not get proxied model due to download Mom from mom supplier failed");
                } else {
                    // Nothing is cached on failure, so a later call retries the supplier.
                    LOGGER.warn("Failed to download ManagedObjectModel from node, returning ManagedObjectHandler without ManagedObjectModel");
                }
            } else {
                // The validator only learns the model here, on a successful supply; without this
                // step validation would run without a model.
                this.validator.setManagedObjectModel(this.proxiedModel);
                // Reading the MIM name, version and release here calls the freshly supplied model
                // directly, not the proxy, so it cannot recurse into this method.
                LOGGER.info("MimVersion: {}, MimName {}, MimRelease {} ", this.proxiedModel.getMimVersion(),
                        this.proxiedModel.getMimName(), this.proxiedModel.getMimRelease());
                LOGGER.debug("Successfully downloaded managed object model");
            }
        }
        return this.proxiedModel;
    }

    /**
     * Declared final so the constructor cannot call an overridden version before subclass fields
     * are initialised.
     */
    private final ManagedObjectValidator createValidator() {
        return new ManagedObjectValidatorImpl();
    }

    @Override
    public ActionInfo getActionInfo(final String parentManagedObjectName, final String actionManagedObjectName) //
            throws NoSuchActionException {
        // Every model query below passes true. A missing model therefore surfaces as a
        // ConnectionException, not as a NullPointerException on a null model.
        return getProxiedModel(true).getActionInfo(parentManagedObjectName, actionManagedObjectName);
    }

    @Override
    public List<String> getAllStructNames() {
        return getProxiedModel(true).getAllStructNames();
    }

    @Override
    public List<String> getAttributes(final String managedObjectName) throws NoSuchManagedObjectException {
        return getProxiedModel(true).getAttributes(managedObjectName);
    }

    @Override
    public String getAttributeType(final String managedObjectName, final String attributeName) //
            throws NoSuchManagedObjectException, NoSuchAttributeException {
        return getProxiedModel(true).getAttributeType(managedObjectName, attributeName);
    }

    @Override
    public String getDerivedTypeInfo(final String derivedName) throws NoSuchDerivedTypeException {
        return getProxiedModel(true).getDerivedTypeInfo(derivedName);
    }

    @Override
    public EnumInfo getEnumInfo(final String enumName) throws NoSuchEnumMemberException {
        return getProxiedModel(true).getEnumInfo(enumName);
    }

    /**
     * The MIM name, release and version getters also force the download, so
     * ManagedObjectModelHandler calls on a proxy trigger the supplier.
     */
    @Override
    public String getMimName() {
        return getProxiedModel(true).getMimName();
    }

    @Override
    public String getMimRelease() {
        return getProxiedModel(true).getMimRelease();
    }

    @Override
    public String getMimVersion() {
        return getProxiedModel(true).getMimVersion();
    }

    @Override
    public String getManagedObjectNamespace(final String managedObjectName) {
        return getProxiedModel(true).getManagedObjectNamespace(managedObjectName);
    }

    /**
     * The declared IllegalStateException comes from the interface contract; the proxy itself adds
     * only the possible ConnectionException.
     */
    @Override
    public List<String> getParentManagedObjects(final String managedObjectName) throws IllegalStateException {
        return getProxiedModel(true).getParentManagedObjects(managedObjectName);
    }

    @Override
    public StructInfo getStructInfo(final String structName) throws NoSuchStructMemberException {
        return getProxiedModel(true).getStructInfo(structName);
    }

    @Override
    public boolean isManagedObjectNameValid(final String managedObjectName) {
        return getProxiedModel(true).isManagedObjectNameValid(managedObjectName);
    }

    @Override
    public ManagedObjectAction getActionManagedObject(final String managedObjectName, final String actionName) //
            throws ManagedObjectModelLookupException {
        return getProxiedModel(true).getActionManagedObject(managedObjectName, actionName);
    }

    @Override
    public boolean isActionNameValid(final String managedObjectName, final String actionName) {
        return getProxiedModel(true).isActionNameValid(managedObjectName, actionName);
    }

    @Override
    public boolean hasDefaultValue(final String moType, final String attributeName) {
        return getProxiedModel(true).hasDefaultValue(moType, attributeName);
    }

    @Override
    public String getDefaultValue(final String moType, final String attributeName) {
        return getProxiedModel(true).getDefaultValue(moType, attributeName);
    }

    @Override
    public String getNamingAttribute(final String ldn) {
        return getProxiedModel(true).getNamingAttribute(ldn);
    }

    @Override
    public String getEnumValueName(final String moType, final String attributeName, final String attributeValue) {
        return getProxiedModel(true).getEnumValueName(moType, attributeName, attributeValue);
    }

    @Override
    public ManagedObjectProxy getDefaultManagedObjectWithLdn(final String ldn) {
        // Returns whatever the supplied model builds for the LDN; the proxy adds no caching of its
        // own here.
        return getProxiedModel(true).getDefaultManagedObjectWithLdn(ldn);
    }

    @Override
    public void setManagedObjectModel(final ManagedObjectModel managedObjectModel) {
        // Only the validator receives this model; the proxied model used by the query methods
        // above is left unchanged.
        validator.setManagedObjectModel(managedObjectModel);
    }

    @Override
    public void validateManagedObject(final String managedObjectLdn) //
            throws InvalidLdnException, NoSuchManagedObjectException {
        // None of the validation methods go through getProxiedModel, so calling them before any
        // query does not trigger the supplier. The validator then has whatever model, if any, it
        // was last given.
        validator.validateManagedObject(managedObjectLdn);
    }

    @Override
    public void validateManagedObject(final ManagedObject managedObject) //
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, //
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException {
        validator.validateManagedObject(managedObject);
    }

    @Override
    public void validateAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) //
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, //
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException {
        // The isSetAttribute flag is passed through unchanged; its meaning is defined by the
        // validator.
        validator.validateAttribute(managedObjectLdn, attribute, isSetAttribute);
    }

    @Override
    public void validateAttributes(final String managedObjectLdn, //
            final List<ManagedObjectAttribute> attributes) //
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, //
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException {
        validator.validateAttributes(managedObjectLdn, attributes);
    }

    @Override
    public void validateAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute parameters) //
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, //
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException {
        // Action parameters may be null for parameterless actions only if the validator accepts
        // that; the proxy does not check.
        validator.validateAction(managedObjectLdn, action, parameters);
    }
}
