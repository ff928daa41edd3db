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
 * This interface defines the operations to be provided by protocol-specific implementations of
 * ManagedObject operations
 */
public interface ManagedObjectHandler {
    /** Find all ManagedObjects that have specific attributes
     * @param attributeNames the attributes to look for
     * @return A list of ManagedObjects that have those attributes
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    default List<ManagedObject> findManagedObjectsWithAttribute2(List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {
        // Implementations that do not override this throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Method not implemented yet");
    }

    /**
     * Gets the root the managed objects as an immutable object containing it's children.
     * @return the top-level managed objects without nested children
     */
    List<ManagedObject> getManagedObjectTree();

    /**
     * Gets the root the managed objects as an immutable object containing it's children.
     * @param rootLdn the LDN to retrieve the ManagedObjectTree for
     * @return The ManagedObjectTree for the specific LDN
     */
    List<ManagedObject> getManagedObjectTree(String rootLdn);

    /**
     * Gets the root managed objects with all children.
     * @return A tree with all managed objects handled by this handler.
     */
    default List<ManagedObject> getFullManagedObjectTree() {
        // By default this returns the same result as getManagedObjectTree(). Implementations must
        // override it to include nested children.
        return getManagedObjectTree();
    }

    /**
     * @param rootLdn the LDN to retrieve the ManagedObjectTree for
     * @return A tree with all managed objects handled by this handler containing the provided root
     * LDN
     */
    default List<ManagedObject> getFullManagedObjectTree(String rootLdn) {
        // By default this delegates to getManagedObjectTree(rootLdn).
        return getManagedObjectTree(rootLdn);
    }

    /** Connect to the configured ManagedObject server (i.e Netconf server)
     * @throws ConnectionException if the connection attempt fails
     */
    void connect() throws ConnectionException;

    /**
     * Disconnect from current ManagedObject server.
     * @throws ConnectionException if the disconnection attempt fails
     */
    void disconnect() throws ConnectionException;

    /**
     * Set the handler to use the configuration mode or non configuration mode.
     * @param operationMode mode to use.
     */
    void setOperationMode(OperationMode operationMode);

    /**
     * Gets the operationMode that was used.
     * @return used Operation Mode.
     */
    OperationMode getOperationMode();

    /**
     * Commit changes.
     * @throws OperationFailedException if the commit fails
     */
    void commit() throws OperationFailedException;

    /**
     * Abort changes
     * @throws OperationFailedException if the abort fails
     */
    void abort() throws OperationFailedException;

    /** Attach a connection listener to listen for events on connection
     * @param listener listener to register
     */
    void addConnectionListener(ManagedObjectConnectionListener listener);

    /** Remove a connection, it will no longer get receive events on connection status
     * @param listener listener to unregister
     */
    void removeConnectionListener(ManagedObjectConnectionListener listener);

    /** Check if a ManagedObject exists on the ManagedObjectServer
     * @param ldn ldn of ManagedObjectServer to query
     * @return true if it exists, false if not.
     * @throws InvalidLdnException if the ldn doesn't exists
     * @throws OperationFailedException if there was a problem doing the operation
     */
    boolean managedObjectExists(String ldn) throws InvalidLdnException, OperationFailedException;

