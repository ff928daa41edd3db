package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.transport.Tls;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * The AbstractNetconfBase class contains functionality for the NetconfBase interface
 */
public abstract class AbstractNetconfBase implements NetconfBase {

    /**
     * Every query and send in this class goes through this one transport. The class keeps no
     * session state of its own, so connection status, capabilities and session id are whatever the
     * transport reports at the time of the call.
     */
    private final AbstractTransport transport;

    /**
     * Creates a new instance of <b><i>AbstractNetconfBase</i></b> class.
     *
     * @param transport
     *         An object of the transport.
     */
    AbstractNetconfBase(final AbstractTransport transport) {
        // The transport is stored as given and not checked for null, yet every public method
        // dereferences it.
        this.transport = transport;
    }

    /**
     * Gets the connection properties (used when connect was called)
     *
     * @return An object of connection properties.
     */
    @Override
    public NetconfProperties getNetconfProperties() {
        return transport.getProperties();
    }

    /**
     * Gets the capabilities of the remote netconf endpoint.
     *
     * @return A list of remote netconf capabilities.
     */
    @Override
    public List<String> getServerCapabilities() {
        return transport.getServerCapabilities();
    }

    /**
     * Gets the active capabilities i.e. the capabilities this session is using, which is the intersect of client & server
     * capabilities.
     *
     * @return A list of active netconf capabilities.
     */
    @Override
    public List<String> getActiveCapabilities() {
        return transport.getActiveCapabilities();
    }

    /**
     * Gets the session id of the current netconf session.
     *
     * @return A session id of the current netconf session.
     */
    @Override
    public long getSessionId() {
        return transport.getSessionId();
    }

