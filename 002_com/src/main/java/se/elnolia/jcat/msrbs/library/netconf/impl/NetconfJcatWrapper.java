/*
 * Adapts a NETCONF client library to the project's Netconf interface. It turns string arguments
 * into the library's datastore and option enums, and turns library exceptions into the project's
 * NetconfException. connect builds NetconfProperties from a configuration, creates an SSH or TLS
 * transport, connects it and wraps it in the library client; the other operations call that
 * client, so they need a successful connect first. Most RPC results pass through decode, which
 * throws NetconfErrorException on error replies and otherwise yields "true" for an ok reply or the
 * reply data. Notification and connection event listeners may be registered before connecting;
 * they are stored and handed over once a notification system or transport exists.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcError;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.transport.EventFilter;
import com.ericsson.commonlibrary.netconf.transport.NetconfLogger;
import com.ericsson.commonlibrary.netconf.transport.NetconfScheduledTaskExecutor;
import com.ericsson.commonlibrary.netconf.transport.NetconfTransport;
import com.ericsson.commonlibrary.netconf.transport.NotificationSystem;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.collect.Lists;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.MessageListener;
import se.elnolia.jcat.msrbs.library.netconf.api.Netconf;
import se.elnolia.jcat.msrbs.library.netconf.api.NetconfCapabilities;
import se.elnolia.jcat.msrbs.library.netconf.api.NetconfConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * Holds one library client, one transport and one notification subscription per instance. The
 * transport is created on the first connect and reused by later ones.
 */
