package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

/**
 *
 * The <code>EcimManagedObjectModel</code> interface is used as a container to provide information about the attributes and Managed Objects in the EcimMim file and also from  EcimMim files in libjars. This is imported to EcimCom as a jar file.
 *
 * 
 */
public interface EcimManagedObjectModel extends NetconfManagedObjectModel {


    /**
     * The action is looked up under the given namespace; the two-argument overload below does the
     * same without one.
     */
    ActionInfo getActionInfo(final String nameSpace, final String managedObjectLdn, final String actionName);

    /**
     * Gives the action information of a Managed Object without a namespace.
     *
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @param actionName
     *            The name of the action
     * @return The action information
     * @deprecated Use {@link #getActionInfo(String,String,String)}
     */
    @Deprecated
    ActionInfo getActionInfo(final String managedObjectLdn, final String actionName);

    /**
     * Gives the key attribute (naming attribute) of a Managed Object
     *
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @return The name
     * @deprecated Use {@link com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel#getNamingAttribute(String,String)}
     */
    @Deprecated
    String getNamingAttribute(final String managedObjectLdn);

    /**
     * Gives the type of an attribute as a single character with additional information for enum type:
     * <ul>
     * <li>Simple Data Type = 's'</li>
     * <li>Enum Data Type = 'e'</li>
     * <li>Complex Data Type = null</li>
     * </ul>
     *
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute for which the type is asked
     * @return The attribute type as single character (or null if it is a complex type)
     * @deprecated Use
     *             {@link com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel#getAttributeType(String,String,String)}
     */
    @Deprecated
    String getAttributeType(final String managedObjectLdn, final String attributeName);

    /**
     * Gives a list of all attributes of a Managed Object.
     *
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @return A list containing the attribute names
     * @deprecated Use {@link com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel#getAttributes(String,String)}
     */
    @Deprecated
    List<String> getAttributes(final String managedObjectLdn) throws NoSuchManagedObjectException;

    /**
     * Clears all the data associated to Mims including all its Managed Objects.
     *
     * @deprecated
     */
    @Deprecated
    void clearData();

    /**
     * Parses data from the provide <code>ecim-mim.xml</code> <code>Inputstream</code> and adds it to current data in the model.
     *
     * @param stream
     *            the InputStream to parse data from.
     * @deprecated - for test only.
     */
    @Deprecated
    void parseXmlFile(final InputStream stream);

    /**
     * Parses data from the provide <code>ecim-mim.xml</code> file and adds it to current data in the model.
     *
     * @param fileName
     *            The path to the <code>ecim-mim.xml</code> file
     * @throws FileNotFoundException
     * @deprecated - for test only.
     */
    @Deprecated
    void parseXmlFile(final String fileName) throws FileNotFoundException;

    /**
     * Parses data from the provide <code>ecim-mim.xml</code> file and adds it to current data in the model.
     *
     * @param xmlString
     *            the contents of ecim-mim.xml
     * @deprecated - for test only.
     */
    @Deprecated
    void parseXmlString(final String xmlString);

    /**
     * Search for fields that contains provided string and return all fields which match.
     *
     * @param searchString
     *            search string to match with
     * @return list of search string match with
     * @deprecated Use {@link com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler#searchManagedObjects(String)}
     */
    @Deprecated
    List<String> searchManagedObjects(final String searchString);

    /**
     * Gives information if a given attribute in the MOM file has notification
     * <p>
     *
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The LDN of the MO to be searched for
     * @param attributeName
     *            The name of the attribute to be checked
     * @return boolean value, true if the attribute has notification
     */
    boolean hasAttributeNotification(final String namespace, final String managedObjectLdn, final String attributeName);

}
