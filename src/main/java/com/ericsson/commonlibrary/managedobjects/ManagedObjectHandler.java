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
 * The ManagedObjectHandler API is used to interact with ManagedObjects and configure them.
 *
 */
public interface ManagedObjectHandler extends ManagedObjectHandler2 {

    /**
     * Empty MO path, passed to the path-based finders to mean "no path restriction"; what it
     * expands to depends on MoPathUtils.createMoPathLdnRegex.
     */
    public static final String MO_PATH_ANY = "";

    /**
     * Regex that matches any LDN. Used wherever a finder needs an ldnRegex but no extra filtering
     * is wanted, so the path regex alone decides the result.
     */
    public static final String LDN_REGEX_ANY = ".*";

    /**
     * Searches the nodes that contain the specified attributes just like {@link #findManagedObjectsWithAttribute(List)}.<br>
     * In contrary to the old method this one returns the nodes with the same set of attributes,
     * so some of the attributes can be 'null' if they are set 'null' on the node.<br>
     * The default implementation throws {@link UnsupportedOperationException}.
     *
     * @param attributeNames
     *            the list of attribute names to search for
     * @return list of ManagedObjects containing the specified attributes
     */
    default List<ManagedObject> findManagedObjectsWithAttribute2(final List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {
        // Implementations that support the null-preserving search must override this; callers of
        // the default get an unchecked exception, not an empty list.
        throw new UnsupportedOperationException("Method not implemented yet");
    }

    /**
     * Redeclared here so it also appears in this interface's documentation; the contract comes
     * from ManagedObjectHandler2.
     */
    @Override
    List<ManagedObject> getManagedObjectTree();

    /**
     * Redeclared from ManagedObjectHandler2; rootLdn limits the tree to that object and its
     * descendants.
     */
    @Override
    List<ManagedObject> getManagedObjectTree(String rootLdn);

    /**
     * Retrieves the entire tree from the Managed Object model and performs a GET request for each Managed Object within the
     * tree. The tree is returned as a list of Managed Objects. The list is returned in depth-first order, starting from the
     * root.<br>
     * <br>
     * Assuming that the Managed Object model looks like this: (please note that this model is not representative, the real
     * Managed Object tree is a lot bigger)<br>
     * <b>ManagedElement [ Function [ GNBCUCPFunction, GNBDUFunction [ NRCellDU ] ], Transport [ RouterEqualCostMultiPath ] ]
     * </b><br>
     * <br>
     * The list returned by {@link #getManagedObjectTree()} with this model looks as follows:<br>
     * <b>ManagedElement, Function, GNBCUCPFunction, GNBDUFunction, NRCellDU, Transport, RouterEqualCostMultiPath </b><br>
     *
     * @return list of all monitoring managed objects under the root
     */
    default List<ManagedObject> getFullManagedObjectTree() {
        // Delegates unchanged, so the "full" tree is exactly what getManagedObjectTree returns in
        // this implementation; there is no extra GET pass here.
        return getManagedObjectTree();
    };

    /**
     * Retrieves the entire tree from the Managed Object model and performs a GET request for each Managed Object within the
     * tree. The tree is returned as a list of Managed Objects. The list is returned in depth-first order, starting from the
     * root.<br>
     * <br>
     * Assuming that the Managed Object model looks like this: (please note that this model is not representative, the real
     * Managed Object tree is a lot bigger)<br>
     * <br>
     * <b>ManagedElement [ Function=1 [ GNBCUCPFunction ], Function=2 [ GNBDUFunction [ NRCellDU ] ],
     * Transport [ RouterEqualCostMultiPath ] ] </b><br>
     * <br>
     * The list returned by {@code getManagedObjectTree("ManagedElement=1,Function=1")} with this model looks as follows:
     * <br>
     * <b>ManagedElement=1, Function=1, GNBCUCPFunction </b><br>
     *
     * @return list of all monitoring managed objects under the root
     */
    default List<ManagedObject> getFullManagedObjectTree(final String rootLdn) {
        // Delegates unchanged to the rooted tree lookup.
        return getManagedObjectTree(rootLdn);
    };

    /**
     * Connects to the ERI using the previously defined parameters. When connecting, an agent is started.
     *
     * @throws ConnectionException
     *             if not connected.
     */
    void connect() throws ConnectionException;

    /**
     * Setting the operation mode for agent to either 'automatic' or 'manual'. If 'automatic' is selected, all operations are to
     * be performed directly on the ERI. If 'manual' mode is selected, call to commit is needed to perform all operations.
     *
     * @param mode
     *            operation mode
     */
    void setOperationMode(OperationMode mode);

    /**
     * Returns the current mode of the agent, either 'automatic' or 'manual'.
     *
     * @return operation mode
     */
    OperationMode getOperationMode();

    /**
     * Performs all operations to the ERI if agent is set to 'manual' mode. If set to 'automatic' mode this does nothing.
     *
     * @throws OperationFailedException
     *             if operation failed by any reason.
     */
    void commit() throws OperationFailedException;

    /**
     * Rolls-back all operations if agent is set to 'manual' mode. If set to 'automatic' mode this does nothing.
     *
     * @throws OperationFailedException
     *             if operation failed by any reason.
     */
    void abort() throws OperationFailedException;

    /**
     * Add the specified listener to receive notifications about "disconnect" or "connect".
     *
     * @param listener
     *            listener
     */
    @Override
    void addConnectionListener(ManagedObjectConnectionListener listener);

    /**
     * Removes the specified listener. Does nothing if listener wasn't added.
     *
     * @param listener
     *            listener
     */
    @Override
    void removeConnectionListener(ManagedObjectConnectionListener listener);

    /**
     * Checks if a managed object exists.
     * <p>
     * This does not account for 'operation mode' and the state within / between commits.
     *
     * @param managedObjectLdn
     *            Object to check
     * @return boolean
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws OperationFailedException
     *             if operation failed by any reason.
     */
    boolean managedObjectExists(String managedObjectLdn) throws InvalidLdnException, OperationFailedException;

    /**
     * Creates a new managed object. When in 'manual' mode, {@link #commit} or {@link #abort} needs to be called.
     * This is only to create Managed Objects, in order to set attributes, use {@link #setAttribute setAttribute}.
     *
     * @param managedObjectLdn
     *            LDN of the object which you want to create
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             if the model was not found on the ERI
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void createManagedObject(String managedObjectLdn)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Creates a new managed object. When in 'manual' mode, {@link #commit} or {@link #abort} needs to be called.
     * If the models are valid and the LDN of the objects in ERI does not contain Types and Names as required by the attributes and models,
     * you will get an Exception. There is an exception to that, that is, if the last LDN in the LDN you are changing is searched on
     * the ERI, in that case, the Types and Names get replaced to ones that you want.
     * This does the same thing as {@code createManagedObject(String managedObjectLdn)}, but with an additional way to include Attributes.
     *
     * @param managedObject
     *            any ManagedObject.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchEnumMemberException
     *             if creating for example RootMO with typo model and setting RootMO type to 'XRootMOo'.
     * @throws NoSuchStructMemberException
     *             if creating for example RootMO with typo model and settings attributes.
     * @throws NoSuchManagedObjectException
     *             if the model was not found on the ERI
     * @throws NoSuchAttributeException
     *             if attempting to create an ManagedObject with attribute that doesn't exist.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void createManagedObject(ManagedObject managedObject) throws InvalidLdnException, NoSuchEnumMemberException,
            NoSuchStructMemberException, NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException,
            ManagedObjectModelLookupException;

    /**
     * Deletes an existing managed object. When in 'manual' mode, {@link #commit} or {@link #abort} needs to be called.
     * Is not able to delete models with children models. In order to do so, use {@link #deleteManagedObjectRecursively
     * deleteManagedObjectRecursively}.
     *
     * @param managedObjectLdn
     *            LDN of the object which you want to delete
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             if managed object with given {@code managedObjectLdn} does not exist.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void deleteManagedObject(String managedObjectLdn)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Deletes an existing managed object. When in 'manual' mode, {@link #commit} or {@link #abort} needs to be called.
     * This does the same thing as {@code deleteManagedObject(String managedObjectLdn)}, but with an additional way to
     * delete using a ManagedObject. Is not able to delete models with children models. In order to do so, use
     * {@link #deleteManagedObjectRecursively deleteManagedObjectRecursively}.
     *
     * @param managedObject
     *            any ManagedObject.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             if managed object with given {@code managedObjectLdn} does not exist.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void deleteManagedObject(ManagedObject managedObject)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Deletes an existing managed object. When in 'manual' mode, {@link #commit} or {@link #abort} needs to be called.
     * If the node {@code 'ManagedElement=1'} has following structure: {@code ManagedElement [ SubNetwork [ MeContext ]]},
     * by calling {@code deleteManagedObjectRecursively('ManagedElement=1')}, all, 'SubNetwork=1', 'MeContext=1', and
     * 'ManagedElement=1' will be deleted.
     *
     * @param managedObjectLdn
     *            LDN of the object which you want to delete
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             if managed object with given {@code managedObjectLdn} does not exist.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void deleteManagedObjectRecursively(String managedObjectLdn)
            throws InvalidLdnException, NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Deletes an existing managed object together with its children. When in 'manual' mode, {@link #commit} or
     * {@link #abort} needs to be called.
     * This does the same thing as {@code deleteManagedObjectRecursively(String managedObjectLdn)}, but with an additional way to
     * delete using a ManagedObject with children models.
     *
     * @param managedObject
     *            any ManagedObject.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchManagedObjectException
     *             if managed object with given {@code managedObjectLdn} does not exist.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     */
    void deleteManagedObjectRecursively(ManagedObject managedObject) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException;

    /**
     * Returns the intersection of attributes for 'LDN' and 'attributeNames', and the rest, are set to 'null'.
     *
     * @param managedObjectLdn
     *            LDN of a model node which attributes should be to 'null'
     * @param attributeNames
     *            list of attributes {@code default Map<String, ManagedObjectAttribute> getAttributes(
     *            final String managedObjectLdn, final String... attributeNames)}
     * @return Map<String, ManagedObjectAttribute>
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     * @throws NoSuchManagedObjectException
     *             if managed object with given {@code managedObjectLdn} does not exist.
     * @throws NoSuchAttributeException
     *             if parameter 'attributeNames' contains an attribute name that does not exist in the
     *             model.
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     */
    @Override
    Map<String, ManagedObjectAttribute> getAttributes(final String managedObjectLdn, final List<String> attributeNames)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            OperationFailedException;

    /**
     * Sets the attribute values on the node which LDNs are included under 'managedObjectLdns'.
     *
     * @param managedObjectLdns
     *            LDNs of a model node which attribute should be set in the lists.
     * @param attribute
     *            an ManagedObjectAttribute object.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchStructMemberException
     *             setting attribute 'test' of a RootMO model.
     * @throws NoSuchAttributeException
     *             if attempting to create an ManagedObject with attribute that doesn't exist.
     * @throws NoSuchEnumMemberException
     *             setting attribute 'administrativeState'.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     */
    void setAttribute(List<String> managedObjectLdns, ManagedObjectAttribute attribute) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Sets the attributes on the model node which LDN is included under 'managedObjectLdn'.
     * This can be done using a list of attributes. The same thing, only supporting more arguments, can be done using the
     * {@link #setAttribute setAttribute} method.
     *
     * @param managedObjectLdn
     *            LDN of a model node which attribute should be set in the lists.
     * @param attributes
     *            list of attributes of a ManagedObject.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchStructMemberException
     *             setting attribute 'test' of a RootMO model.
     * @throws NoSuchAttributeException
     *             if attempting to create an ManagedObject with attribute that doesn't exist.
     * @throws NoSuchEnumMemberException
     *             setting attribute 'administrativeState'.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     */
    void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> attributes) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Sets the attribute value on the model node which LDN is 'managedObjectLdn'.
     * Please note that this requires that you have an existing model on the {@code managedObjectLdn}.
     * You can also use the {@link #setAttributes(String, java.util.List) setAttributes(String, java.util.List)} method
     * to do this using a list of ManagedObject attributes.
     *
     * @param managedObjectLdn
     *            LDN of an existing ManagedObject model.
     * @param attribute
     *            an ManagedObjectAttribute object.
     * @throws InvalidLdnException
     *             if the LDN is not valid.
     * @throws NoSuchStructMemberException
     *             setting attribute 'test' of a RootMO model.
     * @throws NoSuchAttributeException
     *             setting attribute 'testObjRef'.
     * @throws NoSuchEnumMemberException
     *             setting attribute 'administrativeState'.
     * @throws WrongAttributeValueException
     *             setting 'maxPacketLength' of test object while setting it to 'UNBOUNDED'.
     * @throws ManagedObjectModelLookupException
     *             if the model file could not be opened or was invalid
     * @throws OperationFailedException
     *             if operation failed by any other reason.
     */
    void setAttribute(String managedObjectLdn, ManagedObjectAttribute attribute) throws InvalidLdnException, NoSuchAttributeException,
            NoSuchStructMemberException, NoSuchEnumMemberException, WrongAttributeValueException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Performs an action on a Managed Object. If the action has an output attribute, an ManagedObjectActionResult object will be
     * returned along with the resulting attributes.
     *
     * @param managedObjectLdn
     *            LDN of the managed object
     * @param action
     *            name of the action that needs to be performed
     * @return ManagedObjectActionResult
     */
    @Override
    ActionResult performAction(final String managedObjectLdn, final String action);

    /**
     * Is used to execute actions defined in ENM XML on the service.
     * Main use case for it to perform actions on Runtime Managed Objects e.g. some actions that have input/ output parameters.
     * @param managedObjectLdn
     *            LDN of the managed object
     * @param action
     *            name of the action that needs to be performed
     * @param attributeStruct
     *            structure of the action where "input" is a child member of this inner MO attribute
     */
    @Override
    ActionResult performAction(final String managedObjectLdn, final String action, final ManagedObjectStructAttribute attributeStruct);

    /**
     * Calls the performAction and then offers commit to finalize changes.
     * @param managedObjectLdn
     * @param action
     * @return ActionResult
     */
    @Override
    default ActionResult performAction2(final String managedObjectLdn, final String action) {
        // Commit runs only after the action returns. If the action throws, nothing is committed
        // and any pending manual-mode changes remain queued. The result is captured first so it is
        // still returned after the commit.
        final ActionResult result = performAction(managedObjectLdn, action);
        commit();
        return result;
    }

    /**
     * Similar to performAction(String, String, ManagedObjectStructAttribute),  but offers automatic commit.
     * @param managedObjectLdn
     * @param action
     * @param attributeStruct
     * @return ActionResult
     */
    @Override
    default ActionResult performAction2(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute attributeStruct) {
        // Same ordering as the two-argument variant: act, then commit, then return the captured
        // result. A failing action skips the commit.
        final ActionResult result = performAction(managedObjectLdn, action, attributeStruct);
        commit();
        return result;
    }

    /**
     * Single-name form, redeclared here; the default in ManagedObjectHandler2 maps it to LDNs of
     * the list-based search.
     */
    @Override
    List<String> findManagedObjectsWithAttribute(final String attributeName)
            throws ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Path-based lookup; the result is a list of LDNs, not objects.
     */
    List<String> findManagedObjects(String moPath) throws ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Finds the managed objects matching the given map of attributes.
     *
     * @param attributesMap
     *            attributes used for selection
     * @return list of matching ManagedObjects
     */
    List<ManagedObject> findManagedObjects(final Map<String, List<ManagedObjectAttribute>> attributesMap);

    /**
     * Matches LDNs within ENM CPP according to a given pattern.
     * Please note that this method first retrieves all MO PATHs for a model, and then matches all LDNs for this MO TYPe using the
     * regex on ENM CPP. Depending on a number of Managed Objects under a selected model, this might take some time!
     * E.g. looking for MO PATH 'ManagedElement.ENodeBFunction' with ldnRegex 'Mme' will first find all LDNs under MO PATH
     * 'ManagedElement.ENodeBFunction' on ENM CPP server (used in 'findManagedObjects'), and then match them against the regex.
     * This method will return an array of LDNs to selections of models and performing additional regex search on them e.g. if a
     * model node ENodeBFunction has referenced (among others) MMEs and sub-MMEs, the LDNs to them can be fetched without
     * downloading the whole MO model structure. If you need MO PATHs and return the full model, instead of getting All models and
     * filtering them after, use 'findManagedObjects' method.
     *
     * @param ldnRegex
     *            regex used to search in ENM CPP
     * @return see {@code findManagedObjects(String ldnRegex)}
     */
    List<String> findManagedObjectsByLdn(String ldnRegex);

    /**
     * Limit this search only for the parentLDN and its children.
     * @param ldnRegex
     * @return List<String>
     */
    List<String> findManagedObjectsByLdn2(String ldnRegex);

    /**
     * Searches the entire model tree for ManagedObjects that have matching "moType" attribute value (@)
     * Result is provided as sub-tree to the root MO model.
     * Please note that this method requires a valid connection to a ENM REST Server.
     *
     * @param moTypes
     *            value of the "moType" attribute
     * @return LDN of the Managed Objects
     */
    @Override
    List<String> findLdnsByMoTypes(final String moTypes);

    /**
     * Returns the first level children of the specified model node. In case you need to fetch MO TYPEs,
     * use TmoStructure from 'ManagedObjectModelHandler'.
     * Please note that this method requires a valid connection to a ENM REST Server.
     * E.g. given the following structure: {@code 'Parent'} [ {@code 'ChildLevel1' [ 'ChildLevel2' [ ChildLevel3 ] ] } ],
     * findManagedObjectChildren("Parent=1") >> ["Parent=1,ChildLevel1=1"]
     *
     * @param parentLdn
     *            LDN of the managed object
     * @return list of children (ldns)
     */
    List<String> findManagedObjectChildren(final String parentLdn);

    /**
     * Finds the first level children of the specified parent Managed Object.
     *
     * @param parentLdn
     *            LDN of the managed object
     * @param ldnRegex
     *            childLdn matches this regex
     * @return list of children (ldns)
     */
    List<String> findManagedObjectChildren(final String parentLdn, final String ldnRegex);

    /**
     * Given an attribute name not an empty attributeValue, this method will go through MO PATHs and return all MOs which have that
     * attributeValue for that attributeName.
     * Results are found in the same way as in the findManagedObjects(), by iterating through all MO PATHs for all TMOs.
     * Depending on a number of Managed Objects under a selected model, this might take some time!
     * Please note that this method requires a valid connection to a ENM REST Server.
     *
     * @param attributeName
     *            attribute that is used for selection
     * @return list of ManagedObjectAttributeSearchResult
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String attributeName);

    /**
     * Restricts the search to objects whose attributeName holds attributeValue.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(final String attributeName,
            final String attributeValue);

    /**
     * Similar to findManagedObjectsWithAttributeValue returns a list of ManagedObjectAttributeSearchResult, but limits the
     * starting search point to moPath.
     * It will not search the parent MO model of the moPath.
     * E.g. Give moPath 'ManagedElement.SubNetwork.MeContext' the search point will start from SNs. MEs will not be added to the
     * list of search points.
     * Use with care...
     *
     * @param moPath
     *            searches for wanted attributeName only under this path
     * @param attributeName
     *            attribute that is used for selection
     * @param attributeValue
     *            value of the attribute used for selection
     * @return list of ManagedObjectAttributeSearchResult
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(final String moPath, final String attributeName,
            final String attributeValue);

    /**
     * Variant for matching a value of a multi-valued attribute.
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(String attributeName, String attributeValue);

    /**
     * The returned handler also serves as the ManagedObjectHandler2 model handler (see
     * getManagedObjectModelHandler2).
     */
    ManagedObjectModelHandler getManagedObjectModelHandler();

    /**
     * The timeout and its unit are stored together; the two getters below read them back
     * separately.
     */
    void setOperationTimeout(final int timeout, final TimeUnit timeUnit);

    /**
     * The value is in the unit returned by getOperationTimeoutUnit, not always milliseconds.
     */
    int getOperationTimeout();

    /**
     * Unit paired with getOperationTimeout.
     */
    TimeUnit getOperationTimeoutUnit();

    /**
     * ldnPattern limits which LDNs the listener is notified about.
     */
    void addChangeListener(final ManagedObjectChangeListener changeListener,
            final ManagedObjectChangeSubscriptionType subscribtionType, final Pattern ldnPattern);

    /**
     * Options-object form of the change subscription.
     */
    void addChangeListener(final ManagedObjectChangeListener changeListener,
            final ManagedObjectChangeSubscription subscriptionOptions);

    /**
     * Removes the listener from its change subscriptions.
     */
    void removeChangeListener(final ManagedObjectChangeListener changeListener);

    /**
     * Redeclared from ManagedObjectHandler2, whose default filters by LDN depth.
     */
    @Override
    List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level);

    /**
     * Redeclared; rdnRegex filters on the end of each child LDN.
     */
    @Override
    List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level, final String rdnRegex);

