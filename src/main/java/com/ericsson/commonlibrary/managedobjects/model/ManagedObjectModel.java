package com.ericsson.commonlibrary.managedobjects.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAction;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectProxy;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchDerivedTypeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Combines the per-type model queries here with the path-based queries of ManagedObjectModel2;
 * Serializable so implementations can be stored or sent as a whole.
 */
public interface ManagedObjectModel extends ManagedObjectModel2, Serializable {

    /**
     * Gets the attributes for the managed object.
     * This does not include Actions.
     *
     * @param moType
     *        name of the managed object. MOType
     * @return list of attributes
     * @throws NoSuchManagedObjectException
     *         if the ManagedObject does not exist
     */
    List<String> getAttributes(String moType) throws NoSuchManagedObjectException;

    /**
     * Lists the struct names known to the model; each name is meant to be usable with
     * getStructInfo.
     */
    List<String> getAllStructNames();

    /**
     * Get the type of attribute from the Model.
     *
     * @param moType
     *        name of the managed object.
     * @param attributeName
     *        name of the attribute.
     * @return the CPP value type of the attribute
     * @throws NoSuchManagedObjectException
     *         if the ManagedObject does not exist
     * @throws NoSuchAttributeException
     *         if the attribute does not exist
     */
    String getAttributeType(String moType, String attributeName) throws NoSuchManagedObjectException, NoSuchAttributeException;

    /**
     * gets the Derived Type based on the Base class.
     *
     * @param baseClassName
     *        name of the base type.
     * @return name of derived type for base
     * @throws NoSuchDerivedTypeException
     *         if BaseType Member doesnt exist
     */
    String getDerivedTypeInfo(String baseClassName) throws NoSuchDerivedTypeException;

    /**
     * Returns EnumInfo for a given enum Id.
     *
     * @param enumId
     *        enum Id of the enum
     * @return the EnumInfo Object
     * @throws NoSuchEnumMemberException
     *         if the enum does not exist.
     */

    EnumInfo getEnumInfo(String enumId) throws NoSuchEnumMemberException;

    /**
     * Returns EnumInfo for a given attribute of a managed object type.
     *
     * @param moType
     *        managed object sType
     * @param attributeName
     *        name of the attribute
     * @return the EnumInfo Object
     * @throws NoSuchEnumMemberException
     *         if the enum does not exist.
     */

    EnumInfo getEnumInfo(String moType, String attributeName) throws NoSuchEnumMemberException;

    /**
     * Gets the list of parent managed object name for a given managedObjectName
     *
     * @param managedObjectName
     *        name of the managed object
     * @return list of parent managed object.
     * @throws IllegalStateException
     *         if given managed object is not parented.
     */
    List<String> getParentManagedObjects(String managedObjectName) throws IllegalStateException;

    /**
     * Returns StructInfo for a given struct name.
     *
     * @param structName
     *        name of the struct
     * @return the StructInfo Object
     * @throws NoSuchStructMemberException
     *         if the struct does not exist.
     */
    StructInfo getStructInfo(String structName) throws NoSuchStructMemberException;

    /**
     * Returns ActionInfo for a given ManagedObject and a actionName.
     *
     * @param managedObjectName
     *        name of the managedObject
     * @param actionName
     *        name of the action
     * @return the ActionInfo Object
     * @throws NoSuchActionException
     *         if the action does not exist.
     */
    ActionInfo getActionInfo(String managedObjectName, String actionName) throws NoSuchActionException;

    /**
     * check if the given string is a known managed object.
     *
     * @param name
     *        MO name
     * @return true, if the name is a known MO; otherwise, false.
     */
    boolean isManagedObjectNameValid(String name);

    /**
     * Release of the model this instance was built from, returned as a plain string.
     */
    String getMimRelease();

    /**
     * Name of the model this instance was built from.
     */
    String getMimName();

    /**
     * Version of the model this instance was built from.
     */
    String getMimVersion();

    /**
     * Looks up an action of a managed object type and wraps lookup failures in
     * ManagedObjectModelLookupException.
     */
    ManagedObjectAction getActionManagedObject(String moName, String actionName) throws ManagedObjectModelLookupException;

    /**
     * Is the action name is valid for the managed object.
     *
     * @param moName
     *        name of the ManagedObject
     * @param actionName
     *        name of the action
     * @return true if the action is valid; otherwise, false.
     */
    boolean isActionNameValid(String moName, String actionName);

    /**
     * Checks if the attribute has a default value
     *
     * @param moType
     *        name of the ManagedObject
     * @param attributeName
     *        name of the attribute
     * @return true if the attribute has a default value; otherwise, false.
     */
    boolean hasDefaultValue(String moType, String attributeName);

    /**
     * get the defalt value of attribute
     *
     * @param moType
     *        name of the ManagedObject
     * @param attributeName
     *        name of the attribute
     * @return the default value of the attribute
     */
    String getDefaultValue(String moType, String attributeName);

    /**
     * Gets name of the naming attribute of a managed object type.
     *
     * @param managedObjectId
     *        name of the ManagedObject
     */
    String getNamingAttribute(String managedObjectId);

    /**
     * Gets namespace of a managed object type
     * 
     * @param managedObjectId
     *        name of the Managed Object type
     */
    String getManagedObjectNamespace(String managedObjectId);

    /**
     * Gets the corresponding string value of the enum value of an attribute
     * 
     * @param managedObjectId
     *        name of the Managed Object type
     * @param attributeName
     *        name of the attribute to get Enum value of
     * @param enumValue
     *        value to get the string value of
     */
    String getEnumValueName(final String managedObjectId, final String attributeName, final String enumValue);

    /**
     * Get default ManagedObject with corresponding LDN.
     *
     * @return new ManagedObjectProxy instance with all attributes set to default values.
     * @throws UnsupportedOperationException if the implementation does not support default managed objects.
     */
    default ManagedObjectProxy getDefaultManagedObjectWithLdn(final String ldn) {
        // Default behaviour always throws, so callers must be ready for
        // UnsupportedOperationException unless the implementation overrides this method.
        throw new UnsupportedOperationException(String.format("Default MO is not supported for %s.", this.getClass().getSimpleName()));
    }

    /**
     * Supplies the ManagedObjectModel2 method by reducing the path to its last segment and using
     * the per-type namespace lookup, so the namespace depends only on the final type.
     */
    default String getNamespace2(String moPath) {
        // For example "/ManagedElement/Equipment" asks for the namespace of "Equipment"; a path
        // with no slash is used whole as the type.
        return getManagedObjectNamespace(MoPathUtils.getMoType(moPath));
    }

}
