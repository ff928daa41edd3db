/*
 * Adapts subtree objects and raw filter strings to NETCONF operations on one Netconf11 session.
 * The SubtreeEncoder turns subtrees into XML, which is sent as get, get-config, edit-config or
 * action requests against the running datastore. Replies that pass through decodeError are checked
 * for rpc-error entries and then wrapped, together with the SubtreeDecoder, into reply objects.
 * Inside the class, protocol failures are NetconfException; they are rethrown to callers as
 * NetconfYangException with an operation-specific message. The encoder and model are mutable: load
 * replaces both, so encoding always uses the model that was loaded last.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractNotificationSubscription;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscription;
import com.ericsson.commonlibrary.yang.notifications.NetconfNotificationSubscriptionImpl;
import com.ericsson.commonlibrary.yang.notifications.NotificationSubscriptionConfiguration;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;

final class NetconfYangHandlerImpl implements NetconfYangHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfYangHandlerImpl.class);
    /**
     * Suffix added after a capability URN when an XPath filter is requested but the session's
     * active capabilities lack that URN.
     */
    private static final String CAPABILITY_ERROR_MESSAGE =
            " is not supported by both client and server.";

    /**
     * Every request goes through this session; the field is final, so a handler stays bound to one
     * session, and disconnect closes that same session.
     */
    private final Netconf11 netconf;
    /**
     * Rebuilt by load whenever the model changes; the encode calls below expect it to be set.
     */
    private SubtreeEncoder subtreeEncoder = null;
    /**
     * Handed to every reply wrapper so that reply data can be turned back into Containment trees.
     */
    private SubtreeDecoder subtreeDecoder = null;
    /**
     * Set by the constructor, replaced by load and returned unchanged by getModel.
     */
    private YangModel model;

    public static enum Filter {
        SUBTREE,
        XPATH;
    }

    NetconfYangHandlerImpl(Netconf11 netconf, SubtreeEncoder subtreeEncoder,
                           SubtreeDecoder subtreeDecoder, YangModel model) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = subtreeDecoder;
        this.model = model;
    }

    /**
     * Same as the main constructor, except that it creates its own SubtreeDecoder instead of
     * receiving one.
     */
    @VisibleForTesting
    NetconfYangHandlerImpl(final Netconf11 netconf, SubtreeEncoder subtreeEncoder, YangModel model) {
        this.netconf = netconf;
        this.subtreeEncoder = subtreeEncoder;
        this.subtreeDecoder = new SubtreeDecoder();
        this.model = model;
    }


    /**
     * Perform 'get' operation
     * The filter type is always subtree.
     *
     * @param subtrees list of subtrees
     * @return NetconfReply
     * @throws NetconfYangException
     */
    @Override
    public NetconfReply get(List<GetSubtree> subtrees) throws NetconfYangException {
        RpcReply rpcReply = null;
        // Sized to the input; each subtree becomes one filter string, kept in input order.
        List<String> xmls = new ArrayList<String>(subtrees.size());

        for (GetSubtree getSubtree : subtrees) {
            String xml = subtreeEncoder.encode(getSubtree);
            xmls.add(xml);
        }

        try {
            // All encoded subtrees travel in a single get request as subtree filters. decodeError
            // then turns any rpc-error in the reply into a NetconfException, which the catch below
            // wraps.
            rpcReply = netconf.get(xmls, FilterType.SUBTREE);
            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get' operation", ne);
        }

        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Perform 'get' operation
     * This method is deprecated.
     *
     * @param expression the expression
     * @param filterType the filter type
     * @return RpcReply
     * @throws NetconfYangException
     */
    @Override
    public RpcReply get(String expression, FilterType.Enum filterType)
            throws NetconfYangException {
        // Same flow as the NetconfFilterType overload, except that the undecoded RpcReply is
        // returned instead of a NetconfReply.
        LOGGER.warn("This method is deprecated, please use the new method 'get(String expression, NetconfFilterType filterType)' instead");
        RpcReply rpcReply = null;

        try {
            // The XPath capability is checked before anything is sent, so a session without it
            // fails locally and never reaches the server. Any other filter type is sent as a
            // subtree filter.
            if (filterType.equals(FilterType.XPATH)) {
                if (!isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" +
                            CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = netconf.get(expression, FilterType.XPATH);
            } else {
                rpcReply = netconf.get(expression, FilterType.SUBTREE);
            }

            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'get with %s' operation",
                    filterType), ne);
        }

        return rpcReply;
    }

    /**
     * Perform 'get' operation
     *
     * @param expression the expression
     * @param filterType the filter type
     * @return NetconfReply
     * @throws NetconfYangException
     */
    @Override
    public NetconfReply get(String expression, NetconfFilterType filterType)
            throws NetconfYangException {
        RpcReply rpcReply = null;

        try {
            // Only XPATH gets the capability gate; every other NetconfFilterType value falls
            // through to a subtree filter. Example: XPATH on a session with an empty capability
            // set fails in isXpathSet and no request is sent.
            if (filterType.equals(NetconfFilterType.XPATH)) {
                if (!isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" +
                            CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = netconf.get(expression, FilterType.XPATH);
            } else {
                rpcReply = netconf.get(expression, FilterType.SUBTREE);
            }

            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'get with %s' operation",
                    filterType), ne);
        }

        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Perform 'get-config' operation
     *
     * @param subtree the subtree
     * @return NetconfReply
     * @throws NetconfYangException
     */
    @Override
    public NetconfReply getConfig(GetSubtree subtree) {
        RpcReply rpcReply = null;
        // Encoding happens outside the try, so an encoder failure is not wrapped in the
        // 'get-config' NetconfYangException.
        String data = subtreeEncoder.encode(subtree);

        try {
            // get-config always reads the running datastore in this handler.
            rpcReply = netconf.getConfig(data, DatastoreName.RUNNING, FilterType.SUBTREE);
            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'get-config' operation", ne);
        }

        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Perform 'get-config' operation.
     *
     * @param expression the expression
     * @param filterType the filter type
     * @return NetconfReply
     * @throws NetconfYangException
     */
    @Override
    public NetconfReply getConfig(String expression, NetconfFilterType filterType) {
        RpcReply rpcReply = null;
        try {
            // Same capability gate as get; the running datastore is used for both filter types.
            if (filterType.equals(NetconfFilterType.XPATH)) {
                if (!isXpathSet()) {
                    throw new NetconfYangException("urn:ietf:params:netconf:capability:xpath:1.0" +
                            CAPABILITY_ERROR_MESSAGE);
                }
                rpcReply = netconf.getConfig(expression, DatastoreName.RUNNING, FilterType.XPATH);
            } else {
                rpcReply = netconf.getConfig(expression, DatastoreName.RUNNING, FilterType.SUBTREE);
            }

            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException(String
                    .format("Failed to perform 'get-config with %s' operation", filterType)
                    , ne);
        }

        return new NetconfReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Returns true only when the session's active capabilities contain the XPath 1.0 capability
     * URN. An empty set returns false without the contains check.
     */
    private boolean isXpathSet() {
        if (netconf.getActiveCapabilities().isEmpty()) {
            return false;
        } else {
            return netconf.getActiveCapabilities().contains("urn:ietf:params:netconf:capability:xpath:1.0");
        }
    }

    /**
     * Perform 'create' operation
     * The default operation type is merge.
     *
     * @param subtree the subtree
     * @throws NetconfYangException
     */
    @Override
    public void create(CreateSubtree subtree) throws NetconfYangException {
        String xml = subtreeEncoder.encode(subtree);
        try {
            // Goes through the shared editConfig helper with default operation merge, the same
            // path that set uses.
            editConfig(xml, DefaultOperationType.MERGE);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'create' operation", ne);
        }
    }

    /**
     * Perform 'update' operation
     *
     * @param xml the XML data
     * @throws NetconfYangException
     */
    @Override
    public void update(String xml) throws NetconfYangException {
        try {
            // Raw XML skips the encoder and is merged into the running datastore as given.
            editConfig(xml, DefaultOperationType.MERGE);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'update with xml data' operation", ne);
        }
    }

    /**
     * Perform 'replace' operation
     *
     * @param xml the XML data
     * @throws NetconfYangException
     */
    @Override
    public void replace(String xml) {
        try {
            // Uses default operation replace, so the server replaces the configuration addressed
            // by the XML instead of merging into it.
            editConfig(xml, DefaultOperationType.REPLACE);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'replace with xml data' operation", ne);
        }
    }

    /**
     * Perform 'action' operation
     *
     * @param data the action data
     * @return RpcReply
     * @throws NetconfYangException
     */
    @Override
    public RpcReply action(String data) throws NetconfYangException {
        try {
            // The reply is returned without decodeError, so rpc-errors stay inside the reply for
            // the caller to inspect and do not become an exception. action2 is the variant that
            // checks the reply.
            return netconf.action(data);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform action operation", ne);
        }
    }

    /**
     * Perform 'action' operation
     *
     * @param data the action data
     * @throws NetconfYangException if fails perform an 'action' operation
     * @return NetconfActionReply reply of the action
     */
    @Override
    public NetconfActionReply action2(String data) throws NetconfYangException {
        RpcReply rpcReply = null;

        try {
            // Unlike action, this checks the reply with decodeError, and the failure message
            // includes the sent data.
            rpcReply = netconf.action(data);
            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException(String.format("Failed to perform 'action with %s' data",
                    data), ne);
        }

        return new NetconfActionReplyImpl(rpcReply, subtreeDecoder);
    }

    /**
     * Perform 'set' operation with SetSubtree instance
     * The default operation type is merge.
     *
     * @param setSubtree the SetSubtree instance
     * @throws NetconfYangException
     */
    @Override
    public void set(SetSubtree setSubtree) throws NetconfYangException {
        String xml = subtreeEncoder.encode(setSubtree);
        try {
            editConfig(xml, DefaultOperationType.MERGE);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    /**
     * Perform 'set' operation with list of SetSubtree instances
     * The default operation type is merge.
     *
     * @param subtrees the list of SetSubtree instances
     * @throws NetconfYangException
     */
    @Override
    public void set(List<SetSubtree> subtrees) throws NetconfYangException {
        List<String> xmls = new ArrayList<String>(subtrees.size());

        for (SetSubtree setSubtree : subtrees) {
            String xml = subtreeEncoder.encode(setSubtree);
            xmls.add(xml);
        }

        try {
            // All subtrees go in one edit-config request with the same settings as the single-XML
            // editConfig helper, so stop-on-error applies across the whole batch.
            EditConfigParams<?> editConfigParams = new EditConfigParams
                    .Builder<String>(xmls, String.class)
                    .setDataStoreType(DatastoreName.RUNNING)
                    .setDefaultOperationType(DefaultOperationType.MERGE)
                    .setErrorOptionType(ErrorOptionType.STOP_ON_ERROR)
                    .setTestOptionType(null)
                    .hasOperationAttribute(true)
                    .build();

            RpcReply rpcReply = netconf.editConfig(editConfigParams);
            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    /**
     * Configure
     * The default operation type is merge.
     *
     * @param subtrees the SetSubtree, DeleteSubtree and CreateSubtree instances group as a list
     * @throws NetconfYangException
     */
    @Override
    public void configure(List<Subtree> subtrees) throws NetconfYangException {
        List<String> xmls = new ArrayList<String>(subtrees.size());

        for (Subtree subtree : subtrees) {
            // Only the three edit kinds are accepted. Any other Subtree type, such as a get
            // subtree, aborts the whole call before a request is sent, even when the earlier items
            // were valid.
            if (subtree instanceof SetSubtree || subtree instanceof DeleteSubtree ||
                    subtree instanceof CreateSubtree) {
                String xml = subtreeEncoder.encode(subtree);
                xmls.add(xml);
            } else {
                throw new NetconfYangException("Subtree of type " + subtree.getClass()
                        .getSimpleName() + " is not supported");
            }
        }

        try {
            // Positional form of edit-config with the values the builder sets elsewhere: running
            // datastore, merge, stop-on-error, no test option, and the operation attribute
            // switched on.
            RpcReply rpcReply = netconf.editConfig(xmls, String.class, DatastoreName.RUNNING,
                    DefaultOperationType.MERGE, ErrorOptionType.STOP_ON_ERROR, null, true);
            decodeError(rpcReply);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'set' operation", ne);
        }
    }

    /**
     * Perform 'delete' operation
     * The default operation type is none
     *
     * @param deleteSubtree the DeleteSubtree instance
     * @throws NetconfYangException
     */
    @Override
    public void delete(DeleteSubtree deleteSubtree) throws NetconfYangException {
        String xml = subtreeEncoder.encode(deleteSubtree);
        try {
            // Uses default operation none, so only nodes that carry their own operation attribute
            // in the encoded XML change the configuration.
            editConfig(xml, DefaultOperationType.NONE);
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to perform 'delete' operation", ne);
        }
    }

    /**
     * Disconnect the Netconf session.
     */
    @Override
    public void disconnect() {
        netconf.disconnect();
    }

    /**
     * Load the model.
     *
     * @param parentDir parent directory
     */
    @Override
    public void load(String parentDir) {
        // The model is rebuilt from the session and directory first, and the encoder is then
        // recreated from it. The decoder is kept, because it holds no model.
        model = NetconfYangModelFactory.create(netconf, parentDir);
        subtreeEncoder = new SubtreeEncoder(model);
    }

    /**
     * Shared edit-config path for operations that send one XML string. It wraps the string in a
     * list, targets the running datastore with stop-on-error and no test option, and checks the
     * reply. The parameter named merge carries whatever default operation the caller passes,
     * including REPLACE and NONE.
     */
    private void editConfig(String xml, DefaultOperationType.Enum merge)
            throws NetconfException {
        EditConfigParams<?> editConfigParams = new EditConfigParams
                .Builder<String>(Arrays.asList(xml), String.class)
                .setDataStoreType(DatastoreName.RUNNING)
                .setDefaultOperationType(merge)
                .setErrorOptionType(ErrorOptionType.STOP_ON_ERROR)
                .setTestOptionType(null)
                .hasOperationAttribute(true)
                .build();

        RpcReply rpcReply = this.netconf.editConfig(editConfigParams);
        decodeError(rpcReply);
    }

    /**
     * Static, so it can be used without a handler, and it does nothing for a reply without errors.
     * Otherwise it turns each rpc-error into a NetconfErrorImpl, putting an empty string in place
     * of each missing field, and throws one NetconfException whose message lists them all.
     * Example: an error with only a tag and a message gives four empty fields.
     */
    static void decodeError(RpcReply rpcReply) throws NetconfException {
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<NetconfError>(errors.size());

            for (RpcError error : errors) {

                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();

                // The null checks keep null out of NetconfErrorImpl; the error path is tested with
                // hasErrorPath instead of a null check.
                final String errorTagValue = (errorTag != null ? errorTag.toString() : ""),
                        errorTypeValue = (errorType != null ? errorType
                                .toString() : ""),
                        errorServerityValue = (errorServerity != null ? errorServerity
                                .toString() : ""),
                        errorInfoValue = (errorInfo != null ? errorInfo
                                .toString() : ""),
                        errorMsgValue = (error.getErrorMessage() != null ? error
                                .getErrorMessage() : ""),
                        errorPath = (error.hasErrorPath() ? error
                                .getErrorPath() : "");
                NetconfError tmpError = new NetconfErrorImpl(errorTagValue, errorTypeValue,
                        errorServerityValue, errorInfoValue, errorMsgValue, errorPath);
                errorList.add(tmpError);
            }

            // Thrown only after the loop, so the message holds every error of the reply, not just
            // the first.
            throw new NetconfException("Encountered protocol error, see error list" + errorList);
        }
    }

    /**
     * Check if is connected.
     *
     * @return boolean
     */
    @Override
    public boolean isConnected() {
        return netconf.isConnected();
    }

    /**
     * Create subscription.
     *
     * @param configuration the notification subscription configuration
     * @return the NotificationSubscription object
     * @throws NetconfYangException
     */
    @Override
    public NetconfNotificationSubscription createSubscription(
            NotificationSubscriptionConfiguration configuration) {
        AbstractNotificationSubscription abstractNotificationSubscription;

        try {
            // The subscription is built from the configuration's stream, filter and filter type
            // plus this session's Netconf properties, through the static NetconfHandler factory
            // rather than through the netconf field.
            abstractNotificationSubscription = NetconfHandler.createSubscription(configuration
                            .getStream(), configuration.getFilter(), netconf.getNetconfProperties(),
                    configuration.getFilterType());
            NetconfNotificationSubscription notificationSubscription =
                    new NetconfNotificationSubscriptionImpl(abstractNotificationSubscription);
            return notificationSubscription;
        } catch (NetconfException ne) {
            throw new NetconfYangException("Failed to create subscription message", ne);
        }
    }

    @Override
    public YangModel getModel() {
        return model;
    }

    @Override
    public NetconfActionReply action(ActionSubtree actionSubtree) {
        // Encodes the action subtree and goes through action2, so, unlike action(String), the
        // reply is checked for rpc-errors.
        String xml = subtreeEncoder.encode(actionSubtree);
        return action2(xml);
    }

}
