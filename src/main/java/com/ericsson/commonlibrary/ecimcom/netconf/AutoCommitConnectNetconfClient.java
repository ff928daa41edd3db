/*
 * Wraps a NetconfClient so that each managed-object call first makes sure a connection exists, and
 * write calls are committed afterwards unless the operation mode is MANUAL. Nearly every data
 * method builds an anonymous ConnectedOperation whose run() makes one call on the wrapped client.
 * Its execute() then connects, runs and, if needed, commits. On a connection-related failure it
 * terminates the session, reconnects and runs once more. A connect only counts as done once the
 * root managed object has been read, with a few paused retries. The retry settings, the operation
 * mode and the auto-connect flag are instance state that ConnectedOperation reads each time it
 * runs. Listener, timeout, cache and validation calls go straight to the client without
 * connecting.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttributeSearchResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscriptionType;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectConnectionListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.MoLdnBuilder;
import com.ericsson.commonlibrary.managedobjects.OperationMode;
import com.ericsson.commonlibrary.managedobjects.ScopeLevel;
import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.exception.WrongAttributeTypeException;
import com.ericsson.commonlibrary.managedobjects.exception.WrongAttributeValueException;
import com.ericsson.commonlibrary.netconf.exceptions.SessionException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * Auto commit and auto connect for CRUD operation. Create/delete/set, raw edit queries, RPC requests and actions
 * are auto committed.
 */
