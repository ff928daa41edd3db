package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * Client-side view of one NETCONF session. It covers capability and session queries, connection
 * control and the standard protocol operations, each returning the server's rpc-reply.
 */
public interface NetconfBase {

    /**
     * Returns the NetconfProperties which has all the configured properties
     *
     * @return Properties
     */
    NetconfProperties getNetconfProperties();

    /**
     * Provides list of capabilities exposed by the server
     *
     * @return List of server capabilities
     */
    List<String> getServerCapabilities();

    /**
     * Provides list of capabilities active for the current connection
     *
     * @return List of active capabilities
     */
    List<String> getActiveCapabilities();

    /**
     * Provides list of capabilities exposed by the client
     *
     * @return List of client capabilities
     */
    List<String> getClientCapabilities();

    /**
     * Retrieve with-defaults strategy used to perform NETCONF get* actions
     *
     * @return configured WithDefaultsType value
     */
    WithDefaultsType getWithDefaultsStrategy();

    /**
     * Provides active session id
     *
     * @return sessionId as long value
     */
    long getSessionId();

    /**
     * Provides the status of connection towards the server
     *
     * @return true, if the client is connected to the netconf server
     */
    boolean isConnected();

    /**
     * Sends string containing valid XML serialized NETCONF RPC request IMPORTANT: no validation takes place, XML string provided should be well formatted XML
     *
     * @param request
     *            - The XML serialized NETCONF message that represent a RPC request
     * @return RpcReply - the reply of this request
     */
    RpcReply send(String request) throws NetconfException;

    /**
     * Executes NETCONF 'action' operation as specified in <a href="https://tools.ietf.org/html/rfc7950#section-7.15">RFC 7950 (section 7.15)</a> using 'action' XmlObject
     * 
     * @param action
     *            - XmlObject representation of NETCONF 'action'
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case that operation fails
     */
    RpcReply action(XmlObject action) throws NetconfException;

    /**
     * Executes NETCONF <i>get-schema</i> operation according <a href="https://tools.ietf.org/html/rfc6022#section-3.1">RFC6022#section-3.1</a>
     *
     * @param getSchemaIdentifier
     *            - <code>get-schema/identifier</code> XmlObject instance
     * @return RpcReply representing reply of operation
     */
    RpcReply getSchema(XmlObject getSchemaIdentifier) throws NetconfException;

    /**
     * Executes NETCONF <i>copy-config</i> operation as specified by RFC6241#section-7.3
     * 
     * @param target
     *            Target datastore where data will be copied
     * @param source
     *            Source datastore from which data will be copied
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case operation fails
     */
    RpcReply copyConfig(final DatastoreName target, final DatastoreName source) throws NetconfException;

    /**
     * Executes NETCONF <i>delete-config</i> operation as specified by RFC6241#section-7.4
     * 
     * @param target
     *            Target datastore from which data will be deleted
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case operation fails
     */
    RpcReply deleteConfig(final DatastoreName target) throws NetconfException;

    /**
     * Executes NETCONF <i>lock</i> operation as specified by RFC6241#section-7.5
     * 
     * @param target
     *            Target datastore
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case operation fails
     */
    RpcReply lock(final DatastoreName target) throws NetconfException;

    /**
     * Executes NETCONF <i>validate</i> operation as specified by RFC 6241#section-8.6
     *
     * @param source
     *            datastore to use as a source of the configuration to be validated
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case operation fails
     */
    RpcReply validate(final DatastoreName source) throws NetconfException;

