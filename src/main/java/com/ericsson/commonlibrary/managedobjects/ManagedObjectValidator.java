package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.io.Serializable;
import java.util.List;

/**
 * Interface for validating managed objects with a managed object model
 */
public interface ManagedObjectValidator extends Serializable {

    /**
     * Set the managedObjectModel
     * 
     * @deprecated Configure the ManagedObjectModelHandler and provide it to the constructor when
     *             creating the ManagedObjectValidator instead
     * @param momIn
     *            an instance of a {@link ManagedObjectModel} which may be NULL to indicate that no loaded MOM is
     *            available
     */
    @Deprecated
    void setManagedObjectModel(final ManagedObjectModel momIn);

    /**
     * Validate a managedObjectLdn
     * 
     * @param managedObjectLdn
     *            the MO LDN
     * @throws InvalidLdnException
     *             if the managedObjectLdn is null or contains invalid or missing information
     * @throws NoSuchManagedObjectException
     *             if the managedObjectLdn does not represent a managed object in the managed object model
     */
    void validateManagedObject(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException;

    /**
     * Validate a managed object
     * 
     * @param managedObject
     *            the {@link ManagedObject}
     * @throws InvalidLdnException
     *             if the managedObjectLdn is null or contains invalid or missing information
     * @throws ManagedObjectModelLookupException
     *             if an attribute value is NOT compatible with the value-type in the managed object model
     * @throws NoSuchManagedObjectException
     *             if the managedObjectLdn does not represent a managed object in the managed object model
     * @throws NoSuchAttributeException
     *             if the attribute is not valid for the supplied managed object
     * @throws NoSuchEnumMemberException
     *             if no such enum has been defined
     * @throws NoSuchStructMemberException
     *             if no such struct has been defined
     */
    void validateManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException;

    /**
     * Validate a managedObjectLdn and attribute
     * 
     * @param managedObjectLdn
     *            the MO LDN
     * @param attribute
     *            the attribute
     * @param isSetAttribute
     *            <code>true</code> if the attribute is a settable attribute and <code>false</code> if the attribute is
     *            read-only
     * @throws InvalidLdnException
     *             if the managedObjectLdn is null or contains invalid or missing information
     * @throws ManagedObjectModelLookupException
     *             if the attribute does not exist in the supplied managedObjectLdn
     * @throws NoSuchManagedObjectException
     *             if the managedObjectLdn does not represent a managed object in the managed object model
     * @throws NoSuchAttributeException
     *             if the attribute is not valid for the supplied managed object
     * @throws NoSuchEnumMemberException
     *             if no such enum has been defined
     * @throws NoSuchStructMemberException
     *             if no such struct has been defined
     */
    void validateAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException;

    /**
     * Validate a managedObjectLdn and a list of attributes
     * 
     * @param managedObjectLdn
     *            the MO LDN
     * @param attributes
     *            the list of attributes
     * @throws InvalidLdnException
     *             if the managedObjectLdn is null or contains invalid or missing information
     * @throws ManagedObjectModelLookupException
     *             if the attribute does not exist in the supplied managedObjectLdn
     * @throws NoSuchManagedObjectException
     *             if the managedObjectLdn does not represent a managed object in the managed object model
     * @throws NoSuchAttributeException
     *             if the attribute is not valid for the supplied managed object
     * @throws NoSuchEnumMemberException
     *             if no such enum has been defined
     * @throws NoSuchStructMemberException
     *             if no such struct has been defined
     */
    void validateAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException,
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException;

    /**
     * Validate managed object attributes for an action
     * 
     * @param managedObjectLdn
     *            the MO LDN
     * @param action
     *            the name of the action
     * @param actionParameters
     *            the parameter attributes of an action
     * @throws InvalidLdnException
     *             if the managedObjectLdn is null or contains invalid or missing information
     * @throws ManagedObjectModelLookupException
     *             if an attribute value is NOT compatible with the value-type in the managed object model
     * @throws NoSuchManagedObjectException
     *             if the managedObjectLdn does not represent a managed object in the managed object model
     * @throws NoSuchAttributeException
     *             if the attribute is not valid for the supplied managed object
     * @throws NoSuchEnumMemberException
     *             if no such enum has been defined
     * @throws NoSuchStructMemberException
     *             if no such struct has been defined
     */
    void validateAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute actionParameters) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException;

}