    /** Creates a ManagedObject, name will be auto generated
     * @param ldn parent path for newly created ManagedObject
     * @throws InvalidLdnException if the ldn isn't valid
     * @throws NoSuchManagedObjectException if the parent MO doesn't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void createManagedObject(String ldn) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /** Creates a ManagedObject
     * @param mo a ManagedObject containing needed attributes for creating the MO
     * @throws InvalidLdnException if the ldn isn't valid
     * @throws NoSuchEnumMemberException if one or more enum values of a parameter was invalid
     * @throws NoSuchStructMemberException if member {@code mo} didn't exist
     * @throws NoSuchManagedObjectException if the parent MO doesn't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws NoSuchAttributeException if attribute was invalid
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void createManagedObject(ManagedObject mo) throws InvalidLdnException,
            NoSuchEnumMemberException, NoSuchStructMemberException, NoSuchManagedObjectException,
            NoSuchAttributeException, OperationFailedException, ManagedObjectModelLookupException;

    /** Deletes a ManagedObject.
     * @param ldn The LDN for the ManagedObject to delete
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchManagedObjectException if the managed object don't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void deleteManagedObject(String ldn) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /** Deletes a ManagedObject.
     * @param mo A ManagedObject to be deleted, only the LDN will be used
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchManagedObjectException if the managed object don't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void deleteManagedObject(ManagedObject mo) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /** Deletes a ManagedObject including its children.
     * @param ldn The LDN for the ManagedObject to delete
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchManagedObjectException if the managed object don't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void deleteManagedObjectRecursively(String ldn) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /** Deletes a ManagedObject including its children.
     * @param mo A ManagedObject to be deleted, only the LDN will be used
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchManagedObjectException if the managed object don't exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    void deleteManagedObjectRecursively(ManagedObject mo) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException;

    /** Get a specific attribute from ManagedObject
     * @param ldn ldn of ManagedObjectServer to query
     * @param attribute attribute name that is requested
     * @return attribute value for the requested attribute
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchAttributeException if attribute doesn't exist on MO
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     * @throws OperationFailedException if there was a problem doing the operation
     */
    ManagedObjectAttribute getAttribute(String ldn, String attribute)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Type safe retrieval of an attribute
     * @param ldn ldn of ManagedObjectServer to query
     * @param attributeName Name of the attribute retrieve
     * @param type class of the attribute on the ManagedObjectServer
     * @param <T> the attribute class type
     * @return the attribute, null if the attribute was not found
     * @throws WrongAttributeTypeException if the type does not match
     */
    <T extends ManagedObjectAttribute> T getAttribute(String ldn, String attributeName,
                                                      Class<T> type);