    /**
     * Executes NETCONF 'unlock' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-7.6">RFC 6241 (section 7.6)</a>
     * 
     * @param target
     *            - The target datastore to unlock
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply unlock(final DatastoreName target) throws NetconfException;

    /**
     * Executes NETCONF 'commit' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-8.3.4.1">RFC 6241 (section 8.3.4.1)</a>
     * <p>
     * Normal commit operation
     * 
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply commit() throws NetconfException;

    /**
     * Executes NETCONF 'commit' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-8.3.4.1">RFC 6241 (section 8.3.4.1)</a>
     * <p>
     * Confirmed commit operation
     * 
     * @param confirmTimeOut
     *            - confirmTimeOut parameter in seconds for the confirmed commit
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply confirmedCommit(final Long confirmTimeOut) throws NetconfException;

    /**
     * Executes NETCONF 'discard-changes' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-8.3.4.3">RFC 6241 (section 8.3.4.3)</a>
     * 
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply discardChanges() throws NetconfException;

    /**
     * Executes NETCONF 'kill-session' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-7.9">RFC 6241 (section 7.9)</a>
     *
     * @param sessionId
     *            - The session id, as provided by the system
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply killSession(final Long sessionId) throws NetconfException;

    /**
     * Executes NETCONF 'close-session' operation as specified in <a href="https://tools.ietf.org/html/rfc6241#section-7.8">RFC 6241 (section 7.8)</a>
     * 
     * @return the rpc-reply object as the result of this request
     * @throws NetconfException
     *             in case that something comes during processing execution of this operation and is mandatory to stop processing
     */
    RpcReply closeSession() throws NetconfException;

    /**
     * Executes NETCONF 'action' operation as specified in <a href="https://tools.ietf.org/html/rfc7950#section-7.15">RFC 7950 (section 7.15)</a> using 'action' XML string as a parameter
     * 
     * @param action
     *            - XML string representation of NETCONF 'action' which should be used
     * @return RpcReply representing the result of operation
     * @throws NetconfException
     *             in case that operation fails
     */
    RpcReply action(String action) throws NetconfException;

    /**
     * Executes NETCONF <i>get-schema</i> operation according <a href="https://tools.ietf.org/html/rfc6022#section-3.1">RFC6022#section-3.1</a>
     *
     * @param schemaIdentifier
     *            - string representation of the schema identifier
     * @param version
     *            - version of schema
     * @return RpcReply representing reply of operation
     */
    RpcReply getSchema(String schemaIdentifier, String version) throws NetconfException;

    /**
     * Disconnect from the provided connection source. In case session is not disconnected it will try to dispose resources used Netconf session
     */
    void disconnect();

    /**
     * Subscribe to connection events
     *
     * @param connectionEventListener
     *            implementation of {@link ConnectionEventListener}
     */
    void subscribeConnectionEventListener(final ConnectionEventListener connectionEventListener);

    /**
     * Unsubscribe to connection events.
     *
     * @param connectionEventListener
     *            implementation of {@link ConnectionEventListener}
     */
    void unsubscribeConnectionEventListener(final ConnectionEventListener connectionEventListener);

