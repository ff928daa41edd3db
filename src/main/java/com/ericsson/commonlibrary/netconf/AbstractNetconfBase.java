/*
 * Implements the NETCONF client operations on top of a single transport. Each operation builds an
 * RPC document with MessageBuilder. The text form of that document then goes through send, which
 * adds the NETCONF prompt when it is missing, and the transport returns an RpcReply. Properties,
 * capabilities, session id, connection state and listener subscription are passed straight through
 * to the transport. String, single-XmlObject and list overloads are gathered into
 * EditConfigParams, GetConfigParams or GetParams, so each family ends in one builder call.
 * closeSession and killSession also drop sessions from the NetconfHandler registry once the server
 * answers ok.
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

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public abstract class AbstractNetconfBase implements NetconfBase {

	/**
	 * The only state of this class: every operation reads properties, session id and with-defaults
	 * mode from it and sends through it, so it must be non-null.
	 */
	private final AbstractTransport transport;

	/**
	 * Package-private, so only code in this package can create instances; the transport given here
	 * stays bound for the object's lifetime because the field is final.
	 */
	AbstractNetconfBase(AbstractTransport transport) {
		this.transport = transport;
	}

	@Override
	public NetconfProperties getNetconfProperties() {
		// Read from the transport on each call rather than cached here, so a reconnect that
		// changes properties is seen by the next operation.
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
		final RpcReply rpcReply;

		// The prompt is added only when absent, so callers may pass text with or without it and
		// the transport gets it exactly once rather than twice.
		if (NetconfUtil.hasNetconfPrompt(netconfMessage)) {
			rpcReply = transport.send(netconfMessage);
		} else {
			rpcReply = transport.send(NetconfUtil
					.addNetconfPrompt(netconfMessage));
		}

		return rpcReply;
	}

	/**
	 * 
	 * @param netconfMessage
	 *            : Netconf message to be send. Message type should match
	 *            different operation type (GetConfigDocument,
	 *            EditConfigDocument, KillSessionDocument)
	 * @throws NetconfException
	 */
	RpcReply send(final XmlObject netconfMessage) throws NetconfException {
		// Funnels every built XmlObject message through the string overload, so the prompt check
		// above applies to all builder-made requests too.
		return send(NetconfUtil.getFormattedXmlText(netconfMessage));
	}

	/**
	 * Invokes an action, using the action namespace from the properties.
	 * 
	 * @param data
	 * @throws NetconfException
	 */
	@Override
	public RpcReply action(final XmlObject data) throws NetconfException {
		XmlObject message = null;
		// The configured action namespace chooses the operation: exactly
		// "urn:ietf:params:xml:ns:yang:1" builds ACTION_YANG, and any other value builds ACTION. A
		// null namespace property would fail here with a NullPointerException.
		if (getNetconfProperties().getActionNamespace().equals(
				"urn:ietf:params:xml:ns:yang:1")) {
			message = new MessageBuilder().setOperation(
					OperationType.ACTION_YANG).setData(data).build();
		} else {
			message = new MessageBuilder().setOperation(OperationType.ACTION)
					.setData(data).build();
		}
		// For every namespace except the tail-f one, occurrences of the tail-f namespace in the
		// built message are replaced by the configured namespace; this includes the YANG case.
		// With the tail-f namespace configured, the ACTION message is sent unchanged.
		if (!getNetconfProperties().getActionNamespace().equals(
				"http://tail-f.com/ns/netconf/actions/1.0")) {
			message = NetconfUtil.replaceNamespace(message,
					"http://tail-f.com/ns/netconf/actions/1.0", transport
							.getProperties().getActionNamespace());
		}
		return send(message);
	}

	/**
	 * Same namespace selection and rewrite as the single-object action, but the data is a list. It
	 * is reached only from action(String) when the input has to be split into several XML pieces.
	 */
	private RpcReply action(final List<XmlObject> dataConfigs)
			throws NetconfException {
		XmlObject message = null;
		if (getNetconfProperties().getActionNamespace().equals(
				"urn:ietf:params:xml:ns:yang:1")) {
			message = new MessageBuilder().setOperation(
					OperationType.ACTION_YANG).setDataList(dataConfigs).build();
		} else {
			message = new MessageBuilder().setOperation(OperationType.ACTION)
					.setDataList(dataConfigs).build();
		}
		if (!getNetconfProperties().getActionNamespace().equals(
				"http://tail-f.com/ns/netconf/actions/1.0")) {
			message = NetconfUtil.replaceNamespace(message,
					"http://tail-f.com/ns/netconf/actions/1.0", transport
							.getProperties().getActionNamespace());
		}
		return send(message);

	}

	/**
	 * Retrieves the schema from a Netconf server
	 * 
	 * @param data
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply getSchema(final XmlObject data) throws NetconfException {
		// The data is wrapped as the body of a GET_SCHEMA request; getSchema(String, String)
		// builds that body for callers who have only an identifier and a version.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.GET_SCHEMA).setData(data).build();
		return send(message);
	}

	/**
	 * Transfer configuration from source to target.
	 * 
	 * @param target
	 * @param source
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply copyConfig(final DatastoreName target,
			final DatastoreName source) throws NetconfException {
		// Only the two datastore names go into the request; which source and target combinations
		// the server accepts is decided by the server's reply.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.COPY_CONFIG).setTargetName(target).setSourceName(
				source).build();
		return send(message);
	}

	/**
	 * Delete configuration from a target. It cant delete running.
	 * 
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply deleteConfig(final DatastoreName target)
			throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.DELETE_CONFIG).setTargetName(target).build();
		return send(message);
	}

	/**
	 * Lock the datastore
	 * 
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply lock(final DatastoreName target) throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.LOCK).setTargetName(target).build();
		return send(message);
	}

	/**
	 * Validate the configuration in target.
	 * 
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply validate(final DatastoreName target) throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.VALIDATE).setTargetName(target).build();
		return send(message);
	}

	/**
	 * Unlock the configuration from target
	 * 
	 * @param target
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply unlock(final DatastoreName target) throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.UNLOCK).setTargetName(target).build();
		return send(message);
	}

	/**
	 * Commit the candidate configuration as the device's new current
	 * configuration.
	 * 
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply commit() throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.COMMIT).build();
		return send(message);
	}

	@Override
	public RpcReply confirmedCommit(final Long timeout) throws NetconfException {
		// Differs from commit only by passing the confirmed-commit timeout to the same COMMIT
		// builder.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.COMMIT).setConfirmedCommitTimeout(timeout)
				.build();
		return send(message);
	}

	/**
	 * Discard (clear) any changes in the candidate configuration. This reloads
	 * the candidate configuration with the contents of the running
	 * configuration
	 * 
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply discardChanges() throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.DISCARD_CHANGES).build();
		return send(message);
	}

	/**
	 * Kill the session of another NETCONF session. If the <session-id> is
	 * currently holding locks, or has an ongoing confirmed commit, those
	 * operations are aborted.
	 * 
	 * @param sessionId
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply killSession(final Long sessionId) throws NetconfException {
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.KILL_SESSION).setKillSessionId(sessionId).build();
		final RpcReply rpcReply = send(message);
		// The local teardown runs only after the server confirms the kill with ok; on an error
		// reply the registry and any local transport are left untouched.
		if (rpcReply.hasOk()) {
			doDisconnectTlsSocket(sessionId);
		}

		return rpcReply;
	}

	/**
	 * Kills only TLS Connection
	 * 
	 * @param sessionId
	 */
	private static void doDisconnectTlsSocket(final Long sessionId) {
		final AbstractTransport abstractTransport = NetconfHandler
				.getAbstractTransport(sessionId);
		if (abstractTransport instanceof Tls) {
			abstractTransport.disconnectTransport();
			if (!abstractTransport.isConnected()) {
				NetconfHandler.removeSession(sessionId);
			}
		}
	}

	/**
	 * Close NETCONF Session.
	 * 
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply closeSession() throws NetconfException {
		// The id is read before closing so that the registry key is in hand. If the reply is not
		// ok, the reply is still returned but the session stays registered.
		final Long sessionId = transport.getNetconfSessionId();
		final RpcReply rpcReply = transport.closeSession();
		if (rpcReply.hasOk()) {
			NetconfHandler.removeSession(sessionId);
		}
		return rpcReply;
	}

	/**
	 * Invokes an action (e.g. revert) Supports both XML fragments and XML
	 * 
	 * @param data
	 * @return
	 * @throws NetconfException
	 */
	@Override
	public RpcReply action(final String data) throws NetconfException {
		// Text that isValidXml rejects, such as a run of sibling fragments, is split by
		// splitToValidXml and parsed piece by piece, then sent as one action with a data list. A
		// single valid document goes through the XmlObject overload instead.
		if (!NetconfUtil.isValidXml(data)) {
			final List<String> xmls = NetconfUtil.splitToValidXml(data);
			final List<XmlObject> xmlObjects = NetconfUtil
					.parseXmlsToXmlObjects(xmls);
			return action(xmlObjects);
		}
		return (action(NetconfUtil.parseXmlString((data))));
	}

	@Override
	public RpcReply getSchema(final String identifier, final String version)
			throws NetconfException {
		String xml;
		// The version element is included only when version is neither null nor empty. For
		// example, identifier "ietf-interfaces" with version "" produces a get-schema that holds
		// only the identifier. Both values are concatenated into the XML unescaped, so they must
		// be text that is legal inside an element.
		if (StringUtils.isNotEmpty(version)) {
			xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
					+ "    <identifier>"
					+ identifier
					+ "</identifier>\n"
					+ "    <version>"
					+ version
					+ "</version>\n" + "  </get-schema>\n";
		} else {
			xml = "  <get-schema xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
					+ "    <identifier>"
					+ identifier
					+ "</identifier>\n" + "  </get-schema>\n";
		}
		return getSchema(NetconfUtil.parseXmlString(xml));
	}

	@Override
	public void disconnect() {
		transport.disconnect();
	}

	@Override
	public void subscribeConnectionEventListener(
			final ConnectionEventListener connectionEventListener) {
		transport
				.subscribeConnnectionEventListener(connectionEventListener);
	}

	@Override
	public void unsubscribeConnectionEventListener(
			final ConnectionEventListener connectionEventListener) {
		transport
				.unsubscribeConnnectionEventListener(connectionEventListener);
	}

	@Override
	public RpcReply editConfig(final XmlObject dataConfig,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype)
			throws NetconfException {
		// The single object is wrapped in a one-element list, and the operation attribute is
		// forced on; use the six-argument overload to turn it off.
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(
				Arrays.asList(dataConfig), XmlObject.class).setDataStoreType(
				target).setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype).setTestOptionType(
						testOptiontype).hasOperationAttribute(true).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final List<XmlObject> dataConfigs,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype)
			throws NetconfException {
		// List form of the overload above, again with the operation attribute forced on.
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(
				dataConfigs, XmlObject.class).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype).setTestOptionType(
						testOptiontype).hasOperationAttribute(true).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final List<XmlObject> dataConfigs,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype,
			boolean hasOperationAttribute) throws NetconfException {
		// The caller controls the operation-attribute flag here instead of it being forced on.
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(
				dataConfigs, XmlObject.class).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype)
				.hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final String dataConfig,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype,
			boolean hasOperationAttribute) throws NetconfException {
		// NetconfUtil.validXml turns the raw string into a list of XML strings; the String-typed
		// builder keeps them as strings, and they are converted through getDataAsXmlObject when
		// the message is built.
		final List<String> validXml = NetconfUtil.validXml(dataConfig);
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<String>(
				validXml, String.class).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype)
				.hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public <T> RpcReply editConfig(final List<T> dataConfigs, Class<T> clazz,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype,
			boolean hasOperationAttribute) throws NetconfException {
		final List<XmlObject> xmlObjects = new ArrayList<>();
		// Dispatch compares Class identity. With String.class each element is parsed, with
		// XmlObject.class the elements are copied as they are, and any other class, for example
		// Integer.class, throws NetconfException before anything is sent. The unchecked casts
		// require the list's real element type to match clazz.
		if (clazz == String.class) {
			xmlObjects.addAll(NetconfUtil
					.parseXmlsToXmlObjects((Iterable<String>) dataConfigs));
		} else if (clazz == XmlObject.class) {
			xmlObjects.addAll((Collection<? extends XmlObject>) dataConfigs);
		} else {
			throw new NetconfException("Class type " + clazz
					+ " is not supported for data config list. "
					+ "Use types String or XmlObject");
		}
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(
				xmlObjects, XmlObject.class).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype)
				.hasOperationAttribute(hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final String dataConfig,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype)
			throws NetconfException {
		// This overload never calls hasOperationAttribute, so the builder's default applies. The
		// five-argument XmlObject overload, by contrast, sets it to true.
		final List<String> validXml = NetconfUtil.validXml(dataConfig);
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<String>(
				validXml, String.class).setDataStoreType(target)
				.setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype)
				.setTestOptionType(testOptiontype).build();
		return editConfig(editConfigParams);

	}

	@Override
	public RpcReply editConfig(final XmlObject dataConfig,
			final DatastoreName target, final DefaultOperationType.Enum defaultOperationType,
			final ErrorOptionType.Enum errorOptiontype, final TestOptionType.Enum testOptiontype,
			boolean hasOperationAttribute) throws NetconfException {
		// Single-object form with an explicit flag; the list it builds has exactly one element.
		EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<XmlObject>(
				Arrays.asList(dataConfig), XmlObject.class).setDataStoreType(
				target).setDefaultOperationType(defaultOperationType)
				.setErrorOptionType(errorOptiontype).setTestOptionType(
						testOptiontype).hasOperationAttribute(
						hasOperationAttribute).build();
		return editConfig(editConfigParams);
	}

	@Override
	public RpcReply editConfig(final EditConfigParams<?> editConfigParams)
			throws NetconfException {
		// Every edit-config overload ends here. The insert attribute can be set only through a
		// caller-built EditConfigParams, because none of the convenience overloads set it.
		XmlObject message = new MessageBuilder().setOperation(
				OperationType.EDIT_CONFIG).setTargetName(
				editConfigParams.getTarget()).setDefaultOperationType(
				editConfigParams.getDefaultOperationType()).setErrorOptiontype(
				editConfigParams.getErrorOptiontype()).setTestOptiontype(
				editConfigParams.getTestOptiontype()).setOperationAttribute(
				editConfigParams.hasOperationAttribute()).setInsertAttribute(
				editConfigParams.hasInsertAttribute()).setDataList(
				editConfigParams.getDataAsXmlObject()).build();
		return send(message);
	}

	@Override
	public RpcReply getConfig(final XmlObject dataConfig,
			final DatastoreName source, final FilterType.Enum filterType)
			throws NetconfException {
		// The with-defaults mode is taken from the transport at call time, not from the caller.
		final GetConfigParams<?> getConfigParams = new GetConfigParams.Builder<XmlObject>(
				Arrays.asList(dataConfig), XmlObject.class).setDataStoreName(
				source).setFilterType(filterType).setWithDefaultsType(
				getWithDefaultsStrategy()).build();
		return getConfig(getConfigParams);
	}

	@Override
	public RpcReply getConfig(final GetConfigParams<?> params)
			throws NetconfException {
		// Unlike the convenience overloads, this uses whatever with-defaults mode the params
		// object holds, which may differ from the transport's.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.GET_CONFIG).setSourceName(params.getSource())
				.setFilterType(params.getFilterType()).setWithDefaults(
						params.getWithDefaultsType()).setDataList(
						params.getDataAsXmlObject()).build();
		return send(message);
	}

	@Override
	public RpcReply get(final XmlObject dataConfig,
			final FilterType.Enum filterType) throws NetconfException {
		final GetParams<?> getParams = new GetParams.Builder<XmlObject>(
				Arrays.asList(dataConfig), XmlObject.class).setFilterType(
				filterType).setWithDefaultsType(getWithDefaultsStrategy())
				.build();
		return get(getParams);
	}

	@Override
	public RpcReply get(final GetParams<?> params) throws NetconfException {
		final XmlObject message = new MessageBuilder()
				.setOperation(OperationType.GET).setFilterType(
						params.getFilterType()).setWithDefaults(
						params.getWithDefaultsType()).setDataList(
						params.getDataAsXmlObject()).build();
		return send(message);
	}

	@Override
	public RpcReply getConfig(final String query, final DatastoreName source,
			final FilterType.Enum filterType) throws NetconfException {
		// The string is dispatched in this order. "none" in any letter case sends get-config with
		// no filter. An empty string with SUBTREE sends an empty subtree filter. Any other SUBTREE
		// string is parsed as XML. Any other filter type treats the query as an XPath select. A
		// null filterType, or a null query with SUBTREE, throws NullPointerException.
		if ("none".equalsIgnoreCase(query)) {
			return getNoFilter(OperationType.GET_CONFIG, source);
		}
		if (filterType.equals(FilterType.SUBTREE) && query.equals("")) {
			return getEmptyFilter(OperationType.GET_CONFIG, source);
		}
		if (filterType.equals(FilterType.SUBTREE)) {
			return getConfig(NetconfUtil.parseXmlString(query), source,
					filterType);
		}
		return getConfigWithXpath(source, query);
	}

	private RpcReply getConfigWithXpath(final DatastoreName source,
			final String select) throws NetconfException {
		// The filter type is fixed to XPATH and the query goes in as the select expression, so the
		// caller's filterType is not passed on.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.GET_CONFIG).setSelect(select).setSourceName(
				source).setFilterType(FilterType.XPATH).setWithDefaults(
				getWithDefaultsStrategy()).build();
		return send(message);
	}

	@Override
	public RpcReply get(final String query, final FilterType.Enum filterType)
			throws NetconfException {
		// Same dispatch as getConfig(String, ...), plus one extra case: subtree text that is not a
		// single valid document is split into pieces and sent as a list through get(List<String>,
		// ...).
		if ("none".equalsIgnoreCase(query)) {
			return getNoFilter(OperationType.GET);
		}
		if (filterType.equals(FilterType.SUBTREE) && query.equals("")) {
			return getEmptyFilter(OperationType.GET);
		}
		if (filterType.equals(FilterType.SUBTREE)) {
			if (!NetconfUtil.isValidXml(query)) {
				final List<String> xmls = NetconfUtil.splitToValidXml(query);
				return get(xmls, filterType);
			}
			return get((NetconfUtil.parseXmlString(query)), filterType);
		}
		return getWithXpath(query);
	}

	private RpcReply getWithXpath(final String select) throws NetconfException {
		// XPath form of get: the expression becomes the select value, and with-defaults comes from
		// the transport.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.GET).setSelect(select).setFilterType(
				FilterType.XPATH).setWithDefaults(getWithDefaultsStrategy())
				.build();
		return send(message);
	}

	private RpcReply getNoFilter(final OperationType operType)
			throws NetconfException {
		// A null source is harmless, because the two-argument overloads set a source only when it
		// is non-null and the operation is GET_CONFIG.
		return getNoFilter(operType, null);
	}

	private RpcReply getEmptyFilter(final OperationType operType)
			throws NetconfException {
		return getEmptyFilter(operType, null);
	}

	private RpcReply getNoFilter(final OperationType operType,
			final DatastoreName source) throws NetconfException {
		// Neither the no-filter nor the empty-filter request sets a with-defaults mode, unlike the
		// other read paths.
		final MessageBuilder builder = createMessageBuilder(operType);
		// The source datastore is added only for GET_CONFIG; for GET it is ignored even when
		// non-null.
		if (source != null && operType.equals(OperationType.GET_CONFIG)) {
			builder.setSourceName(source);
		}
		final XmlObject message = builder.build();
		return send(message);
	}

	private RpcReply getEmptyFilter(final OperationType operType,
			final DatastoreName source) throws NetconfException {
		final MessageBuilder builder = createMessageBuilder(operType);
		if (source != null && operType.equals(OperationType.GET_CONFIG)) {
			builder.setSourceName(source);
		}
		// Sets the SUBTREE filter type without any data, which is how the empty-string query is
		// sent.
		final XmlObject message = builder.setFilterType(FilterType.SUBTREE)
				.build();
		return send(message);
	}

	private static MessageBuilder createMessageBuilder(
			final OperationType operType) {
		MessageBuilder builder = null;
		// Every operation other than GET maps to a GET_CONFIG builder, so passing, for example,
		// COMMIT would still produce get-config.
		if (operType.equals(OperationType.GET)) {
			builder = new MessageBuilder().setOperation(OperationType.GET);
		} else {
			builder = new MessageBuilder().setOperation(OperationType.GET_CONFIG);
		}
		return builder;
	}

	@Override
	public RpcReply get(final List<String> dataConfigs,
			final FilterType.Enum filterType) throws NetconfException {
		// The strings are kept as a String-typed list and converted to XmlObjects through
		// getDataAsXmlObject when get(GetParams) builds the message.
		final GetParams<?> getParams = new GetParams.Builder<String>(
				dataConfigs, String.class).setFilterType(filterType)
				.setWithDefaultsType(getWithDefaultsStrategy()).build();
		return get(getParams);
	}

	@Override
	public RpcReply rpc(final String data) throws NetconfException {
		// The text is parsed first, so malformed XML fails before anything reaches the transport,
		// and the parsed content becomes the body of a generic RPC.
		final XmlObject message = new MessageBuilder()
				.setOperation(OperationType.RPC).setData(
						NetconfUtil.parseXmlString(data)).build();
		return send(message);
	}

	/**
	 * The method is not expected to be called by the user. The user should
	 * rather use reconnect method in Netconf Connection
	 * 
	 * @throws NetconfException
	 */
	public void reconnect() throws NetconfException {
		// Reconnects using the properties the transport already holds, so no settings are re-read
		// from the caller.
		transport.connect(getNetconfProperties(), true);
	}

	@Override
	public RpcReply get(final String expression, final FilterType.Enum xpath,
			final Map<String, String> namespacePrefixMap)
			throws NetconfException {
		// The caller's filter type and namespace-prefix map are passed through unchanged, so the
		// select expression can use the prefixes defined in the map.
		final XmlObject message = new MessageBuilder().setOperation(
				OperationType.GET).setSelect(expression).setFilterType(xpath)
				.setPrefixForNamespace(namespacePrefixMap).setWithDefaults(
						getWithDefaultsStrategy()).build();
		return send(message);
	}

	@Override
	public WithDefaultsType getWithDefaultsStrategy() {
		// Read from the transport on every call, so a change in its with-defaults setting applies
		// to the next request built here.
		return transport.getWithDefaultsType();
	}

}