    /** Set multiple attributes on a specific {@code ldn}.
     * @param ldn ldn of the ManagedObject to set the attributes for
     * @param attributes list of attributes to set
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchAttributeException if attribute is invalid
     * @throws NoSuchStructMemberException if struct has an invalid member
     * @throws NoSuchEnumMemberException if enum has an invalid value
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     * @throws OperationFailedException if there was a problem doing the operation
     */
    void setAttributes(String ldn, List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException,
            NoSuchEnumMemberException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /** Get multiple attributes from the ManagedObjectServer
     * @param ldn ldn of the ManagedObjectServer
     * @param attributes names of attributes to retrieve
     * @return a list of attributes that has been retrieved
     * @throws NoSuchAttributeException if non of the attributes exists or if none of the attributes
     * exist
     * @throws InvalidLdnException if LDN is invalid
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     */
    Map<String, ManagedObjectAttribute> getAttributes(String ldn, List<String> attributes)
            throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException;

    /** Set an attribute on a specific LDN
     * @param ldn ldn of the ManagerObjectServer
     * @param attribute The attribute to be set
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchAttributeException if attribute doesn't exists
     * @throws NoSuchStructMemberException if the attribute has member that doesn't exist
     * @throws NoSuchEnumMemberException if the attribute has enum with value that doesn't exist
     * @throws WrongAttributeValueException if the struct/sequence has wrong value/type
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     */
    void setAttribute(String ldn, ManagedObjectAttribute attribute)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException,
            NoSuchEnumMemberException, WrongAttributeValueException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Set an attribute on a nested type
     * @param attributePath complete path to attribute. e.g. if edit structValue/enumValue :
     * attributePath.add("structValue"). attributePath.add("enumValue");
     * @param attribute The attribute to set
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchAttributeException if attribute doesn't exist
     * @throws NoSuchStructMemberException if attribute path has member that doesn't exist
     * @throws NoSuchEnumMemberException if the attribute path has enum with value that doesn't
     * exist
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     */
    void setAttribute(List<String> attributePath, ManagedObjectAttribute attribute)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException,
            NoSuchEnumMemberException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /** Get a ManagedObject from the ManagedObjectServer without any nested children. If it's
     * necessary with information about children getFullManagedObjectTree must be used instead.
     * @param ldn ldn of ManagedObjectServer to query
     * @return the requested ManagedObject
     * @throws InvalidLdnException if the ldn is invalid
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws OperationFailedException if there was a problem doing the operation
     * @throws ManagedObjectModelLookupException if was error when retrieving information from the
     * managed object model
     */
    ManagedObject getManagedObject(String ldn) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /** Performs managed object action specified by {@code actionName}
     * @param ldn ldn of the ManagedObjectServer to perform the action on
     * @param actionName Operation to perform
     * @throws InvalidLdnException if ldn is invalid
     * @throws NoSuchActionException if the action does not exist on the ManagedObject
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws OperationFailedException if was a problem when retrieving information from the
     * managed object model
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     */
    ActionResult performAction(String ldn, String actionName)
            throws NoSuchActionException, InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /** Performs managed object action specified by {@code actionName}
     * @param ldn ldn of the ManagedObjectServer to perform an action on
     * @throws NoSuchStructMemberException if struct has an invalid member
     * @throws NoSuchEnumMemberException if enum has an invalid value
     * @throws NoSuchActionException if the action does not exist
     * @throws InvalidLdnException if ldn is invalid
     * @throws NoSuchAttributeException if attribute doesn't exist
     * @throws NoSuchManagedObjectException if the ManagedObject does not exist
     * @throws ManagedObjectModelLookupException if there was an error when retrieving information
     * from the managed object model
     * @throws OperationFailedException if was a problem when retrieving information about the
     * managed object
     */
    ActionResult performAction(String ldn, String actionName, ManagedObjectStructAttribute input)
            throws NoSuchActionException, InvalidLdnException, NoSuchStructMemberException,
            NoSuchEnumMemberException, NoSuchManagedObjectException, NoSuchAttributeException,
            ManagedObjectModelLookupException, OperationFailedException,
            WrongAttributeTypeException;

    /** Find all ManagedObjects that have the given attribute
     * @param name name of attribute to find
     * @return list of ManagedObjects with requested attribute
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     * @throws OperationFailedException Problems accessing the server
     */
    List<String> findManagedObjectsWithAttribute(String name)
            throws ManagedObjectModelLookupException, OperationFailedException;

    /** Finds all ManagedObjects with an specific MO type
     * @param mo mo type to search for.
     * @return list of ManagedObjects with the MoType
     * @throws ManagedObjectModelLookupException if was a problem when retrieving information from
     * the managed object model
     * @throws OperationFailedException Problems accessing the server
     */
    List<String> findManagedObjects(String mo)
            throws ManagedObjectModelLookupException, OperationFailedException;

    /** Finds all ManagedObjects which has LDN matching regexp. Only Restricted LDNs
     * are supported.  The format of a restricted LDN is defined by the Restricted Distinguished
     * Name (Restricted DN) format as specified by the X.500 directory system recommendations (ITU-T
     * Rec.X501). The "AttributeValueAssertion" component shall be of the form
     * "AttributeType=Value".
     * @param ldn attribute type/value to search for
     * @return list of ManagedObjects which has LDN matching regexp
     */
    List<ManagedObject> findManagedObjects(Map<String, List<ManagedObjectAttribute>> ldn);

    /** Searches all ManagedObjects which has LDN matching regexp
     * @param ldn ldn to restrict search
     * @return a set of managed objects if it matches the expression, else an empty set.
     */
    List<String> findManagedObjectsByLdn(String ldn);

    /** Searches all ManagedObjects which has LDN matching regexp
     * @param ldn ldn to restrict search
     * @return a set of managed objects if it matches the expression, else an empty set.
     */
    List<String> findManagedObjectsByLdn2(String ldn);

    /** Searches all ManagedObjects with specified moTypes
     * @param moType moType to restrict search
     * @return a set of managed objects with the corresponding MoType
     */
    List<String> findLdnsByMoTypes(String moType);

    /** Searches immediate children of specified ManagedObject with specified moType
     * @param ldn ldn to restrict search
     * @param moType moType to restrict search
     * @return set of managed objects with the corresponding ldn and MoType
     */
    List<String> findManagedObjectChildrenByMoType(String ldn, String moType);

    /** All children
     * @param ldn ldn to restrict search
     * @return set of all immediate children to the corresponding ldn.
     */
    List<String> findManagedObjectChildren(String ldn);

    /** All children of specific type
     * @param ldn ldn to restrict search
     * @param moType moType to restrict search
     * @return set of all immediate children to the corresponding LDN and MoType.
     */
    List<String> findManagedObjectChildren(String ldn, String moType);

    /** For string attribute, do case insensitive string search all ManagedObjects which has value
     * matching pattern Syntax of parameter is DN-filter (wildcard) in string with format
     * %[String] [Case insensitive string] ? Any single character . * Any character sequence ( ) +
     * Bracketing for individual characters [0-9] Character range [^0-9] Character range inversion
     * \ Literal escape
     * @param Value what to look for in LDN, can be regex.
     * @return ManagedObjects list
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String Value);

    /** Same as findLdnByValue but specifies attribute to search
     * @param AttributeName LDN to restrict search
     * @param Value Value to search for
     * @return ManagedObjects list
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            String AttributeName, String Value);

    /** Same as findLdnByValue but specifies object identifier to search
     * @param ObjectId object identifier
     * @param AttributeName LDN to restrict search
     * @param Value Value to search for
     * @return ManagedObjects list
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(String ObjectId,
                                                                                   String AttributeName,
                                                                                   String Value);

    /** For string attribute, find all ManagedObjects which has specific value in any attributes
     * @param AttributeName LDN to restrict search
     * @param Value Value to search for
     * @return ManagedObjects list
     */
    List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(
            String AttributeName, String Value);

    /** Sets the ManagedObject Model for this connection. This only needs to be called manually if
     * not using {@link AbstractManagedObjectHandler} Otherwise use {@link
     * AbstractManagedObjectHandler#setManagedObjectModel(ManagedObjectModel)}.
     * @param model the model to set.
     * @deprecated
     */
    @Deprecated
    void setManagedObjectModel(ManagedObjectModel model);

    /** Gets the handler of the ManagedObject Model for this connection.
     * @return the current ManagedObjectModelHandler
     */
    ManagedObjectModelHandler getManagedObjectModelHandler();

    /** Sets the timeout value to be used for subsequent operations to the server.
     * @param timeout new value
     * @param timeoutUnit time unit of new value
     */
    void setOperationTimeout(int timeout, TimeUnit timeoutUnit);

    /** Get the currently used timeout value
     * @return timeout value.
     */
    int getOperationTimeout();

    /** Get the currently used timeout unit
     * @return timeout unit.
     */
    TimeUnit getOperationTimeoutUnit();

    /** Add a ManagedObjectChangeListener to be notified about any changes in ManagedObjects that
     * matches certain LDNs.
     * @param listener ChangeListener to add.
     * @param subscriptionType the type of Subscription this is.
     * @param ldnRegexp A regular expression to match against
     */
    void addChangeListener(ManagedObjectChangeListener listener,
                           ManagedObjectChangeSubscriptionType subscriptionType,
                           Pattern ldnRegexp);

    /**
     * Add a ManagedObjectChangeListener to be notified about any changes in ManagedObjects that
     * matches certain LDNs.
     * @param listener ChangeListener to add.
     * @param subscription the type of subscription to add.
     */
    void addChangeListener(ManagedObjectChangeListener listener,
                           ManagedObjectChangeSubscription subscription);

    /**
     * Remove the {@link ManagedObjectChangeListener} from being notified.
     * @param listener the listener to remove.
     */
    void removeChangeListener(ManagedObjectChangeListener listener);

    /**
     * Retrieve the root managed object with all children recursively.
     * @return the root managed object
     */
    ManagedObject getRootManagedObject();

    /**
     * Search for and return every MO LDN that matches the search criteria: <br>
     * - <b>ldn</b> must be of subordinate <b>scopeLevel</b> to the MO specified by it. Note that
     * multiple MOs can match this criteria. <br> depending on implementation might involve
     * downloading the entire tree from the server.
     * @param ldn the FDN used to restrict the search
     * @param scopeLevel the scope level
     * @return a list of all LDNs matching the criteria.
     */
    List<String> findManagedObjectChildren(String ldn, ScopeLevel scopeLevel);

    /**
     * Search for and return every MO LDN that matches the search criteria: <br>
     * - <b>ldn</b> must be of subordinate <b>scopeLevel</b> to the MO specified by it. Note that
     * multiple MOs can match this criteria. <br>
     * - LDN contains MOs of type <b>type</b> <br>
     * depending on implementation might involve downloading the entire tree from the server.
     * @param ldn the FDN used to restrict the search
     * @param scopeLevel the scope level
     * @param type the specific MO type to search for.
     * @return a list of all LDNs matching the criteria.
     */
    List<String> findManagedObjectChildren(String ldn, ScopeLevel scopeLevel, String type);

    /**
     * Returns a MoLdnBuilder for the given MO type and parent LDN.
     * @param moType the mo type.
     * @param parentLdn the parent ldn
     * @return the corresponding MoLdnBuilder.
     */
    MoLdnBuilder getLdnBuilder(String moType, String parentLdn);

    /**
     * Returns a MoLdnBuilder.
     * @return MoLdnBuilder
     */
    MoLdnBuilder getLdnBuilder();

    /**
     * Get the current state if the current handler is connected or not
     * @return connection status, true connected, otherwise false.
     */
    boolean isConnected();

    /**
     * Retrieve the MO with all his children recursively.
     * <p>
     * Where the root is wanted, use {@link #getRootManagedObject()} instead.
     * @param managedObject only the LDN is used as filter.
     * @return the MO matching the LDN with his children.
     * @deprecated
     */
    @Deprecated
    @Beta
    ManagedObject getManagedObject(ManagedObject managedObject);
}
