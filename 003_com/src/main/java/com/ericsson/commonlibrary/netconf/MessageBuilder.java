/*
 * Builds one NETCONF rpc request as an XmlObject from settings collected on a mutable, chainable
 * builder. Callers set the operation type and whichever parameters it needs, then call build().
 * build() switches on the type, creates the matching operation through
 * NetconfOperation.newOperation, copies in only the fields that operation uses, and hands it to
 * the Rpc created in the constructor. Every builder method shares that single Rpc and the
 * accumulated data list. addAllData routes data items either as action nodes or as plain data,
 * depending on the builder's operation type.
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
import com.ericsson.commonlibrary.netconf.operation.UnlockOperation;
import com.ericsson.commonlibrary.netconf.operation.ValidateOperation;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * Message builder to build XmlObject from supplied parameters.
 * <br>
 * The build method throws <code>IllegalArgumentException</code> when the
 * operation type is not supported.
 * <p>
 */
final class MessageBuilder {

    /**
     * Used only by the XML parsing helpers below, which log failures instead of throwing.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(MessageBuilder.class);

    /**
     * Created once per builder in the constructor. Every operation method passes its operation to
     * this same instance's addOperation and returns what that call returns.
     */
    private Rpc rpc = null;
    /**
     * Only ever appended to and never cleared here. Repeated setData or setDataList calls
     * therefore accumulate items, duplicates included, and all of them go into the built
     * operation.
     */
    private final List<XmlObject> dataList = new ArrayList<>();
    /**
     * While this is null, build returns null without touching the rpc.
     */
    private OperationType operationType = null;
    /**
     * When null, get and getConfig add no filter at all. Both the data list and select are then
     * ignored for those operations.
     */
    private FilterType.Enum filterType = null;
    private DatastoreName targetName = null;
    private DatastoreName sourceName = null;
    private DefaultOperationType.Enum defaultOperationType = null;
    private TestOptionType.Enum testOptiontype = null;
    private ErrorOptionType.Enum errorOptiontype = null;
    /**
     * Read only by killSession; it is passed through as is, even when null.
     */
    private Long killSessionId = null;
    /**
     * A non-null value makes a COMMIT build a confirmed commit, and it takes precedence over
     * persist and persistId.
     */
    private Long confirmedCommitTimeout = null;
    /**
     * Checked with isNotEmpty, so both null and the empty string count as unset.
     */
    private String persist = null;
    /**
     * Used both to confirm a persistent commit (COMMIT) and to cancel one (CANCEL_COMMIT). An
     * empty string counts as unset.
     */
    private String persistId = null;
    /**
     * Defaults to true, so editConfig adds the operation attribute unless a caller explicitly
     * turns it off.
     */
    private boolean hasOperationAttribute = true;
    private boolean hasInsertAttribute = false;
    /**
     * Only read by get and getConfig, and only when the filter type is not SUBTREE.
     */
    private String select = null;

    /**
     * A fresh Rpc per builder keeps operations built by different builders apart.
     */
    MessageBuilder() {
        rpc = NetconfRpc.newRpc();
    }

    /**
     * Set filter type.
     *
     * @param filterType
     *
     * @return this builder
     */
    MessageBuilder setFilterType(FilterType.Enum filterType) {
        this.filterType = filterType;
        return this;
    }

    /**
     * Set data to this builder.
     * <br>
     * For filtering, data is only used with <code>FilterType.SUBTREE</code>. Other types of filters can be created using
     * <code>setSelect(String select)</code> method.
     *
     * @param data
     *
     * @return this builder
     */
    MessageBuilder setData(XmlObject data) {
        // Appends rather than replaces. Calling it twice with items A and B yields a request
        // carrying both A and B, in that order.
        dataList.add(data);
        return this;
    }

    /**
     * Set list of {@link org.apache.xmlbeans.XmlObject} to this builder
     * <br>
     * For filtering, data is only used with <code>FilterType.SUBTREE</code>. Other types of filters can be created using
     * <code>setSelect(String select)</code> method.
     *
     * @param dataList
     *
     * @return this builder
     */
    MessageBuilder setDataList(List<XmlObject> dataList) {
        // Copies the given elements into the builder's own list at call time, so later changes to
        // the caller's list have no effect here. A null list throws NullPointerException from
        // ArrayList.addAll.
        this.dataList.addAll(dataList);
        return this;
    }

    /**
     * Set operation to this builder
     * <br>
     * Required parameter.
     *
     * @param operationType
     *
     * @return this builder
     */
    MessageBuilder setOperation(OperationType operationType) {
        // This value selects the branch taken in build. Besides the operation, it also decides in
        // addAllData whether data becomes action nodes.
        this.operationType = operationType;
        return this;
    }

