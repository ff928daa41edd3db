/*
 * Runs managed-object operations against a node over a NETCONF session. Each public call rewrites
 * the caller's LDN onto the node's real root, checks it against the attached MOM when validation
 * is COMPLETE, wraps the protocol work in a NetconfTask and hands it to the NetconfTaskManager.
 * Reads build a subtree filter with NetconfEncoder, send a get or get-config according to the
 * current get strategy, and decode the reply into a NetconfManagedObject tree that many searches
 * then walk with regular expressions. Writes wait in the task manager until commit() when the
 * session's capabilities allow commit by edit-config; otherwise they are sent at once, and
 * commit() closes and reopens the session. An MO cache, shared with the connection and
 * notification handlers, can answer repeated reads of MO types whose attributes all have
 * notifications. The root LDN is fetched from the node on first need and then reused, and
 * connect() must run before change listeners can be added.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.data.model.ManagedObjectSequenceAttributeNbcProxy;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectValidator;
import com.ericsson.commonlibrary.data.model.NoSuchNamespaceException;
import com.ericsson.commonlibrary.data.model.utils.NetconfManagedObjectModelUtils;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfManagedObjectCache.CachedMoType;
import com.ericsson.commonlibrary.managedobjects.AbstractManagedObjectHandler;
import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttributeSearchResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscriptionType;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectConnectionListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueToggleAttribute;
import com.ericsson.commonlibrary.managedobjects.OperationMode;
import com.ericsson.commonlibrary.managedobjects.ScopeLevel;
import com.ericsson.commonlibrary.managedobjects.StackTraceHelper;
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
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;
import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.AuthenticationException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.utilities.Log;
import com.google.common.annotations.Beta;
import com.google.common.base.Strings;

import java.net.InetAddress;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.MessageListener;
import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;
import se.elnolia.jcat.msrbs.library.netconf.api.NetconfCapabilities;
import se.elnolia.jcat.msrbs.library.netconf.api.NetconfConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfError;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;
import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Managed object handler that talks to a node over NETCONF, using {@link Netconf} to establish the channel.
 * <p>
 * {@link AutoCommitConnectNetconfClient} wraps a {@link NetconfClient} and handles connect and commit.
 **/
public class NetconfClient extends AbstractManagedObjectHandler implements NetconfManagedObjectHandler {

    /**
     * Chooses how tree searches read from the node. USE_GET_STRATEGY goes through getOrGetConfig,
     * so the current get strategy decides between get and get-config; FORCE_USE_GET always sends a
     * plain get. getManagedObjectsUnder is the only reader of this value, and with caching on
     * getNetconfManagedObjectsUnder always passes USE_GET_STRATEGY, whatever was requested.
     */
    private enum SearchStrategy {
        USE_GET_STRATEGY, FORCE_USE_GET
    }

    /**
     * COMMIT_BY_EDIT_CONFIG lets queueOrSubmit hold performable write tasks until commit() runs
     * them as a batch. COMMIT_BY_CLOSE_SESSION sends every write at once and makes commit() close
     * and reopen the session. handshakeCommitStrategy picks the value after each fresh connection.
     */
    private enum CommitStrategy {
        COMMIT_BY_EDIT_CONFIG, COMMIT_BY_CLOSE_SESSION
    }