    /**
     * Builder seeded with an initial type and name.
     */
    MoLdnBuilder getLdnBuilder(final String type, final String name);

    /**
     *
     * Is used to return a MoLdnBuilder so that later construction of LDN and RootMO can be done.
     *
     * @return MoLdnBuilder
     */
    MoLdnBuilder getLdnBuilder();

    //DEFAULT IMPLS
    /**
     * There is an alternative method which is a shorthand for this one {@link #managedObjectExists(String)}.
     *
     * @param managedObjectLdn
     *            Object to check
     * @return boolean
     */
    @Override
    default boolean isManagedObjectExisted(final String managedObjectLdn) {
        // Pure alias; same exceptions and same disregard of operation mode as managedObjectExists.
        return managedObjectExists(managedObjectLdn);
    }

    /**
     * Similar to the {@link #findManagedObjects(String)} method, but takes an extra parameter "ldnRegex".
     * Allows for "limiting" search results returned with "moPath" TMO requested and/ or filtering attributes based on "ldnRegex".
     * E.g. findManagedObjects(ENode.MME, "Snb"); >> all MME under SNB only.
     * Depending on a number of Managed Objects under a selected model, this might take some time!
     *
     * @param moPath
     *            sub-tree MO model selection
     * @param ldnRegex
     *            additional filtering based on LDN
     * @return list of ManagedObject models as in {@code findManagedObjects(String moPath)}
     */
    @Override
    default List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {
        // Two filters are applied in order. The path regex narrows the LDN set on the server side
        // through findManagedObjectsByLdn. The caller's ldnRegex is then applied locally. Only the
        // survivors are fetched one by one with getManagedObject, so narrowing the regex directly
        // cuts network calls.
        final String moPathLdnRegex = MoPathUtils.createMoPathLdnRegex(moPath);
        // Case-insensitive find semantics, not a full match: "Mme" matches any LDN containing
        // "MME" anywhere. A null ldnRegex makes Pattern.compile throw; an empty one matches
        // everything.
        final Predicate<String> additionalLdnRegexPredicate = Pattern.compile(ldnRegex, Pattern.CASE_INSENSITIVE).asPredicate();
        return findManagedObjectsByLdn(moPathLdnRegex).stream()
                .filter(additionalLdnRegexPredicate)
                .map(this::getManagedObject)
                .toList();
    }