    /**
     * Set default operation type to this builder.
     *
     * @param defaultOperationType
     *
     * @return this builder
     */
    MessageBuilder setDefaultOperationType(DefaultOperationType.Enum defaultOperationType) {
        this.defaultOperationType = defaultOperationType;
        return this;
    }

    /**
     * Set error option type to this builder
     *
     * @param errorOptiontype
     *
     * @return this builder
     */
    MessageBuilder setErrorOptiontype(ErrorOptionType.Enum errorOptiontype) {
        this.errorOptiontype = errorOptiontype;
        return this;
    }

    /**
     * Set test option type to this builder
     *
     * @param testOptiontype
     *
     * @return this builder
     */
    MessageBuilder setTestOptiontype(TestOptionType.Enum testOptiontype) {
        this.testOptiontype = testOptiontype;
        return this;
    }

    /**
     * Set target name to this builder
     * <br>
     * Required in some operation types e.g. Lock, EditConfig, Unlock,...
     *
     * @param targetName
     *
     * @return this builder
     */
    MessageBuilder setTargetName(DatastoreName targetName) {
        this.targetName = targetName;
        return this;
    }

    /**
     * Set source name to this builder
     * <br>
     * Required parameter in some operation types e.g. CopyConfig, getConfig...
     *
     * @param sourceName
     *
     * @return this builder
     */
    MessageBuilder setSourceName(DatastoreName sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    /**
     * Set session ID to be killed to this builder.
     * <br>
     * Required in <code>killSession</code> operation.
     *
     * @param killSessionId
     *
     * @return this builder
     */
    MessageBuilder setKillSessionId(Long killSessionId) {
        // Not validated here; a null value is forwarded to KillSessionOperation unchanged.
        this.killSessionId = killSessionId;
        return this;
    }

    /**
     * Set confirmed commit timeout to this builder
     *
     * @param timeout
     *
     * @return this builder
     */
    MessageBuilder setConfirmedCommitTimeout(Long timeout) {
        // Any non-null value, including zero, selects the confirmed commit path in build.
        this.confirmedCommitTimeout = timeout;
        return this;
    }

    /**
     * Set persist ID to this builder
     *
     * @param persistId
     *
     * @return this builder
     */
    MessageBuilder setPersistId(String persistId) {
        // Takes effect in a COMMIT only when no timeout and no persist value are set.
        this.persistId = persistId;
        return this;
    }

    /**
     * Set persist value to this builder
     *
     * @param persist
     *
     * @return this builder
     */
    MessageBuilder setPersist(String persist) {
        // Takes effect in a COMMIT only when confirmedCommitTimeout is null.
        this.persist = persist;
        return this;
    }

    /**
     * Set operation attribute
     *
     * @param hasOperationAttribute flag if netconf operation will be added to the message
     *
     * @return this builder
     */
    MessageBuilder setOperationAttribute(boolean hasOperationAttribute) {
        // Only editConfig reads this flag; other operations ignore it.
        this.hasOperationAttribute = hasOperationAttribute;
        return this;
    }

    /**
     * Set insert attribute.This allows for new data into ordered data model.
     *
     * @param hasInsertAttribute
     *
     * @return this builder
     */
    MessageBuilder setInsertAttribute(boolean hasInsertAttribute) {
        // Only editConfig reads this flag, and it defaults to false.
        this.hasInsertAttribute = hasInsertAttribute;
        return this;
    }

    /**
     * Set select attribute to this builder
     * If select is set there is no need to set the data
     *
     * @param select
     *
     * @return this builder
     */
    MessageBuilder setSelect(String select) {
        // Ignored when the filter type is SUBTREE or unset; in those cases only the data list is
        // used.
        this.select = select;
        return this;
    }

    /**
     * Every collected data item is added to the schema request. addAllData sees GET_SCHEMA here,
     * so the ActionOperation cast is never reached.
     */
    private XmlObject getSchema() {
        GetSchemaOperation getSchemaOperation = (GetSchemaOperation) NetconfOperation.newOperation(OperationType.GET_SCHEMA);
        addAllData(dataList, getSchemaOperation);
        return rpc.addOperation(getSchemaOperation);
    }

    /**
     * Serves both ACTION and ACTION_YANG. The two differ only inside addAllData, where ACTION_YANG
     * turns each data item into an action node.
     */
    private XmlObject action() {
        ActionOperation actionOperation = (ActionOperation) NetconfOperation.newOperation(OperationType.ACTION);
        return addData(actionOperation);
    }

    private XmlObject addData(ActionOperation actionOperation) {
        addAllData(dataList, actionOperation);

        return rpc.addOperation(actionOperation);
    }

    /**
     * The source is always set, even when it is null. A SUBTREE filter carries the data list and
     * ignores select; any other non-null filter type carries select and ignores the data list.
     */
    private XmlObject getConfig() {
        GetConfigOperation config = (GetConfigOperation) NetconfOperation.newOperation(OperationType.GET_CONFIG);
        config.setSource(sourceName);
        if (filterType != null) {
            if (filterType.equals(FilterType.SUBTREE)) {
                config.setFilterType(filterType);
                addAllData(dataList, config);
            } else {
                config.setFilterType(filterType);
                config.setSelect(select);
            }
        }
        return rpc.addOperation(config);
    }

    /**
     * Uses the same filter rules as getConfig but has no source datastore.
     */
    private XmlObject get() {
        GetOperation config = (GetOperation) NetconfOperation.newOperation(OperationType.GET);

        if (filterType != null) {
            if (filterType.equals(FilterType.SUBTREE)) {
                config.setFilterType(filterType);
                addAllData(dataList, config);
            } else {
                config.setFilterType(filterType);
                config.setSelect(select);
            }
        }
        return rpc.addOperation(config);
    }

    /**
     * Data is added first, then the target. Each optional option is set only when non-null, so
     * unset options leave the operation's own defaults in place.
     */
    private XmlObject editConfig() {
        EditConfigOperation config = (EditConfigOperation) NetconfOperation.newOperation(OperationType.EDIT_CONFIG);
        addAllData(dataList, config);
        config.setTarget(targetName);
        if (defaultOperationType != null) {
            config.setDefaultOperation(defaultOperationType);
        }
        if (testOptiontype != null) {
            config.setTestOption(testOptiontype);
        }
        if (errorOptiontype != null) {
            config.setErrorOption(errorOptiontype);
        }
        if (hasOperationAttribute) {
            config.setOperationAttribute();
        }
        if (hasInsertAttribute) {
            config.setInsertAttribute();
        }
        return rpc.addOperation(config);
    }

    private XmlObject closeSession() {
        CloseSessionOperation closeSession = (CloseSessionOperation) NetconfOperation.newOperation(OperationType.CLOSE_SESSION);
        return rpc.addOperation(closeSession);
    }

    /**
     * Carries the session id exactly as set, with no range or null check here.
     */
    private XmlObject killSession() {
        KillSessionOperation killSession = (KillSessionOperation) NetconfOperation.newOperation(OperationType.KILL_SESSION);
        killSession.setSessionId(killSessionId);
        return rpc.addOperation(killSession);
    }

    private XmlObject lock() {
        LockOperation lock = (LockOperation) NetconfOperation.newOperation(OperationType.LOCK);
        lock.setTarget(targetName);
        return rpc.addOperation(lock);
    }

    private XmlObject validate() {
        ValidateOperation validateOperation = (ValidateOperation) NetconfOperation.newOperation(OperationType.VALIDATE);
        validateOperation.setSource(sourceName);
        return rpc.addOperation(validateOperation);
    }

    private XmlObject unlock() {
        UnlockOperation unlock = (UnlockOperation) NetconfOperation.newOperation(OperationType.UNLOCK);
        unlock.setTarget(targetName);
        return rpc.addOperation(unlock);
    }

    /**
     * A plain commit with no confirm, timeout or persist settings; build uses it when none of
     * those fields is set.
     */
    private XmlObject commit() {
        CommitOperation commit = (CommitOperation) NetconfOperation.newOperation(OperationType.COMMIT);
        return rpc.addOperation(commit);
    }

    /**
     * Uses the base COMMIT operation, marked confirmed and given the timeout. For example, a
     * timeout of 600 with persist "p1" also set still lands here, and persist is dropped.
     */
    private XmlObject confirmedCommit() {
        CommitOperation confirmedCommitOp = (CommitOperation) NetconfOperation.newOperation(OperationType.COMMIT);
        confirmedCommitOp.setConfirmed();
        confirmedCommitOp.setConfirmTimeOut(confirmedCommitTimeout);
        return rpc.addOperation(confirmedCommitOp);
    }

    /**
     * Uses the COMMIT11 operation marked confirmed and carrying the persist value. It is chosen
     * only when no timeout is set.
     */
    private XmlObject persistConfirmedCommit(){
        CommitOperation11 persistConfirmedCommitOp = (CommitOperation11) NetconfOperation.newOperation(OperationType.COMMIT11);
        persistConfirmedCommitOp.setConfirmed();
        persistConfirmedCommitOp.setPersistId(persist);
        return rpc.addOperation(persistConfirmedCommitOp);
    }

    /**
     * Uses the COMMIT11 operation without the confirmed flag, carrying persistId. It is chosen
     * only when neither a timeout nor persist is set.
     */
    private XmlObject confirmPersistConfirmedCommit() {
        CommitOperation11 confirmPersistConfirmedCommit = (CommitOperation11) NetconfOperation.newOperation(OperationType.COMMIT11);
        confirmPersistConfirmedCommit.setPersistId(persistId);
        return rpc.addOperation(confirmPersistConfirmedCommit);
    }

    /**
     * Parses text with the options from setXmlOptions. On XmlException it logs and returns null,
     * so callers must handle a null result.
     */
    private XmlObject createXmlObject(String config) {
        XmlObject configAsXmlObject = null;
        XmlOptions options = setXmlOptions();
        try {
            configAsXmlObject = XmlObject.Factory.parse(config, options);
        } catch (XmlException e) {
            LOGGER.error("Error processing xml ", e);
        }
        return configAsXmlObject;
    }

    /**
     * Makes XmlBeans load through a SAX reader with external general and parameter entities turned
     * off. If the factory rejects a feature, it logs a warning and returns options without the
     * custom reader, so XmlBeans falls back to its default loading.
     */
    private XmlOptions setXmlOptions() {
        XmlOptions options = new XmlOptions();
        try {
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            options.setLoadUseXMLReader(parserFactory.newSAXParser().getXMLReader());
        } catch (SAXException | ParserConfigurationException e1) {
            LOGGER.warn("Could not set Xml options for beans", e1);
        }
        return options;
    }

    /**
     * Chosen when persistId is null or empty.
     */
    private XmlObject cancelCommit() {
        CancelCommitOperation cancelCommit = (CancelCommitOperation) NetconfOperation.newOperation(OperationType.CANCEL_COMMIT);
        return rpc.addOperation(cancelCommit);
    }

    /**
     * Chosen for CANCEL_COMMIT when persistId is non-empty. That id is then sent with the cancel.
     */
    private XmlObject cancelPersistConfirmedCommit() {
        CancelCommitOperation cancelPersistConfirmedCommit = (CancelCommitOperation) NetconfOperation.newOperation(OperationType.CANCEL_COMMIT);
        cancelPersistConfirmedCommit.setPersistId(persistId);
        return rpc.addOperation(cancelPersistConfirmedCommit);
    }

    /**
     * Both datastores are copied in as set, with no null check here.
     */
    private XmlObject copyConfig() {
        CopyConfigOperation copyConfig = (CopyConfigOperation) NetconfOperation.newOperation(OperationType.COPY_CONFIG);
        copyConfig.setSource(sourceName);
        copyConfig.setTarget(targetName);
        return rpc.addOperation(copyConfig);
    }

    private XmlObject deleteConfig() {
        DeleteConfigOperation deleteConfig = (DeleteConfigOperation) NetconfOperation.newOperation(OperationType.DELETE_CONFIG);
        deleteConfig.setTarget(targetName);
        return rpc.addOperation(deleteConfig);
    }

    private XmlObject discardChanges() {
        DiscardChangesOperation discardChanges = (DiscardChangesOperation) NetconfOperation.newOperation(OperationType.DISCARD_CHANGES);
        return rpc.addOperation(discardChanges);
    }

    /**
     * The branch tests the builder's operationType field, not the operation passed in. The
     * ActionOperation cast holds only because build sends ACTION_YANG to action() alone. An empty
     * list adds nothing.
     */
    private void addAllData(List<XmlObject> datas, RequestOperation requestOperation) {
        for (XmlObject data : datas) {
            if (operationType == OperationType.ACTION_YANG) {
                ActionOperation actionOperation = (ActionOperation) requestOperation;
                // For operation type ACTION_YANG the data is added as an action node
                actionOperation.addActionNode(data);
            } else {
                requestOperation.addData(data);
            }
        }
    }

    /**
     * Builds XmlObject from given parameters
     *
     * @return the message, or null if no operation type is set
     */
    XmlObject build() {
        // Dispatches on operationType. Where several fields could apply (COMMIT, CANCEL_COMMIT),
        // the first matching field in the checks below wins.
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
                // Precedence is timeout, then persist, then persistId, then a plain commit. For
                // example, persist "" and persistId "7" with no timeout gives
                // confirmPersistConfirmedCommit, because the empty persist counts as unset.
                if(confirmedCommitTimeout != null){
                    message = confirmedCommit();
                } else if(StringUtils.isNotEmpty(persist)){
                    message = persistConfirmedCommit();
                } else if(StringUtils.isNotEmpty(persistId)){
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
                // Any non-empty persistId turns the cancel into a persistent-commit cancel.
                if(StringUtils.isNotEmpty(persistId)){
                    message = cancelPersistConfirmedCommit();
                }
                else{
                    message = cancelCommit();
                }
                break;
            // Reached by any OperationType constant without a case above, such as COMMIT11 when
            // set directly. COMMIT11 is only produced internally from the COMMIT branch.
            default:
                throw new IllegalArgumentException("This operation type '" + operationType + "' is not supported!");

        }
        return message;
    }

}
