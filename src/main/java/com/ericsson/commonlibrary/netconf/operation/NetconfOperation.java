/*
 * A static factory for NETCONF requests. newOperation maps an OperationType to a new, empty
 * request operation object, and createDatastoreName maps a DatastoreName to a small XMLBeans
 * document holding just that datastore's element. newOperation returns a fresh instance on each
 * call, so callers never share one. createDatastoreName is package-private and is used by
 * operations such as GetConfigOperation to fill their source element.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.CandidateDocument;
import x0.ietfParamsXmlNsNetconfBase1.RunningDocument;
import x0.ietfParamsXmlNsNetconfBase1.StartupDocument;

/**
 * Factory class for Netconf Operations
 * 
 * 
 */
public final class NetconfOperation {

    private NetconfOperation() {
        // to forbid instantiation
    }

    public static Operation newOperation(final OperationType operType) {

        // The variable starts as null, but every case either assigns it or throws, so the method
        // never returns null.
        Operation operation = null;

        // A type with no case here falls to default and throws IllegalArgumentException. A null
        // operType throws NullPointerException from the switch itself.
        switch (operType) {
            case GET:
                operation = new GetOperation();
                break;
            case GET_CONFIG:
                operation = new GetConfigOperation();
                break;
            case GET_SCHEMA:
                operation = new GetSchemaOperation();
                break;
            case EDIT_CONFIG:
                operation = new EditConfigOperation();
                break;
            case CLOSE_SESSION:
                operation = new CloseSessionOperation();
                break;
            case KILL_SESSION:
                operation = new KillSessionOperation();
                break;
            case UNLOCK:
                operation = new UnlockOperation();
                break;
            case LOCK:
                operation = new LockOperation();
                break;
            case COMMIT:
                operation = new CommitOperation();
                break;
            // COMMIT11 maps to its own class, separate from the one used for COMMIT.
            case COMMIT11:
                operation = new CommitOperation11();
                break;
            case COPY_CONFIG:
                operation = new CopyConfigOperation();
                break;
            case DELETE_CONFIG:
                operation = new DeleteConfigOperation();
                break;
            case DISCARD_CHANGES:
                operation = new DiscardChangesOperation();
                break;
            case ACTION:
                operation = new ActionOperation();
                break;
            case CANCEL_COMMIT:
                operation = new CancelCommitOperation();
                break;
            case VALIDATE:
                operation = new ValidateOperation();
                break;
            case RPC:
                operation = new RpcOperation();
                break;
            default:
                throw new IllegalArgumentException("This operation type " + operType + " is not supported!");
        }

        return operation;

    }

    /**
     * Each supported name yields a new document wrapping one empty element. For example, RUNNING
     * gives a RunningDocument with a single running child, which callers then copy into their own
     * tree.
     */
    static XmlObject createDatastoreName(final DatastoreName name) {

        XmlObject datastoreName = null;
        // A null name throws NullPointerException here, and any other value with no case throws
        // IllegalArgumentException.
        switch (name) {
            case STARTUP:
                datastoreName = createStartupDocument();
                break;
            case RUNNING:
                datastoreName = createRunningDocument();
                break;
            case CANDIDATE:
                datastoreName = createCandidateDocument();
                break;
            default:
                throw new IllegalArgumentException("This DatastoreName " + name + " is not supported!");
        }
        return datastoreName;
    }

    /**
     * A fresh document has no root element, so addNewStartup is needed to give the caller a
     * startup element to copy.
     */
    private static StartupDocument createStartupDocument() {
        final StartupDocument startupDocument = StartupDocument.Factory.newInstance();
        startupDocument.addNewStartup();
        return startupDocument;
    }

    /**
     * The same pattern as the startup document, with a running element as the root.
     */
    private static RunningDocument createRunningDocument() {
        final RunningDocument runningDocument = RunningDocument.Factory.newInstance();
        runningDocument.addNewRunning();
        return runningDocument;
    }

    /**
     * The same pattern again, with a candidate element as the root.
     */
    private static CandidateDocument createCandidateDocument() {
        final CandidateDocument candidateDocument = CandidateDocument.Factory.newInstance();
        candidateDocument.addNewCandidate();
        return candidateDocument;
    }

}
