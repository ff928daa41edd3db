package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.exception.WrongAttributeValueException;
import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;
import com.ericsson.commonlibrary.managedobjects.utils.MoTypeUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Main interface of Managed Object Handler.
 */
public interface ManagedObjectHandler extends ManagedObjectHandler2 {
    /**
     * Constant representing the MO path to the Managed Objects.
     */
    String MO_PATH_ANY = "";

    /**
     * Constant representing any value of LDN.
     */
    String LDN_REGEX_ANY = ".*";

    /**
     * Not implemented by default; always throws {@link UnsupportedOperationException}. It is recommended to use one
     * of less generic methods.
     * <ul>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectLdnsUnderPath(String)} to get all MO's of a specific type
     * under parent when paths in attributes array is known.</li>
     * <li>Use one of {@link ManagedObjectHandler#findManagedObjects(String, String)} methods to get all MO's of a
     * specific type under parent when MO to parent relation depends on the structure of the model.</li>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsByLdn} to search by LDN of managed object when regular
     * expression of LDN is known.
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsWithAttributeValue(String, String, String)} when one
     * attribute is known and other involved attribute's names depends on the parent MO type.</li>
     * </ul>
     */
    default List<ManagedObject> findManagedObjectsWithAttribute2(final List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {
        // This default exists so implementations compile without providing the method; callers
        // should use the alternatives listed above.
        throw new UnsupportedOperationException("Method not implemented yet");
    }

    /**
     * Get the whole managed object tree.
     * 
     * @return list of managed objects
     */
    List<ManagedObject> getManagedObjectTree();

    /**
     * Get managed object tree with the given root Managed Object identified by it's LDN.
     * 
     * @param rootLdn
     *            LDN of the root managed object.
     * @return list of managed objects.
     */
    List<ManagedObject> getManagedObjectTree(String rootLdn);

    /**
     * Same as {@link ManagedObjectHandler#getManagedObjectTree()}.
     */
    default List<ManagedObject> getFullManagedObjectTree() {
        return getManagedObjectTree();
    }

    /**
     * Same as {@link ManagedObjectHandler#getManagedObjectTree(String)}.
     */
    default List<ManagedObject> getFullManagedObjectTree(final String rootLdn) {
        return getManagedObjectTree(rootLdn);
    }

    /**
     * Connect to the data source (file system or node).
     * 
     * @throws ConnectionException
     *             in case of connection failure.
     */
    void connect() throws ConnectionException;

    /**
     *
     * Set operation mode of ManagedObjectHandler.
     * 
     *
     * In {@link OperationMode#AUTOMATIC} mode all managed object changes are automatically committed. In
     * {@link OperationMode#MANUAL} and {@link OperationMode#DELAYED} modes, the objects changes must be committed by
     * user.
     * 
     * In {@link OperationMode#DELAYED} mode, changes are automatically committed after timeout, if no additional change
     * is made.
     *
     *
     * @param mode
     *            {@link OperationMode}
     */
    void setOperationMode(OperationMode mode);

    /**
     * Returns current {@link OperationMode}. For details see {@link #setOperationMode(OperationMode)}.
     *
     * @return current {@link OperationMode}.
     */
    OperationMode getOperationMode();

    /**
     * Commit all modified, created or deleted objects.
     */
    void commit() throws OperationFailedException;

    /**
     * Abort all modified, created or deleted objects.
     */
    void abort() throws OperationFailedException;

    /**
     * Register ManagedObject listener to ManagedObjectHandler instance. Registered listener will be informed each time
     * a state of connection to node changes.
     *
     */
    void addConnectionListener(ManagedObjectConnectionListener connectionListener);

    /**
     * Removes ManagedObject {@link ManagedObjectConnectionListener}.
     * 
     * @param connectionListener
     *            the listener to remove.
     */
    void removeConnectionListener(ManagedObjectConnectionListener connectionListener);

    /**
     * Check whether a specified managed object exists in managed objects tree.
     *
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     * @return true/false based on the existence of managed object
     * @throws InvalidLdnException
     *             in case provided LDN is not valid.
     */
    boolean managedObjectExists(String managedObjectLdn) throws InvalidLdnException, OperationFailedException;

    /**
     * Create managed object with given {@code ldn}. Depending on operation mode, changes may need an additional
     * {@link #commit()} call to be persisted.
     *
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             when managed object was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void createManagedObject(String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException,
            ManagedObjectModelLookupException;

    /**
     * Creates a new managed object with its list of attributes optionally in it
     *
     * @param managedObject
     *            the newly created Managed Object {@link ManagedObject}
     * 
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchEnumMemberException
     *             in case attribute does not contain enum value according to model
     * @throws NoSuchStructMemberException
     *             if struct type attribute contains member than does not exist in model
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void createManagedObject(ManagedObject managedObject)
            throws InvalidLdnException, NoSuchEnumMemberException, NoSuchStructMemberException, NoSuchManagedObjectException, NoSuchAttributeException,
            OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Method deletes the managed object identified by it's LDN. Depending on operation mode method call may require
     * additional commit() call, to persist changes. See also {@link #deleteManagedObject2(String)}.
     * 
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchManagedObjectException
     *             in case a managedObject was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void deleteManagedObject(String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException,
            ManagedObjectModelLookupException;

    /**
     * The method deletes the {@link ManagedObject} by the corresponding LDN contained in <code>managedObject</code>.
     * <p>
     * Depending on operation mode the method call requires the additional commit() call, to persist changes.
     * 
     * @param managedObject
     *            the {@link ManagedObject} to delete.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchManagedObjectException
     *             in case a managedObject was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void deleteManagedObject(ManagedObject managedObject)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Method deletes the managed object identified by it's LDN recursively. Depending on operation mode method call
     * may require additional commit() call, to persist changes. See also
     * {@link #deleteManagedObjectRecursively2(String)}.
     * <p>
     * <b>In case it is not necessary to have the recursive deletion, please use
     * {@link #deleteManagedObject(String)} instead.</b>
     * 
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchManagedObjectException
     *             in case a managedObject was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void deleteManagedObjectRecursively(String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException,
            ManagedObjectModelLookupException;

    /**
     * The method deletes recursively the {@link ManagedObject} by the corresponding LDN contained in
     * <code>managedObject</code>.
     * <p>
     * Depending on operation mode the method call requires the additional commit() call, to persist changes
     * 
     * @param managedObject
     *            the {@link ManagedObject} to delete.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchManagedObjectException
     *             in case a managedObject was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void deleteManagedObjectRecursively(ManagedObject managedObject)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Get attributes of given managed object and return them mapped by name. In case empty list of names was passed to
     * the method, all attributes are included in output.
     * 
     * @param managedObjectLdn
     *            LDN of invoked managed object
     * @param names
     *            list of all the wanted attributes names.
     * @return map where key is attribute name and value {@link ManagedObjectAttribute}
     * @throws InvalidLdnException
     *             in case of invalid LDN
     * @throws ManagedObjectModelLookupException
     *             in case of model lookup problem
     * @throws NoSuchManagedObjectException
     *             in case of missing managed object
     * @throws NoSuchAttributeException
     *             in case of missing attribute
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    Map<String, ManagedObjectAttribute> getAttributes(String managedObjectLdn, List<String> names)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            OperationFailedException;

    /**
     * Set attribute, identified by it's path to given value. Id est: value is assigned to leaf position, indicated by
     * path. Value within the path are reserved to indicate struct member name or sequence index. List of path elements
     * is then expected to follow structure like: [Attribute-Type(Array-index)Struct-member-name...]. <b>For example:
     * </b> List: [attrT1, (2)(attrS1), attrT3] refers to value in struct member named attrT3, which is 2nd element of
     * sequence, assign to struct named attrS1, assigned to Typed attribute attrT1
     *
     * @param idList
     *            list of items describing leaf path
     * @param value
     *            to be set in the leaf
     * @throws ManagedObjectModelLookupException
     *             if error occurs during model lookup
     * @throws NoSuchManagedObjectException
     *             if managed object is not found
     * @throws NoSuchAttributeException
     *             if attribute is not found
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchStructMemberException
     *             in case a struct member was not found
     * @throws NoSuchEnumMemberException
     *             in case an enum member was not found
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void setAttribute(List<String> idList, ManagedObjectAttribute value) throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException,
            NoSuchEnumMemberException, NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Sets attributes to the given managed object.
     *
     * @param managedObjectLdn
     *            the LDN of managed object to be updated with the new attributes
     * @param attributes
     *            attributes set to the given MO.
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchAttributeException
     *             in case an attribute was not found
     * @throws NoSuchStructMemberException
     *             in case a struct member was not found
     * @throws NoSuchEnumMemberException
     *             in case an enum member was not found
     * @throws NoSuchManagedObjectException
     *             in case of invalid managed object
     * @throws ManagedObjectModelLookupException
     *             in case of model lookup problem
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Sets the attribute of given Managed Object. See also {@link #setAttribute2(String, ManagedObjectAttribute)}.
     *
     * @param managedObjectLdn
     *            the LDN of managed object to be updated with the new attributes
     * @param attribute
     *            the Managed Object Attribute
     * @throws InvalidLdnException
     *             in case provided LDN is not valid
     * @throws NoSuchAttributeException
     *             in case an attribute was not found
     * @throws NoSuchStructMemberException
     *             in case a struct member was not found
     * @throws NoSuchEnumMemberException
     *             in case an enum member was not found
     * @throws WrongAttributeValueException
     *             in case set {@link ManagedObjectAttribute} contains a wrong value
     * @throws NoSuchManagedObjectException
     *             in case a managed object was not found
     * @throws ManagedObjectModelLookupException
     *             in case of model lookup problem
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    void setAttribute(String managedObjectLdn, ManagedObjectAttribute attribute)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, WrongAttributeValueException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Finds the LDNs of managed objects having the given attribute. It is recommended to use one of less generic
     * methods.
     * <ul>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectLdnsUnderPath(String)} to get all MO's of a specific type
     * under parent when paths in attributes array is known.</li>
     * <li>Use one of {@link ManagedObjectHandler#findManagedObjects(String, String)} methods to get all MO's of a
     * specific type under parent when MO to parent relation depends on the structure of the model.</li>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsByLdn} to search by LDN of managed object when regular
     * expression of LDN is known.
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsWithAttributeValue(String, String, String)} when one
     * attribute is known and other involved attribute's names depends on the parent MO type.</li>
     * </ul>
     */
    List<String> findManagedObjectsWithAttribute(String attributeName) throws ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Finds the LDNs of managed objects matching the given regular expression. It is recommended to use one of less
     * generic methods.
     * <ul>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectLdnsUnderPath(String)} to get all MO's of a specific type
     * under parent when paths in attributes array is known.</li>
     * <li>Use one of {@link ManagedObjectHandler#findManagedObjects(String, String)} methods to get all MO's of a
     * specific type under parent when MO to parent relation depends on the structure of the model.</li>
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsByLdn} to search by LDN of managed object when regular
     * expression of LDN is known.
     * <li>Use {@link ManagedObjectHandler#findManagedObjectsWithAttributeValue(String, String, String)} when one
     * attribute is known and other involved attribute's names depends on the parent MO type.</li>
     * </ul>
     */
    List<String> findManagedObjects(String managedObjectRegex) throws ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Search for modelled ManagedObjects by examining hierarchy and managed object and it's attributes. The matching
     * results are determined by satisfying all the filtering criteria set to attributeFilter.
     *
     *
     * @param attributeFilter
     *            - lists of expected attributes. Key property is LDN. Values of the Map are the expected attributes.
     *            They help in filtering the search results.
     * @return List of all modeled {@link ManagedObject}s which fulfills the given search filter.
     */

    List<ManagedObject> findManagedObjects(Map<String, List<ManagedObjectAttribute>> attributeFilter);

    /**
     * Method helps in searching for an LDN that matches the provided search criteria in LDN. See also
     * {@link #findManagedObjectsByLdn2(String)}.
     * 
     * @param ldnRegex
     *            LDN reqular expression.
     * @return List of string containing LDN matching
     */
    List<String> findManagedObjectsByLdn(String ldnRegex);

    /**
     * Method helps in searching for an LDN that matches the provided search criteria in LDN.
     * 
     * @param ldnRegex
     *            LDN reqular expression.
     * @return List of string containing LDN matching
     */
    List<String> findManagedObjectsByLdn2(String ldnRegex);

    /**
     * Finds all matching LDNs corresponding to the input MOType(s). E.g. for MOTypes
     * "ESApp,ESIp,Tcp,SctpEndpoint", result will contain LDN matching these MO types.
     *
     * @param allMOs
     *            List of moTypes.
     * @return Matched MOs corresponding to input MOType(s)
     */
    List<String> findLdnsByMoTypes(String allMOs);

    /**
     * Find all children LDNs of given parent's LDN.
     *
     * @param parentLdn
     *            LDN of parent's managed object.
     * @return List of child managed object LDNs.
     */
    List<String> findManagedObjectChildren(String parentLdn);

    /**
     * Find all children LDNs of given parent's LDN for given MO type.
     * 
     * @param parentLdn
     *            LDN of parent's managed object.
     * @param moType
     *            MO type of children.
     * @return List of child managed object LDNs.
     */
    List<String> findManagedObjectChildren(String parentLdn, String moType);

    /**
     * Finds outgoing MOs at the supplied ManagedObject level and attribute names and its values.
     *
     * @param managedObjectAttributeName
     *            the attributeList
     * @return a list of MOs.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String managedObjectAttributeName);

    /**
     * Finds outgoing MOs at the supplied ManagedObject level and attribute names and its values.
     *
     * @param objectName
     *            the object name (e.g., filter string value).
     * @param attributeName
     *            "moType.attributeList"
     * @return a list of Managed Objects with attribute names and its values under the specified object name.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String objectName, String attributeName);

    /**
     * Finds outgoing MOs at the supplied ManagedObject level and attribute names and its values.
     *
     * @param moType
     *            the MO type.
     * @param attributeName
     *            "moType.attributeList" The moType is the parent, and the attributeList is its attribute (for tree
     *            traversal)
     * @param attributeValue
     *            the attribute value (for processing the children)
     * @return a list of Managed Objects with attribute names and its values under the specified MoType
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String moType, String attributeName, String attributeValue);

    /**
     * Finds outgoing MOs at the supplied ManagedObject level and attribute names and its values.
     *
     * @param moType
     *            the MO type.
     * @param attributeName
     *            [.attribute*Type]...[.attributeList]
     * @return Returns a list of Managed Objects with attribute names and its values under the specified MoType.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(String moType, String attributeName);

    /**
     * Get access to Managed Object Model Handler
     *
     * @return access point to {@link ManagedObjectModelHandler} interface
     */
    ManagedObjectModelHandler getManagedObjectModelHandler();

    /**
     * Sets timeout for underlying operation.
     *
     * @param timeout
     *            the timeout value
     * @param timeoutUnit
     *            the unit of the timeout value
     */
    void setOperationTimeout(int timeout, TimeUnit timeoutUnit);

    /**
     * Returns configured operation timeout
     * 
     * @return the configured operation timeout
     */
    int getOperationTimeout();

    /**
     * Returns configured operation timeout unit
     * 
     * @return the configured operation timeout unit
     */
    TimeUnit getOperationTimeoutUnit();

    /**
     * Adds {@link ManagedObjectChangeListener} to set of subscribers.
     * 
     * @param managedObjectChangeListener
     *            the Listener instance
     * @param onObjectNotify
     *            the type of changes to subscribe to
     * @param filter
     *            name filter to notify on changes matching the regular expression.
     */
    void addChangeListener(ManagedObjectChangeListener managedObjectChangeListener, ManagedObjectChangeSubscriptionType onObjectNotify,
            Pattern filter);

    /**
     * Adds {@link ManagedObjectChangeListener} to set of subscribers.
     *
     * @param managedObjectChangeListener
     *            the ManagedObjectChangeListener
     * @param mgrSubscription
     *            the subscription describing which changes to be notified about
     */
    void addChangeListener(ManagedObjectChangeListener managedObjectChangeListener, ManagedObjectChangeSubscription mgrSubscription);

    /**
     * Removes {@link ManagedObjectChangeListener} from subscribers.
     *
     * @param managedObjectChangeListener
     *            the ManagedObjectChangeListener
     */
    void removeChangeListener(ManagedObjectChangeListener managedObjectChangeListener);

    /**
     * Find all children LDNs of given parent's LDN up to the given level.
     *
     * @param parentLdn
     *            the MO parent object
     * @param scopeLevel
     *            the depth of the MO children levels.
     * @return the results containing all the MO children.
     */
    List<String> findManagedObjectChildren(String parentLdn, ScopeLevel scopeLevel);

    /**
     * Find all children LDNs of given parent's LDN for given MO type up to the given level
     *
     * @param parentLdn
     *            the MO parent object
     * @param scopeLevel
     *            the scope of the MO children levels.
     * @param moType
     *            moType of children.
     * @return a list with child managed object LDNs.
     */
    List<String> findManagedObjectChildren(String parentLdn, ScopeLevel scopeLevel, String moType);

    /**
     * Get access to ManagedObjectHandler LdnBuilder, which allows to create LDN string by parsing as less information
     * as possible. <i>For e.g. imagine we have Entity MO, which has unique Key "name".</i><br>
     * In order to create LDN using provided in {@link #createManagedObject(ManagedObject)} {@link ManagedObject}
     * instances, one needs to know that "name" is unique name in certain LDN context. But we don't want to parse all of
     * them, so we can use LDN builder which we will provide with MoType and exact moType (LDN up to moType) and it will
     * create final LDN. <i>eg. we know that LDN for MoType </i>Entity<i> needs to have MSC=1. So prefix string is
     * "MSC=1". Now we keep adding MO's fetched from model. Final LDN can be build, when provided LDN string ends with
     * desired MO type. In example, <i>Entity</i></li>
     * 
     * @param moType
     *            {@link String}
     * @param prefixLdn
     *            {@link String}
     * @return access to LdnBuilder interface
     */
    MoLdnBuilder getLdnBuilder(String moType, String prefixLdn);

    /**
     * Get access to ManagedObjectHandler LdnBuilder, which allows to create LDN string by parsing as less information
     * as possible.
     *
     * @return access to MoLdnBuilder interface
     */
    MoLdnBuilder getLdnBuilder();

    /**
     * Same as {@link #managedObjectExists(String)}.
     */
    default boolean isManagedObjectExisted(final String managedObjectLdn) {
        return managedObjectExists(managedObjectLdn);
    }

    /**
     * It finds all managed objects existed on the specified MO path and ldn regular expression. The ldn regular
     * expression is matched case insensitively.
     * 
     * <p>
     * An example that found all Cell MOs:
     * 
     * <pre>
     * {@code
     * List<ManagedObjects> = findManagedObjects("EUtraNetwork.ENodeBFunction.EUtranCellTDD", ".*");
     * }
     * </pre>
     * 
     * An example that found all EUtranCellTDD MOs in a specified enodeb. The enodeb local id mo is used in this case.
     * 
     * <pre>
     * {@code
     * List<ManagedObjects> = findManagedObjects("EUtraNetwork.ENodeBFunction.EUtranCellTDD", "EnodebFunction=[\\d]+,.*")
     * }
     * </pre>
     * 
     * @param moPath
     *            a moPath is a hierarchy of MO types, e.g: "GNbCUCPFunction.NRCellCU" that indicates which NRCellCU MOs
     *            are children of GNbCUCPFunction. If the moPath is empty the iteration is done trough all the MOs in the
     *            model.
     * @param ldnRegex
     *            a ldn regular expression except that it should not take into account the <i>"moPath"</i> regex prefix.
     * 
     * @return A unmodifiable {@link List} of {@link ManagedObject}s. If the list is empty, it indicates that none of
     *         the MO path + ldnRegex can be found.
     */
    default List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {
        // The moPath regex selects candidate LDNs first, and ldnRegex then filters them. An empty
        // moPath (MO_PATH_ANY) searches all MOs.
        final String moPathLdnRegex = MoPathUtils.createMoPathLdnRegex(moPath);
        // asPredicate uses find(), not a full match, so ldnRegex matches any substring of the LDN
        // unless it is anchored.
        final Predicate<String> additionalLdnRegexPredicate = Pattern.compile(ldnRegex, Pattern.CASE_INSENSITIVE).asPredicate();

        // toList() returns an unmodifiable list, as the javadoc states. Each match costs one
        // getManagedObject call.
        return findManagedObjectsByLdn(moPathLdnRegex).stream()
            .filter(additionalLdnRegexPredicate)
            .map(ldn -> getManagedObject(ldn))
            .toList();
    }

    /**
     * This method works similarly to {@link #findManagedObjects} except that the search result contains only the MO
     * LDNs. MO instances are not created in this method.
     * 
     * @param moPath
     *            a moPath is a hierarchy of MO types, e.g: "ENodeBFunction.EUtranCellFDD" that indicates which
     *            EUtranCellFDD MOs are children of ENodeBFunction. If the moPath is empty the iteration is done trough
     *            all the LDNs in the model.
     * @param ldnRegex
     *            a LDN regular expression except that it should not take into account the <i>"moPath"</i> regex prefix.
     *            If empty, the LDNs ending with the last type of the moPath are matched.
     * 
     * @return A unmodifiable {@link List} of {@link String}s. If the list is empty, it indicates that none of the MO
     *         path + ldnRegex can be found.
     */
    default List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {
        final String moPathLdnRegex = MoPathUtils.createMoPathLdnRegex(moPath);
        // An empty or null ldnRegex is replaced by a regex that requires the LDN to end with the
        // last type of moPath; LDN_REGEX_ANY is not empty, so it stays as given.
        final String modifiedLdnRegex = StringUtils.isEmpty(ldnRegex) ? MoPathUtils.createMoPathLdnRegexWithEndingType(moPath) : ldnRegex;
        // As in findManagedObjects, matching is case-insensitive and substring-based.
        final Predicate<String> additionalLdnRegexPredicate = Pattern.compile(modifiedLdnRegex, Pattern.CASE_INSENSITIVE).asPredicate();

        return findManagedObjectsByLdn(moPathLdnRegex).stream()
                .filter(additionalLdnRegexPredicate)
                .toList();
    }

    /**
     * Finds the LDNs of all the {@link ManagedObject}s that are instances of the passed 'moType'.
     * <p>
     * For instance the 'moType' input could:
     * <ul>
     * <li><b>EUtranCellFDD </b>finds all EUtranCellFDD MOs.
     * <li><b>ePNodeBServerG1 </b>finds all ePNodeBServerG1 MOs.
     * </ul>
     *
     * @param moType
     *            the {@link ManagedObject} type
     * 
     * @return A unmodifiable {@link List} of LDNs. If the list is empty, it indicates that none of the @moType can be
     *         found in the model.
     */
    default List<String> findManagedObjectLdnsByMoType(final String moType) {
        // With MO_PATH_ANY every LDN is a candidate, and the type-ending regex then selects the
        // instances of moType.
        return findManagedObjectLdns(MO_PATH_ANY, MoTypeUtils.createMoTypeLdnRegexWithEndingType(moType));
    }

    /**
     * Finds the LDNs of all {@link ManagedObject}s under a MO type with the LDN hierarchy as 'moPath'.
     * <p>
     * For instance the 'moPath':
     * <ul>
     * <li><b>Equipment.Shelf.Slot </b>finds all the Slot MO under ManagedElement=1,Equipment=1,Shelf=1.<br>
     * E.g: findManagedObjectLdnsUnderPath("Equipment.Shelf.Slot")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1,Slot=1", "ManagedElement=1,Equipment=1,Shelf=1,Slot=2"
     * <li><b>Shelf </b>finds all the Shelf MO in the database.<br>
     * E.g: findManagedObjectLdnsUnderPath("Shelf")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1", "ManagedElement=1,Equipment=1,Shelf=2 and so on...
     * </ul>
     *
     * @param moPath
     *            the moPath is a hierarchy of MO types, e.g: "Slot" will return all Slots MO from the model.
     * 
     * @return A unmodifiable {@link List} of LDNs. If the list is empty, it indicates that none of the @moPath can be
     *         found in the model.
     */
    default List<String> findManagedObjectLdnsUnderPath(final String moPath) {
        // LDN_REGEX_ANY ".*" matches every candidate, so only the moPath restricts the result.
        return findManagedObjectLdns(moPath, LDN_REGEX_ANY);
    }

    /**
     * Finds the LDNs of all {@link ManagedObject} under a MO type with the LDN hierarchy as 'moPath'.
     * <p>
     * For instance the 'moPath':
     * <ul>
     * <li><b>Equipment.Shelf.Slot </b>finds all the Slot MO under ManagedElement=1,Equipment=1,Shelf=1.<br>
     * E.g: findManagedObjectLdnsUnderPath("Equipment", "Shelf", "Slot")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1,Slot=1", "ManagedElement=1,Equipment=1,Shelf=1,Slot=2"
     * <li><b>Shelf </b>finds all the Shelf MO in the database.<br>
     * E.g: findManagedObjectLdnsUnderPath("Shelf")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1", "ManagedElement=1,Equipment=1,Shelf=2 and so on...
     * </ul>
     *
     * @param types
     *            the path is a hierarchy of MO types, e.g: "Slot" will return all Slots MO from the model.
     * 
     * @return A unmodifiable {@link List} of LDNs. If the list is empty, it indicates that none of the moPath can be
     *         found.
     */
    default List<String> findManagedObjectLdnsUnderPath(final String... types) {
        // The types are joined into one moPath string first, e.g. "Equipment", "Shelf", "Slot"
        // become the path used by the single-string form.
        return findManagedObjectLdns(MoPathUtils.convertToMoPath(types), LDN_REGEX_ANY);
    }

    /**
     * Finds all {@link ManagedObject} under a MO type with the LDN hierarchy as 'moPath'.
     * <p>
     * For instance the 'moPath':
     * <ul>
     * <li><b>Equipment.Shelf.Slot </b>finds all the Slot MO under ManagedElement=1,Equipment=1,Shelf=1.<br>
     * E.g: findManagedObjectsUnderPath("Equipment.Shelf.Slot")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1,Slot=1", "ManagedElement=1,Equipment=1,Shelf=1,Slot=2"
     * <li><b>Shelf </b>finds all the Shelf MO in the database.<br>
     * E.g: findManagedObjectsUnderPath("Shelf")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1", "ManagedElement=1,Equipment=1,Shelf=2 and so on...
     * </ul>
     *
     * @param moPath
     *            the moPath is a hierarchy of MO types, e.g: "Slot" will return all Slots MO from the model.
     * 
     * @return A unmodifiable {@link List} of {@link ManagedObject}s. If the list is empty, it indicates that none of
     *         the moPath can be found.
     */
    default List<ManagedObject> findManagedObjectsUnderPath(final String moPath) {
        return findManagedObjects(moPath, LDN_REGEX_ANY);
    }

    /**
     * Finds all {@link ManagedObject} under a MO type with the LDN hierarchy as 'moPath'.
     * <p>
     * For instance the 'moPath':
     * <ul>
     * <li><b>Equipment.Shelf.Slot </b>finds all the Slot MO under ManagedElement=1,Equipment=1,Shelf=1.<br>
     * E.g: findManagedObjectsUnderPath("Equipment", "Shelf", "Slot")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1,Slot=1", "ManagedElement=1,Equipment=1,Shelf=1,Slot=2"
     * <li><b>Shelf </b>finds all the Shelf MO in the database.<br>
     * E.g: findManagedObjectsUnderPath("Shelf")
     * <br>
     * return</b> LDN("ManagedElement=1,Equipment=1,Shelf=1", "ManagedElement=1,Equipment=1,Shelf=2 and so on...
     * </ul>
     *
     * @param types
     *            the path is a hierarchy of MO types, e.g: "Slot" will return all Slots MO from the model.
     * 
     * @return A unmodifiable {@link List} of {@link ManagedObject}s. If the list is empty, it indicates that none of
     *         the moPath can be found.
     */
    default List<ManagedObject> findManagedObjectsUnderPath(final String... types) {
        // Same conversion as findManagedObjectLdnsUnderPath(String...), but full MO instances are
        // built.
        return findManagedObjects(MoPathUtils.convertToMoPath(types), LDN_REGEX_ANY);
    }

    /**
     * Finds all {@link ManagedObject}s with the containing all the attribute names defined in 'attributeNames'.
     *
     * <p>
     * For instance using <b>attributeName = "FingerprintHandlingId"</b> returns all the MO that can implement this
     * attribute name, e.g. <b>FingerprintHandling</b>. Using <b>attributeName = "FingerprintHandlingId",
     * "FingerprintHandlingAlgorithm"</b> returns the MO that implements both attribute names, e.g. FingerprintHandling.
     * 
     * @param attributeNames
     *            a list of attribute names.
     * @return A unmodifiable {@link List} of {@link ManagedObject}s. If the list is empty, it indicates that none of
     *         the attribute names are implemented in the model.
     */
    default List<ManagedObject> findManagedObjectsWithAttribute(final List<String> attributeNames) {
        // Builds every MO in the model before filtering, so the cost grows with the whole tree.
        return findManagedObjects(MO_PATH_ANY, LDN_REGEX_ANY).stream()
                .filter(mo -> moContainsAttributes(mo, attributeNames))
                .toList();
    }

    private static boolean moContainsAttributes(final ManagedObject mo, final List<String> attributeNames) {
        // An empty attributeNames list matches every MO, since containsAll of an empty list is
        // true. Duplicate names have no effect.
        return mo.getAttributes().stream()
                .map(ManagedObjectAttribute::getName)
                .collect(Collectors.toSet())
                .containsAll(attributeNames);
    }

    /**
     * Creates single managed object in the database and calls {@link #commit()} at the end. The operation mode is
     * temporarily set to {@link OperationMode#MANUAL} and restored afterwards.
     *
     * <p>
     * For instance creating one {@link ManagedObject} for a specific LDN, e.g:
     * <ul>
     * <li>LDN : ManagedElement=1,ENodeBFunction=1,NRCellCU=5
     * 
     * <pre>
     *    ManagedObject mo = ManagedObject.builder()
     *            .setType("NRCellCU")
     *            .setLocalDistinguishedName("ManagedElement=1,ENodeBFunction=1,NRCellCU=5")
     *            .addAttribute("Id", ManagedObjectValueIntegerAttribute.of(5))
     *            .build();
     *
     *   managedObjectHandler.createManagedObject2(mo);
     * </pre>
     * 
     * </ul>
     * <p>
     * 
     * @param managedObject
     *            the managed object to create
     */
    default void createManagedObject2(final ManagedObject managedObject) {
        createManagedObject2(List.of(managedObject));
    }

    /**
     * Creates a batch of managed objects in the database and calls {@link #commit()} at the end. The operation mode is
     * temporarily set to {@link OperationMode#MANUAL} and restored afterwards.
     *
     * <p>
     * For instance creating a list of {@link ManagedObject} for a specific LDN, e.g:
     * <ul>
     * <li>LDN : ManagedElement=1,ENodeBFunction=1,NRCellCU=5 & ManagedElement=1,ENodeBFunction=1,NRCellCU=9
     * 
     * <pre>
     *    ManagedObject mo1 = ManagedObject.builder()
     *            .setType("NRCellCU")
     *            .setLocalDistinguishedName("ManagedElement=1,ENodeBFunction=1,NRCellCU=5")
     *            .addAttribute("Id", ManagedObjectValueIntegerAttribute.of(5))
     *            .build();
     *
     *   ManagedObject mo2 = ManagedObject.builder()
     *       .setType("NRCellCU")
     *       .setLocalDistinguishedName("ManagedElement=1,ENodeBFunction=1,NRCellCU=9")
     *       .addAttribute("Id", ManagedObjectValueIntegerAttribute.of(9))
     *       .build();
     *
     *   List<ManagedObjects> = List.of(mo1, mo2)
     *   managedObjectHandler.createManagedObject2(managedObjects);
     * </pre>
     * 
     * </ul>
     * <p>
     * 
     * @param managedObjects
     *            the managed objects to create
     */
    default void createManagedObject2(final List<ManagedObject> managedObjects) {
        // The caller's mode is saved so the finally block can restore it even if a create or
        // commit throws.
        final OperationMode oldMode = getOperationMode();
        try {
            // MANUAL mode stops intermediate auto-commits, so the whole batch is committed once at
            // the end.
            setOperationMode(OperationMode.MANUAL);

            for (final ManagedObject mo : managedObjects) {
                createManagedObject(mo);
            }

            // If any createManagedObject throws, commit is skipped and already created objects are
            // aborted before the exception is rethrown.
            commit();
        } catch (final RuntimeException e) {
            try {
                abort();
            } catch (final RuntimeException abortFailure) {
                e.addSuppressed(abortFailure);
            }
            throw e;
        } finally {
            // The mode is restored whether the batch succeeded or threw.
            setOperationMode(oldMode);
        }
    }

    /**
     * Method deletes the managed object identified by it's LDN. Once the deletion is done the method does the
     * {@link #commit} interface.
     * 
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     */
    default void deleteManagedObject2(final String managedObjectLdn) {
        // Unlike the recursive and batch variants, this does not switch to MANUAL mode, so the
        // delete runs under the current mode before commit.
        deleteManagedObject(managedObjectLdn);
        commit();
    }

    /**
     * Method deletes the managed object identified by it's LDN recursively. Once the deletion is done the method does
     * the {@link #commit} interface.
     * 
     * @param managedObjectLdn
     *            LDN of invoked managed object.
     */
    default void deleteManagedObjectRecursively2(final String managedObjectLdn) {
        final OperationMode oldMode = getOperationMode();

        try {
            // MANUAL mode keeps the whole recursive delete in one commit.
            setOperationMode(OperationMode.MANUAL);
            deleteManagedObjectRecursively(managedObjectLdn);
            commit();
        } catch (final RuntimeException e) {
            try {
                abort();
            } catch (final RuntimeException abortFailure) {
                e.addSuppressed(abortFailure);
            }
            throw e;
        } finally {
            setOperationMode(oldMode);
        }
    }

    /**
     * Sets the {@link ManagedObjectAttribute} of given Managed Object. Waits for completion and execute the
     * {@link #commit} interface.
     *
     * @param managedObjectLdn
     *            the LDN of managed object to be updated with the new attributes
     * @param attribute
     *            the Managed Object Attribute
     */
    default void setAttribute2(final String managedObjectLdn, final ManagedObjectAttribute attribute) {
        // Runs under the current operation mode, then commits explicitly.
        setAttribute(managedObjectLdn, attribute);
        commit();
    }

    /**
     * Sets attributes to the given managed object. Waits for completion and commits
     *
     * @param managedObjectLdn
     *            the LDN of managed object to be updated with the new attributes
     * @param attributes
     *            attributes set to the given MO.
     */
    default void setAttributes2(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        // Runs under the current operation mode, then commits explicitly.
        setAttributes(managedObjectLdn, attributes);
        commit();
    }

    /**
     * Sets attributes to the given managed object list. Waits for completion and commits
     * @param managedObjectList list of managed objects for which to set the attributes.
     *
     * @throws OperationFailedException
     *             in case of unexpected operation failure
     */
    default void setAttributes2(final List<ManagedObject> managedObjectList) {
        final OperationMode oldMode = getOperationMode();
        try {
            // All objects' attributes are set under MANUAL mode and committed together once.
            setOperationMode(OperationMode.MANUAL);

            for (final ManagedObject mo : managedObjectList) {
                setAttributes(mo.getLocalDistinguishedName(), mo.getAttributes());
            }

            // A failure in any setAttributes skips commit and leaves earlier changes pending; the
            // mode is still restored.
            commit();
        } finally {
            setOperationMode(oldMode);
        }
    }

    /**
     * Method helps in searching for an LDN that matches the provided search criteria in LDN. Same as
     * {@link #findManagedObjectsByLdn2(String)}.
     * 
     * @param ldnRegex
     *            LDN regular expression.
     * @return List of string containing LDN matching
     */
    default List<String> findManagedObjectLdnsByRegex(final String ldnRegex) {
        return findManagedObjectsByLdn2(ldnRegex);
    }

    /**
     * Get access to Managed Object Model Handler.
     *
     * @return access point to {@link ManagedObjectModelHandler2} interface
     */
    default ManagedObjectModelHandler2 getManagedObjectModelHandler2() {
        // This works because the returned ManagedObjectModelHandler must also be a
        // ManagedObjectModelHandler2.
        return getManagedObjectModelHandler();
    }
}
