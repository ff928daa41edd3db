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

public interface NetconfBase {

    /**
     * Base operation of JNC. Get the NetconfProperties associated with the current Netconf
     */
    NetconfProperties getNetconfProperties();

    /**
     * Base operation of JNC. Get the server capabilities.
     *
     * @return List of all server capabilities exchanged in session setup
     */
    List<String> getServerCapabilities();

    /**
     * Base Operation of JNC. Get the active capabilities.
     * <p>
     * Return the active capabilities which are the intersection of client and server capabilities.
     * </p>
     *
     * @return List of all active capabilities
     */
    List<String> getActiveCapabilities();

    /**
     * Base Operation of JNC. Get the client capabilities.
     *
     * @return List of all client capabilities
     */
    List<String> getClientCapabilities();

    /**
     * Use this method to acquire the active negotiated with-defaults strategy for this session. Will return null for
     * sessions not using with-defaults (not using NETCONF 1.1 base:1.1 capability) or for sessions using the
     * <i>report-all</i> strategy.
     *
     * @return WithDefaultsType - with-defaults strategy
     */
    WithDefaultsType getWithDefaultsStrategy();

    /**
     * Get the netconf session ID.
     *
     * @return NETCONF session ID.
     */
    long getSessionId();

    /**
     * Check if the netconf connection is established
     *
     * @return The connection status
     */
    boolean isConnected();

    /**
     * Send a string xml payload of an RPC message to the NC server. This also encodes the ]]>]]> limiter automatically.
     * NOTE: Message-id is not checked for this operation.
     *
     * @param message
     *            RPC message without any message-id, or NC end sequence ]]>]]>
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              ex
     * @return ObjectRpcReply
     */
    RpcReply send(String message) throws NetconfException;

    /**
     * Base Operation of JNC. Send ACTION request to server using the NETCONF RPC-REQUEST.
     *
     * @param action
     *            A custom NETCONF ACTION represented as a list of root children.
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              ex
     * @return ObjectRpcReply
     */
    RpcReply action(XmlObject action) throws NetconfException;

    /**
     * Base Operation of JNC. Send GET-SCHEMA request to server using the NETCONF RPC-REQUEST.
     *
     * @param getSchema
     *            A custom NETCONF GET-SCHEMA represented as a list of root children.
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              ex
     * @return ObjectRpcReply
     */
    RpcReply getSchema(XmlObject getSchema) throws NetconfException;

    /**
     * Base Operation of JNC. Send a copy-config rpc to NETCONF server.
     *
     * @param src
     *            The source config to copy from {candidate|running|persistent candidate|persistent running|cfg
     *            uri|url}
     * @param dst
     *            The destination config to copy to {candidate|running|persistent candidate|persistent running}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the copy-config operation
     */
    RpcReply copyConfig(DatastoreName src, DatastoreName dst) throws NetconfException;

    /**
     * Base Operation of JNC. Send a delete-config rpc to NETCONF server.
     *
     * @param target
     *            Target to delete {candidate|persistent candidate|persistent running|url}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the delete-config operation
     */
    RpcReply deleteConfig(DatastoreName target) throws NetconfException;

    /**
     * Base Operation of JNC. Send a lock rpc to NETCONF server.
     *
     * @param target
     *            The target to lock {candidate|running|persistent candidate|persistent running}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the lock operation
     */
    RpcReply lock(DatastoreName target) throws NetconfException;

    /**
     * Base Operation of JNC. Send an unlock rpc to NETCONF server.
     *
     * @param target
     *            The target to unlock {candidate|running|persistent candidate|persistent running}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the unlock operation
     */
    RpcReply unlock(DatastoreName target) throws NetconfException;

    /**
     * Base Operation of JNC. Retrieves configuration and device state data (typically non-configuration data)
     *
     * @param filter
     *            The filter to use with the get rpc
     * @param filterType
     *            The type of filter to use {subtree|xpath}
     * @param namespaces
     *            Namespaces as a Map, key = prefix, value = a URI (will be added to the filter)
     *            e.g. <namespace prefix="m" uri="http://foo.com" />
     *            or <namespace prefix="n" uri="uri1" /> <namespace prefix="n" uri="uri2" />
     * @throws NetconfException
     *             The exception thrown on closing session error.
     * @return The result of the get operation
     */
    RpcReply get(String filter, FilterType.Enum filterType, Map<String, String> namespaces) throws NetconfException;

    /**
     * Base Operation of JNC. Send a commit rpc to NETCONF server.
     *
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the commit operation
     */
    RpcReply commit() throws NetconfException;

    /**
     * Base Operation of JNC. Send a commit confirmed rpc to NETCONF server.
     *
     * @param timeout
     *            As specified by RFC 6241, this value defaults to 600 seconds (10 minutes)
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the commit confirmed operation
     */
    RpcReply confirmedCommit(Long timeout) throws NetconfException;

