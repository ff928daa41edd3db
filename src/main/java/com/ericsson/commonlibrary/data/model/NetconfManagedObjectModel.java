package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.util.List;

/**
 * The <code>NetconfManagedObjectModel</code> interface is used as a container for all shared common functionality across managed objects
 * 
 */
public interface NetconfManagedObjectModel extends ManagedObjectModel, NetconfManagedObjectValidator {

    /**
     * Get the name space from an LDN.
     * 
     * @param ldn
     *            The LDN of the MO to be searched for.
     * @return The namespace as a String
     */
    String getNameSpaceFromLdn(final List<String> ldn);

    /**
     * Get the list of Managed Objects.
     * 
     * @return A list of ManagedObjectData
     */
    List<ManagedObjectData> getManagedObjectDataList();

    /**
     * Gives the key attribute (naming attribute) of a Managed Object
     * 
     * @param namespace
     *            The version of the namespace
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @return The name
     */
    String getNamingAttribute(final String namespace, final String managedObjectLdn);

    /**
     * Gives information if the MO model for a given MO has the information about attributes that can be sent in notification (are
     * non-key)
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @return boolean value, true if the MO model has the information about the attributes that can be sent in notification
     */
    boolean haveAllAttributesNotification(final String namespace, final String managedObjectLdn);

    /**
     * Gives all persistent attributes (configuration attributes) of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @return A list of String containing the name of the attributes (empty if there is no attribute)
     */
    List<String> getConfigurationAttributes(final String namespace, final String managedObjectLdn);

    /**
     * Gives all attributes that need to be provided during the creation of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @return The names as a list of strings
     */
    List<String> getCreateAttributes(final String namespace, final String managedObjectLdn);

    /**
     * Gives all attributes of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @return A list containing the names of the attributes
     */
    List<String> getAttributes(final String namespace, final String managedObjectLdn);

    /**
     * Gives the name of the attribute DMTF that needs to be sent based on the enum value from the MOM.
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute for which the enum value is asked
     * @param enumValue
     *            The enum value (MOM form) defined in the MOM file
     * @return Name of the attribute DMTF (NB form) as defined in MOM file
     */
    String getEnumValueName(final String namespace, String managedObjectLdn, final String attributeName, final String enumValue);

    /**
     * Gives the type of an attribute where Simple Data Type = 's'; and Enum Data Type = 'e'
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute for which the type is asked
     * @return The attribute type as single character (or null if it is a complex type)
     */
    String getAttributeType(final String namespace, final String managedObjectLdn, final String attributeName);

    /**
     * Check to see if an attribute's type has an empty type.
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute to be checked
     * @return <code>true</code> if the attribute has empty type and <code>false</code> if it doesn't
     */
    boolean isAttributeEmptyType(final String namespace, final String managedObjectLdn, final String attributeName);

    /**
     * Check to see if an MO has system created information defined in the system created element of the action ParBaseData.
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @return boolean value, true if the MO is system created
     */
    boolean isMoSystemCreated(final String namespace, final String managedObjectLdn);

    /**
     * <strong>Special Note on ecim-com implementation:</strong><br>
     * <ul>
     * <li>In order to look up the attribute type only a Managed Object is required to get the namespace and no call to validation is required
     * </ul>
     */
    String getAttributeType(final String namespace, final ManagedObject managedObject, String attributeName);

    /**
     * Returns the Namespace of the Managed Object.
     * 
     * @param managedObject
     *            The Managed Object for which the namespace is requested.
     * @return Namespace as String
     */
    String getManagedObjectNamespace(final ManagedObject managedObject);

    /**
     * Gives all read-only attributes of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @return The read-only attribute names as a list of strings
     */
    List<String> getReadOnlyAttributes(final String namespace, final String managedObjectLdn);

    /**
     * Gives all non read-only attributes of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @return The non read-only attribute names as a list of strings
     */
    List<String> getNonReadOnlyAttributes(final String namespace, final String managedObjectLdn);

    /**
     * Returns the namespace of the attribute.
     * 
     * @param managedObjectNamespace
     *            The version of the namespace
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute for which the namespace is asked
     * @return The namespace of the attribute, null if no namespace is found
     */
    String getAttributeNamespace(final String managedObjectNamespace, final String managedObjectLdn, final String attributeName);

    /**
     * Check to see if an attribute is nillable.
     * 
     * @param namespace
     *            The version of the namespace
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute for which the nillable flag is asked
     * @return <code>true</code> if the attribute has nillable flag, <code>false</code> if not.
     */
    boolean isNillableAttribute(final String namespace, final String managedObjectLdn, final String attributeName);
}