    /**
     * Similar to {@link #findManagedObjects(String, String)} method, but returns only an array of LDNs.
     * If the "ldnRegex" parameter is empty, ",TMO" regex is used to filter.
     * E.g. findManagedObjectLdns("MeContext", "ENodeBFunction");
     *
     * @param moPath
     *            sub-tree MO model selection
     * @param ldnRegex
     *            additional filtering based on LDN
     * @return list of ManagedObject model LDNs as in {@code findManagedObjectLdns(String moPath)}
     */
    @Override
    default List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {
        // Server-side narrowing by path, as in findManagedObjects(String, String).
        final String moPathLdnRegex = MoPathUtils.createMoPathLdnRegex(moPath);
        // Empty or null ldnRegex falls back to a regex ending with the path's last type. This way
        // the plain path lookup returns only LDNs of that type, not their descendants.
        // LDN_REGEX_ANY is not empty, so it keeps every descendant.
        final String modifiedLdnRegex = StringUtils.isEmpty(ldnRegex) ? MoPathUtils.createMoPathLdnRegexWithEndingType(moPath) : ldnRegex;
        // Case-insensitive substring match, as in findManagedObjects(String, String).
        final Predicate<String> additionalLdnRegexPredicate = Pattern.compile(modifiedLdnRegex, Pattern.CASE_INSENSITIVE).asPredicate();
        return findManagedObjectsByLdn(moPathLdnRegex).stream()
                .filter(additionalLdnRegexPredicate)
                .toList();
    }

