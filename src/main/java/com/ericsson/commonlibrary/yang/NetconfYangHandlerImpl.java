/*
 * Carries out NETCONF get, get-config, edit-config, action, rpc and notification requests for
 * callers working with YANG subtree objects. Subtree objects are turned into XML by the encoder
 * and sent over one Netconf11 session. Every reply that goes through decodeError has any rpc-error
 * turned into an exception, and successful replies are wrapped together with the shared decoder.
 * When the configuration enables automatic connect, the constructor registers a reconnect listener
 * on the session; disconnect stops such listeners before closing the session. load() rebuilds the
 * YANG model and encoder from the session, and the XPath namespace rewrite in get depends on that
 * model.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetConfigParams;
import com.ericsson.commonlibrary.netconf.GetParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.transport.NotificationSubscription;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscriptionImpl;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

class NetconfYangHandlerImpl implements NetconfYangHandler {

    public static enum Filter {
        SUBTREE, XPATH
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfYangHandlerImpl.class);

    /**
     * Appended to a capability URN to build the message thrown when the XPath capability is
     * missing from the session's active capabilities.
     */
    static final String CAPABILITY_ERROR_MESSAGE = " is not supported by both client and server.";

    /**
     * The session that carries every request; it also supplies the active capabilities, the
     * session id and the connection events.
     */
    final Netconf11 netconf;

    /**
     * Replaced by either load method so that encoding follows the model just loaded; the decoder
     * is not replaced there.
     */
    private SubtreeEncoder subtreeEncoder = null;
    /**
     * Shared by every reply wrapper this handler creates.
     */
    SubtreeDecoder subtreeDecoder = null;
    /**
     * Looked up path by path when XPath namespace prefixing is on; replaced by load.
     */
    private YangModel model;

    /**
     * Controls automatic connect, namespace prefixing, transport reuse for subscriptions, and
     * where load() reads the YANG models from.
     */
    private final NetconfYangHandlerConfiguration configuration;

    /**
     * All event listeners that will automatically monitor and re-establish the connection.
     */
    private final List<AutomaticConnect> automaticConnectors = new ArrayList<>();

    /**
     * Automatic re-connect.
     */
    private AutomaticConnect automaticConnect;

    /**
     * automaticConnect() runs last because it reads configuration and subscribes a listener on
     * netconf; calling it before the assignments would find both fields null.
     */
    NetconfYangHandlerImpl(final Netconf11 netconf, final SubtreeEncoder subtreeEncoder, final SubtreeDecoder subtreeDecoder,
                           final YangModel model, final NetconfYangHandlerConfiguration configuration) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = subtreeDecoder;
        this.model = model;
        this.configuration = configuration;
        this.automaticConnect();
    }

    /**
     * Same as the main constructor, except that a fresh SubtreeDecoder is created here instead of
     * being passed in.
     */
    @VisibleForTesting
    NetconfYangHandlerImpl(final Netconf11 netconf, final SubtreeEncoder subtreeEncoder, final YangModel model,
                           final NetconfYangHandlerConfiguration configuration) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = new SubtreeDecoder();
        this.model = model;
        this.configuration = configuration;
        this.automaticConnect();
    }

    @Override
    public NetconfReply get(final List<GetSubtree> subtrees) throws NetconfYangException {
        RpcReply rpcReply = null;
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final GetSubtree getSubtree : subtrees) {
            final String xml = this.subtreeEncoder.encode(getSubtree);
            xmls.add(xml);
        }

        try {
            rpcReply = this.netconf.get(xmls, FilterType.SUBTREE);
            // Called inside the try so that an rpc-error in the reply, raised as NetconfException,
            // is rewrapped with the 'get' message.
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get' operation", ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    /**
     * @deprecated use the new method {@link #get(String, NetconfFilterType)}) instead.
     */
    @Override
    public RpcReply get(final String expression, final FilterType.Enum filterType) throws NetconfYangException {
        LOGGER.warn("This method is deprecated, please use the new method"
                + " 'get(String expression, NetconfFilterType filterType)' instead");

        RpcReply rpcReply = null;
        try {
            if (filterType.equals(FilterType.XPATH)) {
                if (!this.isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" + NetconfYangHandlerImpl.CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = this.netconf.get(expression, FilterType.XPATH);
            } else {
                rpcReply = this.netconf.get(expression, FilterType.SUBTREE);
            }
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'get with %s' operation", filterType), ne);
        }
        return rpcReply;
    }

    @Override
    public NetconfReply get(final String expression, final NetconfFilterType filterType) throws NetconfYangException {
        RpcReply rpcReply = null;
        try {
            if (filterType.equals(NetconfFilterType.XPATH)) {
                if (!this.isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" + NetconfYangHandlerImpl.CAPABILITY_ERROR_MESSAGE);
                }

                if (this.configuration.isNamespacePrefixEnabled()) {
                    rpcReply = this.getWithXpathAndNamespace(expression);
                } else {
                    rpcReply = this.netconf.get(expression, FilterType.XPATH);
                }
            } else {
                rpcReply = this.netconf.get(expression, FilterType.SUBTREE);
            }
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'get with %s' operation", filterType), ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    /**
     * Builds up the expression including the namespace.
     */
    private RpcReply getWithXpathAndNamespace(final String expression) throws NetconfYangException {
        try {
            if (!this.isXpathSet()) {
                throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" + NetconfYangHandlerImpl.CAPABILITY_ERROR_MESSAGE);
            }

            // Splits the expression into its path segments; see getTypes for how a leading slash
            // is handled.
            final String[] types = NetconfYangHandlerImpl.getTypes(expression);

            final StringBuilder sb = new StringBuilder();

            // Namespace to its prefix (ns0, ns1, ...)
            final Map<String, String> namespacePrefixMap = new HashMap<>();

            // Path segment to its prefix, in expression order
            final List<Map.Entry<String, String>> expressionPrefixMap = new ArrayList<>();

            // Each pass extends the lookup path by one segment, so the model is asked about "/a",
            // then "/a/b", and so on.
            for (int i = 0; i < types.length; i++) {

                // Remove the [...] tail:
                final String type = types[i].indexOf('[') >= 0 ? types[i].substring(0, types[i].indexOf('[')) : types[i];

                // Path up to and including this segment, used for the namespace lookup:
                final String path = sb.append('/').append(type).toString();

                // Reuse the prefix of a known namespace, otherwise register a new one
                final String namespace = this.model.getNamespace(path);

                if (namespacePrefixMap.containsKey(namespace)) {
                    // The key is the full segment, including any [...] predicate, so the predicate
                    // is kept in the rebuilt expression. Identical segments each keep their own
                    // entry, so the rebuilt path has every segment.
                    expressionPrefixMap.add(Map.entry(types[i], namespacePrefixMap.get(namespace) + ':'));
                } else {
                    // The map size equals the number of distinct namespaces seen so far, so
                    // prefixes run ns0, ns1, ns2 in order of first appearance and never collide.
                    final String prefix = "ns" + namespacePrefixMap.size();
                    namespacePrefixMap.put(namespace, prefix);
                    expressionPrefixMap.add(Map.entry(types[i], prefix + ':'));
                }
            }

            // Finally, we want the modified expression:
            final StringBuilder newExpression = new StringBuilder();
            // The list keeps insertion order, so the segments come back in the order of
            // the original expression. A plain HashMap would scramble the path.
            for (final Map.Entry<String, String> entry : expressionPrefixMap) {
                // Each segment is written back in its original text, including any predicate,
                // behind the prefix of its namespace.
                newExpression.append('/').append(entry.getValue()).append(entry.getKey());
            }
            // The namespace-to-prefix map is sent together with the expression, so every prefix
            // used in it travels with its namespace.
            return this.netconf.get(newExpression.toString(), FilterType.XPATH, namespacePrefixMap);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get with XPATH' operation", ne);
        }
    }

    @Override
    public NetconfReply getConfig(final GetSubtree subtree) {
        final String data = this.subtreeEncoder.encode(subtree);
        RpcReply rpcReply;
        try {
            rpcReply = this.netconf.getConfig(data, DatastoreName.RUNNING, FilterType.SUBTREE);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get-config' operation", ne);
        }

        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public NetconfReply getConfig(final String expression, final NetconfFilterType filterType) {
        RpcReply rpcReply;
        try {
            if (filterType.equals(NetconfFilterType.XPATH)) {
                if (!this.isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" + NetconfYangHandlerImpl.CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = this.netconf.getConfig(expression, DatastoreName.RUNNING, FilterType.XPATH);
            } else {
                rpcReply = this.netconf.getConfig(expression, DatastoreName.RUNNING, FilterType.SUBTREE);
            }
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'get-config with %s' operation", filterType), ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    /**
     * Returns true only when the active capabilities contain the XPath 1.0 URN; an empty
     * capability list gives false.
     */
    boolean isXpathSet() {
        if (this.netconf.getActiveCapabilities().isEmpty()) {
            return false;
        }
        return this.netconf.getActiveCapabilities().contains("urn:ietf:params:netconf:capability:xpath:1.0");
    }

    @Override
    public void create(final CreateSubtree subtree) throws NetconfYangException {
        final String xml = this.subtreeEncoder.encode(subtree);
        try {
            this.editConfig(xml, DefaultOperationType.MERGE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'create' operation", ne);
        }
    }

    @Override
    public void update(final String xml) throws NetconfYangException {
        try {
            this.editConfig(xml, DefaultOperationType.MERGE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'update with xml data' operation", ne);
        }
    }

    @Override
    public void replace(final String xml) {
        try {
            this.editConfig(xml, DefaultOperationType.REPLACE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'replace with xml data' operation", ne);
        }
    }

    @Override
    public void set(final SetSubtree setSubtree) throws NetconfYangException {
        final String xml = this.subtreeEncoder.encode(setSubtree);
        try {
            this.editConfig(xml, DefaultOperationType.MERGE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    @Override
    public void set(final List<SetSubtree> subtrees) throws NetconfYangException {
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final SetSubtree setSubtree : subtrees) {
            final String xml = this.subtreeEncoder.encode(setSubtree);
            xmls.add(xml);
        }

        EditConfigParams<?> editConfigParams = null;
        try {
            editConfigParams = new EditConfigParams.Builder<>(xmls, String.class).setDataStoreType(DatastoreName.RUNNING)
                    .setDefaultOperationType(DefaultOperationType.MERGE).setErrorOptionType(ErrorOptionType.STOP_ON_ERROR)
                    .setTestOptionType(null).hasOperationAttribute(true).build();

            final RpcReply rpcReply = this.netconf.editConfig(editConfigParams);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(
                    "Failed to perform 'set' operation with parameter settings, " + editConfigParams.toString(), ne);
        }
    }

    @Override
    public void configure(final List<Subtree> subtrees) throws NetconfYangException {
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final Subtree subtree : subtrees) {
            if ((subtree instanceof SetSubtree) || (subtree instanceof DeleteSubtree) || (subtree instanceof CreateSubtree)) {
                final String xml = this.subtreeEncoder.encode(subtree);
                xmls.add(xml);
            } else {
                throw new NetconfYangException("Subtree of type " + subtree.getClass().getSimpleName() + " is not supported");
            }
        }

        try {
            // Uses the positional overload with the same settings as the builder path: running
            // datastore, merge, stop-on-error, no test option, operation attribute on.
            final RpcReply rpcReply = this.netconf.editConfig(xmls, String.class, DatastoreName.RUNNING, DefaultOperationType.MERGE,
                    ErrorOptionType.STOP_ON_ERROR, null, true);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    @Override
    public void delete(final DeleteSubtree deleteSubtree) throws NetconfYangException {
        final String xml = this.subtreeEncoder.encode(deleteSubtree);
        try {
            this.editConfig(xml, DefaultOperationType.NONE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'delete' operation", ne);
        }
    }

    @Override
    public void disconnect() {
        this.automaticDisconnect();
        this.netconf.disconnect();
    }

    @Override
    public void load(final String parentDir) {
        this.model = NetconfYangModelFactory.create(this.netconf, parentDir);
        this.subtreeEncoder = new SubtreeEncoder(this.model);
    }

    @Override
    public String load() {
        this.model = NetconfYangModelFactory.create(this.netconf, this.configuration);
        this.subtreeEncoder = new SubtreeEncoder(this.model);
        if (this.configuration.getYangModelCache() == null) {
            return this.configuration.getParentDir();
        } else {
            return configuration.getYangModelCache().getPrivate().getAbsolutePath();
        }
    }

    /**
     * The parameter named merge holds whichever default operation the caller passes, which is
     * MERGE, REPLACE or NONE. The single XML string goes as a one-element list to the running
     * datastore with stop-on-error.
     */
    private void editConfig(final String xml, final DefaultOperationType.Enum merge) throws NetconfException {
        final EditConfigParams<?> editConfigParams = new EditConfigParams.Builder<>(Arrays.asList(xml), String.class)
                .setDataStoreType(DatastoreName.RUNNING).setDefaultOperationType(merge).setErrorOptionType(ErrorOptionType.STOP_ON_ERROR)
                .setTestOptionType(null).hasOperationAttribute(true).build();

        final RpcReply rpcReply = this.netconf.editConfig(editConfigParams);
        NetconfYangHandlerImpl.decodeError(rpcReply);
    }

    /**
     * Returns without effect when the reply has no rpc-error. Otherwise it converts each error, in
     * reply order, to a NetconfErrorImpl with null fields replaced by "", then throws a single
     * exception.
     */
    static void decodeError(final RpcReply rpcReply) throws NetconfException {
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<>(errors.size());
            for (final RpcError error : errors) {
                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();

                final String errorTagValue = errorTag != null ? errorTag.toString() : "";
                final String errorTypeValue = errorType != null ? errorType.toString() : "";
                final String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                final String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                final String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                // The error path is taken only when the reply reports one, instead of being
                // checked against null as the other fields are.
                final String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";
                final String errorAppTag = (error.getErrorApplicationTag() != null) ? error.getErrorApplicationTag() : "";

                final NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue,
                        errorMsgValue, errorPath, errorAppTag);
                errorList.add(tmpError);
            }

            // The errors travel only as text in the message, through the list's toString; the list
            // itself is not attached to the exception.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        }
    }

    @Override
    public boolean isConnected() {
        return this.netconf.isConnected();
    }

    @Override
    public RpcReply action(final String data) throws NetconfYangException {
        try {
            return this.netconf.action(data);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform action operation", ne);
        }
    }

    @Override
    public NetconfActionReply action2(final String data) throws NetconfYangException {
        RpcReply rpcReply = null;
        try {
            rpcReply = this.netconf.action(data);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'action with %s' data", data), ne);
        }
        return new NetconfActionReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public NetconfNotificationSubscription createSubscription(final NotificationSubscriptionConfiguration configuration) {
        try {
            NotificationSubscription notificationSubscription;
            if (this.configuration.getProperties().isReuseTransport()) {
                final AbstractTransport abstractTransport = NetconfHandler.getAbstractTransport(this.netconf.getSessionId());
                notificationSubscription = NetconfHandler.createSubscription(configuration.getStream(), configuration.getFilter(),
                        this.netconf.getNetconfProperties(), configuration.getFilterType(), abstractTransport);
            } else {
                notificationSubscription = NetconfHandler.createSubscription(configuration.getStream(), configuration.getFilter(),
                        this.netconf.getNetconfProperties(), configuration.getFilterType(),
                        NetconfYangHandlerImpl.convertTransportTypes(configuration.getTransportType()));
            }

            if (this.configuration.isAutomaticConnect()) {
                NetconfYangHandlerImpl.LOGGER.info("[AUTOMATIC CONNECT] Enabled setup NETCONF NOTIFICATIONS subscription again re-connect ");
                // automaticConnect is non-null here because the constructor created it under the
                // same flag.
                this.automaticConnect.addTask(new RestartNotificationsTask(notificationSubscription));
            }

            // The cast requires the subscription returned by NetconfHandler to be an
            // AbstractNotificationSubscription.
            final NetconfNotificationSubscription netconfNotificationSubscription = new NetconfNotificationSubscriptionImpl(
                    (AbstractNotificationSubscription) notificationSubscription);
            return netconfNotificationSubscription;
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to create subscription message", ne);
        }
    }

    /**
     * SSH and TLS map to their namesakes; any other value logs a warning and becomes SSH. The
     * argument must be non-null, because equals is called on it.
     */
    private static TransportType convertTransportTypes(final com.ericsson.commonlibrary.yang.types.TransportType yangTransportType) {
        if (yangTransportType.equals(com.ericsson.commonlibrary.yang.types.TransportType.SSH)) {
            return TransportType.SSH;
        } else if (yangTransportType.equals(com.ericsson.commonlibrary.yang.types.TransportType.TLS)) {
            return TransportType.TLS;
        } else {
            NetconfYangHandlerImpl.LOGGER.warn("Unknown transport type '{}'. Setting type to SSH", yangTransportType);
            return TransportType.SSH;
        }
    }

    /**
     * Example: "/a/b" and "a/b" both give ["a","b"]. An empty name throws from charAt(0). Only the
     * first slash is removed, and split drops trailing empty segments.
     */
    private static String[] getTypes(final String name) {
        // Remove the leading '/' and then split the items on '/'
        return name.charAt(0) == '/' ? name.replaceFirst("/", "").split("/") : name.split("/");

    }

    @Override
    public YangModel getModel() {
        return this.model;
    }

    @Override
    public NetconfActionReply action(final ActionSubtree actionSubtree) {
        final String xml = this.subtreeEncoder.encode(actionSubtree);
        return this.action2(xml);
    }

    @Override
    public NetconfRpcReply rpc(final RpcSubtree rpcSubtree) {
        final String xml = this.subtreeEncoder.encode(rpcSubtree);
        RpcReply rpcReply;
        try {
            rpcReply = this.netconf.rpc(xml);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(ne.getMessage(), ne);
        }
        return new NetconfRpcReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public NetconfReply getConfig(final GetSubtree subtree, final OperationParameters parameters) throws NetconfYangException {
        final String data = this.subtreeEncoder.encode(subtree);

        RpcReply rpcReply;
        GetConfigParams<?> getConfigParams = null;
        try {
            getConfigParams = new GetConfigParams.Builder<>(Arrays.asList(data), String.class).setDataStoreName(parameters.getDataStoreName())
                    .setFilterType(parameters.getFilterType()).setWithDefaultsType(parameters.getWithDefaultsType()).build();

            rpcReply = this.netconf.getConfig(getConfigParams);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(
                    "Failed to perform 'get-config' operation with parameter settings, " + getConfigParams.toString(), ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public NetconfReply get(final List<GetSubtree> subtrees, final OperationParameters parameters) throws NetconfYangException {
        RpcReply rpcReply = null;
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final GetSubtree getSubtree : subtrees) {
            final String xml = this.subtreeEncoder.encode(getSubtree);
            xmls.add(xml);
        }

        GetParams<?> getParams = null;
        try {
            getParams = new GetParams.Builder<>(xmls, String.class).setFilterType(parameters.getFilterType())
                    .setWithDefaultsType(parameters.getWithDefaultsType()).build();

            rpcReply = this.netconf.get(getParams);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get' operation with parameter settings, " + getParams.toString(), ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public NetconfReply get(final String filter, final OperationParameters parameters) throws NetconfYangException {
        RpcReply rpcReply = null;
        GetParams<?> getParams = null;
        try {
            // an empty filter text asks for everything: no filter element (an empty one selects nothing)
            getParams = new GetParams.Builder<>(filter.isEmpty() ? List.<String>of() : List.of(filter), String.class)
                    .setFilterType(filter.isEmpty() ? null : parameters.getFilterType())
                    .setWithDefaultsType(parameters.getWithDefaultsType()).build();

            rpcReply = this.netconf.get(getParams);
            NetconfYangHandlerImpl.decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get' operation with parameter settings, " + getParams, ne);
        }
        return new NetconfReplyImpl(rpcReply, this.subtreeDecoder);
    }

    @Override
    public void addConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        if (connectionEventListener instanceof AutomaticConnect) {
            this.automaticConnectors.add((AutomaticConnect) connectionEventListener);
        }
        this.netconf.subscribeConnectionEventListener(connectionEventListener);
        LOGGER.debug("Connection event listener activated for {}", connectionEventListener.getClass().getName());
    }

    @Override
    public void removeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        if (connectionEventListener instanceof AutomaticConnect) {
            this.automaticConnectors.remove((AutomaticConnect) connectionEventListener);
        }
        this.netconf.unsubscribeConnectionEventListener(connectionEventListener);
        LOGGER.debug("Connection event listener removed for {}", connectionEventListener.getClass().getName());

    }

    /**
     * Does nothing when automatic connect is off, which leaves the automaticConnect field null.
     * Otherwise the reconnect task is added before any notification-restart task that
     * createSubscription adds later. Registering through addConnectionEventListener puts the
     * connector into automaticConnectors.
     */
    void automaticConnect() {
        if (this.configuration.isAutomaticConnect()) {
            this.automaticConnect = new AutomaticConnectImpl(this.configuration);
            LOGGER.info("[AUTOMATIC CONNECT] Enabled automatic re-connect for NETCONF OPERATIONS");
            this.automaticConnect.addTask(new ReconnectTask(this.netconf));
            this.addConnectionEventListener(this.automaticConnect);
        }
    }

    /**
     * Runs only while the flag is on, so AutomaticConnect listeners added while it is off are not
     * stopped here. Each recorded connector is unsubscribed and then stopped, and the list is then
     * cleared.
     */
    void automaticDisconnect() {
        if (this.configuration.isAutomaticConnect()) {
            LOGGER.info("[AUTOMATIC CONNECT] Disabled automatic connection...");
            for (final AutomaticConnect automaticConnector : this.automaticConnectors) {
                LOGGER.info("[AUTOMATIC CONNECT] Removing automatic connection listener '{}'", automaticConnector.getClass().getName());
                this.netconf.unsubscribeConnectionEventListener(automaticConnector);
                LOGGER.info("[AUTOMATIC CONNECT] Stopping automatic connection listener '{}'", automaticConnector.getClass().getName());
                automaticConnector.stop();
            }
            this.automaticConnectors.clear();
        }
    }

}
