package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;

import java.util.List;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * This is the common interface for Netconf sessions.
 *
 */
public interface NetconfBase {
    /**
     * Get the netconf properties for this session.
     *
     * @return
     */
    NetconfProperties getNetconfProperties();

    /**
     * Get the server's defined capabilities
     *
     * @return
     */
    List<String> getServerCapabilities();

    /**
     * Get the capabilities that are active in this session.
     *
     * @return
     */
    List<String> getActiveCapabilities();

    /**
     * Get the session id.
     *
     * @return Session-id
     */
    long getSessionId();


    /**
     * Is connected flag. Checks if the current session is connected.
     *
     * @return True if connected
     */
    boolean isConnected();


    //RPC messages
    /**
     * Sends raw data as String.
     *
     * @param rpcMessage XML data
     *
     * @return Rpc-reply
     */
    RpcReply send(String rpcMessage) throws NetconfException;

    /**
     * Sends the given XML as an action RPC; the shown builder treats ACTION and ACTION_YANG
     * through the same action path.
     */
    RpcReply action(XmlObject data) throws NetconfException;

    /**
     * Sends a get-schema request whose contents come entirely from the supplied XML.
     */
    RpcReply getSchema(XmlObject data) throws NetconfException;

    /**
     * CopyConfig RPC Operation <hr>
     * @param source
     * @param target
     * @return the RpcReply object
     * @throws NetconfException
     */
    public RpcReply copyConfig(final DatastoreName source, final DatastoreName target) throws NetconfException;

    /**
     * DeleteConfig RPC Operation <hr>
     * @param target
     * @return the RpcReply object
     * @throws NetconfException
     */
    public RpcReply deleteConfig(final DatastoreName target) throws NetconfException;

    /**
     * Lock RPC Operation <hr>
     * @param target
     * @return the RpcReply object
     * @throws NetconfException
     */
    public RpcReply lock(final DatastoreName target) throws NetconfException;

    /**
     * Validate RPC Operation <hr>
     * @param source
     * @return the RpcReply object
     * @throws NetconfException
     */
    public RpcReply validate(final DatastoreName source) throws NetconfException;

/**
     * Unlock RPC Operation <hr>
     *
     * @param target
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply unlock(final DatastoreName target) throws NetconfException;

    /**
     * Commit RPC Operation <hr>
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply commit() throws NetconfException;

    /**
     * Confirmed Commit RPC operation <hr>
     *
     * @param timeout amount of time to wait for confirmation.
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply confirmedCommit(Long timeout) throws NetconfException;

    /**
     * Discard changes RPC Operation <hr>
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply discardChanges() throws NetconfException;

    /**
     * Kill Session RPC Operation <hr>
     *
     * @param sessionId id of the session to be terminated
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply killSession(final Long sessionId) throws NetconfException;

    /**
     * Close session RPC Operation <hr>
     *
     * @return the RpcReply object
     *
     * @throws NetconfException
     */
    public RpcReply closeSession() throws NetconfException;

    /**
     * String form of the action RPC; the text is expected to be XML and must be parsed before it
     * can be sent.
     */
    public RpcReply action(String rpc) throws NetconfException;

    /**
     * Requests a schema by identifier and version instead of prebuilt XML.
     */
    public RpcReply getSchema(String identifier, String version) throws NetconfException;

    /**
     * Close the current session
     */
    public void disconnect();

    //Subscribe to events
    /**
     * Subscribe current session to connection event listener
     *
     * @param connectionEventListener
     */
    void subscribeConnectionEventListener(ConnectionEventListener connectionEventListener);

    /**
     * Unsubscribe connection event listener
     *
     * @param connectionEventListener
     */
    void unsubscribeConnectionEventListener(ConnectionEventListener connectionEventListener);

    /**
     * Edit the configuration of the target datastore using xml configuration as input.
     *
     * @param config
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(XmlObject config, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption) throws NetconfException;

    /**
     * Edit the configuration of the target datastore using xml configuration as input.
     *
     * @param config
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @param operationIsPresentAtEditConfig
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(XmlObject config, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption, boolean operationIsPresentAtEditConfig) throws NetconfException;

    /**
     * Edit the configuration of the target datastore using a list of xmlObjects as input.
     *
     * @param configList
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(List<XmlObject> configList, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption) throws NetconfException;

    /**
     * Edit the configuration of the target datastore using a list of xmlObjects as input.
     *
     * @param configList
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @param operationIsPresentAtEditConfig
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(List<XmlObject> configList, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption, boolean operationIsPresentAtEditConfig) throws NetconfException;

    /**
     * Builds list of managedObjects to xmlObjects and edit the configuration of the target datastore
     *
     * @param configList
     * @param type
     * @param target
     * @param defaultOperation
     * @param errorOptiontype
     * @param testOptiontype
     * @param operationIsPresentAtEditConfig true if edit config already contain operation attribute
     * @param <T>              type of object
     * @return rpcReply
     * @throws NetconfException
     */
    @Deprecated
    <T> RpcReply editConfig(List<T> configList, Class<T> type, DatastoreName target, DefaultOperationType.Enum defaultOperation,
            ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype, boolean operationIsPresentAtEditConfig) throws NetconfException;

    /**
     * Edit the configuration of the target datastore using String input parameter.
     *
     * @param config
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @param operationIsPresentAtEditConfig
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(String config, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption, boolean operationIsPresentAtEditConfig) throws NetconfException;

    /**
     * Edit the configuration of the target datastore using String input parameter.
     *
     * @param config
     * @param target
     * @param defaultOperation
     * @param errorOption
     * @param testOption
     * @return RpcReply
     * @throws NetconfException
     */
    @Deprecated
    RpcReply editConfig(String config, DatastoreName target, DefaultOperationType.Enum defaultOperation, ErrorOptionType.Enum errorOption,
            TestOptionType.Enum testOption) throws NetconfException;

    /**
     * Takes all edit-config settings in one parameter object instead of the positional overloads
     * above.
     */
    RpcReply editConfig(EditConfigParams<?> configParams) throws NetconfException;

    /**
     * Get configuration for source datastore and filter type.
     *
     *
     * @param filter
     * @param source
     * @param filterType
     * @return RpcReply
     * @throws NetconfException
     */
    RpcReply getConfig(XmlObject filter, DatastoreName source, FilterType.Enum filterType) throws NetconfException;

    /**
     * Get data for filter and filter type.
     *
     * @param filter
     * @param filterType
     * @return RpcReply
     * @throws NetconfException
     */
    RpcReply get(XmlObject filter, FilterType.Enum filterType) throws NetconfException;

    /**
     * Get configuration for source and filterType.
     *
     *
     * @param select
     * @param source
     * @param filterType
     * @return RpcReply
     * @throws NetconfException
     */
    RpcReply getConfig(String select, DatastoreName source, FilterType.Enum filterType) throws NetconfException;

    /**
     * Get data for select and filter type.
     *
     * @param select
     * @param filterType
     * @return RpcReply
     * @throws NetconfException
     */
    RpcReply get(String select, FilterType.Enum filterType) throws NetconfException;

    /**
     * Get data for a list of selects and filter type.
     *
     * @param select
     * @param filterType
     * @return RpcReply
     * @throws NetconfException
     */
    RpcReply get(List<String> select, FilterType.Enum filterType) throws NetconfException;
}
