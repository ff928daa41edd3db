package com.ericsson.commonlibrary.managedobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the simplified handler contract. ManagedObjectHandler implements most of its methods as
 * defaults on top of its own operations.
 */
public interface ManagedObjectHandler2 {

    /**
     * Get managed object from network element with all attributes
     *
     * @param mo ManagedObject with implemented localDistinguishedName
     * @return ManagedObject
     */
    ManagedObject getManagedObject(ManagedObject mo);

    /**
     * Get managed object from network element with all attributes
     *
     * @param managedObjectLdn local distinguished name of managed object to retrieve.
     * @return ManagedObject
     */
    ManagedObject getManagedObject(String managedObjectLdn);

    /**
     * Get root managed object of ME.
     * 
     * @return ManagedObject
     */
    ManagedObject getRootManagedObject();

    /**
     * Create managed object on Network Element.
     *
     * @param managedObject managed object
     */
    void createManagedObject2(ManagedObject managedObject);

    /**
     * Delete provided managed object and it's children recursively. If the provided local distinguished name is well-formed, but there is no such managed object there, no error is returned.
     *
     * @param managedObjectLdn local distinguished name of managed object
     */
    void deleteManagedObjectRecursively2(String managedObjectLdn);

    /**
     * Delete provided managed object.
     *
     * @param managedObjectLdn local distinguished name of managed object
     */
    void deleteManagedObject2(String managedObjectLdn);

    /**
     * Get and return an attribute from the provided managed object identified by dn.
     *
     * @param managedObjectLdn The Local Distinguished Name of the managed object to be retrieved
     * @param attributeName The name of the attribute
     *
     * @return <code>ManagedObjectAttribute</code>
     */
    ManagedObjectAttribute getAttribute(String managedObjectLdn, String attributeName);

    /**
     * Sets the specified attribute value to the provided Managed Object identified by dn.
     *
     * @param managedObjectLdn
     *            The Local Distinguished Name of the managed object to be updated
     *
     * @param attribute
     *            The attribute to be updated
     */
    void setAttribute2(String managedObjectLdn, ManagedObjectAttribute attribute);

    /**
     * Sets the specified attributes' value to the provided Managed Object identified by dn.
     *
     * @param managedObjectLdn
     *            The Local Distinguished Name of the managed object to be updated
     * @param attributes
     *            The attributes to be updated
     */
    void setAttributes2(String managedObjectLdn, List<ManagedObjectAttribute> attributes);

    /**
     * Set attributes for several managed objects.
     *
     * @param managedObjectList mos with attributes values, must have MO id.
     */
    void setAttributes2(List<ManagedObject> managedObjectList);

    /**
     * Returns the list of Managed Objects with their local distinguished names that have a parent identified by the given dn and the type of the given structure.
     *
     * @param managedObjectLdn
     *            Local distinguished name of the managed object parent.
     *
     * @param moType
     *            Type of the Managed Object that should be listed.
     *
     * @return A list of local distinguished name of all children Managed Object.
     */
    List<String> findManagedObjectChildrenByMoType(String managedObjectLdn, String moType);

    /**
     * Verifies that the connection is currently in an open state, i.e. the {@link ManagedObjectHandler2} instance can still be used to communicate with the ME.
     *
     * @return boolean Whether the connection is open or not.
     */
    boolean isConnected();

    /**
     * Closes the connection with the network element.
     */
    void disconnect();

    /**
     * Check if a managed object already exists. It takes time to retrieve information whether a Managed Object already exists or not. Use case for this method is to not wasting time. Without checking,
     * when a client tries to create an already existed Managed Object gets a NoSuchManagedObjectException. Note: Use this method only where you want to skip Managed Object creation for low priority Managed
     * Objects. Even you can not use this method for lists.
     *
     * @param fdn
     *            Fully Distinguished Name of a managed object.
     *
     * @return <code>true</code> if managed object already exists or <code>false</code> if not.
     */
    boolean isManagedObjectExisted(String fdn);

    /**
     * Find and return a matching list Managed Objects for criteria of MO Path and LDN regex
     *
     * @param moPath Find Managed Objects added types under this path
     * @param ldnRegex Filter ManagedObjects by Local Distinguished Name
     *
     * @return A list of ManagedObjects
     *
     * @example <pre>{@code List<ManagedObject> mos = findManagedObjects("RbsRoot=1", "AnrFunction[JFunction=1]");}</pre>
     */
    List<ManagedObject> findManagedObjects(String moPath, String ldnRegex);

    /**
     * Find and return a matching list local distinguished names of Managed Objects for criteria of MO Path and LDN regex
     * 
     * @param moPath Find Managed Objects added types under this path
     * @param ldnRegex Filter ManagedObjects by Local Distinguished Name
     *
     * @return A list of local distinguished names of ManagedObjects
     *
     * @example <pre>{@code List<String> ldns = findManagedObjectLdns("RbsRoot=1", "AnrFunction[JFunction=1]");}</pre>
     */
    List<String> findManagedObjectLdns(String moPath, String ldnRegex);