    /**
     * Similar to {@link #findManagedObjectLdns(String, String)} method, but returns LDNs for all Models with specific moType.
     * The {@code getManagedObject(LDN)} can be than used to fetch each model.
     * E.g. findManagedObjectLdns("ENodeBFunction") >> ldns of all ENodeBFunction.
     *
     * @param moType
     *            of a wanted ManagedObject model
     * @return list of ManagedObject model LDNs with selected moType
     */
    @Override
    default List<String> findManagedObjectLdnsByMoType(final String moType) {
        // Passes MO_PATH_ANY, so the whole tree is searched and the type regex does all the
        // selection. This can be slow on large trees.
        return findManagedObjectLdns(MO_PATH_ANY, MoTypeUtils.createMoTypeLdnRegexWithEndingType(moType));
    }

    /**
     * Same as {@code findManagedObjectLdns(String moPath, String ldnRegex)}, but ldnRegex is always ".*"
     *
     * @param moPath
     * @return
     */
    @Override
    default List<String> findManagedObjectLdnsUnderPath(final String moPath) {
        // LDN_REGEX_ANY avoids the empty-regex fallback, so descendants of the path are included,
        // not only the last type.
        return findManagedObjectLdns(moPath, LDN_REGEX_ANY);
    }

    /**
     * Same as {@code findManagedObjectLdnsUnderPath(String)}, but an array of String is formed as MO_PATH.
     * Result contains LDN for this MO type as well.
     * @param types
     * @return
     */
    @Override
    default List<String> findManagedObjectLdnsUnderPath(final String... types) {
        // The varargs types are joined into one MO path, then handled exactly like the single-path
        // form.
        return findManagedObjectLdns(MoPathUtils.convertToMoPath(types), LDN_REGEX_ANY);
    }

