package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

/**
 * The generic interface defining a YANG Managed Object Handler responsible for managing CM Objects 
 * across multiple connections as well as to be responsible for readying the CM Object Substrate containing 
 * a YANG Base Model and configuring a Model Directory for addition Container Associational Libraries.
 * 
 */
public interface YangManagedObjectHandler {

    /**
     * Retrieve a Managed Object which relates to the ManagedObject identifier.
     * 
     * @param managedObject a Managed Object representation that is a data holder.
     *            
     * @return a ManagedObject a object that was found.
     * 
     * @throws NetconfYangException if the Managed Object could not be found
     */
    ManagedObject getManagedObject(ManagedObject managedObject) throws NetconfYangException;

    /**
     * Retrieve a Managed Object which relates to the LDN.
     * 
     * @param ldn The LDN is used to identify the Managed Object.
     * 
     * @return a ManagedObject a object that was found.
     * 
     * @throws NetconfYangException if the Managed Object could not be found
     */
    ManagedObject getManagedObject(String ldn) throws NetconfYangException;
    
    /**
     * 
     * Returns the ManagedObject associated with ManagedElement.
     * 
     * @return - ManagedObject with MEId
     */
    ManagedObject getRootManagedObject();
    
    /**
     * Creates a Managed Object based on the ManagedObject class.
     * 
     * @param managedObject A AXe Managed Object representation that is a data holder.
     * 
     * @throws NetconfYangException if the Managed Object could not be created
     */
    void createManagedObject(ManagedObject managedObject) throws NetconfYangException;

    /**
     * Deletes a Managed Object given fullDistinguishedName.
     *
     * @param fullDistinguishedName The LDN is used to identify the Managed Object to be deleted.
     * @throws NetconfYangException if the Managed Object could not be deleted
     */
     void deleteManagedObject(String fullDistinguishedName) throws NetconfYangException;

    /**
     * Return the actual Attribute of the MO component that needs to be retrieved
     * 
     * @param distinguishedName
     *            The LDN is used to identify the Managed Object.
     * @param nameOfAttribute
     *            The name of the attribute you wish to be retrieved.
     *            
     * @return the Attribute to retrieve
     *          
     * @throws NetconfYangException if the Managed Object's attribute could not be retrieved
     */
    ManagedObjectAttribute getAttribute(String distinguishedName, String nameOfAttribute) throws NetconfYangException;

    /**
     * Sets a Attribute on a Managed Object that References a LDN.
     * 
     * @param distinguishedName
     *            The LDN is used to identify the Managed Object.
     * @param managedObjectAttribute
     *            A AXe Managed Object Attribute container that holds the configuration information.
     *            
     * @throws NetconfYangException if the Managed Object's attribute could not be set
     */
    void setAttribute(String distinguishedName, ManagedObjectAttribute managedObjectAttribute)
            throws NetconfYangException;

    /**
     * Set the attributes for a Managed Object for using fully qualified Type.
     * 
     * @param fullDistinguishName The fullDistinguishName is used to identify the Managed Object.
     * @param attributes A list ManagedObjectListAttribute containers that holds the configuration information.
     *
     * @throws NetconfYangException if the Managed Object 's attributes could not be configured
     */
     void setAttributes(String fullDistinguishName, List<ManagedObjectAttribute> attributes) throws NetconfYangException;

    /**
     * Set the attributes for a Managed Object.
     * 
     * @param managedObjectAttributes
     *            A list of ManagedObject that holds the configuration information.
     *            
     * @throws NetconfYangException if the Managed Object attributes could not be configured
     */
    void setAttributes(List<ManagedObject> managedObjectAttributes) throws NetconfYangException;