    /**
     * Executes NETCONF edit-config with a root XmlObject
     *
     * @param source
     *            XmlObject Source of the Edit Config
     * @param target
     *            Target datastore of the Edit Config
     * @param defaultOperat
     *            DefaultOperationType of the Edit Config
     * @param errorOpt
     *            ErrorOptionType of the Edit Config
     * @param testOpt
     *            TestOptionType of the Edit Config
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(final XmlObject source, final DatastoreName target, final DefaultOperationType.Enum defaultOperat,
            final ErrorOptionType.Enum errorOpt, final TestOptionType.Enum testOpt) throws NetconfException;

    /**
     * Executes NETCONF edit-config operation according <a href="https://tools.ietf.org/html/rfc6241#section-7.2">RFC6241#section-7.2</a>
     * 
     * @param source
     *            Source can be any valid XmlObject
     * @param target
     *            Name of the {@link DatastoreName} targeted by the Edit Config
     * @param defaultOperat
     *            Represents optional parameter <code>{@link DefaultOperationType} default-operation</code> with default value <code>merge</code>
     * @param errorOpt
     *            Represents optional parameter <code>{@link ErrorOptionType} on-error</code> with default value <code>stop-on-error</code>
     * @param testOpt
     *            Represents optional parameter <code>{@link TestOptionType} test-option</code> with default value <code>set</code>
     * @param hasOperationAttribute
     *            Allows disabling inserting <code>operation</code> attribute into all elements of network operation
     * @return RpcReply representing reply of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(final XmlObject source, final DatastoreName target, final DefaultOperationType.Enum defaultOperat, final ErrorOptionType.Enum errorOpt,
            final TestOptionType.Enum testOpt, final boolean hasOperationAttribute) throws NetconfException;

    /**
     * Executes NETCONF edit-config operation according <a href="https://tools.ietf.org/html/rfc6241#section-7.2">RFC6241#section-7.2</a>
     * 
     * @param source
     *            List of XmlObject instances
     * @param target
     *            Name of the {@link DatastoreName} targeted by the Edit Config
     * @param defaultOperat
     *            Represents optional parameter <code>{@link DefaultOperationType} default-operation</code> with default value <code>merge</code>
     * @param errorOpt
     *            Represents optional parameter <code>{@link ErrorOptionType} on-error</code> with default value <code>stop-on-error</code>
     * @param testOpt
     *            Represents optional parameter <code>{@link TestOptionType} test-option</code> with default value <code>set</code>
     * @return RpcReply representing reply of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(List<XmlObject> source, DatastoreName target, DefaultOperationType.Enum defaultOperat, ErrorOptionType.Enum errorOpt, TestOptionType.Enum testOpt)
            throws NetconfException;

    /**
     * To perform the NETCONF action of edit-config with a list of XmlObject
     * <p>
     * This is the same method as {@link NetconfBase#editConfig(List, DatastoreName, DefaultOperationType.Enum, ErrorOptionType.Enum, TestOptionType.Enum)} with an additional parameter,
     * <code>hasOperationAttribute</code> . Set this value to <code>false</code> if you don't want to add operation attribute to the edit-config constructed elements
     * 
     * @see NetconfBase#editConfig(List, DatastoreName, DefaultOperationType.Enum, ErrorOptionType.Enum, TestOptionType.Enum)
     * 
     * @param source
     *            - The data source that this method should use the data from
     * @param target
     *            - Target datastore of the Edit Config
     * @param defaultOperat
     * @param errorOpt
     * @param testOpt
     * @param hasOperationAttribute
     *            - special flag to specify if the operation attribute should be added for each netconf element or not
     * @return the Reply of this request
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(List<XmlObject> source, DatastoreName target, DefaultOperationType.Enum defaultOperat, ErrorOptionType.Enum errorOpt, TestOptionType.Enum testOpt,
            boolean hasOperationAttribute) throws NetconfException;

    /**
     * To perform the NETCONF action of edit-config with a list of domain objects
     * 
     * @param <T>
     *            - domain type
     * 
     * @param source
     *            - The data source that this method should use the data from
     * @param domainClass
     *            - class of the domain objects
     * @param target
     *            - Target datastore of the Edit Config
     * @param defaultOperat
     *            - default-operation (Rfc6241#section-7.2)
     * @param errorOpt
     *            - error-option (Rfc6241#section-7.2)
     * @param testOpt
     *            - test-option (Rfc6241#section-7.2)
     * @param hasOperationAttribute
     *            - special flag to specify if the operation attribute should be added for each netconf element or not
     * @return the Reply of this request
     * @throws NetconfException
     *             in case that something comes during processing execution of this operation and is mandatory to stop processing
     */
    @Deprecated(forRemoval = true, since = "2024-12-11")
    <T> RpcReply editConfig(List<T> source, Class<T> domainClass, DatastoreName target, DefaultOperationType.Enum defaultOperat, ErrorOptionType.Enum errorOpt,
            TestOptionType.Enum testOpt, boolean hasOperationAttribute) throws NetconfException;

    /**
     * Executes NETCONF edit-config with root from XML string.
     * <p>
     * This is the same method as {@link NetconfBase#editConfig(String, DatastoreName, DefaultOperationType.Enum, ErrorOptionType.Enum, TestOptionType.Enum)} with an additional parameter,
     * <code>hasOperationAttribute</code>. Set this value to <code>false</code> if you don't want to add operation attribute to the edit-config constructed elements
     * 
     * @param source
     *            XML string Source of the Edit Config
     * @param target
     *            Target datastore of the Edit Config
     * @param defaultOperat
     *            DefaultOperationType of the Edit Config
     * @param errorOpt
     *            ErrorOptionType of the Edit Config
     * @param testOpt
     *            TestOptionType of the Edit Config
     * @param hasOperationAttribute
     *            - special flag to specify if the operation attribute should be added for each netconf element or not
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(final String source, final DatastoreName target, final DefaultOperationType.Enum defaultOperat, final ErrorOptionType.Enum errorOpt,
            final TestOptionType.Enum testOpt, boolean hasOperationAttribute) throws NetconfException;

    /**
     * Executes NETCONF edit-config with root from XML string.
     * 
     * @param source
     *            XML string Source of the Edit Config
     * @param target
     *            Target datastore of the Edit Config
     * @param defaultOperat
     *            DefaultOperationType of the Edit Config
     * @param errorOpt
     *            ErrorOptionType of the Edit Config
     * @param testOpt
     *            TestOptionType of the Edit Config
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-17")
    RpcReply editConfig(final String source, final DatastoreName target, final DefaultOperationType.Enum defaultOperat, final ErrorOptionType.Enum errorOpt,
            final TestOptionType.Enum testOpt) throws NetconfException;

    /**
     * Executes Extended NETCONF edit-config with extended configuration parameters
     * 
     * @param editConfigParams
     *            {@link EditConfigParams}
     * @return RpcReply representing result of operation
     * @throws NetconfException
     *             in case operation fails
     */
    RpcReply editConfig(EditConfigParams editConfigParams) throws NetconfException;