    /**
     *
     * This is the same as {@code findManagedObjects(String moPath, String ldnRegex)}, but only moPath is provided
     * and ldnRegex is always ".*"
     * @param moPath
     * @return
     */
    @Override
    default List<ManagedObject> findManagedObjectsUnderPath(final String moPath) {
        // Like the LDN variant, ".*" keeps every object under the path. Each match costs one
        // getManagedObject call.
        return findManagedObjects(moPath, LDN_REGEX_ANY);
    }

    /**
     * Same as {@code findManagedObjectsUnderPath(String)}, but an array of String is formed as MO_PATH.
     * Result contains Models for this MO type as well.
     * @param types
     * @return List<ManagedObject>
     */
    @Override
    default List<ManagedObject> findManagedObjectsUnderPath(final String... types) {
        // Types are joined into an MO path first; see convertToMoPath.
        return findManagedObjects(MoPathUtils.convertToMoPath(types), LDN_REGEX_ANY);
    }

    @Override
    default List<ManagedObject> findManagedObjectsWithAttribute(final List<String> attributeNames) {
        // Fetches every object in the tree and filters locally, so the cost grows with the whole
        // model. An empty attributeNames list matches every object.
        return findManagedObjects(ManagedObjectHandler.MO_PATH_ANY, ManagedObjectHandler.LDN_REGEX_ANY).stream()
                .filter(mo -> moContainsAttributes(mo, attributeNames))
                .toList();
    }