    /**
     * Get a list of Distinguished Names attached to distinguish name for a specific LDN whose Type is TypeName.
     * 
     * @param distinguishedName
     *            The distinguishedName is used to identify the Managed Object.
     * @param typeName
     *            The Type Name the child object must have if it is to be included in response.
     * 
     * @return a List of Distinguished Name found.
     * 
     * @throws NetconfYangException if the children of the Managed Object could not be found
     */
    List<String> findManagedObjectChildrenByMoType(String distinguishedName, String typeName)
            throws NetconfYangException;

    /**
     * Checks if the client is connected.
     * 
     * @return Connectivity status of the Client
     */
    boolean isConnected();

    /**
     * Disconnects the Netconf Client.
     */
    void disconnect();

    /**
     * Checks if a ManagedObject exists in the system. Returns a boolean value.
     * 
     * @param fullDistinguishedName
     *            identifies the ManagedObject in the system.
     * @return true if the ManagedObject exists in the system; otherwise false is returned.
     */
    boolean isManagedObjectExisted(String fullDistinguishedName);

    /**
     * @param fullDistinguishedName the fullDistinguishedName of the Persistence ManagedObject
     * @param typeName the typeName of the Persistence ManagedObject
     * 
     * @return the list of the persistence ManagedObject corresponds typeName
     */
    List<ManagedObject> findManagedObjects(String fullDistinguishedName, String typeName);

    /**
     * Find the LDNs of the Managed Objects of the given type.
     * 
     * @param fullDistinguishedName
     *            the fullDistinguishedName of the Persistence ManagedObject
     * @param typeName
     *            The Type Name the child object must have if it is to be included in response.
     * 
     * @return a List of LDN's found.
     */
    List<String> findManagedObjectLdns(String fullDistinguishedName, String typeName);

    /**
     * Get the PersistenceListConfigurationObject for the specified list of TypeNames.
     * 
     * @param fullDistinguishedName the fullDistinguishedName of the Persistence ManagedObject
     * @param typeNames the list of typeName want to be found out
     * 
     * @return the list of the DistinguishName corresponds typeNames
     */
    List<String> findManagedObjectLdns(String fullDistinguishedName, String... typeNames);

    /**
     * Find all subnets with matching elements having TypeName on the wholeTree.
     * 
     * @param typeName
     *            The Type Name the child object must have if it is to be included in response.
     * 
     * @return a List of LDNS found.
     */
    List<String> findManagedObjectLdnsByMoType(String typeName);
    
    /**
     * Get all subnets with TypeName.
     * 
     * @param typeName
     *          The type Name the child object must have if it is to be included in response.
     * 
     * @return return list of Distinguish Name.
     */
    List<String> findManagedObjectLdnsUnderPath(String typeName);

    /**
     * Find all subnets under path.The path can be direct(only one deep) under a node or indirect(multiple levels deep)
     * from a node.The indirect path is constructed with "//" under the path appended with path until target `typeName`,
     * starting from the root node. If true the distinguished name of the object is the distinguished name.
     * 
     * @param typeNameToTypeNameUnderPath
     *          this typeName is the name of the MoType, comprised of one,or two or more typeNames.
     *          
     * @return a List of Distinguished Name found.
     */
    List<String> findManagedObjectLdnsUnderPath(String... typeNameToTypeNameUnderPath);


    /**
     * Return a list of Persistence ManagedObject List Configuration Object.
     *
     * @param typeName
     *            the type name of the Managed Objects to find.
     *
     * @return return list of ManagedObject.
     */
    List<ManagedObject> findManagedObjectsUnderPath(String typeName);

    /**
     * Return a list of Persistence ManagedObject List Configuration Object.
     *
     * @param attributeNames
     *          the list of attribute name need to find
     *
     * @return return list of ManagedObject.
     */
    List<ManagedObject> findManagedObjectsUnderPath(String... attributeNames);

    /**
     * Return a list of Persistence ManagedObject List Configuration Object.
     *
     * @param attributeNames
     *            the names of the target attributes.
     *
     * @return return list of ManagedObject.
     */
    List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributeNames);

}
