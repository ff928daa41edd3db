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
 * This defines the basic methods of a Managed Object Model. These methods define how the Model
 * interacts with the rest of the system.
 */
public interface ManagedObjectModel extends Serializable {

    /**
     * Returns the value type for the attribute in this instance of the Managed Object. The type
     * of this instance of the Managed Object is specified by the FDN.
     * 
     * @param fdn
     *            The fully distinguished name of this instance of the Managed Object. The type of
     *            this instance is specified by the FDN.
     * @param name
     *            Name of attribute that should be validated.
     * @throws NoSuchAttributeException
     *             if attribute name is not valid.
     * @return Attribute type.
     */
    String getAttributeType(String fdn, String name) throws NoSuchManagedObjectException, NoSuchAttributeException;

    /**
     * Returns the action info objects associated with the Model.
     * 
     * @param fdn
     *            FDN of the object for which the action is to be extracted
     * @param actionName
     *            Name of the action to be extracted from the Model
     * 
     * @return Returns the action info object
     * @throws NoSuchActionException
     *             if the action name is not valid
     */
    ActionInfo getActionInfo(String fdn, String actionName) throws NoSuchActionException;

    /**
     * Returns the enum type associated with the given the name and the namespace
     * 
     * @param enumName
     *            Name of the enum type to be returned
     * @param namespace
     *            Namespace of the enum type to be returned
     * @return Returns the enum type information
     * @throws NoSuchEnumMemberException
     *             if the enum member is not present.
     */
    EnumInfo getEnumInfo(String enumName, String namespace) throws NoSuchEnumMemberException;

    /**
     * Returns the struct type associated with the given name
     * 
     * @param structName
     * @return Returns the struct type information
     * @throws NoSuchStructMemberException
     *             if struct member name is not valid
     */
    StructInfo getStructInfo(String structName) throws NoSuchStructMemberException;

    /**
     * Returns the list of attributes for the given FDN
     * 
     * @param fdn
     *            FDN for which the attributes are to be returned
     * 
     * @return list of attributes
     * @throws NoSuchManagedObjectException
     *             if no such Managed Object exists
     */
    List<String> getAttributes(String fdn) throws NoSuchManagedObjectException;

    /**
     * Returns a list of names from the MOM containing the parent classes of the given Managed
     * Object name.
     * 
     * @param objectName
     *            for which the parent objects are to be returned
     * 
     * @return list containing the names of the parents of this object
     * @throws IllegalStateException
     *             - thrown when an invalid object name is encountered
     */
    List<String> getParentManagedObjects(String objectName) throws IllegalStateException;

    /**
     * Returns the java type associated with the type given as parameter
     * 
     * @param type
     *            the derived type for which the java type is to be returned
     * 
     * @return java type associated with the given derived type
     * @throws NoSuchDerivedTypeException
     *             if the derived type is not in the model
     */
    String getDerivedTypeInfo(String type) throws NoSuchDerivedTypeException;

    /**
     * Return the mim name specified in the model.
     * 
     * @return mim name
     */
    String getMimName();

    /**
     * Return the mim version specified in the model.
     * 
     * @return mim Version
     */
    String getMimVersion();

    /**
     * Return the mim release specified in the model.
     * 
     * @return mim Release
     */
    String getMimRelease();

    /**
     * Return a list of all struct names defined in the MOM.
     * 
     * @return List of all struct names from the MOM.
     */
    List<String> getAllStructNames();

    /**
     * Returns the Action Managed Object class.
     * 
     * @param fdn
     *            name of the managed object class
     * @param actionName
     *            the name of action
     * @return the Action Managed Object class
     * @throws ManagedObjectModelLookupException
     *             if the action managed object is not defined
     */
    ManagedObjectAction getActionManagedObject(String fdn, String actionName) throws ManagedObjectModelLookupException;

    /**
     * Return a matching enum associated with the given name
     * 
     * @param enumName
     *            - name of the enum
     * @return Returns the enum type information
     * @throws NoSuchEnumMemberException
     *             - thrown when the enum class name does not exist in the MOM
     */
    public EnumInfo getEnumInfo(String enumName) throws NoSuchEnumMemberException;

    /**
     * Returns the namespace of the given MO.
     * 
     * @param fdn
     *            the name of the managed object
     * @return the namespace of the given MO
     */
    public String getManagedObjectNamespace(final String fdn);

    /**
     * Returns true if managed object with the name is defined in the MOM.
     * 
     * @param fdn
     *            the name of the managed object
     * @return true if the name is a valid managed object
     */
    public boolean isManagedObjectNameValid(final String fdn);

    /**
     * Returns true if action defined in the managed object is defined.
     * 
     * @param fdn
     *            the name of the managed object
     * @param actionName
     *            the name of action
     * @return true if the actionName is a valid action name
     */
    public boolean isActionNameValid(final String fdn, final String actionName);

    /**
     * Returns true if the attribute has a default value.
     * 
     * @param fdn
     *            the name of the managed object
     * @param attributeName
     *            the name of attribute
     * @return true if the attribute has a default value
     */
    public boolean hasDefaultValue(final String fdn, final String attributeName);

    /**
     * Returns the default value of the attribute, or null if no default value has been specified.
     * 
     * @param fdn
     *            the name of the managed object
     * @param attributeName
     *            the name of attribute
     * @return the default value of the attribute
     */
    public String getDefaultValue(final String fdn, final String attributeName);

    /**
     * Returns the name of naming attribute.
     * 
     * @param fdn
     *            the name of the managed object
     * @return the name of naming attribute
     */
    public String getNamingAttribute(final String fdn);

    /**
     * Returns the value of the given value name within an Enum.
     * 
     * @param enumName
     *            Name of the enum type to be returned
     * @param namespace
     *            Namespace of the enum type to be returned
     * @param enumMember
     *            Name of the enum value
     * @return Returns the enum value
     */
    public String getEnumValueName(final String enumName, final String namespace, final String enumMember);

    /**
     * Returns a managed object instance.
     * 
     * A function to return a managed object instance created out of the MoLdn with default property values.
     * 
     * @param ldn
     *            Local Dn for which a managed object is to be created.
     *
     * @return an Proxy tied to the default managed object instance if the instance is created from
     *         the default MoLdn, otherwise null
     * 
     * @throws UnsupportedOperationException
     *             if default MOs are not supported by this model.
     */
    default public ManagedObjectProxy getDefaultManagedObjectWithLdn(final String ldn) {
        // Throws by default; only implementations that support default MOs override this.
        throw new UnsupportedOperationException(
                String.format("Default MO is not supported for %s.", this.getClass().getSimpleName()));
    }

}
