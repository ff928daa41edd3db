package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectHandler;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * Interface for Managed Object Handler built above Netconf protocol.
 *
 */
public interface NetconfManagedObjectHandler extends ManagedObjectHandler {
    /**
     * Get active Netconf get strategy
     *
     * @return get strategy enumeration constant
     */
    @Deprecated
    NetconfClient.GetStrategy getGetStrategy();

    /**
     * Specifies the client disconnection timeout.
     *
     * @param disconnectionTimeout
     *            disconnection timeout
     * @param disconnectionTimeoutUnit
     *            disconnection timeout unit
     */
    void setDisconnectTimeout(final int disconnectionTimeout, final TimeUnit disconnectionTimeoutUnit);

    /**
     * Specifies the timeout for reading incoming Netconf messages.
     *
     * @param readTimeout
     *            read timeout
     * @param readTimeoutUnit
     *            read timeout unit
     */
    void setReadTimeOut(final int readTimeout, final TimeUnit readTimeoutUnit);

    /**
     * Sets get strategy.
     *
     * @param getStrategy
     *            get strategy
     */
    void setGetStrategy2(final GetStrategy getStrategy);

    /**
     * Obtains Netconf get strategy.
     *
     * @return get strategy
     */
    GetStrategy getGetStrategy2();

    /**
     * Obtains secure transport protocol (TLS/SSH) used for Netconf communication.
     *
     * @return secure transport protocol
     */
    SecureTransportProtocol getSecureTransportProtocol();

    /**
     * Enables auto-connect.
     */
    void enableAutoConnect();

    /**
     * Disables auto-connect.
     */
    void disableAutoConnect();

    /**
     * Checks is auto-connect enabled.
     *
     * @return true if auto connect is enabled, otherwise false
     */
    boolean isAutoConnectEnabled();

    /**
     * Retrieves current connect retry count value.
     *
     * @return connect retry count value
     */
    int getConnectRetryCount();

    /**
     * Specifies connect retry count value.
     *
     * @param connectRetryCount
     *            connect retry count value
     */
    void setConnectRetryCount(final int connectRetryCount);

    /**
     * Specifies connect retry wait time.
     *
     * @param connectWaitTime
     *            connect wait time
     * @param connectWaitTimeUnit
     *            connect retry wait time unit
     */
    void setConnectRetryWaitTime(final int connectWaitTime, final TimeUnit connectWaitTimeUnit);

    /**
     * Specifies reconnect timeout value. This timeout defines the maximum idle time after which client reconnects to server session.
     *
     * @param reconnectTimeout
     *            reconnect timeout in seconds
     */
    @Deprecated
    void setReconnectTimeout(final int reconnectTimeout);

    /**
     * Returns current reconnect timeout value.
     *
     * @return reconnect timeout in seconds
     */
    int getReconnectTimeout();

    /**
     * Sets the Managed Object identification attributes map that is used to to generate fake LDNs when LDNs are not supported by the Netconf server
     * implementation. Note that {@code null} values must be used to disable the LDN Generation functionality.
     * <p>
     * Example:
     * <pre>
     *    Map&lt;String, String> idAttrs = new HashMap<String, String>();
     *    idAttrs.put("EUtranCellFDD", "cellId");
     *    idAttrs.put("EQ4CellFDD", "eCellId");
     * </pre>
     * The map keys hold the Managed Object names for which the fake LDNs will be generated. The map values hold the integer attributes names that
     * will be used as unique identification attributes in order for ECIM COM to generate the fake LDNs.
     * <p>
     * <b>Note: </b>This functionality is target specific and should be enabled in order to workaround specific server issues that could lead to
     * ECIM COM failures.
     *
     * @param identificationAttributesMap
     *            the Managed Object identification attributes map for LDN Generation.
     */
    void setManagedObjectIdGenerationOverrides(Map<String, String> identificationAttributesMap);

    /**
     * Unsets the attribute, provided the LDN and Attribute name.
     *
     * @param ldn
     *            the Fully Distinguished Name of attribute.
     * @param attributeName
     *            the Attribute Name to be removed.
     */
    void unsetAttribute(final String ldn, final String attributeName);

