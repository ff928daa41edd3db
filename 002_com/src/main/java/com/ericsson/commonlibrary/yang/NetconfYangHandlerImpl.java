/*
 * Translates YANG-level requests, given as subtree objects or filter expressions, into NETCONF
 * get, get-config, edit-config, action and RPC calls on one Netconf11 session, and wraps each
 * reply for decoding. Subtree objects become XML through the SubtreeEncoder, which both load
 * methods rebuild from a newly created YangModel, so encoding follows the most recently loaded
 * model. Every reply passes through decodeError, which turns rpc-error elements into a
 * NetconfException. Callers catch that exception and rethrow it as the unchecked
 * NetconfYangException with context added. Successful replies are handed to reply wrappers
 * together with the shared SubtreeDecoder.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscriptionImpl;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;
import com.ericsson.commonlibrary.yang.utils.DataMapper;
import com.ericsson.commonlibrary.yang.utils.SubtreeExpressionUtil;
import com.ericsson.commonlibrary.yang.utils.XPathExpressionUtil;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

class NetconfYangHandlerImpl implements NetconfYangHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfYangHandlerImpl.class);

    /**
     * Underlying NETCONF session; every operation, the capability checks and the listener methods
     * delegate to it.
     */
    final Netconf11 netconf;

    /**
     * Turns subtree objects into XML; both load methods replace it so that it matches the newly
     * built model.
     */
    private SubtreeEncoder subtreeEncoder = null;
    /**
     * Decoder shared by every reply wrapper this class returns; the load methods keep it as is.
     */
    SubtreeDecoder subtreeDecoder = null;

    /**
     * Resolves XPath node names to modules when namespace prefixes are enabled; reassigned by both
     * load methods.
     */
    private YangModel model;

    /**
     * Supplies the edit-config error option, the namespace-prefix switch for XPath and the
     * model-loading settings for load().
     */
    private final NetconfYangHandlerConfiguration configuration;

    NetconfYangHandlerImpl(final Netconf11 netconf, final SubtreeEncoder subtreeEncoder, final SubtreeDecoder subtreeDecoder, final YangModel model, final NetconfYangHandlerConfiguration configuration) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = subtreeDecoder;
        this.model = model;
        this.configuration = configuration;
    }

    /**
     * Test-visible constructor that creates its own SubtreeDecoder instead of taking one.
     */
    @VisibleForTesting
    NetconfYangHandlerImpl(final Netconf11 netconf, final SubtreeEncoder subtreeEncoder, final YangModel model, final NetconfYangHandlerConfiguration configuration) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = new SubtreeDecoder();
        this.model = model;
        this.configuration = configuration;
    }

    public enum Filter {
        SUBTREE, XPATH
    }

    /**
     * Encodes each subtree to XML in list order and sends them together as the data of one
     * subtree-filtered get. Encoding runs outside the try, so encoder failures propagate
     * unwrapped, while rpc-errors and transport failures become NetconfYangException.
     */
    @Override
    public NetconfReply get(final List<GetSubtree> subtrees) throws NetconfYangException {
        RpcReply rpcReply = null;
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final GetSubtree getSubtree : subtrees) {
            final String xml = subtreeEncoder.encode(getSubtree);
            xmls.add(xml);
        }
        try {
            // List.of copies the strings into an immutable list and throws NullPointerException if
            // any encoded string is null.
            final GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET).setTypeData(List.of(xmls.toArray(new String[0]))).setFilterType(FilterType.SUBTREE).build();
            rpcReply = netconf.get(getOperationParams);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get' operation", ne);
        }
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    @Override
    public NetconfReply get(final String expression, final OperationParameters parameters) throws NetconfYangException {
        return getOperation(expression, parameters, OperationType.GET);
    }

    /**
     * Shared path for the expression-based get and get-config calls. It picks subtree or XPath
     * query construction by filter type, sends either operation type through netconf.get and
     * checks the reply. A null filter type makes the first equals call throw a
     * NullPointerException, which is not wrapped.
     */
    private NetconfReply getOperation(final String expression, final OperationParameters parameters, final OperationType operationType) throws NetconfYangException {
        RpcReply rpcReply = null;
        try {
            if (parameters.getFilterType().equals(NetconfFilterType.SUBTREE)) {
                rpcReply = netconf.get(preparingSubtreeQuery(expression, operationType, parameters));
            } else if (parameters.getFilterType().equals(NetconfFilterType.XPATH)) {
                // An XPath filter needs the xpath:1.0 capability to be active on the session;
                // without it the request is refused before anything is sent.
                if (!isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" + CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = netconf.get(preparingXpathQuery(expression, operationType));
            } else {
                // Any filter value other than SUBTREE and XPATH is rejected here.
                throw new NetconfYangException("Invalid filter type '" + parameters.getFilterType() + "'");
            }
            // Runs for both filter branches, so an rpc-error reply becomes a NetconfException and
            // is rewrapped below with the operation type and filter type in the message.
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform '%s with filter %s' operation", operationType, parameters.getFilterType()), ne);
        }
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Suffix appended to a capability URN to form the unsupported-capability message.
     */
    static final String CAPABILITY_ERROR_MESSAGE = " is not supported by both client and server.";

    /**
     * Convenience form that wraps only the filter type in OperationParameters, leaving the
     * with-defaults mode and the datastore unset.
     */
    @Override
    public NetconfReply get(final String expression, final NetconfFilterType filterType) throws NetconfYangException {
        OperationParameters.Builder builder = new OperationParameters.Builder();
        builder = builder.setFilterType(filterType);
        final OperationParameters operationParameters = builder.build();
        return getOperation(expression, operationParameters, OperationType.GET);
    }

    /**
     * Builds get or get-config parameters for a subtree filter. A with-defaults mode is applied
     * only when one was given. An expression that SubtreeExpressionUtil treats as empty becomes a
     * single empty filter string. Otherwise the expression is split or validated into a list of
     * XML fragments that becomes the filter data.
     */
    private static GetOperationParams preparingSubtreeQuery(final String expression, final OperationType operationType, final OperationParameters parameters) throws NetconfException {
        GetOperationParams.Builder getParameterBuilder = getGetOperationParamsBuilder(operationType);

        if (parameters.getWithDefaultsType() != null) {
            getParameterBuilder = getParameterBuilder.setWithDefaultsType(parameters.getWithDefaultsType());
        }
        if (SubtreeExpressionUtil.isExpressionEmpty(expression)) {
            getParameterBuilder = getParameterBuilder.setTypeData(List.of("")).setFilterType(FilterType.SUBTREE);
        } else {
            final List<String> xmls = SubtreeExpressionUtil.splitOrValidateExpression(expression);
            getParameterBuilder = getParameterBuilder.setTypeData(List.of(xmls.toArray(new String[0]))).setFilterType(FilterType.SUBTREE);
        }


        return getParameterBuilder.build();
    }

    /**
     * Builds XPath-filtered parameters. With namespace prefixes enabled, numbered ns prefixes are
     * stripped first, and the model maps the remaining node names to modules. The expression is
     * then rewritten with those modules' prefixes, and the prefix-to-namespace map is set
     * alongside it. This branch reads model, so a model must have been supplied by the constructor
     * or by load. Otherwise the expression is passed through as given.
     */
    private GetOperationParams preparingXpathQuery(final String expression, final OperationType operationType) throws NetconfException {
        GetOperationParams.Builder getParameterBuilder = getGetOperationParamsBuilder(operationType);

        if (configuration.isNamespacePrefixEnabled()) {
            // Stripping comes before the node-name lookup, so '/ns1:interfaces/ns2:interface' is
            // looked up as '/interfaces/interface'.
            final String strippedExpression = workaroundNsIndex(expression);
            final Map<String, com.ericsson.commonlibrary.yang.model.Module> nodeModuleMap = loadNamespaces(strippedExpression);
            getParameterBuilder = getParameterBuilder.setFilterType(FilterType.XPATH).setSelection(XPathExpressionUtil.addNamespace(strippedExpression, nodeModuleMap)).setNsPrefix(DataMapper.convertMapOfModuleToMapOfNsAndPrefix(nodeModuleMap));
        } else {
            getParameterBuilder = getParameterBuilder.setFilterType(FilterType.XPATH).setSelection(expression);
        }

        return getParameterBuilder.build();
    }

    /**
     * GET builds a plain get; any other operation type becomes get-config against the running
     * datastore.
     */
    private static GetOperationParams.Builder getGetOperationParamsBuilder(final OperationType operationType) {
        if (operationType == OperationType.GET) {
            return new GetOperationParams.Builder(OperationType.GET);
        } else {
            return new GetOperationParams.Builder(OperationType.GET_CONFIG).setDataStoreName(DatastoreName.RUNNING);
        }
    }

    /**
     * Extracts the node names from the XPath expression and asks the model for the module of each.
     */
    private Map<String, com.ericsson.commonlibrary.yang.model.Module> loadNamespaces(final String expression) {
        final List<String> nodeNames = XPathExpressionUtil.getNodeNames(expression);
        return model.findModulesForNodes(nodeNames);
    }

    // Strips numbered namespace prefixes such as "/ns1:" from the expression.
    private static String workaroundNsIndex(final String expression) {
        // Only prefixes that directly follow a slash and consist of 'ns' plus digits are removed:
        // in 'ns12:a/x:b', neither 'ns12:' nor 'x:' matches, so the string is unchanged.
        return expression.replaceAll("/ns\\d+:", "/");
    }

    /**
     * Encodes the subtree and reuses the expression path with a subtree filter, so the XML goes
     * through SubtreeExpressionUtil and is read from the running datastore.
     */
    @Override
    public NetconfReply getConfig(final GetSubtree subtree) {
        final String data = subtreeEncoder.encode(subtree);
        return getConfig(data, NetconfFilterType.SUBTREE);
    }

    /**
     * Like get(String, NetconfFilterType) but issues get-config, which
     * getGetOperationParamsBuilder directs at the running datastore.
     */
    @Override
    public NetconfReply getConfig(final String expression, final NetconfFilterType filterType) {
        OperationParameters.Builder builder = new OperationParameters.Builder();
        builder = builder.setFilterType(filterType);
        final OperationParameters operationParameters = builder.build();
        return getOperation(expression, operationParameters, OperationType.GET_CONFIG);
    }

    /**
     * On this path the target is the running datastore set by getGetOperationParamsBuilder. From
     * the parameters, the filter type selects the query builder, and the with-defaults mode is
     * applied only for subtree filters.
     */
    @Override
    public NetconfReply getConfig(final String expression, final OperationParameters operationParameters) throws NetconfYangException {
        return getOperation(expression, operationParameters, OperationType.GET_CONFIG);
    }

    /**
     * True when the session's active capabilities include XPath 1.0; an empty capability set
     * returns false before the lookup.
     */
    boolean isXpathSet() {
        if (netconf.getActiveCapabilities().isEmpty()) {
            return false;
        }
        return netconf.getActiveCapabilities().contains("urn:ietf:params:netconf:capability:xpath:1.0");
    }

    /**
     * Sends the encoded subtree as a single edit-config on running with default operation merge.
     * Encoding runs outside the try, so encoder failures are not wrapped.
     */
    @Override
    public void create(final CreateSubtree subtree) throws NetconfYangException {
        final String xml = subtreeEncoder.encode(subtree);
        try {
            editConfig(xml, DefaultOperationType.MERGE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'create' operation", ne);
        }
    }

    /**
     * Sends caller-supplied XML unchanged as an edit-config with default operation merge.
     */
    @Override
    public void update(final String xml) throws NetconfYangException {
        try {
            editConfig(xml, DefaultOperationType.MERGE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'update with xml data' operation", ne);
        }
    }

    /**
     * Same as update but with default operation replace; because NetconfYangException is
     * unchecked, no throws clause is needed.
     */
    @Override
    public void replace(final String xml) {
        try {
            editConfig(xml, DefaultOperationType.REPLACE);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'replace with xml data' operation", ne);
        }
    }

    /**
     * Encodes every subtree and sends them all in one edit-config request on running, with default
     * merge and the configured error option.
     */
    @Override
    public void set(final List<SetSubtree> subtrees) throws NetconfYangException{
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final SetSubtree setSubtree : subtrees) {
            final String xml = subtreeEncoder.encode(setSubtree);
            xmls.add(xml);
        }
        EditConfigParams.Builder builder = null;
        EditConfigParams editConfigParams = null;
        try {
            builder = new EditConfigParams.Builder(xmls);
            builder = builder.setDataStoreType(DatastoreName.RUNNING);
            builder = builder.setDefaultOperationType(DefaultOperationType.MERGE);
            builder = builder.setErrorOptionType(configuration.getErrorOptionType());
            builder = builder.setTestOptionType(null);
            builder = builder.hasOperationAttribute(true);
            editConfigParams = builder.build();
            final RpcReply rpcReply = netconf.editConfig(editConfigParams);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            // The built parameters are appended to the message. If building itself failed,
            // editConfigParams is still null and the message says that no parameters were
            // available.
            throwNetconfYangException(ne, editConfigParams, "Failed to perform 'set' operation with parameter settings");
        }
    }

    /**
     * Accepts only set, delete and create subtrees. Each one is checked before it is encoded, so
     * an unsupported type fails before any request is sent. The accepted subtrees then go out
     * together in one edit-config with default merge.
     */
    @Override
    public void configure(final List<Subtree> subtrees) throws NetconfYangException {
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final Subtree subtree : subtrees) {
            if (!(subtree instanceof SetSubtree) && !(subtree instanceof DeleteSubtree) && !(subtree instanceof CreateSubtree)){
                throw new NetconfYangException("Subtree of type " + subtree.getClass().getSimpleName() + " is not supported");
            }
            final String xml = subtreeEncoder.encode(subtree);
            xmls.add(xml);
        }
        try {
        EditConfigParams.Builder builder = new EditConfigParams.Builder(xmls);
        builder = builder.setDataStoreType(DatastoreName.RUNNING);
        builder = builder.setDefaultOperationType(DefaultOperationType.MERGE);
        builder = builder.setErrorOptionType(configuration.getErrorOptionType());
        builder = builder.setTestOptionType(null);
        builder = builder.hasOperationAttribute(true);
        final EditConfigParams editConfigParams = builder.build();
        final RpcReply rpcReply = netconf.editConfig(editConfigParams);
        decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    /**
     * Uses default operation none, which under NETCONF leaves elements without an explicit
     * operation attribute untouched. The change therefore has to come from operation attributes in
     * the encoded XML.
     */
    @Override
    public void delete(final DeleteSubtree deleteSubtree) throws NetconfYangException {
        final String xml = subtreeEncoder.encode(deleteSubtree);
        EditConfigParams.Builder builder = null;
        EditConfigParams editConfigParams = null;
        try {
            builder = new EditConfigParams.Builder(Arrays.asList(xml));
            builder = builder.setDataStoreType(DatastoreName.RUNNING);
            builder = builder.setDefaultOperationType(DefaultOperationType.NONE);
            builder = builder.setErrorOptionType(configuration.getErrorOptionType());
            builder = builder.setTestOptionType(null);
            builder = builder.hasOperationAttribute(true);
            editConfigParams = builder.build();

            final RpcReply rpcReply = netconf.editConfig(editConfigParams);
            decodeError(rpcReply);
        }catch (final NetconfException ne) {
            throwNetconfYangException(ne, editConfigParams, "Failed to perform 'delete' operation");
        }
    }

    /**
     * With no session, it only logs and returns.
     */
    @Override
    public void disconnect() {
        if (netconf == null) {
            LOGGER.info("Since there is no connection we cannot disconnect.");
            return;
        }
        netconf.disconnect();
    }

    /**
     * Rebuilds the YANG model from the session and the given directory, then replaces the encoder
     * to match it; the decoder is kept.
     */
    @Override
    public void load(final String parentDir) {
        model = NetconfYangModelFactory.create(netconf,  parentDir);
        subtreeEncoder = new SubtreeEncoder(model);
    }

    /**
     * Rebuilds the model from the configuration. It returns the configured parent directory when
     * no model cache is set, and otherwise the absolute path of the cache's private location.
     */
    @Override
    public String load() {
        model = NetconfYangModelFactory.create(netconf, configuration);
        subtreeEncoder = new SubtreeEncoder(model);
        if (configuration.getYangModelCache() == null) {
            return configuration.getParentDir();
        }
        return configuration.getYangModelCache().getPrivate().getAbsolutePath();
    }

    /**
     * Common single-fragment edit-config on running. The second argument is the default operation,
     * which the callers set to merge or replace. The error option comes from the configuration and
     * no test option is sent. Rpc-errors surface as NetconfException through decodeError.
     */
    private void editConfig(final String xml, final DefaultOperationType.Enum merge) throws NetconfException {
        EditConfigParams.Builder builder = new EditConfigParams.Builder(Arrays.asList(xml));
        builder = builder.setDataStoreType(DatastoreName.RUNNING);
        builder = builder.setDefaultOperationType(merge);
        builder = builder.setErrorOptionType(configuration.getErrorOptionType());
        builder = builder.setTestOptionType(null);
        builder = builder.hasOperationAttribute(true);
        final EditConfigParams editConfigParams = builder.build();
        final RpcReply rpcReply = netconf.editConfig(editConfigParams);
        decodeError(rpcReply);
    }

    /**
     * Does nothing for a reply without errors. Otherwise it converts each rpc-error into a
     * NetconfError, using an empty string for every missing field. It then throws one
     * NetconfException whose message embeds the string form of the whole list, so callers see
     * every error, not just the first.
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

                final String errorTagValue = (errorTag != null ? errorTag.toString() : "");
                final String errorTypeValue = errorType != null ? errorType.toString() : "";
                final String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                final String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                final String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                final String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";
                final String errorAppTag = error.getErrorApplicationTag()!=null?error.getErrorApplicationTag():"";
                final NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath, errorAppTag);
                errorList.add(tmpError);
            }
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        }
    }

    @Override
    public boolean isConnected() {
        return netconf.isConnected();
    }

    /**
     * Sends raw action XML and wraps the reply for decoding; the failure message quotes the data
     * itself.
     */
    @Override
    public NetconfActionReply action2(final String data) throws NetconfYangException{
        RpcReply rpcReply = null;
        try {
            rpcReply = netconf.action(data);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'action with %s' data", data), ne);
        }
        return new NetconfActionReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Looks up this session's transport by its session id and opens a notification subscription on
     * it, using the stream, filter and filter type from the parameter. The parameter shadows the
     * handler's own configuration field, so nothing here reads that field.
     */
    @Override
    public NetconfNotificationSubscription createSubscription(final NotificationSubscriptionConfiguration configuration) {
        NetconfNotificationSubscription netconfNotificationSubscription = null;
        AbstractNotificationSubscription notificationSubscription = null;
        try {
            AbstractTransport abstractTransport = NetconfHandler.getAbstractTransport(netconf.getSessionId());
            notificationSubscription = NetconfHandler.createSubscription(configuration.getStream(), configuration.getFilter(), netconf.getNetconfProperties(), configuration.getFilterType(), abstractTransport);
            netconfNotificationSubscription = new NetconfNotificationSubscriptionImpl(notificationSubscription);
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Failed to create subscription message", ne);
        }
        return netconfNotificationSubscription;
    }

    @Override
    public YangModel getModel(){
        return model;
    }

    /**
     * Encodes the subtree and delegates to action2, so both forms share the same error handling.
     */
    @Override
    public NetconfActionReply action(final ActionSubtree actionSubtree) {
        final String xml = subtreeEncoder.encode(actionSubtree);
        return action2(xml);
    }

    /**
     * Unlike the other operations, a failure keeps the NetconfException's own message, so an
     * rpc-error list appears directly in the NetconfYangException message.
     */
    @Override
    public NetconfRpcReply rpc(final RpcSubtree rpcSubtree) {
        final String xml = subtreeEncoder.encode(rpcSubtree);
        RpcReply rpcReply = null;
        try {
            rpcReply = netconf.rpc(xml);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(ne.getMessage(), ne);
        }

        return new NetconfRpcReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Raw-XML form of rpc with the same error handling.
     */
    @Override
    public NetconfRpcReply rpc2(final String xml) {
        RpcReply rpcReply = null;
        try {
            rpcReply = netconf.rpc(xml);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throw new NetconfYangException(ne.getMessage(), ne);
        }
        return new NetconfRpcReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Unlike the expression path, this sends the encoded subtree as one filter fragment. The
     * datastore, filter type and with-defaults mode all come from the parameters, with the filter
     * type converted through DataMapper.
     */
    @Override
    public NetconfReply getConfig(final GetSubtree subtree, final OperationParameters parameters) throws NetconfYangException {
        RpcReply rpcReply = null;
        final String data = subtreeEncoder.encode(subtree);
        GetOperationParams getOperationParams = null;
        try {
            getOperationParams = new GetOperationParams.Builder(OperationType.GET_CONFIG).setTypeData(Arrays.asList(data)).setDataStoreName(parameters.getDataStoreName()).setFilterType(DataMapper.convertNetconfFilterTypeToFilterType(parameters.getFilterType())).setWithDefaultsType(parameters.getWithDefaultsType()).build();
            rpcReply = netconf.get(getOperationParams);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throwNetconfYangException(ne, getOperationParams, "Failed to perform 'get-config' operation with parameter settings");
        }
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Same encoding as get(List), but the filter type and with-defaults mode come from the
     * parameters; the datastore in them is not used for a get.
     */
    @Override
    public NetconfReply get(final List<GetSubtree> subtrees, final OperationParameters parameters) throws NetconfYangException {
        RpcReply rpcReply = null;
        final List<String> xmls = new ArrayList<>(subtrees.size());
        for (final GetSubtree getSubtree : subtrees) {
            final String xml = subtreeEncoder.encode(getSubtree);
            xmls.add(xml);
        }
        GetOperationParams getOperationParams = null;
        try {
            getOperationParams = new GetOperationParams.Builder(OperationType.GET).setTypeData(List.of(xmls.toArray(new String[0]))).setFilterType(DataMapper.convertNetconfFilterTypeToFilterType(parameters.getFilterType())).setWithDefaultsType(parameters.getWithDefaultsType()).build();
            rpcReply = netconf.get(getOperationParams);
            decodeError(rpcReply);
        } catch (final NetconfException ne) {
            throwNetconfYangException(ne, getOperationParams, "Failed to perform 'get' operation with parameter settings");
        }
        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Registration is forwarded to the session, and the listener's class name is logged at debug
     * level.
     */
    @Override
    public void addConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        netconf.subscribeConnectionEventListener(connectionEventListener);
        LOGGER.debug("Connection event listener activated for {}", connectionEventListener.getClass().getName());
    }

    @Override
    public void removeConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        netconf.unsubscribeConnectionEventListener(connectionEventListener);
        LOGGER.debug("Connection event listener removed for {}", connectionEventListener.getClass().getName());
    }

    /**
     * Same capability test as isXpathSet, without the check for an empty set.
     */
    boolean isXpath10Supported(){
        return netconf.getActiveCapabilities().contains("urn:ietf:params:netconf:capability:xpath:1.0");
    }

    /**
     * Declared to return NetconfYangException but always throws it. The message is the given text,
     * a comma, then the parameters' string form, for example "Failed to perform 'delete'
     * operation,No parameters available." when building failed.
     */
    private static NetconfYangException throwNetconfYangException(final NetconfException ne, final com.ericsson.commonlibrary.netconf.OperationParameters operationParameters, final String message) {
        final String opParametersStr = operationParameters != null ? operationParameters.toString() : "No parameters available.";
        throw new NetconfYangException(message + "," + opParametersStr, ne);
    }
}
