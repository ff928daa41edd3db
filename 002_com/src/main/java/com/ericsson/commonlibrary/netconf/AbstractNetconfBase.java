/*
 * Implements the NETCONF operations by building XML messages with MessageBuilder and sending them
 * through one transport, which is fixed at construction and shared by every call. The many public
 * overloads first turn their input (strings, XmlObjects, lists or typed lists) into strings or
 * parameter objects. They then pass it to a few core methods, such as
 * editConfig(EditConfigParams), get(GetOperationParams), getConfig(GetConfigParams) and the action
 * builders, which build the message. Those messages reach the transport through send(String).
 * Capabilities, session id, connection state, properties and listeners are read from or delegated
 * to the transport. closeSession and killSession also drop entries from NetconfHandler's session
 * registry when the reply has ok.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.transport.Tls;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public abstract class AbstractNetconfBase implements NetconfBase {

	/**
	 * The only link to the peer: sending, connection state, capabilities and properties all come
	 * from it, and it is never replaced.
	 */
	private final AbstractTransport transport;

	/**
	 * Package-private, so instances are created from within this package.
	 */
	AbstractNetconfBase(final AbstractTransport transport) {
		this.transport = transport;
	}

	@Override
	public NetconfProperties getNetconfProperties() {
		return transport.getProperties();
	}

	@Override
	public List<String> getServerCapabilities() {
		return transport.getServerCapabilities();
	}

	@Override
	public List<String> getActiveCapabilities() {
		return transport.getActiveCapabilities();
	}

	@Override
	public List<String> getClientCapabilities() {
		return transport.getClientCapabilities();
	}

	@Override
	public long getSessionId() {
		return transport.getNetconfSessionId();
	}

	@Override
	public boolean isConnected() {
		return transport.isConnected();
	}

	@Override
	public RpcReply send(final String netconfMessage) throws NetconfException {
		RpcReply rpcReply;
		if (NetconfUtil.hasNetconfPrompt(netconfMessage)) {
			rpcReply = transport.send(netconfMessage);
		} else {
			rpcReply = transport.send(NetconfUtil.addNetconfPrompt(netconfMessage));
		}
		return rpcReply;
	}

	/**
	 * Serializes the built message to formatted text and reuses send(String), so messages built
	 * with MessageBuilder get the same prompt handling as raw strings.
	 */
	RpcReply send(final XmlObject netconfMessage) throws NetconfException {
		return send(NetconfUtil.getFormattedXmlText(netconfMessage));
	}

	@Override
	public RpcReply action(final XmlObject data) throws NetconfException {
		XmlObject message = null;
		// The configured action namespace picks the operation: exactly the YANG 1 namespace gives
		// ACTION_YANG, and any other value gives ACTION.
		if (getNetconfProperties().getActionNamespace().equals("urn:ietf:params:xml:ns:yang:1")) {
			message = new MessageBuilder().setOperation(OperationType.ACTION_YANG).setData(data).build();
		} else {
			message = new MessageBuilder().setOperation(OperationType.ACTION).setData(data).build();
		}

		// Unless the configured namespace is exactly the tail-f actions namespace, every
		// occurrence of that namespace in the built message is rewritten to the configured one.
		// This also runs for the YANG 1 case, where it swaps in the YANG 1 namespace.
		if (!getNetconfProperties().getActionNamespace().equals("http://tail-f.com/ns/netconf/actions/1.0")) {
			message = NetconfUtil.replaceNamespace(message, "http://tail-f.com/ns/netconf/actions/1.0", transport.getProperties()
					.getActionNamespace());
		}
		return send(message);
	}

	/**
	 * Same namespace selection and rewriting as action(XmlObject), but it puts several data
	 * elements into one message; action(String) uses it when its input has more than one root.
	 */
	private RpcReply action(final List<XmlObject> dataConfigs) throws NetconfException {
		XmlObject message = null;
		if (getNetconfProperties().getActionNamespace().equals("urn:ietf:params:xml:ns:yang:1")) {
			message = new MessageBuilder().setOperation(OperationType.ACTION_YANG).setDataList(dataConfigs).build();
		} else {
			message = new MessageBuilder().setOperation(OperationType.ACTION).setDataList(dataConfigs).build();
		}

		if (!getNetconfProperties().getActionNamespace().equals("http://tail-f.com/ns/netconf/actions/1.0")) {
			message = NetconfUtil.replaceNamespace(message, "http://tail-f.com/ns/netconf/actions/1.0", transport.getProperties()
					.getActionNamespace());
		}
		return send(message);
	}

	@Override
	public RpcReply getSchema(final XmlObject data) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET_SCHEMA).setData(data).build();
		return send(message);
	}

	@Override
	public RpcReply copyConfig(final DatastoreName target, final DatastoreName source) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.COPY_CONFIG).setTargetName(target)
				.setSourceName(source).build();
		return send(message);
	}

	@Override
	public RpcReply deleteConfig(final DatastoreName target) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.DELETE_CONFIG).setTargetName(target)
				.build();
		return send(message);
	}

	@Override
	public RpcReply lock(final DatastoreName target) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.LOCK).setTargetName(target).build();
		return send(message);
	}

	@Override
	public RpcReply validate(final DatastoreName target) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.VALIDATE).setTargetName(target).build();
		return send(message);
	}

	@Override
	public RpcReply unlock(final DatastoreName target) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.UNLOCK).setTargetName(target).build();
		return send(message);
	}

	@Override
	public RpcReply commit() throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.COMMIT).build();
		return send(message);
	}

	@Override
	public RpcReply confirmedCommit(final Long timeout) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.COMMIT).setConfirmedCommitTimeout(timeout)
				.build();
		return send(message);
	}

	@Override
	public RpcReply discardChanges() throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.DISCARD_CHANGES).build();
		return send(message);
	}

	@Override
	public RpcReply killSession(final Long sessionId) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.KILL_SESSION).setKillSessionId(sessionId)
				.build();
		// On an ok reply, the transport of the killed session is also torn down when it is TLS.
		// Without ok, nothing local is changed.
		RpcReply rpcReply = send(message);
		if (rpcReply.hasOk()) {
			doDisconnectTlsSocket(sessionId);
		}
		return rpcReply;
	}

	/**
	 * Looks up the transport registered under the killed session id. If none is registered or it
	 * is not TLS, instanceof is false and the registry is left alone. The entry is removed only if
	 * the transport really reports disconnected after disconnectTransport.
	 */
	private static void doDisconnectTlsSocket(final Long sessionId) {
		final AbstractTransport abstractTransport = NetconfHandler.getAbstractTransport(sessionId);
		if (abstractTransport instanceof Tls) {
			abstractTransport.disconnectTransport();
			if (!abstractTransport.isConnected()) {
				NetconfHandler.removeSession(sessionId);
			}
		}
	}

	@Override
	public RpcReply closeSession() throws NetconfException {
		// The id is read before closing so that the registry entry can be removed by it
		// afterwards. A reply without ok leaves the entry in place.
		Long sessionId = transport.getNetconfSessionId();
		RpcReply rpcReply = transport.closeSession();
		if (rpcReply.hasOk()) {
			NetconfHandler.removeSession(sessionId);
		}

		return rpcReply;
	}

	@Override
	public RpcReply action(final String data) throws NetconfException {

		// Input that is not one valid XML document, such as two sibling root elements, is split
		// into valid fragments, parsed, and sent as a list. Otherwise it is parsed as a single
		// element.
		if (!NetconfUtil.isValidXml(data)) {
			List<String> xmls = NetconfUtil.splitToValidXml(data);
			List<XmlObject> xmlObjects = NetconfUtil.parseXmlsToXmlObjects(xmls);
			return action(xmlObjects);
		} else {
			return action(NetconfUtil.parseXmlString(data));
		}
	}

	@Override
	public RpcReply getSchema(final String identifier, final String version) throws NetconfException {
		String xml;
		// The version is optional: null or empty leaves out the version element. Both values are
		// escaped for XML 1.0 before insertion, so an identifier like a<b becomes a&lt;b and
		// cannot break the markup.
		if (StringUtils.isNotEmpty(version)) {
			xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n" //
					+ "    <identifier>" + StringEscapeUtils.escapeXml10(identifier) + "</identifier>\n" //
					+ "    <version>" + StringEscapeUtils.escapeXml10(version) + "</version>\n" //
					+ "  </get-schema>\n";
		} else {
			xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n" //
					+ "    <identifier>" + StringEscapeUtils.escapeXml10(identifier) + "</identifier>\n" //
					+ "  </get-schema>\n";
		}
		// The text is parsed back into an XmlObject and goes through the same GET_SCHEMA builder
		// as callers who pass XML directly.
		return getSchema(NetconfUtil.parseXmlString(xml));
	}

	@Override
	public void disconnect() {
		transport.disconnect();
	}

	@Override
	public void subscribeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
		transport.subscribeConnnectionEventListener(connectionEventListener);
	}

	@Override
	public void unsubscribeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
		transport.unsubscribeConnnectionEventListener(connectionEventListener);
	}

	@Override
	public RpcReply editConfig(final XmlObject dataConfig, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype) throws NetconfException {
		// The single object is wrapped in a list and turned into strings, because
		// EditConfigParams.Builder takes strings. This form always sets the operation attribute
		// flag to true.
		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(Arrays.asList(dataConfig));
		EditConfigParams editConfigParams = new EditConfigParams.Builder(dataConfigList).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(true).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final List<XmlObject> dataConfigs, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype) throws NetconfException {
		// List form of the XmlObject overload. It also forces the operation attribute flag to
		// true.
		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(dataConfigs);
		EditConfigParams editConfigParams = new EditConfigParams.Builder(dataConfigList).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(true).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final List<XmlObject> dataConfigs, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype, final boolean hasOperationAttribute) throws NetconfException {
		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(dataConfigs);
		EditConfigParams editConfigParams = new EditConfigParams.Builder(dataConfigList).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final String dataConfig, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype, final boolean hasOperationAttribute) throws NetconfException {
		// validXml turns the caller's text into a list of XML strings, which lets one argument
		// hold several top-level elements.
		List<String> validXml = NetconfUtil.validXml(dataConfig);
		EditConfigParams editConfigParams = new EditConfigParams.Builder(validXml).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public <T> RpcReply editConfig(final List<T> dataConfigs, final Class<T> clazz, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype, final boolean hasOperationAttribute) throws NetconfException {
		List<XmlObject> xmlObjects = new ArrayList<>();
		// The class token is compared by identity, so only exactly String.class or XmlObject.class
		// is accepted, and any other token throws NetconfException. The elements must really be of
		// that type, because the casts are unchecked.
		if (clazz == String.class) {
			xmlObjects.addAll(NetconfUtil.parseXmlsToXmlObjects((Iterable<String>) dataConfigs));
		} else if (clazz == XmlObject.class) {
			xmlObjects.addAll((Collection<? extends XmlObject>) dataConfigs);
		} else {
			throw new NetconfException("Class type " + clazz
					+ " is not supported for data config list. Use types String or XmlObject");
		}
		// Both accepted kinds end up as strings, because the parameter builder takes its data as
		// strings.
		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(xmlObjects);
		EditConfigParams editConfigParams = new EditConfigParams.Builder(dataConfigList).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final String dataConfig, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype) throws NetconfException {
		// Unlike the XmlObject overloads, this form does not call hasOperationAttribute, so the
		// flag keeps whatever default EditConfigParams.Builder has.
		List<String> validXml = NetconfUtil.validXml(dataConfig);
		EditConfigParams editConfigParams = new EditConfigParams.Builder(validXml).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final XmlObject dataConfig, final DatastoreName target,// NOSONAR
			final DefaultOperationType.Enum defaultOperationType, final ErrorOptionType.Enum errorOptiontype,
			final TestOptionType.Enum testOptiontype, final boolean hasOperationAttribute) throws NetconfException {
		// Single-object variant where the caller chooses the operation attribute flag instead of
		// it being forced to true.
		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(Arrays.asList(dataConfig));
		EditConfigParams editConfigParams = new EditConfigParams.Builder(dataConfigList).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType).setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final EditConfigParams editConfigParams) throws NetconfException {

		// Every editConfig overload ends here. The params carry target, options, attribute flags
		// and the data, which is read back as XmlObjects for the builder.
		XmlObject message = new MessageBuilder().setOperation(OperationType.EDIT_CONFIG)
				.setTargetName(editConfigParams.getTarget())
				.setDefaultOperationType(editConfigParams.getDefaultOperationType())
				.setErrorOptiontype(editConfigParams.getErrorOptiontype())
				.setTestOptiontype(editConfigParams.getTestOptiontype())
				.setOperationAttribute(editConfigParams.hasOperationAttribute())
				.setInsertAttribute(editConfigParams.hasInsertAttribute()).setDataList(editConfigParams.getXmlObjectList()).build();
		return send(message);
	}

	@Override
	public RpcReply getConfig(final XmlObject dataConfig, final DatastoreName source,// NOSONAR
			final FilterType.Enum filterType) throws NetconfException {

		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(Arrays.asList(dataConfig));

		// Goes through get(GetOperationParams) with GET_CONFIG, so it takes that method's
		// get-config branch and adds the source datastore. The selection is explicitly null, so
		// only the subtree data is used.
		GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET_CONFIG)//
				.setTypeData(dataConfigList)//
				.setSelection(null)//
				.setDataStoreName(source)//
				.setFilterType(filterType)//
				.build();
		return get(getOperationParams);
	}

	@Override
	public RpcReply getConfig(final GetConfigParams<?> params) throws NetconfException {
		// Builds get-config straight from the params. Unlike get(GetOperationParams), it sets no
		// namespace prefix map or select expression.
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET_CONFIG)//
				.setSourceName(params.getSource())//
				.setFilterType(params.getFilterType())//
				.setWithDefaults(params.getWithDefaultsType())//
				.setDataList(params.getXmlObjectList()).build();
		return send(message);
	}

	@Override
	public RpcReply get(final XmlObject dataConfig, final FilterType.Enum filterType) throws NetconfException {

		List<String> dataConfigList = NetconfUtil.parseXmlObjectsToStrings(Arrays.asList(dataConfig));

		GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET)//
				.setTypeData(dataConfigList)//
				.setFilterType(filterType)//
				.build();
		return get(getOperationParams);
	}

	@Override
	public RpcReply get(final GetOperationParams params) throws NetconfException {
		MessageBuilder messageBuilder = new MessageBuilder();
		XmlObject message = null;
		// Only GET builds a get message. Any other operation type in the params falls through to
		// get-config, which also carries the source datastore.
		if (params.getOperationType() == OperationType.GET) {
			message = messageBuilder.setOperation(OperationType.GET)//
					.setFilterType(params.getFilterType())//
					.setWithDefaults(params.getWithDefaultsType())//
					.setPrefixForNamespace(params.getNsPrefixMap())//
					.setSelect(params.getSelect())//
					.setDataList(params.getXmlObjectList()).build();
		} else {
			message = messageBuilder.setOperation(OperationType.GET_CONFIG)//
					.setSourceName(params.getSource())//
					.setFilterType(params.getFilterType())//
					.setWithDefaults(params.getWithDefaultsType())//
					.setPrefixForNamespace(params.getNsPrefixMap())//
					.setSelect(params.getSelect())//
					.setDataList(params.getXmlObjectList()).build();
		}
		return send(message);
	}

	@Override
	public RpcReply get(final GetParams<?> params) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET)//
				.setFilterType(params.getFilterType())//
				.setWithDefaults(params.getWithDefaultsType())//
				.setPrefixForNamespace(params.getNsPrefixMap())//
				.setSelect(params.getSelect())//
				.setDataList(params.getXmlObjectList()).build();
		return send(message);
	}

	@Override
	public RpcReply getConfig(final String query, final DatastoreName source, final FilterType.Enum filterType) throws NetconfException {
		// Neither query nor filterType may be null, since both are dereferenced. SUBTREE with text
		// parses it as one XML document, with no fragment splitting as get(String) does. SUBTREE
		// with "" sends get-config with no filter. Any other filter type treats the query as an
		// XPath select.
		if (filterType.equals(FilterType.SUBTREE) && !query.isEmpty()) {
			return getConfig(NetconfUtil.parseXmlString(query), source, filterType);
		} else if (filterType.equals(FilterType.SUBTREE) && query.isEmpty()) {
			return getNoFilter(OperationType.GET_CONFIG, source);
		} else {
			return getConfigWithXpath(source, query);
		}
	}

	/**
	 * Always marks the filter as XPATH, whatever type the caller passed to getConfig(String, ...).
	 */
	private RpcReply getConfigWithXpath(final DatastoreName source, final String select) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET_CONFIG).setSelect(select)
				.setSourceName(source).setFilterType(FilterType.XPATH).build();

		return send(message);
	}

	@Override
	public RpcReply get(final String query, final FilterType.Enum filterType) throws NetconfException {
		if (filterType.equals(FilterType.SUBTREE) && !query.isEmpty()) {
			// Multi-root subtree text is split into valid fragments and sent through get(List) as
			// one filter holding all of them.
			if (!NetconfUtil.isValidXml(query)) {
				List<String> xmls = NetconfUtil.splitToValidXml(query);
				return get(xmls, filterType);
			} else {
				return get(NetconfUtil.parseXmlString(query), filterType);
			}
		} else if (filterType.equals(FilterType.SUBTREE) && query.isEmpty()) {
			// An empty subtree query means no filter at all, so the whole get reply is requested.
			return getNoFilter(OperationType.GET);
		} else {
			return getWithXpath(query);
		}
	}

	private RpcReply getWithXpath(final String select) throws NetconfException {
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET).setSelect(select)
				.setFilterType(FilterType.XPATH).build();
		return send(message);
	}

	/**
	 * Passes a null source, so a get-config built this way carries no source element.
	 */
	private RpcReply getNoFilter(final OperationType operType) throws NetconfException {
		return getNoFilter(operType, null);
	}

	private RpcReply getNoFilter(final OperationType operType, final DatastoreName source) throws NetconfException {
		MessageBuilder builder = createMessageBuilder(operType);
		// A source is used only for GET_CONFIG and is silently ignored for GET.
		if (source != null) {
			// Handles only for operType == GET_CONFIG
			if (operType.equals(OperationType.GET_CONFIG)) {
				builder.setSourceName(source);
			}
		}

		XmlObject message = builder.build();
		return send(message);
	}

	private static MessageBuilder createMessageBuilder(final OperationType operType) {
		// Every operation type other than GET gives a GET_CONFIG builder.
		if (operType.equals(OperationType.GET)) {
			return new MessageBuilder().setOperation(OperationType.GET);
		} else {
			return new MessageBuilder().setOperation(OperationType.GET_CONFIG);
		}
	}

	@Override
	public RpcReply get(final List<String> dataConfigs, final FilterType.Enum filterType) throws NetconfException {

		// The strings are handed to GetOperationParams as subtree data, and the get branch of
		// get(GetOperationParams) builds the message.
		GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET)
				.setTypeData(dataConfigs)//
				.setFilterType(filterType)//
				.build();
		return get(getOperationParams);
	}

	@Override
	public RpcReply rpc(final String data) throws NetconfException {
		// The payload must parse as one XML document. It is placed as is inside an RPC message.
		XmlObject message = new MessageBuilder().setOperation(OperationType.RPC).setData(NetconfUtil.parseXmlString(data))
				.build();
		return send(message);
	}

	public void reconnect() throws NetconfException {
		// Reconnects using the properties the transport already holds, so the same settings are
		// reused.
		transport.connect(getNetconfProperties(), true);
	}

	@Override
	public RpcReply get(final String expression, final FilterType.Enum filterType,// NOSONAR
			final Map<String, String> namespacePrefixMap) throws NetconfException {
		// The expression is sent as the select attribute, with the caller's filter type and prefix
		// map and no data elements.
		XmlObject message = new MessageBuilder().setOperation(OperationType.GET)//
				.setSelect(expression)//
				.setFilterType(filterType)//
				.setPrefixForNamespace(namespacePrefixMap)//
				.build();
		return send(message);
	}

	@Override
	public WithDefaultsType getWithDefaultsStrategy() {
		return transport.getWithDefaultsType();
	}

}