    /**
     * Base Operation of JNC. Send a validate rpc to NETCONF server.
     *
     * @param src
     *            The source config to validate {candidate|running|persistent candidate|persistent running|cfg uri|url}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the validate operation
     */
    RpcReply validate(DatastoreName src) throws NetconfException;

    /**
     * Base Operation of JNC. Send a discard-changes rpc to NETCONF server.
     *
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the discard-changes operation
     */
    RpcReply discardChanges() throws NetconfException;

    /**
     * Base Operation of JNC. Send a kill session rpc to NETCONF server.
     *
     * @param id
     *            The id of the session to kill
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the kill session operation
     */
    RpcReply killSession(Long id) throws NetconfException;

    /**
     * Base Operation of JNC. Close the session and close the underlying transport.
     *
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the close session operation
     */
    RpcReply closeSession() throws NetconfException;

    /**
     * Base Operation of JNC. Send ACTION request to server using the NETCONF RPC-REQUEST.
     *
     * @param xmlAction
     *            An NETCONF ACTION. Exclude rpc and message-id elements
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              ex
     * @return ObjectRpcReply
     */
    RpcReply action(String xmlAction) throws NetconfException;

    /**
     * Base Operation of JNC. Send GET-SCHEMA request to server using the NETCONF RPC-REQUEST.
     *
     * @param identifier
     *            An optional identifier (CDATA) for the schema
     * @param format
     *            An optional format for the schema (CDATA)
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              ex
     * @return ObjectRpcReply
     */
    RpcReply getSchema(String identifier, String format) throws NetconfException;

    /**
     * Base Operation of JNC. Closes the underlying transport and releases it.
     *
     * If you close the {@link Netconf10} instance without calling {@link Netconf10#closeSession}, you risk leaving the
     * NETCONF session active on the device.
     *
     * If you close the {@link Netconf10} instance without calling {@link Netconf10#closeSession} and relevant capability
     * is negotiated {@link Netconf10} instance will attempt a Netconf10#discardChanges() on your behalf as to free up
     * any remaining uncommitted changes which would otherwise block other clients from apply changes. Please follow best
     * practices and call Netconf10#closeSession() to avoid this.
     */
    void disconnect();

    /**
     * Subscribe a {@link ConnectionEventListener} to detect when a connection ends.
     *
     * @param listener
     *            The Listener object to be notified if the connection ends.
     */
    void subscribeConnectionEventListener(ConnectionEventListener listener);

    /**
     * Unsubscribe a ConnectionEventListener.
     *
     * @param listener
     *            The Listener object to be un-registered and unnotified if the connection ends.
     */
    void unsubscribeConnectionEventListener(ConnectionEventListener listener);

    /**
     * Edit a configuration using the supplied configuration values.
     *
     * @param config
     *            The new configuration as XMLBeans object
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final XmlObject config, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption
    ) throws NetconfException;

    /**
     * Edit a configuration using the supplied configuration values.
     *
     * @param config
     *            The new configuration as XMLBeans object
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @param rollbackOnError
     *            Use <rollback-on-error/> tag? This overrides errorOption param. This is for legacy reasons, some
     *            Netconf servers might understand this tag
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final XmlObject config, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption, final boolean rollbackOnError
    ) throws NetconfException;

    /**
     * Edit a configuration using the supplied configuration values.
     *
     * @param configs
     *            The new configuration as XMLBeans objects
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final List<XmlObject> configs, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption
    ) throws NetconfException;

    /**
     * Edit a configuration using the supplied configuration values.
     *
     * @param configs
     *            The new configuration as XMLBeans objects
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @param rollbackOnError
     *            Use <rollback-on-error/> tag? This overrides errorOption param. This is for legacy reasons, some
     *            Netconf servers might understand this tag
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final List<XmlObject> configs, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption, final boolean rollbackOnError
    ) throws NetconfException;

    /**
     * Edit a configuration using the supplied configuration values.
     *
     * @param items
     *            The new configuration as XMLBeans objects
     * @param type
     *            Passed the class of item type.
     * @param <T>
     *            Any custom generated XmlObject class
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @param rollbackOnError
     *            Use <rollback-on-error/> tag? This overrides errorOption param. This is for legacy reasons, some
     *            Netconf servers might understand this tag
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    <T> RpcReply editConfig(final List<T> items, final Class<T> type, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption, final boolean rollbackOnError
    ) throws NetconfException;

    /**
     * Edit a configuration using an inline config.
     *
     * @param config
     *            The new configuration as a String. Note that the string should only be the config tag contents.
     *            Example: "<config> <subtree/> </config>" is not favored, instead use "<subtree/>"
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @param rollbackOnError
     *            Use <rollback-on-error/> tag? This overrides errorOption param
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final String config, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption, final boolean rollbackOnError
    ) throws NetconfException;

    /**
     * Edit a configuration using an inline config.
     *
     * @param config
     *            The new configuration as a String. Note that the string should only be the config tag contents
     * @param target
     *            The target configuration to edit
     * @param defaultOperation
     *            Either 'merge', 'replace' or 'none'.
     * @param errorOption
     *            Either 'continue-on-error', 'rollback-on-error' or 'stop-on-error'.
     * @param testOption
     *            Either 'test-then-set' or 'test-only' or 'set'
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on edit-config error.
     * @return The result of the edit-config operation
     * @Deprecated Use {@link Netconf10#editConfig(EditConfigParams)} method
     */
    @Deprecated
    RpcReply editConfig(final String config, final DatastoreName target,
            final DefaultOperationType.Enum defaultOperation,
            final ErrorOptionType.Enum errorOption, final TestOptionType.Enum testOption
    ) throws NetconfException;

