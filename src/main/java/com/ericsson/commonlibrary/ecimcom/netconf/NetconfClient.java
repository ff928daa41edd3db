package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.data.model.ManagedObjectSequenceAttributeNbcProxy;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectValidator;
import com.ericsson.commonlibrary.data.model.NoSuchNamespaceException;
import com.ericsson.commonlibrary.ecimcom.exception.GracefulDisconnectFailedException;
import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.managedobjects.AbstractManagedObjectHandler;
import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttributeSearchResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscriptionType;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectConnectionListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectEmptyAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueBigIntegerAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueBooleanAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueDateAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueFloatAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueIntegerAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueLongAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueMoRefAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueToggleAttribute;
import com.ericsson.commonlibrary.managedobjects.OperationMode;
import com.ericsson.commonlibrary.managedobjects.ScopeLevel;
import com.ericsson.commonlibrary.managedobjects.StackTraceHelper;
import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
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
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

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

/**
 * Implementation of {@link NetconfManagedObjectHandler} using the Netconf protocol.
 * 
 */
public class NetconfClient extends AbstractManagedObjectHandler implements NetconfManagedObjectHandler {

    /**
     * Regex that matches any text. It is the default LDN, attribute-name, type or RDN filter
     * wherever a shorter overload delegates to a longer one, so "no filter" is written as this
     * value rather than as null.
     */
    public static final String MATCH_ALL_REGEX = ".*";

    /** Name of the client class that offers auto-commit and auto-connect */
    private static String autoCommitClass = AutoCommitConnectNetconfClient.class.getSimpleName();

