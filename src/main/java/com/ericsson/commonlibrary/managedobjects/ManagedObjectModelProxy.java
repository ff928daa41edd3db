/*
 * Implements the model interface by downloading the real model from a supplier the first time any
 * model query needs it, then forwarding every query to that downloaded model. The private
 * getProxiedModel(boolean) does the lazy step: while no model is held it calls the supplier, hands
 * a newly fetched model to the internal validator and logs its MIM name, version and release.
 * Model queries pass true, so a failed download surfaces as a ConnectionException, while the
 * public getter passes false and may return null. Validation methods skip the download and go
 * straight to the validator, which only sees a model once one has been downloaded or set through
 * setManagedObjectModel.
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
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;

import java.util.List;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ManagedObjectModel implementation that is able to download model on
 * demand.
 */
public class ManagedObjectModelProxy implements ManagedObjectModel, ManagedObjectValidator {

	/**
	 * Stays null until a download succeeds or setProxiedModel assigns it; while it is null, the
	 * next query calls the supplier again, so a failed download is retried rather than remembered.
	 */
	private ManagedObjectModel proxiedModel;

	/**
	 * Called only from getProxiedModel and only while proxiedModel is null; a null result means
	 * the download failed.
	 */
	private final Supplier<ManagedObjectModel> momSupplier;

	/**
	 * Created once per proxy without a model; it receives one from a successful download or from
	 * setManagedObjectModel.
	 */
	private final ManagedObjectValidator validator;