    /**
     * Checks attribute names only; values, including null ones, are ignored. Duplicate names in
     * attributeNames need no special handling because containsAll is set-based.
     */
    private static boolean moContainsAttributes(final ManagedObject mo, final List<String> attributeNames) {
        return mo.getAttributes().stream()
                .map(ManagedObjectAttribute::getName)
                .collect(Collectors.toSet())
                .containsAll(attributeNames);
    }

    /**
     * Wraps the object in a single-element list so that it follows the same manual-mode and commit
     * path as the batch form.
     */
    @Override
    default void createManagedObject2(final ManagedObject managedObject) {
        createManagedObject2(List.of(managedObject));
    }

    @Override
    default void createManagedObject2(final List<ManagedObject> managedObjects) {
        // The caller's mode is saved so the finally block can restore it even when a create or the
        // commit throws.
        final OperationMode oldMode = this.getOperationMode();
        try {
            // Manual mode makes all creates one commit. In automatic mode, each create would hit
            // the node separately.
            this.setOperationMode(OperationMode.MANUAL);
            for (final ManagedObject mo : managedObjects) {
                this.createManagedObject(mo);
            }
            // If any create throws, commit is skipped but the mode is still restored. Queued
            // creates are aborted here while still in manual mode.
            this.commit();
        } catch (final RuntimeException e) {
            this.abort();
            throw e;
        } finally {
            // Restoring the mode here keeps later calls from silently running in manual mode after
            // a failure.
            this.setOperationMode(oldMode);
        }
    }