    /**
     * Port used by the deprecated three-argument constructor when the caller gives none; every
     * other path takes the port from NetconfClientBuilder.
     */
    private static final int DEFAULT_PORT = 2022;
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfClient.class);

    /**
     * Datastore name passed to every edit-config and get-config issued by this class, so writes
     * and configuration reads target the same datastore.
     */
    private static final String TARGET_DB = "running";
    /**
     * Filter type passed with get-config in getOrGetConfig, so the XML built by the encoder is
     * read by the node as a subtree filter.
     */
    private static final String ATTRIBUTE_FILTER = "subtree";
    private static final String SOURCE = "running";
    /**
     * Field default only: the builder constructor overwrites operationTimeout with the builder's
     * value, so this applies only before construction finishes. Its unit comes from
     * OPERATION_DEFAULT_TIMEUNIT.
     */
    private static final int OPERATION_DEFAULT_TIMEOUT = 120;
    /**
     * Default wait for the close-session reply, read together with DISCONNECT_DEFAULT_TIMEUNIT;
     * closeSession passes shutdownTimeout to the task manager on every disconnect and on every
     * commit by close-session.
     */
    private static final int DISCONNECT_DEFAULT_TIMEOUT = 10;
    private static final TimeUnit OPERATION_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    private static final TimeUnit DISCONNECT_DEFAULT_TIMEUNIT = TimeUnit.SECONDS;
    /**
     * Used by findManagedObjectsWithAttribute and findManagedObjectsWithAttribute2 until
     * setSearchStrategy changes it. FORCE_USE_GET makes a tree read use get even when the client's
     * get strategy is GET_CONFIG. The cache branch of getNetconfManagedObjectsUnder does not look
     * at it.
     */
    private static final SearchStrategy DEFAULT_SEARCH_STRATEGY = SearchStrategy.FORCE_USE_GET;
    /** eBase version assumed until the node announces a higher one */
    private static final String DEFAULT_EBASE_VERSION = NetconfCapabilities.BASE_1_0.toString();
    /** NO_PROPER_LDN_FOUND, used to identify whether provided Ldn is correct, proper */
    static final String NO_PROPER_LDN_FOUND = "NoProperLdnToUseFound";

    /** The constant namespace for the root managed object for ECIM type NEs. */
    private static final String ROOT_MO_NAMESPACE_ECIM = "urn:rdns:com:ericsson:oammodel:ericsson-managed-element";

    /** The constant namespace for the root managed object for YANG RCS type NEs. */
    private static final String ROOT_MO_NAMESPACE_YANG_RCS = "urn:rdns:com:ericsson:oammodel:ericsson-managed-element";

    /** The constant namespace for the root managed object for YANG CLOUDRAN type NEs. */
    private static final String ROOT_MO_NAMESPACE_YANG_CLOUDRAN = "urn:3gpp:sa5:_3gpp-common-managed-element";

    /**
     * The search strategy to be used e.g. by the {@link #findManagedObjects(String)} method. Values
     * define use <code>get</code> or <code>get-config</code> protocol operations.
     */
    private enum SearchStrategy {
        /**
         * Search strategy that makes the client use the strategy set in the client, either
         * {@link GetStrategy#GET GET} or {@link GetStrategy#GET_CONFIG}.
         */
        USE_GET_STRATEGY,

        /**
         * Search strategy that makes the client always use the <code>get</code> protocol operation.
         */
        FORCE_USE_GET
    }

    /**
     * Chosen by handshakeCommitStrategy on each connect. COMMIT_BY_EDIT_CONFIG lets queueOrSubmit
     * hold performable write tasks until commit() sends them. COMMIT_BY_CLOSE_SESSION sends each
     * write at once and makes commit() close the session and connect again.
     */
    private enum CommitStrategy {
        COMMIT_BY_EDIT_CONFIG,
        COMMIT_BY_CLOSE_SESSION
    }

    /**
     * Protocol operations that can be used to retrieve managed objects.
     */
    public enum GetStrategy {
        /**
         * Use the <code>get</code> protocol operation to retrieve managed objects.
         */
        GET,
        /**
         * Use the <code>get-config</code> protocol operation to retrieve managed objects.
         */
        GET_CONFIG
    }

    /**
     * Kept in step with the task manager, which holds its own copy: the constructor and
     * setOperationTimeout update both. getOperationTimeout reads this field.
     */
    private int operationTimeout = OPERATION_DEFAULT_TIMEOUT;
    /**
     * How long closeSession waits for the node's reply. It is read on every call, so
     * setDisconnectTimeout affects the next close.
     */
    private int shutdownTimeout = DISCONNECT_DEFAULT_TIMEOUT;
    private TimeUnit operationTimeUnit = OPERATION_DEFAULT_TIMEUNIT;
    private TimeUnit shutdownTimeUnit = DISCONNECT_DEFAULT_TIMEUNIT;
    /**
     * Decides between get and get-config in getOrGetConfig. It also selects which attribute names
     * are requested in getAttributeNames and is part of every cache key. The constructor sets it
     * to GET. The ...ByLdnAndStrategy methods and getManagedObject(ManagedObject) change it for
     * one call and restore it in a finally block.
     */
    private com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy;
    /**
     * Only consulted by the two findManagedObjectsWithAttribute variants through
     * retrieveAllManagedObjects; the other tree searches pass USE_GET_STRATEGY explicitly.
     */
    private SearchStrategy searchStrategy = DEFAULT_SEARCH_STRATEGY;
    /**
     * Not final, because connect() creates an implementation when this is null and
     * setNetconfImplementation can replace it. All protocol calls of the class go through this
     * reference.
     */
    private Netconf netconf;
    private final NetconfEncoder netconfEncoder;
    private final NetconfDecoder netconfDecoder;
    private final boolean performPing;
    /**
     * When true, filterUnsetAttributes drops nil or empty non-toggle attributes before a create is
     * encoded. The public six-argument constructor passes it through the builder.
     */
    private boolean enableCreateMoNilFilter = true;
    /**
     * Filled lazily by getRootLdn through getRootManagedObject, or set by setRootLdn. Both root
     * queries overwrite it with the LDN from each reply. Once set, it is reused for all later LDN
     * normalisation, including after a reconnect.
     */
    private String rootLdn = null;
    /**
     * Only controls whether reads look in moCache. The read paths add entries for notifying MO
     * types whatever this flag says.
     */
    private boolean cachingEnabled = false;
    /**
     * Model validation runs only when this is COMPLETE and a model is set. Any other value skips
     * the validator calls in the create, delete, set, get and action paths.
     */
    private ManagedObjectValidation managedObjectValidation = ManagedObjectValidation.COMPLETE;
    /**
     * One cache shared with ConnectionEventHandler and NotificationSubscriptionHandler, which both
     * receive it in this class. Entries are keyed by LDN, CachedMoType (STANDALONE for single MOs,
     * TREE for subtrees) and get strategy.
     */
    private final NetconfManagedObjectCache moCache;
    /**
     * Created on the first connect and kept across reconnects. addChangeListener and
     * removeChangeListener call it directly, so they need an earlier connect().
     */
    private NotificationSubscriptionHandler subscriptionHandler;
    private ConnectionEventHandler connectionEventHandler;
    /**
     * Starts as close-session; handshakeCommitStrategy replaces it on each fresh connect.
     * queueOrSubmit and commit() read it to decide whether writes are deferred.
     */
    private CommitStrategy commitStrategy = CommitStrategy.COMMIT_BY_CLOSE_SESSION;
    /**
     * Highest ebase capability string seen on a connect, compared as plain text. It decides
     * whether recursive delete is left to the node and whether MO children are sent with a create.
     * It keeps its previous value when a session announces no ebase capability.
     */
    private String highestEbase = DEFAULT_EBASE_VERSION;
    /**
     * Runs every NetconfTask: submitTask runs one now and returns its result, queueTask holds a
     * performable task for commit, and submitCloseSessionTask uses the disconnect timeout.
     */
    private NetconfTaskManager taskManager;
    /**
     * Lets commitByCloseSession log its warning only once in the life of this client.
     */
    private boolean printWarning = true;
    private final NetconfConfiguration netconfConfiguration;
    /**
     * ECIM or YANG. It selects the action namespace in buildNetconfConfiguration, the id tag name
     * in managedObjectExists, the form of the root query and the naming-attribute fallback in
     * filterNamingAttribute.
     */
    private ModelType modelType = ModelType.ECIM;
    /**
     * For YANG nodes, compared with ROOT_MO_NAMESPACE_ECIM to choose between the two
     * ManagedElement namespaces in the root queries.
     */
    private String rootMoNamespace;
    /**
     * Field default; the builder constructor replaces it with builder.getNodeId(). The same value
     * also goes into the NetconfConfiguration.
     */
    private String nodeId = "NodeIdNotDefined";

    /**
     * Construct a NETCONF client from an IP address on the default port, without pinging the node.
     * NETCONF clients should be constructed by the <code>ManagedObjectHandlerFactory</code>.
     *
     * @param ipAddress
     *            the ip address of the EbsL node
     * @param username
     *            the user to authenticate
     * @param password
     *            the password of the user
     * @deprecated Use {@link NetconfClientBuilder} to create the {@link NetconfClient}.
     * @see NetconfClientBuilder
     */

    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password) {
        // Delegates with DEFAULT_PORT and no ping. The chain ends in the six-argument constructor
        // with the nil filter on.
        this(ipAddress, username, password, DEFAULT_PORT, false);
    }

    /**
     * Construct a NETCONF client from an IP address, without pinging the node. NETCONF clients
     * should be constructed by the <code>ManagedObjectHandlerFactory</code>.
     *
     * @param ipAddress
     *            the ip address of the EbsL node
     * @param username
     *            the user to authenticate
     * @param password
     *            the password of the user
     * @param port
     *            the ssh port
     * @deprecated Use {@link NetconfClientBuilder} to create the {@link NetconfClient}.
     * @see NetconfClientBuilder
     */
    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password, final int port) {
        // Same chain as above, but with the caller's port; ping stays off.
        this(ipAddress, username, password, port, false);
    }

    /**
     * Construct a NETCONF client from an IP address. NETCONF clients should be constructed by
     * the <code>ManagedObjectHandlerFactory</code>.
     * <p>
     * The <code>performPing</code> parameter determines if the {@link #connect() connect} command will
     * ping the node to verify the IP address before attempting to connect.
     * </p>
     *
     * @param ipAddress
     *            the ip address of the EbsL node
     * @param username
     *            the user to authenticate
     * @param password
     *            the password of the user
     * @param port
     *            the ssh port
     * @param performPing
     *            indicator determines whether or not the node will be pinged as initial
     *            verification of the node address.
     * @deprecated Use {@link NetconfClientBuilder} to create the {@link NetconfClient}.
     * @see NetconfClientBuilder
     */
    @Deprecated
    public NetconfClient(final String ipAddress, final String username, final String password, final int port,
            final boolean performPing) {
        // The older constructors always turn the create nil filter on.
        this(ipAddress, username, password, port, performPing, true);
    }

    /**
     * Construct a NETCONF client from an IP address. NETCONF clients should be constructed by
     * the <code>ManagedObjectHandlerFactory</code>.
     * <p>
     * The <code>performPing</code> parameter determines if the {@link #connect() connect} command will
     * ping the node to verify the IP address before attempting to connect.
     * </p>
     *
     * @param ipAddress
     *            the ip address of the EbsL node
     * @param username
     *            the user to authenticate
     * @param password
     *            the password of the user
     * @param port
     *            the ssh port
     * @param performPing
     *            indicator determines whether or not the node will be pinged as initial
     *            verification of the node address.
     * @param enableCreateMoNilFilter
     *            the indicator determines whether or not any unset or nil non-toggle attribute will
     *            be filtered out when creating a managed object.
     * @see NetconfClientBuilder
     */
    public NetconfClient(final String ipAddress, final String username, final String password, final int port,
            final boolean performPing, final boolean enableCreateMoNilFilter) {
        // Wraps the arguments in a NetconfClientBuilder with a fresh Netconf from getNetconfImpl
        // and hands over to the package-private builder constructor, which does all field setup.
        // No connection is opened here.
        this(new NetconfClientBuilder(ipAddress, username, password, getNetconfImpl()).port(port)
                .performPing(performPing).enableCreateMoNilFilter(enableCreateMoNilFilter));
    }

    /**
     * Copies the builder's collaborators and settings. It registers the connection event handler
     * on the Netconf object and pushes the operation timeout into the task manager, but opens no
     * connection; connect() does that.
     */
    NetconfClient(final NetconfClientBuilder builder) {
        netconf = builder.getNetconf();
        netconfEncoder = builder.getNetconfEncoder();
        netconfDecoder = builder.getNetconfDecoder();
        performPing = builder.isPerformPing();
        this.enableCreateMoNilFilter = builder.isEnableCreateMoNilFilter();
        // The get strategy always starts as GET, whatever the builder holds. It can only be
        // changed later through setGetStrategy2.
        this.getStrategy = com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET;
        this.managedObjectValidation = builder.getManagedObjectValidation();
        moCache = builder.getMoCache();
        // The handler is created around the shared MO cache and registered before any connect, so
        // addConnectionListener already works on a client that has never connected.
        connectionEventHandler = new ConnectionEventHandler(moCache);
        netconf.registerConnectionEventListener(connectionEventHandler);
        taskManager = builder.getTaskManager();
        operationTimeout = builder.getOperationTimeout();
        operationTimeUnit = builder.getOperationTimeUnit();
        // The task manager needs the timeout before any task is submitted, including the connect
        // task.
        taskManager.setOperationTimeout(operationTimeout, operationTimeUnit);
        // Built once from the builder. connect() reads it on every call, and setConnectRetryCount
        // changes it in place.
        netconfConfiguration = buildNetconfConfiguration(builder);
        this.modelType = builder.getModelType();
        this.rootMoNamespace = builder.getRootMoNamespace();
        this.nodeId = builder.getNodeId();
    }

    /**
     * Maps the builder's transport, address, credentials, port and connection options into the
     * configuration used by every connect. The protocol is stored by its enum name, and
     * getSecureTransportProtocol reads it back with valueOf.
     */
    private static NetconfConfiguration buildNetconfConfiguration(final NetconfClientBuilder builder) {

        NetconfConfiguration.NetconfConfigurationBuilder configurationBuilder =
                new NetconfConfiguration.NetconfConfigurationBuilder(builder.getSecureTransportProtocol().name(),
                        builder.getIpAddress(), builder.getUsername(), builder.getPassword(), builder.getPort());

        configurationBuilder.setCapabilities(builder.getClientCapabilites())
                .setSubsystem(builder.getSubsystem()).setTlsConfiguration(builder.getTlsConfiguration())
                .setPrettyPrintEnabled(builder.isPrettyPrintEnabled())
                .setConnectRetryCount(builder.getConnectRetryCount())
                .setSendTimeoutMillis(builder.getSendTimeoutMillis())
                .setConnectRetryIntervalTime(builder.getConnectRetryIntervalTime())
                .setStandaloneLogger(builder.getStandaloneLogger())
                .setNodeId(builder.getNodeId());

        // ECIM nodes use the ECIM action namespace, YANG nodes the YANG one
        if (builder.getModelType() == ModelType.ECIM) {
            configurationBuilder.setActionNamespace("urn:com:ericsson:ecim:1.0");
        } else {
            configurationBuilder.setActionNamespace("urn:ietf:params:xml:ns:yang:1");
        }

        // The action namespace chosen above is fixed for the life of the client, because the model
        // type cannot change after construction.
        return configurationBuilder.build();
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    @Deprecated
    public int getConnectRetryCount() {
        // Reads from the shared configuration, so it returns the clamped value stored by
        // setConnectRetryCount.
        return getNetconfConfiguration().getConnectRetryCount();
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setOperationTimeout(final int timeout, final TimeUnit unit) {
        LOGGER.debug("setOperationTimeout current timeout: {}, new timeout {}, " +
                "current timeunit {}, new timeunit {}.", operationTimeout, timeout, operationTimeUnit, unit);
        operationTimeout = timeout;
        operationTimeUnit = unit;
        // The task manager keeps its own copy, so without this call tasks would still run under
        // the old timeout.
        taskManager.setOperationTimeout(timeout, unit);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setDisconnectTimeout(final int timeout, final TimeUnit unit) {
        LOGGER.debug("setDisconnectTimeout current timeout: {}, new timeout {}, " +
                "current timeunit {}, new timeunit {}.", shutdownTimeout, timeout, shutdownTimeUnit, unit);
        // Only the fields change. closeSession reads them on each call, so the new value applies
        // to the next disconnect or commit by close-session.
        shutdownTimeout = timeout;
        shutdownTimeUnit = unit;
        // NetConfTaskManager not used here
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setManagedObjectIdGenerationOverrides(final Map<String, String> moNameToIdMap) {
        // Delegates to a static method of NetconfHelper; this instance keeps no copy of the map.
        NetconfHelper.setManagedObjectIdGenerationOverrides(moNameToIdMap);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void connect() {

        LOGGER.debug("Attempting to open NETCONF connection to host '{}' with username '{}'",
                netconfConfiguration.getHost(), netconfConfiguration.getUsername());

        // Returns early when a session is up, so the ping, the task manager start and the
        // capability handshake run only when a connection is actually opened.
        if (isConnected()) {
            return;
        }

        // The ping runs before any NETCONF work and throws ConnectionException if the host is not
        // reachable within the timeout.
        if (performPing) {
            LOGGER.debug("Ping...");
            // Milliseconds, as InetAddress.isReachable expects, so the ping waits at most one
            // second.
            final int pingTimeout = 1000;
            ping(netconfConfiguration.getHost(), pingTimeout);
        }

        // Gives a fresh implementation when setNetconfImplementation set the reference to null.
        if (netconf == null) {
            netconf = getNetconfImpl();
        }
        final String possibleErrorMessage = "Failed to open netconf connection";
        // The task checks the session again when it runs, so a connection opened in the meantime
        // is not opened twice.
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

        // The task manager has to be running before submitTask. start is called on every connect,
        // not only the first.
        taskManager.start();
        // submitTask returns only when the task has finished, so the session is up, or
        // OperationFailedException has been thrown, before the handshake reads the capabilities.
        taskManager.submitTask(connectTask);

        // Runs after every fresh connect, because the active capabilities belong to the current
        // session.
        handshakeCommitStrategy();

        // Created once and then reused on reconnects, so listeners added through addChangeListener
        // stay registered with it.
        if (subscriptionHandler == null) {
            subscriptionHandler = new NotificationSubscriptionHandler(netconfDecoder, moCache);
        }

    }

    /**
     * {@inheritDoc}
     *
     */
    @Beta
    @Override
    public synchronized String getSchema(final String identifier, final String version) {
        // Goes through the task manager, so the operation timeout applies. The decoder extracts
        // the schema text from the raw reply.
        final String possibleErrorMessage = String.format("Failed to get schema for instance '%s'", identifier);

        final NetconfTask<String> netconfTask = new NetconfTask<String>(this, possibleErrorMessage) {
            @Override
            String execute() throws NetconfException {
                final String reply = netconf.getSchema(identifier, version);
                return netconfDecoder.getSchema(reply);
            }
        };
        return execute(netconfTask);
    }

    /** {@inheritDoc}
     *
     */
    @Beta
    @Override
    public synchronized List<String> getSupportedSchemaInstances() {
        String possibleErrorMessage = "Failed to get list of schemas";
        final NetconfTask<List<String>> netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {
            @Override
            List<String> execute() throws NetconfException {
                // Subtree filter for the standard NETCONF monitoring data, which lists the schemas
                // the node offers; the decoder reads their identifiers from the reply.
                String filter = "      <netconf-state xmlns=\n"
                        + "      \"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\">\n"
                        + "        <schemas/>\n"
                        + "      </netconf-state>";
                final String reply = netconf.get(filter);
                return netconfDecoder.getSchemaInstanceNames(reply);
            }

        };
        return execute(netconfTask);
    }

    /**
     * Chooses the commit strategy from the session's active capabilities. Edit-config is the
     * default. It switches to close-session only when at least one ebase capability is announced
     * and the highest one sorts below BASE_1_2. Example: only BASE_1_1 announced gives
     * close-session; BASE_2_0 gives edit-config; no ebase capability at all also gives
     * edit-config.
     */
    private void handshakeCommitStrategy() {
        String latestCapability = "";
        // Set before the loop, so a session without ebase capabilities, or with an empty
        // capability list, ends up with edit-config.
        commitStrategy = CommitStrategy.COMMIT_BY_EDIT_CONFIG;
        if (netconf.getActiveCapabilities().isEmpty()) {
            LOGGER.warn("Failed to handshake the commit strategy for it did not get the active capabilities");
        }
        for (final String capability : netconf.getActiveCapabilities()) {
            // Only ebase capabilities are compared. The comparison is plain string order, so
            // "highest" means the one that sorts last.
            if (capability.matches("urn:com:ericsson:ebase:.*")) {
                if (capability.compareTo(latestCapability) > 0) { // get the highest base
                    latestCapability = capability;
                    // Raised within this session's loop only. If no ebase capability is announced
                    // it is not touched and keeps the value from an earlier connect or the
                    // default.
                    highestEbase = latestCapability;
                }
            }
        }

        // The emptiness check keeps edit-config when no ebase capability was found; otherwise
        // anything below BASE_1_2 falls back to close-session.
        if (!latestCapability.isEmpty() && latestCapability.compareTo(NetconfCapabilities.BASE_1_2.getIdentifier()) < 0) {
            commitStrategy = CommitStrategy.COMMIT_BY_CLOSE_SESSION;
        }

        LOGGER.debug("Active capabilities: {}", netconf.getActiveCapabilities());
        LOGGER.debug("CommitStrategy is '{}'", commitStrategy);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void disconnect() throws ConnectionException {
        LOGGER.debug("Attempting to close netconf connection.");
        try {
            // close-session is sent only on a live session. The finally block drops the transport
            // in every case, also when close-session times out or fails.
            if (isConnected()) {
                closeSession();
            } else {
                LOGGER.debug("Already disconnected: ignoring sending close-session");
            }
        } catch (GracefulDisconnectFailedException e) {
            // Rethrown unchanged; the finally block still runs performDisconnect first.
            throw e;
        } finally {
            performDisconnect();
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void commit() throws OperationFailedException {
        // With the edit-config strategy, the writes queued by queueOrSubmit are sent here in one
        // pass. With close-session the queue is normally empty, because every write was sent at
        // once.
        if (taskManager.hasTasks()) {
            try {
                taskManager.executeAllTasks();
            } catch (OperationFailedException ofe) {
                // A timeout is recognised only by the exception message text. In that case the
                // transport is dropped before the rethrow, so a caller has to connect again before
                // the next operation.
                if (ofe.getMessage().contains("TimeoutException")) {
                    performDisconnect();
                }
                throw ofe;
            }

        }

        // In case of commit by close-session, auto-connect.
        if (commitStrategy == CommitStrategy.COMMIT_BY_CLOSE_SESSION) {
            // Under close-session the writes are already on the node, so commit consists of
            // closing the session and opening a new one.
            commitByCloseSession();
        }

    }

    /**
     * Closes the session and then always reconnects in the finally block. A ConnectionException
     * from close-session becomes OperationFailedException. A failed reconnect is rethrown only
     * when its cause chain ends in AuthenticationException; other reconnect failures are dropped
     * here.
     */
    private void commitByCloseSession() {
        try {
            if (printWarning) {
                LOGGER.warn("Using commit by close-session. Try to add the '{}' capability or higher "
                        + "for a faster and more stable commit.", NetconfCapabilities.BASE_1_2);
                // Cleared after the first warning, so later commits on this client log nothing.
                printWarning = false;
            }
            closeSession();
        } catch (ConnectionException ce) {
            throw new OperationFailedException("Error while committing data", ce);
        } finally {
            // auto-connect
            try {
                // connect() is synchronized on this client, like commit(), so the same thread
                // re-enters it without blocking.
                connect();
            } catch (OperationFailedException ofe) {
                throwExceptionWhenAuthFailed(ofe);
            }
        }
    }

    /**
     * Looks exactly two levels into the cause chain: OperationFailedException, then
     * NetconfException, then AuthenticationException. Only that shape is rethrown, as a new
     * OperationFailedException that wraps the original.
     */
    private void throwExceptionWhenAuthFailed(final OperationFailedException e) {
        if (e.getCause() instanceof NetconfException) {
            NetconfException netconfException = (NetconfException) e.getCause();
            if (netconfException.getCause() instanceof AuthenticationException) {
                throw new OperationFailedException("Could not perform authentication for connection", e);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void abort() throws ConnectionException {
        // Unlike disconnect(), no close-session is sent; only the transport is dropped. The method
        // is not synchronized.
        LOGGER.debug("Aborting current transaction...");

        performDisconnect();

        LOGGER.debug("Transaction aborted");
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized boolean managedObjectExists(final String managedObjectLdn) {

        // Existence is probed by reading the MO's id attribute. A successful read means the MO
        // exists. A "missing data" style error or an unknown namespace means it does not. Any
        // other protocol error is rethrown.
        boolean managedObjectExists = false;
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // check if it throws an exception. if no error, the managed object exists

        final String[] ldnArray = modifiedManagedObjectLdn.split(",");
        // The MO type is the part before '=' in the last RDN. Example:
        // 'ManagedElement=n1,Equipment=1' gives 'Equipment'. constructIdTag turns that into the id
        // attribute name for the model type.
        final String moName = ldnArray[ldnArray.length - 1].split("=")[0];
        final String idAttributeName = NetconfHelper.constructIdTag(moName, modelType);

        try {
            getAttribute(modifiedManagedObjectLdn, idAttributeName);
            managedObjectExists = true;
        } catch (NetconfProtocolException e) {
            // Only the error patterns recognised by managedObjectDoesNotExistException count as
            // "absent"; all other NETCONF errors reach the caller.
            if (!managedObjectDoesNotExistException(e.getErrors())) {
                throw e;
            } else {
                LOGGER.trace("Couldn't get ManagedObject '{}'", modifiedManagedObjectLdn);
            }
        } catch (NoSuchNamespaceException e) {
            LOGGER.trace("Namespace not found for path '{}', {}", modifiedManagedObjectLdn, e);
        }

        return managedObjectExists;
    }

    /**
     * Returns true as soon as one error in the list is either an application error at severity
     * "error" with tag data-missing or unknown-element, or carries the info text "Empty data
     * element returned.". An empty list returns false.
     */
    private boolean managedObjectDoesNotExistException(final List<NetconfError> errorList) {

        for (NetconfError error : errorList) {
            final String severity = error.getErrorSeverity();
            final String errorTag = error.getErrorTag();
            final String errorType = error.getErrorType();
            if ("error".equals(severity)
                    && "application".equals(errorType)
                    && ("data-missing".equals(errorTag) || "unknown-element".equals(errorTag))) {
                return true;
            } else if ("Empty data element returned.".equals(error.getErrorInfo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void createManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, NoSuchStructMemberException, NoSuchEnumMemberException,
            NoSuchAttributeException, ManagedObjectModelLookupException, OperationFailedException {

        // A new MO is built on the normalised LDN, so root rewriting and attribute filtering do
        // not change the caller's object.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObject.getLocalDistinguishedName());
        final ManagedObject modifiedManagedObject = new ManagedObject(modifiedManagedObjectLdn);

        final List<ManagedObjectAttribute> attributes =
                managedObject.getAttributes();

        // Filtering happens before validation, so dropped attributes are neither validated nor
        // sent.
        final List<ManagedObjectAttribute> attributesWithoutUnset =
                filterUnsetAttributes(attributes);

        addAttributesToManageObject(attributesWithoutUnset, modifiedManagedObject);

        // first, validate the managed object if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            // The namespace comes from the model through the MO's type path and is needed by the
            // validator.
            final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
            getMomAndCastToValidator().validateManagedObject(namespace, modifiedManagedObject);
        }

        // second, perform the action
        final String possibleErrorMessage = String.format("Failed to create managed object '%s'",
                modifiedManagedObject.getLocalDistinguishedName());

        // Children are attached only for YANG nodes, or when highestEbase equals BASE_2_0 exactly.
        // Otherwise only the MO itself is created and the caller's children are left out.
        if (!managedObject.getMoChildren().isEmpty() && (modelType == ModelType.YANG
                || highestEbase.equals(NetconfCapabilities.BASE_2_0.getIdentifier()))) {
            managedObject.getMoChildren().stream()
                .forEach(child -> modifiedManagedObject.setChild(child));
        }

        // The task holds the encoder and this client; the edit-config request is sent when the
        // task runs, either now or at commit.
        final NetconfCreateMoTask netconfCreateMoTask = new NetconfCreateMoTask(possibleErrorMessage, netconfEncoder,
                modifiedManagedObject, this);

        // Held for commit() under the edit-config strategy if the task is performable; otherwise
        // sent now, and a failure is thrown from here.
        queueOrSubmit(netconfCreateMoTask);

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void createManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {

        // note that appendRootMoIfNotDefined is called under
        // createManagedObject(final ManagedObject managedObject).
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // Creates an MO without attributes through the full create path, including validation and
        // queueing. The overload applies root normalisation again to the LDN built here.
        final ManagedObject managedObject = new ManagedObject(modifiedManagedObjectLdn);
        createManagedObject(managedObject);
    }

    /**
     * Unwraps a ManagedObjectModelProxy to reach the real model before casting. A null model comes
     * back as null; a model of another type fails the cast.
     */
    private NetconfManagedObjectModel getMomAndCastToNetconf() {
        ManagedObjectModel model = getManagedObjectModel();
        if (model instanceof ManagedObjectModelProxy) {
            return (NetconfManagedObjectModel) ((ManagedObjectModelProxy) model).getProxiedModel();
        }
        return (NetconfManagedObjectModel) model;
    }

    /**
     * Same unwrapping as getMomAndCastToNetconf, but the result is used as a validator.
     */
    private NetconfManagedObjectValidator getMomAndCastToValidator() {
        ManagedObjectModel model = getManagedObjectModel();
        if (model instanceof ManagedObjectModelProxy) {
            return (NetconfManagedObjectValidator) ((ManagedObjectModelProxy) model).getProxiedModel();
        }
        return (NetconfManagedObjectValidator) model;
    }

    /**
     * Only PerformableNetconfTask instances can be deferred, and only under the edit-config
     * strategy. Every other task runs now through submitTask and reports failure immediately.
     */
    private void queueOrSubmit(final NetconfTask task) {
        if (task instanceof PerformableNetconfTask && commitStrategy.equals(CommitStrategy.COMMIT_BY_EDIT_CONFIG)) {
            taskManager.queueTask((PerformableNetconfTask) task);
        } else {
            taskManager.submitTask(task);
        }
    }

    /**
     * Adds the attributes in list order and returns the same MO, so it can be used inline.
     */
    private ManagedObject addAttributesToManageObject(final List<ManagedObjectAttribute> attributes,
            final ManagedObject managedObject) {

        for (ManagedObjectAttribute managedObjectAttribute : attributes) {
            managedObject.addAttribute(managedObjectAttribute);
        }

        return managedObject;
    }

    /**
     * Keeps an attribute unless the filter is on, the attribute is nil or has an empty value, and
     * it is not a toggle attribute. Example: with the filter on, a nil string attribute is dropped
     * while an empty toggle attribute is kept; with the filter off, everything is kept.
     */
    private List<ManagedObjectAttribute> filterUnsetAttributes(final List<ManagedObjectAttribute> attributes) {

        List<ManagedObjectAttribute> filteredAttributes = new ArrayList<ManagedObjectAttribute>();
        for (ManagedObjectAttribute attribute : attributes) {
            if (enableCreateMoNilFilter && (attribute.isNil() || attribute.getValue().isEmpty())
                    && !(attribute instanceof ManagedObjectValueToggleAttribute)) {
                LOGGER.trace("createManagedObject: Attribute filtered out: " + attribute.getName());
            } else {
                filteredAttributes.add(attribute);
            }
        }
        return filteredAttributes;
    }

    /**
     * Sends one XML fragment to the running datastore and returns the node's success flag. Unlike
     * the list overload, a failure here does not end the session.
     */
    boolean performEditConfig(final String request) throws NetconfException {
        return netconf.editConfig(TARGET_DB, null, null, null, Arrays.asList(request));
    }

    /**
     * Sends several fragments in one edit-config. On NetconfException the request text is logged,
     * the session is dropped through terminate, and the exception is rethrown, so the caller has
     * to connect again before further work.
     */
    boolean performEditConfig(final List<String> requests) throws NetconfException {
        try {
            return netconf.editConfig(TARGET_DB, null, null, null, requests);
        } catch (NetconfException e) {
            LOGGER.info("Encounter NetconfException when performEditConfig with request");
            LOGGER.info(requests.toString());
            // terminate never throws, so the original NetconfException is the one that reaches the
            // caller.
            terminate();
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void deleteManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException {

        // Only the LDN of the given MO is used; its attributes and children play no part in the
        // delete.
        deleteManagedObject(managedObject.getLocalDistinguishedName());
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void deleteManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            OperationFailedException, ManagedObjectModelLookupException, NoSuchManagedObjectException {

        // Normalised before validation, so a relative LDN or a ManagedElement=1 prefix is checked
        // against the real root.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // first, validate the managed object if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
        }

        // second, perform the action
        final String possibleErrorMessage = String.format("Failed to delete managed object '%s'", managedObjectLdn);
        final NetconfTask<Void> netconfTask = new NetconfDeleteMoTask(possibleErrorMessage, netconfEncoder, this,
                modifiedManagedObjectLdn);

        // Deferred or sent by the same rule as the other writes.
        queueOrSubmit(netconfTask);

    }

    @Override
    public synchronized void deleteManagedObjectRecursively(final ManagedObject managedObject)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {

        // Uses only the LDN of the given MO.
        deleteManagedObjectRecursively(managedObject.getLocalDistinguishedName());
    }

    @Override
    public synchronized void deleteManagedObjectRecursively(final String managedObjectLdn)
            throws InvalidLdnException, OperationFailedException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException {

        // When the highest ebase sorts above BASE_1_1, a single delete removes the MO and its
        // children on the node. Otherwise the client reads the subtree and deletes every MO in it
        // with one task.
        if (highestEbase.compareTo(NetconfCapabilities.BASE_1_1.getIdentifier()) > 0) {
            // the node deletes the children itself
            deleteManagedObject(managedObjectLdn);
            LOGGER.info("MO {} and all children are deleted.", managedObjectLdn);

        } else {
            // deleting moc by bulk, without requiring MOM
            // first, validate the managed object if required
            if (managedObjectValidation == ManagedObjectValidation.COMPLETE
                    && getManagedObjectModel() != null) {
                // The validator gets the normalised LDN. getManagedObjectTree below does its own
                // normalisation, so the raw argument is passed there.
                final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
                // validate managed object not null and existing in MOM
                getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
            }
            // second, perform the action
            final String possibleErrorMessage = String.format("Failed to delete managed object '%s'",
                    managedObjectLdn);

            // Collects the MO itself and its whole subtree, in pre-order, from the tree under its
            // full LDN.
            final List<String> mosChildren = getManagedObjectTree(managedObjectLdn).stream()
                    .map(ManagedObject::getLocalDistinguishedName).toList();

            // The whole pre-order list, the MO itself first, goes to one task, and queueOrSubmit
            // decides when it runs.
            final NetconfTask<Void> netconfTask = new NetconfDeleteMoRecursivelyTask(possibleErrorMessage,
                    netconfEncoder, this, mosChildren);

            queueOrSubmit(netconfTask);
        }

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized ManagedObjectAttribute getAttribute(final String managedObjectLdn,
            final String attributeName) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException {
        // Normalised once here; the namespace lookup, validation, request and cache key all use
        // this LDN.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // The namespace is an empty string when no model is set.
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        LOGGER.trace("Namespace of {} is {} ", modifiedManagedObjectLdn, namespace);
        // first, validate the managed object if required
        boolean allAttrHaveNotification;
        // The cache is used only for MO types whose attributes all have notifications. Here that
        // check runs only under COMPLETE validation, so with validation off nothing is read from
        // or written to the cache.
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateAttribute(
                    namespace, modifiedManagedObjectLdn, new ManagedObjectValueAttribute(attributeName), false);
            allAttrHaveNotification = getMomAndCastToNetconf().haveAllAttributesNotification(
                    namespace, DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            allAttrHaveNotification = false;
        }
        // second, perform the action
        final String possibleErrorMessage = String.format("Failed to get attribute '%s'", attributeName);
        // Pushes the handler's current model into the encoder and decoder before encoding, since
        // the model can be set or replaced between calls.
        managedObjectModelUpdated();
        final NetconfTask<ManagedObjectAttribute> netconfTask = new NetconfTask<ManagedObjectAttribute>(this,
                possibleErrorMessage) {
            @Override
            ManagedObjectAttribute execute() throws NetconfException {
                final String moType = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                String request = "";
                // Cache path: needs caching on, a notifying type and a STANDALONE entry for this
                // LDN and get strategy. If the cached MO lacks the attribute, the code falls
                // through to a node read below.
                if (cachingEnabled && allAttrHaveNotification
                        && null != moCache.getNetconfMo(
                                modifiedManagedObjectLdn, NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy)) {

                    final NetconfManagedObject parentMo = moCache.getNetconfMo(
                            modifiedManagedObjectLdn, NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                    try {
                        final ManagedObjectAttribute attribute =
                                getAttributeFromManagedObject(parentMo, attributeName);
                        LOGGER.debug("Got attribute: '{}', value: '{}',mo: '{}'.", attributeName, attribute.getValue(),
                                modifiedManagedObjectLdn);
                        return attribute;
                    } catch (NoSuchAttributeException e) {
                        /*
                         * if the attribute "attributeName" is not existing in cache
                         * but the node and MOM have such attribute
                         */
                        LOGGER.debug("Failed to get attribute {} from the cached MO {}", attributeName, parentMo.getLocalDistinguishedName());
                        LOGGER.debug("Will try to get the attribute from the node now.");
                    }
                } else if (cachingEnabled && allAttrHaveNotification) {
                    final List<String> attributeNames =
                            getAttributeNames(namespace, moType, getMomAndCastToNetconf(), getStrategy, true);
                    final List<String> attributes =
                            filterNamingAttribute(attributeNames, moType, namespace);
                    request = netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn, attributes);
                } else {
                    // Without caching only the requested attribute is asked for.
                    request = netconfEncoder.encodeGetAttribute(modifiedManagedObjectLdn, attributeName);
                }

                final String response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);

                // Flag on the task recording that the node answered, set before decoding so a
                // failure after this point is not a missing reply.
                replyReceived = true;

                // The decoder is given the expected LDN and returns the MO for it; the requested
                // attribute is then picked from that MO.
                final NetconfManagedObject parentMo = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                final ManagedObjectAttribute attribute =
                        getAttributeFromManagedObject(parentMo, attributeName);

                LOGGER.debug("Got attribute: '{}', value: '{}',mo: '{}'.", attributeName, attribute.getValue(),
                        modifiedManagedObjectLdn);
                // The MO is stored for notifying types even when caching is off; only reads depend
                // on cachingEnabled.
                if (allAttrHaveNotification) {
                    moCache.add(modifiedManagedObjectLdn,
                        parentMo, NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                }

                return attribute;
            }

        };

        return execute(netconfTask);
    }

    /**
     * Asks the model for the enum member name of the attribute's value. If one is found, an enum
     * attribute is returned that carries both the name and the original value; otherwise, or
     * without a model, the attribute is returned unchanged.
     */
    private ManagedObjectAttribute getEnumValueName(
            final String namespace, final String moType, ManagedObjectAttribute attribute) {

        if (getManagedObjectModel() != null) {
            final String numericValue = getMomAndCastToNetconf().getEnumValueName(
                    namespace, moType, attribute.getName(), attribute.getValue());
            if (numericValue != null) {
                return new ManagedObjectValueEnumAttribute(
                        attribute.getName(), numericValue, attribute.getValue());
            }
        }
        return attribute;

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized Map<String, ManagedObjectAttribute> getAttributes(final String managedObjectLdn,
            final List<String> attributeNames) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, OperationFailedException {

        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // Builds a comma-separated list of the requested names for the error message.
        final StringBuilder failedAttributes = new StringBuilder();

        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        boolean allAttributesHaveNotification;

        // Computed once, so the validator is not re-checked for every name.
        final boolean validation = managedObjectValidation.equals(ManagedObjectValidation.COMPLETE)
                && getManagedObjectModel() != null;

        // first, validate the managed object if required
        for (String attributeName : attributeNames) {
            if (validation) {
                getMomAndCastToValidator().validateAttribute(
                        namespace, modifiedManagedObjectLdn, new ManagedObjectValueAttribute(attributeName), false);
            }
            failedAttributes.append(attributeName + ", "); // NOPMD
        }

        // Unlike getAttribute, this check depends only on a model being present, not on the
        // validation setting.
        if (getManagedObjectModel() != null) {
            allAttributesHaveNotification = getMomAndCastToNetconf().haveAllAttributesNotification(
                namespace,
                DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            allAttributesHaveNotification = false;
        }

        // second, perform the action
        final String message = failedAttributes.toString().substring(0, failedAttributes.toString().lastIndexOf(","));
        final String possibleErrorMessage = String.format("Failed to get attributes: '%s'", message);
        managedObjectModelUpdated();
        final NetconfTask<Map<String, ManagedObjectAttribute>> netconfTask
                = new NetconfTask<Map<String, ManagedObjectAttribute>>(this, possibleErrorMessage) {

                    @Override
                    Map<String, ManagedObjectAttribute> execute() throws NetconfException {
                        final Map<String, ManagedObjectAttribute> attributes = new HashMap<String, ManagedObjectAttribute>();

                        final StringBuilder attributesAccessed = new StringBuilder();
                        boolean usingCache = false;

                        // All requested names have to be in the cached MO. One miss abandons the
                        // cache, and everything is read again from the node below.
                        if (cachingEnabled && allAttributesHaveNotification
                                && null != moCache.getNetconfMo(
                                        managedObjectLdn, NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy)) {
                            final NetconfManagedObject parentMo = moCache.getNetconfMo(managedObjectLdn,
                                    NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                            try {
                                for (String attributeName : attributeNames) {
                                    attributes.put(attributeName,
                                            getAttributeFromManagedObject(parentMo, attributeName));

                                    attributesAccessed.append(attributeName + ", "); // NOPMD
                                }
                                usingCache = true;
                            } catch (NoSuchAttributeException e) {
                                /*
                                 * if the attribute "attributeName" is not existing in cache
                                 * but the node and MOM have such attribute
                                 */
                                LOGGER.debug("Failed to get an attribute from the cached MO {}", parentMo.getLocalDistinguishedName());
                                LOGGER.debug("Will try to get the attribute from the node now.");
                            }
                        }

                        // The node path requests every attribute of the type except the naming
                        // attribute, then picks the requested ones; a name the reply lacks throws
                        // NoSuchAttributeException.
                        if (!usingCache) {
                            final String managedObjectName =
                                    DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                            // The attribute list depends on the get strategy: all attributes for
                            // GET, the non-read-only ones for GET_CONFIG.
                            final List<String> allAttributeNames =
                                    getAttributeNames(namespace,
                                        managedObjectName, getMomAndCastToNetconf(), getStrategy, true);
                            final List<String> filteredAttributeNames
                                = filterNamingAttribute(allAttributeNames, managedObjectName, namespace);
                            final String request =
                                netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn, filteredAttributeNames);

                            final String response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);

                            final NetconfManagedObject parentMo
                                = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                            // Cached for notifying types whether or not caching is on, like in
                            // getAttribute.
                            if (allAttributesHaveNotification) {
                                moCache.add(managedObjectLdn, parentMo,
                                    NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                            }

                            replyReceived = true;
                            for (String attributeName : attributeNames) {
                                attributes.put(
                                        attributeName,
                                        getAttributeFromManagedObject(parentMo, attributeName));
                                attributesAccessed.append(attributeName + ", "); // NOPMD
                            }
                        }
                        // Same trimming as above; the result map is never empty here, because each
                        // requested name was added or an exception was thrown.
                        final String fetchedAttributes
                            = attributesAccessed.toString().substring(0, attributesAccessed.toString().lastIndexOf(","));
                        LOGGER.debug("Got the following attributes named '{}' from managed object '{}'.",
                                fetchedAttributes, managedObjectLdn);

                        return attributes;
                    }
                };

        return execute(netconfTask);

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized <T extends ManagedObjectAttribute> T
    getAttribute(final String managedObjectLdn, final String attributeName, final Class<T> attributeClass) {
        // Reads the generic attribute, then converts it to the requested class with that class's
        // copyFrom. T is chosen by the caller and the cast is unchecked.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        final ManagedObjectAttribute attribute = getAttribute(modifiedManagedObjectLdn, attributeName);

        LOGGER.trace("Attempting to convert attribute '{}' into type '{}'", attribute, attributeClass.getSimpleName());

        // Asking for the base class returns the decoded attribute as it is, without copying.
        if (attributeClass.equals(ManagedObjectAttribute.class)) {
            return (T) attribute;
        } else if (attributeClass.equals(ManagedObjectValueStringAttribute.class)) {
            return (T) ManagedObjectValueStringAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueIntegerAttribute.class)) {
            return (T) ManagedObjectValueIntegerAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueBigIntegerAttribute.class)) {
            return (T) ManagedObjectValueBigIntegerAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectEmptyAttribute.class)) {
            return (T) ManagedObjectEmptyAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueBooleanAttribute.class)) {
            return (T) ManagedObjectValueBooleanAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueDateAttribute.class)) {
            return (T) ManagedObjectValueDateAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueFloatAttribute.class)) {
            return (T) ManagedObjectValueFloatAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueLongAttribute.class)) {
            return (T) ManagedObjectValueLongAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueEnumAttribute.class)) {
            return (T) ManagedObjectValueEnumAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueMoRefAttribute.class)) {
            return (T) ManagedObjectValueMoRefAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectSequenceAttribute.class)
                && attribute instanceof ManagedObjectSequenceAttribute) {
            // An attribute that is already a sequence is returned as it is; only other shapes are
            // converted below.
            return (T) attribute;
        } else if (attributeClass.equals(ManagedObjectSequenceAttribute.class)) {
            // patterns for the sequence string which interest us

            // string consists of just one value
            final String simpleStringPattern = "[^\\[\\]\\{\\}]+";
            // a struct which is found as part of a sequence string
            final String structStringPattern = "\\{[^\\[\\]]*\\}";

            // Example: "a" or "x y" match the simple pattern (no brackets or braces), "{m=1}"
            // matches the struct pattern, and "[a,b]" matches neither and is copied as a sequence
            // directly.
            final String sequenceString = attribute.getValue();

            if (sequenceString.matches(simpleStringPattern) || sequenceString.matches(structStringPattern)) {
                // wrap the single value or struct into a sequence
                ManagedObjectSequenceAttribute newAttribute
                    = new ManagedObjectSequenceAttributeNbcProxy(attribute.getName());
                // A single value or struct becomes the only element of a new sequence with the
                // same name.
                newAttribute.addAttribute(attribute);
                return (T) ManagedObjectSequenceAttribute.copyFrom(newAttribute);
            } else {
                return (T) ManagedObjectSequenceAttribute.copyFrom(attribute);
            }

        } else if (attributeClass.equals(ManagedObjectStructAttribute.class)
                && attribute instanceof ManagedObjectStructAttribute) {
            // An attribute that is already a struct is returned without copying.
            return (T) attribute;
        } else if (attributeClass.equals(ManagedObjectStructAttribute.class)) {
            return (T) ManagedObjectStructAttribute.copyFrom(attribute);
        } else if (attributeClass.equals(ManagedObjectValueAttribute.class)) {
            return (T) ManagedObjectValueAttribute.copyFrom(attribute);
        }

        // Any other class, including subclasses not listed above, is rejected with
        // ManagedObjectAttributeConversionException.
        throw new ManagedObjectAttributeConversionException("Unsupported attribute type class " + attributeClass);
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
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException,
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException,
            OperationFailedException {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // first, validate the managed object if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            // The namespace is looked up only when validation runs; the write task itself does not
            // get it.
            final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
            getMomAndCastToValidator().validateAttributes(namespace, modifiedManagedObjectLdn, attributes);
        }

        // second, perform the action
        final String possibleErrorMessage = String.format("Failed to set multiple attributes '%s'", attributes);
        // All attributes go to a single task for this LDN.
        final NetconfTask<Void> netconfTask =
                new NetconfSetAttributeTask(possibleErrorMessage, netconfEncoder, modifiedManagedObjectLdn,
                        attributes, this);

        queueOrSubmit(netconfTask);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute)
            throws InvalidLdnException, ManagedObjectModelLookupException, WrongAttributeValueException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException, OperationFailedException {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // Looked up before the validation check, so an unknown namespace can throw even with
        // validation off.
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        // first, validate the managed object if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateAttribute(
                    namespace, modifiedManagedObjectLdn, attribute, true);
        }

        // second, perform the action
        final String possibleErrorMessage =
                String.format("Failed to set attribute '%s' in managed object '%s'", attribute,
                        modifiedManagedObjectLdn);
        // Wraps the single attribute in a list, so it shares the task type with setAttributes.
        final NetconfTask<Void> netconfTask =
                new NetconfSetAttributeTask(possibleErrorMessage, netconfEncoder, modifiedManagedObjectLdn,
                        Arrays.asList(attribute), this);

        queueOrSubmit(netconfTask);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized void setAttribute(final List<String> managedObjectLdns, final ManagedObjectAttribute attribute)
            throws InvalidLdnException, ManagedObjectModelLookupException, WrongAttributeValueException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException, OperationFailedException {
        // Each LDN is handled separately, with its own validation and its own task. A failure
        // stops the loop; the LDNs before it are already queued or sent.
        for (String managedObjectLdn : managedObjectLdns) {
            setAttribute(managedObjectLdn, attribute);
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized ManagedObject getManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, OperationFailedException {
        // Normalised once; validation, the cache key and the final LDN comparison all use this
        // form.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);

        // first, validate the managed object if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            getMomAndCastToValidator().validateManagedObject(modifiedManagedObjectLdn);
        }

        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);
        // Decides, as in getAttribute, whether this MO type may be read from or stored in the
        // cache.
        final boolean allAttributesHaveNotification = hasAllAttributesHaveNotification(namespace, modifiedManagedObjectLdn);

        // second, perform the NETCONF protocol action
        managedObjectModelUpdated();
        final String possibleErrorMessage = String.format("Failed to get managed object '%s'", modifiedManagedObjectLdn);
        final NetconfTask<ManagedObject> netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {

            @Override
            ManagedObject execute() throws NetconfException {
                final NetconfManagedObject managedObjectTree;

                // Returns the cached STANDALONE entry when caching is on, the type is notifying
                // and an entry exists for this LDN and get strategy.
                if (cachingEnabled && allAttributesHaveNotification
                        && null != moCache.getNetconfMo(modifiedManagedObjectLdn,
                                NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy)) {
                    // The cache is enabled, allAttributesHaveNotification and non-null
                    managedObjectTree = moCache.getNetconfMo(modifiedManagedObjectLdn,
                            NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                } else {
                    final String managedObjectName = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                    final String request;

                    // With a model, only the type's attributes suited to the get strategy, minus
                    // the naming attribute, are requested. Without a model the whole MO is asked
                    // for.
                    if (getManagedObjectModel() != null) {
                        final List<String> attributeNames =
                                getAttributeNames(namespace, managedObjectName, getMomAndCastToNetconf(), getStrategy);
                        final List<String> attributes =
                                filterNamingAttribute(attributeNames, managedObjectName, namespace);
                        request = netconfEncoder.encodeGetAttributes(modifiedManagedObjectLdn, attributes);
                    } else {
                        request = netconfEncoder.encodeGetMo(modifiedManagedObjectLdn);
                    }

                    // use the current getStrategy for get/get-config
                    final String response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);

                    replyReceived = true;

                    // The decoder is given the requested LDN and returns that MO from the reply
                    // tree.
                    managedObjectTree = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                    if (allAttributesHaveNotification) {
                        moCache.add(modifiedManagedObjectLdn, managedObjectTree,
                                NetconfManagedObjectCache.CachedMoType.STANDALONE, getStrategy);
                    }
                }

                // Only the MO's own attributes are kept; children in the decoded tree are not
                // copied.
                final ManagedObject result = stripNetconfManagedObject(managedObjectTree);

                // compare the LDNs without their ManagedElement part
                if (matchLdnWithoutManagedElementId(result.getLocalDistinguishedName(), modifiedManagedObjectLdn)) {
                    LOGGER.trace("Got managed object '{}'", modifiedManagedObjectLdn);
                    return result;
                } else {
                    // Reached when the returned MO's LDN differs from the requested one, compared
                    // without the ManagedElement RDN. The message shows both the caller's LDN and
                    // the normalised one.
                    throw new NoSuchManagedObjectException("Original LDN is " + managedObjectLdn +
                            ". Tried to search with modified ldn " + modifiedManagedObjectLdn);
                }
            }
        };

        return execute(netconfTask);
    }

    /**
     * Matches the provided <code>moLdn</code> to <code>matchLdn</code> while ignoring the
     * <code>ManagedElement</code> RDN of both.
     *
     * @param moLdn
     *            the LDN of the MO to match
     * @param matchLdn
     *            the LDN of the MO which is looked for
     *
     * @return true if both LDNs are equal without their <code>ManagedElement</code> RDN
     */
    private static boolean matchLdnWithoutManagedElementId(final String moLdn, final String matchLdn) {
        // StringUtils.equals compares null-safely, so two null results count as equal.
        return StringUtils.equals(DistinguishedNameUtils.removeManagedElement(moLdn),
                DistinguishedNameUtils.removeManagedElement(matchLdn));
    }

    @Override
    public ManagedObject getManagedObject(final String managedObjectLdn,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {

        return getManagedObjectByLdnAndStrategy(managedObjectLdn, getStrategy);
    }

    /**
     * Swaps the client's get strategy for one call and restores it in the finally block, also when
     * the call throws.
     */
    private ManagedObject getManagedObjectByLdnAndStrategy(final String managedObjectLdn,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        final ManagedObject managedObject;
        // A null argument is not equal, but setGetStrategy2 ignores null, so the call then runs
        // with the current strategy.
        if (this.getStrategy.equals(getStrategy)) {
            managedObject = getManagedObject(managedObjectLdn);
        } else {
            final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = this.getStrategy;
            setGetStrategy2(getStrategy);
            try {
                managedObject = getManagedObject(managedObjectLdn);
            } finally {
                setGetStrategy2(previous);
            }
        }
        return managedObject;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<ManagedObject> getManagedObjects(final List<String> managedObjectLdns)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {
        final List<String> modifiedManagedObjectLdns = new ArrayList<String>();
        final List<String> namespaces = new ArrayList<String>();

        // first, validate the managed object if required
        for (String managedObjectLdn : managedObjectLdns) {
            modifiedManagedObjectLdns.add(appendRootMoIfNotDefined(managedObjectLdn));
            if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
                getMomAndCastToValidator()
                        .validateManagedObject(modifiedManagedObjectLdns.get(modifiedManagedObjectLdns.size() - 1));
            }
            // namespaces is filled in step with modifiedManagedObjectLdns, so index i of one list
            // belongs to index i of the other inside the task.
            namespaces.add(
                    retrieveNameSpaceFromMom(modifiedManagedObjectLdns.get(modifiedManagedObjectLdns.size() - 1)));
        }
        // second, perform the NETCONF protocol action
        managedObjectModelUpdated();
        final String possibleErrorMessage = String.format("Failed to get managed objects");
        final NetconfTask<List<ManagedObject>> netconfTask = new NetconfTask<List<ManagedObject>>(this,
                possibleErrorMessage) {

            @Override
            List<ManagedObject> execute() throws NetconfException {
                // attributeMap stays empty without a model; the encoder then gets the plain LDN
                // list instead.
                final Map<String, List<String>> attributeMap = new HashMap<String, List<String>>();
                for (int i = 0; i < modifiedManagedObjectLdns.size(); i++) {
                    final String ns = namespaces.get(i);
                    String modifiedManagedObjectLdn = modifiedManagedObjectLdns.get(i);
                    final String managedObjectName = DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn);
                    final List<String> attributeNames;
                    if (getManagedObjectModel() != null) {
                        attributeNames = getAttributeNames(ns, managedObjectName, getMomAndCastToNetconf(), getStrategy);
                        attributeMap.put(modifiedManagedObjectLdn, filterNamingAttribute(attributeNames, managedObjectName, ns));
                    }
                }

                String request = null;
                // One request covers all MOs; with a model, each LDN carries its own attribute
                // list.
                if (getManagedObjectModel() != null) {
                    request = netconfEncoder.encodeGetAttributes(attributeMap);
                } else {
                    request = netconfEncoder.encodeGetMos(modifiedManagedObjectLdns);
                }

                // use the current mode to decide whether to use get or get-config protocol operation
                final String response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);

                replyReceived = true;

                final List<ManagedObject> result = new ArrayList<ManagedObject>();
                // The single reply is decoded once per LDN, each time picking that LDN's MO, so
                // the result list keeps the order of the request.
                for (String ldn : modifiedManagedObjectLdns) {
                    final NetconfManagedObject managedObjectTree = netconfDecoder.decodeReply(response, ldn);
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
    public List<ManagedObject> getManagedObjects(List<String> managedObjectLdns,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException,
            OperationFailedException {
        return getManagedObjectsByLdnAndStrategy(managedObjectLdns, getStrategy);
    }

    /**
     * Retrieves the managed objects for the given LDNs using the given get strategy. The client's
     * own get strategy is restored afterwards.
     *
     * @param getStrategy
     *            must be GET or GET_CONFIG
     * @param managedObjectLdns
     *            the LDNs of the managed objects to retrieve
     * @return the {@link ManagedObject}s corresponding to the LDNs in managedObjectLdns
     *
     * @throws InvalidLdnException
     *             if the {@code ldn} does not conform to a valid network management name
     * @throws NoSuchManagedObjectException
     *             if no matching managed object can be found
     * @throws ManagedObjectModelLookupException
     *             if a matching managed object model can not be found
     * @throws OperationFailedException
     *             if an unspecified problem occurs during execution
     */
    public List<ManagedObject> getManagedObjectsByLdnAndStrategy(final List<String> managedObjectLdns,
            com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        final List<ManagedObject> managedObjects;
        // Same temporary swap and restore as getManagedObjectByLdnAndStrategy, but for a list of
        // LDNs.
        if (this.getStrategy.equals(getStrategy)) {
            managedObjects = getManagedObjects(managedObjectLdns);
        } else {
            final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = this.getStrategy;
            setGetStrategy2(getStrategy);
            try {
                managedObjects = getManagedObjects(managedObjectLdns);
            } finally {
                setGetStrategy2(previous);
            }
        }
        return managedObjects;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized ActionResult performAction(final String managedObjectLdn, final String action)
            throws NoSuchActionException, InvalidLdnException, NoSuchManagedObjectException,
            ManagedObjectModelLookupException, OperationFailedException {

        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // The cast selects the overload that takes struct parameters, which normalises the LDN
        // again and validates the action.
        return performAction(modifiedManagedObjectLdn, action, (ManagedObjectStructAttribute) null);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized ActionResult performAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute parameters) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException, OperationFailedException, WrongAttributeTypeException {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(managedObjectLdn);
        // first, validate if required
        if (managedObjectValidation.equals(ManagedObjectValidation.COMPLETE) && getManagedObjectModel() != null) {
            // The validator checks the action name and its parameters against the model.
            getMomAndCastToValidator().validateAction(modifiedManagedObjectLdn, action, parameters);
        }

        // second, perform the action
        String possibleErrorMessage = String.format(
                "Failed to perform action '%s' on managed object '%s'",
                action, modifiedManagedObjectLdn);
        managedObjectModelUpdated();
        final NetconfTask<ActionResult> netconfTask = new NetconfPerformActionTask(
                possibleErrorMessage, netconfEncoder, netconfDecoder, modifiedManagedObjectLdn,
                action, parameters, this);

        // Actions always run at once through execute, because their result is returned to the
        // caller.
        final ActionResult result = execute(netconfTask);

        // A null task is then handed to queueOrSubmit, so it follows the same defer-or-send rule
        // as the writes.
        queueOrSubmit(new NetconfNullTask(this));

        return result;

    }

    /**
     * Sends an already encoded action request on the session and returns the raw reply text.
     */
    String performMoAction(final String request) throws NetconfException {
        return netconf.moAction(request);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findManagedObjectsWithAttribute(final String attributeName)
            throws ManagedObjectModelLookupException, OperationFailedException {
        // Reads the whole tree from the root and collects, in pre-order, the LDN of every MO that
        // has an attribute with exactly this name.
        final NetconfManagedObject managedObjectTree = retrieveAllManagedObjects(searchStrategy);
        List<String> results = new ArrayList<String>();
        findManagedObjectsWithAttribute(managedObjectTree, attributeName, results);
        return results;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<ManagedObject> findManagedObjectsWithAttribute2(final List<String> attributeNames)
            throws ManagedObjectModelLookupException, OperationFailedException {

        // Collects the MOs that have any of the given names, in pre-order. An MO holding two of
        // the names is added once for each.
        final NetconfManagedObject managedObjectTree = retrieveAllManagedObjects(searchStrategy);
        List<ManagedObject> results = new ArrayList<ManagedObject>();
        findManagedObjectsWithAttribute(managedObjectTree, attributeNames, results);
        return results;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findManagedObjects(final String moTypeRegex)
            throws ManagedObjectModelLookupException, OperationFailedException {
        final List<String> retrievedMos = new ArrayList<String>();
        // A null regex returns an empty list without contacting the node.
        if (moTypeRegex != null) {
            // An '=' suggests an LDN was passed. Only a warning with the caller's stack is logged,
            // and the search still treats the text as a type regex.
            if (moTypeRegex.contains("=")) {
                warnNotLdn();
            }

            // With "*" the inner pattern is ",*", which finds an empty match in any text, so every
            // MO in the tree is listed here and filtering happens below.
            final List<String> moNamesFound =
                    getAllManagedObjects(retrieveAllManagedObjects(SearchStrategy.USE_GET_STRATEGY), null, "*");

            final Pattern p = Pattern.compile(moTypeRegex, Pattern.CASE_INSENSITIVE);
            for (String ldn : moNamesFound) {
                // Only the last RDN is tested, case-insensitively and with find, so partial
                // matches count. Example: regex "cell" matches "...,EUtranCellFDD=1". An LDN
                // without a comma is tested whole.
                final String childName = ldn.substring(ldn.lastIndexOf(",") + 1, ldn.length());
                final Matcher m = p.matcher(childName);
                if (m.find()) {
                    retrievedMos.add(ldn);

                }
            }
        }
        return retrievedMos;
    }

    /**
     * Find mo instances for the ldns in the request
     *
     */
    @Override
    public synchronized List<ManagedObject> findManagedObjects(final Map<String, List<ManagedObjectAttribute>> request) {
        final String possibleErrorMessage = "Failed to get managed objects of " + StringUtils.join(request.keySet());

        final NetconfTask<List<ManagedObject>> netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {

            @Override
            List<ManagedObject> execute() {
                final LocalTime before = LocalTime.now();
                // Sends one request per map entry, so a failing entry is skipped and the others
                // still give results.
                final List<ManagedObject> result = getManagedObjectsInMultipleRequest(request);
                LocalTime after = LocalTime.now();
                Log.debug("Get result duration in method findManagedObjects(Map<String, List<ManagedObjectAttribute>>) is {}",
                        Duration.between(before, after));
                return result;
            }
        };

        return execute(netconfTask);
    }

    /**
     * Puts all entries into one request and decodes one reply; a protocol failure here fails all
     * entries.
     */
    private List<ManagedObject> getManagedObjectsInOneRequest(final Map<String, List<ManagedObjectAttribute>> request) throws NetconfException {
        final String requestXml = netconfEncoder.encodeGetAttributeRequest(request);
        final String response = getOrGetConfig(TARGET_DB, requestXml, ATTRIBUTE_FILTER);
        return getManagedObjectsFromResponse(request, response);
    }

    private List<ManagedObject> getManagedObjectsInMultipleRequest(final Map<String, List<ManagedObjectAttribute>> request) {
        final List<ManagedObject> allResult = new ArrayList<>();

        for (Map.Entry<String, List<ManagedObjectAttribute>> entry : request.entrySet()) {
            // A single-entry map, so each request covers one type path with its attributes.
            final Map<String, List<ManagedObjectAttribute>> seperateRequest = new HashMap<>(1);
            seperateRequest.put(entry.getKey(), entry.getValue());
            final String requestXml = netconfEncoder.encodeGetAttributeRequest(seperateRequest);
            final String response;
            try {
                response = getOrGetConfig(TARGET_DB, requestXml, ATTRIBUTE_FILTER);
            } catch (NetconfException e) {
                // A failed entry is only logged at trace level; the loop goes on with the next
                // entry.
                Log.trace("No mo instance for ldn {} with attribute {}. Exception is {} ", entry.getKey(), entry.getValue(), e);
                continue;
            }

            allResult.addAll(getManagedObjectsFromResponse(seperateRequest, response));
        }
        return allResult;
    }

    private List<ManagedObject> getManagedObjectsFromResponse(final Map<String, List<ManagedObjectAttribute>> request, final String response) {
        // A blank reply gives an empty list without decoding.
        if (StringUtils.isBlank(response)) {
            return Collections.emptyList();
        }
        final NetconfManagedObject managedObjectTree = netconfDecoder.decodeRootMo(response);
        final List<ManagedObject> candidate = new ArrayList<>();
        candidate.addAll(getAllChildren(request, managedObjectTree));
        // distinct uses equals and keeps the first occurrence in order, so an MO found twice is
        // returned once.
        return candidate.stream().distinct().collect(Collectors.toList());

    }

    /**
     * An MO matches an entry when its comma-joined type path equals the entry key and it has every
     * requested attribute name. Example: key "ManagedElement,Equipment" with attribute "x" matches
     * the MO at "ManagedElement=1,Equipment=1" if it carries x. The break adds each MO at most
     * once, and children are then searched recursively.
     */
    private static List<ManagedObject> getAllChildren(final Map<String, List<ManagedObjectAttribute>> request, final NetconfManagedObject netconfMo) {
        final List<ManagedObject> moList = new ArrayList<>();
        final String moTypes = String.join(",", DistinguishedNameUtils.getMoTypes(netconfMo.getLocalDistinguishedName()));
        // Only names are compared; attribute values in the request play no part in matching.
        final List<String> attributeNames = netconfMo.getAttributes().stream().map(ManagedObjectAttribute::getName).collect(Collectors.toList());

        for (Map.Entry<String, List<ManagedObjectAttribute>> entry : request.entrySet()) {
            final List<String> expectedAttributes = entry.getValue().stream().map(ManagedObjectAttribute::getName).collect(Collectors.toList());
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

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findLdnsByMoTypes(final String ldnTypes) {
        final String possibleErrorMessage = "Failed to get ldns by MO types";
        managedObjectModelUpdated();
        final NetconfTask<List<String>> netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {

            @Override
            List<String> execute() throws NetconfException {
                List<String> foundLdns = new ArrayList<>();

                final String request = netconfEncoder.encodeGetLdnsByTypes(ldnTypes, false);

                final String response;
                // Uses get whatever the get strategy is. An error reply from the node gives an
                // empty list instead of an exception.
                try {
                    response = netconf.get(request);
                } catch (NetconfErrorException e) {
                    LOGGER.debug("Failed to get response while finding ldns by MO types", e);
                    return foundLdns;
                }

                // A blank reply also gives an empty list.
                if (StringUtils.isBlank(response)) {
                    return Collections.emptyList();
                }
                final NetconfManagedObject decodeReply = netconfDecoder.decodeReply(response, null);

                // Only the leaves of the decoded tree are returned, in pre-order; MOs that have
                // children in the reply are left out.
                getLdnsOfLeafsFromNetconfMOTree(decodeReply, foundLdns);
                return foundLdns;

            }
        };
        return execute(netconfTask);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findManagedObjectChildrenByMoType(final String parentLdn, final String type) {
        final String possibleErrorMessage = "Failed to get ldns of children by MO type";
        managedObjectModelUpdated();
        // Normalised before the namespace lookup and the cache key.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        final String namespace = retrieveNameSpaceFromMom(modifiedManagedObjectLdn);

        final boolean allAttributesHaveNotification;
        if (getManagedObjectModel() == null) {
            allAttributesHaveNotification = false;
        } else {
            allAttributesHaveNotification = getMomAndCastToNetconf().haveAllAttributesNotification(
                    namespace,
                    DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        }

        final NetconfTask<List<String>> netconfTask = new NetconfTask<List<String>>(this, possibleErrorMessage) {
            @Override
            List<String> execute() throws NetconfException {
                List<String> foundLdns = new ArrayList<String>();
                // The cache is looked up as a TREE entry for the parent;
                // getNetconfManagedObjectsUnder fills such entries.
                if (cachingEnabled && allAttributesHaveNotification
                        && null != moCache.getNetconfMo(modifiedManagedObjectLdn, NetconfManagedObjectCache.CachedMoType.TREE, getStrategy)) {
                    // parent is in cache
                    final NetconfManagedObject parent =
                        moCache.getNetconfMo(modifiedManagedObjectLdn, NetconfManagedObjectCache.CachedMoType.TREE, getStrategy);
                    // Both branches look at direct children only and compare the type name
                    // case-insensitively.
                    for (NetconfManagedObject netconfManagedObject : parent.getChildren()) {
                        // The MO type name is compared case-insensitively, as in the node branch
                        // below.
                        if (StringUtils.equalsIgnoreCase(type, netconfManagedObject.getName())) {
                            foundLdns.add(netconfManagedObject.getLocalDistinguishedName());
                        }
                    }
                } else {
                    final String request
                        = netconfEncoder.encodeGetManagedObjectChildrenByMoType(modifiedManagedObjectLdn, type);
                    // Reads with get whatever the get strategy is, and the result is not cached.
                    final String response = netconf.get(request);
                    final NetconfManagedObject parent
                        = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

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

    @Override
    public synchronized List<ManagedObject> getManagedObjectsByMoType(final String parentLdn, final List<String> moTypes,
                                                          final List<String> attributes) {
        final String possibleErrorMessage = "Failed to get attributes by MO type";
        managedObjectModelUpdated();
        // A null or empty parent becomes an empty string instead of being normalised, and
        // getNamespace then builds the type path from moTypes alone.
        final String modifiedManagedObjectLdn = Strings.isNullOrEmpty(parentLdn) ? "" : appendRootMoIfNotDefined(parentLdn);
        final List<String> tmpAttributes;
        // Explicit attributes come first. Without them, all attributes of the last type come from
        // the model. Without a model, the list is empty and the encoder gets no attribute names.
        if (attributes != null) {
            tmpAttributes = new ArrayList<String>(attributes);
        } else if (getManagedObjectModel() != null) { // get all the attributes
            final String namespace = getNamespace(modifiedManagedObjectLdn, moTypes);
            tmpAttributes = ((NetconfManagedObjectModel) getManagedObjectModel())
                .getAttributes(namespace, moTypes.get(moTypes.size() - 1));
        } else {
            tmpAttributes = new ArrayList<>();
        }
        final List<String> finalAttributes = tmpAttributes;
        LOGGER.debug("retrieving attributes '{}'", finalAttributes);

        final NetconfTask<List<ManagedObject>> netconfTask = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {
            @Override
            List<ManagedObject> execute() throws NetconfException {
                String request = "";
                long t0 = System.currentTimeMillis();
                request = netconfEncoder.encodeGetManagedObjectChildrenByMoType(modifiedManagedObjectLdn, moTypes, finalAttributes);
                long tget1 = System.currentTimeMillis();
                // Follows the client's get strategy, unlike findManagedObjectChildrenByMoType.
                final String response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);
                long tget2 = System.currentTimeMillis();
                LOGGER.trace("getManagedObjectByMoType: time taken by NETCONF is " + (tget2 - tget1) + "ms");

                final NetconfManagedObject parentMo = netconfDecoder.decodeReply(response, modifiedManagedObjectLdn);

                replyReceived = true;

                final List<ManagedObject> mos = new ArrayList<>(parentMo.getChildren().size());
                final List<NetconfManagedObject> ncmos = new ArrayList<NetconfManagedObject>();
                // A reply without children is taken as the MO itself. Otherwise only the leaves of
                // the decoded tree become results, and MOs between the parent and the leaves are
                // dropped.
                if (parentMo.getChildren().isEmpty()) {
                    ncmos.add(parentMo);
                } else {
                    getInnerChildren(parentMo, ncmos);
                }
                for (NetconfManagedObject ncmo : ncmos) {
                    // Only the leaf's attributes are copied into the new MO.
                    final ManagedObject mo = new ManagedObject(ncmo.getLocalDistinguishedName());
                    for (ManagedObjectAttribute attr : ncmo.getAttributes()) {
                        mo.addAttribute(attr);
                    }
                    mos.add(mo);
                }
                LOGGER.trace("getManagedObjectByMoType: Total time taken is " + (System.currentTimeMillis() - t0) + "ms");
                return mos;
            }

        };
        return execute(netconfTask);
    }

    /**
     * Joins the parent's type path with the requested types. Example: parent
     * "ManagedElement=1,A=2" with types [B] gives [ManagedElement, A, B] for the namespace lookup.
     */
    private String getNamespace(final String parentLdn, final List<String> moTypes) {
        List<String> tmpMoTypes = new ArrayList<>();
        if (!parentLdn.isEmpty()) {
            String[] parentMoTypes = DistinguishedNameUtils.getMoTypes(parentLdn);
            tmpMoTypes.addAll(Arrays.asList(parentMoTypes));
        }
        tmpMoTypes.addAll(moTypes);
        return ((NetconfManagedObjectModel) getManagedObjectModel()).getNameSpaceFromLdn(tmpMoTypes);
    }

    /**
     * Collects the leaves below nextChild in pre-order; nextChild itself is never added, even when
     * it has no children.
     */
    private static void getInnerChildren(final NetconfManagedObject nextChild,
            final List<NetconfManagedObject> deepChildren) {
        for (NetconfManagedObject child : nextChild.getChildren()) {
            if (child.getChildren().isEmpty()) {
                deepChildren.add(child);
            } else {
                getInnerChildren(child, deepChildren);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException
     *             if {@code null} or empty {@code typeRegex } values are provided
     */
    @Override
    public synchronized List<String> findManagedObjectChildren(final String parentLdnRegex, final String typeRegex)
            throws OperationFailedException, IllegalArgumentException {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdnRegex);
        // Narrows the node read to the longest plain key=value prefix of the regex. The regexes
        // are then applied within that subtree.
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        final List<String> foundManagedObjects =
                matchManagedObjectsWithParentLdnAndTypeRegex(
                        getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY),
                        modifiedManagedObjectLdn, typeRegex);
        return foundManagedObjects;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public List<String> findManagedObjectChildren(final String parentLdn)
            throws OperationFailedException, IllegalArgumentException {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        // Delegates with a type regex that matches every MO.
        return findManagedObjectChildren(modifiedManagedObjectLdn, MATCH_ALL_REGEX);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findManagedObjectsByLdn(final String ldnRegex)
            throws OperationFailedException, IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Ldn Regex is null or empty!");
        // Only the ManagedElement=1 prefix is rewritten. An input that does not start with
        // ManagedElement keeps its form and is matched as a regex against full LDNs.
        final String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegex);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        // The regex is applied with find, so it may match anywhere in an LDN.
        return matchManagedObjectsWithLdnRegex(
                getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY), modifiedManagedObjectLdn);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<String> findManagedObjectsByLdn2(final String ldnRegex)
            throws OperationFailedException, IllegalArgumentException { // NOPMD

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Ldn Regex is null or empty!");
        // Drops the instance values and keeps the types. Example:
        // "ManagedElement=node1,ENodeBFunction" gives "ManagedElement,ENodeBFunction", and the
        // node is then asked for MOs of that type path.
        final String moTypes = getMoTypeFromLdnRegex(ldnRegex);
        return findLdnsByMoTypes(moTypes);
    }

    /**
     * The method to get moTypes from Ldn Regular expression. Sometime, it is not necessary to
     * search the netconfManagedObjectTree when the regex is only on the moTypes. The supportted ldn
     * can be speficied like ManagedElement=node1,ENodeBFunction No regex support.
     * {@link #findManagedObjectsByLdn(String)} is recommended for complex regex search.
     *
     * @param ldnRegex
     *            ldn Regular expression for moTypes
     * @return moTypes in the ldn
     */
    protected String getMoTypeFromLdnRegex(String ldnRegex) {
        StringBuilder sb = new StringBuilder();
        String[] moRdns = ldnRegex.split(",");
        for (String rdn : moRdns) {
            String[] moTypeValues = rdn.split("=");
            sb.append(moTypeValues[0]).append(",");
        }
        // Removes the trailing comma. An empty input splits into one empty element, so the result
        // is an empty string.
        String moTypes = sb.substring(0, sb.length() - 1);
        LOGGER.debug("the Ldn Regex{} is transformed to moTypes== {}", ldnRegex, moTypes);
        return moTypes;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String attributeValueRegex) throws OperationFailedException, IllegalArgumentException {

        // Searches every MO and every attribute name, filtering on the value only.
        return findManagedObjectsWithAttributeValue(MATCH_ALL_REGEX, MATCH_ALL_REGEX, attributeValueRegex);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String attributeNameRegex, final String attributeValueRegex) throws OperationFailedException,
            IllegalArgumentException {

        // Searches every MO, filtering on attribute name and value.
        return findManagedObjectsWithAttributeValue(MATCH_ALL_REGEX, attributeNameRegex, attributeValueRegex);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithAttributeValue(
            final String ldnRegex, final String attributeNameRegex, final String attributeValueRegex)
            throws OperationFailedException, IllegalArgumentException {

        final String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegex);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        // The tree is read under the plain prefix, and the full regexes are then applied to every
        // MO in it.
        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        return matchManagedObjectsWithLdnAndAttributeRegex(
                moTree, modifiedManagedObjectLdn, attributeNameRegex, attributeValueRegex);
    }

    @Override
    public synchronized List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiAttributeValue(
            String ldnRegExp, String nameValueExpression) {

        NetconfHelper.isNullOrEmptyThenThrow(nameValueExpression, "Managed object attribute name regex is null or empty!");
        final String modifiedManagedObjectLdn = replaceWrongRootMo(ldnRegExp);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        // Same narrowing as the other searches; the expression is then evaluated by
        // LogicalSearchHelper.
        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        // The full caller regex is passed as the LDN filter for the logical search.
        return matchManagedObjectsWithLdnAndAttributeRegex(moTree, modifiedManagedObjectLdn, nameValueExpression);

    }

    /**
     * The logical AND, OR, NOT expression supported (case insensitive).
     *
     * @param managedObjectTree the NetconfManagedObject tree be searched
     * @param ldnRegex the ldn provided here.
     * @param nameValueExpression the logical regular expression.
     * @return the logical search results
     * @throws IllegalArgumentException if the nameValueExpression is null or empty
     */
    private List<ManagedObjectAttributeSearchResult> matchManagedObjectsWithLdnAndAttributeRegex(
            final NetconfManagedObject managedObjectTree, final String ldnRegex, final String nameValueExpression) {

        NetconfHelper.isNullOrEmptyThenThrow(nameValueExpression, "Expression is null or empty!");
        return LogicalSearchHelper.findManagedObjectsWithMultiNameValue(
                managedObjectTree, ldnRegex, nameValueExpression);
    }

    /**
     * GET asks for all attributes. GET_CONFIG with an existing MO asks for the non-read-only ones,
     * since get-config returns configuration data only. GET_CONFIG with moIsCreated false gives
     * the attributes used at creation.
     */
    private static List<String> getAttributeNames(final String namespace, final String managedObjectName,
                                                  final NetconfManagedObjectModel model,
                                                  final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy strategy,
                                                  final boolean moIsCreated) {
        final List<String> attributeNames;

        if (strategy.equals(com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET)) {
            attributeNames = model.getAttributes(namespace, managedObjectName);
        } else if (strategy == com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET_CONFIG && moIsCreated) {
            attributeNames = model.getNonReadOnlyAttributes(namespace, managedObjectName);
        } else {
            attributeNames = model.getCreateAttributes(namespace, managedObjectName);
        }

        return attributeNames;
    }

    private static List<String> getAttributeNames(final String namespace, final String managedObjectName,
            final NetconfManagedObjectModel model, final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy strategy) {
        // This form always passes moIsCreated as true.
        return getAttributeNames(namespace, managedObjectName, model, strategy, true);
    }

    /**
     * False without a model, so the cache is neither read nor filled then.
     */
    private boolean hasAllAttributesHaveNotification(final String namespace, final String modifiedManagedObjectLdn) {
        boolean allAttributesHaveNotification;
        if (getManagedObjectModel() != null) {
            allAttributesHaveNotification =
                    getMomAndCastToNetconf().haveAllAttributesNotification(namespace,
                            DistinguishedNameUtils.getMoType(modifiedManagedObjectLdn));
        } else {
            allAttributesHaveNotification = false;
        }
        return allAttributesHaveNotification;
    }

    /**
     * Retrieves the MO tree under the given LDN, using the MO cache when caching is enabled.
     *
     */
    private NetconfManagedObject getNetconfManagedObjectsUnder(final String properLdn, final SearchStrategy searchStrategy) {

        String ldn = properLdn;

        // With caching on, the searchStrategy argument is not used here and the client's get
        // strategy decides.
        if (cachingEnabled) {

            // The NO_PROPER_LDN_FOUND marker means no usable prefix, so the tree is read from the
            // root LDN.
            if (ldn.equals(NO_PROPER_LDN_FOUND)) {
                ldn = getRootLdn();
            }

            final String namespace = retrieveNameSpaceFromMom(ldn);
            boolean allAttributesHaveNotification;

            if (getManagedObjectModel() != null) {
                allAttributesHaveNotification =
                        getMomAndCastToNetconf().haveAllAttributesNotification(namespace,
                                DistinguishedNameUtils.getMoType(ldn));
            } else {
                allAttributesHaveNotification = false;
            }

            NetconfManagedObject moTree = moCache.getNetconfMo(ldn, NetconfManagedObjectCache.CachedMoType.TREE,
                    getStrategy);
            // The cached tree is trusted only for notifying types.
            if (allAttributesHaveNotification && null != moTree) {
                return moTree;
            }
            moTree = getManagedObjectsUnder(ldn, SearchStrategy.USE_GET_STRATEGY, "");
            // Stored for notifying types even if a cached tree had existed; other types are read
            // fresh on every call.
            if (allAttributesHaveNotification) {
                moCache.add(ldn, moTree, NetconfManagedObjectCache.CachedMoType.TREE, getStrategy);
            }
            return moTree;
        }
        // Without caching, the requested search strategy decides between get and the client's get
        // strategy.
        return getManagedObjectsUnder(ldn, searchStrategy, getRootLdn());
    }

    /**
     * extracts the proper ldn which interested from the ldn, which can be used in get operation to
     * retrieve subtree. NoProperLdnToUseFound means there was no proper Ldn so that we have to work
     * with whole node.
     *
     * @param ldnRegex
     *            the ldn provided here.
     * @return the proper ldn or "NoProperLdnToUseFound"
     */
    String extractProperLdn(final String ldnRegex) throws IllegalArgumentException {
        LOGGER.debug("extract proper ldn, ldnRegex={}", ldnRegex);
        String extractedProperLdn = "";

        // Null or empty input is rejected with IllegalArgumentException before any parsing.
        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Ldn Regex is null or empty!");

        // Only text that starts with "ManagedElement" (case-sensitive) and is longer than the bare
        // word can give a prefix. Everything else gives the NO_PROPER_LDN_FOUND marker.
        if (!ldnRegex.equalsIgnoreCase("ManagedElement") && ldnRegex.startsWith("ManagedElement")) {
            final StringBuilder abstractedLdnBuilder = new StringBuilder();
            final String[] ldnArray = ldnRegex.split(",");

            // Walks the RDNs from the left and stops at the first one that is not a plain
            // key=value. Example: "ManagedElement=1,Equipment=1,Cell.*=.*" gives
            // "ManagedElement=1,Equipment=1"; "ManagedElement=.*" gives the marker, because the
            // first RDN already fails.
            for (int l = 0; l < ldnArray.length; l++) {
                // An RDN without '=' or with an empty value also ends the prefix.
                if (!ldnArray[l].contains("=") || ldnArray[l].endsWith("=")) {
                    break;
                } else { // key=value which means M,O,C like ldn
                    // Word characters for the type, and word characters or hyphens for the value;
                    // a dot, star or bracket ends the prefix.
                    final Pattern p = Pattern.compile("^\\w+=[\\w-]+$");
                    final Matcher m = p.matcher(ldnArray[l]);
                    // only plain rdns without regex characters are kept
                    if (m.matches()) {
                        abstractedLdnBuilder.append(ldnArray[l]).append(",");
                    } else {
                        break;
                    }
                }
            }
            // A length above 1 means at least one RDN and its comma were added.
            if (abstractedLdnBuilder.length() > 1) {
                // delete the last ","
                abstractedLdnBuilder.deleteCharAt(abstractedLdnBuilder.length() - 1);
                extractedProperLdn = abstractedLdnBuilder.toString();
            } else {
                extractedProperLdn = NO_PROPER_LDN_FOUND;
            }
            LOGGER.trace("proper ldn is: {} ", extractedProperLdn);
        } else {
            //if the ldnRegex is like( .*,ManagedElement=1)
            LOGGER.info(
                    "No proper ldn provided. Ldn should start with ManagedElement but now starts with {}",
                    ldnRegex);
            extractedProperLdn = NO_PROPER_LDN_FOUND;
        }
        return extractedProperLdn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void sendRawEditQuery(final String xmlData) {
        final String possibleErrorMessage = "Error while performing sendRawEditQuery";
        final NetconfTask<Void> sendRawEditQueryTask = new NetconfTask<Void>(
                this, possibleErrorMessage) {

            @Override
            Void execute() throws NetconfException {

                boolean result = false;

                // The caller's XML goes to the running datastore as it is, without model
                // validation, and always at once rather than queued for commit.
                result = netconf.editConfig("running", null, null, null, xmlData);

                replyReceived = true;

                // A false result from edit-config is turned into a failure by verifyResult, using
                // the task's error message.
                verifyResult(result, messageIfErrorOccurs);

                LOGGER.debug("Raw query sent successfully");
                return null;
            }

        };

        execute(sendRawEditQueryTask);
    }

    @Override
    public synchronized RpcReply sendRpcRequest(final String xmlData) {
        final String possibleErrorMessage = "Error while performing sendRpcRequest";
        final NetconfTask<RpcReply> sendRpcRequestTask = new NetconfTask<RpcReply>(
                this, possibleErrorMessage) {

            @Override
            RpcReply execute() throws NetconfException {
                // Sends the caller's RPC XML as it is and returns the parsed reply; nothing is
                // validated or queued.
                RpcReply result = netconf.rpc(xmlData);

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
        final NetconfTask<RpcReply> sendRpcActionTask = new NetconfTask<RpcReply>(this, possibleErrorMessage) {

            @Override
            RpcReply execute() throws NetconfException {
                // Same as sendRpcRequest but through the session's action call.
                final RpcReply result = netconf.action(xmlData);

                replyReceived = true;

                LOGGER.debug("Rpc action sent successfully");
                return result;
            }
        };
        return execute(sendRpcActionTask);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public ManagedObject getManagedObject(final ManagedObject managedObject) {
        // Not synchronized. It forces GET for the read, takes the subtree under the MO's LDN as
        // given, finds the MO in it and returns it with one level of children and its parent.
        NetconfManagedObject netconfManagedObject = null;
        final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy previous = getGetStrategy2();
        setGetStrategy2(com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET);
        try {
            // The MO's LDN is used unchanged as the subtree to read; no root normalisation is
            // applied.
            netconfManagedObject =
                    getNetconfManagedObjectsUnder(managedObject.getLocalDistinguishedName(),
                            SearchStrategy.USE_GET_STRATEGY);
        } finally {
            // Restores the previous strategy also when the read throws.
            setGetStrategy2(previous);
        }

        final NetconfManagedObject nmo =
                matchManagedObject(netconfManagedObject, managedObject.getLocalDistinguishedName());
        // The result carries one level of children and a parent copy, unlike
        // getManagedObject(String), which keeps only attributes.
        return decodeNetconfManagedObject(nmo);
    }

    /**
     * Method that matches the actual NetconfManagedObject with the provided ldn.
     *
     * @param mo
     *            the parent NetconfManagedObject tree that needs to be searched
     * @param ldn
     *            The LDN of the MO the actual object will have to match to
     *
     * @return parent {@link NetconfManagedObject} if children are null
     *         matching {@link NetconfManagedObject}
     */

    private static NetconfManagedObject matchManagedObject(final NetconfManagedObject mo, final String ldn) {
        for (final NetconfManagedObject child : mo.getChildren()) {
            if (child.getLocalDistinguishedName().equals(ldn)) {
                return child;
            } else {
                return matchManagedObject(child, ldn);
            }
        }
        return mo;
    }

    @Override
    public synchronized String getRawManagedObjectTree(final String ldn) {
        final String possibleErrorMessage = "Failed to get raw result of get-query";

        final NetconfTask<String> updateMomCacheTask = new NetconfTask<String>(this, possibleErrorMessage) {
            @Override
            String execute() throws NetconfException {

                String request = null;

                if (ldn != null && ldn != NO_PROPER_LDN_FOUND) {
                    request = netconfEncoder.encodeGetMo(ldn);
                }

                if (ldn != null && ldn == NO_PROPER_LDN_FOUND) {
                    request = "<ManagedElement></ManagedElement>";
                }

                LOGGER.trace("Request = {}", request);

                LOGGER.trace("Reading managed object tree from the node...");

                // The reply is returned as raw text, not decoded.
                final String response = netconf.get(request);

                replyReceived = true;

                return response;
            }
        };
        return execute(updateMomCacheTask);
    }

    private <T> T execute(final NetconfTask<T> task) throws OperationFailedException {
        // Every synchronous operation ends here. submitTask runs the task under the task manager's
        // operation timeout and returns its result or throws OperationFailedException.
        return taskManager.submitTask(task);
    }

    /**
     * Replaces the NETCONF implementation used by this client.
     *
     * @deprecated provide the implementation through NetconfImplFactory instead.
     */
    @Deprecated
    public void setNetconfImplementation(final Netconf netconf) {
        this.netconf = netconf;
    }

    /**
     * Called on every addChangeListener with the same subscription handler.
     */
    void addAsyncMessageListener(final MessageListener messageListener) {
        netconf.registerAsyncMessageListener(messageListener);
        LOGGER.trace("Added message listener");
    }

    void removeAsyncMessageListener(final MessageListener messageListener) {
        netconf.deregisterAsyncMessageListener(messageListener);
        LOGGER.trace("Removed message listener");
    }

    /**
     * Gracefully close the netconf session, then terminate the connection.
     *
     * @throws ConnectionException
     *             if connection fails to terminate
     * @deprecated Please use disconnect() to close the connection.
     */
    @Deprecated
    private void close() throws ConnectionException {
        disconnect();
    }

    /**
     * Drops the transport and logs any failure instead of throwing, so it can run inside the catch
     * block of performEditConfig without replacing the exception being rethrown.
     */
    void terminate() {
        try {
            abort();
        } catch (Exception e) {
            LOGGER.warn("Errors occured during netconf termination", e);
        }
    }

    /**
     * Sends close-session through a separate task manager call that uses the disconnect timeout
     * instead of the operation timeout.
     */
    private void closeSession() {

        final String possibleErrorMessage =
                "Did not receive a close-session from the node within specified timeout, your data might NOT "
                        + "been saved!";

        final NetconfTask<Void> closeSessionTask = new NetconfTask<Void>(this, possibleErrorMessage) {

            @Override
            Void execute() throws NetconfException {
                LOGGER.debug("Trying to close session....");
                final boolean result = netconf.closeSession();

                replyReceived = true;

                // Replaces the timeout message once the reply has arrived, so a failure reports
                // the node's boolean answer.
                messageIfErrorOccurs = "Error during close-session, reply from node: '" + result + "', ";
                verifyResult(result, messageIfErrorOccurs);
                LOGGER.debug("session closed.");
                return null;
            }
        };
        taskManager.submitCloseSessionTask(closeSessionTask, shutdownTimeout, shutdownTimeUnit);
    }

    /**
     * Wraps NetconfException as ConnectionException. It runs from disconnect, abort, terminate and
     * a timed-out commit.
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

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public synchronized boolean isConnected() {
        boolean isconnected = netconf.isConnected();

        if (!isconnected) {
            LOGGER.debug("NetconfClient isConnected =={}", isconnected);
        }

        return isconnected;
    }

    @Override
    public synchronized void setGetStrategy2(final com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getStrategy) {
        // Null is ignored and the current strategy stays.
        if (getStrategy == null) {
            return;
        }

        LOGGER.debug("setGetStrategy current getStrategy: {}, new getStrategy {}.",
                getGetStrategy2(), getStrategy);
        this.getStrategy = getStrategy;
    }

    public synchronized void setSearchStrategy(final SearchStrategy searchStrategy) {
        // Null is ignored and the current search strategy stays.
        if (searchStrategy == null) {
            return;
        }

        LOGGER.debug("setSearchStrategy current searchStrategy: {}, new searchStrategy {}.",
                getSearchStrategy(), searchStrategy);
        this.searchStrategy = searchStrategy;
    }

    /**
     * Get the mode currently used in netconf client
     *
     * @return the GetStrategy
     */
    @Override
    public synchronized com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy getGetStrategy2() {
        return getStrategy;
    }

    public synchronized SearchStrategy getSearchStrategy() {
        return searchStrategy;
    }

    /**
     * GET_CONFIG sends get-config on the given datastore with the subtree filter. Any other value,
     * including GET, sends get with the filter alone, which also returns state data.
     */
    private String getOrGetConfig(final String source, final String filter, final String attrFilter)
            throws NetconfException {
        if (getStrategy == com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy.GET_CONFIG) {
            LOGGER.trace("Performing operation with get strategy: GET-CONFIG");
            return netconf.getConfig(source, filter, attrFilter);

        } else {
            LOGGER.trace("Performing operation with get strategy: GET");
            return netconf.get(filter);
        }
    }

    /**
     * Finds the named attribute in the managed object.
     *
     * @param managedObject
     *            the {@link ManagedObject} to search
     * @param attributeName
     *            The name of the attribute to get from managed object
     *
     * @return the matching attribute
     *
     * @throws NoSuchAttributeException
     *             if the provided attribute could not be found
     */
    private ManagedObjectAttribute getAttributeFromManagedObject(final ManagedObject managedObject,
            final String attributeName) throws NoSuchAttributeException {

        // Scans all attributes. With duplicate names the last match wins. No match throws
        // NoSuchAttributeException naming the attribute and the MO.
        ManagedObjectAttribute result = null;
        final List<ManagedObjectAttribute> attributeList = managedObject.getAttributes();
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
     * InetAddress.isReachable tries ICMP or a TCP echo within the timeout. Any failure, including
     * an unknown host, becomes ConnectionException.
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
     * Flattens nested sequences and structs depth-first into their leaf values, in order. Example:
     * a sequence holding a, then a struct with x=1 and y=[b, c], gives [a, 1, b, c].
     */
    private List<String> getAllValuesFromSequenceAttribute(final ManagedObjectSequenceAttribute attribute) {
        final List<String> result = new ArrayList<String>();
        final List<ManagedObjectAttribute> sequence = attribute.getSequence();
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
     * Mirror of the sequence version for struct members; the two recurse into each other.
     */
    private List<String> getAllValuesFromStructAttribute(final ManagedObjectStructAttribute attribute) {
        final List<String> result = new ArrayList<String>();
        final List<ManagedObjectAttribute> structMembers = attribute.getMembers();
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
     * Matches exact names and visits MOs in pre-order. An MO with the same attribute name twice is
     * added twice.
     */
    static void findManagedObjectsWithAttribute(final NetconfManagedObject managedObjectTree,
            final String attributeName, final List<String> results) {
        LOGGER.debug("Attempting to find managed objects containing attributes '{}'...", attributeName);

        final List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
        for (final ManagedObjectAttribute attribute : attributeList) {
            if (attributeName.equals(attribute.getName())) {
                results.add(managedObjectTree.getLocalDistinguishedName());

                LOGGER.debug("found managed object '{}'", managedObjectTree.getLocalDistinguishedName());
            }
        }

        final List<NetconfManagedObject> childList = managedObjectTree.getChildren();
        for (final NetconfManagedObject child : childList) {
            findManagedObjectsWithAttribute(child, attributeName, results);
        }

        LOGGER.debug("done looking for managed objects containing attribute '{}'", attributeName);
    }

    /**
     * Adds the MO once for each matching attribute, so an MO holding two of the names appears
     * twice in the results.
     */
    private static void findManagedObjectsWithAttribute(final NetconfManagedObject managedObjectTree,
            final List<String> attributeNames, final List<ManagedObject> results) {
        LOGGER.debug("Attempting to find managed objects containing attributes '{}'...", attributeNames);

        final List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
        for (final ManagedObjectAttribute attribute : attributeList) {
            if (attributeNames.contains(attribute.getName())) {
                results.add(managedObjectTree);

                LOGGER.debug("found managed object '{}'has attribute '{}'",
                        managedObjectTree.getLocalDistinguishedName(), attribute.getName());
            }
        }

        final List<NetconfManagedObject> childList = managedObjectTree.getChildren();
        for (final NetconfManagedObject child : childList) {
            findManagedObjectsWithAttribute(child, attributeNames, results);
        }

        LOGGER.debug("done looking for managed objects containing attributes '{}'", attributeNames);
    }

    /**
     * Copies the LDN and the MO's own attributes into a plain ManagedObject; children and parent
     * are not copied.
     */
    private static ManagedObject stripNetconfManagedObject(final NetconfManagedObject netconfManagedObject) {
        final ManagedObject result = new ManagedObject(netconfManagedObject.getLocalDistinguishedName());

        for (ManagedObjectAttribute attribute : netconfManagedObject.getAttributes()) {
            result.addAttribute(attribute);
        }

        return result;
    }

    /**
     * Children are copied one level deep, and a parent with only its own attributes is attached
     * when the MO has one.
     */
    private static ManagedObject decodeNetconfManagedObject(final NetconfManagedObject netconfManagedObject) {
        final ManagedObject result = new ManagedObject(netconfManagedObject.getLocalDistinguishedName());

        for (ManagedObjectAttribute attribute : netconfManagedObject.getAttributes()) {
            result.addAttribute(attribute);
        }

        for (NetconfManagedObject netconfMo : netconfManagedObject.getChildren()) {
            result.setChild(stripNetconfManagedObject(netconfMo));
        }
        
        // Get parent MO as well
        if (netconfManagedObject.getParent() != null) {
            // The parent copy gets only its attributes and this MO as child, so walking up from
            // the result reaches one level.
            ManagedObject parent = new ManagedObject(netconfManagedObject.getParent().getLocalDistinguishedName());
            parent.setAttributes(netconfManagedObject.getParent().getAttributes());
            parent.setChild(result);
            result.setParent(parent);
        }

        return result;
    }

    private NetconfManagedObject retrieveAllManagedObjects(final SearchStrategy searchStrategy) {
        // The NO_PROPER_LDN_FOUND marker makes the read start at the root LDN.
        return getNetconfManagedObjectsUnder(NO_PROPER_LDN_FOUND, searchStrategy);
    }

    /**
     * A tree without children is itself a leaf and is returned alone.
     */
    private void getLdnsOfLeafsFromNetconfMOTree(final NetconfManagedObject tree, final List<String> list) {
        if (tree.getChildren().isEmpty()) {
            list.add(tree.getLocalDistinguishedName());
        } else {
            for (NetconfManagedObject mo : tree.getChildren()) {
                getLdnsOfLeafsFromNetconfMOTree(mo, list);
            }
        }
    }

    /**
     * rootLdn is used as a regex and has to match a whole LDN. Once an MO matches, it and its
     * whole subtree are added in pre-order, and the flag passed down stops descendants from being
     * matched again. Siblings of a matched MO are still searched with the flag unset.
     */
    @SuppressWarnings("PMD.IfElseStmtsMustUseBraces")
    private void getMOsFromNetconfMOTree(final String rootLdn, boolean rootReached, final NetconfManagedObject tree,
            final List<ManagedObject> list) {
        Pattern rootPattern = null;
        Matcher rootMatcher = null;

        if (!rootReached) {
            rootPattern = Pattern.compile(rootLdn);
            rootMatcher = rootPattern.matcher(tree.getLocalDistinguishedName());
            if (rootMatcher.matches())
                rootReached = true;
        }

        if (rootReached) {
            list.add(stripNetconfManagedObject(tree));
            if (!tree.getChildren().isEmpty()) {
                for (NetconfManagedObject mo : tree.getChildren()) {
                    getMOsFromNetconfMOTree(rootLdn, rootReached, mo, list);
                }
            }
        } else
            for (NetconfManagedObject mo : tree.getChildren()) {
                getMOsFromNetconfMOTree(rootLdn, rootReached, mo, list);
            }

    }

    private NetconfManagedObject getManagedObjectsUnder(final String ldn, final SearchStrategy searchStrategy,
            final String root) {
        LOGGER.debug("getManagedObjectsUnder ldn={}, search strategy is={}", ldn, searchStrategy);
        final String possibleErrorMessage = "Error while retreiving MO-tree under " + ldn;

        // Refreshes the encoder and decoder model before encodeGetMo runs inside the task.
        managedObjectModelUpdated();

        final NetconfTask<NetconfManagedObject> updateMomCacheTask = new NetconfTask<NetconfManagedObject>(this,
                possibleErrorMessage) {

            @Override
            NetconfManagedObject execute() throws NetconfException {

                String request = null;

                if (ldn != null && ldn != NO_PROPER_LDN_FOUND) {
                    request = netconfEncoder.encodeGetMo(ldn);
                }

                if (ldn != null && ldn == NO_PROPER_LDN_FOUND) {
                    String root = getRootLdn();
                    request = netconfEncoder.encodeGetMo(root);
                }

                LOGGER.trace("Request = {}", request);

                LOGGER.trace("Reading managed object tree from the node...");

                String response;
                // USE_GET_STRATEGY follows the client's get strategy; FORCE_USE_GET always uses
                // get.
                if (searchStrategy.equals(SearchStrategy.USE_GET_STRATEGY)) {
                    response = getOrGetConfig(TARGET_DB, request, ATTRIBUTE_FILTER);
                } else {
                    // in order to visit node using "get" and get the whole MO tree
                    response = netconf.get(request);
                }

                replyReceived = true;

                LOGGER.trace("Decoding managed object tree...");
                // Decoded without an expected LDN, and the tree is returned as decoded from the
                // reply.
                final NetconfManagedObject moTree = netconfDecoder.decodeReply(response, null);
                LOGGER.trace("Decoding done.");
                return moTree;
            }

        };

        return execute(updateMomCacheTask);
    }

    /**
     * Only logs that the internal MOM cache is disabled.
     *
     */
    @Deprecated
    public void updateMomCache() throws ManagedObjectModelLookupException, OperationFailedException {
        LOGGER.debug("Optimization: Internal mom cache disabled");
    }

    /**
     * Without a model, only the ECIM id leaf is requested. With one, every ManagedElement
     * attribute from the model is listed as an empty element. Example: attributes [a, b] give a
     * ManagedElement element holding <a/><b/>.
     */
    private StringBuilder buildRequestToGetRootMoEcim() {
        final StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append("<ManagedElement xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element\">");
        if (getManagedObjectModel() == null) {
            requestBuilder.append("<");
            requestBuilder.append("managedElementId");
            requestBuilder.append("/>");
        } else {
            List<String> attributes = null;
            // Only the type path of this LDN matters to the namespace lookup; the instance value
            // is never sent.
            attributes = getMomAndCastToNetconf().getAttributes(retrieveNameSpaceFromMom("ManagedElement=FAKEID"),
                    "ManagedElement");
            for (final String attribute : attributes) {
                requestBuilder.append("<");
                requestBuilder.append(attribute);
                requestBuilder.append("/>");
            }
        }
        requestBuilder.append("</ManagedElement>");
        return requestBuilder;
    }

    /**
     * The YANG form keeps the id leaf outside and puts the other attributes inside an attributes
     * element. The namespace follows rootMoNamespace.
     */
    private StringBuilder buildRequestToGetRootMoYang() {
        final StringBuilder requestBuilder = new StringBuilder();
        if (rootMoNamespace.equals(ROOT_MO_NAMESPACE_ECIM)) {
            requestBuilder.append("<ManagedElement xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element\">");
        } else {
            requestBuilder.append("<ManagedElement xmlns=\"urn:3gpp:sa5:_3gpp-common-managed-element\">");
        }
        if (getManagedObjectModel() == null) {
            appendIdElement(requestBuilder);
        } else {
            List<String> attributes = null;
            attributes = getMomAndCastToNetconf().getAttributes(retrieveNameSpaceFromMom("ManagedElement=FAKEID"),
                    "ManagedElement");
            // id is taken out of the model's list, because appendIdElement adds it once outside
            // the attributes element.
            attributes.remove("id");
            appendIdElement(requestBuilder);
            requestBuilder.append("<attributes>");
            for (final String attribute : attributes) {
                requestBuilder.append("<");
                requestBuilder.append(attribute);
                requestBuilder.append("/>");
            }
            requestBuilder.append("</attributes>");
        }
        requestBuilder.append("</ManagedElement>");
        return requestBuilder;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public ManagedObject getRootManagedObject() {
        // Not synchronized. Besides returning the root MO it sets rootLdn, which
        // appendRootMoIfNotDefined then uses for all later LDNs.
        final String possibleErrorMessage = "Failed to get root MO";
        final NetconfTask<ManagedObject> netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {

            @Override
            ManagedObject execute() throws NetconfException {

                LOGGER.debug("modelType in getRootManagedObject() is '{}'", modelType);

                final StringBuilder requestBuilder;
                if (modelType == ModelType.ECIM) {
                    requestBuilder = buildRequestToGetRootMoEcim();
                } else {
                    requestBuilder = buildRequestToGetRootMoYang();
                }

                final String response = netconf.get(requestBuilder.toString());

                // decodeRootMo reads the ManagedElement from the reply, which holds the real root
                // id.
                final NetconfManagedObject netconfRootMo = netconfDecoder.decodeRootMo(response);

                final String ldn = netconfRootMo.getLocalDistinguishedName();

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
     * Minimal ECIM root query asking only for the ECIM id leaf.
     */
    private void createEcimRootQuery(StringBuilder builder) {
        builder.append("<ManagedElement xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element\">");
        builder.append("<");
        builder.append("managedElementId");
        builder.append("/>");
        builder.append("</ManagedElement>");
    }

    /**
     * YANG query in the ECIM root namespace asking only for id.
     */
    private void createRcsYangRootQuery(StringBuilder builder) {
        builder.append("<ManagedElement xmlns=\"urn:rdns:com:ericsson:oammodel:ericsson-managed-element\">");
        appendIdElement(builder);
        builder.append("</ManagedElement>");
    }

    /**
     * YANG query in the 3GPP common namespace asking only for id.
     */
    private void createCloudRanYangRootQuery(StringBuilder builder) {
        builder.append("<ManagedElement xmlns=\"urn:3gpp:sa5:_3gpp-common-managed-element\">");
        appendIdElement(builder);
        builder.append("</ManagedElement>");
    }
    
    /**
     * Get root mo without requiring MOM.
     *
     * <p>
     * Currently support multiple network element type without mom, including
     * ECIM , YANG RCS and YANG CloudRan
     *
     * @return the root managed object
     *
     */
    protected ManagedObject getRootManagedObjectWithoutMom() {
        final String possibleErrorMessage = "Failed to get root MO without MOM";
        final NetconfTask<ManagedObject> netconfTask = new NetconfTask<ManagedObject>(this, possibleErrorMessage) {

            @Override
            ManagedObject execute() throws NetconfException {

                LOGGER.debug("modelType is '{}' in getRootManagedObjectWithoutMom method", modelType);

                final StringBuilder requestBuilder = new StringBuilder();
                // ECIM is checked first. A YANG node whose root namespace equals the ECIM one uses
                // the RCS query, and any other YANG node uses the 3GPP one.
                if (modelType == ModelType.ECIM) {
                    createEcimRootQuery(requestBuilder);
                } else if (rootMoNamespace.equals(ROOT_MO_NAMESPACE_ECIM)) {
                    createRcsYangRootQuery(requestBuilder);
                } else {
                    createCloudRanYangRootQuery(requestBuilder);
                }

                final String response = netconf.get(requestBuilder.toString());

                final NetconfManagedObject netconfRootMo = netconfDecoder.decodeRootMo(response);
                // Overwrites any earlier rootLdn with the value from this reply.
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
     * {@inheritDoc}
     *
     */
    @Override
    public List<ManagedObject> getManagedObjectTree() {
        // getRootLdn may first query the node for the root.
        return getManagedObjectTree(getRootLdn());

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public List<ManagedObject> getManagedObjectTree(final String rootLdn) {
        // Reads the subtree under the plain prefix. It then returns the MO whose LDN matches the
        // given LDN, used as a regex, plus everything below it, in pre-order.
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(rootLdn);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        final NetconfManagedObject moTree = getNetconfManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY);
        final List<ManagedObject> result = new ArrayList<ManagedObject>();
        getMOsFromNetconfMOTree(modifiedManagedObjectLdn, false, moTree, result);
        return result;
    }

    /**
     * Rebuilds each LDN from name and instance while descending and lists those that contain a
     * comma followed by the regex. An empty regex returns nothing. Example: regex "Cell" finds
     * "ManagedElement=1,EUtranCellFDD=1" but never the root, because the root LDN has no comma.
     */
    private List<String> getAllManagedObjects(final NetconfManagedObject netconfMoTree, final String managedObjectLdn,
            final String moTypeRegex) {
        String localManagedObjectLdn = managedObjectLdn;
        final List<String> resultList = new ArrayList<String>();

        if (moTypeRegex.isEmpty()) {
            return resultList;
        }

        if (localManagedObjectLdn == null) {
            // for the root theLDN is ManagedElement=nodeName
            localManagedObjectLdn =
                    netconfMoTree.getName() + "=" + netconfMoTree.getInstance();
        } else {
            localManagedObjectLdn =
                    managedObjectLdn + "," + netconfMoTree.getName() + "=" + netconfMoTree.getInstance();
        }
        LOGGER.trace("Start to list all managed objects below ldn {}", localManagedObjectLdn);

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
            final NetconfManagedObject netconfManagedObjectTree, final String parentLdnRegex, final String typeRegex)
            throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(parentLdnRegex, "Managed object parent ldn regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(typeRegex, "Managed object type regex is null or empty!");

        final List<String> resultList = new ArrayList<String>();
        final String managedObjectLdn = netconfManagedObjectTree.getLocalDistinguishedName();
        LOGGER.trace("Start to list all managed objects below ldn {}", managedObjectLdn);
        // exclude the current mo (in the mo tree), run the Ldn regex on the parent LDN of this mo
        // e.g. if the mo is "ManagedElement", and the ldn regex is "ManagedElement.*", the result
        // should be null
        String subLdn = managedObjectLdn;
        // Example: "ManagedElement=1,A=1,B=2" gives the parent part "ManagedElement=1,A=1". The
        // root has no comma, so its own LDN serves as its parent part.
        if (managedObjectLdn.contains(",")) {
            subLdn =
                    managedObjectLdn.substring(0, managedObjectLdn.lastIndexOf(","));
        }
        final Pattern ldnPattern = Pattern.compile(parentLdnRegex);
        final Matcher ldnMatcher = ldnPattern.matcher(subLdn);
        // Both regexes use find, so partial matches count. The type regex is tested against
        // "Name=instance" of the MO.
        if (ldnMatcher.find()) {
            LOGGER.trace("'{}' matches parent Ldn regex '{}'", managedObjectLdn, parentLdnRegex);
            final Pattern typePattern = Pattern.compile(typeRegex);
            final Matcher typeMatcher =
                    typePattern.matcher(netconfManagedObjectTree.getName()
                            + "=" + netconfManagedObjectTree.getInstance());
            if (typeMatcher.find()) {
                resultList.add(managedObjectLdn);
                LOGGER.trace("'{}' matches type regex '{}' ", netconfManagedObjectTree.getName(), typeRegex);
            }
        }
        for (NetconfManagedObject netconfMo : netconfManagedObjectTree.getChildren()) {
            resultList.addAll(matchManagedObjectsWithParentLdnAndTypeRegex(
                    netconfMo, parentLdnRegex, typeRegex));
        }
        return resultList;

    }

    private List<String> matchManagedObjectsWithLdnRegex(final NetconfManagedObject netconfMoTree, final String moLdnRegex)
            throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(moLdnRegex, "Managed object ldn regex is null or empty!");

        final List<String> resultList = new ArrayList<String>();
        final String managedObjectLdn = netconfMoTree.getLocalDistinguishedName();
        LOGGER.trace("Start to list all managed objects below ldn {}", managedObjectLdn);
        // Uses find, not a full match. Example: "A=1" also matches an LDN containing "A=10".
        final Pattern ldnPattern = Pattern.compile(moLdnRegex);
        final Matcher ldnMatcher = ldnPattern.matcher(managedObjectLdn);
        if (ldnMatcher.find()) {
            LOGGER.trace("'{}' matches the Ldn regex '{}'", managedObjectLdn, moLdnRegex);
            resultList.add(managedObjectLdn);
        }
        for (NetconfManagedObject netconfMo : netconfMoTree.getChildren()) {
            resultList.addAll(matchManagedObjectsWithLdnRegex(
                    netconfMo, moLdnRegex));
        }
        return resultList;
    }

    private List<ManagedObjectAttributeSearchResult>
        matchManagedObjectsWithLdnAndAttributeRegex(final NetconfManagedObject managedObjectTree,
            final String ldnRegex, final String attributeNameRegex, final String attributeValueRegex)
            throws IllegalArgumentException {

        NetconfHelper.isNullOrEmptyThenThrow(ldnRegex, "Managed object ldn regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(attributeNameRegex, "Managed object attribute name regex is null or empty!");
        NetconfHelper.isNullOrEmptyThenThrow(attributeValueRegex, "Managed object attribute value regex is null or empty!");

        final List<ManagedObjectAttributeSearchResult> resultList = new ArrayList<ManagedObjectAttributeSearchResult>();
        final String managedObjectLdn = managedObjectTree.getLocalDistinguishedName();
        final Pattern ldnPattern = Pattern.compile(ldnRegex);
        final Pattern namePattern = Pattern.compile(attributeNameRegex);
        final Pattern valuePattern = Pattern.compile(attributeValueRegex);
        final Matcher ldnMatcher = ldnPattern.matcher(managedObjectLdn);
        // Attributes are only examined for MOs whose LDN contains a match for the LDN regex;
        // children are searched either way.
        if (ldnMatcher.find()) { // try to find a match
            final List<ManagedObjectAttribute> attributeList = managedObjectTree.getAttributes();
            for (final ManagedObjectAttribute attribute : attributeList) {
                final Matcher nameMatcher = namePattern.matcher(attribute.getName());
                if (nameMatcher.find()) {
                    LOGGER.trace("'{}' matches attribute name regex '{}'", attribute.getName(), attributeNameRegex);
                    final Matcher valueMatcher = valuePattern.matcher(attribute.getValue());
                    // Enum attributes are also tested against their member name through
                    // matchEnumValue.
                    if (attribute instanceof ManagedObjectValueEnumAttribute
                            && matchEnumValue((ManagedObjectValueEnumAttribute) attribute, valuePattern, valueMatcher)) {

                        final ManagedObjectAttributeSearchResult result
                            = new ManagedObjectAttributeSearchResult(managedObjectLdn, attribute);
                        resultList.add(result);
                        LOGGER.trace("'{}' or '{}' matches attribute value regex '{}'", attribute.getValue(),
                                ((ManagedObjectValueEnumAttribute) attribute).getNameValue(), attributeValueRegex);
                    }
                    if (valueMatcher.find()) { // try to find a match
                        final ManagedObjectAttributeSearchResult result
                            = new ManagedObjectAttributeSearchResult(managedObjectLdn, attribute);
                        resultList.add(result);
                        LOGGER.trace("'{}' matches attribute value regex '{}'", attribute.getValue(),
                                attributeValueRegex);
                        // After the first attribute whose value matches, the rest of this MO's
                        // attributes are skipped; child MOs are still searched.
                        break;
                    }
                }
            }
        }
        final List<NetconfManagedObject> childList = managedObjectTree.getChildren();

        for (final NetconfManagedObject child : childList) {
            resultList.addAll(matchManagedObjectsWithLdnAndAttributeRegex(
                    child, ldnRegex, attributeNameRegex, attributeValueRegex));
        }

        return resultList;
    }

    private static boolean matchEnumValue(ManagedObjectValueEnumAttribute attribute, final Pattern valuePattern,
            final Matcher valueMatcher) {
        final Matcher nameValueMatcher = valuePattern.matcher(attribute.getNameValue());
        return valueMatcher.find() || nameValueMatcher.find();
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void addConnectionListener(final ManagedObjectConnectionListener listener) {
        // The handler was registered on the Netconf object in the constructor, so listeners can be
        // added before connect.
        connectionEventHandler.addConnectionEventListener(listener);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void removeConnectionListener(final ManagedObjectConnectionListener listener) {
        connectionEventHandler.removeConnectionEventListener(listener);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void addChangeListener(final ManagedObjectChangeListener listener,
            final ManagedObjectChangeSubscriptionType subscriptionType, final java.util.regex.Pattern ldnRegex) {
        final ManagedObjectChangeSubscription subscription =
                new ManagedObjectChangeSubscription(subscriptionType, ldnRegex);
        addChangeListener(listener, subscription);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void addChangeListener(final ManagedObjectChangeListener listener,
            final ManagedObjectChangeSubscription subscription) {
        // subscriptionHandler only exists after connect(). The handler is then registered as an
        // async message listener so that notifications reach it.
        subscriptionHandler.addChangeListener(listener, subscription);
        addAsyncMessageListener(subscriptionHandler);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void removeChangeListener(final ManagedObjectChangeListener listener) {
        // Stops the session's subscription and deregisters the handler, whatever listeners remain.
        subscriptionHandler.removeChangeListener(listener);
        netconf.stopSubscription();
        removeAsyncMessageListener(subscriptionHandler);
    }

    void stopSubscription() {
        netconf.stopSubscription();
    }

    /**
     * {@inheritDoc}
     * <p>
     * AutoCommit Mode is not available in NetconfClient, use
     * {@link AutoCommitConnectNetconfClient}
     * </p>
     *
     * @throws UnsupportedOperationException
     *             always, as functionality is not supported in this Client
     */
    @Deprecated
    @Override
    public void setOperationMode(final OperationMode operationMode) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(
                "Selecting OperationMode is not supported by the NetconfClient, please use " + autoCommitClass);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Set Connect retry count for the client. If the retry count is &lt;= 0 it will automatically
     * change it to 1 or 1 makes it only try to connect once.
     * </p>
     */
    @Override
    @Deprecated
    public void setConnectRetryCount(final int retryCount) {
        LOGGER.debug("current connectRetryCount: {}, new retryCount {}.",
                getNetconfConfiguration().getConnectRetryCount(), Math.max(1, retryCount));
        // Values below 1 are raised to 1. Example: 0 or -3 become 1, and 5 stays 5.
        getNetconfConfiguration().setConnectRetryCount(Math.max(1, retryCount));
    }

    /**
     * {@inheritDoc}
     * <P>
     * The NetconfClient does not support AutoConnect as documented in this method. For AutoConnect
     * functionality, please look at {@link AutoCommitConnectNetconfClient}
     * </P>
     *
     * @deprecated not supported by the {@link NetconfClient}.
     */
    @Override
    @Deprecated
    public void enableAutoConnect() {
        LOGGER.info("enableAutoConnect() is not supported for NetconfClient, please use {}", autoCommitClass);
        // Do nothing
    }

    /**
     * {@inheritDoc}
     * <P>
     * The NetconfClient does not support AutoConnect as documented in this method. AutoConnect is
     * always "false" for the NetconfClient.
     * 
     * @deprecated not supported by the {@link NetconfClient}.
     */
    @Override
    @Deprecated
    public void disableAutoConnect() {
        LOGGER.info("disableAutoConnect() is not supported for NetconfClient, please use {}", autoCommitClass);
    }

    /**
     * {@inheritDoc}
     * <p>
     * AutoConnect Functionality is not supported for NetconfClient. For AutoConnect functionality,
     * please look at {@link AutoCommitConnectNetconfClient}
     * </p>
     *
     * @deprecated not supported by the {@link NetconfClient}.
     */
    @Override
    @Deprecated
    public void setConnectRetryWaitTime(final int waitTime, final TimeUnit timeUnit) {
        // this functionality is not supported on NetConfClient
        LOGGER.info("setConnectRetryWaitTime() is not supported for NetconfClient, please use {}", autoCommitClass);
        // Do nothing
    }

    static Netconf getNetconfImpl() {
        // switch here for other Netconf providers.
        return NetconfImplFactory.createNetconfJcatWrapper();
    }

    /**
     * append the rootLdn before the provided ldn if the ldn does not start with ManagedElement.
     * The wrong root is replaced afterwards as well, so an ldn like
     * ManagedElement=1,SystemFunctions=1 gets the real root.
     * 
     * @param managedObjectLdn
     * @return ldn with the correct root.
     */
    protected String appendRootMoIfNotDefined(final String managedObjectLdn) {

        // Null in gives null out.
        String ldn = null;
        if (managedObjectLdn == null) {
            return ldn;
        }

        // Case-insensitive prefix test. Example with root "ManagedElement=node1": "Equipment=1"
        // becomes "ManagedElement=node1,Equipment=1", and "ManagedElement=1,Equipment=1" gets the
        // same result through replaceWrongRootMo. getRootLdn may query the node on its first use.
        if (!managedObjectLdn.toLowerCase().startsWith("managedelement")) {
            ldn = getRootLdn() + "," + managedObjectLdn;
        } else {
            ldn = managedObjectLdn;
        }

        return replaceWrongRootMo(ldn);
    }

    /**
     * replace the placeholder root ManagedElement=1 with the real root ldn of the node
     * 
     * @param managedObjectLdn
     * @return ldn with the real root
     */
    protected String replaceWrongRootMo(final String managedObjectLdn) {

        // The exact texts "ManagedElement=1" and "ManagedElement=1$" (the second as written in an
        // anchored regex) become the real root LDN. Null is returned unchanged.
        if (StringUtils.equals(managedObjectLdn, "ManagedElement=1")
                || StringUtils.equals(managedObjectLdn, "ManagedElement=1$")) {
            return getRootLdn();

        } else if (StringUtils.contains(managedObjectLdn, "ManagedElement=1,")) {
            // Every occurrence is replaced. Example with root "ManagedElement=node1":
            // "ManagedElement=1,A=.*" becomes "ManagedElement=node1,A=.*". "ManagedElement=10,..."
            // is left alone, because the comma has to follow the 1.
            return managedObjectLdn.replace("ManagedElement=1,", getRootLdn() + ",");
        }

        return managedObjectLdn;
    }

    /**
     * set root LDN for instances created from the current default constructor
     * 
     * @param rootLdn
     *
     */
    protected void setRootLdn(final String rootLdn) {
        this.rootLdn = rootLdn;
    }

    /**
     * @return the rootLdn which can be fetched from constructor or retrieved directly
     */
    @Override
    protected String getRootLdn() {

        if (rootLdn != null) {
            return rootLdn;
        } else {
            // The first call queries the node; later calls reuse the stored value, also after a
            // reconnect.
            rootLdn = getRootManagedObject().getLocalDistinguishedName();
            return rootLdn;
        }
    }

    /**
     * The operation mode of NetconfClient is always MANUAL
     *
     * @return operation mode MANUAL
     * 
     * @deprecated not supported by the {@link NetconfClient}.
     */

    @Override
    @Deprecated
    public OperationMode getOperationMode() {
        LOGGER.info("isAutoConnectEnabled() is not supported for NetconfClient, please use {}", autoCommitClass);
        return OperationMode.MANUAL;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Autoconnect is not supported for NetconfClient
     * FALSE is always return
     * To enable AutoConnect, use extended classes
     * </p>
     *
     * @deprecated not supported by the {@link NetconfClient}.
     */

    @Override
    @Deprecated
    public boolean isAutoConnectEnabled() {
        LOGGER.info("isAutoConnectEnabled() is not supported for NetconfClient, please use {}", autoCommitClass);
        return false;
    }

    @Override
    public synchronized int getOperationTimeout() {
        return operationTimeout;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public TimeUnit getOperationTimeoutUnit() {
        return operationTimeUnit;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated not supported by the {@link NetconfClient}.
     */
    @Deprecated
    @Override
    public int getReconnectTimeout() {
        LOGGER.info("getReconnectTimeout() is not supported for NetconfClient, please use "
                + autoCommitClass);
        return -1;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected void managedObjectModelUpdated() {
        // Runs before encoding in the read paths so the encoder and decoder use the handler's
        // current model; a null model is passed on as it is.
        LOGGER.debug("Update the MOM for netconfDecoder and netconfEncoder");
        this.netconfDecoder.setManagedObjectModel(getManagedObjectModel());
        this.netconfEncoder.setManagedObjectModel(getManagedObjectModel());

    }

    /**
     * retrieve the namespace of the given ldn from the MOM
     * 
     * @param ldn
     * @return namespace, empty if no MOM is set
     *
     */
    String retrieveNameSpaceFromMom(final String ldn) {

        String modifiedManagedObjectLdn = ldn;
        // A relative LDN gets a ManagedElement root so the type path is complete. Example:
        // "Equipment=1" gives the types [ManagedElement, Equipment]. An LDN starting with
        // "managedelement" in any case is used as given.
        if (!ldn.toLowerCase().startsWith("managedelement")) {
            modifiedManagedObjectLdn = "ManagedElement=FAKEID," + ldn;
        }
        String namespace = "";
        final String[] rdns = DistinguishedNameUtils.getRdns(modifiedManagedObjectLdn);
        List<String> moTypes = new ArrayList<String>();
        for (String rdn : rdns) {
            moTypes.add(DistinguishedNameUtils.getMoType(rdn));
        }
        ManagedObjectModel model = getManagedObjectModel();
        // Without a model the namespace stays an empty string.
        if (model != null) {
            namespace = getMomAndCastToNetconf().getNameSpaceFromLdn(moTypes);
        }
        return namespace;
    }

    /**
     * filter out the naming attribute of the Mo like {@code managedElementId}
     *
     * @param attributes
     *            the attributes to be filtered
     * @param moName
     *            the Mo name
     * @param namespace
     *            the namespace of this Mo
     * @return the filtered attributes
     */
    List<String> filterNamingAttribute(final List<String> attributes, final String moName, final String namespace) {
        // The naming attribute comes from the model. Without one it is derived: for ECIM the type
        // plus "Id" with a lower-case first letter (Equipment gives equipmentId), for YANG "id".
        // Only exact matches are removed.
        NetconfManagedObjectModel managedObjectModel = getMomAndCastToNetconf();
        String moId;
        if (managedObjectModel != null) {
            moId = managedObjectModel.getNamingAttribute(namespace, moName);
        } else {
            if (modelType == ModelType.ECIM) {
                moId = moName + "Id";
                moId = Character.toLowerCase(moId.charAt(0)) + (moId.length() > 1 ? moId.substring(1) : "");
            } else {
                moId = "id";
            }
        }
        final List<String> filteredAttributes = new ArrayList<>();
        for (String attribute : attributes) {
            if (!attribute.equals(moId)) {
                filteredAttributes.add(attribute);
            }
        }

        return filteredAttributes;
    }

    /**
     * {@inheritDoc}
     * 
     * @param managedObjectLdn
     *            The LDN of the MO to be set.
     * @param attributeName
     *            The name of the attribute to be unset.
     *
     */
    @Override
    public void unsetAttribute(final String managedObjectLdn, final String attributeName) {
        // A value attribute with only a name is written to unset the value. It goes through the
        // same validation and queueing as setAttribute.
        ManagedObjectAttribute nillable = new ManagedObjectValueAttribute(attributeName);
        setAttribute(managedObjectLdn, nillable);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level) {
        // Delegates with an RDN regex that matches every child.
        return findManagedObjectChildren(parentLdn, level, MATCH_ALL_REGEX);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<String> findManagedObjectChildren(
            final String parentLdn, final ScopeLevel level, final String rdnRegex) {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdn);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        // Reads the subtree under the plain prefix. traverseToNetconfMoFromRoot then walks to the
        // parent MO, and the matching children are collected down to the scope depth.
        final NetconfManagedObject moTree =
                getManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY, getRootLdn());
        return getMatchingChildren(
                traverseToNetconfMoFromRoot(moTree, properLdn), level.convertToInt(), rdnRegex);
    }

    /**
     * Starting from the root MO, follows the first child down the MO tree until the MO with the
     * given LDN is found.
     * 
     * @param moTree
     *            The root MO tree in which the traversal will start
     * @param ldn
     *            The LDN of the MO to find
     * @return the MO which ldn is provided, if not found the deepest MO reached is returned
     * 
     */
    private NetconfManagedObject traverseToNetconfMoFromRoot(
            final NetconfManagedObject moTree, final String ldn) {

        if (moTree.getLocalDistinguishedName().equals(ldn)) {
            return moTree;
        }

        for (final NetconfManagedObject child : moTree.getChildren()) {
            return traverseToNetconfMoFromRoot(child, ldn);
        }
        return moTree;

    }

    /**
     * Finds all MOs whose RDN partially matches the rdnRegex, down to the given scope level.
     * 
     * @param moTree
     *            The MO tree in which to find MO with matching rdnRegex
     * @param scopeLevel
     *            the scope level in the tree
     * @param rdnRegex
     *            the RDN of the MO expected to found, can be partial expression
     * @return all LDNs of the found MOs
     * 
     */
    private List<String> getMatchingChildren(final NetconfManagedObject moTree,
            final int scopeLevel, final String rdnRegex) {

        // scopeLevel counts levels below the parent, and -1 means no limit. Example: level 1
        // checks only the direct children, because the recursion with 0 returns at once; level 2
        // also checks grandchildren.
        final List<String> result = new ArrayList<String>();
        int depth = scopeLevel;
        final Pattern pattern = Pattern.compile(rdnRegex, Pattern.CASE_INSENSITIVE);

        if (depth == 0 || (depth == -1 && moTree.getChildren().isEmpty())) {
            return result;
        }

        if (depth > 0) {
            depth--;
        }

        for (final NetconfManagedObject child : moTree.getChildren()) {
            final String ldn = child.getLocalDistinguishedName();
            // Only the last RDN is tested, case-insensitively and with find.
            final Matcher matcher =
                    pattern.matcher(ldn.substring(ldn.lastIndexOf(',') + 1, ldn.length()));
            if (matcher.find()) { // partial match
                result.add(ldn);
            }
            result.addAll(getMatchingChildren(child, depth, rdnRegex));
        }
        return result;
    }

    /**
     * Same walk as getMatchingChildren, but it returns the MOs themselves, which still hold their
     * children.
     */
    private static List<ManagedObject> getMatchingChildrenMo(final NetconfManagedObject moTree,
            final int scopeLevel, final String rdnRegex) {

        final List<ManagedObject> result = new ArrayList<ManagedObject>();

        int depth = scopeLevel;

        if (depth == 0 || (depth == -1 && moTree.getChildren().isEmpty())) {
            return result;
        }

        if (depth > 0) {
            depth--;
        }

        final Pattern pattern = Pattern.compile(rdnRegex, Pattern.CASE_INSENSITIVE);

        for (final NetconfManagedObject child : moTree.getChildren()) {
            final String ldn = child.getLocalDistinguishedName();
            final Matcher matcher =
                    pattern.matcher(ldn.substring(ldn.lastIndexOf(',') + 1, ldn.length()));
            if (matcher.find()) { // partial match
                result.add(child);
            }
            result.addAll(getMatchingChildrenMo(child, depth, rdnRegex));
        }
        return result;
    }

    /**
     *
     * {@inheritDoc}
     * 
     */
    @Override
    public SecureTransportProtocol getSecureTransportProtocol() {
        // valueOf reverses the name() stored in buildNetconfConfiguration.
        return SecureTransportProtocol.valueOf(netconfConfiguration.getProtocol());
    }

    @Override
    public void setReadTimeOut(int timeout, TimeUnit unit) {
        LOGGER.debug("setReadTimeOut current timeout: {}, new timeout {}, " +
                "current timeunit {}, new timeunit {}.", operationTimeout, timeout, operationTimeUnit, unit);
        // Changes only the session's read timeout; the operation timeout and its unit stay as they
        // are. The session method takes the unit first.
        netconf.setReadTimeout(unit, timeout);
    }

    /**
     * Enable {@code NetconfManagedObjectCache} to keep the MO retrieved from node in cache.
     *
     */
    @Override
    public void enableNetconfMoCache() {
        // Only reads from the cache depend on this flag. Notifying types are stored by the read
        // paths either way.
        cachingEnabled = true;
        moCache.enableTraceLog();
    }

    /**
     * Disable {@code NetconfManagedObjectCache} which means the MO can't be cached.
     *
     */
    @Override
    public void disableNetconfMoCache() {
        cachingEnabled = false;
        moCache.disableTraceLog();
    }

    /**
     * Clear all the MO in cache.
     *
     */
    @Override
    public void clearNetconfMoCache() {
        // Empties all entries, STANDALONE and TREE, for every get strategy.
        moCache.clear();
    }

    /**
     * generate warning for the access to not ldn. Used as a deprecation warning.
     *
     */
    private void warnNotLdn() {
        LOGGER.warn("You are accessing findManagedObjects(String managedObjectTypeRegExp) with an ldn, "
                + "containing '='. To use ldn please use findManagedObjectsByLdn()");
        LOGGER.warn("Accessor is:");
        // Selects frames of the current stack through StackTraceHelper for the listed packages and
        // prints them after the warning.
        StackTraceElement[] stackTraceElements =
                StackTraceHelper.getStackTrace(true, "com.ericsson.commonlibrary.ecimcom",
                        "com.ericsson.commonlibrary.managedobjects",
                        "com.ericsson.commonlibrary.nealservices");
        StackTraceHelper.printStackTrace(stackTraceElements);
    }

    /**
     * Starts the task manager.
     *
     */
    synchronized void createExecutorService() {
        // Starts the task manager without connecting, for callers that submit tasks in some other
        // order.
        taskManager.start();
    }

    /**
     *
     * {@inheritDoc}
     * 
     */
    @Override
    public synchronized void validate(ManagedObjectValidation managedObjectValidation) {
        this.managedObjectValidation = managedObjectValidation;
    }

    /**
     * Get the Validation level.
     * 
     * @return the ManagedObjectValidation
     */
    @Override
    public ManagedObjectValidation getValidation() {
        return managedObjectValidation;
    }

    /**
     *
     * {@inheritDoc}
     * 
     */
    @Override
    public void setAllowEmptyAttrValues(final boolean allow) {
        // Changes the setting on the encoder that all write tasks of this client share.
        this.netconfEncoder.setAllowEmptyAttrValues(allow);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ManagedObject>
            findManagedObjectFirstLevelChildren(final String parentLdnRegex, final String typeRegex) {
        final String modifiedManagedObjectLdn = appendRootMoIfNotDefined(parentLdnRegex);
        final String properLdn = extractProperLdn(modifiedManagedObjectLdn);
        // Not synchronized. Returns the direct children of the parent whose last RDN matches the
        // type regex, as MOs.
        final NetconfManagedObject moTree =
                getManagedObjectsUnder(properLdn, SearchStrategy.USE_GET_STRATEGY, getRootLdn());
        return getMatchingChildrenMo(
                traverseToNetconfMoFromRoot(moTree, properLdn),
                ScopeLevel.ONE_LEVEL.convertToInt(), typeRegex);
    }

    private void appendIdElement(final StringBuilder requestBuilder) {
        // <id/>
        requestBuilder.append("<");
        requestBuilder.append("id");
        requestBuilder.append("/>");
    }

    @Override
    public boolean isManagedObjectExisted(String managedObjectLdn) {
        return managedObjectExists(managedObjectLdn);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {
        // An empty path returns an empty list without contacting the node.
        List<ManagedObject> result = new ArrayList<>();

        if (StringUtils.isEmpty(moPath)) {
            Log.debug("Provided 'moPath' is empty, no results will be found! Add a valid 'moPath' ");
            return result;
        }

        String modifiedLdnRegex = ldnRegex;
        // An empty LDN regex becomes one that matches every MO.
        if (StringUtils.isEmpty(modifiedLdnRegex)) {
            Log.debug("Provided 'ldnRegex' is empty, modifying regex to use '.*' which will match with all MOs ");
            modifiedLdnRegex = MATCH_ALL_REGEX;
        }
        // Every MO of the path's types is fetched from the node, then filtered below.
        List<ManagedObject> managedObjectsUnderMoPath = getManagedObjectsUnderMoPath(moPath);
        Pattern moPathPattern = Pattern.compile(MoPathUtils.createMoPathLdnRegex(moPath));
        Pattern ldnPattern = Pattern.compile(modifiedLdnRegex, Pattern.CASE_INSENSITIVE);
        for (ManagedObject mo : managedObjectsUnderMoPath) {
            Matcher LdnCheck = ldnPattern.matcher(mo.getLocalDistinguishedName());
            Matcher moPathCheck = moPathPattern.matcher(mo.getLocalDistinguishedName());
            // The LDN regex has to match the whole LDN, case-insensitively. The path regex built
            // from moPath only needs a find.
            if (LdnCheck.matches() && moPathCheck.find()) {
                result.add(mo);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {
        // Without an LDN regex, a regex built from the path that ends in its last type is used.
        // The predicate below uses find, so a partial match is enough.
        String modifiedLdnRegex =
                StringUtils.isEmpty(ldnRegex) ? MoPathUtils.createMoPathLdnRegexWithEndingType(moPath) : ldnRegex;

        Predicate<String> additionalLdnRegexPredicate = Pattern.compile(modifiedLdnRegex, Pattern.CASE_INSENSITIVE)
                .asPredicate();

        // The node is asked for all LDNs of the path's types, and the results are then filtered
        // locally.
        List<String> allLdnsFromTypes = findLdnsByMoTypes(MoPathUtils.convertToTypes(moPath));
        return allLdnsFromTypes.stream().filter(additionalLdnRegexPredicate).toList();
    }

    @Override
    public List<String> findManagedObjectLdnsByMoType(String moType) {
        // An empty type gives an empty list without contacting the node.
        if (StringUtils.isEmpty(moType)) {
            return Collections.emptyList();
        }
        final ManagedObjectModel model = getManagedObjectModel();
        List<String> parentMos = model.getParentManagedObjects(moType);
        // A type without parents in the model gives an empty list, so a top-level type is not
        // searched by this method.
        if (CollectionUtils.isEmpty(parentMos)) {
            Log.debug("Could not find any parents for MO type '{}' in MOM!", moType);
            return Collections.emptyList();
        }

        final List<String> fullMoPaths = findParentMoPathsFromMom(model, moType);
        final List<String> foundMoTypeLdns = new ArrayList<>();

        // Each full path from the model is searched on its own, and the results are appended in
        // path order.
        for (String moPath : fullMoPaths) {
            final List<String> managedObjectLdns = findManagedObjectLdns(moPath, MoPathUtils.createMoPathLdnRegexWithEndingType(moPath));
            foundMoTypeLdns.addAll(managedObjectLdns);
        }
        return foundMoTypeLdns;
    }

    /**
     * An entry class that can build Mo path using a stack structure. This is needed for not
     * overloading the call stack when finding possible parent MO types.
     */
    static final class MoPathBuildingNode {
        /**
         * Holds a type and the path from the starting type up to it, in child-to-parent order.
         */
        String moType;
        List<String> updatedMoPath;

        public MoPathBuildingNode(String moType, List<String> path) {
            this.moType = moType;
            // Copies the given path before appending, so branches pushed from the same parent do
            // not share a list.
            this.updatedMoPath = new ArrayList<>(path);
            updatedMoPath.add(moType);
        }
    }

    /**
     * Call MOM to find possible MO paths for the provided 'moType' value. The users need to make sure the provided
     * 'moType' value is a real MO type, or this will return an empty list. The parents will be found for the MO types
     * using MOM till the end of the whole corresponding MO path is reached.
     * 
     * @param model
     *            the ManagedObjectModel
     * @param moType
     *            the MO type using which the possible MO paths will be found
     * @return all available MO paths that can contain the provided 'moType'
     * 
     */
    List<String> findParentMoPathsFromMom(final ManagedObjectModel model, final String moType) {
        // Depth-first walk over parent types with an explicit stack. A type without parents ends a
        // path. The child-to-parent list is reversed and formatted. Example: B's parent is A, and
        // A has none: pop B and push A with [B, A]; pop A, which has no parents, so the reversed
        // "A,B" is formatted.
        final List<String> validMoPaths = new ArrayList<>();
        Deque<MoPathBuildingNode> nodesToCheck = new ArrayDeque<>();
        nodesToCheck.push(new MoPathBuildingNode(moType, new ArrayList<>()));

        if (StringUtils.isEmpty(moType)) {
            Log.debug("Empty 'moType' provided while trying to find parents via MOM. Please provide a real 'moType'!");
            return validMoPaths;
        }

        while (!nodesToCheck.isEmpty()) {
            MoPathBuildingNode current = nodesToCheck.pop();
            String currentMoType = current.moType;
            List<String> currentMoPath = new ArrayList<>(current.updatedMoPath);
            List<String> currentParents = model.getParentManagedObjects(currentMoType);
            // Each parent of a type becomes its own branch, so a type reachable through two chains
            // gives two paths.
            boolean isEndOfMoPathReached = CollectionUtils.isEmpty(currentParents);

            if (isEndOfMoPathReached) {
                List<String> reversedPath = new ArrayList<>(currentMoPath);
                Collections.reverse(reversedPath);
                String commaSeparatedTypes = String.join(",", reversedPath);
                String formattedMoPath = MoPathUtils.convertToMoPath(commaSeparatedTypes);
                validMoPaths.add(formattedMoPath);
                Log.debug("Found a complete MO path starting with '{}' and the MO path is '{}'", moType,
                        formattedMoPath);
            } else {
                Log.debug("MO type '{}' have these parents: '{}' which will be checked for the next parts of the MO path!", currentMoType, currentParents);
                for (String parentMoType : currentParents) {
                    nodesToCheck.push(new MoPathBuildingNode(parentMoType, currentMoPath));
                }
            }
        }
        return validMoPaths;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String moPath) {
        // Maps the MOs found under the path to their LDNs, keeping order.
        List<ManagedObject> managedObjectsByMoPathRegex = findManagedObjectsUnderPath(moPath);
        return managedObjectsByMoPathRegex.stream().map(ManagedObject::getLocalDistinguishedName).toList();
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<String> findManagedObjectLdnsUnderPath(String... types) {
        // Builds the path from the types, then searches it.
        String moPath = MoPathUtils.convertToMoPath(types);
        return findManagedObjectLdnsUnderPath(moPath);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(String moPath) {
        // Searches under the path with an LDN regex that matches everything.
        return findManagedObjects(moPath, MATCH_ALL_REGEX);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(String... types) {
        // Builds the path from the types, then searches it.
        return findManagedObjectsUnderPath(MoPathUtils.convertToMoPath(types));
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributeNames) {
        List<ManagedObject> foundMos = new ArrayList<>();
        // A null or empty list returns empty without contacting the node.
        if (CollectionUtils.isEmpty(attributeNames)) {
            return foundMos;
        }

        // Reads the whole tree and flattens it. Each MO is added at most once and returned as the
        // tree node itself, with its children.
        List<NetconfManagedObject> allManagedObjects = getAllManagedObjects();
        for (NetconfManagedObject mo : allManagedObjects) {
            List<ManagedObjectAttribute> attributesToCheck = mo.getAttributes();
            if (hasMatchingAttributeNames(attributesToCheck, attributeNames)) {
                foundMos.add(mo);
            }
        }
        return foundMos;
    }

    /**
     * Returns true on the first exact name the two lists share; an empty list on either side gives
     * false.
     */
    boolean hasMatchingAttributeNames(final List<ManagedObjectAttribute> attributesToCheck,
            final List<String> attributeNamesToMatch) {
        for (ManagedObjectAttribute attributeToCheck : attributesToCheck) {
            for (String attributeNameToMatch : attributeNamesToMatch) {
                if (attributeToCheck.getName().equals(attributeNameToMatch)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads with get whatever the get strategy is. An error or blank reply gives an empty list.
     * The tree is flattened, and each MO is converted with one level of children and its parent.
     */
    List<ManagedObject> getManagedObjectsUnderMoPath(final String moPath) {
        final String possibleErrorMessage = "Failed to get ManagedObject by MO path";
        managedObjectModelUpdated();
        final NetconfTask<List<ManagedObject>> netconfTask
            = new NetconfTask<List<ManagedObject>>(this, possibleErrorMessage) {

                @Override
                List<ManagedObject> execute() throws NetconfException {

                    final String request
                        = netconfEncoder.encodeGetLdnsByTypes(MoPathUtils.convertToTypes(moPath), true);

                    final String response;
                    try {
                        response = netconf.get(request);
                    } catch (NetconfErrorException e) {
                        LOGGER.debug("Failed to get response while finding MOs by MO path", e);
                        return Collections.emptyList();
                    }
                    if (StringUtils.isBlank(response)) {
                        return Collections.emptyList();
                    }
                    final NetconfManagedObject decodeReply = netconfDecoder.decodeReply(response, null);
                    List<NetconfManagedObject> netconfManagedObjects = convertTreeToManagedObjects(decodeReply, null);
                    return netconfManagedObjects.stream()
                        .map(NetconfClient::decodeNetconfManagedObject)
                        .toList();
                }
            };
        return execute(netconfTask);
    }

    List<NetconfManagedObject> getAllManagedObjects() {
        // Whole tree from the root, read through the client's get strategy or the cache.
        final NetconfManagedObject allMosTree = retrieveAllManagedObjects(SearchStrategy.USE_GET_STRATEGY);
        return convertTreeToManagedObjects(allMosTree, null);
    }

    /**
     * Flattens the tree in pre-order, root first. Each entry is the tree node itself, so it keeps
     * its children.
     */
    List<NetconfManagedObject> convertTreeToManagedObjects(NetconfManagedObject moTree, String managedObjectLdn) {
        String localManagedObjectLdn = managedObjectLdn;
        final List<NetconfManagedObject> resultList = new ArrayList<>();

        if (localManagedObjectLdn == null) {
            // for the root theLDN is ManagedElement=nodeName
            localManagedObjectLdn =
                    moTree.getName() + "=" + moTree.getInstance();
        } else {
            localManagedObjectLdn =
                    managedObjectLdn + "," + moTree.getName() + "=" + moTree.getInstance();
        }

        resultList.add(moTree);
        for (NetconfManagedObject netconfMo : moTree.getChildren()) {
            resultList.addAll(convertTreeToManagedObjects(netconfMo, localManagedObjectLdn));
        }
        return resultList;
    }
}