	private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelProxy.class);
	private static final long serialVersionUID = 1L;

	public ManagedObjectModelProxy(final Supplier<ManagedObjectModel> momSupplier) {
		this.momSupplier = momSupplier;
		validator = createValidator();
	}

	/**
	 * Replaces the held model without passing it to the validator.
	 * ManagedObjectModelHandler.setManagedObjectModel routes a new model here when its current
	 * model is a proxy, so removeManagedObjectModel ends in setProxiedModel(null) and the next
	 * query downloads afresh.
	 */
	public synchronized void setProxiedModel(ManagedObjectModel proxiedModel) {
		this.proxiedModel = proxiedModel;
	}

	/**
	 * Passes false, so a failed download logs a warning and returns null instead of throwing.
	 */
	public synchronized ManagedObjectModel getProxiedModel() {
		return getProxiedModel(false);
	}

	/**
	 * Synchronized so that while one caller runs the supplier, other callers wait; once the
	 * download has succeeded they reuse the stored model instead of fetching again.
	 */
	private synchronized ManagedObjectModel getProxiedModel(boolean checkNotNull) {

		if (proxiedModel == null) {

			proxiedModel = momSupplier.get();
			if (proxiedModel == null) {
				if (checkNotNull) {
					throw new ConnectionException(
							"Could not get proxied model due to download Mom from mom supplier failed");
				}
				// The null is returned and proxiedModel stays null, so the supplier is tried again
				// on the next call.
				LOGGER.warn(
						"Failed to download ManagedObjectModel from node, returning ManagedObjectHandler without ManagedObjectModel");
			} else {
				// The validator gets the model here, before any validation can rely on it; the log
				// line reads the fetched model directly rather than through this proxy.
				validator.setManagedObjectModel(proxiedModel);
				LOGGER.info("MimVersion: {}, MimName {}, MimRelease {} ", proxiedModel.getMimVersion(),
						proxiedModel.getMimName(), proxiedModel.getMimRelease());
				LOGGER.debug("Successfully downloaded managed object model");
			}
		}
		return proxiedModel;
	}

	private final ManagedObjectValidator createValidator() {
		return new ManagedObjectValidatorImpl();
	}

	@Override
	public ActionInfo getActionInfo(String parentManagedObjectName,
			String actionManagedObjectName)
			throws NoSuchActionException {
		// Like every model query below, passes true, so a failed download becomes a
		// ConnectionException before any method is called on a null model.
		return getProxiedModel(true).getActionInfo(parentManagedObjectName, actionManagedObjectName);
	}

	@Override
	public List<String> getAllStructNames() {
		return getProxiedModel(true).getAllStructNames();
	}

	@Override
	public List<String> getAttributes(String managedObjectName)
			throws NoSuchManagedObjectException {
		return getProxiedModel(true).getAttributes(managedObjectName);
	}

	@Override
	public String getAttributeType(String managedObjectName,
			String attributeName) throws NoSuchManagedObjectException,
			NoSuchAttributeException {
		return getProxiedModel(true).getAttributeType(managedObjectName, attributeName);
	}

	@Override
	public String getDerivedTypeInfo(String derivedTypeName)
			throws NoSuchDerivedTypeException {
		return getProxiedModel(true).getDerivedTypeInfo(derivedTypeName);
	}

	@Override
	public EnumInfo getEnumInfo(final String enumName)
			throws NoSuchEnumMemberException {
		return getProxiedModel(true).getEnumInfo(enumName);
	}

	@Override
	public EnumInfo getEnumInfo(final String enumName, final String namespace)
			throws NoSuchEnumMemberException {
		return getProxiedModel(true).getEnumInfo(enumName, namespace);
	}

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

	@Override
	public List<String> getParentManagedObjects(final String managedObjectName)
			throws IllegalStateException {
		return getProxiedModel(true).getParentManagedObjects(managedObjectName);
	}

	@Override
	public StructInfo getStructInfo(String structName)
			throws NoSuchStructMemberException {
		return getProxiedModel(true).getStructInfo(structName);
	}

	@Override
	public boolean isManagedObjectNameValid(String mimName) {
		return getProxiedModel(true).isManagedObjectNameValid(mimName);
	}

	@Override
	public ManagedObjectAction getActionManagedObject(String mimName,
			String actionName) throws ManagedObjectModelLookupException {
		return getProxiedModel(true).getActionManagedObject(mimName, actionName);
	}

	@Override
	public boolean isActionNameValid(String mimName, String actionName) {
		return getProxiedModel(true).isActionNameValid(mimName, actionName);
	}

	@Override
	public boolean hasDefaultValue(String moType, String attributeName) {
		return getProxiedModel(true).hasDefaultValue(moType, attributeName);
	}

	@Override
	public String getDefaultValue(String moType, String attributeName) {
		return getProxiedModel(true).getDefaultValue(moType, attributeName);
	}

	@Override
	public String getNamingAttribute(String ldn) {
		return getProxiedModel(true).getNamingAttribute(ldn);
	}

	@Override
	public String getEnumValueName(String moType, String enumType, String enumValue) {
		return getProxiedModel(true).getEnumValueName(moType, enumType, enumValue);
	}

	@Override
	public ManagedObjectProxy getDefaultManagedObjectWithLdn(String ldn) {
		return getProxiedModel(true).getDefaultManagedObjectWithLdn(ldn);
	}

	/**
	 * Updates only the validator; proxiedModel and the queries answered through it are left
	 * unchanged.
	 */
	@Override
	public void setManagedObjectModel(
			ManagedObjectModel managedObjectModel) {
		validator.setManagedObjectModel(managedObjectModel);
	}

	/**
	 * Validation calls go straight to the validator and never call getProxiedModel, so they do not
	 * start a download themselves.
	 */
	@Override
	public void validateManagedObject(String managedObject)
			throws InvalidLdnException, NoSuchManagedObjectException {
		validator.validateManagedObject(managedObject);

	}

	@Override
	public void validateManagedObject(ManagedObject managedObject)
			throws InvalidLdnException, ManagedObjectModelLookupException,
			NoSuchManagedObjectException,
			NoSuchAttributeException, NoSuchEnumMemberException,
			NoSuchStructMemberException {
		validator.validateManagedObject(managedObject);

	}

	@Override
	public void validateAttribute(String managedObjectLdn,
			ManagedObjectAttribute propertyToVerify, boolean validateNillability)
			throws InvalidLdnException,
			ManagedObjectModelLookupException,
			NoSuchManagedObjectException,
			NoSuchAttributeException, NoSuchEnumMemberException,
			NoSuchStructMemberException {
		validator.validateAttribute(managedObjectLdn, propertyToVerify, validateNillability);

	}

	@Override
	public void validateAttributes(String managedObjectLdn,
			List<ManagedObjectAttribute> propertiesToVerify)
				throws InvalidLdnException,
				ManagedObjectModelLookupException,
				NoSuchManagedObjectException,
				NoSuchAttributeException, NoSuchEnumMemberException,
				NoSuchStructMemberException {
		validator.validateAttributes(managedObjectLdn, propertiesToVerify);

	}

	@Override
	public void validateAction(String objectId, String actionName,
			ManagedObjectStructAttribute in)
				throws InvalidLdnException,
				ManagedObjectModelLookupException,
				NoSuchManagedObjectException,
				NoSuchAttributeException, NoSuchEnumMemberException,
				NoSuchStructMemberException {
		validator.validateAction(objectId, actionName, in);

	}

	/**
	 * Forwards to the downloaded model like the other queries, so if no model is held yet, this
	 * call may be the one that triggers the download.
	 */
	@Override
	public List<AttributeData> getAttributes2(String mimType) {
		return getProxiedModel(true).getAttributes2(mimType);
	}

	@Override
	public List<ActionData> getActions(String string) {
		return getProxiedModel(true).getActions(string);
	}
	
}