    /**
     * Regex to match all values.
     */
    public static final String MATCH_ALL_REGEX = ".*";
    /**
     * Simple class name put into the messages of the deprecated operation-mode and auto-connect
     * methods, which point callers to the wrapper class instead.
     */
    private static String autoCommitClass = AutoCommitConnectNetconfClient.class.getSimpleName();
    /**
     * Port used by the shortest deprecated constructor, which passes it on to the builder.
     */
    private static final int DEFAULT_PORT = 2022;
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfClient.class);
    /**
     * Datastore name handed to getOrGetConfig. On the get-config path it is upper-cased and turned
     * into a DatastoreName constant, so "running" becomes RUNNING. On the get path it is not used.
     */
    private static final String SOURCE = "running";
    /**
     * Defaults in seconds: 120 for each task operation and 10 for close-session. The constructor
     * replaces the operation pair with the builder's values. The disconnect pair changes only
     * through setDisconnectTimeout.
     */
    private static final int OPERATION_DEFAULT_TIMEOUT = 120;
    private static final int DISCONNECT_DEFAULT_TIMEOUT = 10;
    private static final TimeUnit OPERATION_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    private static final TimeUnit DISCONNECT_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    /**
     * With FORCE_USE_GET as default, findManagedObjectsWithAttribute and
     * findManagedObjectsWithAttribute2 send a plain get while caching is off, whatever the get
     * strategy is, until setSearchStrategy changes it.
     */
    private static final SearchStrategy DEFAULT_SEARCH_STRATEGY = SearchStrategy.FORCE_USE_GET;
    /**
     * Starts as the base 1.0 capability string. handshakeCommitStrategy replaces it with the
     * greatest ebase capability the node announces. Later checks compare it as a string with
     * capability identifiers, both for recursive delete and for sending child MOs on create.
     */
    private static final String DEFAULT_EBASE_VERSION = NetconfCapabilities.BASE_1_0.toString();
    /**
     * Sentinel that extractProperLdn returns when no leading plain LDN can be taken from a regex.
     * Tree readers swap it for the root LDN. getRawManagedObjectTree instead sends a bare
     * ManagedElement filter for it.
     */
    static final String NO_PROPER_LDN_FOUND = "NoProperLdnToUseFound";
    /**
     * Message and log texts shared by the regex searches; the list message takes the LDN being
     * walked as its one placeholder.
     */
    static final String LDN_REGEX_IS_EMPTY_MSG = "Ldn Regex is null or empty!";
    static final String START_TO_LIST_ALL_MANAGED_OBJECTS_MSG = "Start to list all managed objects below ldn {}";
    private static final String ROOT_MO_NAMESPACE_ECIM = "urn:rdns:com:ericsson:oammodel:ericsson-managed-element";
    /**
     * The YANG root filters compare rootMoNamespace with the RCS value and use the cloud RAN
     * namespace for any other value. rootMoNamespace comes from the builder and is only read on
     * YANG paths.
     */
    private static final String ROOT_MO_NAMESPACE_YANG_RCS = "urn:rdns:com:ericsson:oammodel:ericsson-managed-element";
    private static final String ROOT_MO_NAMESPACE_YANG_CLOUDRAN = "urn:3gpp:sa5:_3gpp-common-managed-element";
    private static final String ME_MIXED_CASE_STRING = "ManagedElement";
    /**
     * Pieces of the root ManagedElement filter. The opening tag leaves the namespace and the
     * closing quote and bracket to the caller, which appends them right after.
     */
    private static final String XML_START_ME_TAG = "<ManagedElement xmlns=\"";
    private static final String XML_END_ME_TAG = "</ManagedElement>";
    /**
     * Local copies of the timeouts. operationTimeout is also pushed into the task manager, while
     * the shutdown pair is only read by closeSession when it submits the close-session task.
     */
    private int operationTimeout = OPERATION_DEFAULT_TIMEOUT;
    private int shutdownTimeout = DISCONNECT_DEFAULT_TIMEOUT;
    private TimeUnit operationTimeUnit = OPERATION_DEFAULT_TIMEUNIT;
    private TimeUnit shutdownTimeUnit = DISCONNECT_DEFAULT_TIMEUNIT;
    /**
     * Written fully qualified because the nested deprecated GetStrategy enum hides the
     * package-level type's simple name inside this class. The value picks get or get-config in
     * getOrGetConfig, decides which attribute names getAttributeNames returns, and is passed with
     * every moCache lookup and insert.
     */
    private com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy;
    private SearchStrategy searchStrategy = DEFAULT_SEARCH_STRATEGY;
    /**
     * Not final: connect() creates an implementation through getNetconfImpl when it is null, and
     * setNetconfImplementation can replace it. The connection event handler is registered only on
     * the instance present in the constructor.
     */
    private Netconf netconf;
    private final NetconfEncoder netconfEncoder;
    private final NetconfDecoder netconfDecoder;
    /**
     * When true, connect() pings the host with a one-second timeout before opening the session. An
     * unreachable host ends the connect with ConnectionException.
     */
    private final boolean performPing;
    /**
     * When true, createManagedObject drops nil or empty-valued attributes, toggle attributes
     * excepted, before encoding; see filterUnsetAttributes.
     */
    private boolean enableCreateMoNilFilter = true;
    /**
     * Filled on first use by getRootLdn and overwritten by each getRootManagedObject or
     * getRootManagedObjectWithoutMom call. It stays null until one of these runs or setRootLdn
     * sets it.
     */
    private String rootLdn = null;
    /**
     * Off by default. When on, reads may be answered from moCache for MO types whose attributes
     * all have notifications. Several reads add their replies to the cache whenever that
     * notification condition holds, whether or not this flag is on.
     */
    private boolean cachingEnabled = false;
    /**
     * COMPLETE makes the read and write methods validate LDNs, attributes and actions against the
     * MOM before building a task, but only when a MOM is attached. validate() changes the level.
     */
    private ManagedObjectValidation managedObjectValidation = ManagedObjectValidation.COMPLETE;
    /**
     * The same instance is given to ConnectionEventHandler in the constructor and to
     * NotificationSubscriptionHandler in connect(), so all three see one cache.
     */
    private final NetconfManagedObjectCache moCache;
    private NotificationSubscriptionHandler subscriptionHandler;
    private ConnectionEventHandler connectionEventHandler;
    /**
     * Stays COMMIT_BY_CLOSE_SESSION until handshakeCommitStrategy runs on a fresh connection.
     * Tasks built before any connect are therefore submitted at once.
     */
    private CommitStrategy commitStrategy = CommitStrategy.COMMIT_BY_CLOSE_SESSION;
    private String highestEbase = DEFAULT_EBASE_VERSION;
    /**
     * Runs every NetconfTask. submitTask executes a task and returns its result, queueTask holds a
     * performable task until executeAllTasks runs the batch in commit(), and
     * submitCloseSessionTask runs close-session under its own timeout.
     */
    private NetconfTaskManager taskManager;
    /**
     * Cleared after the first commit-by-close-session warning, so that warning is logged once per
     * client.
     */
    private boolean printWarning = true;
    private final NetconfConfiguration netconfConfiguration;
    /**
     * ECIM or YANG. It decides the action namespace, the shape of the root MO filter, the
     * naming-attribute fallback without a MOM, and whether child MOs are sent on create.
     */
    private ModelType modelType = ModelType.ECIM;
    private String rootMoNamespace;
    private String nodeId = "NodeIdNotDefined";

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated(since = "2025-01-07", forRemoval = true)
    public enum GetStrategy {
        GET,
        GET_CONFIG
    }

    /**
     * Construct a new NETCONF interface.
     * Default secure transport protocol is SSH.
     *
     * @param ipAddress
     *            the ip address of the node.
     * @param username
     *            the username.
     * @param password
     *            the password.
     * @deprecated use {@link AutoCommitConnectNetconfClient}
     */
    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password) {
        this(ipAddress, username, password, DEFAULT_PORT, false);
    }

    /**
     * Construct a new NETCONF interface.
     * Default secure transport protocol is SSH.
     *
     * @param ipAddress
     *            the ip address of the node.
     * @param username
     *            the username.
     * @param password
     *            the password.
     * @param port
     *            the port used to connect.
     * @deprecated use {@link AutoCommitConnectNetconfClient}
     */
    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password, final int port) {
        this(ipAddress, username, password, port, false);
    }

    /**
     * Construct a new NETCONF interface.
     * Default secure transport protocol is SSH.
     *
     * @param ipAddress
     *            the ip address of the node.
     * @param username
     *            the username.
     * @param password
     *            the password.
     * @param port
     *            the port used to connect.
     * @param performPing
     *            whether or not to try and ping the node before connecting
     * @deprecated use {@link AutoCommitConnectNetconfClient}
     */
    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password, final int port,
            final boolean performPing) {
        this(ipAddress, username, password, port, performPing, true);
    }

    /**
     * Construct a new NETCONF interface.
     * Default secure transport protocol is SSH.
     *
     * @param ipAddress
     *            the ip address of the node.
     * @param username
     *            the username.
     * @param password
     *            the password.
     * @param port
     *            the port used to connect.
     * @param performPing
     *            whether or not to try and ping the node before connecting
     * @param enableCreateMoNilFilter
     *            if {@code false} the potential nil attribute with empty value filtering taking place during
     *            {@link #createManagedObject(ManagedObject)} is disabled.
     *            Can be used in order to manually follow what is sent towards the node. The overall logic is dependent to the
     *            underlying
     *            node handling and not handled internally. I.e. node may not support unsetting an attribute via nil.
     */
    public NetconfClient(final String ipAddress, final String username, final String password, final int port,
            final boolean performPing, final boolean enableCreateMoNilFilter) {
        // All public constructors end here: the builder gets the address, credentials and a
        // Netconf instance from getNetconfImpl, plus port, ping and nil-filter flags. Every other
        // setting comes from the builder.
        this(new NetconfClientBuilder(ipAddress, username, password, getNetconfImpl())
                .port(port)
                .performPing(performPing)
                .enableCreateMoNilFilter(enableCreateMoNilFilter));
    }

    /**
     * Copies everything from the builder and registers the connection event handler on the Netconf
     * instance right away, so connection events reach moCache from the start. subscriptionHandler
     * stays null until connect() creates it.
     */
    NetconfClient(NetconfClientBuilder builder) {
        netconf = builder.getNetconf();
        netconfEncoder = builder.getNetconfEncoder();
        netconfDecoder = builder.getNetconfDecoder();
        performPing = builder.isPerformPing();
        enableCreateMoNilFilter = builder.isEnableCreateMoNilFilter();
        getStrategy = com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET;
        managedObjectValidation = builder.getManagedObjectValidation();
        moCache = builder.getMoCache();
        connectionEventHandler = new ConnectionEventHandler(moCache);
        netconf.registerConnectionEventListener(connectionEventHandler);
        taskManager = builder.getTaskManager();
        // Pushes the builder's timeout into the task manager, since setOperationTimeout is the only
        // other place that updates it.
        operationTimeout = builder.getOperationTimeout();
        operationTimeUnit = builder.getOperationTimeUnit();
        taskManager.setOperationTimeout(operationTimeout, operationTimeUnit);
        // Built once here. Later changes such as setConnectRetryCount modify this same
        // configuration object, so the next connect uses them.
        netconfConfiguration = buildNetconfConfiguration(builder);
        modelType = builder.getModelType();
        rootMoNamespace = builder.getRootMoNamespace();
        nodeId = builder.getNodeId();
    }

    /**
     * Copies transport, address, credentials, port and session settings from the builder into a
     * NetconfConfiguration. The protocol is stored by its enum name, which
     * getSecureTransportProtocol turns back into the enum with valueOf.
     */
    private static NetconfConfiguration buildNetconfConfiguration(final NetconfClientBuilder builder) {
        NetconfConfiguration.NetconfConfigurationBuilder configurationBuilder =
                new NetconfConfiguration.NetconfConfigurationBuilder(
                builder.getSecureTransportProtocol().name(), builder.getIpAddress(), builder.getUsername(),
                builder.getPassword(), builder.getPort());
        configurationBuilder.setCapabilities(builder.getClientCapabilites())
                .setSubsystem(builder.getSubsystem())
                .setTlsConfiguration(builder.getTlsConfiguration())
                .setPrettyPrintEnabled(builder.isPrettyPrintEnabled())
                .setConnectRetryCount(builder.getConnectRetryCount())
                .setSendTimeoutMillis(builder.getSendTimeoutMillis())
                .setConnectRetryIntervalTime(builder.getConnectRetryIntervalTime())
                .setStandaloneLogger(builder.getStandaloneLogger())
                .setNodeId(builder.getNodeId());
        if (builder.getModelType() == ModelType.ECIM) {
            // Use ECIM specific namespace
            configurationBuilder.setActionNamespace("urn:com:ericsson:ecim:1.0");
        } else {
            // Use YANG namespace
            configurationBuilder.setActionNamespace("urn:ietf:params:xml:ns:yang:1");
        }
        return configurationBuilder.build();
    }

    @Override
    @Deprecated(forRemoval = true, since = "2025-01-28")
    public int getConnectRetryCount() {
        return getNetconfConfiguration().getConnectRetryCount();
    }

    /**
     * Set the operation timeout for the netconf connection.<br>
     * This timeout is used for interacting with the node, i.e for queries.<br>
     * For example if an executed query does not get completed within the timeout
     * (and the task is interrupted), the client has NO idea what happens to the server, the operation execution might
     * still be ongoing on the server side. All other operations are waited until this running one finishes. Beware to
     * set a too short timeout.
     * This method is thread safe, but it might cause all other threads to wait, making the other threads timeout as
     * well
     *
     * @param timeout
     *            the timeout used for running each task operation.
     * @param unit
     *            the time unit of the timeout argument.
     */
    @Override
    public synchronized void setOperationTimeout(final int timeout, final TimeUnit unit) {
        LOGGER.debug("setOperationTimeout current timeout: {}, new timeout {}, current timeunit {}, new timeunit {}.",
                operationTimeout, timeout, operationTimeUnit, unit);
        operationTimeout = timeout;
        operationTimeUnit = unit;
        // The task manager is updated inside the same synchronized method, so the two stored
        // timeouts never differ between calls.
        taskManager.setOperationTimeout(timeout, unit);
    }

    /**
     * Set the shutdown timeout for the netconf connection.<br>
     * This method is thread safe, but it might cause all other threads to wait, making the other threads timeout as
     * well
     *
     * @param timeout
     *            the timeout used for running the close-session and disconnect operation
     * @param unit
     *            the time unit of the timeout argument.
     */
    @Override
    public synchronized void setDisconnectTimeout(final int timeout, final TimeUnit unit) {
        LOGGER.debug("setDisconnectTimeout current timeout: {}, new timeout {}, current timeunit {}, new timeunit {}.",
                shutdownTimeout, timeout, shutdownTimeUnit, unit);
        // Only stored here; closeSession reads both values each time it submits the close-session
        // task.
        shutdownTimeout = timeout;
        shutdownTimeUnit = unit;
    }

    /**
     * Allows for specification of automatic generation of Managed Object identity.
     *
     * @param moNameToIdMap
     *            a map where the key is the MO name and the value describes the ID to generate for the MO
     */
    @Override
    public synchronized void setManagedObjectIdGenerationOverrides(final Map<String, String> moNameToIdMap) {
        // Called statically on NetconfHelper, so the map is not held by this instance.
        NetconfHelper.setManagedObjectIdGenerationOverrides(moNameToIdMap);
    }

    /**
     * Connects to the node, unless already connected, and negotiates the commit strategy.
     */
    @Override
    public synchronized void connect() {
        LOGGER.debug("Attempting to open NETCONF connection to host '{}' with username '{}'",
                netconfConfiguration.getHost(), netconfConfiguration.getUsername());

        // An open session returns at once, skipping the ping, the connect task and the commit
        // strategy handshake.
        if (isConnected()) {
            return;
        }

        // Pings ipaddress
        if (performPing) {
            LOGGER.debug("Ping...");
            // One second converted to milliseconds (1000), the unit InetAddress.isReachable takes.
            final int pingTimeout = (int) TimeUnit.SECONDS.toMillis(1);
            ping(netconfConfiguration.getHost(), pingTimeout);
        }

        if (netconf == null) {
            // The connection event handler registered in the constructor is not registered on an
            // instance created here.
            netconf = getNetconfImpl();
        }

        final String possibleErrorMessage = "Failed to open netconf connection";

        // The task checks the connection again when it runs, so a session that was opened after
        // the isConnected check above is not opened a second time.
        final NetconfTask<Void> connectTask = new NetconfTask<Void>(this, possibleErrorMessage) {
            @Override
            Void execute() throws Exception {
                if (!netconf.isConnected()) {
                    LOGGER.debug("Start NetconfTask to connect");
                    netconf.connect(netconfConfiguration);
                }
                return null;
            }

            @Override
            public String toString() {
                return "connect task in NetconfClient method";
            }
        };

        // The task manager must be started before the first submit. submitTask returns only when
        // the connect task is done, so the handshake below reads the capabilities of the new
        // session.
        taskManager.start();
        taskManager.submitTask(connectTask);
        // Recomputed on every fresh connection, including the reconnect done by
        // commitByCloseSession.
        handshakeCommitStrategy();
        // Created once and kept across reconnects, so change listeners added earlier stay
        // registered in it after a commit by close-session.
        if (subscriptionHandler == null) {
            subscriptionHandler = new NotificationSubscriptionHandler(netconfDecoder, moCache);
        }
    }

    /**
     * Support for <a href="https://datatracker.ietf.org/doc/html/rfc6022#section-3.3">RFS6022</a> getting nodes schemas
     *
     * @param identifier
     *            schema identifier eg name
     * @param version
     *            schema version
     * @return schema
     */
    @Beta
    @Override
    public synchronized String getSchema(String identifier, String version) {
        String possibleErrorMessage = String.format("Failed to get schema for instance '%s'", identifier);

        var netconfTask = new NetconfTask<String>(this, possibleErrorMessage) {
            @Override
            String execute() throws NetconfException {
                // The reply is handed to the decoder, which pulls the schema text out of it.
                var reply = netconf.getSchema(identifier, version);
                return netconfDecoder.getSchema(reply);
            }
        };

        return execute(netconfTask);
    }

    /**
     * Support for <a href="https://datatracker.ietf.org/doc/html/rfc6022#section-2.7">RFS6022</a> getting list of
     * schemas
     *
     * @return list of schemas
     */
    @Beta
    @Override
    public synchronized List<String> getSupportedSchemaInstances() {

        String possibleErrorMessage = "Failed to get list of schemas";
        var netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {
            @Override
            List<String> execute() throws NetconfException {

                // Subtree filter asking the monitoring data for its schemas list; the decoder
                // reads the instance names from the reply.
                var filter = """
                              <netconf-state xmlns=
                              \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">
                                <schemas/>
                              </netconf-state>
                        """;

                var reply = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(filter));
                return netconfDecoder.getSchemaInstanceNames(reply);
            }
        };

        return execute(netconfTask);
    }

    /**
     * Picks the commit strategy from the session capabilities. It starts from edit-config, keeps
     * the greatest capability string matching the ebase pattern, and switches to close-session
     * when that string compares below the BASE_1_2 identifier. A node that announces no ebase
     * capability keeps edit-config, and highestEbase then keeps its earlier value.
     */
    private void handshakeCommitStrategy() {
        String latestCapability = "";
        commitStrategy = CommitStrategy.COMMIT_BY_EDIT_CONFIG;
        // An empty list only logs a warning; the loop then finds nothing and edit-config stays
        // selected.
        if (netconf.getActiveCapabilities().isEmpty()) {
            LOGGER.warn("Failed to handshake the commit strategy for it did not get the active capabilities");
        }
        for (String capability : netconf.getActiveCapabilities()) {
            // Plain string comparison, not numeric: it agrees with version order only while the
            // compared version parts have the same number of digits.
            if ((capability.matches("urn:com:ericsson:ebase:.*"))
                    && (capability.compareTo(latestCapability) > 0)) {
                latestCapability = capability;
                highestEbase = latestCapability;
            }
        }
        if (!latestCapability.isEmpty()
                && latestCapability.compareTo(NetconfCapabilities.BASE_1_2.getIdentifier()) < 0) {
            commitStrategy = CommitStrategy.COMMIT_BY_CLOSE_SESSION;
        }
        LOGGER.debug("Active capabilities: {}", netconf.getActiveCapabilities());
        LOGGER.debug("CommitStrategy is '{}'", commitStrategy);
    }

    @Override
    public synchronized void disconnect() throws ConnectionException {
        LOGGER.debug("Attempting to close netconf connection.");
        try {
            // close-session is only attempted on a live session. performDisconnect in finally runs
            // in every case, also when close-session fails or times out.
            if (isConnected()) {
                closeSession();
            } else {
                LOGGER.debug("Already disconnected: ignoring sending close-session");
            }
        } finally {
            performDisconnect();
        }
    }

    @Override
    public synchronized void commit() throws OperationFailedException {
        // Runs the writes held back under edit-config. The queue only fills while that strategy is
        // active, because queueOrSubmit submits every task at once under close-session.
        if (taskManager.hasTasks()) {
            try {
                taskManager.executeAllTasks();
            } catch (OperationFailedException ofe) {
                // A failure whose message mentions TimeoutException drops the connection before
                // the exception is rethrown; any other failure leaves the session open.
                if (ofe.getMessage().contains("TimeoutException")) {
                    performDisconnect();
                }
                throw ofe;
            }
        }
        // Under close-session strategy the session is closed to commit the edits and then opened
        // again.
        if (commitStrategy == CommitStrategy.COMMIT_BY_CLOSE_SESSION) {
            commitByCloseSession();
        }
    }

    /**
     * Closes the session, then always reconnects in finally. A failure to close becomes
     * OperationFailedException. On reconnect, only an authentication failure is rethrown; any
     * other reconnect failure is swallowed, and the client can then be left without a connection.
     */
    private void commitByCloseSession() {
        try {
            if (printWarning) {
                LOGGER.warn(
                        "Using commit by close-session. Try to add the '{}' capability or higher for a faster and more stable commit.",
                        NetconfCapabilities.BASE_1_2);
                printWarning = false;
            }
            closeSession();
        } catch (ConnectionException ce) {
            throw new OperationFailedException("Error while committing data", ce);
        } finally {
            try {
                connect();
            } catch (OperationFailedException ofe) {
                throwExceptionWhenAuthFailed(ofe);
            }
        }
    }

    /**
     * Walks two levels of causes: OperationFailedException, then NetconfException, then
     * AuthenticationException. Any other chain returns without throwing.
     */
    private void throwExceptionWhenAuthFailed(OperationFailedException e) {
        if (e.getCause() instanceof NetconfException) {
            NetconfException netconfException = (NetconfException) e.getCause();
            if (netconfException.getCause() instanceof AuthenticationException) {
                throw new OperationFailedException("Could not perform authentication for connection", e);
            }
        }
    }

    @Override
    public void abort() throws ConnectionException {
        // Unlike disconnect(), no close-session is sent and the method is not synchronized. It
        // only calls performDisconnect, so tasks held in the task manager stay as they are.
        LOGGER.debug("Aborting current transaction...");
        performDisconnect();
        LOGGER.debug("Transaction aborted");
    }

    @Override
    public synchronized boolean managedObjectExists(String managedObjectLdn) {
        boolean managedObjectExists = false;
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // Example: for an LDN ending in ,Equipment=1,Fan=2 the last RDN gives moName Fan, and
        // constructIdTag builds the naming-attribute name that is then read.
        String[] ldnArray = modifiedManagedObjectLdn.split(",");
        String moName = ldnArray[ldnArray.length - 1].split("=")[0];
        // attribute to do the exist query
        String idAttributeName = NetconfHelper.constructIdTag(moName, modelType);

        // Existence is tested by reading the naming attribute. A successful read means true. A
        // data-missing or unknown-element error, or the empty-data error info, means false, and so
        // does an unknown namespace. Any other protocol error is rethrown.
        try {
            getAttribute(modifiedManagedObjectLdn, idAttributeName);
            managedObjectExists = true;
        } catch (NetconfProtocolException e) {
            if (!managedObjectDoesNotExistException(e.getErrors())) {
                throw e;
            } else {
                LOGGER.trace("Couldn't get ManagedObject '{}'", modifiedManagedObjectLdn);
            }
        } catch (NoSuchNamespaceException e) {
            // Namespace not found for the MO type
            LOGGER.trace("Namespace not found for path '{}', {}", modifiedManagedObjectLdn, e);
        }

        return managedObjectExists;
    }

    /**
     * True when any error in the list is an application-level error with tag data-missing or
     * unknown-element, or carries the error info text for an empty data element. An empty list
     * gives false.
     */
    private boolean managedObjectDoesNotExistException(List<NetconfError> errorList) {
        for (NetconfError error : errorList) {
            String severity = error.getErrorSeverity();
            String errorTag = error.getErrorTag();
            String errorType = error.getErrorType();
            if (isMatchingError(severity, errorType, errorTag)
                    || ("Empty data element returned.").equals(error.getErrorInfo())) {
                return true;
            }
        }
        return false;
    }

    private boolean isMatchingError(String severity, String errorType, String errorTag) {
        return ("error".equals(severity)) && ("application".equals(errorType)) && (("data-missing".equals(errorTag))
                || ("unknown-element".equals(errorTag)));
    }

    /**
     * Create managed object, validated against the MOM if one is present and validation is complete.
     *
     * @param managedObject
     *            the ManagedObject to be created.
     * @throws NoSuchNamespaceException
     *             if the MO namespace could not be found
     * @throws NoSuchAttributeException
     *             if a ManagedObjectAttribute in the list not defined in the MOM is present
     * @throws NoSuchStructMemberException
     *             if a StructAttribute name is not defined (or multiple defined) in the MOM
     * @throws NoSuchEnumMemberException
     *             if an EnumAttribute nameValue mismatch is detected
     * @throws InvalidLdnException
     *             if the Ldn of the parent ManagedObject is invalid
     * @throws NoSuchManagedObjectException
     *             if provided MO Type or the parent MO Type is not found
     * @throws ManagedObjectModelLookupException
     *             if the search for Managed Object model fails for any reason
     */
    @Override
    public synchronized void createManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchAttributeException, ManagedObjectModelLookupException {

        // A new MO is built under the rewritten LDN. The caller's object is not modified; only its
        // filtered attributes and, in some cases, its children are copied onto the new one.
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObject.getLocalDistinguishedName());
        ManagedObject modifiedManagedObject = new ManagedObject(modifiedManagedObjectLdn);

        // Validation sees the caller's full attribute list, before the read-only and unset filters
        // below remove anything.
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
            getMomAndCastToValidator().validateManagedObject(namespace, modifiedManagedObject);
            getMomAndCastToValidator().validateAttributes(namespace,
                    modifiedManagedObjectLdn, managedObject.getAttributes());
        }

        String possibleErrorMessage = String.format("Failed to create managed object '%s'",
                modifiedManagedObject.getLocalDistinguishedName());

        // Read-only attributes are removed first, so the nil and empty filter only sees attributes
        // that could be written.
        List<ManagedObjectAttribute> attributes = filterConfigurableAttributes(managedObject);
        attributes = filterUnsetAttributes(attributes);

        addAttributesToManageObject(attributes, modifiedManagedObject);

        // Child MOs go into the same create only for YANG models or when the highest ebase equals
        // the BASE_2_0 identifier exactly. Otherwise they are left out of the request without a
        // warning.
        if (!managedObject.getMoChildren().isEmpty() && (modelType == ModelType.YANG
                || highestEbase.equals(NetconfCapabilities.BASE_2_0.getIdentifier()))) {
            managedObject.getMoChildren().stream().forEach(modifiedManagedObject::setChild);
        }
        // Whether the create waits for commit() or is sent now depends on the commit strategy; see
        // queueOrSubmit.
        final NetconfCreateMoTask netconfCreateMoTask = new NetconfCreateMoTask(possibleErrorMessage,
                netconfEncoder,
                modifiedManagedObject, this);
        queueOrSubmit(netconfCreateMoTask);
    }

    /**
     * Keeps only the attributes that are not read-only according to the MOM.
     * <p>
     * note: the list of configurable attributes is for the top level attributes of the MO only.
     *
     * @param managedObject
     * @return List of editable ManagedObjectAttributes
     */
    private List<ManagedObjectAttribute> filterConfigurableAttributes(ManagedObject managedObject) {

        // Without a MOM every attribute is kept. With one, the namespace comes from the full type
        // chain and the non-read-only list from the last type. Example: for ...,Equipment=1,Fan=2
        // the types are ManagedElement, Equipment and Fan, and the list is that of Fan.
        if (getManagedObjectModel() != null) {
            List<String> moTypes = List.of(DistinguishedNameUtils.getMoTypes(managedObject.getLocalDistinguishedName()));
            NetconfManagedObjectModel model = (NetconfManagedObjectModel) getManagedObjectModel();
            List<String> configurableAttributes = model.getNonReadOnlyAttributes(
                    model.getNameSpaceFromLdn(moTypes), moTypes.get(moTypes.size() - 1));
            return managedObject.getAttributes().stream()
                    .filter(one -> configurableAttributes.contains(one.getName())).toList();
        }
        return managedObject.getAttributes();
    }

    @Override
    public synchronized void createManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {

        // The rewritten LDN passes through appendRootMoIfNotDefined again in the overload; it then
        // starts with ManagedElement, so only replaceWrongRootMo can still change it.
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        final ManagedObject managedObject = new ManagedObject(modifiedManagedObjectLdn);
        createManagedObject(managedObject);
    }

    /**
     * Returns the model inside a ManagedObjectModelProxy when the MOM is wrapped, and otherwise
     * casts the MOM itself. A null MOM gives null.
     */
    private NetconfManagedObjectModel getMomAndCastToNetconf() {
        ManagedObjectModel model = getManagedObjectModel();
        if (model instanceof ManagedObjectModelProxy) {
            return (NetconfManagedObjectModel) ((ManagedObjectModelProxy) model).getProxiedModel();
        } else {
            return (NetconfManagedObjectModel) model;
        }
    }

    /**
     * Same unwrapping as getMomAndCastToNetconf, cast to the validator interface instead.
     */
    private NetconfManagedObjectValidator getMomAndCastToValidator() {
        ManagedObjectModel model = getManagedObjectModel();
        if (model instanceof ManagedObjectModelProxy) {
            return (NetconfManagedObjectValidator) ((ManagedObjectModelProxy) model).getProxiedModel();
        } else {
            return (NetconfManagedObjectValidator) model;
        }
    }

    /**
     * Only PerformableNetconfTask instances can wait for commit, and only under edit-config. Every
     * other task, and every task under close-session, runs now through submitTask and fails or
     * returns here.
     */
    private void queueOrSubmit(NetconfTask task) {
        if (task instanceof PerformableNetconfTask
                && commitStrategy.equals(CommitStrategy.COMMIT_BY_EDIT_CONFIG)) {
            taskManager.queueTask((PerformableNetconfTask) task);
        } else {
            taskManager.submitTask(task);
        }
    }

    private ManagedObject addAttributesToManageObject(List<ManagedObjectAttribute> attributes,
            ManagedObject managedObject) {

        for (ManagedObjectAttribute managedObjectAttribute : attributes) {
            managedObject.addAttribute(managedObjectAttribute);
        }

        return managedObject;
    }

    /**
     * Filters out attributes that have nil flag or has no value.
     * Toggle attributes are an exception.
     *
     * @param attributes
     *            list of attributes to be filtered
     * @return
     *         List of non empty attributes
     */
    private List<ManagedObjectAttribute> filterUnsetAttributes(final List<ManagedObjectAttribute> attributes) {
        List<ManagedObjectAttribute> filteredAttributes = new ArrayList<>();
        for (final ManagedObjectAttribute attribute : attributes) {
            // Example: with the filter on, an attribute with an empty value is dropped, while a
            // toggle attribute with an empty value is kept. With the filter off everything passes.
            // Each non-nil attribute must have a non-null value, since isEmpty is called on it.
            if (enableCreateMoNilFilter && (attribute.isNil() || attribute.getValue().isEmpty())
                    && !(attribute instanceof ManagedObjectValueToggleAttribute)) {
                LOGGER.trace("createManagedObject: Attribute filtered out: '{}' ", attribute.getName());
            } else {
                filteredAttributes.add(attribute);
            }
        }
        return filteredAttributes;
    }

    boolean performEditConfig(final String request) throws NetconfException {
        // Single-request form: a NetconfException propagates without the terminate() done by the
        // list form.
        EditConfigParams editConfigParamsWithConfigParams = OperationParamsFactory
                .getEditConfigParamsWithConfigParams(Arrays.asList(request));
        return netconf.editConfig(editConfigParamsWithConfigParams);
    }

    /**
     * On failure the requests are logged at info level, the connection is aborted through
     * terminate(), and the same exception is rethrown to the calling task.
     */
    boolean performEditConfig(final List<String> requests) throws NetconfException {
        try {
            return netconf.editConfig(OperationParamsFactory.getEditConfigParamsWithConfigParams(requests));
        } catch (NetconfException e) {
            LOGGER.info("Encounter NetconfException when performEditConfig with request");
            LOGGER.info(requests.toString());
            terminate();
            throw e;
        }
    }

    @Override
    public synchronized void deleteManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {
        deleteManagedObject(managedObject.getLocalDistinguishedName());
    }

    @Override
    public synchronized void deleteManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            OperationFailedException, ManagedObjectModelLookupException, NoSuchManagedObjectException {

        // The error message below names the caller's LDN, while the delete task gets the rewritten
        // one.
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
        }

        String possibleErrorMessage = String.format("Failed to delete managed object '%s'", managedObjectLdn);
        NetconfTask<Void> netconfTask;
        netconfTask = new NetconfDeleteMoTask(possibleErrorMessage, netconfEncoder, this, modifiedManagedObjectLdn);
        queueOrSubmit(netconfTask);
    }

    @Override
    public synchronized void deleteManagedObjectRecursively(final ManagedObject managedObject)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {

        deleteManagedObjectRecursively(managedObject.getLocalDistinguishedName());
    }

    @Override
    public synchronized void deleteManagedObjectRecursively(final String managedObjectLdn) throws InvalidLdnException,
            OperationFailedException, ManagedObjectModelLookupException, NoSuchManagedObjectException {
        // When the highest ebase sorts above the BASE_1_1 identifier, a plain delete of the MO is
        // queued or sent and logged as removing its children too. Otherwise the LDNs of the whole
        // subtree are collected and handed to NetconfDeleteMoRecursivelyTask.
        if (highestEbase.compareTo(NetconfCapabilities.BASE_1_1.getIdentifier()) > 0) {
            deleteManagedObject(managedObjectLdn);
            LOGGER.info("MO {} and all children are deleted.", managedObjectLdn);
        } else {
            if (managedObjectValidation == ManagedObjectValidation.COMPLETE && getManagedObjectModel() != null) {
                String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
                getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
            }

            String possibleErrorMessage = String.format("Failed to delete managed object '%s'", managedObjectLdn);

            // Collects the MO itself and its whole subtree, in pre-order, from the tree under its
            // full LDN.
            final List<String> mosChildren = getManagedObjectTree(managedObjectLdn).stream()
                    .map(ManagedObject::getLocalDistinguishedName).toList();

            NetconfTask<Void> netconfTask;
            // The delete task gets the pre-order list; the order of the deletes it sends is
            // decided inside NetconfDeleteMoRecursivelyTask.
            netconfTask = new NetconfDeleteMoRecursivelyTask(possibleErrorMessage, netconfEncoder, this,
                    mosChildren);
            queueOrSubmit(netconfTask);
        }
    }

    @Override
    public synchronized ManagedObjectAttribute getAttribute(final String managedObjectLdn,
            final String attributeName) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // The namespace is looked up even without validation; with no MOM it is the empty string.
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        LOGGER.trace("Namespace of {} is {} ", modifiedManagedObjectLdn, namespace);
        boolean allAttrHaveNotification;

        // allAttrHaveNotification decides both whether the cache may answer and whether the reply
        // is stored. Without COMPLETE validation or without a MOM it stays false, which turns both
        // off.
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateAttribute(namespace,
                    modifiedManagedObjectLdn, new ManagedObjectValueAttribute(attributeName), false);
            allAttrHaveNotification = getMomAndCastToNetconf()
                    .haveAllAttributesNotification(namespace,
                            DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            allAttrHaveNotification = false;
        }

        String possibleErrorMessage = String.format("Failed to get attribute '%s'", attributeName);

        managedObjectModelUpdated();

        NetconfTask<ManagedObjectAttribute> netconfTask;
        netconfTask = new NetconfTask<ManagedObjectAttribute>(this, possibleErrorMessage) {
            @Override
            ManagedObjectAttribute execute() throws NetconfException {
                String moType = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                String request = "";

                // Cache hit: the attribute is taken from the cached MO and returned. If the cached
                // MO lacks the attribute, the miss is logged and the code goes on to the node
                // request below.
                if (cachingEnabled && allAttrHaveNotification
                        && null != moCache.getNetconfMo(modifiedManagedObjectLdn,
                                CachedMoType.STANDALONE, getStrategy)) {
                    NetconfManagedObject parentMo = moCache.getNetconfMo(modifiedManagedObjectLdn,
                            CachedMoType.STANDALONE, getStrategy);
                    try {
                        ManagedObjectAttribute attribute = getAttributeFromManagedObject(parentMo, attributeName);
                        LOGGER.debug("Got attribute: '{}', value: '{}',mo: '{}'.", attributeName, attribute.getValue(),
                                modifiedManagedObjectLdn);
                        return attribute;
                    } catch (NoSuchAttributeException e) { // NOSONAR
                        LOGGER.debug("Failed to get attribute {} from the cached MO {}", attributeName,
                                parentMo.getLocalDistinguishedName());
                        LOGGER.debug("Will try to get the attribute from the node now.");
                    }
                } else if (cachingEnabled && allAttrHaveNotification) {
                    List<String> attributeNames = getAttributeNames(namespace, moType,
                            getMomAndCastToNetconf(), getStrategy, true);
                    attributeNames = filterNamingAttribute(attributeNames, moType, namespace);
                    request = netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn, attributeNames);
                } else {
                    // Plain path: only the one attribute is requested.
                    request = netconfEncoder.encodeGetAttribute(modifiedManagedObjectLdn, attributeName);
                }

                String response = getOrGetConfig(SOURCE, request);

                // Marks on the task that the node answered, before decoding starts.
                replyReceived = true;
                NetconfManagedObject parentMo = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                ManagedObjectAttribute attribute = getAttributeFromManagedObject(parentMo, attributeName);
                LOGGER.debug("Got attribute: '{}', value: '{}',mo: '{}'.", attributeName, attribute.getValue(),
                        modifiedManagedObjectLdn);

                // Stored whenever every attribute of the type has notifications, also while
                // cachingEnabled is false.
                if (allAttrHaveNotification) {
                    moCache.add(modifiedManagedObjectLdn, parentMo, CachedMoType.STANDALONE, getStrategy);
                }
                return attribute;
            }
        };

        return execute(netconfTask);
    }

    @Override
    public synchronized Map<String, ManagedObjectAttribute> getAttributes(String managedObjectLdn,
            List<String> attributeNames) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        StringBuilder failedAttributes = new StringBuilder();
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        boolean validation = (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE)
                && getManagedObjectModel() != null);
        // attributeNames must hold at least one name: the message below is cut at the last comma,
        // and with nothing appended lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        for (String attributeName : attributeNames) {
            if (validation) {
                getMomAndCastToValidator().validateAttribute(namespace,
                        modifiedManagedObjectLdn, new ManagedObjectValueAttribute(attributeName), false);
            }
            failedAttributes.append(attributeName + ", ");
        }
        boolean allAttributesHaveNotification;
        // Unlike getAttribute, the notification check here only needs a MOM, not COMPLETE
        // validation.
        if (getManagedObjectModel() != null) {
            allAttributesHaveNotification = getMomAndCastToNetconf().haveAllAttributesNotification(namespace,
                    DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            allAttributesHaveNotification = false;
        }

        String message = failedAttributes.toString().substring(0, failedAttributes.toString().lastIndexOf(","));

        String possibleErrorMessage = String.format("Failed to get attributes: '%s'", message);

        managedObjectModelUpdated();

        NetconfTask<Map<String, ManagedObjectAttribute>> netconfTask;
        netconfTask = new NetconfTask<Map<String, ManagedObjectAttribute>>(this,
                possibleErrorMessage) {
            @Override
            Map<String, ManagedObjectAttribute> execute() throws NetconfException {
                Map<String, ManagedObjectAttribute> attributes = new HashMap<>();
                StringBuilder attributesAccessed = new StringBuilder();

                boolean usingCache = false;

                if (cachingEnabled && allAttributesHaveNotification
                        && null != moCache.getNetconfMo(managedObjectLdn,
                                CachedMoType.STANDALONE, getStrategy)) {
                    final NetconfManagedObject parentMo = moCache.getNetconfMo(managedObjectLdn,
                            CachedMoType.STANDALONE, getStrategy);
                    // Every requested name must be in the cached MO. One miss leaves usingCache
                    // false, and all names are read again from the node, replacing the entries
                    // already put in the map.
                    try {
                        for (String attributeName : attributeNames) {
                            attributes.put(attributeName,
                                    getAttributeFromManagedObject(parentMo, attributeName));
                            attributesAccessed.append(attributeName + ", ");
                        }
                        usingCache = true;
                    } catch (NoSuchAttributeException e) {// NOSONAR
                        LOGGER.debug("Failed to get an attribute from the cached MO {}",
                                parentMo.getLocalDistinguishedName());
                        LOGGER.debug("Will try to get the attribute from the node now.");
                    }
                }

                // This path needs a MOM, since getAttributeNames reads it through
                // getMomAndCastToNetconf. It requests every attribute of the type minus the naming
                // attribute, then picks the asked names from the decoded MO; a name missing from
                // the reply throws NoSuchAttributeException.
                if (!usingCache) {
                    String managedObjectName = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                    List<String> allAttributeNames = getAttributeNames(namespace, managedObjectName,
                            getMomAndCastToNetconf(), getStrategy, true);
                    List<String> filteredAttributeNames = filterNamingAttribute(allAttributeNames, managedObjectName,
                            namespace);

                    String request = netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn,
                            filteredAttributeNames);

                    String response = getOrGetConfig(SOURCE, request);

                    final NetconfManagedObject parentMo = netconfDecoder.decodeReply(response,
                            modifiedManagedObjectLdn);
                    if (allAttributesHaveNotification) {
                        moCache.add(managedObjectLdn, parentMo, CachedMoType.STANDALONE, getStrategy);
                    }
                    replyReceived = true;
                    for (String attributeName : attributeNames) {
                        attributes.put(attributeName,
                                getAttributeFromManagedObject(parentMo, attributeName));
                        attributesAccessed.append(attributeName + ", ");
                    }
                }
                // The accessed names are trimmed at the last comma only for the debug line below.
                String fetchedAttributes = attributesAccessed.toString().substring(0,
                        attributesAccessed.toString().lastIndexOf(","));

                LOGGER.debug("Got the following attributes named '{}' from managed object '{}'.",
                        fetchedAttributes, managedObjectLdn);

                return attributes;
            }
        };

        return execute(netconfTask);
    }

    @Override
    public synchronized <T extends ManagedObjectAttribute> T getAttribute(final String managedObjectLdn,
            final String attributeName, final Class<T> attributeClass) {
        // A request for the sequence class is handled here, so a single value or struct returned
        // by the node can still be given back as a sequence. Every other class goes to the
        // superclass.
        if (attributeClass.equals(ManagedObjectSequenceAttribute.class)) {
            final ManagedObjectAttribute attribute = getAttribute(managedObjectLdn, attributeName);

            if (attribute instanceof ManagedObjectSequenceAttribute) {
                final ManagedObjectSequenceAttribute sequenceAttr = (ManagedObjectSequenceAttribute) attribute;
                return (T) sequenceAttr;
            }

            return (T) copyAsSequenceAttribute(attribute);
        } else {
            return super.getAttribute(managedObjectLdn, attributeName, attributeClass);
        }
    }

    /**
     * Wraps the attribute in a one-element sequence when its value holds no brackets or braces, or
     * is one brace-enclosed struct without square brackets. Any other value, such as a bracketed
     * list, is copied directly. Example: "5" or "{a=1,b=2}" becomes a sequence of one element,
     * while "[1,2]" is copied as it is.
     */
    private static ManagedObjectSequenceAttribute copyAsSequenceAttribute(final ManagedObjectAttribute attribute) {
        final String simpleStringPattern = "[^\\[\\]\\{\\}]+";
        final String structStringPattern = "\\{[^\\[\\]]*\\}";

        final String sequenceString = attribute.getValue();

        if (sequenceString.matches(simpleStringPattern) || sequenceString.matches(structStringPattern)) {
            final ManagedObjectSequenceAttribute newAttribute = new ManagedObjectSequenceAttributeNbcProxy(
                    attribute.getName());
            newAttribute.addAttribute(attribute);
            return ManagedObjectSequenceAttribute.copyFrom(newAttribute);
        } else {
            return ManagedObjectSequenceAttribute.copyFrom(attribute);
        }
    }

    Netconf getNetconf() {
        return netconf;
    }

    protected NetconfConfiguration getNetconfConfiguration() {
        return netconfConfiguration;
    }

    NetconfTaskManager getTaskManager() {
        return taskManager;
    }

    /**
     * Sets multiple attributes in a ManagedObject, validated against the MOM if one is present.
     */
    @Override
    public synchronized void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException,
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException,
            OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // The namespace is only looked up when validating; the task gets the rewritten LDN and the
        // caller's list as given.
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
            getMomAndCastToValidator().validateAttributes(namespace,
                    modifiedManagedObjectLdn, attributes);
        }

        String possibleErrorMessage = String.format("Failed to set multiple attributes '%s'", attributes);

        NetconfTask<Void> netconfTask = new NetconfSetAttributeTask(
                possibleErrorMessage, netconfEncoder, modifiedManagedObjectLdn, attributes, this);

        queueOrSubmit(netconfTask);
    }

    /**
     * Sets an attribute; if a MOM is present the attribute is validated against it.
     */
    @Override
    public synchronized void setAttribute(String managedObjectLdn, ManagedObjectAttribute attribute)
            throws InvalidLdnException, ManagedObjectModelLookupException, WrongAttributeValueException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException, OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // Unlike setAttributes, the namespace is looked up even without validation. The last
        // validateAttribute argument is true here, where the read methods pass false.
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateAttribute(namespace,
                    modifiedManagedObjectLdn, attribute, true);
        }

        String possibleErrorMessage = String.format("Failed to set attribute '%s' in managed object '%s'", attribute,
                modifiedManagedObjectLdn);

        NetconfTask<Void> netconfTask;
        netconfTask = new NetconfSetAttributeTask(possibleErrorMessage, netconfEncoder,
                modifiedManagedObjectLdn, Arrays.asList(attribute), this);

        queueOrSubmit(netconfTask);
    }

    @Override
    public synchronized void setAttribute(final List<String> managedObjectLdns,
            final ManagedObjectAttribute attribute) throws InvalidLdnException, ManagedObjectModelLookupException,
            WrongAttributeValueException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException, OperationFailedException {

        // Each LDN becomes its own task. Under edit-config they are queued one by one; under
        // close-session each is sent at once, so a failure partway leaves the earlier LDNs already
        // written.
        for (final String managedObjectLdn : managedObjectLdns) {
            setAttribute(managedObjectLdn, attribute);
        }
    }

    @Override
    public synchronized ManagedObject getManagedObject(String managedObjectLdn) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
        }
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        boolean allAttributesHaveNotification = hasAllAttributesHaveNotification(namespace,
                modifiedManagedObjectLdn);
        managedObjectModelUpdated();

        String possibleErrorMessage = String.format("Failed to get managed object '%s'", modifiedManagedObjectLdn);

        NetconfTask<ManagedObject> netconfTask;
        netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {
            @Override
            ManagedObject execute() throws NetconfException {
                NetconfManagedObject managedObjectTree;

                // Served from the STANDALONE cache only when caching is on, all attributes have
                // notifications and an entry exists.
                if (cachingEnabled && allAttributesHaveNotification
                        && null != moCache.getNetconfMo(modifiedManagedObjectLdn,
                                CachedMoType.STANDALONE, getStrategy)) {
                    managedObjectTree = moCache.getNetconfMo(modifiedManagedObjectLdn,
                            CachedMoType.STANDALONE, getStrategy);
                } else {
                    String managedObjectName = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                    String request = null;
                    // With a MOM the filter lists every attribute chosen by the get strategy,
                    // minus the naming attribute. Without one the whole MO is requested through
                    // encodeGetMo.
                    if (getManagedObjectModel() != null) {
                        List<String> attributeNames = getAttributeNames(namespace,
                                managedObjectName, getMomAndCastToNetconf(), getStrategy);
                        attributeNames = filterNamingAttribute(attributeNames, managedObjectName, namespace);
                        request = netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn,
                                attributeNames);
                    } else {
                        request = netconfEncoder.encodeGetMo(modifiedManagedObjectLdn);
                    }

                    String response = getOrGetConfig(SOURCE, request);

                    replyReceived = true;

                    managedObjectTree = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                    if (allAttributesHaveNotification) {
                        moCache.add(modifiedManagedObjectLdn, managedObjectTree, CachedMoType.STANDALONE,
                                getStrategy);
                    }
                }

                // Only the MO's own attributes are kept; any children in the decoded tree are
                // dropped.
                final ManagedObject result = stripNetconfManagedObject(managedObjectTree);
                // Both LDNs are compared after DistinguishedNameUtils.removeManagedElement. A
                // mismatch is reported as NoSuchManagedObjectException naming both the caller's
                // and the rewritten LDN.
                if (matchLdnWithoutManagedElementId(result.getLocalDistinguishedName(), modifiedManagedObjectLdn)) {
                    LOGGER.trace("Got managed object '{}'", modifiedManagedObjectLdn);
                    return result;
                } else {
                    throw new NoSuchManagedObjectException("Original LDN is " + managedObjectLdn
                            + ". Tried to search with modified ldn " + modifiedManagedObjectLdn);
                }
            }
        };

        return execute(netconfTask);
    }

    private static boolean matchLdnWithoutManagedElementId(final String moLdn, final String originalLdn) {
        return StringUtils.equals(DistinguishedNameUtils.removeManagedElement(moLdn),
                DistinguishedNameUtils.removeManagedElement(originalLdn));
    }

    /**
     * Gets a managed object using the given get strategy; the current strategy is restored afterwards.
     */
    @Override
    public ManagedObject getManagedObject(String managedObjectLdn,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {

        return getManagedObjectByLdnAndStrategy(managedObjectLdn, getStrategy);
    }

    private ManagedObject getManagedObjectByLdnAndStrategy(String managedObjectLdn,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        ManagedObject managedObject;
        // The field is swapped only when it differs from the requested strategy, and restored in
        // finally even if the read fails.
        if (this.getStrategy.equals(getStrategy)) {
            managedObject = getManagedObject(managedObjectLdn);
        } else {
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = this.getStrategy;
            this.setGetStrategy2(getStrategy);
            try {
                managedObject = getManagedObject(managedObjectLdn);
            } finally {
                this.setGetStrategy2(previous);
            }
        }
        return managedObject;
    }

    @Override
    public synchronized List<ManagedObject> getManagedObjects(final List<String> managedObjectLdns)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {
        // namespaces is kept index-aligned with modifiedManagedObjectLdns; the task pairs the two
        // lists by position.
        List<String> modifiedManagedObjectLdns = new ArrayList<>();
        List<String> namespaces = new ArrayList<>();
        for (String managedObjectLdn : managedObjectLdns) {
            modifiedManagedObjectLdns.add(appendRootMoIfNotDefined(managedObjectLdn));
            if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
                getMomAndCastToValidator()
                        .validateManagedObject(modifiedManagedObjectLdns.get(modifiedManagedObjectLdns.size() - 1));
            }
            namespaces.add(retrieveNameSpaceFromMom(modifiedManagedObjectLdns.get(modifiedManagedObjectLdns.size() - 1)));
        }
        managedObjectModelUpdated();

        String possibleErrorMessage = "Failed to get managed objects";

        NetconfTask<List<ManagedObject>> netconfTask;
        netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {
            @Override
            List<ManagedObject> execute() throws NetconfException {
                Map<String, List<String>> attributeMap = new HashMap<>();
                // Without a MOM, attributeMap stays empty and encodeGetMos is used instead.
                for (int i = 0; i < modifiedManagedObjectLdns.size(); i++) {
                    String ns = namespaces.get(i);
                    String modifiedManagedObjectLdn = modifiedManagedObjectLdns.get(i);
                    String managedObjectName = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                    if (getManagedObjectModel() != null) {
                        List<String> attributeNames = getAttributeNames(ns, managedObjectName,
                                getMomAndCastToNetconf(), getStrategy);
                        attributeMap.put(modifiedManagedObjectLdn,
                                filterNamingAttribute(attributeNames, managedObjectName, ns));
                    }
                }
                String request = null;
                if (getManagedObjectModel() != null) {
                    request = netconfEncoder.encodeGetAttributes(attributeMap);
                } else {
                    request = netconfEncoder.encodeGetMos(modifiedManagedObjectLdns);
                }
                String response = getOrGetConfig(SOURCE, request);

                replyReceived = true;
                List<ManagedObject> result = new ArrayList<>();
                // One combined reply is decoded once per requested LDN, so results keep the order
                // of the input list. Each result holds only that MO's own attributes.
                for (String ldn : modifiedManagedObjectLdns) {
                    NetconfManagedObject managedObjectTree = netconfDecoder.decodeReply(response, ldn);
                    result.add(stripNetconfManagedObject(managedObjectTree));
                }

                for (ManagedObject mo : result) {
                    LOGGER.trace("Got managed object '{}'", mo.getLocalDistinguishedName());
                }

                return result;
            }
        };

        return execute(netconfTask);
    }

    @Override
    public List<ManagedObject> getManagedObjects(final List<String> managedObjectLdns,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {

        return getManagedObjectsByLdnAndStrategy(managedObjectLdns, getStrategy);
    }

    /**
     * Public form of the temporary-strategy read: the field is swapped only when it differs and is
     * restored in finally.
     */
    public List<ManagedObject> getManagedObjectsByLdnAndStrategy(List<String> managedObjectLdns,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        List<ManagedObject> managedObjects;
        if (this.getStrategy.equals(getStrategy)) {
            managedObjects = getManagedObjects(managedObjectLdns);
        } else {
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = this.getStrategy;
            this.setGetStrategy2(getStrategy);
            try {
                managedObjects = getManagedObjects(managedObjectLdns);
            } finally {
                this.setGetStrategy2(previous);
            }
        }
        return managedObjects;
    }

    @Override
    public synchronized ActionResult performAction(final String managedObjectLdn, final String action)
            throws NoSuchActionException, InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // The cast selects the overload with a parameter struct, here null. That overload rewrites
        // the LDN again, which leaves an already rooted LDN unchanged.
        return performAction(modifiedManagedObjectLdn, action, (ManagedObjectStructAttribute) null);
    }

    @Override
    public synchronized ActionResult performAction(String managedObjectLdn, String action,
            ManagedObjectStructAttribute parameters) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException, OperationFailedException, WrongAttributeTypeException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateAction(modifiedManagedObjectLdn, action, parameters);
        }

        String possibleErrorMessage = String.format("Failed to perform action '%s' on managed object '%s'", action,
                modifiedManagedObjectLdn);

        managedObjectModelUpdated();

        NetconfTask<ActionResult> netconfTask;
        netconfTask = new NetconfPerformActionTask(possibleErrorMessage, netconfEncoder, netconfDecoder,
                modifiedManagedObjectLdn, action, parameters, this);
        // The action runs at once through execute and is never queued. Afterwards a
        // NetconfNullTask goes through queueOrSubmit, so whether it waits for commit depends on
        // the commit strategy.
        ActionResult result = execute(netconfTask);
        queueOrSubmit(new NetconfNullTask(this));
        return result;
    }

    String performMoAction(final String request) throws NetconfException {
        return netconf.moAction(request);
    }

    @Override
    public synchronized List<String> findManagedObjectsWithAttribute(String attributeName)
            throws ManagedObjectModelLookupException, OperationFailedException {

        // Reads the whole tree from the root with searchStrategy, FORCE_USE_GET by default, then
        // collects the LDN of each MO that has an attribute of exactly this name, parents before
        // children.
        final NetconfManagedObject managedObjectTree = retrieveAllManagedObjects(searchStrategy);
        final List<String> results = new ArrayList<>();
        findManagedObjectsWithAttribute(managedObjectTree, attributeName, results);

        return results;
    }

    @Override
    public synchronized List<ManagedObject> findManagedObjectsWithAttribute2(List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {

        // Same tree read; here the tree nodes themselves are collected, so each result is a
        // NetconfManagedObject with its children still attached.
        final NetconfManagedObject managedObjectTree = retrieveAllManagedObjects(searchStrategy);
        final List<ManagedObject> results = new ArrayList<>();
        findManagedObjectsWithAttribute(managedObjectTree, attributeNames, results);

        return results;
    }

    @Override
    public synchronized List<String> findManagedObjects(final String moTypeRegex)
            throws ManagedObjectModelLookupException, OperationFailedException {
        List<String> retrievedMos = new ArrayList<>();
        // A null regex gives an empty list. An '=' in the regex only triggers a warning with the
        // caller's stack trace; the search still runs.
        if (moTypeRegex != null) {
            if (moTypeRegex.contains("=")) {
                warnNotLdn();
            }
            // The "*" becomes the pattern ",*", which matches the empty string, so every LDN of
            // the tree is listed. Each LDN's last RDN is then searched case-insensitively.
            // Example: regex "fan" keeps ...,Equipment=1,Fan=3, because find() accepts a partial
            // hit in "Fan=3".
            final List<String> moNamesFound = getAllManagedObjects(
                    retrieveAllManagedObjects(SearchStrategy.USE_GET_STRATEGY), null, "*");

            Pattern p = Pattern.compile(moTypeRegex, Pattern.CASE_INSENSITIVE);
            for (String ldn : moNamesFound) {
                String childName = ldn.substring(ldn.lastIndexOf(",") + 1, ldn.length());
                Matcher m = p.matcher(childName);
                if (m.find()) {
                    retrievedMos.add(ldn);
                }
            }
        }
        return retrievedMos;
    }

    @Override
    public synchronized List<ManagedObject> findManagedObjects(
            final Map<String, List<ManagedObjectAttribute>> request) {

        String possibleErrorMessage = "Failed to get managed objects of " + StringUtils.join(request.keySet());

        NetconfTask<List<ManagedObject>> netconfTask;

        // All requests for the map's entries are made inside this single task.
        netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {
            @Override
            List<ManagedObject> execute() {
                LocalTime before = LocalTime.now();

                List<ManagedObject> result = getManagedObjectsInMultipleRequest(request);

                LocalTime after = LocalTime.now();
                Log.debug("Get result duration in method findManagedObjects("
                        + "Map<String, List<ManagedObjectAttribute>>) is {}", Duration.between(before, after));
                return result;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Sends one get per map entry, with only that entry in the filter. A NetconfException for an
     * entry is logged at trace level and the entry skipped, so a missing MO type gives fewer
     * results rather than a failure. Results follow the map's iteration order.
     */
    private List<ManagedObject> getManagedObjectsInMultipleRequest(Map<String, List<ManagedObjectAttribute>> request) {
        List<ManagedObject> allResult = new ArrayList<>();

        for (Entry<String, List<ManagedObjectAttribute>> entry : request.entrySet()) {
            Map<String, List<ManagedObjectAttribute>> seperateRequest =
                    new HashMap<String, List<ManagedObjectAttribute>>(1);
            seperateRequest.put(entry.getKey(), entry.getValue());
            String requestXml = netconfEncoder.encodeGetAttributeRequest(seperateRequest);
            String response;
            try {
                response = getOrGetConfig(SOURCE, requestXml);
            } catch (NetconfException e) {
                Log.trace("No mo instance for ldn {} with attribute {}. Exception is {} ",
                        entry.getKey(), entry.getValue(), e);
                continue;
            }
            List<ManagedObject> messages = getManagedObjectsFromResponse(seperateRequest, response);
            allResult.addAll(messages);
        }
        return allResult;
    }

    private List<ManagedObject> getManagedObjectsFromResponse(Map<String,
            List<ManagedObjectAttribute>> request, String response) {
        // A blank reply gives an empty list. Otherwise the reply is decoded from its root,
        // matching MOs are collected from the whole tree, and duplicates are removed with
        // distinct(), which relies on ManagedObject equality.
        if (StringUtils.isBlank(response)) {
            return Collections.emptyList();
        }
        NetconfManagedObject managedObjectTree = netconfDecoder.decodeRootMo(response);
        List<ManagedObject> candidate = new ArrayList<>();
        candidate.addAll(getAllChildren(request, managedObjectTree));

        return candidate.stream().distinct().toList();
    }

    /**
     * Depth-first: a node is taken when its comma-joined type chain equals a request key and it
     * has every requested attribute name; then its children are searched. Example: key
     * "ManagedElement,Equipment" with userLabel matches ManagedElement=1,Equipment=1 only if the
     * decoded node has a userLabel attribute. The break stops at the first matching key, so each
     * node is added at most once here.
     */
    private static List<ManagedObject> getAllChildren(
            Map<String, List<ManagedObjectAttribute>> request, NetconfManagedObject netconfMo) {
        List<ManagedObject> moList = new ArrayList<>();
        String moTypes = String.join(",", DistinguishedNameUtils.getMoTypes(netconfMo.getLocalDistinguishedName()));
        List<String> attributeNames =
                netconfMo.getAttributes().stream().map(ManagedObjectAttribute::getName).toList();
        for (Entry<String, List<ManagedObjectAttribute>> entry : request.entrySet()) {
            List<String> expectedAttributes =
                    entry.getValue().stream().map(ManagedObjectAttribute::getName).toList();
            if (moTypes.equals(entry.getKey()) && attributeNames.containsAll(expectedAttributes)) {
                moList.add(stripNetconfManagedObject(netconfMo));
                break;
            }
        }

        if (CollectionUtils.isEmpty(netconfMo.getChildren())) {
            return moList;
        }

        for (NetconfManagedObject mo : netconfMo.getChildren()) {
            moList.addAll(getAllChildren(request, mo));
        }
        return moList;
    }

    @Override
    public synchronized List<String> findLdnsByMoTypes(String ldnTypes) {
        String possibleErrorMessage = "Failed to get ldns by MO types";
        managedObjectModelUpdated();
        NetconfTask<List<String>> netconfTask;
        netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {
            @Override
            List<String> execute() throws NetconfException {
                List<String> foundLdns = new ArrayList<>();
                // false here; getManagedObjectsUnderMoPath calls the same encoder method with
                // true.
                String request = netconfEncoder.encodeGetLdnsByTypes(ldnTypes, false);
                String response;
                try {
                    // Always a plain get, whatever the get strategy.
                    response = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(request));
                } catch (NetconfErrorException e) {
                    // if model does not support finding ldns it will not be possible to do MO types query. so no
                    // exception is thrown
                    LOGGER.debug("Failed to get response while finding ldns by MO types", e);
                    return foundLdns;
                }
                if (StringUtils.isBlank(response)) {
                    return Collections.emptyList();
                }
                NetconfManagedObject decodeReply = netconfDecoder.decodeReply(response, null);
                // Only leaves of the reply tree are reported; a reply holding just the root
                // reports the root's LDN.
                getLdnsOfLeafsFromNetconfMOTree(decodeReply, foundLdns);
                return foundLdns;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Find children MoType of a parent MO.
     *
     * @param parentLdn
     *            the LDN of the parent MO
     * @param type
     *            the MO type filter.
     * @return the LDNs of the found MOs
     */
    @Override
    public synchronized List<String> findManagedObjectChildrenByMoType(final String parentLdn, final String type) {
        String possibleErrorMessage = "Failed to get ldns of children by MO type";

        managedObjectModelUpdated();

        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        boolean allAttributesHaveNotification;

        if (getManagedObjectModel() == null) {
            allAttributesHaveNotification = false;
        } else {
            allAttributesHaveNotification = getMomAndCastToNetconf().haveAllAttributesNotification(namespace,
                    DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        }

        NetconfTask<List<String>> netconfTask;
        netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {
            @Override
            List<String> execute() throws NetconfException {

                List<String> foundLdns = new ArrayList<>();

                // Only the TREE cache entry is read, and this method never adds to the cache.
                if (cachingEnabled && allAttributesHaveNotification
                        && null != moCache.getNetconfMo(modifiedManagedObjectLdn,
                                CachedMoType.TREE, getStrategy)) {
                    NetconfManagedObject parent = moCache.getNetconfMo(modifiedManagedObjectLdn,
                            CachedMoType.TREE, getStrategy);
                    for (NetconfManagedObject netconfManagedObject : parent.getChildren()) {
                        // Only direct children are checked, comparing their type name
                        // case-insensitively with the whole type string; no regex is involved.
                        if (StringUtils.equalsIgnoreCase(type, netconfManagedObject.getName())) {
                            foundLdns.add(netconfManagedObject.getLocalDistinguishedName());
                        }
                    }
                } else {
                    String request = netconfEncoder.encodeGetManagedObjectChildrenByMoType(modifiedManagedObjectLdn,
                            type);

                    // Sent as a plain get, not through getOrGetConfig.
                    String response = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(request));

                    NetconfManagedObject parent = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                    for (NetconfManagedObject netconfManagedObject : parent.getChildren()) {
                        if (StringUtils.equalsIgnoreCase(type, netconfManagedObject.getName())) {
                            foundLdns.add(netconfManagedObject.getLocalDistinguishedName());
                        }
                    }
                }

                LOGGER.debug("Found ldns {}", foundLdns);

                return foundLdns;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Gets the MOs of the given MO types under a parent MO, with the given attributes (all MOM attributes of the
     * last type if none are given).
     */
    @Override
    public synchronized List<ManagedObject> getManagedObjectsByMoType(final String parentLdn,
            final List<String> moTypes, final List<String> attributes) {

        final String possibleErrorMessage = "Failed to get attributes by MO type";

        managedObjectModelUpdated();

        // A null or empty parent LDN stays empty instead of being rooted; getNamespace then builds
        // the type chain from moTypes alone.
        final String modifiedManagedObjectLdn = Strings.isNullOrEmpty(parentLdn) ? "" : appendRootMoIfNotDefined(
                parentLdn);

        List<String> tmpAttributes;
        // Explicit attributes win. Otherwise the MOM's attributes of the last type are requested,
        // so moTypes must not be empty in that case. With neither, the list is empty.
        if (attributes != null) {
            tmpAttributes = new ArrayList<>(attributes);
        } else if (getManagedObjectModel() != null) {
            final String namespace = getNamespace(modifiedManagedObjectLdn, moTypes);
            tmpAttributes = ((NetconfManagedObjectModel) getManagedObjectModel()).getAttributes(namespace, moTypes
                    .get(moTypes.size() - 1));
        } else {
            tmpAttributes = new ArrayList<>();
        }
        final List<String> finalAttributes = tmpAttributes;

        LOGGER.debug("retrieving attributes '{}'", finalAttributes);

        NetconfTask<List<ManagedObject>> netconfTask;
        netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {
            @Override
            List<ManagedObject> execute() throws NetconfException {
                long t0 = System.currentTimeMillis();

                final String request = netconfEncoder.encodeGetManagedObjectChildrenByMoType(
                        modifiedManagedObjectLdn, moTypes, finalAttributes);
                long tget1 = System.currentTimeMillis();
                final String response = getOrGetConfig(SOURCE, request);
                long tget2 = System.currentTimeMillis();
                LOGGER.trace("getManagedObjectByMoType: time taken by NETCONF is " + (tget2 - tget1) + "ms");
                final NetconfManagedObject parentMo = netconfDecoder.decodeReply(response,
                        modifiedManagedObjectLdn);

                replyReceived = true;
                List<ManagedObject> mos = new ArrayList<>(parentMo.getChildren().size());
                List<NetconfManagedObject> ncmos = new ArrayList<>();
                // When the decoded parent has no children, the result is the parent alone.
                // Otherwise only leaf MOs at any depth are returned, and MOs in between are
                // skipped.
                if (parentMo.getChildren().isEmpty()) {
                    ncmos.add(parentMo);
                } else {
                    getInnerChildren(parentMo, ncmos);
                }

                for (final NetconfManagedObject ncmo : ncmos) {
                    // Each result is a new ManagedObject holding the decoded attributes and no
                    // children.
                    final ManagedObject mo = new ManagedObject(ncmo.getLocalDistinguishedName());
                    for (final ManagedObjectAttribute attr : ncmo.getAttributes()) {
                        mo.addAttribute(attr);
                    }
                    mos.add(mo);
                }
                LOGGER.trace("getManagedObjectByMoType: Total time taken is "
                        + (System.currentTimeMillis() - t0) + "ms");
                return mos;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Example: parent ManagedElement=1,Equipment=1 with types [Fan] gives [ManagedElement,
     * Equipment, Fan] for the namespace lookup. An empty parent contributes no types.
     */
    private String getNamespace(final String parentLdn, final List<String> moTypes) {
        final List<String> tmpMoTypes = new ArrayList<>();
        if (!parentLdn.isEmpty()) {
            final String[] parentMoTypes = DistinguishedNameUtils.getMoTypes(parentLdn);
            tmpMoTypes.addAll(Arrays.asList(parentMoTypes));
        }
        tmpMoTypes.addAll(moTypes);
        return ((NetconfManagedObjectModel) getManagedObjectModel()).getNameSpaceFromLdn(tmpMoTypes);
    }

    /**
     * Collects the leaves below the given node in depth-first order; the node itself is never
     * added.
     */
    private static void getInnerChildren(final NetconfManagedObject nextChild,
            final List<NetconfManagedObject> deepChildren) {
        for (final NetconfManagedObject child : nextChild.getChildren()) {
            if (child.getChildren().isEmpty()) {
                deepChildren.add(child);
            } else {
                getInnerChildren(child, deepChildren);
            }
        }
    }

    @Override
    public synchronized List<String> findManagedObjectChildren(final String parentLdnRegex, final String typeRegex)
            throws OperationFailedException, IllegalArgumentException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdnRegex);
        // The tree is read only under the longest plain-LDN prefix of the regex, then filtered
        // with the full regexes below.
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        return matchManagedObjectsWithParentLdnAndTypeRegex(
                getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY), modifiedManagedObjectLdn,
                typeRegex);
    }

    @Override
    public List<String> findManagedObjectChildren(final String parentLdn) throws OperationFailedException,
            IllegalArgumentException {

        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        return findManagedObjectChildren(modifiedManagedObjectLdn, MATCH_ALL_REGEX);
    }

    @Override
    public synchronized List<String> findManagedObjectsByLdn(final String ldnRegex) throws OperationFailedException,
            IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Ldn Regex is null or empty!");
        // Only replaceWrongRootMo is applied. A regex that does not start with ManagedElement gets
        // no root prefix, so extractProperLdn returns NO_PROPER_LDN_FOUND and the whole tree is
        // read from the root.
        String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegex);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        return matchManagedObjectsWithLdnRegex(
                getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY), modifiedManagedObjectLdn);
    }

    @Override
    public synchronized List<String> findManagedObjectsByLdn2(final String ldnRegex) throws OperationFailedException,
            IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, LDN_REGEX_IS_EMPTY_MSG);
        // Builds its requests from the MOM rather than reading a tree, so a
        // NetconfManagedObjectModel must be attached.
        return getLdnWithNetconfManagedObjectModel(ldnRegex);
    }

    private List<String> getLdnWithNetconfManagedObjectModel(String ldnRegex) {
        try {
            NetconfManagedObjectModel model = (NetconfManagedObjectModel) getManagedObjectModel();
            NetconfManagedObjectModelUtils utils = new NetconfManagedObjectModelUtils(model);
            // The model helper turns the regex into fixed MO-path requests keyed by type chain.
            // The found LDNs are then matched against the regex with the ManagedElement part
            // ignored.
            Map<String, List<ManagedObjectAttribute>> request =
                    utils.generateFixedMoPathRequestWithAttribute(ldnRegex, null);

            List<ManagedObject> moList = findManagedObjects(request);
            return moList.stream()
                    .map(ManagedObject::getLocalDistinguishedName)
                    .filter(ldn -> DistinguishedNameUtils.matchWithoutManagedElement(ldn, ldnRegex))
                    .toList();
        } catch (NetconfProtocolException npe) {
            // A data-missing tag in any error means nothing matched and gives an empty list; other
            // protocol errors are rethrown.
            List<NetconfError> netconfErrors = npe.getErrors();
            for (NetconfError netconfError : netconfErrors) {
                String errorTag = netconfError.getErrorTag();
                if (errorTag.contains("data-missing")) {
                    Log.debug("NetconfError {}", netconfError);
                    return Collections.emptyList();
                }
            }
            throw npe;
        }
    }

    /**
     * Keeps the type part of each comma-separated RDN. Example: "ManagedElement=1,Equipment=.*"
     * becomes "ManagedElement,Equipment". An RDN without '=' is kept whole, and a comma inside a
     * regex value splits there too.
     */
    protected String getMoTypeFromLdnRegex(String ldnRegex) {
        StringBuilder sb = new StringBuilder();
        String[] moRdns = ldnRegex.split(",");
        for (String rdn : moRdns) {
            String[] moTypeValues = rdn.split("=");
            sb.append(moTypeValues[0]).append(",");
        }
        String moTypes = sb.substring(0, sb.length() - 1);
        LOGGER.debug("the Ldn Regex{} is transformed to moTypes== {}", ldnRegex, moTypes);
        return moTypes;
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String attributeValueRegex) throws OperationFailedException, IllegalArgumentException {

        return findManagedObjectsWithAttributeValue(MATCH_ALL_REGEX, MATCH_ALL_REGEX, attributeValueRegex);
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String attributeNameRegex, final String attributeValueRegex) throws OperationFailedException,
            IllegalArgumentException {

        return findManagedObjectsWithAttributeValue(MATCH_ALL_REGEX, attributeNameRegex, attributeValueRegex);
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String ldnRegex, final String attributeNameRegex, final String attributeValueRegex)
            throws OperationFailedException, IllegalArgumentException {

        // Same preparation as findManagedObjectsByLdn; the attribute regexes are then applied to
        // each MO whose LDN the rewritten regex finds.
        String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegex);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        return matchManagedObjectsWithLdnAndAttributeRegex(moTree, modifiedManagedObjectLdn, attributeNameRegex,
                attributeValueRegex);
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(
            String ldnRegExp, String nameValueExpression) {
        // Checked here and again in the helper below, before and after the tree read.
        NetconfHelper.isNullOrEmptyThenThrow(nameValueExpression, "Managed object attribute name regex is null or empty!");

        String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegExp);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);

        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        // The full caller regex is passed as the LDN regex.
        return matchManagedObjectsWithLdnAndAttributeRegex(moTree, modifiedManagedObjectLdn, nameValueExpression);
    }

    private List<ManagedObjectAttributeSearchResult> matchManagedObjectsWithLdnAndAttributeRegex(
            final NetconfManagedObject managedObjectTree, String ldnRegex, String nameValueExpression) {

        NetconfHelper.isNullOrEmptyThenThrow(nameValueExpression, "Expression is null or empty!");

        // LogicalSearchHelper evaluates the name and value expression over the whole tree,
        // filtered by the LDN regex.
        return LogicalSearchHelper.findManagedObjectsWithMultiNameValue(managedObjectTree,
                ldnRegex, nameValueExpression);
    }

    /**
     * GET returns every attribute. GET_CONFIG with moIsCreated returns the non-read-only ones. Any
     * other case falls back to the create attributes.
     */
    private static List<String> getAttributeNames(String namespace, String managedObjectName,
            NetconfManagedObjectModel model, com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy strategy,
            boolean moIsCreated) {
        List<String> attributeNames;
        if (strategy.equals(com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET)) {
            attributeNames = model.getAttributes(namespace, managedObjectName);
        } else {
            if (strategy == com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET_CONFIG && moIsCreated) {
                attributeNames =
                        model.getNonReadOnlyAttributes(namespace, managedObjectName);
            } else {
                attributeNames = model.getCreateAttributes(namespace, managedObjectName);
            }
        }
        return attributeNames;
    }

    /**
     * Passes true, treating the MO as already created.
     */
    private static List<String> getAttributeNames(String namespace, String managedObjectName,
            NetconfManagedObjectModel model, com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy strategy) {
        return getAttributeNames(namespace, managedObjectName, model, strategy, true);
    }

    /**
     * Without a MOM the answer is false, which keeps the cache out of getManagedObject.
     */
    private boolean hasAllAttributesHaveNotification(final String namespace,
            final String modifiedManagedObjectLdn) {
        if (getManagedObjectModel() != null) {
            return getMomAndCastToNetconf().haveAllAttributesNotification(namespace,
                    DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            return false;
        }
    }

    private NetconfManagedObject getNetconfManagedObjectsUnder(final String properLdn,
            final SearchStrategy searchStrategy) {
        String ldn = properLdn;
        // With caching on, the tree comes from the TREE cache when every attribute of the start
        // MO's type has notifications and an entry exists. Otherwise it is read with the get
        // strategy, ignoring the searchStrategy argument, and stored when the notification
        // condition holds. With caching off the sentinel passes through and getManagedObjectsUnder
        // resolves it.
        if (cachingEnabled) {
            // when no proper ldn found, use root mo ldn
            if (ldn.equals(NO_PROPER_LDN_FOUND)) {
                ldn = getRootLdn();
            }
            final String namespace = retrieveNameSpaceFromMom(ldn);
            boolean allAttributesHaveNotification;
            if (getManagedObjectModel() != null) {
                allAttributesHaveNotification = getMomAndCastToNetconf()
                        .haveAllAttributesNotification(namespace, DistinguishedNameUtils.getMoType(ldn));
            } else {
                allAttributesHaveNotification = false;
            }
            NetconfManagedObject moTree = moCache.getNetconfMo(ldn, CachedMoType.TREE, getStrategy);
            if (!allAttributesHaveNotification || null == moTree) {
                moTree = getManagedObjectsUnder(ldn, SearchStrategy.USE_GET_STRATEGY);
                if (allAttributesHaveNotification) {
                    moCache.add(ldn, moTree, CachedMoType.TREE, getStrategy);
                }
            }
            return moTree;
        }
        return getManagedObjectsUnder(ldn, searchStrategy);

    }

    /**
     * Extract the leading part of the given ldn regex that is a plain ldn. For instance:
     * ManagedElement=1,Equipment=1,Subrack=.* would be returned as ManagedElement=1,Equipment=1. If no ldn can be
     * extracted, {@link #NO_PROPER_LDN_FOUND} is returned.
     *
     * @param ldnRegex
     * @return extractedProperLdn
     */
    String extractProperLdn(final String ldnRegex) throws IllegalArgumentException {
        LOGGER.debug("extract proper ldn, ldnRegex={}", ldnRegex);
        String extractedProperLdn = "";

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, LDN_REGEX_IS_EMPTY_MSG);

        // A bare ManagedElement in any case, and any regex not starting with ManagedElement in
        // exactly that case, both give NO_PROPER_LDN_FOUND.
        if (!ldnRegex.equalsIgnoreCase(ME_MIXED_CASE_STRING) && ldnRegex.startsWith(ME_MIXED_CASE_STRING)) {
            StringBuilder abstractedLdnBuilder = new StringBuilder();
            String[] ldnArray = ldnRegex.split(",");
            // pattern below is for a ldn like this: Equipment=1 to verify if its a valid mo type and mo id.
            final Pattern pattern = Pattern.compile("^\\w+=[\\w-]+$");
            for (String ldn : ldnArray) {
                // Stops at the first RDN that is not a plain word=id pair; later plain RDNs are
                // not collected. Example: ManagedElement=1,Fan=.*,Slot=2 yields ManagedElement=1.
                if (!ldn.contains("=") || ldn.endsWith("=") || !pattern.matcher(ldn).matches()) {
                    break;
                } else {
                    abstractedLdnBuilder.append(ldn).append(",");
                }
            }
            // A length above 1 means at least one RDN was appended; the trailing comma is then
            // removed.
            if (abstractedLdnBuilder.length() > 1) {
                abstractedLdnBuilder.deleteCharAt(abstractedLdnBuilder.length() - 1);
                extractedProperLdn = abstractedLdnBuilder.toString();
            } else {
                extractedProperLdn = NO_PROPER_LDN_FOUND;
            }
            LOGGER.trace("proper ldn is: {} ", extractedProperLdn);
        } else {
            LOGGER.info("No proper ldn provided. Ldn should start with {} but now starts with {}", ME_MIXED_CASE_STRING,
                    ldnRegex);
            extractedProperLdn = NO_PROPER_LDN_FOUND;
        }
        return extractedProperLdn;
    }

    /**
     * Send user defined edit-config request
     *
     * @param xmlData
     *            XML test data to be used in edit-config operation, without root tag.
     */
    @Override
    public synchronized void sendRawEditQuery(final String xmlData) {
        String possibleErrorMessage = "Error while performing sendRawEditQuery";

        NetconfTask<Void> sendRawEditQueryTask;
        sendRawEditQueryTask = new NetconfTask<Void>(this, possibleErrorMessage) {
            @Override
            Void execute() throws NetconfException {
                boolean result = false;

                // Sent at once as an edit-config with the caller's XML and never queued, so under
                // edit-config strategy it can reach the node before writes still waiting for
                // commit().
                result = netconf.editConfig(
                        OperationParamsFactory.getEditConfigParamsWithConfigParams(Arrays.asList(xmlData)));

                replyReceived = true;
                verifyResult(result, messageIfErrorOccurs);
                LOGGER.debug("Raw query sent successfully");
                return null;
            }
        };

        execute(sendRawEditQueryTask);
    }

    /**
     * Send user defined rpc request
     *
     * @param xmlData
     *            XML data to be used in the rpc request.
     */
    @Override
    public synchronized RpcReply sendRpcRequest(final String xmlData) {
        final String possibleErrorMessage = "Error while performing sendRpcRequest";
        // Sent at once through the task manager; the reply is returned without decoding.
        NetconfTask<RpcReply> sendRpcRequestTask = new NetconfTask<RpcReply>(this, possibleErrorMessage) {
            @Override
            RpcReply execute() throws NetconfException {

                final RpcReply result = netconf.rpc(xmlData);

                replyReceived = true;
                LOGGER.debug("Rpc request sent successfully");
                return result;
            }
        };
        return execute(sendRpcRequestTask);
    }

    @Override
    public synchronized RpcReply action(final String xmlData) {
        final String possibleErrorMessage = "Error while performing action";
        // Same as sendRpcRequest, but sent through the Netconf action call.
        NetconfTask<RpcReply> sendRpcActionTask = new NetconfTask<RpcReply>(this, possibleErrorMessage) {
            @Override
            RpcReply execute() throws NetconfException {

                final RpcReply result = netconf.action(xmlData);

                replyReceived = true;
                LOGGER.debug("Rpc action sent successfully");
                return result;
            }
        };
        return execute(sendRpcActionTask);
    }

    @Override
    public ManagedObject getManagedObject(ManagedObject managedObject) {
        NetconfManagedObject nmo = null;
        // The strategy is forced to GET for the tree read and restored in finally.
        com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = getGetStrategy2();
        // always use GET here
        setGetStrategy2(com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET);
        try {
            // The MO's LDN is used as given, without the root rewrite. With caching off it goes
            // straight into the request filter.
            nmo = getNetconfManagedObjectsUnder(managedObject.getLocalDistinguishedName(), SearchStrategy.USE_GET_STRATEGY);
        } finally {
            setGetStrategy2(previous);
        }
        // only the mo tree under this mo is required
        nmo = matchManagedObject(nmo, managedObject.getLocalDistinguishedName());

        // The result carries one level of children and a one-level parent.
        ManagedObject result = decodeNetconfManagedObject(nmo);

        return result;
    }

    private static NetconfManagedObject matchManagedObject(NetconfManagedObject mo, String ldn) {
        for (NetconfManagedObject child : mo.getChildren()) {
            if (child.getLocalDistinguishedName().equals(ldn)) {
                return child;
            }
            return matchManagedObject(child, ldn);
        }
        return mo;
    }

    /**
     * Get the tree under an LDN
     */
    @Override
    public synchronized String getRawManagedObjectTree(String ldn) {
        String possibleErrorMessage = "Failed to get raw result of get-query";

        NetconfTask<String> updateMomCacheTask;
        updateMomCacheTask = new NetconfTask<String>(this, possibleErrorMessage) {
            @Override
            String execute() throws NetconfException {
                String request = null;

                // The sentinel becomes a bare ManagedElement filter without a namespace, and any
                // other non-null LDN an encoded MO filter. A null LDN leaves the request null.
                if ((ldn != null) && !ldn.equals(NO_PROPER_LDN_FOUND)) {
                    request = netconfEncoder.encodeGetMo(ldn);
                }

                if ((ldn != null) && ldn.equals(NO_PROPER_LDN_FOUND)) {
                    request = "<ManagedElement></ManagedElement>";
                }

                LOGGER.trace("Request = {}", request);
                LOGGER.trace("Reading managed object tree from the node...");

                // Plain get whatever the strategy; the reply XML is returned without decoding.
                String response = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(request));
                replyReceived = true;

                return response;
            }
        };

        return execute(updateMomCacheTask);
    }

    /**
     * Reads go through submitTask, so they return their result at once and are never queued.
     */
    private <T> T execute(NetconfTask<T> task) throws OperationFailedException {
        return taskManager.submitTask(task);
    }

    @Deprecated
    public void setNetconfImplementation(final Netconf netconf) {
        this.netconf = netconf;
    }

    void addAsyncMessageListener(final MessageListener messageListener) {
        // Registers on the current Netconf instance only; a later replacement of netconf does not
        // carry the listener over.
        netconf.registerAsyncMessageListener(messageListener);
        LOGGER.trace("Added message listener");
    }

    void removeAsyncMessageListener(final MessageListener messageListener) {
        netconf.deregisterAsyncMessageListener(messageListener);
        LOGGER.trace("Removed message listener");
    }

    /**
     * Aborts the connection, logging any error instead of throwing it.
     */
    void terminate() {
        try {
            abort();
        } catch (Exception e) {
            LOGGER.warn("Errors occured during netconf termination", e);
        }
    }

    private void closeSession() {
        final String possibleErrorMessage = "Did not receive a close-session from the node within specified timeout,"
                + " your data might NOT been saved!";

        // Submitted with the disconnect timeout, not the operation timeout.
        NetconfTask<Void> closeSessionTask = new NetconfTask<Void>(this, possibleErrorMessage) {
            @Override
            Void execute() throws NetconfException {
                boolean result;

                LOGGER.debug("Trying to close session....");
                result = netconf.closeSession();

                replyReceived = true;
                // The error message is replaced with one that includes the boolean reply before
                // verifyResult checks it.
                messageIfErrorOccurs = "Error during close-session, reply from node: '" + result + "', ";
                verifyResult(result, messageIfErrorOccurs);
                LOGGER.debug("session closed.");
                return null;
            }
        };

        taskManager.submitCloseSessionTask(closeSessionTask, shutdownTimeout, shutdownTimeUnit);
    }

    /**
     * Wraps the library NetconfException in ConnectionException. Queued tasks in the task manager
     * are not touched.
     */
    private void performDisconnect() throws ConnectionException {
        try {
            LOGGER.debug("Disconnecting...");
            netconf.disconnect();
            LOGGER.debug("Disconnected.");
        } catch (NetconfException e) {
            throw new ConnectionException("Error while disconnecting from node", e);
        }
    }

    @Override
    public synchronized boolean isConnected() {
        // Logs only when the session is down.
        boolean isconnected = netconf.isConnected();
        if (!isconnected) {
            LOGGER.debug("NetconfClient isConnected =={}", isconnected);
        }
        return isconnected;
    }

    /**
     * Sets the get strategy.
     *
     * @param getStrategy
     *            the get strategy to set.
     */
    @Override
    public synchronized void setGetStrategy2(com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        if (getStrategy == null) {
            // If it's null, we'll just ignore it...
            return;
        }

        LOGGER.debug("setGetStrategy current getStrategy: {}, new getStrategy {}.",
                getGetStrategy2(), getStrategy);
        this.getStrategy = getStrategy;
    }

    public synchronized void setSearchStrategy(SearchStrategy searchStrategy) {
        if (searchStrategy == null) {
            // If it's null, we'll just ignore it...
            return;
        }

        LOGGER.debug("setSearchStrategy current searchStrategy: {}, new searchStrategy {}.",
                getSearchStrategy(), searchStrategy);
        this.searchStrategy = searchStrategy;
    }

    /**
     * Gets the currently set get strategy
     *
     * @return the currently set get strategy
     */
    @Override
    public synchronized com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getGetStrategy2() {
        return getStrategy;
    }

    public synchronized SearchStrategy getSearchStrategy() {
        return searchStrategy;
    }

    /**
     * Performs a get-config or a get, depending on the current get strategy.
     */
    private String getOrGetConfig(String source, String filter) throws NetconfException {
        // GET_CONFIG targets the named datastore with a subtree filter; any other strategy sends a
        // get with the same filter. Both go through netconf.get, and the operation type in the
        // params picks the RPC. An exception from the params builder is rewrapped as the
        // implementation's NetconfException.
        GetOperationParams getOperationParams;
        try {

            if (getStrategy == com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET_CONFIG) {
                LOGGER.trace("Performing operation with get strategy: GET-CONFIG");
                GetOperationParams getOperationParams1 =
                        new GetOperationParams.Builder(OperationType.GET_CONFIG)
                        .setTypeData(Arrays.asList(filter))
                        .setDataStoreName(DatastoreName.valueOf(source.toUpperCase()))
                        .setFilterType(FilterType.SUBTREE)
                        .build();
                return netconf.get(getOperationParams1);
            } else {
                LOGGER.trace("Performing operation with get strategy: GET");
                getOperationParams =
                        new GetOperationParams.Builder(OperationType.GET)
                        .setTypeData(Arrays.asList(filter))
                        .setFilterType(FilterType.SUBTREE)
                        .build();
            }
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        return netconf.get(getOperationParams);
    }

    /**
     * Scans every attribute and keeps the last exact name match. No match throws
     * NoSuchAttributeException naming the MO.
     */
    private ManagedObjectAttribute getAttributeFromManagedObject(final ManagedObject managedObject,
            final String attributeName) throws NoSuchAttributeException {
        ManagedObjectAttribute result = null;
        List<ManagedObjectAttribute> attributeList = managedObject.getAttributes();

        LOGGER.trace("Attributes of {} are: ", managedObject);
        for (ManagedObjectAttribute attribute : attributeList) {
            LOGGER.trace(attribute.getName());
            if (attribute.getName().equals(attributeName)) {
                result = attribute;
            }
        }
        if (result == null) {
            throw new NoSuchAttributeException("Could not find attribute '" + attributeName + "' in managed object '"
                    + managedObject.getLocalDistinguishedName() + "'");
        }

        return result;
    }

    /**
     * Checks if specified ip can be reached within specified timeout
     *
     * @param ipAddress
     *            the ip address to be checked
     * @param timeout
     *            how much time to wait before network is unreachable.
     * @throws ConnectionException
     *             if network is unreachable for given timeout
     */
    private void ping(final String ipAddress, final int timeout) throws ConnectionException {
        InetAddress host = null;
        try {
            host = InetAddress.getByName(ipAddress);
            if (!host.isReachable(timeout)) {
                throw new ConnectionException("Failed to contact node (ping) '" + ipAddress + "'");
            }
        } catch (Exception e) {
            throw new ConnectionException("Failed to contact node (ping) '" + ipAddress + "'", e);
        }
    }

    /**
     * Flattens nested sequences and structs depth-first into their value strings. Members matched
     * by none of the three type checks are skipped.
     */
    private List<String> getAllValuesFromSequenceAttribute(final ManagedObjectSequenceAttribute attribute) {
        List<String> result = new ArrayList<>();

        List<ManagedObjectAttribute> sequence = attribute.getSequence();
        for (ManagedObjectAttribute tmpAttribute : sequence) {
            if (tmpAttribute instanceof ManagedObjectValueAttribute) {
                result.add(tmpAttribute.getValue());
            } else if (tmpAttribute instanceof ManagedObjectSequenceAttribute) {
                result.addAll(getAllValuesFromSequenceAttribute((ManagedObjectSequenceAttribute) tmpAttribute));
            } else if (tmpAttribute instanceof ManagedObjectStructAttribute) {
                result.addAll(getAllValuesFromStructAttribute((ManagedObjectStructAttribute) tmpAttribute));
            }
        }
        return result;
    }

    /**
     * Struct counterpart of getAllValuesFromSequenceAttribute; the two methods recurse into each
     * other.
     */
    private List<String> getAllValuesFromStructAttribute(final ManagedObjectStructAttribute attribute) {
        List<String> result = new ArrayList<>();

        List<ManagedObjectAttribute> structMembers = attribute.getMembers();
        for (ManagedObjectAttribute tmpAttribute : structMembers) {
            if (tmpAttribute instanceof ManagedObjectValueAttribute) {
                result.add(tmpAttribute.getValue());
            } else if (tmpAttribute instanceof ManagedObjectSequenceAttribute) {
                result.addAll(getAllValuesFromSequenceAttribute((ManagedObjectSequenceAttribute) tmpAttribute));
            } else if (tmpAttribute instanceof ManagedObjectStructAttribute) {
                result.addAll(getAllValuesFromStructAttribute((ManagedObjectStructAttribute) tmpAttribute));
            }
        }
        return result;
    }

    /**
     * Finds matching attributes (with same name)
     *
     * @param managedObjectTree
     *            the managed object to extract attributes from
     * @param attributeName
     *            the attribute to look for
     * @param results
     *            the gathered attributes
     */
    static void findManagedObjectsWithAttribute(final NetconfManagedObject managedObjectTree,
            final String attributeName, final List<String> results) {
        LOGGER.debug("Attempting to find managed objects containing attributes '{}'...", attributeName);

        List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
        for (ManagedObjectAttribute attribute : attributeList) {
            if (attributeName.equals(attribute.getName())) {
                results.add(managedObjectTree.getLocalDistinguishedName());
                LOGGER.debug("found managed object '{}'", managedObjectTree.getLocalDistinguishedName());
            }
        }

        List<NetconfManagedObject> childList = managedObjectTree.getChildren();
        for (NetconfManagedObject child : childList) {
            findManagedObjectsWithAttribute(child, attributeName, results);
        }

        LOGGER.debug("done looking for managed objects containing attribute '{}'", attributeName);
    }

    private static void findManagedObjectsWithAttribute(final NetconfManagedObject managedObjectTree,
            final List<String> attributeNames, final List<ManagedObject> results) {
        // Pre-order walk for a set of names; the tree node itself is added, children included.
        LOGGER.debug("Attempting to find managed objects containing attributes '{}'...", attributeNames);

        List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
        for (ManagedObjectAttribute attribute : attributeList) {
            if (attributeNames.contains(attribute.getName())) {
                results.add(managedObjectTree);
                LOGGER.debug("found managed object '{}'" + "has attribute '{}'",
                        managedObjectTree.getLocalDistinguishedName(), attribute.getName());
            }
        }

        List<NetconfManagedObject> childList = managedObjectTree.getChildren();
        for (NetconfManagedObject child : childList) {
            findManagedObjectsWithAttribute(child, attributeNames, results);
        }

        LOGGER.debug("done looking for managed objects containing attributes '{}'", attributeNames);
    }

    /**
     * Copies the LDN and attributes into a plain ManagedObject; children and parent are left out.
     */
    private static ManagedObject stripNetconfManagedObject(NetconfManagedObject netconfManagedObject) {
        ManagedObject result = new ManagedObject(netconfManagedObject.getLocalDistinguishedName());

        for (ManagedObjectAttribute attribute : netconfManagedObject.getAttributes()) {
            result.addAttribute(attribute);
        }

        return result;
    }

    /**
     * Also builds a one-level parent with the real parent's attributes, when a parent exists. A
     * tree root gets no parent.
     */
    private static ManagedObject decodeNetconfManagedObject(final NetconfManagedObject netconfManagedObject) {
        ManagedObject result = new ManagedObject(netconfManagedObject.getLocalDistinguishedName());
        for (ManagedObjectAttribute attribute : netconfManagedObject.getAttributes()) {
            result.addAttribute(attribute);
        }

        // Children are stripped, so grandchildren are not carried over.
        for (NetconfManagedObject netconfMo : netconfManagedObject.getChildren()) {
            result.setChild(stripNetconfManagedObject(netconfMo));
        }

        // the parent of the returned mo is set as well
        if (netconfManagedObject.getParent() != null) {
            // The parent is a new object whose only child is this result, not the real parent's
            // full child list.
            ManagedObject parent = new ManagedObject(netconfManagedObject.getParent().getLocalDistinguishedName());
            parent.setAttributes(netconfManagedObject.getParent().getAttributes());
            parent.setChild(result);
            result.setParent(parent);
        }
        return result;
    }

    private NetconfManagedObject retrieveAllManagedObjects(SearchStrategy searchStrategy) {
        // The sentinel makes getNetconfManagedObjectsUnder resolve the root LDN, so the whole tree
        // is read.
        return getNetconfManagedObjectsUnder(NO_PROPER_LDN_FOUND, searchStrategy);
    }

    /**
     * Adds leaf LDNs in depth-first order; a childless tree adds itself.
     */
    private void getLdnsOfLeafsFromNetconfMOTree(NetconfManagedObject tree, List<String> list) {
        if (tree.getChildren().isEmpty()) {
            list.add(tree.getLocalDistinguishedName());
        } else {
            for (NetconfManagedObject mo : tree.getChildren()) {
                getLdnsOfLeafsFromNetconfMOTree(mo, list);
            }
        }
    }

    /**
     * rootLdn is compiled as a regex and must match a node's whole LDN. Until one matches, nodes
     * are skipped but searched; once one matches, it and all its descendants are added in
     * pre-order. Example: ManagedElement=1,Equipment=1 skips ManagedElement=1 and adds Equipment=1
     * and everything below it. Regex characters in the LDN act as patterns.
     */
    private void getMOsFromNetconfMOTree(String rootLdn, boolean rootReached, NetconfManagedObject tree,
            List<ManagedObject> list) {

        Pattern rootPattern = null;
        Matcher rootMatcher = null;

        if (!rootReached) {
            rootPattern = Pattern.compile(rootLdn);
            rootMatcher = rootPattern.matcher(tree.getLocalDistinguishedName());
            if (rootMatcher.matches()) {
                rootReached = true;
            }
        }

        if (rootReached) {
            list.add(stripNetconfManagedObject(tree));
            if (!tree.getChildren().isEmpty()) {
                for (NetconfManagedObject mo : tree.getChildren()) {
                    getMOsFromNetconfMOTree(rootLdn, rootReached, mo, list);
                }
            }
        } else {
            for (NetconfManagedObject mo : tree.getChildren()) {
                getMOsFromNetconfMOTree(rootLdn, rootReached, mo, list);
            }
        }
    }

    private NetconfManagedObject getManagedObjectsUnder(String ldn, SearchStrategy searchStrategy) {
        LOGGER.debug("getManagedObjectsUnder ldn={}, search strategy is={}", ldn, searchStrategy);
        String possibleErrorMessage = "Error while retreiving MO-tree under " + ldn;

        // The encoder and decoder get the current MOM before the request is built.
        managedObjectModelUpdated();

        NetconfTask<NetconfManagedObject> updateMomCacheTask;
        updateMomCacheTask = new NetconfTask<NetconfManagedObject>(this, possibleErrorMessage) {
            @Override
            NetconfManagedObject execute() throws NetconfException {
                String request = null;

                if ((ldn != null) && !ldn.equals(NO_PROPER_LDN_FOUND)) {
                    request = netconfEncoder.encodeGetMo(ldn);
                }

                if ((ldn != null) && ldn.equals(NO_PROPER_LDN_FOUND)) {
                    // getRootLdn runs inside this task and, while rootLdn is still null, first
                    // issues its own root query.
                    String root = getRootLdn();
                    request = netconfEncoder.encodeGetMo(root);
                }

                LOGGER.trace("Request = {}", request);
                LOGGER.trace("Reading managed object tree from the node...");

                String response;
                // USE_GET_STRATEGY follows the get strategy; FORCE_USE_GET always sends a plain
                // get.
                if (searchStrategy.equals(SearchStrategy.USE_GET_STRATEGY)) {
                    response = getOrGetConfig(SOURCE, request);
                } else {
                    response = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(request));
                }

                replyReceived = true;

                LOGGER.trace("Decoding managed object tree...");
                // Decoded without an expected LDN, so the whole reply tree is returned from its
                // top.
                NetconfManagedObject moTree = netconfDecoder.decodeReply(response, null);
                LOGGER.trace("Decoding done.");

                return moTree;
            }
        };

        return execute(updateMomCacheTask);
    }

    /**
     * Does nothing except logging.
     *
     * @deprecated no longer has any effect
     */
    @Deprecated
    public void updateMomCache() throws ManagedObjectModelLookupException, OperationFailedException {
        LOGGER.debug("Optimization: Internal mom cache disabled");
    }

    /**
     * Without a MOM only managedElementId is requested. With one, every MOM attribute of
     * ManagedElement is listed as an empty element; the FAKEID LDN only serves to look up the
     * ManagedElement namespace.
     */
    private StringBuilder buildRequestToGetRootMoEcim() {
        StringBuilder requestBuilder = new StringBuilder();

        requestBuilder.append(
                "<" + ME_MIXED_CASE_STRING + " xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element" + "\">");

        if (getManagedObjectModel() == null) {
            requestBuilder.append("<");
            requestBuilder.append("managedElementId");
            requestBuilder.append("/>");
        } else {
            List<String> attributes = null;
            attributes = getMomAndCastToNetconf().getAttributes(retrieveNameSpaceFromMom(
                    ME_MIXED_CASE_STRING + "=FAKEID"), ME_MIXED_CASE_STRING);

            for (String attribute : attributes) {
                requestBuilder.append("<");
                requestBuilder.append(attribute);
                requestBuilder.append("/>");
            }
        }
        requestBuilder.append(XML_END_ME_TAG);
        return requestBuilder;
    }

    /**
     * The namespace follows rootMoNamespace: the RCS value is used on an exact match, and any
     * other value gets the cloud RAN namespace. With a MOM, id is taken out of the attribute list
     * and requested on its own, and the rest are wrapped in an attributes element.
     */
    private StringBuilder buildRequestToGetRootMoYang() {
        StringBuilder requestBuilder = new StringBuilder();

        if (rootMoNamespace.equals(ROOT_MO_NAMESPACE_YANG_RCS)) {
            requestBuilder.append(XML_START_ME_TAG + ROOT_MO_NAMESPACE_YANG_RCS + "\">"); // for yang models
        } else {
            requestBuilder.append(XML_START_ME_TAG + ROOT_MO_NAMESPACE_YANG_CLOUDRAN + "\">"); // for yang models
        }

        if (getManagedObjectModel() == null) {
            appendIdElement(requestBuilder);
        } else {
            List<String> attributes = null;
            attributes = getMomAndCastToNetconf().getAttributes(retrieveNameSpaceFromMom(
                    ME_MIXED_CASE_STRING + "=FAKEID"), ME_MIXED_CASE_STRING);
            attributes.remove("id");
            appendIdElement(requestBuilder);
            requestBuilder.append("<attributes>");

            for (String attribute : attributes) {
                requestBuilder.append("<");
                requestBuilder.append(attribute);
                requestBuilder.append("/>");
            }
            requestBuilder.append("</attributes>");
        }
        requestBuilder.append(XML_END_ME_TAG);
        return requestBuilder;
    }

    /**
     * Return the root managed object of the node from which it will be possible to navigate (find managed object (s),
     * find ldn(s), etc.).
     *
     */

    @Override
    public ManagedObject getRootManagedObject() {
        String possibleErrorMessage = "Failed to get root MO";

        NetconfTask<ManagedObject> netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {
            @Override
            ManagedObject execute() throws NetconfException {
                LOGGER.debug("modelType in getRootManagedObject() is '{}'", modelType);
                StringBuilder requestBuilder;
                // ECIM uses the ECIM root filter; every other model type uses the YANG one.
                if (modelType == ModelType.ECIM) {
                    requestBuilder = buildRequestToGetRootMoEcim();
                } else {
                    requestBuilder = buildRequestToGetRootMoYang();
                }
                final String response = netconf.get(OperationParamsFactory
                        .getOperationParamsWithOnlyFilter(requestBuilder.toString()));

                final NetconfManagedObject netconfRootMo = netconfDecoder.decodeRootMo(response);
                final String ldn = netconfRootMo.getLocalDistinguishedName();
                // Every call refreshes the stored root LDN, which appendRootMoIfNotDefined and the
                // tree reads then use.
                rootLdn = ldn;
                final ManagedObject rootMo = new ManagedObject(ldn);
                rootMo.setAttributes(netconfRootMo.getAttributes());
                LOGGER.trace("root mo found: {}", rootMo);
                return rootMo;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Same fixed filter that buildRequestToGetRootMoEcim builds without a MOM.
     */
    private void createEcimRootQuery(StringBuilder builder) {
        builder.append("<" + ME_MIXED_CASE_STRING + " xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element"
                + "\">");
        builder.append("<");
        builder.append("managedElementId");
        builder.append("/>");
        builder.append(XML_END_ME_TAG);
    }

    /**
     * YANG root filter under the RCS namespace, asking only for id.
     */
    private void createRcsYangRootQuery(StringBuilder builder) {
        builder.append(XML_START_ME_TAG + ROOT_MO_NAMESPACE_YANG_RCS + "\">"); // for yang models
        appendIdElement(builder);
        builder.append(XML_END_ME_TAG);
    }

    /**
     * YANG root filter under the cloud RAN namespace, asking only for id.
     */
    private void createCloudRanYangRootQuery(StringBuilder builder) {
        builder.append(XML_START_ME_TAG + ROOT_MO_NAMESPACE_YANG_CLOUDRAN + "\">"); // for yang models
        appendIdElement(builder);
        builder.append(XML_END_ME_TAG);
    }

    /**
     * Return the root managed object of the node from which it will be possible to navigate (find managed object (s),
     * find ldn(s), etc.), with only adopting an XML query of <ManagedElement><managedElementId/></ManagedElement>, and
     * it does not Leverage anything from MOM.
     * If MOM is not uploaded then this is the root mo one can get from the node
     *
     */

    protected ManagedObject getRootManagedObjectWithoutMom() {
        String possibleErrorMessage = "Failed to get root MO without MOM";

        NetconfTask<ManagedObject> netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {
            @Override
            ManagedObject execute() throws NetconfException {
                LOGGER.debug("modelType is '{}' in getRootManagedObjectWithoutMom method", modelType);
                StringBuilder requestBuilder = new StringBuilder();
                if (modelType == ModelType.ECIM) {
                    createEcimRootQuery(requestBuilder);
                } else {
                    // For YANG, the RCS query is used only on an exact namespace match; every
                    // other value gets the cloud RAN query.
                    if (rootMoNamespace.equals(ROOT_MO_NAMESPACE_YANG_RCS)) {
                        createRcsYangRootQuery(requestBuilder);
                    } else {
                        createCloudRanYangRootQuery(requestBuilder);
                    }
                }
                final String response = netconf.get(OperationParamsFactory
                        .getOperationParamsWithOnlyFilter(requestBuilder.toString()));

                final NetconfManagedObject netconfRootMo = netconfDecoder.decodeRootMo(response);
                // Overwrites the stored root LDN just as getRootManagedObject does.
                rootLdn = netconfRootMo.getLocalDistinguishedName();
                final ManagedObject rootMo = new ManagedObject(rootLdn);
                rootMo.setAttributes(netconfRootMo.getAttributes());
                LOGGER.debug("Root mo found via only querying managedElementId ( id for yang model)  {}", rootMo);
                return rootMo;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Get the ManagedObject tree starting at the root MO, see {@link #getManagedObjectTree(String)}
     *
     */
    @Override
    public List<ManagedObject> getManagedObjectTree() {
        // getRootLdn may query the node first when the root is not known yet.
        return getManagedObjectTree(getRootLdn());
    }

    /**
     * Get the ManagedObject tree starting at the provided LDN recursively
     *
     * @param rootLdn
     *            the LDN where to start (inclusive).
     * @return The ManagedObject tree as a flat list.
     */
    @Override
    public List<ManagedObject> getManagedObjectTree(String rootLdn) {

        // The rewritten LDN is used twice: its plain prefix bounds the tree read, and the full
        // string, as a regex, chooses where the flat list starts.
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(rootLdn);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);

        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        List<ManagedObject> result = new ArrayList<>();
        getMOsFromNetconfMOTree(modifiedManagedObjectLdn, false, moTree, result);

        return result;
    }

    /**
     * Builds each LDN from name=instance while walking down. The pattern is a comma followed by
     * the type regex, searched case-insensitively, so the root's LDN, which has no comma, matches
     * only a regex that can match empty. The one caller in this class passes "*", which keeps
     * every LDN.
     */
    private List<String> getAllManagedObjects(final NetconfManagedObject netconfMoTree,
            final String managedObjectLdn, final String moTypeRegex) {
        String localManagedObjectLdn = managedObjectLdn;
        List<String> resultList = new ArrayList<>();

        if (moTypeRegex.isEmpty()) {
            return resultList;
        }

        if (localManagedObjectLdn == null) {
            localManagedObjectLdn = netconfMoTree.getName() + "=" + netconfMoTree.getInstance();
        } else {
            localManagedObjectLdn = managedObjectLdn + ","
                    + netconfMoTree.getName() + "=" + netconfMoTree.getInstance();
        }

        LOGGER.trace(START_TO_LIST_ALL_MANAGED_OBJECTS_MSG, localManagedObjectLdn);
        final Pattern pattern = Pattern.compile("," + moTypeRegex, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(localManagedObjectLdn);

        if (matcher.find()) {
            resultList.add(localManagedObjectLdn);
            LOGGER.trace("adding managed object {}", localManagedObjectLdn);
        }

        for (NetconfManagedObject netconfMo : netconfMoTree.getChildren()) {
            resultList.addAll(getAllManagedObjects(netconfMo, localManagedObjectLdn, moTypeRegex));
        }

        return resultList;
    }

    private List<String> matchManagedObjectsWithParentLdnAndTypeRegex(
            final NetconfManagedObject netconfManagedObjectTree, final String parentLdnRegex,
            final String typeRegex) throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(parentLdnRegex, "Managed object parent ldn regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(typeRegex, "Managed object type regex is null or empty!");

        long start = System.currentTimeMillis();
        List<String> resultList = new ArrayList<>();
        String managedObjectLdn = netconfManagedObjectTree.getLocalDistinguishedName();
        LOGGER.trace(START_TO_LIST_ALL_MANAGED_OBJECTS_MSG, managedObjectLdn);
        // The parent part is the LDN minus its last RDN, or the whole LDN for the root.
        String subLdn = managedObjectLdn;
        if (managedObjectLdn.contains(",")) {
            subLdn = managedObjectLdn.substring(0, managedObjectLdn.lastIndexOf(","));
        }

        // Both regexes use find(), so partial matches count, and children are searched whether or
        // not this node matched. Example: ...,Equipment=1,Fan=2 with parent regex "Equipment=1"
        // and type regex "Fan" is reported.
        final Pattern ldnPattern = Pattern.compile(parentLdnRegex);
        final Matcher ldnMatcher = ldnPattern.matcher(subLdn);

        if (ldnMatcher.find()) {
            LOGGER.trace("'{}' matches parent Ldn regex '{}'", managedObjectLdn, parentLdnRegex);
            final Pattern typePattern = Pattern.compile(typeRegex);
            final Matcher typeMatcher = typePattern
                    .matcher(netconfManagedObjectTree.getName() + "=" + netconfManagedObjectTree.getInstance());

            if (typeMatcher.find()) {
                resultList.add(managedObjectLdn);
                LOGGER.trace("'{}' matches type regex '{}' ", netconfManagedObjectTree.getName(), typeRegex);
            }
        }

        final long elapsedTimeMillis = System.currentTimeMillis() - start;
        LOGGER.trace("matchManagedObjectsWithParentLdnAndTypeRegex with parentLdn and type match took '{}'"
                + "' milliseconds", elapsedTimeMillis);

        for (NetconfManagedObject netconfMo : netconfManagedObjectTree.getChildren()) {
            resultList.addAll(matchManagedObjectsWithParentLdnAndTypeRegex(netconfMo, parentLdnRegex, typeRegex));
        }

        return resultList;
    }

    /**
     * Pre-order walk reporting each LDN in which the regex is found anywhere, using find() rather
     * than matches().
     */
    private List<String> matchManagedObjectsWithLdnRegex(final NetconfManagedObject netconfMoTree,
            final String moLdnRegex) throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(moLdnRegex, LDN_REGEX_IS_EMPTY_MSG);
        List<String> resultList = new ArrayList<>();
        String managedObjectLdn = netconfMoTree.getLocalDistinguishedName();
        LOGGER.trace(START_TO_LIST_ALL_MANAGED_OBJECTS_MSG, managedObjectLdn);

        final Pattern ldnPattern = Pattern.compile(moLdnRegex);
        final Matcher ldnMatcher = ldnPattern.matcher(managedObjectLdn);

        if (ldnMatcher.find()) {
            LOGGER.trace("'{}' matches the Ldn regex '{}'", managedObjectLdn, moLdnRegex);
            resultList.add(managedObjectLdn);
        }

        for (NetconfManagedObject netconfMo : netconfMoTree.getChildren()) {
            resultList.addAll(matchManagedObjectsWithLdnRegex(netconfMo, moLdnRegex));
        }
        return resultList;
    }

    /**
     * For each MO whose LDN the ldn regex finds, every attribute whose name the name regex finds
     * has its value tested; enum attributes can also match through their name value. After the
     * first value match the scan of that MO's attributes stops, and the children are searched
     * next.
     */
    private List<ManagedObjectAttributeSearchResult> matchManagedObjectsWithLdnAndAttributeRegex(
            final NetconfManagedObject managedObjectTree, final String ldnRegex,
            final String attributeNameRegex, final String attributeValueRegex) throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Managed object ldn regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(attributeNameRegex,
                "Managed object attribute name regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(attributeValueRegex,
                "Managed object attribute value regex is null or empty!");

        List<ManagedObjectAttributeSearchResult> resultList = new ArrayList<>();
        String managedObjectLdn = managedObjectTree.getLocalDistinguishedName();

        final Pattern ldnPattern = Pattern.compile(ldnRegex);
        final Pattern namePattern = Pattern.compile(attributeNameRegex);
        final Pattern valuePattern = Pattern.compile(attributeValueRegex);

        final Matcher ldnMatcher = ldnPattern.matcher(managedObjectLdn);

        if (ldnMatcher.find()) {
            List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
            for (ManagedObjectAttribute attribute : attributeList) {
                final Matcher nameMatcher = namePattern.matcher(attribute.getName());
                if (nameMatcher.find()) {
                    LOGGER.trace("'{}' matches attribute name regex '{}'", attribute.getName(), attributeNameRegex);
                    final Matcher valueMatcher = valuePattern.matcher(attribute.getValue());

                    if (attribute instanceof ManagedObjectValueEnumAttribute) {
                        final ManagedObjectValueEnumAttribute enumAttribute = (ManagedObjectValueEnumAttribute) attribute;
                        if (matchEnumValue(enumAttribute, valuePattern, valueMatcher)) {
                            final ManagedObjectAttributeSearchResult result = new ManagedObjectAttributeSearchResult(
                                    managedObjectLdn, attribute);
                            resultList.add(result);
                            LOGGER.trace("'{}' or '{}' matches attribute value regex '{}'", attribute.getValue(),
                                    ((ManagedObjectValueEnumAttribute) attribute).getNameValue(), attributeValueRegex);
                        }
                    }

                    if (valueMatcher.find()) {

                        final ManagedObjectAttributeSearchResult result = new ManagedObjectAttributeSearchResult(
                                managedObjectLdn, attribute);

                        resultList.add(result);

                        LOGGER.trace("'{}' matches attribute value regex '{}'", attribute.getValue(),
                                attributeValueRegex);

                        break;
                    }
                }
            }
        }

        List<NetconfManagedObject> childList = managedObjectTree.getChildren();
        for (NetconfManagedObject child : childList) {
            resultList.addAll(matchManagedObjectsWithLdnAndAttributeRegex(child, ldnRegex,
                    attributeNameRegex, attributeValueRegex));
        }

        return resultList;
    }

    /**
     * True when the pattern is found in the attribute's value or in the enum's name value.
     */
    private static boolean matchEnumValue(final ManagedObjectValueEnumAttribute attribute, final Pattern valuePattern,
            final Matcher valueMatcher) {
        final Matcher nameValueMatcher = valuePattern.matcher(attribute.getNameValue());
        return valueMatcher.find() || nameValueMatcher.find();
    }

    @Override
    public void addConnectionListener(final ManagedObjectConnectionListener listener) {
        // Goes to the handler registered on the Netconf instance in the constructor.
        connectionEventHandler.addConnectionEventListener(listener);
    }

    @Override
    public void removeConnectionListener(final ManagedObjectConnectionListener listener) {
        connectionEventHandler.removeConnectionEventListener(listener);
    }

    @Override
    public void addChangeListener(final ManagedObjectChangeListener listener,
            final ManagedObjectChangeSubscriptionType subscriptionType, final Pattern ldnRegex) {
        final ManagedObjectChangeSubscription subscription =
                new ManagedObjectChangeSubscription(subscriptionType, ldnRegex);
        addChangeListener(listener, subscription);
    }

    @Override
    public void addChangeListener(final ManagedObjectChangeListener listener,
            final ManagedObjectChangeSubscription subscription) {
        // subscriptionHandler is created in connect(), so this must be called after connect(). The
        // handler is registered as async message listener on every add.
        subscriptionHandler.addChangeListener(listener, subscription);
        addAsyncMessageListener(subscriptionHandler);
    }

    @Override
    public void removeChangeListener(final ManagedObjectChangeListener listener) {
        // Removing any one listener stops the node subscription and unregisters the handler as
        // message listener, even when other listeners remain in it.
        subscriptionHandler.removeChangeListener(listener);
        netconf.stopSubscription();
        removeAsyncMessageListener(subscriptionHandler);
    }

    void stopSubscription() {
        netconf.stopSubscription();
    }

    /**
     * Selecting the {@link OperationMode} in the {@link NetconfClient} is not supported, use
     * {@link AutoCommitConnectNetconfClient} if you want to be in auto commit mode
     *
     * @throws UnsupportedOperationException
     *             always thrown, property not supported any more!
     */
    @Override
    @Deprecated
    public void setOperationMode(OperationMode operationMode) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(
                "Selecting OperationMode is not supported by the NetconfClient, please use " + autoCommitClass);
    }

    /**
     *
     * Set connection retry count
     *
     * @param retryCount
     *            Number of connection attempts that will be performed before giving up.
     */

    @Override
    @Deprecated
    public void setConnectRetryCount(int retryCount) {
        // Clamped to at least 1, so 0 or a negative count becomes 1. It changes the shared
        // configuration, so the next connect uses it.
        LOGGER.debug("current connectRetryCount: {}, new retryCount {}.",
                getNetconfConfiguration().getConnectRetryCount(), Math.max(1, retryCount));
        getNetconfConfiguration().setConnectRetryCount(Math.max(1, retryCount));
    }

    @Override
    @Deprecated
    public void enableAutoConnect() {
        LOGGER.info("enableAutoConnect() is not supported for NetconfClient, please use {}", autoCommitClass);
    }

    @Override
    @Deprecated
    public void disableAutoConnect() {
        LOGGER.info("disableAutoConnect() is not supported for NetconfClient, please use {}", autoCommitClass);
    }

    @Override
    @Deprecated
    public void setConnectRetryWaitTime(int waitTime, TimeUnit timeUnit) {
        LOGGER.info("setConnectRetryWaitTime() is not supported for NetconfClient, please use {}", autoCommitClass);
    }

    /**
     *
     * @return Returns the NETCONF implementation Ericsson specific.
     */
    static Netconf getNetconfImpl() {
        // Used by the public constructors and by connect() when netconf is null.
        return NetconfImplFactory.createNetconfJcatWrapper();
    }

    /**
     * append default root mo is not defined in Ldn regex
     *
     * @param managedObjectLdn
     *
     * @return Default root managed object is appended to argument in case the argument (input
     * Ldn reqex) is not started with general root mo.
     */
    protected String appendRootMoIfNotDefined(String managedObjectLdn) {
        String ldn = null;

        if (managedObjectLdn == null) {
            return ldn;
        }

        // The prefix test ignores case. Example: with root LDN ManagedElement=nodeA, "Equipment=1"
        // becomes "ManagedElement=nodeA,Equipment=1", while "managedelement=1,Equipment=1" keeps
        // its prefix and, because replaceWrongRootMo matches case exactly, stays as it is.
        // getRootLdn may query the node here.
        if (!managedObjectLdn.toLowerCase().startsWith(ME_MIXED_CASE_STRING.toLowerCase())) {
            ldn = getRootLdn() + "," + managedObjectLdn;
        } else {
            ldn = managedObjectLdn;
        }

        return replaceWrongRootMo(ldn);
    }

    /**
     * Replaces a ManagedElement=1 root in the ldn with the actual root ldn of the node.
     * input: ManagedElement=1,SomeMo=1 or ManagedElement=1$
     * result: &lt;root ldn&gt;,SomeMo=1 or &lt;root ldn&gt;
     */
    protected String replaceWrongRootMo(String managedObjectLdn) {
        // A root other than ManagedElement=1 passes unchanged, and a null input comes back null
        // because the commons-lang checks accept null. "ManagedElement=1$" is accepted so anchored
        // regexes map to the root too.
        if (StringUtils.equals(managedObjectLdn, "ManagedElement=1") ||
                StringUtils.equals(managedObjectLdn, "ManagedElement=1$")) {
            return getRootLdn();
        }
        if (StringUtils.contains(managedObjectLdn, "ManagedElement=1,")) {
            // Replaces every occurrence, not only the first. Example: with root
            // ManagedElement=nodeA, "ManagedElement=1,Equipment=.*" becomes
            // "ManagedElement=nodeA,Equipment=.*".
            return managedObjectLdn.replace("ManagedElement=1,", getRootLdn() + ",");
        }
        return managedObjectLdn;
    }

    /**
     * Set Root Ldn
     *
     * @param rootLdn
     *            the root ldn obtained from
     *            getManagedObjectTree().get(0).getLocalDistinguishedName() or
     *            getRootManagedobject().getLocalDistinguishedName().
     */
    protected void setRootLdn(String rootLdn) {
        this.rootLdn = rootLdn;
    }

    @Override
    protected String getRootLdn() {
        // Only the first call, or a call after rootLdn was cleared, contacts the node;
        // getRootManagedObject also stores the value it returns.
        if (rootLdn != null) {
            return rootLdn;
        }
        rootLdn = getRootManagedObject().getLocalDistinguishedName();
        return rootLdn;
    }

    @Override
    @Deprecated
    public OperationMode getOperationMode() {
        LOGGER.info("isAutoConnectEnabled() is not supported for NetconfClient, please use {}", autoCommitClass);
        return OperationMode.MANUAL;
    }

    /**
     * Get the operation timeout, in the unit returned by {@link #getOperationTimeoutUnit()}
     *
     * @return the operationTimeout.
     */
    @Override
    public synchronized int getOperationTimeout() {
        return operationTimeout;
    }

    @Override
    @Deprecated
    public boolean isAutoConnectEnabled() {
        LOGGER.info("isAutoConnectEnabled() is not supported for NetconfClient, please use {}", autoCommitClass);
        return false;
    }

    /**
     * Get the operation timeout unit
     *
     * @return the operationTimeoutUnit.
     */
    @Override
    public TimeUnit getOperationTimeoutUnit() {
        return operationTimeUnit;
    }

    @Override
    @Deprecated(forRemoval = true, since = "2025-01-31")
    public int getReconnectTimeout() {
        LOGGER.info("getReconnectTimeout() is not supported for NetconfClient, please use '{}'", autoCommitClass);
        return -1;
    }

    @Override
    protected void managedObjectModelUpdated() {
        // Called before reads build their requests, so the encoder and decoder use the MOM
        // attached at that moment.
        LOGGER.debug("Update the MOM for netconfDecoder and netconfEncoder");
        netconfDecoder.setManagedObjectModel(getManagedObjectModel());
        netconfEncoder.setManagedObjectModel(getManagedObjectModel());
    }

    /**
     * Looks up the namespace of the ldn in the MOM; empty if no MOM is set.
     */
    String retrieveNameSpaceFromMom(String ldn) {
        String modifiedManagedObjectLdn = ldn;

        // A fake root is put in front when missing, so the type chain always starts at
        // ManagedElement. Example: "Equipment=1,Fan=2" becomes
        // "ManagedElement=FAKEID,Equipment=1,Fan=2" with types [ManagedElement, Equipment, Fan].
        // Without a MOM the result is the empty string.
        if (!ldn.toLowerCase().startsWith(ME_MIXED_CASE_STRING.toLowerCase())) {
            modifiedManagedObjectLdn = ME_MIXED_CASE_STRING + "=FAKEID," + ldn;
        }

        String namespace = "";

        final String[] rdns = DistinguishedNameUtils.getRdns(modifiedManagedObjectLdn);
        List<String> moTypes = new ArrayList<>();

        for (String rdn : rdns) {
            moTypes.add(DistinguishedNameUtils.getMoType(rdn));
        }

        ManagedObjectModel model = getManagedObjectModel();
        if (model != null) {
            namespace = getMomAndCastToNetconf().getNameSpaceFromLdn(moTypes);
        }

        return namespace;
    }

    /**
     * filters out the naming attr id which is defined by "key" in yang
     *
     */
    List<String> filterNamingAttribute(List<String> attributes, String moName, String namespace) {
        // With a MOM the naming attribute comes from it. Without one, ECIM uses the type name plus
        // Id with its first letter lowered, so Equipment gives equipmentId, and YANG uses id.
        // Every exact match is removed into a new list; the input list is not changed.
        String moId;
        NetconfManagedObjectModel managedObjectModel = getMomAndCastToNetconf();

        if (managedObjectModel != null) {
            moId = managedObjectModel.getNamingAttribute(namespace, moName);
        } else {
            if (modelType == ModelType.ECIM) {
                moId = moName + "Id";
            } else {
                moId = "id";
            }
            moId = Character.toLowerCase(moId.charAt(0)) + (moId.length() > 1 ? moId.substring(1) : "");
        }

        List<String> filteredAttributes = new ArrayList<>();
        for (String attribute : attributes) {
            if (!attribute.equals(moId)) {
                filteredAttributes.add(attribute);
            }
        }
        return filteredAttributes;
    }

    @Override
    public void unsetAttribute(String managedObjectLdn, String attributeName) {
        // A value attribute built from the name alone goes through the normal setAttribute path,
        // with its validation and queueing.
        final ManagedObjectAttribute nillable = new ManagedObjectValueAttribute(attributeName);
        setAttribute(managedObjectLdn, nillable);
    }

    /**
     * get mo children with specified scope level
     *
     * @param parentLdn the LDN of the parent MO
     * @param level the scope level
     * @return the LDNs of the found MOs
     */
    @Override
    public List<String> findManagedObjectChildren(String parentLdn, ScopeLevel level) {

        return findManagedObjectChildren(parentLdn, level, ".*");
    }

    /**
     *
     * @param parentLdn the LDN of the parent MO
     * @param level the scope level
     * @param rdnRegex the regular expression that the ldns must match
     * @return the LDNs of the found MOs match the regex in the specified scope level
     */
    @Override
    public List<String> findManagedObjectChildren(String parentLdn, ScopeLevel level, String rdnRegex) {
        // Reads with getManagedObjectsUnder directly, so the MO cache is never consulted here,
        // unlike findManagedObjectChildren(String, String).
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        final NetconfManagedObject moTree = getManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);

        return getMatchingChildren(traverseToNetconfMoFromRoot(moTree, properLdn),
                level.convertToInt(), rdnRegex);

    }

    /**
    *
    * @param moTree a tree structure with root the single input MO as root
    * @param ldn  the parent LDN of the children MOs
    * @return the tree that exactly match the ldn parameter
    */
    private NetconfManagedObject traverseToNetconfMoFromRoot(NetconfManagedObject moTree, String ldn) {
        if (moTree.getLocalDistinguishedName().equals(ldn)) {
            return moTree;
        }
        for (NetconfManagedObject child : moTree.getChildren()) {
            return traverseToNetconfMoFromRoot(child, ldn);
        }
        return moTree;
    }

    /**
     * depth counts the levels left: 0 stops, a positive value drops by one per level, and -1 never
     * drops, so the walk reaches the leaves. Each child's last RDN is searched case-insensitively,
     * and children are descended whether or not they match. Example: depth 1 checks the direct
     * children and passes 0 down, so grandchildren add nothing.
     */
    private List<String> getMatchingChildren(NetconfManagedObject moTree, int scopeLevel, String rdnRegex) {

        List<String> result = new ArrayList<>();
        int depth = scopeLevel;
        Pattern pattern = Pattern.compile(rdnRegex, Pattern.CASE_INSENSITIVE);
        if (depth == 0 || (depth == -1 && moTree.getChildren().isEmpty())) { // reach the level or have no more children
            return result;
        }

        if (depth > 0) {
            depth--;
        }

        for (NetconfManagedObject child : moTree.getChildren()) {
            String ldn = child.getLocalDistinguishedName();
            Matcher matcher = pattern.matcher(ldn.substring(ldn.lastIndexOf(',') + 1, ldn.length()));
            if (matcher.find()) {
                result.add(ldn);
            }
            result.addAll(getMatchingChildren(child, depth, rdnRegex));
        }

        return result;
    }

    /**
     * get mo children with specified scope level and rdnRegex
     *
     * @param moTree the parent MO tree
     * @param scopeLevel the scope level
     * @param rdnRegex the regular expression that the rdns must match
     * @return the matching children MOs
     */
    private static List<ManagedObject> getMatchingChildrenMo(NetconfManagedObject moTree, int scopeLevel,
            String rdnRegex) {

        List<ManagedObject> result = new ArrayList<>();
        int depth = scopeLevel;
        if (depth == 0 || (depth == -1 && moTree.getChildren().isEmpty())) { // reach the level or have no more children
            return result;
        }

        if (depth > 0) {
            depth--;
        }

        Pattern pattern = Pattern.compile(rdnRegex, Pattern.CASE_INSENSITIVE);
        for (NetconfManagedObject child : moTree.getChildren()) {
            String ldn = child.getLocalDistinguishedName();
            Matcher matcher = pattern.matcher(ldn.substring(ldn.lastIndexOf(',') + 1, ldn.length()));
            if (matcher.find()) {
                result.add(child);
            }
            result.addAll(getMatchingChildrenMo(child, depth, rdnRegex));
        }

        return result;
    }

    /**
     * Get the currently established Secure Transport Protocol for connecting to node.
     *
     * @see NetconfClientBuilder
     * @return The Secure Transport Protocol specified in {@link NetconfConfiguration}.
     */
    @Override
    public SecureTransportProtocol getSecureTransportProtocol() {
        // Matches how buildNetconfConfiguration stored the protocol, through its enum name.
        return SecureTransportProtocol.valueOf(netconfConfiguration.getProtocol());
    }

    @Override
    public void setReadTimeOut(int timeout, TimeUnit unit) {
        // The log prints the operation timeout, but the value set is the Netconf read timeout;
        // operationTimeout is not changed.
        LOGGER.debug("setReadTimeOut current timeout: {}, new timeout {}, current timeunit {}, new timeunit {}.",
                operationTimeout, timeout, operationTimeUnit, unit);
        netconf.setReadTimeout(unit, timeout);
    }

    @Override
    public void enableNetconfMoCache() {
        // Turning caching on only affects reads made afterwards.
        cachingEnabled = true;
        moCache.enableTraceLog();
    }

    @Override
    public void disableNetconfMoCache() {
        // Existing entries stay in the cache; clearNetconfMoCache empties it.
        cachingEnabled = false;
        moCache.disableTraceLog();
    }

    @Override
    public void clearNetconfMoCache() {
        moCache.clear();
    }

    private void warnNotLdn() {
        LOGGER.warn(
                "You are accessing findManagedObjects(String managedObjectTypeRegExp)"
                        + " with an ldn, containing '='. To use ldn please use findManagedObjectsByLdn()");
        LOGGER.warn("Accessor is:");
        final StackTraceElement[] stackTraceElements = StackTraceHelper.getStackTrace(true,
                "com.ericsson.commonlibrary.ecimcom", "com.ericsson.commonlibrary.managedobjects",
                "com.ericsson.commonlibrary.nealservices");
        StackTraceHelper.printStackTrace(stackTraceElements);
    }

    /**
     * Only exposed as package private for testing
     */
    synchronized void createExecutorService() {
        // Starts the task manager without opening a connection.
        taskManager.start();
    }

    @Override
    public synchronized void validate(ManagedObjectValidation managedObjectValidation) {
        // Takes effect from the next call; tasks already built keep the checks done when they were
        // created.
        this.managedObjectValidation = managedObjectValidation;
    }

    @Override
    public ManagedObjectValidation getValidation() {
        return this.managedObjectValidation;
    }

    @Override
    public void setAllowEmptyAttrValues(boolean allow) {
        netconfEncoder.setAllowEmptyAttrValues(allow);
    }

    /**
     * Find children of a parent MO with given regex.
     *
     * @param parentLdnRegex, the regex of the parent MO
     * @param typeRegex, the regex of children MO type
     * @return List of the first level children MOs matching the regex
     */
    @Override
    public List<ManagedObject> findManagedObjectFirstLevelChildren(final String parentLdnRegex, final String typeRegex) {
        String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdnRegex);
        String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        final NetconfManagedObject moTree = getManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        // ONE_LEVEL depth, so only direct children of the located parent whose last RDN matches
        // the type regex are returned.
        return getMatchingChildrenMo(traverseToNetconfMoFromRoot(moTree, properLdn),
                ScopeLevel.ONE_LEVEL.convertToInt(), typeRegex);
    }

    private void appendIdElement(StringBuilder requestBuilder) {
        requestBuilder.append("<");
        requestBuilder.append("id");
        requestBuilder.append("/>");
    }

    /**
     * This is same as managedObjectExists()
     *
     * @return true if managed object exists
     */
    @Override
    public boolean isManagedObjectExisted(String managedObjectLdn) {
        return this.managedObjectExists(managedObjectLdn);
    }

    /**
     * Finds the MOs under the given MO path whose LDN matches both the MO path and the ldn regex.
     *
     * @return the matching MOs; an empty list if the MO path is empty.
     *
     */
    @Override
    public List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {

        List<ManagedObject> result = new ArrayList<>();
        if (StringUtils.isEmpty(moPath)) {
            Log.debug("Provided 'moPath' is empty, no results will be found! Add a valid 'moPath' ");
            return result;
        }

        String modifiedLdnRegex = ldnRegex;
        // A null or empty regex becomes .*, so only the MO path check remains.
        if (StringUtils.isEmpty(modifiedLdnRegex)) {
            Log.debug("Provided 'ldnRegex' is empty, modifying regex to use '.*' which will match with all MOs ");
            modifiedLdnRegex = MATCH_ALL_REGEX;
        }
        // One request fetches every MO along the path. Both patterns must then match the whole
        // LDN, using matches() case-insensitively.
        List<ManagedObject> managedObjectsUnderMoPath = getManagedObjectsUnderMoPath(moPath);

        final Pattern moPathPattern = Pattern.compile(MoPathUtils.createMoPathLdnRegexWithEndingType(moPath),
                Pattern.CASE_INSENSITIVE);
        final Pattern ldnPattern = Pattern.compile(modifiedLdnRegex, Pattern.CASE_INSENSITIVE);
        for (final ManagedObject mo : managedObjectsUnderMoPath) {
            final Matcher ldnCheck = ldnPattern.matcher(mo.getLocalDistinguishedName());
            final Matcher moPathCheck = moPathPattern.matcher(mo.getLocalDistinguishedName());
            if (ldnCheck.matches() && moPathCheck.matches()) {
                result.add(mo);
            }
        }

        return result;
    }

    /**
     * Finds the LDNs of the MO types in the MO path that match the ldn regex (or the MO path when no regex is given).
     *
     * @return the matching LDNs
     */
    @Override
    public List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {

        // The regex is applied through asPredicate, which uses find(), so it can match any part of
        // an LDN. An empty regex falls back to the one built from the MO path.
        final String modifiedLdnRegex = StringUtils.isEmpty(
                ldnRegex) ? MoPathUtils.createMoPathLdnRegexWithEndingType(moPath) : ldnRegex;
        final Predicate<String> additionalLdnRegexPredicate = Pattern.compile(modifiedLdnRegex,
                Pattern.CASE_INSENSITIVE).asPredicate();
        final List<String> allLdnsFromTypes = findLdnsByMoTypes(MoPathUtils.convertToTypes(moPath));
        return allLdnsFromTypes.stream().filter(
                additionalLdnRegexPredicate).toList();
    }

    /**
     * Finds the LDNs of all MOs of the given type, using the MOM to build the possible MO paths.
     *
     * @return the found LDNs; an empty list if the type is empty or has no parents in the MOM.
     */
    @Override
    public List<String> findManagedObjectLdnsByMoType(String moType) {
        if (StringUtils.isEmpty(moType)) {
            return Collections.emptyList();
        }
        // A MOM must be attached, since the model is used here without a null check. An empty
        // type, or one without parents in the MOM, gives an empty list; otherwise each MOM path is
        // queried and the LDNs are joined in path order.
        ManagedObjectModel model = getManagedObjectModel();
        if (CollectionUtils.isEmpty(model.getParentManagedObjects(moType))) {
            Log.debug("Could not find any parents for MO type '{}' in MOM!", moType);
            return Collections.emptyList();
        }

        List<String> fullMoPaths = findParentMoPathsFromMom(model, moType);
        List<String> foundMoTypeLdns = new ArrayList<>();
        for (String moPath : fullMoPaths) {
            List<String> managedObjectLdns = findManagedObjectLdns(moPath,
                    MoPathUtils.createMoPathLdnRegexWithEndingType(moPath));

            foundMoTypeLdns.addAll(managedObjectLdns);
        }

        return foundMoTypeLdns;
    }

    /**
     * Search-stack entry: the type to expand next and the path from the start type up to it. The
     * constructor copies the given path before appending, so sibling entries never share one list.
     */
    static final class MoPathBuildingNode {
        String moType;
        List<String> updatedMoPath;

        public MoPathBuildingNode(final String moType, final List<String> path) {
            this.moType = moType;
            this.updatedMoPath = new ArrayList<>(path);
            updatedMoPath.add(moType);
        }
    }

    /**
     * Find all possible MO paths starting with given MO type and all parents, grand-parents, etc. of that
     * MO type(If any). Searching algorithm uses a non-recursive depth-first search and filters out parents having the
     * same name as the MO type. The search will be done on MOM shared data so that possible parents of a MO type will
     * be found and used in building different paths.
     *
     * @param model the model to find the information in
     * @param moType the MO type to build this whole path with
     * @return all possible MO paths that starts with given MO type and including any parents of it
     */
    List<String> findParentMoPathsFromMom(final ManagedObjectModel model, final String moType) {
        List<String> validMoPaths = new ArrayList<>();
        Deque<MoPathBuildingNode> nodesToCheck = new ArrayDeque<>();

        nodesToCheck.push(new MoPathBuildingNode(moType, new ArrayList<>()));

        // An empty type returns an empty list before the loop runs.
        if (StringUtils.isEmpty(moType)) {
            Log.debug("Empty 'moType' provided while trying to find parents via MOM. Please provide a real 'moType'!");
            return validMoPaths;
        }
        while (!nodesToCheck.isEmpty()) {
            MoPathBuildingNode current = nodesToCheck.pop();
            String currentMoType = current.moType;
            List<String> currentMoPath = new ArrayList<>(current.updatedMoPath);

            List<String> currentParents = model.getParentManagedObjects(currentMoType);

            // A type listed as its own parent is filtered out, so the same node is not pushed
            // again.
            if (currentParents.contains(currentMoType)) {
                Log.debug("Found a parent having the same name as moType {}, filter it out", currentMoType);
                currentParents = currentParents.stream()
                        .filter(one -> !one.equals(currentMoType))
                        .toList();
            }

            // A type with no parents ends a path. Example: start type Fan with parent Equipment,
            // whose parent ManagedElement has none, builds [Fan, Equipment, ManagedElement], which
            // becomes ManagedElement,Equipment,Fan before convertToMoPath formats it.
            boolean isEndOfMoPathReached = CollectionUtils.isEmpty(currentParents);
            if (isEndOfMoPathReached) {
                // the reversed path will give us correct order since we have been building bottom-to-top
                List<String> reversedPath = new ArrayList<>(currentMoPath);
                Collections.reverse(reversedPath);

                String commaSeparatedTypes = String.join(",", reversedPath);
                String formattedMoPath = MoPathUtils.convertToMoPath(commaSeparatedTypes);
                validMoPaths.add(formattedMoPath);
                Log.debug("Found a complete MO path starting with '{}' and the MO path is '{}'", moType,
                        formattedMoPath);
            } else {
                Log.debug("MO type '{}' have these parents: '{}' which will be checked for the next parts of the MO "
                        + "path!", currentMoType, currentParents);
                // Each parent gets its own node with a copy of the current path. The stack makes
                // the search depth-first, and the last parent pushed is expanded first, which sets
                // the order of the returned paths.
                for (String parentMoType : currentParents) {
                    nodesToCheck.push(new MoPathBuildingNode(parentMoType, currentMoPath));
                }
            }
        }

        return validMoPaths;
    }

    /**
     * @param moPath builds an LDN regex with using all the related children of the final MO type in the
     *            path specified.
     * @return List of LDNs starting with the MO path specified and children MO LDNs of it
     */
    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String moPath) {
        List<ManagedObject> managedObjectsByMoPathRegex = findManagedObjectsUnderPath(moPath);
        return managedObjectsByMoPathRegex.stream()
                .map(ManagedObject::getLocalDistinguishedName)
                .toList();
    }

    @Override
    public List<String> findManagedObjectLdnsUnderPath(String... types) {
        String moPath = MoPathUtils.convertToMoPath(types);
        return findManagedObjectLdnsUnderPath(moPath);
    }

    /**
     * Similar to {@link #findManagedObjectLdnsUnderPath(String)}, this method finds all the MOs that contain the MO
     * path given and all of their children MOs, using a single query.
     *
     * @param moPath MO path to be used to find all the matching MOs under this path
     * @return List of Managed Objects starting with the MO path specified and children Managed Objects of it
     */
    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(String moPath) {
        // Unlike findManagedObjects(String, String), the path regex is the form without the ending
        // type and is used with find(), so MOs below the path's last type are kept too.
        List<ManagedObject> result = new ArrayList<>();
        if (StringUtils.isEmpty(moPath)) {
            Log.debug("Provided 'moPath' is empty, no results will be found! Add a valid 'moPath' ");
            return result;
        }

        List<ManagedObject> managedObjectsUnderMoPath = getManagedObjectsUnderMoPath(moPath);

        final Pattern moPathPattern = Pattern.compile(MoPathUtils.createMoPathLdnRegex(moPath),
                Pattern.CASE_INSENSITIVE);
        for (final ManagedObject mo : managedObjectsUnderMoPath) {
            final Matcher moPathCheck = moPathPattern.matcher(mo.getLocalDistinguishedName());
            if (moPathCheck.find()) {
                result.add(mo);
            }
        }

        return result;
    }

    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(String... types) {
        return findManagedObjectsUnderPath(MoPathUtils.convertToMoPath(types));
    }

    /**
     * Finds the MOM and search only for MO paths which contain MO types specified in attributeNames list. MO paths include
     * all the available MOs which
     * has the attributes in attributeNames list.
     *
     * @param attributeNames list of attribute names that might exists in any MO
     * @return List of MOs which contain any of the attribute names specified
     */
    @Override
    public List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributeNames) {
        // Candidate types come from the MOM alone: each type declaring any of the names has all
        // its MO paths queried, and the MOs of that type found along those paths are added. The
        // nodes' attribute values are not checked.
        List<ManagedObject> foundMos = new ArrayList<>();
        if (CollectionUtils.isEmpty(attributeNames)) {
            return foundMos;
        }

        NetconfManagedObjectModel managedObjectModel = getMomAndCastToNetconf();
        List<ManagedObjectData> managedObjectDataList = managedObjectModel.getManagedObjectDataList();
        Log.debug("Filtering the managed object model for MOs that could contain desired attributes.");
        for (ManagedObjectData managedObjectData : managedObjectDataList) {
            if (managedObjectData.getAttributes()
                    .stream()
                    .anyMatch(attributeData -> attributeNames.contains(attributeData.getName()))) {
                List<String> moPaths = findParentMoPathsFromMom(managedObjectModel, managedObjectData.getMoName());
                moPaths.forEach(moPath -> foundMos.addAll(findManagedObjects(moPath, MATCH_ALL_REGEX)));
            }
        }
        return foundMos;
    }

    /**
     * True at the first name found in both lists; an empty list on either side gives false.
     */
    boolean hasMatchingAttributeNames(List<ManagedObjectAttribute> attributesToCheck,
            List<String> attributeNamesToMatch) {
        for (ManagedObjectAttribute attributeToCheck : attributesToCheck) {
            for (String attributeNameToMatch : attributeNamesToMatch) {
                if (attributeToCheck.getName().equals(attributeNameToMatch)) {
                    return true;
                }
            }
        }

        return false;
    }

    List<ManagedObject> getManagedObjectsUnderMoPath(final String moPath) {
        final String possibleErrorMessage = "Failed to get ManagedObject by MO path";

        managedObjectModelUpdated();

        NetconfTask<List<ManagedObject>> netconfTask;
        netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {
            @Override
            List<ManagedObject> execute() throws NetconfException {
                // true here, where findLdnsByMoTypes passes false to the same encoder method.
                final String request = netconfEncoder.encodeGetLdnsByTypes(MoPathUtils.convertToTypes(moPath),
                        true);
                final String response;
                // A NetconfErrorException or a blank reply gives an empty list; other failures
                // propagate through the task.
                try {
                    response = netconf.get(OperationParamsFactory.getOperationParamsWithOnlyFilter(request));
                } catch (NetconfErrorException e) {
                    // If model does not support finding ldns, it will not be possible to do MO types query.
                    // Hence, no exception is thrown
                    LOGGER.debug("Failed to get response while finding MOs by MO path", e);
                    return Collections.emptyList();
                }
                if (StringUtils.isBlank(response)) {
                    return Collections.emptyList();
                }

                final NetconfManagedObject decodeReply = netconfDecoder.decodeReply(response, null);

                // The tree is flattened in pre-order, and every node, the root included, is then
                // decoded on its own.
                final List<NetconfManagedObject> netconfManagedObjects = convertTreeToManagedObjects(decodeReply,
                        null);
                // Every MO, the tree root included, goes through decodeNetconfManagedObject, which
                // sets a parent where one exists.
                return netconfManagedObjects.stream()
                        .map(NetconfClient::decodeNetconfManagedObject)
                        .toList();
            }
        };

        return execute(netconfTask);
    }

    /**
     * Whole tree from the root, flattened in pre-order, with the node objects returned as they
     * are.
     */
    List<NetconfManagedObject> getAllManagedObjects() {
        final NetconfManagedObject allMosTree = retrieveAllManagedObjects(
                SearchStrategy.USE_GET_STRATEGY);
        return convertTreeToManagedObjects(allMosTree, null);
    }

    /**
     * Pre-order flattening: the node first, then each child's subtree in order. The LDN string
     * built from name=instance is only handed down the recursion.
     */
    List<NetconfManagedObject> convertTreeToManagedObjects(final NetconfManagedObject moTree,
            final String managedObjectLdn) {
        String localManagedObjectLdn = managedObjectLdn;
        List<NetconfManagedObject> resultList = new ArrayList<>();

        if (localManagedObjectLdn == null) {
            localManagedObjectLdn = moTree.getName() + "=" + moTree.getInstance();
        } else {
            localManagedObjectLdn = managedObjectLdn + "," + moTree.getName() + "=" + moTree.getInstance();
        }

        resultList.add(moTree);
        for (NetconfManagedObject netconfMo : moTree.getChildren()) {
            resultList.addAll(convertTreeToManagedObjects(netconfMo, localManagedObjectLdn));
        }
        return resultList;
    }

}