    /**
     * Checks the transport connection status (connected or not).
     *
     * If <i><b>true</b></i> connection is established.
     * </br>
     * Else <i><b>false</b></i> connection is not established.
     *
     * @return A boolean value represents the transport connection status.
     */
    @Override
    public boolean isConnected() {
        return transport.isConnected();
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param netconfMessage
     *         The netconf message to be sent.
     * @return An object of the rpc-reply message received as response from server.
     * @throws NetconfException
     */
    @Override
    public RpcReply send(final String netconfMessage) throws NetconfException {
        RpcReply rpcReply;

        // The prompt is added only when hasNetconfPrompt finds none. Callers may pass messages
        // with or without it, and it is never added twice.
        if (NetconfUtil.hasNetconfPrompt(netconfMessage)) {
            rpcReply = transport.send(netconfMessage);
        }
        else {
            rpcReply = transport.send(NetconfUtil.addNetconfPrompt(netconfMessage));
        }

        return rpcReply;
    }

    /**
     * Sends the constructed netconf message (in XmlObject format) and expects a rpc-reply.
     *
     * @param netconfMessage
     *         The netconf message to be sent.
     * @return An object of the rpc-reply message received as response from server.
     * @throws NetconfException
     */
    RpcReply send(final XmlObject netconfMessage) throws NetconfException {
        // Formatting to text routes every XmlObject message through the String overload, so the
        // prompt check applies to all messages built in this class.
        return send(NetconfUtil.getFormattedXmlText(netconfMessage));
    }

    /**
     * Call the action rpc with specified data or query.
     *
     * @param data
     *         The data/query for action rpc.
     * @return The rpc-reply to the <b>action</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply action(final XmlObject data) throws NetconfException {
        XmlObject message = null;
        // The configured action namespace selects the message form: exactly the YANG 1 namespace
        // gives ACTION_YANG, and any other value gives ACTION. getActionNamespace must not return
        // null here, since equals is called on it.
        if (getNetconfProperties().getActionNamespace().equals("urn:ietf:params:xml:ns:yang:1")) {
            message = new MessageBuilder()
                    .setOperation(OperationType.ACTION_YANG)
                    .setData(data)
                    .build();
        }
        else {
            message = new MessageBuilder()
                    .setOperation(OperationType.ACTION)
                    .setData(data)
                    .build();
        }

        //replace the default action namespace in the netconf message with the one used in data config
        if (!getNetconfProperties().getActionNamespace().equals("http://tail-f.com/ns/netconf/actions/1.0")) {
            // This step also runs in the YANG case, because that namespace is not the default.
            // Only a configured value equal to the default skips the replacement.
            // transport.getProperties() is the same source as getNetconfProperties().
            message = NetconfUtil.replaceNamespace(message, "http://tail-f.com/ns/netconf/actions/1.0",
                    transport.getProperties().getActionNamespace());
        }

        return send(message);
    }

    /**
     * Same namespace handling as action(XmlObject), but several data roots go into one message.
     * action(String) uses this when its text holds more than one XML document.
     */
    private RpcReply action(final List<XmlObject> dataConfigs) throws NetconfException {
        XmlObject message = null;
        if (getNetconfProperties().getActionNamespace().equals("urn:ietf:params:xml:ns:yang:1")) {
            message = new MessageBuilder()
                    .setOperation(OperationType.ACTION_YANG)
                    .setDataList(dataConfigs)
                    .build();
        }
        else {
            message = new MessageBuilder()
                    .setOperation(OperationType.ACTION)
                    .setDataList(dataConfigs)
                    .build();
        }

        //replace the default action namespace in the netconf message with the one used in data config
        if (!getNetconfProperties().getActionNamespace().equals("http://tail-f.com/ns/netconf/actions/1.0")) {
            message = NetconfUtil.replaceNamespace(message, "http://tail-f.com/ns/netconf/actions/1.0",
                    transport.getProperties().getActionNamespace());
        }

        return send(message);
    }

    /**
     * Retrieves the schema from the remote node with the provided identifier and version (optional)
     *
     * @param data
     *         The data/identifier for get-schema netconf operation.
     * @return The rpc-reply to the <b>get-schema</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply getSchema(final XmlObject data) throws NetconfException {
        // prepare the netconf message with get-schema content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.GET_SCHEMA)
                .setData(data)
                .build();

        return send(message);
    }

    /**
     * The <b>copy-config</b> operation is used to create or replace an entire configuration datastore with the contents
     * of another
     * complete configuration datastore.
     *
     * This operation is used to completely replace contents of one datastore with another.
     *
     * @param target
     *         Data store type to which configuration data is to be copied.
     * @param source
     *         Data store type from which configuration data is to be copied.
     * @return The rpc-reply to the <b>copy-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply copyConfig(final DatastoreName target, final DatastoreName source) throws NetconfException {
        // prepare the netconf message with copy-config content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.COPY_CONFIG)
                .setTargetName(target)
                .setSourceName(source)
                .build();

        return send(message);
    }

    /**
     * The <b>delete-config</b> operation is used to delete a configuration datastore. It is not valid to "delete" the
     * <candidate/>
     * or <running/> configuration.
     *
     * @param target
     *         Data store type which configuration data is to be deleted.
     * @return The rpc-reply to the <b>delete-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply deleteConfig(final DatastoreName target) throws NetconfException {
        // prepare the netconf message with delete-config content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.DELETE_CONFIG)
                .setTargetName(target)
                .build();

        return send(message);
    }

    /**
     * The lock operation allows the client to lock the configuration system of a device. If successful, the NETCONF
     * server
     * will respond with ok; otherwise, it responds with an error.
     *
     * @param target
     *         Data store type to be locked.
     * @return The rpc-reply to the <b>lock</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply lock(final DatastoreName target) throws NetconfException {
        // prepare the netconf message with the lock content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.LOCK)
                .setTargetName(target)
                .build();

        return send(message);
    }

    /**
     * Call the <b>validate</b> netconf operation with specified data store type.
     *
     * @param target
     *         Data store type to validate configuration data.
     * @return The rpc-reply to the <b>validate</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply validate(final DatastoreName target) throws NetconfException {
        // prepare the netconf message with the validate content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.VALIDATE)
                .setTargetName(target)
                .build();

        return send(message);
    }

    /**
     * The <b>unlock</b> operation is used to release a configuration lock, previously obtained with the <b>lock</b>
     * operation.
     *
     * @param target
     *         Data store type to be unlocked.
     * @return The rpc-reply to the <b>unlock</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply unlock(final DatastoreName target) throws NetconfException {
        // prepare the netconf message with the unlock content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.UNLOCK)
                .setTargetName(target)
                .build();

        return send(message);
    }

    /**
     * The <b>commit</b> operation is used to copy a candidate configuration to the running configuration.
     *
     * @return The rpc-reply to the <b>commit</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply commit() throws NetconfException {
        // prepare the netconf message with the commit content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.COMMIT)
                .build();

        return send(message);
    }

    /**
     * Send the confirmed-commit netconf operation.
     *
     * @param timeout
     *         The confirm timeout value.
     * @return The rpc-reply to the <b>confirmed-commit</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply confirmedCommit(final Long timeout) throws NetconfException {
        // prepare the netconf message with the confirmed-commit content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.COMMIT)
                .setConfirmedCommitTimeout(timeout)
                .build();

        return send(message);
    }

    /**
     * The <b>discard-changes</b> operation is used to revert the candidate configuration to the current running
     * configuration.
     *
     * @return The rpc-reply to the <b>discard-changes</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply discardChanges() throws NetconfException {
        // prepare the netconf message with discard-changes content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.DISCARD_CHANGES)
                .build();

        return send(message);
    }

    /**
     * The <b>kill-session</b> operation is used to force the termination of a NETCONF session. When a NETCONF entity
     * receives
     * a kill-session request for an open NETCONF session, it should abort any operations currently in process, release
     * any locks
     * held, and close the underlying transport connection.
     *
     * @param sessionId
     *         The session to kill.
     * @return The rpc-reply to the <b>kill-session</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply killSession(final Long sessionId) throws NetconfException {
        // prepare the netconf message with the kill-session content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.KILL_SESSION)
                .setKillSessionId(sessionId)
                .build();

        // The reply is returned unchanged whatever it holds. Local cleanup happens only on an ok
        // reply.
        final RpcReply rpcReply = send(message);

        // The local side of the killed session is torn down only after the server answers ok. An
        // error reply leaves that session registered and connected.
        if (rpcReply.hasOk()) {
            doDisconnectTlsSocket(sessionId);
        }

        return rpcReply;
    }

    /**
     * Disconnect the client side socket if transport was TLS.
     *
     * @param sessionId
     *         The session to kill.
     */
    private static void doDisconnectTlsSocket(final Long sessionId) {

        // The session is looked up by the killed id, not by this instance's transport, so killing
        // another session cleans up that session's socket. If the lookup returns null, the
        // instanceof test is false and nothing is done.
        final AbstractTransport abstractTransport = NetconfHandler.getSession(sessionId);

        // Only TLS transports are disconnected here. Other transport types are left as they are
        // and stay registered.
        if (abstractTransport instanceof Tls) {
            abstractTransport.disconnectTransport();

            // only drop the session once the transport is really disconnected
            if (!abstractTransport.isConnected()) {
                NetconfHandler.removeSession(sessionId);
            }
        }

    }

    /**
     * Send <b>close-session</b> netconf opearation.
     *
     * @return The rpc-reply to the <b>close-session</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply closeSession() throws NetconfException {
        // close-session is handed whole to the transport instead of being built with
        // MessageBuilder like the other operations.
        return transport.closeSession();
    }

    /**
     * Call the action rpc with specified data or query.
     *
     * @param data
     *         The data/query for action rpc.
     * @return The rpc-reply to the <b>action</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply action(final String data) throws NetconfException {
        List<String> xmls;
        // Text that isValidXml rejects as a single document is split into separate documents and
        // sent as several data roots in one action message. A piece that fails to parse throws
        // ParseException before anything is sent.
        if (!NetconfUtil.isValidXml(data)) {
            xmls = NetconfUtil.splitToValidXml(data);
            final List<XmlObject> xmlObjects = parseXmlsToXmlObjects(xmls);
            return action(xmlObjects);
        }
        else {
            return action(parseXmlString(data));
        }
    }

    /**
     * Retrieves the schema from the remote node with the provided identifier and version (optional)
     *
     * @param identifier
     *         The identifier for get-schema operation.
     * @param version
     *         The version of the data to retrieve.
     * @return The rpc-reply to the <b>get-schema</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply getSchema(final String identifier, final String version) throws NetconfException {
        final String xml;
        // The version element is written only for a non-empty version, so null and "" both leave
        // it out.
        if (StringUtils.isNotEmpty(version)) {
            xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n" +
                    "    <identifier>" + identifier + "</identifier>\n" +
                    "    <version>" + version + "</version>\n" +
                    "  </get-schema>\n";
        }
        else {
            xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n" +
                    "    <identifier>" + identifier + "</identifier>\n" +
                    "  </get-schema>\n";
        }
        return getSchema(parseXmlString(xml));
    }

    /**
     * Parse String representation of xml into a XmlObject
     *
     * @param xml
     *         --> the xml string
     * @return XmlObject XmlObject
     * @throws ParseException
     */
    XmlObject parseXmlString(final String xml) throws ParseException {
        // An empty string yields an empty XmlObject rather than a parse error. xml must not be
        // null, since isEmpty is called on it first.
        if (xml.isEmpty()) {
            return XmlObject.Factory.newInstance();
        }
        try {
            final XmlObject xmlObject = XmlObject.Factory.parse(xml);
            return xmlObject;
        } catch (XmlException e) {
            // The exception message carries the full input text, so large payloads appear in full
            // in the error.
            throw new ParseException("Failed to parse the configuration data to a XmlObject\n" + xml, e);
        }
    }

    /**
     * Parse the given list of Xml strings into corresponding list of XmlObjects
     *
     * @param xmls
     *         --> the xml strings
     * @return List<XmlObject>
     * @throws ParseException
     */
    List<XmlObject> parseXmlsToXmlObjects(final List<String> xmls) throws ParseException {

        // Input order is kept, and empty strings become empty XmlObjects that stay in the list.
        // Parsing stops at the first string that fails, and no partial result is returned.
        final List<XmlObject> xmlObjects = new ArrayList<XmlObject>();
        for (final String xml : xmls) {
            final XmlObject xmlObject = parseXmlString(xml);
            if (xmlObject != null) {
                xmlObjects.add(xmlObject);
            }
        }

        return xmlObjects;
    }

    /**
     * Disconnects the netconf connection.
     */
    @Override
    public void disconnect() {
        transport.disconnect();
    }

    /**
     * Subscribe the connection event listener to transport.
     *
     * @param connectionEventListener
     *         The connection event listener to subscribe.
     */
    @Override
    public void subscribeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        transport.subscribeConnnectionEventListener(connectionEventListener);
    }