public class AutoCommitConnectNetconfClient implements NetconfManagedObjectHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(AutoCommitConnectNetconfClient.class);
    /**
     * Default pause between connect attempts, in connectRetryWaitTimeUnit (seconds by default).
     * connect() and getReconnectTimeout() multiply it by the retry count.
     */
    private static final int DEFAULT_CONNECT_RETRY_WAIT_TIME = 10;
    /**
     * Default number of connect attempts. With the default wait time it gives the product 5 × 10 =
     * 50 that connect() passes on.
     */
    private static final int DEFAULT_CONNECT_RETRY_COUNT = 5;
    private static final int DEFAULT_POLL_ROOT_MO_COUNT =  3;
    /**
     * Pause in milliseconds that sleep() takes after each failed root-object poll in pollRootMo.
     * Three failures therefore spend about 15 seconds sleeping.
     */
    private static final int DEFAULT_POLL_ROOT_MO_SLEEP =  5000;
    /**
     * Static, final and null. getRootManagedObject tests it before fetching, and pollRootMo
     * declares a local variable of the same name instead of using it.
     */
    private static final ManagedObject rootMo = null;
    /**
     * The wrapped client. Every data, listener and setting call ends up here, and its
     * isConnected() decides whether connect() does any work.
     */
    private final NetconfClient netconfClient;
    /**
     * Tells ConnectedOperation whether autoCommit follows run(). COMMIT is used for creates,
     * deletes, sets, unset, raw edits, RPC requests and action(String). NO_COMMIT is used for
     * reads, for performAction, and for commit() and abort() themselves.
     */
    private static enum Operation {
        COMMIT, NO_COMMIT
    };

    /**
     * AUTOMATIC by default, which turns commit() and abort() into no-ops. In MANUAL mode
     * autoCommit skips the commit that would follow a COMMIT operation.
     */
    private OperationMode operationMode = OperationMode.AUTOMATIC;
    private int connectRetryCount = DEFAULT_CONNECT_RETRY_COUNT;
    private int connectRetryWaitTime = DEFAULT_CONNECT_RETRY_WAIT_TIME;
    private TimeUnit connectRetryWaitTimeUnit = TimeUnit.SECONDS;
    /**
     * When false, a failure inside execute() is rethrown without any reconnect. The connect before
     * each call still takes place.
     */
    private boolean doAutoConnect = true;
    private int counter = 0;
    /**
     * Cleared after the first logging, so the settings are logged once per instance, on the first
     * connect that finds no open session.
     */
    private boolean showConnectionSettings = true;

    /**
     * Only stores the client. The first ConnectedOperation or an explicit connect() opens the
     * session.
     */
    public AutoCommitConnectNetconfClient(final NetconfClient netconfClient) {
        this.netconfClient = netconfClient;
    }

    @Override
    public void setOperationMode(final OperationMode operationMode) {
        // The new mode is read when the next commit, abort or autoCommit runs. Switching from
        // MANUAL to AUTOMATIC does not commit pending edits by itself, because commit() then
        // returns at once.
        LOGGER.debug("setOperationMode current operationMode: {}, new operationMode {}.", getOperationMode(), operationMode);
        this.operationMode = operationMode;
    }

    @Override
    public void enableAutoConnect() {
        LOGGER.debug("enableAutoConnect current AutoConnect: {}, new AutoConnect {}.", doAutoConnect, true);
        // Only affects the reconnect-and-retry branch of ConnectedOperation.execute(). The connect
        // before each call is made either way.
        this.doAutoConnect = true;
    }

    @Override
    public void disableAutoConnect() {
        LOGGER.debug("disableAutoConnect current AutoConnect: {}, new AutoConnect {}.", doAutoConnect, false);
        this.doAutoConnect = false;
    }

    @Override
    public void setConnectRetryCount(final int retryCount) {
        // Values below 1 are raised to 1, so 0 and -3 both store 1. The clamped value is also
        // written to the client's configuration, so both layers hold the same count.
        LOGGER.debug("setConnectRetryCount current retryCount: {}, new retryCount {}.", connectRetryCount, Math.max(1, retryCount));
        connectRetryCount = Math.max(1, retryCount);
        netconfClient.getNetconfConfiguration().setConnectRetryCount(connectRetryCount);
    }

    @Override
    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    @Override
    public List<ManagedObject> findManagedObjects(final Map<String, List<ManagedObjectAttribute>> request) {
        // Read-only search, so it uses NO_COMMIT: execute() connects, runs the query and commits
        // nothing.
        ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjects(request);
            }
        };
        return operation.execute();
    }

    @Override
    public void setConnectRetryWaitTime(final int newConnectRetryWaitTime, final TimeUnit newConnectRetryWaitTimeUnit) {
        // Both fields change under the instance lock, so connect(), which holds the same lock,
        // sees them as a pair. The values stay in this wrapper and are not pushed to the client.
        synchronized (this) {
            LOGGER.debug(
                    "setConnectRetryWaitTime, current connectRetryWaitTime: {}, new  connectRetryWaitTime {}, current connectRetryWaitTimeUnit {}, new connectRetryWaitTimeUnit {}.",
                    connectRetryWaitTime, newConnectRetryWaitTime, connectRetryWaitTimeUnit, newConnectRetryWaitTimeUnit);
            this.connectRetryWaitTime = newConnectRetryWaitTime;
            this.connectRetryWaitTimeUnit = newConnectRetryWaitTimeUnit;
        }
    }

    @Override
    public synchronized void connect() throws ConnectionException {
        // Passes the wait time multiplied by the retry count as the timeout value, for example 10
        // × 5 = 50 with the defaults.
        connect(connectRetryWaitTime * connectRetryCount);
    }

    /**
     * Package-private and synchronized, so the public connect() and ConnectedOperation serialize
     * on this instance. When a session already exists it returns at once. Otherwise it opens one
     * and blocks in pollRootMo until the root object can be read, or until polling gives up with
     * ConnectionException.
     */
    synchronized void connect(final int timeout) {
        if (isConnected()) {
            LOGGER.trace("Already connected");
            return;
        }
        // Logs the settings only on the first real connect attempt of this instance.
        if (showConnectionSettings) {
            logConnectionProperties();
            showConnectionSettings = false;
        }
        netconfClient.connect();
        LOGGER.debug("Checking rootMo ....");
        // An open session alone does not finish the connect. It only succeeds once the root object
        // can be read.
        pollRootMo();

    }

    @VisibleForTesting
    int getNumberOfConnect() {
        return counter;
    }

    private void logConnectionProperties() {
        StringBuilder sb = new StringBuilder();
        // With the defaults this produces "OperationMode: AUTOMATIC, autoConnectEnabled: true,
        // connectReTryCount: 5, connectReTryInterval: 10 SECONDS".
        sb.append("OperationMode: ").append(operationMode.name()).append(", ").append("autoConnectEnabled: ").append(isAutoConnectEnabled())
                .append(", ").append("connectReTryCount: ").append(connectRetryCount).append(", ").append("connectReTryInterval: ")
                .append(connectRetryWaitTime).append(" ").append(connectRetryWaitTimeUnit.name());
        LOGGER.debug("{}", sb);
    }

    private void sleep(final long timeInMilliseconds) {
        try {
            Thread.sleep(timeInMilliseconds);
        } catch (final InterruptedException e) {
            LOGGER.trace("error while sleeping", e);
            // Sets the interrupt flag again so callers can still see the interruption. The sleep
            // ends early and pollRootMo keeps polling.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Tries to read the root object, allowing up to three OperationFailedExceptions with a 5000 ms
     * pause after each. A successful read on any attempt ends the loop. After the third failure it
     * throws ConnectionException with the last failure as its cause. Other exception types are not
     * caught here and pass straight out of connect().
     */
    private void pollRootMo() {
        // A local variable that shadows the static rootMo field. Only this local is assigned here.
        ManagedObject rootMo = null;
        int pollRetryCount = 0;
        // Placeholder cause. The loop can only end with rootMo still null after three failures,
        // and by then this holds the last of them.
        OperationFailedException ofe = new OperationFailedException("");
        while (rootMo == null && pollRetryCount < 3) {
            try {
                rootMo = netconfClient.getRootManagedObjectWithoutMom();
            } catch (final OperationFailedException e) {
                ofe = e;
                pollRetryCount++;
                sleep(DEFAULT_POLL_ROOT_MO_SLEEP);
            }
        }
        if (rootMo == null) {
            throw new ConnectionException("Unable to connect to MO Service", ofe);
        }
        LOGGER.debug("Mo service enabled");
    }

    @Override
    public synchronized void disconnect() throws ConnectionException {
        // Calls the client directly rather than through ConnectedOperation, so nothing is
        // connected first.
        netconfClient.disconnect();
    }

    @Override
    public synchronized void addConnectionListener(final ManagedObjectConnectionListener listener) {
        // Registration goes straight to the client, with no connect, commit or retry around it.
        netconfClient.addConnectionListener(listener);
    }

    @Override
    public synchronized void removeConnectionListener(final ManagedObjectConnectionListener listener) {
        netconfClient.removeConnectionListener(listener);
    }

    @Override
    public void createManagedObject(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException {
        // Wraps the LDN in a new ManagedObject and calls the synchronized overload, so the string
        // and object forms share the same connect, commit and retry path.
        createManagedObject(new ManagedObject(managedObjectLdn));
    }

    @Override
    public synchronized void createManagedObject(final ManagedObject managedObject) throws InvalidLdnException, NoSuchEnumMemberException,
            NoSuchStructMemberException, NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException,
            ManagedObjectModelLookupException {
        // Uses COMMIT. After the create succeeds, autoCommit commits it unless the mode is MANUAL.
        // If a connection-related failure occurs, the whole create is sent again after
        // reconnecting and is then committed.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.createManagedObject(managedObject);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public void deleteManagedObject(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException {
        // Same delegation pattern as createManagedObject(String): the LDN is wrapped and passed to
        // the object overload.
        deleteManagedObject(new ManagedObject(managedObjectLdn));
    }

    @Override
    public synchronized void deleteManagedObject(final ManagedObject managedObject) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException {
        // Uses COMMIT, so in AUTOMATIC mode the delete is committed immediately after the client
        // call returns.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.deleteManagedObject(managedObject);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public void deleteManagedObjectRecursively(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException,
            OperationFailedException, ManagedObjectModelLookupException {
        deleteManagedObjectRecursively(new ManagedObject(managedObjectLdn));
    }

    @Override
    public synchronized void deleteManagedObjectRecursively(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, OperationFailedException, ManagedObjectModelLookupException {
        // Uses COMMIT. A single commit follows the whole recursive delete, not one commit per
        // removed object.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.deleteManagedObjectRecursively(managedObject);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public synchronized <T extends ManagedObjectAttribute> T getAttribute(final String managedObjectLdn, final String attributeName, final Class<T> attributeClass) {
        // Typed read with NO_COMMIT. The class argument goes to the client unchanged, and T comes
        // back as the client returns it.
        final ConnectedOperation<T> operation = new ConnectedOperation<T>(Operation.NO_COMMIT) {
            @Override
            public T run() {
                return netconfClient.getAttribute(managedObjectLdn, attributeName, attributeClass);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized ManagedObjectAttribute getAttribute(final String managedObjectLdn, final String attributeName) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        final ConnectedOperation<ManagedObjectAttribute> operation = new ConnectedOperation<ManagedObjectAttribute>(Operation.NO_COMMIT) {
            @Override
            public ManagedObjectAttribute run() {
                return netconfClient.getAttribute(managedObjectLdn, attributeName);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized void setAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        // All attributes go to the client in one call, and in AUTOMATIC mode one commit follows,
        // rather than one per attribute.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.setAttributes(managedObjectLdn, attributes);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public synchronized Map<String, ManagedObjectAttribute> getAttributes(final String managedObjectLdn, final List<String> attributeNames)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            OperationFailedException {
        // Batch read of named attributes. The map from the client is returned as is, and nothing
        // is committed.
        final ConnectedOperation<Map<String, ManagedObjectAttribute>> operation = new ConnectedOperation<Map<String, ManagedObjectAttribute>>(
                Operation.NO_COMMIT) {
            @Override
            public Map<String, ManagedObjectAttribute> run() {
                return netconfClient.getAttributes(managedObjectLdn, attributeNames);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized void setAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, WrongAttributeValueException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        // Single-attribute write with COMMIT. An empty or failing set is reported by the client
        // call, before any commit is attempted.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.setAttribute(managedObjectLdn, attribute);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public void setAttribute(final List<String> managedObjectLdns, final ManagedObjectAttribute attribute) throws InvalidLdnException,
            NoSuchAttributeException, NoSuchStructMemberException, NoSuchEnumMemberException, WrongAttributeValueException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        // The same attribute is sent for all LDNs in one client call, followed by a single commit
        // in AUTOMATIC mode.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.setAttribute(managedObjectLdns, attribute);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public synchronized ManagedObject getManagedObject(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException {
        // Read with NO_COMMIT. NoSuchManagedObjectException and the other declared exceptions are
        // not connection-related by type, so they reach the caller unless their root cause matches
        // the connection checks.
        final ConnectedOperation<ManagedObject> operation = new ConnectedOperation<ManagedObject>(Operation.NO_COMMIT) {
            @Override
            public ManagedObject run() {
                return netconfClient.getManagedObject(managedObjectLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<ManagedObject> getManagedObjects(final List<String> managedObjectLdns) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.getManagedObjects(managedObjectLdns);
            }
        };
        return operation.execute();
    }

    @Override
    public ActionResult performAction(final String managedObjectLdn, final String action) throws NoSuchActionException, InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        // Casts null to the struct type to select the three-argument overload, so the action runs
        // with no parameters.
        return performAction(managedObjectLdn, action, (ManagedObjectStructAttribute) null);
    }

    @Override
    public synchronized ActionResult performAction(final String managedObjectLdn, final String action, final ManagedObjectStructAttribute parameters)
            throws NoSuchActionException, InvalidLdnException, NoSuchStructMemberException, NoSuchEnumMemberException, NoSuchManagedObjectException,
            NoSuchAttributeException, ManagedObjectModelLookupException, OperationFailedException, WrongAttributeTypeException {
        // Uses NO_COMMIT, so no commit follows an action invoked here. action(String) below uses
        // COMMIT instead.
        final ConnectedOperation<ActionResult> operation = new ConnectedOperation<ActionResult>(Operation.NO_COMMIT) {
            @Override
            public ActionResult run() {
                return netconfClient.performAction(managedObjectLdn, action, parameters);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<String> findManagedObjectsWithAttribute(final String attributeName) throws ManagedObjectModelLookupException,
            OperationFailedException {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectsWithAttribute(attributeName);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<ManagedObject> findManagedObjectsWithAttribute2(final List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjectsWithAttribute2(attributeNames);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<String> findManagedObjects(final String managedObjectName) throws ManagedObjectModelLookupException,
            OperationFailedException {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjects(managedObjectName);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized boolean managedObjectExists(final String managedObjectLdn) {
        final ConnectedOperation<Boolean> operation = new ConnectedOperation<Boolean>(Operation.NO_COMMIT) {
            @Override
            public Boolean run() {
                return netconfClient.managedObjectExists(managedObjectLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized void commit() throws OperationFailedException {
        // In AUTOMATIC mode each COMMIT operation has already committed, so an explicit commit
        // returns without contacting the client.
        if (operationMode == OperationMode.AUTOMATIC) {
            LOGGER.trace("Ignoring commit during automatic mode");
            return;
        }
        // Uses NO_COMMIT so that execute() does not add an autoCommit on top of this explicit
        // commit. The wrapper still connects first and retries once after a connection-related
        // failure.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.NO_COMMIT) {
            @Override
            public Void run() {
                doCommit();
                return null;
            }
        };
        operation.execute();
    }

    private void doCommit() {
        try {
            netconfClient.commit();
        } catch (final OperationFailedException e) {
            // Logs the exception and rethrows the same one, so ConnectedOperation can still
            // inspect its cause chain and reconnect when it is connection-related.
            LOGGER.warn("Error while connecting after commit", e);
            throw e;
        }
    }

    @Override
    public synchronized void addChangeListener(final ManagedObjectChangeListener listener,
            final ManagedObjectChangeSubscriptionType subscriptionType, final Pattern ldnRegex) {
        // Change subscriptions are forwarded directly, without connecting.
        netconfClient.addChangeListener(listener, subscriptionType, ldnRegex);
    }

    @Override
    public synchronized void addChangeListener(final ManagedObjectChangeListener listener, final ManagedObjectChangeSubscription subscription) {
        netconfClient.addChangeListener(listener, subscription);
    }

    @Override
    public synchronized void removeChangeListener(final ManagedObjectChangeListener listener) {
        netconfClient.removeChangeListener(listener);
    }

    @Override
    public synchronized void setOperationTimeout(final int timeout, final TimeUnit unit) {
        // Applies to the client's operations. The connect retry count and wait time here are
        // separate settings.
        netconfClient.setOperationTimeout(timeout, unit);
    }

    @Override
    public synchronized void setDisconnectTimeout(final int timeout, final TimeUnit unit) {
        netconfClient.setDisconnectTimeout(timeout, unit);
    }

    @Override
    public synchronized void setGetStrategy2(final GetStrategy getStrategy) {
        netconfClient.setGetStrategy2(getStrategy);
    }

    @Override
    public synchronized GetStrategy getGetStrategy2() {
        return netconfClient.getGetStrategy2();
    }

    @Override
    public synchronized void setManagedObjectIdGenerationOverrides(final Map<String, String> map) {
        netconfClient.setManagedObjectIdGenerationOverrides(map);
    }

    @Override
    public synchronized List<String> findManagedObjectsByLdn(final String ldnRegex) {
        // LDN search with NO_COMMIT. The regex string is passed to the client uninterpreted.
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectsByLdn(ldnRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<String> findManagedObjectsByLdn2(final String ldnRegex) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectsByLdn2(ldnRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<String> findManagedObjectChildren(final String parentLdn) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectChildren(parentLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<String> findManagedObjectChildren(final String parentLdnRegex, final String typeRegex) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectChildren(parentLdnRegex, typeRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> findManagedObjectFirstLevelChildren(final String parentLdnRegex, final String typeRegex) {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjectFirstLevelChildren(parentLdnRegex, typeRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(final String valueRegExp) {
        // Attribute-value search with NO_COMMIT. The overloads below add an attribute-name pattern
        // and then an LDN pattern in front of the value pattern.
        final ConnectedOperation<List<ManagedObjectAttributeSearchResult>> operation = new ConnectedOperation<List<ManagedObjectAttributeSearchResult>>(
                Operation.NO_COMMIT) {
            @Override
            public List<ManagedObjectAttributeSearchResult> run() {
                return netconfClient.findManagedObjectsWithAttributeValue(valueRegExp);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(final String attributeNameRegExp,
            final String valueRegExp) {
        final ConnectedOperation<List<ManagedObjectAttributeSearchResult>> operation = new ConnectedOperation<List<ManagedObjectAttributeSearchResult>>(
                Operation.NO_COMMIT) {
            @Override
            public List<ManagedObjectAttributeSearchResult> run() {
                return netconfClient.findManagedObjectsWithAttributeValue(attributeNameRegExp, valueRegExp);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(final String ldnRegExp,
            final String attributeNameRegExp, final String valueRegExp) {
        final ConnectedOperation<List<ManagedObjectAttributeSearchResult>> operation = new ConnectedOperation<List<ManagedObjectAttributeSearchResult>>(
                Operation.NO_COMMIT) {
            @Override
            public List<ManagedObjectAttributeSearchResult> run() {
                return netconfClient.findManagedObjectsWithAttributeValue(ldnRegExp, attributeNameRegExp, valueRegExp);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized void abort() throws ConnectionException {
        // Mirrors commit(): in AUTOMATIC mode abort is skipped without contacting the client.
        if (operationMode == OperationMode.AUTOMATIC) {
            LOGGER.debug("Ignoring abort during automatic mode");
            return;
        }
        // Uses NO_COMMIT, so the abort is never followed by an autoCommit.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.NO_COMMIT) {
            @Override
            public Void run() {
                netconfClient.abort();
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public ManagedObject getManagedObject(final ManagedObject managedObject) {
        final ConnectedOperation<ManagedObject> operation = new ConnectedOperation<ManagedObject>(Operation.NO_COMMIT) {
            @Override
            public ManagedObject run() {
                return netconfClient.getManagedObject(managedObject);
            }
        };
        return operation.execute();
    }

    /**
     * Calls abort() and logs any exception as a warning instead of throwing it. In AUTOMATIC mode
     * abort() returns early, so this does nothing. It never disconnects the session.
     */
    public void terminate() {
        try {
            abort();
        } catch (final Exception e) {
            LOGGER.warn("Errors occured during netconf termination", e);
        }
    }

    @Override
    public boolean isConnected() {
        // Not synchronized; it asks the client directly. connect() relies on this check to leave
        // an open session alone.
        return netconfClient.isConnected();
    }

    @Override
    public synchronized void sendRawEditQuery(final String xmlData) {
        // The raw XML edit is treated like any other write: it is committed afterwards unless the
        // mode is MANUAL.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.sendRawEditQuery(xmlData);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public RpcReply sendRpcRequest(final String xmlData) {
        // Uses COMMIT, so in AUTOMATIC mode a commit follows each RPC request. The value returned
        // is the reply to the request itself; the commit's outcome only shows up if it throws.
        final ConnectedOperation<RpcReply> operation = new ConnectedOperation<RpcReply>(Operation.COMMIT) {
            @Override
            public RpcReply run() {
                return netconfClient.sendRpcRequest(xmlData);
            }
        };
        return operation.execute();
    }

    @Override
    public RpcReply action(final String xmlData) {
        // Same as sendRpcRequest: COMMIT, with the reply of the client call returned after the
        // commit.
        final ConnectedOperation<RpcReply> operation = new ConnectedOperation<RpcReply>(Operation.COMMIT) {
            @Override
            public RpcReply run() {
                return netconfClient.action(xmlData);
            }
        };
        return operation.execute();
    }

    @Override
    public synchronized String getRawManagedObjectTree(final String managedObjectLdn) {
        final ConnectedOperation<String> operation = new ConnectedOperation<String>(Operation.NO_COMMIT) {
            @Override
            public String run() {
                return netconfClient.getRawManagedObjectTree(managedObjectLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public ManagedObjectModelHandler getManagedObjectModelHandler() {
        // Returned without connecting first.
        return netconfClient.getManagedObjectModelHandler();
    }

    @Override
    public ManagedObject getRootManagedObject() {
        if (rootMo != null) {
            return rootMo;
        }
        // Reads the root object through a connected operation using getRootManagedObject.
        // pollRootMo uses a different client call.
        final ConnectedOperation<ManagedObject> operation = new ConnectedOperation<ManagedObject>(Operation.NO_COMMIT) {
            @Override
            public ManagedObject run() {
                return netconfClient.getRootManagedObject();
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findLdnsByMoTypes(final String ldnTypes) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findLdnsByMoTypes(ldnTypes);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectChildrenByMoType(final String parentLdn, final String type) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectChildrenByMoType(parentLdn, type);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> getManagedObjectsByMoType(final String parentLdn, final List<String> moTypes, final List<String> attributes) {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.getManagedObjectsByMoType(parentLdn, moTypes, attributes);
            }
        };
        return operation.execute();
    }

    @Override
    public OperationMode getOperationMode() {
        return operationMode;
    }

    @Override
    public synchronized int getOperationTimeout() {
        return netconfClient.getOperationTimeout();
    }

    @Override
    public boolean isAutoConnectEnabled() {
        return doAutoConnect;
    }

    @Override
    public TimeUnit getOperationTimeoutUnit() {
        return netconfClient.getOperationTimeoutUnit();
    }

    @Override
    public int getReconnectTimeout() {
        // Retry count multiplied by wait time, with no unit attached: 5 × 10 = 50 with the
        // defaults, read in connectRetryWaitTimeUnit, which is seconds by default. It is the same
        // product that connect() passes.
        return connectRetryCount * connectRetryWaitTime;
    }

    @Override
    public void unsetAttribute(final String managedObjectLdn, final String attributeName) {
        // Removing an attribute value is a write, so it uses COMMIT like setAttribute.
        final ConnectedOperation<Void> operation = new ConnectedOperation<Void>(Operation.COMMIT) {
            @Override
            public Void run() {
                netconfClient.unsetAttribute(managedObjectLdn, attributeName);
                return null;
            }
        };
        operation.execute();
    }

    @Override
    public List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectChildren(parentLdn, level);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level, final String rdnRegex) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectChildren(parentLdn, level, rdnRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public SecureTransportProtocol getSecureTransportProtocol() {
        return netconfClient.getSecureTransportProtocol();
    }

    @Override
    public void setReadTimeOut(final int timeout, final TimeUnit unit) {
        // Forwarded to the client unchanged. This wrapper keeps no copy of the value.
        netconfClient.setReadTimeOut(timeout, unit);

    }

    @Override
    public void enableNetconfMoCache() {
        // The cache switches go straight to the client, with no connect, commit or retry.
        netconfClient.enableNetconfMoCache();
    }

    @Override
    public void disableNetconfMoCache() {
        netconfClient.disableNetconfMoCache();
    }

    @Override
    public void clearNetconfMoCache() {
        netconfClient.clearNetconfMoCache();
    }

    @Override
    public void validate(final ManagedObjectValidation managedObjectValidation) {
        // Validation settings are kept by the client. getValidation reads them back from there.
        netconfClient.validate(managedObjectValidation);
    }

    @Override
    public ManagedObjectValidation getValidation() {
        return netconfClient.getValidation();
    }

    @Override
    public MoLdnBuilder getLdnBuilder(final String firstMoType, final String firstMoName) {

        // Builds the LDN locally from the given first type and name, without calling the client.
        return new MoLdnBuilder(firstMoType, firstMoName);
    }

    @Override
    public MoLdnBuilder getLdnBuilder() {

        // Starts the builder from the client's root LDN. Unlike the data calls, this does not
        // connect first.
        return new MoLdnBuilder(netconfClient.getRootLdn());
    }

    @Override
    public List<ManagedObject> getManagedObjectTree() {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.getManagedObjectTree();
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> getManagedObjectTree(final String rootLdn) {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.getManagedObjectTree(rootLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public String getSchema(final String identifier, final String version) {
        // Schema fetch with NO_COMMIT. The identifier and version strings are passed through
        // unchanged.
        final ConnectedOperation<String> operation = new ConnectedOperation<String>(Operation.NO_COMMIT) {
            @Override
            public String run() {
                return netconfClient.getSchema(identifier, version);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> getSupportedSchemaInstances() {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.getSupportedSchemaInstances();
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(final String ldnRegExp,
            final String nameValueRegexExpression) {
        final ConnectedOperation<List<ManagedObjectAttributeSearchResult>> operation = new ConnectedOperation<List<ManagedObjectAttributeSearchResult>>(
                Operation.NO_COMMIT) {
            @Override
            public List<ManagedObjectAttributeSearchResult> run() {
                return netconfClient.findManagedObjectsWithMultiAttributeValue(ldnRegExp, nameValueRegexExpression);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> getManagedObjects(final List<String> managedObjectLdns, final GetStrategy getStrategy) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        // The strategy is passed with each call here. setGetStrategy2 instead stores a strategy on
        // the client.
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.getManagedObjects(managedObjectLdns, getStrategy);
            }
        };
        return operation.execute();
    }

    @Override
    public ManagedObject getManagedObject(final String managedObjectLdn, final GetStrategy getStrategy) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        final ConnectedOperation<ManagedObject> operation = new ConnectedOperation<ManagedObject>(Operation.NO_COMMIT) {
            @Override
            public ManagedObject run() {
                return netconfClient.getManagedObject(managedObjectLdn, getStrategy);
            }
        };
        return operation.execute();
    }

    @Override
    public void setAllowEmptyAttrValues(final boolean allow) {
        // Forwarded directly; it changes how the client treats empty attribute values, not how
        // this wrapper retries.
        netconfClient.setAllowEmptyAttrValues(allow);
    }

    /**
     * Template for one client call: subclasses supply run(), and execute() wraps it with connect,
     * an optional commit, and at most one reconnect-and-retry. As an inner class it reads the
     * outer instance's mode and flags when execute() runs, not when it is constructed.
     */
    private abstract class ConnectedOperation<T> {
        private final boolean doCommit;

        public ConnectedOperation(final Operation commit) {
            // Only COMMIT turns on the commit step. NO_COMMIT stores false.
            this.doCommit = commit == Operation.COMMIT;
        }

        /**
         * Final so every operation keeps the same order: connect, run, commit. Only
         * OperationFailedException and ConnectionException are caught. Any other runtime exception
         * passes through without a retry.
         */
        public final T execute() {
            T result = null;
            try {
                // Runs on every execute, whatever doAutoConnect is. connect() returns at once when
                // a session exists, so once connected this costs one isConnected check.
                autoConnect();
                result = run();
                // The commit is inside the try, so a commit that fails with a connection-related
                // cause also triggers a reconnect, a rerun of run() and another commit.
                if (doCommit) {
                    autoCommit();
                }
            } catch (final OperationFailedException | ConnectionException e) {
                // With auto-connect disabled, the failure reaches the caller unchanged.
                if (!doAutoConnect) {
                    throw e;
                }
                // The exception is rethrown when it is neither a ConnectionException nor has a
                // root cause of a listed type or with a listed substring in its class name.
                if (!isConnectionRelatedException(e)) {
                    throw e;
                }
                LOGGER.warn("Got connection exception", getRootException(e));
                // Only one retry: the rerun and commit below are outside any catch, so a second
                // failure propagates. run() executes in full again, so a write is sent a second
                // time.
                reconnect();
                result = run();
                if (doCommit) {
                    autoCommit();
                }
            }
            return result;
        }

        /**
         * A ConnectionException raised while restoring is wrapped with a message about the
         * timeout, and the original is kept as its cause.
         */
        private void reconnect() {
            try {
                restoreLostConnection();
            } catch (final ConnectionException ce) {
                throw new ConnectionException("Could not reconnect within the timeout", ce);
            }
            LOGGER.trace("Connection re-established");
        }

        private void restoreLostConnection() {
            // connect() returns early while isConnected() is true, so the old client session is
            // terminated before connecting again.
            netconfClient.terminate();
            if (!doAutoConnect) {
                return;
            }
            LOGGER.debug("Restoring connection.... ");
            // Calls the outer synchronized connect(). That includes the root-object poll, so a
            // reconnect can spend up to three 5000 ms pauses before failing.
            connect();

        }

        /**
         * Skips the commit only in MANUAL mode. In any other mode, AUTOMATIC included, a COMMIT
         * operation is committed here.
         */
        private void autoCommit() {
            if (operationMode == OperationMode.MANUAL) {
                return;
            }
            LOGGER.trace("performing auto-commit");
            doCommit();
        }

        private void autoConnect() {
            LOGGER.trace("performing auto-connect");
            connect();
        }

        /**
         * Follows getCause() down to the deepest throwable, and stops when a throwable names
         * itself as its cause so a self-loop cannot spin. For example, OperationFailedException →
         * SessionException → SocketException returns the SocketException, and a throwable with no
         * cause returns itself.
         */
        Throwable getRootException(final Throwable t) {
            Throwable cause = null;
            Throwable result = t;
            while (null != (cause = result.getCause()) && result != cause) {
                result = cause;
            }
            return result;
        }

        /**
         * A ConnectionException counts at once. Otherwise only the root cause is examined: first
         * by type, then by the text of its class name.
         */
        private boolean isConnectionRelatedException(final Throwable e) {
            if (e instanceof ConnectionException) {
                return true;
            }
            final Throwable rootCause = getRootException(e);
            if (rootCause instanceof TimeoutException) {
                return true;
            }
            if (rootCause instanceof IOException) {
                return true;
            }
            if (rootCause instanceof ConnectException) {
                return true;
            }
            if (rootCause instanceof SocketException) {
                return true;
            }
            if (rootCause instanceof SessionException) {
                return true;
            }
            // Fallback for root causes whose type is not one of the checks above.
            return possibleConnectionRelatedException(rootCause);
        }

        private boolean possibleConnectionRelatedException(final Throwable rootCause) {
            // Throwable.toString() gives the class name, followed by ": " and the message when
            // there is one. The part before the first colon is therefore the fully qualified class
            // name, so "x.y.ReadTimeoutError: slow" yields "x.y.ReadTimeoutError".
            final String exceptionName = rootCause.toString().split(":")[0];
            // Matching is case-sensitive and uses the whole qualified name, package included.
            // "ReadTimeoutError" matches "Timeout", but a lowercase "timeout" does not.
            final String[] exceptionSubStrings = { "Timeout", "IO", "Socket", "Connect", "Session" };
            for (final String substring : exceptionSubStrings) {
                if (exceptionName.contains(substring)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Makes the single client call. execute() may call it twice when a connection failure
         * leads to a retry.
         */
        public abstract T run();
    }

    @Override
    public boolean isManagedObjectExisted(final String managedObjectLdn) {
        // Existence check with NO_COMMIT. The Boolean from the client is unboxed on return.
        final ConnectedOperation<Boolean> operation = new ConnectedOperation<Boolean>(Operation.NO_COMMIT) {
            @Override
            public Boolean run() {
                return netconfClient.isManagedObjectExisted(managedObjectLdn);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {
        // Search by path and LDN regex that returns full objects; the overload below returns only
        // LDNs.
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjects(moPath, ldnRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectLdns(moPath, ldnRegex);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectLdnsByMoType(final String moType) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectLdnsByMoType(moType);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String moPath) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectLdnsUnderPath(moPath);
            }
        };
        return operation.execute();
    }

    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String... types) {
        final ConnectedOperation<List<String>> operation = new ConnectedOperation<List<String>>(Operation.NO_COMMIT) {
            @Override
            public List<String> run() {
                return netconfClient.findManagedObjectLdnsUnderPath(types);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(final String moPath) {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjectsUnderPath(moPath);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(final String... types) {
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjectsUnderPath(types);
            }
        };
        return operation.execute();
    }

    @Override
    public List<ManagedObject> findManagedObjectsWithAttribute(final List<String> attributeNames) {
        // Attribute-name search returning full objects with NO_COMMIT.
        // findManagedObjectsWithAttribute2 takes the same kind of argument.
        final ConnectedOperation<List<ManagedObject>> operation = new ConnectedOperation<List<ManagedObject>>(Operation.NO_COMMIT) {
            @Override
            public List<ManagedObject> run() {
                return netconfClient.findManagedObjectsWithAttribute(attributeNames);
            }
        };
        return operation.execute();
    }
}