    /**
     * Automatically commits the change
     * @param managedObjectLdn
     */
    @Override
    default void deleteManagedObject2(final String managedObjectLdn) {
        // No mode switch here, unlike the recursive delete. The commit only matters if the caller
        // is already in manual mode; in automatic mode the delete has already been applied.
        this.deleteManagedObject(managedObjectLdn);
        this.commit();
    }

    /**
     * Automatically commits the change
     * @param managedObjectLdn
     */
    @Override
    default void deleteManagedObjectRecursively2(final String managedObjectLdn) {
        // Saves the caller's mode so it is restored in the finally block.
        final OperationMode oldMode = this.getOperationMode();
        try {
            // Manual mode gathers every child delete into one commit.
            this.setOperationMode(OperationMode.MANUAL);
            this.deleteManagedObjectRecursively(managedObjectLdn);
            // When the delete throws, the commit is skipped, pending deletes are aborted and the
            // mode restored.
            this.commit();
        } catch (final RuntimeException e) {
            this.abort();
            throw e;
        } finally {
            this.setOperationMode(oldMode);
        }
    }

    @Override
    default void setAttribute2(final String managedObjectLdn, final ManagedObjectAttribute attribute) {
        // Behaves like deleteManagedObject2: the current mode is kept, and commit follows.
        this.setAttribute(managedObjectLdn, attribute);
        this.commit();
    }