    /**
     * Executes NETCONF get-config (<a href="https://tools.ietf.org/html/rfc6241#section-7.1">RFC6241 section 7.1</a>)
     *
     * @param filter
     *            XmlObject Filter configuration
     * @param source
     *            Source datastore of the Get Config
     * @param filterType
     *            {@link FilterType} Netconf filter_type
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-11")
    RpcReply getConfig(XmlObject filter, DatastoreName source, FilterType.Enum filterType) throws NetconfException;

    /**
     * Executes Extended NETCONF get-config with extended configuration parameters
     *
     * @param getConfigParam
     *            - extended configuration parameters
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-12")
    RpcReply getConfig(GetConfigParams<?> getConfigParam) throws NetconfException;

    /**
     * To retrieve the operational configuration
     *
     * @param filter
     *            - a filter to retrieve only a subset of configuration from the NetConf
     * @param filterType
     *            - the {@link FilterType} Netconf filter_type that should be used
     * @return the rpc-reply object as the result of this operation
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-06")
    RpcReply get(XmlObject filter, FilterType.Enum filterType) throws NetconfException;

    /**
     * Sends NETCONF get-config (<a href="https://tools.ietf.org/html/rfc6241#section-7.1">RFC6241 section 7.1</a>) message with optional filter data.
     *
     * @param nodeId
     *            String return <config> for specific network element addressed by node Id
     * @param source
     *            Source datastore of the Get Config
     * @param filterType
     *            {@link FilterType} Netconf filter_type
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-11")
    RpcReply getConfig(String nodeId, DatastoreName source, FilterType.Enum filterType) throws NetconfException;

    /**
     * Retrieves operational and configuration data using filter
     *
     * @param filter
     *            Xml formatted filter
     * @param filterType
     *            {@link FilterType}
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-06")
    RpcReply get(String filter, FilterType.Enum filterType) throws NetconfException;

    /**
     * Retrieves operational and configuration data using filters
     *
     * @param filters
     *            List of xml formatted filters
     * @param filterType
     *            {@link FilterType}
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-06")
    RpcReply get(List<String> filters, FilterType.Enum filterType) throws NetconfException;

    /**
     * Executes rpc with rpc payload that is already formatted and does not depend on Netconf operation type
     *
     * @param payload
     *            XML payload format
     * @return RpcReply representing result of operation
     */
    RpcReply rpc(String payload) throws NetconfException;

    /**
     * Executes Extended NETCONF get with extended configuration parameters
     *
     * @param getParams
     *            - extended parameters
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-12")
    RpcReply get(GetParams<?> getParams) throws NetconfException;

    /**
     * Retrieves operational and configuration data using filter
     *
     * @param filter
     *            filter of the get operation
     * @param filterType
     *            {@link FilterType}
     * @param namespacePrefixMap
     *            - namespace prefixes map (key is prefix and value is corresponding namespace)
     * @return RpcReply representing result of operation
     */
    @Deprecated(forRemoval = true, since = "2024-12-06")
    RpcReply get(String filter, FilterType.Enum filterType, Map<String, String> namespacePrefixMap) throws NetconfException;

    /**
     * To retrieve the operational configuration
     *
     * @param getOperationParams
     *            - parameters needed to execute get operation
     * @return the rpc-reply object as the result of this operation
     * @throws NetconfException
     *             in case that something goes wrong while executing this operation
     */
    RpcReply get(GetOperationParams getOperationParams) throws NetconfException;
}
