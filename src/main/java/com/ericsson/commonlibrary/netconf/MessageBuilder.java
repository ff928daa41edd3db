/*
 * Collects the parts of one NETCONF request through chained setters and turns them into an
 * XmlObject in build(). build() picks a private method by operation type; that method creates the
 * matching operation through NetconfOperation.newOperation, copies over only the stored fields
 * that operation uses, and passes it to the Rpc made in the constructor, returning what
 * rpc.addOperation gives back. Setters only store values, so nothing is checked until build()
 * runs. Data objects pile up in one list and are attached only by operations that carry a payload
 * or a subtree filter. Without an operation type, build() returns null.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.operation.ActionOperation;
import com.ericsson.commonlibrary.netconf.operation.CancelCommitOperation;
import com.ericsson.commonlibrary.netconf.operation.CloseSessionOperation;
import com.ericsson.commonlibrary.netconf.operation.CommitOperation;
import com.ericsson.commonlibrary.netconf.operation.CommitOperation11;
import com.ericsson.commonlibrary.netconf.operation.CopyConfigOperation;
import com.ericsson.commonlibrary.netconf.operation.DeleteConfigOperation;
import com.ericsson.commonlibrary.netconf.operation.DiscardChangesOperation;
import com.ericsson.commonlibrary.netconf.operation.EditConfigOperation;
import com.ericsson.commonlibrary.netconf.operation.GetConfigOperation;
import com.ericsson.commonlibrary.netconf.operation.GetOperation;
import com.ericsson.commonlibrary.netconf.operation.GetSchemaOperation;
import com.ericsson.commonlibrary.netconf.operation.KillSessionOperation;
import com.ericsson.commonlibrary.netconf.operation.LockOperation;
import com.ericsson.commonlibrary.netconf.operation.NetconfOperation;
import com.ericsson.commonlibrary.netconf.operation.RequestOperation;
import com.ericsson.commonlibrary.netconf.operation.RpcOperation;
import com.ericsson.commonlibrary.netconf.operation.UnlockOperation;
import com.ericsson.commonlibrary.netconf.operation.ValidateOperation;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public final class MessageBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(MessageBuilder.class);

    /**
     * Created once per builder in the constructor; every build path hands its operation to this
     * same instance.
     */
    private Rpc rpc = null;
    /**
     * Final and never cleared: setData and setDataList only append, so several calls add up in
     * call order.
     */
    private final List<XmlObject> dataList = new ArrayList<>();
    /**
     * Drives the dispatch in build(); while it is null, build() returns null before any operation
     * is created.
     */
    private OperationType operationType = null;
    /**
     * When null, get and get-config carry no filter at all, even if data or a select expression
     * has been set.
     */
    private FilterType.Enum filterType = null;
    private DatastoreName targetName = null;
    private DatastoreName sourceName = null;
    private DefaultOperationType.Enum defaultOperationType = null;
    private TestOptionType.Enum testOptiontype = null;
    private ErrorOptionType.Enum errorOptiontype = null;
    private Long killSessionId = null;
    /**
     * Takes precedence in a COMMIT build: any non-null value, zero included, selects the confirmed
     * commit and the persist fields are then ignored.
     */
    private Long confirmedCommitTimeout = null;
    /**
     * Used only when starting a persistent confirmed commit; persistId below is used to confirm or
     * cancel one.
     */
    private String persist = null;
    private String persistId = null;
    /**
     * Defaults to true, so edit-config marks its data with the operation attribute unless
     * setOperationAttribute(false) is called.
     */
    private boolean hasOperationAttribute = true;
    private boolean hasInsertAttribute = false;
    /**
     * Read only for non-subtree filters of get and get-config; subtree filters use the data list
     * instead.
     */
    private String select = null;
    private WithDefaultsType withDefaultsType = null;
    /**
     * Starts empty; setPrefixForNamespace swaps in the caller's map reference, so later changes
     * the caller makes to that map show up here.
     */
    private Map<String, String> namespacePrefixMap = new HashMap<>();

    public MessageBuilder() {
        rpc = NetconfRpc.newRpc();
    }

    public MessageBuilder setFilterType(final FilterType.Enum filterType) {
        this.filterType = filterType;
        return this;
    }

    /**
     * Appends rather than replaces, so calling it twice gives two data objects.
     */
    MessageBuilder setData(final XmlObject data) {
        dataList.add(data);
        return this;
    }

    /**
     * Appends every entry after any data already present; a null list fails with a
     * NullPointerException from ArrayList.addAll.
     */
    public MessageBuilder setDataList(final List<XmlObject> dataList) {
        this.dataList.addAll(dataList);
        return this;
    }

    public MessageBuilder setOperation(final OperationType operationType) {
        this.operationType = operationType;
        return this;
    }

    MessageBuilder setDefaultOperationType(final DefaultOperationType.Enum defaultOperationType) {
        this.defaultOperationType = defaultOperationType;
        return this;
    }

    MessageBuilder setErrorOptiontype(final ErrorOptionType.Enum errorOptiontype) {
        this.errorOptiontype = errorOptiontype;
        return this;
    }

    MessageBuilder setTestOptiontype(final TestOptionType.Enum testOptiontype) {
        this.testOptiontype = testOptiontype;
        return this;
    }

    MessageBuilder setTargetName(final DatastoreName targetName) {
        this.targetName = targetName;
        return this;
    }

    MessageBuilder setSourceName(final DatastoreName sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    MessageBuilder setKillSessionId(final Long killSessionId) {
        this.killSessionId = killSessionId;
        return this;
    }

    MessageBuilder setConfirmedCommitTimeout(final Long confirmedCommitTimeout) {
        this.confirmedCommitTimeout = confirmedCommitTimeout;
        return this;
    }

    MessageBuilder setPersistId(final String persistId) {
        this.persistId = persistId;
        return this;
    }

    MessageBuilder setPersist(final String persist) {
        this.persist = persist;
        return this;
    }

    MessageBuilder setOperationAttribute(boolean hasOperationAttribute) {
        this.hasOperationAttribute = hasOperationAttribute;
        return this;
    }

    MessageBuilder setInsertAttribute(boolean hasInsertAttribute) {
        this.hasInsertAttribute = hasInsertAttribute;
        return this;
    }

    MessageBuilder setSelect(String select) {
        this.select = select;
        return this;
    }

    /**
     * Stores the given map itself, not a copy; passing null replaces the empty default with null,
     * which then reaches non-subtree get and get-config filters.
     */
    public MessageBuilder setPrefixForNamespace(Map<String, String> namespacePrefixMap) {
        this.namespacePrefixMap = namespacePrefixMap;
        return this;
    }

    MessageBuilder setWithDefaults(WithDefaultsType withDefaultsType) {
        this.withDefaultsType = withDefaultsType;
        return this;
    }

    @SuppressWarnings("PMD")
    private XmlObject getSchema() {
        // Every collected data object becomes payload of the get-schema operation.
        final GetSchemaOperation getSchemaOperation = (GetSchemaOperation) NetconfOperation.newOperation(OperationType.GET_SCHEMA);
        addAllData(dataList, getSchemaOperation);
        return rpc.addOperation(getSchemaOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject rpc() {
        final RpcOperation rpcOperation = (RpcOperation) NetconfOperation.newOperation(OperationType.RPC);
        addAllData(dataList, rpcOperation);
        return rpc.addOperation(rpcOperation);
    }

    /**
     * Serves both ACTION and ACTION_YANG; addAllData checks operationType to decide how each data
     * item is attached.
     */
    @SuppressWarnings("PMD")
    private XmlObject action() {
        final ActionOperation actionOperation = (ActionOperation) NetconfOperation.newOperation(OperationType.ACTION);
        return addData(actionOperation);
    }

    private XmlObject addData(ActionOperation actionOperation) {
        addAllData(dataList, actionOperation);
        return rpc.addOperation(actionOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject getConfig() {
        // The source is set even when it is null.
        final GetConfigOperation getConfigOperation = (GetConfigOperation) NetconfOperation.newOperation(OperationType.GET_CONFIG);
        getConfigOperation.setSource(sourceName);
        // A filter is added only when a filter type is set and NetconfUtil.isQueryEmpty reports
        // the data list as not empty; otherwise the request asks for the whole datastore.
        if (filterType != null) {
            if (!NetconfUtil.isQueryEmpty(dataList)) {

                // Subtree filters embed the data objects as filter content. Any other filter type
                // sends the namespace map and the select string, and the data list serves only as
                // the non-empty check. Example: two data objects with SUBTREE gives both nodes
                // inside the filter; the same list with another type gives none of them.
                if (filterType.equals(FilterType.SUBTREE)) {
                    getConfigOperation.setFilterType(filterType);
                    addAllData(dataList, getConfigOperation);
                } else {
                    getConfigOperation.setNsPrefix(namespacePrefixMap);
                    getConfigOperation.setFilterType(filterType);
                    getConfigOperation.setSelect(select);
                }
            }
        }

        // The with-defaults parameter is added only when set, so the server's own default
        // behaviour applies otherwise.
        if (withDefaultsType != null) {
            getConfigOperation.setWithDefaults(withDefaultsType);
        }

        return rpc.addOperation(getConfigOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject get() {
        final GetOperation getOperation = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
        if (filterType != null) {
            if (!NetconfUtil.isQueryEmpty(dataList)) {
                if (filterType.equals(FilterType.SUBTREE)) {
                    getOperation.setFilterType(filterType);
                    addAllData(dataList, getOperation);
                } else {
                    getOperation.setNsPrefix(namespacePrefixMap);
                    getOperation.setFilterType(filterType);
                    getOperation.setSelect(select);
                }
            }
        }

        if (withDefaultsType != null) {
            getOperation.setWithDefaults(withDefaultsType);
        }
        return rpc.addOperation(getOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject editConfig() {
        final EditConfigOperation editConfigOperation = (EditConfigOperation) NetconfOperation.newOperation(OperationType.EDIT_CONFIG);
        // The data is added before the flags below are applied, so the operation already holds it
        // when the operation and insert attributes are set.
        addAllData(dataList, editConfigOperation);
        editConfigOperation.setTarget(targetName);
        // Default-operation, test-option and error-option are each left unset while null.
        if (defaultOperationType != null) {
            editConfigOperation.setDefaultOperation(defaultOperationType);
        }
        if (testOptiontype != null) {
            editConfigOperation.setTestOption(testOptiontype);
        }
        if (errorOptiontype != null) {
            editConfigOperation.setErrorOption(errorOptiontype);
        }
        if (hasOperationAttribute) {
            editConfigOperation.setOperationAttribute();
        }
        if (hasInsertAttribute) {
            editConfigOperation.setInsertAttribute();
        }
        return rpc.addOperation(editConfigOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject closeSession() {
        final CloseSessionOperation closeSessionOperation = (CloseSessionOperation) NetconfOperation.newOperation(OperationType.CLOSE_SESSION);
        return rpc.addOperation(closeSessionOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject killSession() {
        // The id is passed through unchecked; a null id reaches KillSessionOperation as it is.
        final KillSessionOperation killSessionOperation = (KillSessionOperation) NetconfOperation.newOperation(OperationType.KILL_SESSION);
        killSessionOperation.setSessionId(killSessionId);
        return rpc.addOperation(killSessionOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject lock() {
        final LockOperation lockOperation = (LockOperation) NetconfOperation.newOperation(OperationType.LOCK);
        lockOperation.setTarget(targetName);
        return rpc.addOperation(lockOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject validate() {
        final ValidateOperation validateOperation = (ValidateOperation) NetconfOperation.newOperation(OperationType.VALIDATE);
        validateOperation.setSource(sourceName);
        return rpc.addOperation(validateOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject unlock() {
        final UnlockOperation unlockOperation = (UnlockOperation) NetconfOperation.newOperation(OperationType.UNLOCK);
        unlockOperation.setTarget(targetName);
        return rpc.addOperation(unlockOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject commit() {
        final CommitOperation commitOperation = (CommitOperation) NetconfOperation.newOperation(OperationType.COMMIT);
        return rpc.addOperation(commitOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject confirmedCommit() {
        // Marks the commit confirmed and passes the stored timeout, which build() has already
        // checked is non-null.
        final CommitOperation commitOperation = (CommitOperation) NetconfOperation.newOperation(OperationType.COMMIT);
        commitOperation.setConfirmed();
        commitOperation.setConfirmTimeOut(confirmedCommitTimeout);
        return rpc.addOperation(commitOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject persistConfirmedCommit() {
        // Uses the 1.1 commit variant: marked confirmed and given the persist value through
        // setPersistId, starting a confirmed commit that a later persist-id can confirm or cancel.
        final CommitOperation11 persistConfirmedCommit = (CommitOperation11) NetconfOperation.newOperation(OperationType.COMMIT11);
        persistConfirmedCommit.setConfirmed();
        persistConfirmedCommit.setPersistId(persist);
        return rpc.addOperation(persistConfirmedCommit);
    }

    @SuppressWarnings("PMD")
    private XmlObject confirmPersistConfirmedCommit() {
        // Not marked confirmed; sending only the persist-id confirms the commit started with that
        // value.
        final CommitOperation11 confirmPersistConfirmedCommit = (CommitOperation11) NetconfOperation.newOperation(OperationType.COMMIT11);
        confirmPersistConfirmedCommit.setPersistId(persistId);
        return rpc.addOperation(confirmPersistConfirmedCommit);
    }

    @SuppressWarnings("PMD")
    private XmlObject cancelCommit() {
        final CancelCommitOperation cancelCommitOperation = (CancelCommitOperation) NetconfOperation.newOperation(OperationType.CANCEL_COMMIT);
        return rpc.addOperation(cancelCommitOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject cancelPersistConfirmedCommit() {
        // Cancels the confirmed commit identified by the stored persist-id.
        final CancelCommitOperation cancelCommitOperation = (CancelCommitOperation) NetconfOperation.newOperation(OperationType.CANCEL_COMMIT);
        cancelCommitOperation.setPersistId(persistId);
        return rpc.addOperation(cancelCommitOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject copyConfig() {
        final CopyConfigOperation copyConfigOperation = (CopyConfigOperation) NetconfOperation.newOperation(OperationType.COPY_CONFIG);
        copyConfigOperation.setSource(sourceName);
        copyConfigOperation.setTarget(targetName);
        return rpc.addOperation(copyConfigOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject deleteConfig() {
        final DeleteConfigOperation deleteConfigOperation = (DeleteConfigOperation) NetconfOperation.newOperation(OperationType.DELETE_CONFIG);
        deleteConfigOperation.setTarget(targetName);
        return rpc.addOperation(deleteConfigOperation);
    }

    @SuppressWarnings("PMD")
    private XmlObject discardChanges() {
        final DiscardChangesOperation discardChangesOperation = (DiscardChangesOperation) NetconfOperation.newOperation(OperationType.DISCARD_CHANGES);
        return rpc.addOperation(discardChangesOperation);
    }

    /**
     * For ACTION_YANG each item goes through addActionNode, otherwise through addData. The cast
     * holds because build() reaches the ACTION_YANG case only through action(), which passes an
     * ActionOperation.
     */
    @SuppressWarnings("PMD")
    private void addAllData(final List<XmlObject> datas, final RequestOperation requestOperation) {
        for (final XmlObject data : datas) {
            if (operationType == OperationType.ACTION_YANG) {
                ((ActionOperation) requestOperation).addActionNode(data);
            } else {
                requestOperation.addData(data);
            }
        }
    }

    @SuppressWarnings("PMD")
    public XmlObject build() {

        XmlObject message = null;
        if (operationType == null) {
            return message;
        }

        switch (operationType) {
        case ACTION:
            message = action();
            break;
        case ACTION_YANG:
            message = action();
            break;
        case GET_CONFIG:
            message = getConfig();
            break;
        case GET:
            message = get();
            break;
        case GET_SCHEMA:
            message = getSchema();
            break;
        case EDIT_CONFIG:
            message = editConfig();
            break;
        case CLOSE_SESSION:
            message = closeSession();
            break;
        case KILL_SESSION:
            message = killSession();
            break;
        case LOCK:
            message = lock();
            break;
        case VALIDATE:
            message = validate();
            break;
        case UNLOCK:
            message = unlock();
            break;
        case COMMIT:
            // Checks run in a fixed order: timeout, then persist, then persistId, then plain
            // commit. StringUtils.isNotEmpty treats null and "" alike. Example: timeout 600 with
            // persistId "p1" gives a confirmed commit and persistId is ignored; persist "" with
            // persistId "p1" confirms commit "p1".
            if (confirmedCommitTimeout != null) {
                message = confirmedCommit();
            } else if (StringUtils.isNotEmpty(persist)) {
                message = persistConfirmedCommit();
            } else if (StringUtils.isNotEmpty(persistId)) {
                message = confirmPersistConfirmedCommit();
            } else {
                message = commit();
            }
            break;
        case COPY_CONFIG:
            message = copyConfig();
            break;
        case DELETE_CONFIG:
            message = deleteConfig();
            break;
        case DISCARD_CHANGES:
            message = discardChanges();
            break;
        case CANCEL_COMMIT:
            // A non-empty persist-id cancels that persistent confirmed commit; otherwise a plain
            // cancel-commit is sent.
            if (StringUtils.isNotEmpty(persistId)) {
                message = cancelPersistConfirmedCommit();
            } else {
                message = cancelCommit();
            }
            break;
        case RPC:
            message = rpc();
            break;
        default:
            throw new IllegalArgumentException("This operation type '" + operationType + "' is not supported!");
        }

        return message;
    }
}
