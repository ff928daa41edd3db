package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.exception.WrongAttributeTypeException;
import com.ericsson.commonlibrary.managedobjects.exception.WrongAttributeValueException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.google.common.annotations.Beta;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * ManagedObjectHandler provides high level functionality to perform CRUD operations over 
 * Managed Objects on a node
 */
public interface ManagedObjectHandler {

    /**
     * Starts at the default root element of the mo tree and constructs the mo tree to fit this
     * ManagedObjectHandler
     *
     * @return A list of the children to the root
     */
    List<ManagedObject> getManagedObjectTree();


    /**
     * Constructs a mo subtree with root as specified. 
     * Returns a list of the children to the root
     *
     * @param ldn
     *            the LDN of the ManagedObject that is the root for the construction
     * @return A list of the children to the root
     */
    List<ManagedObject> getManagedObjectTree(String ldn);

    /**
     * Returns the complete managed object tree starting from the root of mom
     * @default It is just a wrapper, delegates getFullManagedObjectTree to getManagedObjectTree
     * @return The ManagedObject tree for the default root
     */
    default List<ManagedObject> getFullManagedObjectTree() {
        // The default only forwards to the no-argument tree builder, so an implementation that
        // builds a partial tree there also returns a partial tree here unless it overrides this
        // method.
        return this.getManagedObjectTree();
    }

    /**
     * Returns the complete managed object tree starting from specific ldn
     * @default It is just a wrapper, delegates getFullManagedObjectTree to getManagedObjectTree
     * @param ldn
     *            the LDN of the ManagedObject that is the root for the construction
     * @return A list of the children to the root
     */
    default List<ManagedObject> getFullManagedObjectTree(final String ldn) {
        // Forwards the LDN unchanged to the single-argument tree builder; any LDN validation or
        // null handling is whatever that method does.
        return this.getManagedObjectTree(ldn);
    }

    /**
     * Connects to a Node and downloads the relevant MIMs.
     * 
     * @throws ConnectionException
     *             if the connection attempt fails
     */
    void connect() throws ConnectionException;

    /**
     * Disconnects from the Node.
     * 
     * @throws ConnectionException
     *             if disconnection attempt fail
     */
    void disconnect() throws ConnectionException;

    /**
     * Sets the current Operation Mode for the {@link ManagedObjectHandler}
     * 
     * @param operationMode
     *            the new operation mode.
     */
    void setOperationMode(OperationMode operationMode);

    /**
     * Returns the current Operation Mode for the {@link ManagedObjectHandler}
     * 
     * @return the current operation mode.
     */
    OperationMode getOperationMode();

    /**
     * If a transaction is in progress this will attempt to commit changes.
     * Generally the configuration will only be changed once the
     * {@link ManagedObjectHandler#commit()} method has been called.
     * 
     * @throws OperationFailedException
     *             if commit oparation fail.
     */
    void commit() throws OperationFailedException;

    /**
     * Abort changes done after configuration locked
     * 
     * @throws OperationFailedException
     *             if abort oparation fail.
     */
    void abort() throws OperationFailedException;

    /**
     * Adds given connection listener to be used by
     * {@link ManagedObjectHandler#connect()} and
     * {@link ManagedObjectHandler#disconnect()} methods.
     * 
     * @param connectionListener
     *            unique instance of connection listener.
     */
    void addConnectionListener(ManagedObjectConnectionListener connectionListener);

    /**
     * Removes given connection listener to be used by
     * {@link ManagedObjectHandler#connect()} and
     * {@link ManagedObjectHandler#disconnect()} methods.
     * 
     * @param connectionListener
     *            instance of connection listener that was previously added.
     */
    void removeConnectionListener(ManagedObjectConnectionListener connectionListener);

    /**
     * Returns <code>true</code> if Managed Object with a given Ldn exists
     * 
     * @param ldn
     *            LDN of MO to check.
     * @return <code>true</code> if the Managed Object exists
     * @throws InvalidLdnException
     *             if {@code ldn} is not a valid MO Ldn.
     * @throws OperationFailedException
     *             if operation fails.
     */
    boolean managedObjectExists(final String ldn) throws InvalidLdnException, OperationFailedException;