    @Override
    default void setAttributes2(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        // Same pattern: the current mode is kept, and a single commit follows all of the
        // attributes.
        this.setAttributes(managedObjectLdn, attributes);
        this.commit();
    }

    @Override
    default void setAttributes2(final List<ManagedObject> managedObjectList) {
        // Batch update across objects under one commit. The caller's mode is saved for the finally
        // block.
        final OperationMode oldMode = this.getOperationMode();
        try {
            this.setOperationMode(OperationMode.MANUAL);
            for (final ManagedObject mo : managedObjectList) {
                // Each object's own LDN and attribute list are sent, so objects with no attributes
                // still produce a setAttributes call.
                this.setAttributes(mo.getLocalDistinguishedName(), mo.getAttributes());
            }
            this.commit();
        } finally {
            this.setOperationMode(oldMode);
        }
    }

    /**
     * Maps onto the parent-limited regex search, not findManagedObjectsByLdn.
     */
    @Override
    default List<String> findManagedObjectLdnsByRegex(final String ldnRegex) {
        return findManagedObjectsByLdn2(ldnRegex);
    }

    @Override
    default ManagedObjectModelHandler2 getManagedObjectModelHandler2() {
        // This handler satisfies the ManagedObjectHandler2 accessor by returning the same handler.
        return getManagedObjectModelHandler();
    }
}