    /**
     * Base Operation of JNC. Base class method for edit_config NETCONF operation. This external method ensures higher
     * level RPC-REPLY message objects are provided back to the base class on responses.
     *
     * @param editConfig
     *            EditConfig builder object.
     * @return An RpcReply object which has the XML and potentially a parsed DOM object if error occurred.
     */
    RpcReply editConfig(EditConfigParams<?> editConfig) throws NetconfException;

    /**
     * Base Operation of JNC. Send a get-config rpc to NETCONF server.
     *
     * @param filter
     *            The filter to use with the get-config rpc
     * @param source
     *            The source config to read data from {candidate|running|persistent candidate|persistent running|cfg
     *            uri|url} can take null value.
     * @param filterType
     *            The type of filter to use {subtree|xpath}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get-config operation
     */
    RpcReply getConfig(final XmlObject filter, final DatastoreName source, final FilterType.Enum filterType)
            throws
            NetconfException;

    /**
     * Base Operation of JNC. Send a parameterized get-config rpc to NETCONF server.
     *
     * @param getConfig
     *            The get-config parameters. Must not include <code>rpc</code> or
     *            <code>get-config</code> or <code>source</code> (given using {@link DatastoreName} class instead)
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get-config operation
     */
    RpcReply getConfig(GetConfigParams<?> getConfig) throws NetconfException;

    /**
     * Base Operation of JNC. Send a get rpc to NETCONF server.
     *
     * @param filter
     *            The filter to use with the get rpc
     * @param filterType
     *            The type of filter to use {subtree|xpath}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get operation
     */
    RpcReply get(final XmlObject filter, final FilterType.Enum filterType) throws NetconfException;

    /**
     * Base Operation of JNC. Send a get-config rpc to NETCONF server.
     *
     * @param filter
     *            The XML filter to use with the get-config rpc
     * @param source
     *            The source config to read data from {candidate|running|persistent candidate|persistent running|cfg
     *            uri|url}
     * @param filterType
     *            The type of filter to use {subtree|xpath}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get-config operation
     */
    RpcReply getConfig(final String filter, final DatastoreName source, final FilterType.Enum filterType)
            throws NetconfException;

    /**
     * Base Operation of JNC. Send a get rpc to NETCONF server.
     *
     * @param filter
     *            The XML filter to use with the get rpc
     * @param filterType
     *            The type of filter to use {subtree|xpath}
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get operation
     */
    RpcReply get(final String filter, final FilterType.Enum filterType) throws NetconfException;

    /**
     * Base Operation of JNC. Send a get rpc to NETCONF server using multiple subtree filters.
     *
     * @param filters
     *            List of XML filters to use with the get call
     * @param filterType
     *            The type of filter to use. Must be subtree.
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              Thrown on closing session error or the type is not subtree.
     * @return The result of the get operation
     */
    RpcReply get(final List<String> filters, final FilterType.Enum filterType) throws NetconfException;

    /**
     * Base Operation of JNC. Send an arbitrary XML string as an NC rpc. This can be useful for vendor extensions. Note
     * that message-id attribute and rpc prefix need to comply with the standards. Others need to be embedded in the RPC
     * request. Previously added attributes will be removed.
     *
     * @param xmlRpcRequest
     *            XML-formated RPC request.
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the rpc operation
     */
    RpcReply rpc(String xmlRpcRequest) throws NetconfException;

    /**
     * Base Operation of JNC. Send a parameterized get rpc to NETCONF server.
     *
     * @param getParams
     *            An Object with the body. Must not include <code>rpc</code>.
     * @throws com.ericsson.commonlibrary.netconf.exceptions.NetconfException
     *                              The exception thrown on closing session error.
     * @return The result of the get operation
     */
    RpcReply get(GetParams<?> getParams) throws NetconfException;
}