    /**
     * Reads collection of {@code ManagedObject}s from various paths in MO tree by executing multiple GET requests.
     *
     * @param managedObjectPaths
     *            the paths of Managed Objects
     * @return a list of Managed Objects
     * @throws InvalidLdnException
     *             if the ManagedObject is not identified by a LDN.
     * @throws NoSuchManagedObjectException
     *             if no Managed Object of the specified classes are found
     * @throws ManagedObjectModelLookupException
     *             if it failed to load model information for the Managed Object.
     * @throws OperationFailedException
     *             if error occurred in communication to Netconf server.
     */
    List<ManagedObject> getManagedObjects(final List<String> managedObjectPaths) throws InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Reads a collection of {@code ManagedObject}s from various paths in MO tree by executing multiple GET requests
     *
     * @param managedObjectPaths
     *            the paths of Managed Objects
     * @param getStrategy
     *            the get strategy to use
     * @return a list of Managed Objects
     * @throws InvalidLdnException
     *             if the ManagedObject is not identified by a LDN.
     * @throws NoSuchManagedObjectException
     *             if no Managed Object of the specified classes are found
     * @throws ManagedObjectModelLookupException
     *             if it failed to load model information for the Managed Object.
     * @throws OperationFailedException
     *             if error occurred in communication to Netconf server.
     */
    List<ManagedObject> getManagedObjects(final List<String> managedObjectPaths, GetStrategy getStrategy) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Reads the {@code ManagedObject}.
     *
     * @param ldn
     *            A Fully Distinguished Name identifying the Managed Object to be read.
     * @param getStrategy
     *            How to handle NETCONF {@code get} is to be used/configured.
     *
     * @return The {@code ManagedObject}
     * @throws InvalidLdnException
     *             if the LDN is invalid in any way.
     * @throws NoSuchManagedObjectException
     *             if the ManagedObject is not found.
     * @throws ManagedObjectModelLookupException
     *             if it failed to load model information for the Managed Object.
     * @throws OperationFailedException
     *             if error occurred in communication to Netconf server.
     */
    ManagedObject getManagedObject(final String ldn, final GetStrategy getStrategy) throws InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException;

    /**
     * Enables Netconf managed object cache.
     *
     */
    @Deprecated
    void enableNetconfMoCache();

    /**
     * Disables Netconf managed object cache.
     *
     */
    @Deprecated
    void disableNetconfMoCache();

    /**
     * Clears Netconf managed object cache.
     *
     */
    @Deprecated
    void clearNetconfMoCache();

    /**
     * Validation of the given ldns/attributes.
     * All ldns and all attributes will be validated in one go.
     *
     * @param managedObjectValidation
     *            the validation object containing the ldns and the attributes to validate.
     */
    void validate(final ManagedObjectValidation managedObjectValidation);

    /**
     * Gets the {@link ManagedObjectValidation} builder object for arranging validation details in a user-friendly way.
     *
     * @return populated instance of the {@link ManagedObjectValidation} object.
     */
    ManagedObjectValidation getValidation();

    /**
     * Sends a raw XML edit query to the Netconf server over the netconf connection.
     *
     * @param query
     *            a raw Edit Config query.
     */
    void sendRawEditQuery(final String query);

    /**
     * Gets the Schema as {@link String} of the specified namespace and revision.
     *
     * @param nameSpace
     *            namespace of the schema to retrieve.
     * @param namespaceRevision
     *            revision of the schema to retrieve.
     *
     * @return the schema as String
     */
    String getSchema(final String nameSpace, final String namespaceRevision);

    /**
     * Gets the supported Schemas as list of {@link String}s.
     *
     * @return list of supported Schemas
     */
    List<String> getSupportedSchemaInstances();

    /**
     * Gets the XML representation of the raw data beneath the provided LDN in the ManagedObject tree.
     * This will simply display nodes with the response from the server as received.
     *
     * @param ldn
     *            Fully Distinguished Name of the parent Managed Object of the offered tree structure.
     */
    String getRawManagedObjectTree(final String ldn);

    /**
     * Allow empty MO's attributes values. This will ensure in order to validate attribute it should have value to proceed for validation.
     * The attribute value can be set as Empty for MO
     *
     * @param allowEmptyAttrValues
     *            is boolean value
     */
    void setAllowEmptyAttrValues(boolean allowEmptyAttrValues);

    /**
     * This method finds MO and its first level children.
     *
     * @param ldn
     *            Ldn of MO.
     * @param moType
     *            Type of MO.
     * @return List of {@link ManagedObject}.
     */
    List<ManagedObject> findManagedObjectFirstLevelChildren(String ldn, String moType);

    /**
     * Gets {@link ManagedObject}s by type of MO(s) and attribute(s).
     *
     * @param nameSpace
     *            the namespace of the MOs
     * @param moTypes
     *            the types of the MOs
     * @param attrs
     *            list of attribute names
     *
     * @return a list of MOs of the specified types and attributes
     */
    List<ManagedObject> getManagedObjectsByMoType(final String nameSpace, final List<String> moTypes, final List<String> attrs);
}