public class NetconfJcatWrapper implements Netconf {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfJcatWrapper.class);

    /**
     * Rebuilt on every connect and set to null by disconnect. createSubscription passes it to the
     * notification system, so a subscription should be started while connected.
     */
    private NetconfProperties netconfProperties;

    private static final String EMPTY_STRING = "";

    /**
     * Null until the first connect succeeds. Most operations dereference it unchecked, so they
     * throw NullPointerException if called before connect. isConnected, disconnect and the timeout
     * setters guard against null.
     */
    com.ericsson.commonlibrary.netconf.Netconf netconf;

    /**
     * Created by createSubscription and dropped by disconnect; the subscription flag tells whether
     * it is running.
     */
    NotificationSystem notificationSystem;

    /**
     * Created once by createTransport and never cleared. This lets registerConnectionEventListener
     * subscribe directly once it exists.
     */
    private AbstractTransport abstractTransport;

    /**
     * A set, so a listener equal to one already held is kept only once. Listeners stored while
     * disconnected are handed to the notification system on a later registration while connected.
     */
    private final Set<MessageListener> messageListeners = new HashSet<>();

    /**
     * Remembered so that a transport created after registration can still subscribe it.
     */
    private ConnectionEventListener connectionEventListener;

    /**
     * True only while a notification subscription runs. createSubscription returns early when it
     * is set.
     */
    private boolean notificationActivated = false;

    /**
     * Handed to the transport when it is created, so every transport of this instance shares it.
     */
    private final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor = new NetconfScheduledTaskExecutor();

    /**
     * Builds a configuration from the five values and delegates. The protocol check happens in the
     * delegate.
     */
    @Override
    public boolean connect(final String protocol, final String host, final String username, final String password, final int port) throws URISyntaxException, NetconfException {
        return connect(new NetconfConfiguration.NetconfConfigurationBuilder(protocol, host, username, password, port).build());
    }

    @Override
    public boolean connect(final NetconfConfiguration config) throws NetconfException {
        // Must run first: the SSH and TLS branches below write the port and TLS settings into the
        // fresh properties object this call creates. Doing it later would overwrite them.
        configuration(config);
        // Protocol names are compared ignoring case, so "ssh" and "Tls" are accepted and "telnet"
        // throws IllegalArgumentException. By this point the properties have already been
        // replaced.
        if ((!(config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.SSH.name()) || config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.TLS.name())))) {
            throw new IllegalArgumentException("Invalid protocol. " + config.getProtocol() + " is currently not supported!");
        }

        if (config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.SSH.name())) {
            // SSH puts the port into the plain port setting, while TLS below uses the separate TLS
            // port setting.
            netconfProperties.setPort(config.getPort());
            netconfProperties.setPrettyEnabled(config.isPrettyPrintEnabled());
            createTransport(TransportType.SSH);
        } else if (config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.TLS.name())) {
            netconfProperties.setTlsPort(config.getPort());
            TlsConfiguration tlsConfiguration = config.getTlsConfiguration();
            // Without a TLS configuration no key or trust store values are written, so the
            // properties keep their own defaults.
            if (tlsConfiguration != null) {
                netconfProperties.setKeyStorePath(tlsConfiguration.getKeyStorePath());
                netconfProperties.setTrustStorePath(tlsConfiguration.getTrustStorePath());
                netconfProperties.setKeyStorePassword(tlsConfiguration.getKeyStorePassword());
                netconfProperties.setTrustStorePassword(tlsConfiguration.getTrustStorePassword());
            }
            createTransport(TransportType.TLS);
        }
        // The transport must connect before the library client is built around it. If connecting
        // throws, the client field keeps its earlier value, which is null on a first attempt.
        try {
            abstractTransport.connect(netconfProperties);
            netconf = new com.ericsson.commonlibrary.netconf.Netconf(abstractTransport);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, netconf.getNetconfProperties().toString());
        // The result is the client's own view of the connection, not a fixed true.
        return netconf.isConnected();
    }

    /**
     * Creates a transport only on the first call; later connects reuse it, whatever type is
     * passed. A connection listener registered before this point is subscribed here.
     */
    private void createTransport(final TransportType transportType) {
        if (abstractTransport == null) {
            abstractTransport = NetconfTransport.newTransport(transportType, netconfProperties, netconfScheduledTaskExecutor);
            if (connectionEventListener != null) {
                abstractTransport.subscribeConnnectionEventListener(connectionEventListener);
            }
        }
    }

    @Override
    public void setReadTimeout(final TimeUnit timeunit, final int value) {
        // Ignored until a connect has created the client. For example, (SECONDS, 30) stores a read
        // timeout of 30000 milliseconds.
        if (netconf != null && netconf.getNetconfProperties() != null) {
            netconf.getNetconfProperties().setReadTimeout(timeunit.toMillis(value));
        }
    }

    @Override
    public void setConnectTimeout(final TimeUnit timeunit, final int value) {
        if (netconf != null && netconf.getNetconfProperties() != null) {
            // The millisecond value is narrowed to int. Values above Integer.MAX_VALUE
            // milliseconds (about 24.8 days) lose their high bits.
            netconf.getNetconfProperties().setConnectTimeoutMillis((int) timeunit.toMillis(value));
        }
    }

    @Override
    public boolean disconnect() throws NetconfException {
        // Returns false when no connect ever built a client.
        if (netconf == null) {
            return false;
        }
        // Clears the properties, stops the subscription without a close-session, drops the
        // notification system, then disconnects the client. The client field is kept, so
        // isConnected afterwards asks the disconnected client.
        netconfProperties = null;
        stopSubscription();
        notificationSystem = null;
        netconf.disconnect();
        return true;
    }

    @Override
    public boolean isConnected() {

        return netconf != null ? netconf.isConnected() : false;
    }

    /**
     * @throws UnsupportedOperationException
     */
    @Override
    public List<String> getClientCapabilities() {
        // Always throws; client capabilities are only set through the configuration passed to
        // connect.
        throw new UnsupportedOperationException("No support found for this in rfc6241 netconf");
    }

    @Override
    public List<String> getServerCapabilities() {
        // Read from the connected client, so this needs a prior connect.
        return netconf.getServerCapabilities();
    }

    @Override
    public List<String> getActiveCapabilities() {
        return netconf.getActiveCapabilities();
    }

    @Override
    public boolean closeSession() throws NetconfException {
        // Unlike the other operations, a library failure gives false here instead of an exception.
        // An error reply still throws NetconfErrorException from decode.
        RpcReply rpcReply;
        try {
            rpcReply = netconf.closeSession();
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            return false;
        }
        String response = decode(rpcReply);
        // decode returns "true" for an ok reply, so only that yields true. A reply carrying data,
        // such as "<data/>", or null yields false.
        return Boolean.valueOf(response);
    }

    @Override
    public boolean commit() throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.commit();
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean copyConfig(final String target, final String source) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Names are upper-cased to match the DatastoreName constants, so "running" maps to
            // RUNNING. An unknown name makes valueOf throw IllegalArgumentException.
            rpcReply = netconf.copyConfig(DatastoreName.valueOf(target.toUpperCase()), DatastoreName.valueOf(source.toUpperCase()));
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean deleteConfig(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.deleteConfig(DatastoreName.valueOf(target.toUpperCase()));
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean discardChanges() throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.discardChanges();
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean editConfig(final String target, final String defaultOperation, final String testOption, final String errorOption, final String config) throws NetconfException {
        // Wraps the single config in a one-element list. Unlike the list overload, it has no empty
        // check, so an empty string is still sent.
        List<String> configs = Lists.newArrayList(config);
        EditConfigParams editConfigParams;
        try {
            editConfigParams = new EditConfigParams.Builder(configs).setDataStoreType(DatastoreName.valueOf(target.toUpperCase()))
                    .setDefaultOperationType(DefaultOperationType.Enum.forString(defaultOperation)).setErrorOptionType(ErrorOptionType.Enum.forString(errorOption))
                    .setTestOptionType(TestOptionType.Enum.forString(testOption)).build();
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        return editConfig(editConfigParams);
    }

    @Override
    public boolean editConfig(final String target, final String defaultOperation, final String testOption, final String errorOption, final List<String> configs) throws NetconfException {
        // An empty list sends nothing and returns false.
        if (!configs.isEmpty()) {
            EditConfigParams editConfigParams;
            try {
                editConfigParams = new EditConfigParams.Builder(configs).setDataStoreType(DatastoreName.valueOf(target.toUpperCase()))
                        .setDefaultOperationType(DefaultOperationType.Enum.forString(defaultOperation))
                        .setErrorOptionType(ErrorOptionType.Enum.forString(errorOption)).setTestOptionType(TestOptionType.Enum.forString(testOption)).build();
            } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException(e);
            }
            return editConfig(editConfigParams);
        }
        return false;
    }

    @Override
    public boolean editConfig(final EditConfigParams editConfigParams) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Every editConfig overload ends here, so all edit replies are decoded the same way.
            rpcReply = netconf.editConfig(editConfigParams);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public String get(final String filter) throws NetconfException {
        String response = null;
        // An empty filter sends no request and returns null. A non-empty one is sent as a subtree
        // filter with the transport's with-defaults type.
        if (!filter.isEmpty()) {
            RpcReply rpcReply;
            try {
                GetOperationParams getOperationParams =
                        new GetOperationParams.Builder(OperationType.GET).setTypeData(Arrays.asList(filter)).setFilterType(FilterType.SUBTREE)
                                .setWithDefaultsType(abstractTransport.getWithDefaultsType()).build();
                rpcReply = netconf.get(getOperationParams);
            } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                LOGGER.debug("Got NetconfException on get operation ", e);
                throw new NetconfException(e);
            }
            response = decode(rpcReply);
        }
        return response;
    }

    @Override
    public String getSchema(final String identifier, final String version) throws NetconfException {
        String response = null;
        RpcReply rpcReply = null;
        try {

            // Identifier and version are passed as given, and the decoded reply data is returned.
            rpcReply = netconf.getSchema(identifier, version);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        response = decode(rpcReply);
        return response;
    }

    @Override
    public RpcReply rpc(final String data) throws NetconfException {
        try {
            // Returns the raw reply without decode, so error replies do not throw here. The caller
            // must check them.
            return netconf.rpc(data);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
    }

    @Override
    public RpcReply action(final String data) throws NetconfException {
        try {
            // Like rpc, the reply is returned undecoded and errors are left for the caller to
            // inspect.
            return netconf.action(data);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
    }

    @Override
    public String getConfig(final String source, final String filter, final String attrFilter) throws NetconfException {
        String response = null;
        // An empty filter sends nothing and returns null. The source datastore name is upper-cased
        // as in the other operations, and no with-defaults type is set, unlike get.
        if (!filter.isEmpty()) {
            RpcReply rpcReply;
            try {
                GetOperationParams getOperationParams = new GetOperationParams.Builder(OperationType.GET_CONFIG).setTypeData(Arrays.asList(filter))
                        .setDataStoreName(DatastoreName.valueOf(source.toUpperCase())).setFilterType(FilterType.SUBTREE).build();
                rpcReply = netconf.get(getOperationParams);
            } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException(e);
            }
            response = decode(rpcReply);
        }
        return response;
    }

    @Override
    public String get(final GetOperationParams getOperationParams) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Sends caller-built parameters unchanged and decodes the reply.
            rpcReply = netconf.get(getOperationParams);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        return decode(rpcReply);
    }

    @Override
    public boolean killSession() throws NetconfException {
        // Uses the client's own session id, so the server is asked to kill this wrapper's session.
        long sessionId = netconf.getSessionId();
        RpcReply rpcReply;
        try {
            rpcReply = netconf.killSession(sessionId);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean lock(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Same datastore name mapping as copyConfig. The result is true only for an ok reply.
            rpcReply = netconf.lock(DatastoreName.valueOf(target.toUpperCase()));
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean unlock(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Mirrors lock for the same datastore names.
            rpcReply = netconf.unlock(DatastoreName.valueOf(target.toUpperCase()));
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean createSubscription() throws NetconfException {
        LOGGER.debug("Starting notification subscription");
        // A running subscription is kept: its session holds one subscription.
        if (notificationActivated) {
            return notificationActivated;
        }
        try {
            // Builds a new notification system over the current transport with no event filters.
            notificationSystem = new NotificationSystem(netconfProperties, FilterType.SUBTREE, abstractTransport, (EventFilter[]) null);
            // The flag is set only after the start call returns. A failed start leaves it false,
            // so a later call tries again.
            notificationSystem.startNotificationSystem();
            notificationActivated = true;
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        return notificationActivated;
    }

    @Override
    public void stopSubscription() {
        LOGGER.trace("Stopping notification subscription");
        if (notificationActivated) {
            // Stops notifications without sending close-session, so the NETCONF session stays open
            // for disconnect or further RPCs. Called from disconnect and
            // deregisterAsyncMessageListener.
            notificationSystem.stopNotificationSystemWithoutSendingCloseSession();
            notificationActivated = false;
        }
    }

    @Override
    public void registerAsyncMessageListener(final MessageListener listener) {
        // Before any connect netconf is still null; the listener is then stored for later use.
        if (isConnected()) {
            LOGGER.debug("Registering notification event listener");
            // A running subscription gets only a listener it does not have yet.
            if (notificationActivated) {
                if (messageListeners.add(listener)) {
                    notificationSystem.addSubscribers(Collections.singletonList(listener));
                }
                return;
            }
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
            // Always true after the add above, so a registration while connected with no running
            // subscription starts one.
            if (!messageListeners.isEmpty()) {
                try {
                    createSubscription();
                } catch (NetconfException e) {
                    LOGGER.warn("Could not start notification event subscription", e);
                    return;
                }
            }
            // All stored listeners, including ones saved while disconnected, are handed to the
            // notification system. If createSubscription failed, none are handed over.
            notificationSystem.addSubscribers(messageListeners.parallelStream().collect(Collectors.toList()));
            notificationActivated = true;
        } else {
            // While disconnected, listeners are only stored; a later registration while connected
            // passes them all on.
            LOGGER.debug("No connection, saving message listener for later use");
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        }
    }

    @Override
    public boolean validate(final String source) throws NetconfException {
        RpcReply rpcReply;
        try {
            // The datastore name is mapped like the other operations. A library failure is
            // rethrown with its own message.
            rpcReply = netconf.validate(DatastoreName.valueOf(source.toUpperCase()));
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException("Failed to execute validate", e);
        }
        String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public String moAction(final String data) throws NetconfException {
        String response = null;
        // Parses the string first, so malformed XML throws NetconfException before any request
        // goes out.
        XmlObject xmlObject = createXmlObject(data);
        if (xmlObject != null) {
            RpcReply rpcReply;
            try {
                rpcReply = netconf.action(xmlObject);
            } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException("Failed to discardChanges", e);
            }
            response = decode(rpcReply);
            return response;
        }
        return response;
    }

    /**
     * An error reply is turned into an exception. Otherwise an ok reply yields "true" and any
     * other reply yields its data. For example, an ok reply gives "true" and a get reply gives the
     * data XML.
     */
    String decode(final RpcReply rpcReply) throws NetconfException {

        String result = null;
        if (rpcReply.hasError()) {
            List<RpcError> errors = rpcReply.getRpcErrors();
            List<NetconfError> errorList = new ArrayList<>();

            for (RpcError error : errors) {
                ErrorTag.Enum errorTag = error.getErrorTag();
                ErrorType.Enum errorType = error.getErrorType();
                ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                ErrorInfoType errorInfo = error.getErrorInfo();
                // Missing error fields become empty strings, so each NetconfError gets non-null
                // values for all six fields.
                String errorTagValue = errorTag != null ? errorTag.toString() : "";
                String errorTypeValue = errorType != null ? errorType.toString() : "";
                String errorServerityValue = errorServerity != null ? errorServerity.toString() : "";
                String errorInfoValue = errorInfo != null ? errorInfo.toString() : "";
                String errorMsgValue = error.getErrorMessage() != null ? error.getErrorMessage() : "";
                String errorPath = error.hasErrorPath() ? error.getErrorPath() : "";
                NetconfError tmpError = new NetconfError(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath);
                errorList.add(tmpError);
            }
            // Every error in the reply is collected first, so a single exception carries the full
            // list.
            throw new NetconfErrorException("Encountered protocol error, see error list", errorList);
        } else {
            if (rpcReply.hasOk()) {
                result = String.valueOf(rpcReply.hasOk());
            } else {
                result = rpcReply.getData();
            }
        }

        return result;
    }

    /**
     * Wraps the library parse failure in NetconfException so callers see one exception type.
     */
    XmlObject createXmlObject(final String config) throws NetconfException {
        XmlObject xmlObject = null;
        try {
            xmlObject = NetconfUtil.parseXmlString(config);
            return xmlObject;
        } catch (ParseException e) {
            throw new NetconfException("Error processing xml ", e);
        }
    }

    @Override
    public void deregisterAsyncMessageListener(final MessageListener messageListener) {
        // A listener that was never registered is ignored.
        if (messageListeners.contains(messageListener)) {
            messageListeners.remove(messageListener);
            LOGGER.debug("Deregistering notification event listener");
        }
        // Removing the last listener stops a running subscription, and a later registration while
        // connected starts a new one.
        if (messageListeners.isEmpty() && notificationActivated) {
            stopSubscription();
            notificationActivated = false;
        }
    }

    @Override
    public boolean isNotificationActivated() {
        return notificationActivated;
    }

    /**
     * Creates a new properties object on each call, so settings from an earlier connect do not
     * carry over. Keepalive is always switched on here.
     */
    private void configuration(final NetconfConfiguration config) {
        netconfProperties = new NetconfProperties();
        netconfProperties.setHost(config.getHost());
        netconfProperties.setUsername(config.getUsername());
        netconfProperties.setPassword(config.getPassword());
        netconfProperties.setActionNamespace(config.getActionNamespace());
        netconfProperties.setKeepAlive(true);
        netconfProperties.setNodeId(config.getNodeId());
        netconfProperties.setSubsystem(config.getSubsystem());
        netconfProperties.setPrettyEnabled(config.isPrettyPrintEnabled());
        netconfProperties.setConnectRetryCount(config.getConnectRetryCount());
        netconfProperties.setSendTimeout(config.getSendTimeoutMillis());
        netconfProperties.setConnectRetryIntervalTime(config.getConnectRetryIntervalTime());
        netconfProperties.setStandaloneLogger(config.getStandaloneLogger());
        // Client capabilities are set only for a non-empty list; otherwise the properties keep
        // their default.
        if (!config.getCapabilities().isEmpty()) {
            netconfProperties.setClientCapabilities(decodeCapabilities(config.getCapabilities()));
        }
    }

    /**
     * Maps each capability to its identifier, keeping list order.
     */
    private String[] decodeCapabilities(final List<NetconfCapabilities> capbilities) {
        List<String> convertedCapabilities = new ArrayList<>();
        for (NetconfCapabilities capability : capbilities) {
            convertedCapabilities.add(capability.getIdentifier());
        }
        return convertedCapabilities.toArray(new String[convertedCapabilities.size()]);
    }

    @Override
    public void registerConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug(" Connection Event subscription to {}", connectionEventListener.getClass().getName());
        this.connectionEventListener = connectionEventListener;
        if (abstractTransport != null) {
            abstractTransport.subscribeConnnectionEventListener(connectionEventListener);
            LOGGER.debug("Connection event listener activated");
        }
    }

    @Override
    public void deregisterConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug("Stop Connection Event subscription to {}", connectionEventListener.getClass().getName());
        // Clears the stored listener whichever listener is passed. The transport unsubscribes only
        // the one given.
        this.connectionEventListener = null;
        if (abstractTransport != null) {
            abstractTransport.unsubscribeConnnectionEventListener(connectionEventListener);
            LOGGER.debug("Connection event listener deactivated");
        }

    }
}