    /**
     * Creates a ManagedObject with the specified LDN with all the mandatory attributes having their default values
     * 
     * @param ldn
     *            DN of created Managed Object.
     * @throws InvalidLdnException
     *             if {@code ldn} is incorrect
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void createManagedObject(final String ldn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Creates a ManagedObject that should be submitted.
     * Validation against the MO model is implementation specific; typical
     * method is to
     * traverse attributes and check types (e.g. with modelElements).
     * For Netconf validation is also done by server.
     * 
     * @param managedObject
     *            MO to create.
     * @throws InvalidLdnException
     *             if managedObject's ldn is not valid MO Ldn.
     * @throws NoSuchEnumMemberException
     *             if a new value of enumeration is invalid or is not
     *             string/integer when strictEnum is true(default value)
     * @throws NoSuchStructMemberException
     *             if a struct attribute includes a member which is not in model or is not string/integer when strictStruct is true(default value)
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws NoSuchAttributeException
     *             if the managedObject attribute is not in the current model
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void createManagedObject(ManagedObject managedObject) throws InvalidLdnException, NoSuchEnumMemberException,
    NoSuchStructMemberException, NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException,
    ManagedObjectModelLookupException;

    /**
     * Deletes the specified ManagedObject. This method executes the BeforeDelete
     * and AfterDelete snippets only if the base MoHandler is not NETCONF based.
     * Note - if the specified ManagedObject has children, then deleting it will cause those to
     * orphaned/deleted on a node dependent behavior!
     * 
     * @param ldn
     *            LDN of Managed Object to delete.
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void deleteManagedObject(final String ldn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Deletes the specified ManagedObject. This method executes the BeforeDelete
     * and AfterDelete snippets only if the base MoHandler is not NETCONF based.
     * Note - if the specified ManagedObject has children, then deleting it will
     * cause
     * those to be orphaned/deleted on a node dependent behavior!
     * 
     * @param managedObject
     *            Managed Object to delete.
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void deleteManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Thorough , careful and slow delete ( not &lt;ns&gt;:delete) managed object
     * recursively
     * with all its children which are normal branches
     * 
     * @param ldn
     *            LDN of Managed Object to delete.
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void deleteManagedObjectRecursively(final String ldn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Thorough , careful and slow delete ( not &lt;ns&gt;:delete) managed
     * object recursively
     * with all its children which are normal branches
     * 
     * @param managedObject
     *            Managed Object to delete.
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     * @throws ManagedObjectModelLookupException
     */
    void deleteManagedObjectRecursively(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Retrieves a single attribute from the specified ManagedObject.
     * 
     * @param ldn
     *            LDN of queried Managed Object.
     * @param attr
     *            Name of queried Attribute.
     * @return Attribute for matching name if it is found or null otherwise.
     * @throws InvalidLdnException
     *             if ldn is not valid.
     * @throws NoSuchAttributeException
     *             if attribute name was not found
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails or mo model is not loaded.
     * @throws OperationFailedException
     *             if operation fails.
     */
    ManagedObjectAttribute getAttribute(final String ldn, final String attr) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException;

    /**
     * Retrieves the attribute for the ManagedObject matching ldn and attribute
     * names.
     * The final object returned by this method should always be the same as the
     * regular getAttribute method, with the only exception that it should
     * already be of the proper Class type.
     * i.e. in many cases this class will invoke:
     * <p>
     * <code>
     * ManagedObjectAttribute attr = getAttribute(ldn, attrName);
     * return attr.cast(attributeClass);
     * </code></p>
     * 
     * @param ldn
     *            LDN of queried Managed Object.
     * @param attr
     *            Name of queried Attribute.
     * @return Attribute for matching name if it is found and is of the desired
     *         class.
     * @throws InvalidLdnException
     *             if ldn is not valid
     * @param attributeClass
     *            The desired subclass of ManagedObjectAttribute retrieved
     * @throws NoSuchAttributeException
     *             if attribute name was not found
     * @throws ClassCastException
     *             if the specified attribute exists but is not of the desired
     *             Class
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails or mo model is not loaded.
     * @throws OperationFailedException
     *             if operation fails.
     */
    <T extends ManagedObjectAttribute> T getAttribute(final String ldn, final String attr, Class<T> attributeClass);

    /**
     * Set multiple attributes (identified by Ldn) for a single Managed Object.
     * Validation against the MO model is implementation specific; typical method
     * is to
     * traverse attributes and check types (e.g. with modelElements).
     * For Netconf validation is also done by server.
     * 
     * @param ldn
     *            DN of Managed Object for which attributes are about to be set.
     * @param attributes
     *            list of attributes to set.
     * @throws InvalidLdnException
     *             if ldn is not valid or no MO exists for {@code ldn}.
     * @throws NoSuchAttributeException
     *             if the managedObject attribute is not in the current model
     * @throws NoSuchEnumMemberException
     *             if a new value of enumeration is invalid or is not
     *             string/integer when strictEnum is true(default value)
     * @throws NoSuchStructMemberException
     *             if a struct attribute includes a member which is not in model or is not string/integer when strictStruct is true(default value)
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails
     * @throws OperationFailedException
     *             if operation fails.
     */
    void setAttributes(final String ldn, List<ManagedObjectAttribute> attributes) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Returns a mapping of attributes (identified by names) for a single
     * Managed Object (specified by Ldn)
     * 
     * @param ldn
     *            DN of Managed Object.
     * @param attrNames
     *            names of attributes to get.
     * @return map of attribute names to the attributes that exist for this
     *         Managed Object.
     * @throws InvalidLdnException
     *             if ldn is not valid
     * @throws ManagedObjectModelLookupException if cannot retrieve MOM
     * @throws NoSuchManagedObjectException if MO with specified LDN is not found
     * @throws NoSuchAttributeException if required attributes are not present in model
     * @throws OperationFailedException if cannot retrieve attributes on node
     */
    Map<String, ManagedObjectAttribute> getAttributes(final String ldn, List<String> attrNames)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException,
            NoSuchAttributeException, OperationFailedException;

    /**
     * Sets single attribute (identified by name) for a single Managed Object (specified by Ldn)
     * Validation against the MO model is implementation specific; typical method
     * is to
     * traverse attributes and check types (e.g. with modelElements).
     * For Netconf validation is also done by server.
     * 
     * @param ldn
     *            DN of Managed Object for which attributes are about to be set.
     * @param attribute
     *            single attribute to set or overwrite
     * @throws InvalidLdnException
     *             if ldn is not valid or no MO exists for {@code ldn}.
     * @throws NoSuchAttributeException
     *             if the managedObject attribute is not in the current model
     * @throws NoSuchEnumMemberException
     *             if a new value of enumeration is invalid or is not
     *             string/integer when strictEnum is true(default value)
     * @throws NoSuchStructMemberException
     *             if a struct attribute includes a member which is not in model or is not string/integer when strictStruct is true(default value)
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails
     * @throws WrongAttributeValueException
     *             if new AttributeValue must be convered to other type to work
     *             properly on the node
     * @throws OperationFailedException
     *             if validation failed.
     */
    void setAttribute(final String ldn, final ManagedObjectAttribute attribute) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException,
            WrongAttributeValueException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException;

    /**
     * Sets attribute for a managed object. You have to provide the full path
     * down to the attribute
     * 
     * @param path
     *            a list with Strings including the ldn on element 0, attribute name on element 1 and so on, down to the attribute you want to modify
     * @param attribute
     *            single attribute to set or overwrite
     * @throws InvalidLdnException
     *             if ldn is not valid or no MO exists for {@code ldn}.
     * @throws NoSuchAttributeException
     *             if the managedObject attribute is not in the current model
     * @throws NoSuchEnumMemberException
     *             if a new value of enumeration is invalid or is not
     *             string/integer when strictEnum is true(default value).
     * @throws NoSuchStructMemberException
     *             if a struct attribute includes a member which is not in model or is not string/integer when strictStruct is true(default value)
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails
     * @throws OperationFailedException
     *             if validation failed.
     */
    void setAttribute(final List<String> path, final ManagedObjectAttribute attribute) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Retrieves a single ManagedObject for the specified LDN.
     * 
     * @param ldn
     *            LDN of queried Managed Object.
     * @return retrieved {@link ManagedObject}.
     * @throws InvalidLdnException
     *             if {@code ldn} is not a valid MO Ldn.
     * @throws ManagedObjectModelLookupException
     *             if current mom does not support {@code ldn} or cannot retrieve model
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws OperationFailedException
     *             if operation fails.
     */
    ManagedObject getManagedObject(final String ldn) throws InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Performs an action and does not supply parameter(s).
     * 
     * @param ldn
     *            LDN of Managed Object that has this action.
     * @param action
     *            name of performed action.
     * @return {@link ActionResult} object with valueObjects from result.
     * @throws NoSuchActionException
     *             if action was not found or it has input parameters(s).
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws NoSuchManagedObjectException
     *             if no such ManagedObject exists in this Managed Object
     *             Handler
     * @throws ManagedObjectModelLookupException
     *             if mo model lookup fails
     * @throws OperationFailedException
     *             if operation fails.
     */
    ActionResult performAction(final String ldn, final String action) throws NoSuchActionException, InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Performs an action.
     * 
     * @param ldn
     *            LDN of Managed Object that has this action.
     * @param action
     *            name of performed action.
     * @param parameters
     *            action parameters.
     * @return {@link ActionResult} object with valueObjects from result.
     * @throws NoSuchActionException
     *             if action was not found.
     * @throws InvalidLdnException
     *             if this ldn does not represent a valid mo ldn or the current mom does not support it
     * @throws OperationFailedException
     *             if operation fails.
     * @throws NoSuchAttributeException
     * @throws ManagedObjectModelLookupException
     * @throws WrongAttributeTypeException
     * @throws NoSuchStructMemberException
     * @throws NoSuchEnumMemberException
     * @throws NoSuchManagedObjectException
     */
    ActionResult performAction(final String ldn, final String action, final ManagedObjectStructAttribute parameters) //
            throws NoSuchActionException, InvalidLdnException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchManagedObjectException, NoSuchAttributeException, ManagedObjectModelLookupException,
            OperationFailedException, WrongAttributeTypeException;

    /**
     * Perform a query and return List of LDNs of managed objects with specified
     * attribute.
     * This method performs partial match of attribute, for example to attribute
     * /attribute/attribute2/attribute3
     * name specified will be "attribute". If given name of attribute is not in
     * model,
     * ManagedObjectModelLookupException will be thrown, if there is no
     * attribute with specified name in mo, an empty collection will be returned.
     * 
     * @param attr
     *            Name of queried Attribute.
     * @return List of LDNs of managed objects with specified attribute.
     * @throws ManagedObjectModelLookupException
     *             if {@code attr} is not present in model.
     * @throws OperationFailedException
     *             if operation fails.
     */
    List<String> findManagedObjectsWithAttribute(final String attr) throws ManagedObjectModelLookupException,
            OperationFailedException;

    /**
     * Retrieves list Ldns of Managed Objects for given model Type specified as
     * moType.
     * 
     * @param moType
     *            name of Managed Object Model Type. If moType is not empty and
     *            name is not found in model ManagedObjectModelLookupException
     *            will be thrown.
     * @return List of LDNs for given moType, or all Managed Object's LDNs if moType is empty
     * @throws ManagedObjectModelLookupException
     *             if moType is not found in current mom.
     * @throws OperationFailedException
     *             if operation fails.
     */
    List<String> findManagedObjects(final String moType) throws ManagedObjectModelLookupException,
            OperationFailedException;
    
    /**
     * Retrieves list Managed Objects for given Search Criteria, specified as
     * map with MO Attribute names as key and attribute data object as value
     * 
     * @param searches
     *            Map containing Attributes as keys and Lists of the attributes data objects as values.
     * @return List Of {@link ManagedObject}s for the given search criteria
     */
    List<ManagedObject> findManagedObjects(Map<String,List<ManagedObjectAttribute>> searches);

    /**
     * Find a list of LDNs matching a pattern like
     * {@code
     * HOME=SGSN-MME;ManagedElement=1;SystemFunctions=1;NodeSupport=3;LicenseServer=1;AuthorizationObject=1;
     * FeatureState=43
     * }
     * 
     * @param ldn
     *            an LDN pattern
     * @return a list of matching LDNs
     */
    List<String> findManagedObjectsByLdn(String ldn);

    /**
     * Lists all LDNs on a root node matching a pattern like only in the one
     * specified part
     * of the system
     * 
     * @param ldn
     *            an LDN pattern
     * @return a list of LDN matching the pattern
     */
    List<String> findManagedObjectsByLdn2(String ldn);
    
    /**
     * Returns all LDNs that matches a specific mo type
     * 
     * @param moType
     *            the type of mo
     * @return a list of LDNS of the specific mo type
     */
    List<String> findLdnsByMoTypes(String moType);

    /**
     * Finds all MOs of a specific type underneath parent LDN. If moType
     * contains previous namespace definition, it will be removed. This method
     * finds device live MO children. Base implementation serves default values
     * defined in XML MOM
     * 
     * @param ldn
     *            The Parent ldn that you want to find children for
     * @param moType
     *            of children
     * @return a list of LDNs of child MOs
     */
    List<String> findManagedObjectChildrenByMoType(String ldn, String moType);

    /**
     * Finds all MOs underneath parent LDN that are not of mo type MeContext and
     * ManagedElement. Base implementation serves default values defined in XML
     * MOM
     * 
     * @param ldn
     *            The Parent ldn that you want to find children for
     * @return a list of LDNs of child MOs
     */
    List<String> findManagedObjectChildren(String ldn);

    /**
     * 
     * Finds all MOs of with specific mo type underneath parent LDN
     * 
     * @param ldn
     *            The Parent ldn that you want to find children for
     * @param moType
     *            the type of the children
     * @return a list of LDNs of child MOs
     */

    List<String> findManagedObjectChildren(String ldn, String moType);

    /**
     * Find Managed Objects containing a specific Ldn from all Ldns of the Mom
     * 
     * @param ldn
     *            The specific ldn to be searched for
     * @return a list of {@link ManagedObjectAttributeSearchResult}s
     *         containing: Ldn in which search was performed,Name of the
     *         Attribute found,Value of the Attribute found.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String ldn);

    /**
     * Find Managed Objects containing a specific Ldn and attribute name from all Ldns of the Mom
     * 
     * @param ldn
     *            The specific ldn to be searched for
     * @param attrName
     *            The specific attribute Name to be searched for
     * @return a list of {@link ManagedObjectAttributeSearchResult}s
     *         containing: Ldn in which search was performed,Name of the
     *         Attribute found,Value of the Attribute found.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String attrName, String ldn);

    /**
     * Find Managed Objects containing a specific Ldn and attribute name from all Ldns of the Mom for a specific MoType
     * 
     * @param ldn
     *            The specific ldn to be searched for
     * @param attrName
     *            The specific attribute Name to be searched for
     * @param moType
     *            The specific mo type to be searched for
     * @return a list of {@link ManagedObjectAttributeSearchResult}s
     *         containing: Ldn in which search was performed,Name of the
     *         Attribute found,Value of the Attribute found.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String ldn, String attrName,
            String moType);

    /**
     * Find Managed Objects containing a specific Ldn and attribute as a part of a struct from all Ldns of the Mom
     * 
     * @param ldn
     *            The specific ldn to be searched for
     * @param attrName
     *            The specific attribute Name to be searched for
     * @return a list of {@link ManagedObjectAttributeSearchResult}s
     *         containing: Ldn in which search was performed,Name of the
     *         Attribute found,Value of the Attribute found.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(String ldn, String attrName);

    /**
     * Sets managed object model for this {@link ManagedObjectHandler}.
     * Deprecated after introduction of ManagedObjectModelHandler (adding/removing/updating moms happened through it)
     * @see ManagedObjectModelHandler#setManagedObjectModel(ManagedObjectModel)
     * @see ManagedObjectModelHandler#removeManagedObjectModel()
     * @param managedObjectModel
     *            the managedObjectModel to set
     */
    @Deprecated
    void setManagedObjectModel(ManagedObjectModel managedObjectModel);
    
    /**
     * Get the managedObjectModelHandler for this {@link ManagedObjectHandler}.
     * 
     * @return the ManagedObjectModelHandler used by this {@link ManagedObjectHandler}
     */
    ManagedObjectModelHandler getManagedObjectModelHandler();

    /**
     * Set operation timeout values for the ScriptEngine ManagedObjectHandler
     * 
     * @param timeout
     *            the time to wait (not necessarily in milliseconds)
     * @param unit
     *            the units which apply to the timeout
     */
    void setOperationTimeout(int timeout, TimeUnit unit);

    /**
     * Get operation timeout value for the ScriptEngine ManagedObjectHandler
     * 
     * @return timeout value
     */
    int getOperationTimeout();

    /**
     * Get operation timeout unit value for the ScriptEngine ManagedObjectHandler
     * 
     * @return a TimeUnit object representing the timeout unit
     */
    TimeUnit getOperationTimeoutUnit();

    /**
     * Adds an interface which will be notified of updates to the POJO model
     * 
     * @param listener
     *            the listener which will be notified
     * @param type
     *            the type of subscription
     * @param pathPattern
     *            a regex pattern representing the location of updates this listener wants to know about
     */
    void addChangeListener(ManagedObjectChangeListener listener, ManagedObjectChangeSubscriptionType type,
            Pattern pathPattern);

    /**
     * Adds an interface which will be notified of updates to the POJO model
     * 
     * @param listener
     *            the listener which will be notified
     * @param subscription
     *            a subscription object specifying the attributes of the subscription
     */
    void addChangeListener(ManagedObjectChangeListener listener, ManagedObjectChangeSubscription subscription);

    /**
     * Removes a listener
     * 
     * @param listener
     *            the listener which will be removed
     */
    void removeChangeListener(ManagedObjectChangeListener listener);

    /**
     * Returns the Root Managed Object, or null if no Root object is defined.
     * 
     * @return {@link ManagedObject} or null
     */
    ManagedObject getRootManagedObject();

    /**
     * Returns list of MO in specified ldn with specified scope level as list of Ldns.
     * 
     * @param ldn
     *            LDN of queried Managed Object.
     * @param scopeLevel
     *            specifies from which scope result should be retrieved
     * @return List of LDNs of sub managed objects for given ldn with specified
     *         scope level
     */
    List<String> findManagedObjectChildren(String ldn, ScopeLevel scopeLevel);

    /**
     * Returns list of MO in specified ldn with specified scope level as list of Ldns that match the moType param.
     * 
     * @param ldn
     *            LDN of queried Managed Object.
     * @param scopeLevel
     *            specifies from which scope result should be retrieved
     * @param moType
     *              name of Managed Object Model Type. If moType is not empty and
     *                name is not found in model ManagedObjectModelLookupException will be thrown.
     * @return List of LDNs of sub managed objects for given ldn with specified
     *         scope level and MO type, or all Managed Object's LDNs if moType is
     *         empty
     */
    List<String> findManagedObjectChildren(String ldn, ScopeLevel scopeLevel, String moType);
    
    /**
     * Returns MoLdnBuilder for specified ldn and name of ManagedObject. 
     * If the Mom model does not support the specified ldn, or it does not match the moType specified 
     * an exception should be thrown (see implementation).
     * 
     * @param ldn
     *            String representing the parent LDN (it will be validated against the model)
     * @param moType
     *              name of Managed Object Model Type. The string representing the object we want to create in the LDN
     *                (it will be validated against the model corresponding to the provided parent LDN)
     * @return MoLdnBuilder for the given ldn 
     */
    MoLdnBuilder getLdnBuilder(String ldn, String moType);
    
    /**
     * Returns a MoLdnBuilder without parent or type information.
     * 
     * @return MoLdnBuilder without parent or type information 
     */
    MoLdnBuilder getLdnBuilder();
    
    /**
     * Checks if the ManagedObjectHandler is connected or not.
     * 
     * @return {@code true} if connected. Otherwise, {@code false}.
     */
    boolean isConnected();

    /**
     * Ask model to fix given attribute
     * 
     * @param managedObject
     *            the managed object to fix
     * @return {@link ManagedObject}
     */
    @Deprecated
    @Beta
    ManagedObject getManagedObject(ManagedObject managedObject);
}