    /**
     * Find and return a matching list local distinguished names of Managed Objects for given MO Type complex or simple
     *
     * @param moType Filter Managed Objects by MO type
     *
     * @return A list of Local Distinguished Name of ManagedObjects
     *
     * @example <pre>{@code List<String> cpichId = findManagedObjectLdnsByMoType("ENodeBFunctionCapabilities");}</pre>
     */
    List<String> findManagedObjectLdnsByMoType(String moType);

    /**
     * Find and return a matching list local distinguished names of Managed Objects for criterias of MO Path
     *
     * @param moPath Find Managed Objects added types under this path
     *
     * @return A list of ManagedObjects
     *
     * @example <pre>{@code List<String> mos = findManagedObjectLdnsUnderPath("RbsRoot=1,AnrFunction=1,JFunction=1");}</pre>
     */
    List<String> findManagedObjectLdnsUnderPath(String moPath);

    /**
     * Find and return a matching list local distinguished names of Managed Objects for criterias of MO Path
     *
     * @param types Find Managed Objects added types under this path
     * @return A list of ManagedObjects
     *
     * @example <pre>{@code List<String> mos = findManagedObjectLdnsUnderPath("RbsRoot", "1", "AnrFunction", "1", "JFunction", "1");}</pre>
     */
    List<String> findManagedObjectLdnsUnderPath(String... types);

    /**
     * Find and return a matching list of Managed Objects for criteria of MO Path
     *
     * @param moPath Find Managed Objects added types under this path
     *
     * @return A list of ManagedObjects
     *
     * @example <pre>{@code List<ManagedObject> mos = findManagedObjectsUnderPath("RbsRoot=1,AnrFunction=1,JFunction=1");}</pre>
     */
    List<ManagedObject> findManagedObjectsUnderPath(String moPath);

    /**
     * Find and return a matching list of Managed Objects for criteria of MO Path
     *
     * @param types Find Managed Objects added types under this path
     * @return A list of ManagedObjects
     *
     * @example <pre>{@code List<Managed Objects mos = findManagedObjectsUnderPath("RbsRoot", "1", "AnrFunction", "1", "JFunction", "1");}</pre>
     */
    List<ManagedObject> findManagedObjectsUnderPath(String... types);

    /**
     * Find and return a matching list of Managed Objects having ALL given named attributes
     *
     * @param attributeNames Names of attributes in Managed Objects.
     *
     * @return A list of ManagedObjects
     *
     * @example <pre><code>{@code
     * List<ManagedObject> mos = findManagedObjectsWithAttribute(Arrays.asList("cellLocalId","arfcnValueUtranDl"));
     * }</code></pre>
     */
    List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributeNames);

    /**
     * Performs action on a Managed Object and returns its result
     *
     * @param localDistinguishedName The local distinguish name of Managed Object
     * @param action Action name
     * @return Action result in {@link ActionResult} object
     */
    ActionResult performAction(String localDistinguishedName, String action);

    /**
     * <p>Performs action on a Managed Object with parameters and returns its result.</p>
     * <p>Action parameters have to be defined in one managed object attribute named {@link ManagedObjectStructAttribute}.</p>
     *
     * @param localDistinguishedName The local distinguish name of Managed Object
     * @param action Action name
     * @param parameters Parameters of the action defined in one managed object attribute
     * @return Action result in {@link ActionResult} object
     */
    ActionResult performAction(String localDistinguishedName, String action, ManagedObjectStructAttribute parameters);

    /**
     * <p>Performs action on a Managed Object with parameters and returns its result.</p>
     *
     * @param localDistinguishedName The local distinguish name of Managed Object
     * @param action Action name
     * @param parameters Parameters of the action
     * @return Action result in {@link ActionResult} object
     *
     * @example <pre><code>{@code
     * List<ManagedObjectAttribute> attributes = new ArrayList<ManagedObjectAttribute>();
     * ManagedObjectAttribute attribute0 = new ManagedObjectValueStringAttribute("sourceFile", "testFile");
     * ManagedObjectAttribute attribute1 = new ManagedObjectValueStringAttribute("targetFile", "testTarget");
     * attributes.add(attribute0);
     * attributes.add(attribute1);
     * ActionResult result = performAction("Fdn", "actionName", attributes);
     * }</code></pre>
     */
    default ActionResult performAction(final String localDistinguishedName, final String action, final List<ManagedObjectAttribute> parameters) {
        // The parameters are wrapped in one struct attribute with an empty name, as the
        // struct-based overload expects.
        final ManagedObjectStructAttribute parameter = new ManagedObjectStructAttribute("");
        // Members are added in list order. A null list throws NullPointerException.
        parameters.stream().forEach(parameter::addMember);
        return performAction(localDistinguishedName, action, parameter);
    }

    /**
     * Find Managed Object using parameters of MO Type
     *
     * @param moTypes
     *            The parameters that should be searched for
     *
     * @return A list of ManagedObjects having the matching parameters
     */
    default List<ManagedObject> findManagedObjectsByMoType(final List<String> moTypes) {
        // Results from each type are appended in order, and an MO matched by more than one entry
        // appears more than once.
        final List<ManagedObject> managedObjectList = new ArrayList<>();
        for (final String moType : moTypes) {
            // Each entry is passed as an MO path, not as a type filter, and the ".*" regex keeps
            // every LDN found under that path.
            managedObjectList.addAll(findManagedObjects(moType, ".*"));
        }
        return managedObjectList;
    }
}