    /**
     * Unsubscribe the connection event listener from transport.
     *
     * @param connectionEventListener
     *         The connection event listener to unsubscribe.
     */
    @Override
    public void unsubscribeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        transport.unsubscribeConnnectionEventListener(connectionEventListener);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfig
     *         Data/config carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(final XmlObject dataConfig, final DatastoreName target,
                               final DefaultOperationType.Enum defaultOperationType,
                               final ErrorOptionType.Enum errorOptiontype,
                               final TestOptionType.Enum testOptiontype) throws NetconfException {
        // A single object becomes a one-element list. This five-argument form always requests the
        // operation attribute, while the five-argument String form leaves it at the builder
        // default of false. The insert attribute stays false.
        final EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(Arrays.asList(dataConfig), XmlObject.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(true)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfigs
     *         List of data/configs carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(final List<XmlObject> dataConfigs, final DatastoreName target,
                               final DefaultOperationType.Enum defaultOperationType,
                               final ErrorOptionType.Enum errorOptiontype,
                               final TestOptionType.Enum testOptiontype) throws NetconfException {
        // Like the single-object form, this overload always sets the operation attribute to true.
        EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(dataConfigs, XmlObject.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(true)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfigs
     *         List of data/configs carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @param hasOperationAttribute
     *         boolean value for presence or absence of the operation attribute in data root tag of edit config XML data.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(final List<XmlObject> dataConfigs, final DatastoreName target,
                               final DefaultOperationType.Enum defaultOperationType,
                               final ErrorOptionType.Enum errorOptiontype,
                               final TestOptionType.Enum testOptiontype,
                               final boolean hasOperationAttribute) throws NetconfException {
        EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(dataConfigs, XmlObject.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(hasOperationAttribute)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfig
     *         dataConfig carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @param hasOperationAttribute
     *         boolean value for presence or absence of the operation attribute in data root tag of edit config XML data.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(String dataConfig, DatastoreName target,
                               DefaultOperationType.Enum defaultOperationType,
                               ErrorOptionType.Enum errorOptiontype,
                               TestOptionType.Enum testOptiontype,
                               boolean hasOperationAttribute) throws NetconfException {
        // validXml turns the text into a list of XML strings. They stay strings here and are
        // parsed only inside editConfig(EditConfigParams), so parse errors surface there as
        // ParseException.
        List<String> validXml = NetconfUtil.validXml(dataConfig);
        EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<String>(validXml, String.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(hasOperationAttribute)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfigs
     *         List of data/configs carried with the rpc-reply message .It can be List<XmlObject> or List<String> .
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @param hasOperationAttribute
     *         boolean value for presence or absence of the operation attribute in data root tag of edit config XML data.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public <T> RpcReply editConfig(List<T> dataConfigs, final Class<T> clazz,
                                   DatastoreName target, DefaultOperationType.Enum defaultOperationType,
                                   ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype,
                                   boolean hasOperationAttribute) throws NetconfException {
        List<XmlObject> xmlObjects = new ArrayList<>();
        // clazz is compared by identity, so only exactly String.class or XmlObject.class is
        // accepted; a concrete XmlObject implementation class is rejected. The unchecked casts
        // rely on the elements matching clazz, otherwise a ClassCastException appears when an
        // element is used.
        if (clazz == String.class) {
            xmlObjects.addAll(
                    parseXmlsToXmlObjects((List<String>) dataConfigs)
            );
        }
        else if (clazz == XmlObject.class) {
            xmlObjects.addAll((List<XmlObject>) dataConfigs);
        }
        else {
            throw new NetconfException("Class type " + clazz + " is not supported for data config list. " +
                    "Use types String or XmlObject");
        }
        // Strings are already parsed at this point, so these params always carry XmlObjects.
        EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(xmlObjects, XmlObject.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(hasOperationAttribute)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfig
     *         Data/config carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(String dataConfig, DatastoreName target,
                               DefaultOperationType.Enum defaultOperationType,
                               ErrorOptionType.Enum errorOptiontype,
                               TestOptionType.Enum testOptiontype) throws NetconfException {
        // This form never calls hasOperationAttribute, so the flag stays false. The five-argument
        // XmlObject and List forms set it to true.
        List<String> validXml = NetconfUtil.validXml(dataConfig);
        EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<String>(validXml, String.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param dataConfig
     *         dataConfig carried with the rpc-reply message.
     * @param target
     *         Data store type to edit configuration data.
     * @param defaultOperationType
     *         Default operation type in which the configuration data is to be edit.
     * @param errorOptiontype
     *         Error option type while performing edit-config rpc.
     * @param testOptiontype
     *         Test option type while performing edit-config rpc.
     * @param hasOperationAttribute
     *         boolean value for presence or absence of the operation attribute in data root tag of edit config XML data.
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(final XmlObject dataConfig, final DatastoreName target,
                               final DefaultOperationType.Enum defaultOperationType,
                               final ErrorOptionType.Enum errorOptiontype,
                               final TestOptionType.Enum testOptiontype,
                               final boolean hasOperationAttribute) throws NetconfException {
        final EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(Arrays.asList(dataConfig), XmlObject.class)
                .setDataStoreType(target)
                .setDefaultOperationType(defaultOperationType)
                .setErrorOptionType(errorOptiontype)
                .setTestOptionType(testOptiontype)
                .hasOperationAttribute(hasOperationAttribute)
                .build();
        return editConfig(editConfigParams);
    }

    /**
     * Sends the constructed netconf message and expects a rpc-reply.ok
     *
     * @param editConfigParams
     *         include all edit config. Type value: it can be List<XmlObject> or List<String> .
     * @return The rpc-reply to the <b>edit-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply editConfig(EditConfigParams<?> editConfigParams) throws NetconfException {
        // hasInsertAttribute is passed through here. None of the convenience overloads set it, so
        // it is true only when the caller builds EditConfigParams directly.
        List<XmlObject> xmlObjects = createXmlObjects(editConfigParams);
        // prepare the netconf message
        final XmlObject message = new MessageBuilder().setOperation(OperationType.EDIT_CONFIG)
                .setTargetName(editConfigParams.getTarget())
                .setDefaultOperationType(editConfigParams.getDefaultOperationType())
                .setErrorOptiontype(editConfigParams.getErrorOptiontype())
                .setTestOptiontype(editConfigParams.getTestOptiontype())
                .setOperationAttribute(editConfigParams.hasOperationAttribute())
                .setInsertAttribute(editConfigParams.hasInsertAttribute())
                .setDataList(xmlObjects)
                .build();

        return send(message);
    }

    private <T> List<XmlObject> createXmlObjects(EditConfigParams<T> editConfigParams) throws ParseException {
        List<XmlObject> xmlObjects = new ArrayList<>();
        // EditConfigParams fills only one of its two lists, so at most one branch applies. With no
        // data at all, both lists are empty and edit-config is built with an empty data list.
        if (!editConfigParams.getDataAsString().isEmpty() && editConfigParams.getDataAsXmlObject().isEmpty()) {
            xmlObjects.addAll(parseXmlsToXmlObjects(editConfigParams.getDataAsString()));
        }
        else if (editConfigParams.getDataAsString().isEmpty() && !editConfigParams.getDataAsXmlObject().isEmpty()) {
            xmlObjects.addAll(editConfigParams.getDataAsXmlObject());
        }
        return xmlObjects;
    }

    /**
     * Sends the netconf get-config operation with the given filter criteria.
     *
     * @param dataConfig
     *         The dataConfig for the subtree filter.
     * @param source
     *         Data store type for the netconf get-config operation.
     * @param filterType
     *         Filter type for the netconf get-config operation.
     * @return The rpc-reply to the <b>get-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply getConfig(final XmlObject dataConfig, final DatastoreName source,
                              final FilterType.Enum filterType) throws NetconfException {
        // prepare the netconf message with get-config content
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.GET_CONFIG)
                .setSourceName(source)
                .setFilterType(filterType)
                .setData(dataConfig)
                .build();

        return send(message);
    }

    /**
     * Sends the valid netconf get operation with the given filter criteria.
     *
     * @param dataConfig
     *         The dataConfig for the subtree filter.
     * @param filterType
     *         Filter type for the valid netconf get operation.
     * @return The rpc-reply to the <b>get</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply get(final XmlObject dataConfig, final FilterType.Enum filterType) throws NetconfException {
        // prepare the netconf message with get content
        final XmlObject message = new MessageBuilder().setOperation(OperationType.GET)
                .setData(dataConfig)
                .setFilterType(filterType)
                .build();

        return send(message);
    }

    /**
     * Sends the valid netconf get-config operation with the given filter criteria.
     *
     * @param query
     *         The string xml data for the subtree filter or
     *         The XPath value for the xpath filter.
     *         If the query is 'none', a get-config request is made with no filter. The filter attribute
     *         is not set.
     * @param source
     *         Data store type for the netconf get-config operation.
     * @param filterType
     *         Filter type for the netconf get-config operation.
     * @return The rpc-reply to the <b>get-config</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply getConfig(final String query, final DatastoreName source,
                              final FilterType.Enum filterType) throws NetconfException {
        // 'none' is matched case-insensitively and checked before filterType, so filterType may be
        // null in this case only; every other path calls equals on it. No filter is set at all,
        // which differs from the empty subtree filter below.
        if ("none".equalsIgnoreCase(query)) {
            return getNoFilter(OperationType.GET_CONFIG, source);
        }

        // An empty subtree query sends an empty filter instead of parsing "". Under NETCONF an
        // empty subtree filter selects no data, whereas 'none' asks for everything.
        if (filterType.equals(FilterType.SUBTREE) && query.equals("")) {
            return getEmptyFilter(OperationType.GET_CONFIG, source);
        }
        // Here the whole query must parse as one XML document; unlike get(String, ...), this
        // method does not split multi-root text. Any filter type other than SUBTREE is treated as
        // XPath, with the query as the select expression.
        if (filterType.equals(FilterType.SUBTREE)) {
            // parse the query string to xmlobject format and perform netconf get-config operation
            return getConfig(parseXmlString(query), source, filterType);
        }
        else {
            // perform netconf get-config operation with query string
            return getConfigWithXpath(source, query);
        }
    }

    /**
     * Perform netconf get-config operation with given xpath value.
     *
     * @param source
     *         data store type for the netconf get-config operation.
     * @param select
     *         the select value for the xpath filter.
     * @return The rpc-reply to the <b>get-config</b> operation.
     * @throws NetconfException
     */
    private RpcReply getConfigWithXpath(final DatastoreName source, final String select) throws NetconfException {
        // prepare the netconf message with get-config content and xpath filter
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.GET_CONFIG)
                .setSelect(select)
                .setSourceName(source)
                .setFilterType(FilterType.XPATH)
                .build();

        return send(message);
    }

    /**
     * Sends the valid netconf get operation with the given filter criteria.
     *
     * @param query
     *         The string xml value for the subtree filter or
     *         The XPath value for the xpath filter.
     *         If the query is 'none', a get request is made with no filter. The filter attribute
     *         is not set.
     * @param filterType
     *         Filter type for the netconf get operation.
     * @return The rpc-reply to the <b>get</b> operation.
     * @throws NetconfException
     */
    @Override
    public RpcReply get(final String query, final FilterType.Enum filterType) throws NetconfException {
        if ("none".equalsIgnoreCase(query)) {
            return getNoFilter(OperationType.GET);
        }

        if (filterType.equals(FilterType.SUBTREE) && query.equals("")) {
            return getEmptyFilter(OperationType.GET);
        }
        if (filterType.equals(FilterType.SUBTREE)) {
            List<String> xmls;
            // Multi-root subtree text is split into separate documents and sent as several filter
            // roots in one get request. A single document is parsed directly.
            if (!NetconfUtil.isValidXml(query)) {
                xmls = NetconfUtil.splitToValidXml(query);
                return get(xmls, filterType);
            }
            else {
                return get(parseXmlString(query), filterType);
            }
        }
        else {
            // perform netconf get operation with query string
            return getWithXpath(query);
        }
    }

    /**
     * Perform netconf get operation with given xpath value.
     *
     * @param select
     *         the select value for the xpath filter.
     * @return The rpc-reply to the <b>get</b> operation.
     * @throws NetconfException
     */
    private RpcReply getWithXpath(final String select) throws NetconfException {
        // prepare the netconf message with get content and xpath filter
        final XmlObject message = new MessageBuilder()
                .setOperation(OperationType.GET)
                .setSelect(select)
                .setFilterType(FilterType.XPATH)
                .build();

        return send(message);
    }

    /**
     * Plain get has no source datastore, so null is passed; the source is applied only for
     * GET_CONFIG anyway.
     */
    private RpcReply getNoFilter(final OperationType operType) throws NetconfException {
        return getNoFilter(operType, null);
    }

    private RpcReply getEmptyFilter(final OperationType operType) throws NetconfException {
        return getEmptyFilter(operType, null);
    }

    private RpcReply getNoFilter(final OperationType operType, final DatastoreName source) throws NetconfException {
        final MessageBuilder builder = createMessageBuilder(operType);
        // The source is set only for GET_CONFIG and only when non-null; for GET it is ignored.
        if (source != null && operType.equals(OperationType.GET_CONFIG)) {
            builder.setSourceName(source);

        }

        final XmlObject message = builder.build();

        return send(message);
    }

    private RpcReply getEmptyFilter(final OperationType operType, final DatastoreName source) throws NetconfException {
        final MessageBuilder builder = createMessageBuilder(operType);
        if (source != null && operType.equals(OperationType.GET_CONFIG)) {
            builder.setSourceName(source);

        }

        // Setting the SUBTREE filter type with no data is the only thing that separates this from
        // getNoFilter.
        final XmlObject message = builder.setFilterType(FilterType.SUBTREE)
                .build();

        return send(message);
    }

    /**
     * Create MessageBuilder with the given operation type.
     */
    private static MessageBuilder createMessageBuilder(final OperationType operType) {
        // Only GET is recognised; every other operation type yields a GET_CONFIG builder.
        if (operType.equals(OperationType.GET)) {
            return new MessageBuilder().setOperation(OperationType.GET);

        }
        return new MessageBuilder().setOperation(OperationType.GET_CONFIG);
    }

    /**
     * Perform netconf get operation with given list of data configs and filter type.
     *
     * @param dataConfigs
     *         List of dataConfigs(string format).
     * @param filterType
     *         filter type of the netconf data.
     * @return An object of the <b>get</b> operation data.
     * @throws NetconfException
     */
    @Override
    public RpcReply get(final List<String> dataConfigs, FilterType.Enum filterType) throws NetconfException {
        // All strings are parsed before the message is built, so one bad string throws
        // ParseException and nothing is sent.
        final List<XmlObject> xmlObjects = parseXmlsToXmlObjects(dataConfigs);
        final XmlObject message = new MessageBuilder().setOperation(OperationType.GET)
                .setDataList(xmlObjects)
                .setFilterType(filterType)
                .build();
        return send(message);
    }
}
