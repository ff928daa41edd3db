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

import java.io.Serializable;
import java.util.List;

/**
 * The Class defines the interface to obtain managed object information like attributes, struct, enum and action
 */
public interface ManagedObjectModel extends Serializable {

    /**
     * Returns a model action corresponding to an action defined in the MIM.
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param methodName          the method name (action name)
     * @return the model action
     * @throws ManagedObjectModelLookupException if the action cannot be looked up in the MIM.
     */
    ManagedObjectAction getActionManagedObject(String fullyQualifiedType, String methodName)
            throws ManagedObjectModelLookupException;

    /**
     * Returns action information related to managed object in the MIM.
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param methodName the method name (action name)
     * @return action related information in a ActionInfo object
     * @throws NoSuchActionException if action does not exist in the MIM.
     */
    ActionInfo getActionInfo(String fullyQualifiedType, String methodName) throws NoSuchActionException;

    /**
     * Returns the attribute type defined in the MIM.
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param attributeName      attribute name
     * @return attribute type
     * @throws NoSuchManagedObjectException if managed object does not exist in the MIM.
     * @throws NoSuchAttributeException if attribute does not exist in the MIM.
     */
    String getAttributeType(String fullyQualifiedType, String attributeName) throws NoSuchManagedObjectException, NoSuchAttributeException;

    /**
     * Returns the attribute names defined in the Managed Object in the MIM.
     *
     * @param fullyQualifiedType java fully qualified service name
     * @return list of attribute names
     * @throws NoSuchManagedObjectException if managed object does not exist in the MIM.
     */
    List<String> getAttributes(String fullyQualifiedType) throws NoSuchManagedObjectException;

    /**
     * Returns NamingAttribute name for the requested FQDN in the MIM
     *
     * @param fullyQualifiedType java fully qualified service name
     * @return naming attribute name
     */
    String getNamingAttribute(String fullyQualifiedType);

    /**
     * Returns non optimized type information for derived attributes types in the MIM.
     *
     * @param derivedType java fully qualified RDN of derived type
     * @return non optimized type related information in a String object
     * @throws NoSuchDerivedTypeException if type does no exist in the MIM.
     */
    String getDerivedTypeInfo(String derivedType) throws NoSuchDerivedTypeException;

    /**
     * Returns struct related information defined in the MIM.
     *
     * @param structName name of the struct
     * @return struct related information in a StructInfo object
     * @throws NoSuchStructMemberException if struct does not exist in the MIM.
     */
    StructInfo getStructInfo(String structName) throws NoSuchStructMemberException;

    /**
     * Returns the names of all the structs defined in the MIM.
     *
     * @return list of struct names
     */
    List<String> getAllStructNames();

    /**
     * Returns names of the members contained in the requested enum defined in the MIM.
     *
     * @param enumTypeName name of the enum
     * @return enum related info in an EnumInfo object
     * @throws NoSuchEnumMemberException if enum does not exist in the MIM.
     */
    EnumInfo getEnumInfo(String enumTypeName) throws NoSuchEnumMemberException;

    /** Returns name of the requested enum value.
     * @param enumTypeName name of the enum
     * @param fullyQualifiedType java fully qualified service name
     * @param enumValue the enum value
     * @return name of the requested enum
     */
    String getEnumValueName(String enumTypeName, String fullyQualifiedType, String enumValue);

    /**
     * Returns a boolean value that can be true or false if the Managed Object name provided exist in the MIM or not
     *
     * @param moName the MO to be searched in the MIM
     * @return true if MO present in the MIM and false otherwise
     */
    boolean isManagedObjectNameValid(String moName);

    /**
     * Returns true or false if the fully qualified type provided exist in the MIM or not
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param actionName          the action name
     * @return true if actionName is present in the MIM and false otherwise
     */
    boolean isActionNameValid(String fullyQualifiedType, String actionName);

    /**
     * Returns the Mim name as extracted from the modules in the MIM
     *
     * @return String with the MIM name
     */
    String getMimName();

    /**
     * Returns the Mim release as extracted from the modules in the MIM
     *
     * @return String with the MIM release
     */
    String getMimRelease();

    /**
     * Returns the Mim version as extracted from the modules in the MIM
     *
     * @return String with the MIM version
     */
    String getMimVersion();

    /**
     * Returns the MO namespace for the given FQDN from the MIM
     *
     * @param fullyQualifiedTypeName java fully qualified service name
     * @return the namespace value
     */
    String getManagedObjectNamespace(String fullyQualifiedTypeName);

    /**
     * Returns a boolean value that can be true or false if the attribute has a default value defined in the MIM or not
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param attributeName      the attribute name
     * @return true if default value present in the MIM and false otherwise
     */
    boolean hasDefaultValue(String fullyQualifiedType, String attributeName);

    /**
     * Returns the default value of the attribute defined in the MIM.
     *
     * @param fullyQualifiedType java fully qualified service name
     * @param attributeName      the attribute name
     * @return default type value if defined in MIM else null
     */
    String getDefaultValue(String fullyQualifiedType, String attributeName);

    /**
     * Returns the parent containments as a List. If fullyQualified Type is not valid in the MIM, an Illegal state Exception is thrown
     *
     * @param fullyQualifiedType java fully qualified service name
     * @return String representing the parent containment types list.
     * @throws IllegalStateException if fullyQualifiedType is not defined in the MIM
     */
    List<String> getParentManagedObjects(String fullyQualifiedType) throws IllegalStateException;

    /**
     * Get the default Managed objects, with only containing the attributes with default values defined in MIM.
     * Not supported unless overridden.
     *
     * @param ldn the LDN of the managed object
     * @return Managed Object with default values (other attributes apart from default are set to null)
     */
    default ManagedObjectProxy getDefaultManagedObjectWithLdn(String ldn) {
        // Implementations that cannot build a default managed object keep this behaviour, so every
        // call fails fast with UnsupportedOperationException rather than returning null. The
        // message carries the simple class name of the runtime implementation, not of this
        // interface, so the log shows which model was asked.
        throw new UnsupportedOperationException(
                String.format("Default MO is not supported for %s.", this.getClass().getSimpleName()));
    }
}
