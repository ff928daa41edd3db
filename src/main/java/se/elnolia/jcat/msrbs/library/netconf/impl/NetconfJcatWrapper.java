/*
 * Adapts a NETCONF client library to this project's Netconf interface. connect builds library
 * properties from a NetconfConfiguration, creates an SSH or TLS transport once and opens a library
 * session on it. Most RPC methods call that session and pass the reply through decode, which turns
 * rpc-errors into NetconfErrorException and otherwise yields "true" for an ok reply or the reply
 * data; the boolean methods parse that text. Notification listeners and a connection event
 * listener are kept in fields so they can be attached once a transport or subscription exists, and
 * createSubscription may replace the transport with a notification transport.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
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

public class NetconfJcatWrapper implements Netconf {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfJcatWrapper.class);
    /**
     * Rebuilt by every connect and set to null by disconnect; createSubscription reads it, so it
     * needs a prior connect.
     */
    private NetconfProperties netconfProperties;
    private static final String EMPTY_STRING = "";

    /**
     * Library session created by connect; the RPC methods use it without a null check, so they
     * need a prior connect.
     */
    com.ericsson.commonlibrary.netconf.Netconf netconf;
    NotificationSystem notificationSystem;
    /**
     * Created once by createTransport and reused by later connects; createSubscription may replace
     * it with a notification transport.
     */
    private AbstractTransport abstractTransport;
    /**
     * A set, so registering the same listener twice keeps a single entry.
     */
    private final Set<MessageListener> messageListeners = new HashSet<>();

    /**
     * Remembered so that a transport created later subscribes it as well.
     */
    private ConnectionEventListener connectionEventListener;
    /**
     * True while a NotificationSystem is running; it guards createSubscription, stopSubscription
     * and both listener methods.
     */
    private boolean notificationActivated = false;
    /**
     * One executor per wrapper, passed to each transport it creates.
     */
    private final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor = new NetconfScheduledTaskExecutor();

    private boolean connectionEventListenerActivated;

    @Override
    public boolean connect(final String protocol, final String host, final String username, final String password, final int port)
            throws URISyntaxException, NetconfException {
        return connect(new NetconfConfiguration.NetconfConfigurationBuilder(protocol, host, username, password, port).build());
    }

    @Override
    public boolean connect(final NetconfConfiguration config) throws NetconfException {
        // Properties are rebuilt from scratch, so settings from an earlier connect do not carry
        // over.
        configuration(config);
        // Protocol names match case-insensitively, so "ssh" or "Tls" are accepted; any other name
        // reaches the IllegalArgumentException below before a transport is made.
        if (config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.SSH.name())
                || config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.TLS.name())) {
            if (config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.SSH.name())) {
                // SSH sets the plain port field, whereas TLS sets the separate TLS port field.
                netconfProperties.setPort(config.getPort());
                netconfProperties.setPrettyEnabled(config.isPrettyPrintEnabled());
                createTransport(TransportType.SSH);
            } else if (config.getProtocol().equalsIgnoreCase(SecureTransportProtocol.TLS.name())) {
                netconfProperties.setTlsPort(config.getPort());
                final TlsConfiguration tlsConfiguration = config.getTlsConfiguration();
                // Without a TLS configuration, no key store or trust store is set on the
                // properties.
                if (tlsConfiguration != null) {
                    netconfProperties.setKeyStorePath(tlsConfiguration.getKeyStorePath());
                    netconfProperties.setTrustStorePath(tlsConfiguration.getTrustStorePath());
                    netconfProperties.setKeyStorePassword(tlsConfiguration.getKeyStorePassword());
                    netconfProperties.setTrustStorePassword(tlsConfiguration.getTrustStorePassword());
                }
                createTransport(TransportType.TLS);
            }
            try {
                // The transport connects with the fresh properties before the library session is
                // built on it; a library failure is rethrown as this package's NetconfException.
                abstractTransport.connect(netconfProperties);
                netconf = new com.ericsson.commonlibrary.netconf.Netconf(abstractTransport);
            } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException(e);
            }
        } else {
            throw new IllegalArgumentException("Invalid protocol. " + config.getProtocol() + " is currently not supported!");
        }
        NetconfLogger.log(NetconfLogger.Level.FINE_GRAINED_100, LOGGER, netconf.getNetconfProperties().toString());
        // Reports the library's view of the session, so a connect that finishes without an
        // exception can still return false.
        return netconf.isConnected();
    }

    private void createTransport(final TransportType transportType) {
        // Only the first call creates a transport; a later connect, even with another protocol,
        // reuses the existing one with the new properties.
        if (abstractTransport == null) {
            abstractTransport = NetconfTransport.newTransport(transportType, netconfProperties, netconfScheduledTaskExecutor);
            // A connection event listener registered before any transport existed is attached
            // here.
            if (connectionEventListener != null) {
                connectionEventListenerActivated = true;
                abstractTransport.subscribeConnnectionEventListener(connectionEventListener);
            }
        }
    }

    @Override
    public void setReadTimeout(final TimeUnit timeunit, final int value) {
        // Before connect there is no session, so the call does nothing.
        if (netconf == null || netconf.getNetconfProperties() == null) {
            return;
        }
        // The value is converted to milliseconds; for example, SECONDS with 30 gives 30000.
        netconf.getNetconfProperties().setReadTimeout(timeunit.toMillis(value));
    }

    @Override
    public void setConnectTimeout(final TimeUnit timeunit, final int value) {
        if (netconf == null || netconf.getNetconfProperties() == null) {
            return;
        }
        // The millisecond value is cast to int, so durations above Integer.MAX_VALUE milliseconds
        // overflow.
        netconf.getNetconfProperties().setConnectTimeoutMillis((int) timeunit.toMillis(value));
    }

    @Override
    public boolean disconnect() throws NetconfException {
        // False means no session was ever opened; whether it is still connected is not checked
        // here.
        if (netconf == null) {
            return false;
        }

        // stopSubscription runs while the notification system still exists, because it calls that
        // system and the field is cleared right after.
        netconfProperties = null;
        stopSubscription();
        notificationSystem = null;
        netconf.disconnect();
        return true;
    }

    @Override
    public boolean isConnected() {
        // Null-safe, unlike the RPC methods, so it returns false before any connect.
        return netconf != null && netconf.isConnected();
    }

    @Override
    public List<String> getClientCapabilities() {
        throw new UnsupportedOperationException("No support found for this in rfc6241 netconf");
    }

    @Override
    public List<String> getServerCapabilities() {
        // Both capability lists come straight from the library session.
        return netconf.getServerCapabilities();
    }

    @Override
    public List<String> getActiveCapabilities() {
        return netconf.getActiveCapabilities();
    }

    @Override
    public boolean closeSession() throws NetconfException {
        RpcReply rpcReply;
        try {
            // Unlike the other RPCs, a library failure here returns false instead of throwing; an
            // rpc-error reply still throws through decode.
            rpcReply = netconf.closeSession();
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            return false;
        }
        final String response = decode(rpcReply);
        // decode gives "true" for an ok reply, so Boolean.valueOf yields true; a reply with data
        // instead of ok, or with null data, normally yields false.
        return Boolean.valueOf(response);
    }

    @Override
    public boolean commit() throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.commit();
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean copyConfig(final String target, final String source) throws NetconfException {
        RpcReply rpcReply;
        try {
            // Datastore names are upper-cased to match the enum constants; for example, "running"
            // becomes RUNNING.
            rpcReply = netconf.copyConfig(DatastoreName.valueOf(target.toUpperCase()), DatastoreName.valueOf(source.toUpperCase()));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean deleteConfig(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.deleteConfig(DatastoreName.valueOf(target.toUpperCase()));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean discardChanges() throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.discardChanges();
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean editConfig(final String target, final String defaultOperation, final String testOption, final String errorOption, final String config)
            throws NetconfException {
        // Wraps the single config in a list so both overloads share one path.
        final List<String> configs = Lists.newArrayList(config);
        return editConfig(target, defaultOperation, testOption, errorOption, configs);
    }

    @Override
    public boolean editConfig(final String target, final String defaultOperation, final String testOption, final String errorOption, final List<String> configs)
            throws NetconfException {
        final List<XmlObject> xmlObjects = new ArrayList<>(configs.size());
        for (final String config : configs) {
            xmlObjects.add(createXmlObject(config));
        }
        // An empty list returns false without sending an RPC; every string is parsed first, so bad
        // XML throws before this check.
        if (xmlObjects.isEmpty()) {
            return false;
        }
        RpcReply rpcReply;
        try {
            // The option strings are mapped through the generated enums' forString, and the
            // datastore name is upper-cased as elsewhere.
            rpcReply = netconf.editConfig(xmlObjects, DatastoreName.valueOf(target.toUpperCase()), DefaultOperationType.Enum.forString(defaultOperation),
                    ErrorOptionType.Enum.forString(errorOption), TestOptionType.Enum.forString(testOption));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public String get(final String filter) throws NetconfException {
        String response = null;
        final XmlObject xmlObject = createXmlObject(filter);
        // A filter that parses to null sends no request, and the method returns null.
        if (xmlObject != null) {
            RpcReply rpcReply;
            try {
                // Subtree filtering is fixed; the result is the reply data, or "true" if the reply
                // is a bare ok.
                rpcReply = netconf.get(xmlObject, FilterType.SUBTREE);
            } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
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
            rpcReply = netconf.getSchema(identifier, version);
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        response = decode(rpcReply);
        return response;
    }

    @Override
    public String getConfig(final String source, final String filter, final String attrFilter) throws NetconfException {
        String response = null;
        final XmlObject xmlObject = createXmlObject(filter);
        if (xmlObject != null) {
            RpcReply rpcReply;
            try {
                // Works like get but reads the named datastore; a null parse result again skips
                // the request.
                rpcReply = netconf.getConfig(xmlObject, DatastoreName.valueOf(source.toUpperCase()), FilterType.SUBTREE);
            } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException(e);
            }
            response = decode(rpcReply);
        }
        return response;
    }

    @Override
    public boolean killSession() throws NetconfException {
        // Kills the session this wrapper itself holds, using the id the library reports for it.
        final long sessionId = netconf.getSessionId();
        RpcReply rpcReply;
        try {
            rpcReply = netconf.killSession(sessionId);
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean lock(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.lock(DatastoreName.valueOf(target.toUpperCase()));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean unlock(final String target) throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.unlock(DatastoreName.valueOf(target.toUpperCase()));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public boolean createSubscription() throws NetconfException {
        LOGGER.debug("Starting notification subscription");
        // A running subscription is kept: its session holds one subscription and its transport's
        // reader feeds that subscription's queue.
        if (notificationActivated) {
            return notificationActivated;
        }
        try {
            // The notification transport writes incoming messages into this queue, and the
            // NotificationSystem below reads from the same queue.
            final LinkedBlockingQueue<String> sharedQueue = new LinkedBlockingQueue<>();
            // If the transport cannot deliver notifications itself, a separate SSH notification
            // transport is opened and replaces the field, whatever protocol connect used; later
            // connection-listener calls then act on that new transport.
            if (!(abstractTransport instanceof NotificationsListener)) {
                LOGGER.debug("Starting notification subscription newTransport with type {} ", TransportType.SSH);
                abstractTransport = NetconfTransport.newNotificationsTransport(TransportType.SSH, netconfProperties, sharedQueue);
                abstractTransport.openSession();
            }
            notificationSystem = new NotificationSystem(netconfProperties, FilterType.SUBTREE, abstractTransport, sharedQueue, (EventFilter[]) null);

            notificationSystem.startNotificationSystem();
            // Set only after the system starts, so a failed start leaves the flag false and a
            // later call tries again.
            notificationActivated = true;
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }

        return notificationActivated;
    }

    @Override
    public void stopSubscription() {
        LOGGER.trace("Stopping notification subscription");
        if (notificationActivated) {
            // Uses the library's stop variant that skips the close-session RPC.
            notificationSystem.stopNotificationSystemWithoutSendingCloseSession();
            notificationActivated = false;
        }
    }

    @Override
    public void registerAsyncMessageListener(final MessageListener listener) {
        if (!isConnected()) {
            //Will be used later when connection is established
            LOGGER.debug("No connection, saving message listener for later use");
            // The set already ignores duplicates, so this check only avoids a redundant add.
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        } else {
            LOGGER.debug("Registering notification event listener");
            // A running subscription gets only a listener it does not have yet.
            if (notificationActivated) {
                // add returns false for a listener already held, so the running system never
                // receives the same one twice.
                if (messageListeners.add(listener)) {
                    notificationSystem.addSubscribers(Collections.singletonList(listener));
                }
                return;
            }
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
            // A connected call with no running subscription starts one. If that fails, the
            // failure is logged and no listeners are handed over.
            if (!messageListeners.isEmpty()) {
                try {
                    createSubscription();
                } catch (final NetconfException e) {
                    LOGGER.warn("Could not start notification event subscriptio", e);
                    return;
                }
            }
            // Hands over every stored listener, including any saved while disconnected; the list
            // order follows the HashSet and is unspecified.
            notificationSystem.addSubscribers(messageListeners.parallelStream().collect(Collectors.toList()));
            notificationActivated = true;
        }
    }

    @Override
    public boolean validate(final String source) throws NetconfException {
        RpcReply rpcReply;
        try {
            rpcReply = netconf.validate(DatastoreName.valueOf(source.toUpperCase()));
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException("Failed to execute validate", e);
        }
        final String response = decode(rpcReply);
        return Boolean.valueOf(response);
    }

    @Override
    public String moAction(final String data) throws NetconfException {
        String response = null;
        final XmlObject xmlObject = createXmlObject(data);
        // Data that parses to null returns null without a request.
        if (xmlObject == null) {
            return response;
        } else {
            RpcReply rpcReply;
            try {
                rpcReply = netconf.action(xmlObject);
            } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
                throw new NetconfException("Failed to discardChanges", e);
            }
            response = decode(rpcReply);
        }
        return response;
    }

    @Override
    public RpcReply rpc(final String data) throws NetconfException {
        try {
            return netconf.rpc(data);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
    }

    @Override
    public RpcReply action(final String data) throws NetconfException {
        try {
            // Same as rpc: the reply is returned undecoded.
            return netconf.action(data);
        } catch (com.ericsson.commonlibrary.netconf.exceptions.NetconfException e) {
            throw new NetconfException(e);
        }
    }

    /**
     * Turns a reply into a string or an exception. Each rpc-error becomes one NetconfError, with
     * absent parts as empty strings, and all of them are thrown together, so an error reply never
     * yields a value. A reply with ok yields "true"; any other reply yields its data, which may be
     * null.
     */
    String decode(final RpcReply rpcReply) throws NetconfException {
        String result = null;
        if (rpcReply.hasError()) {
            final List<RpcError> errors = rpcReply.getRpcErrors();
            final List<NetconfError> errorList = new ArrayList<NetconfError>();
            for (final RpcError error : errors) {
                final ErrorTag.Enum errorTag = error.getErrorTag();
                final ErrorType.Enum errorType = error.getErrorType();
                final ErrorSeverity.Enum errorServerity = error.getErrorSeverity();
                final ErrorInfoType errorInfo = error.getErrorInfo();
                final String errorTagValue = errorTag != null ? errorTag.toString() : EMPTY_STRING;
                final String errorTypeValue = errorType != null ? errorType.toString() : EMPTY_STRING;
                final String errorServerityValue = errorServerity != null ? errorServerity.toString() : EMPTY_STRING;
                final String errorInfoValue = errorInfo != null ? errorInfo.toString() : EMPTY_STRING;
                final String errorMsgValue = (error.getErrorMessage() != null) ? error.getErrorMessage() : EMPTY_STRING;
                // The path uses hasErrorPath rather than a null check, so an error without a path
                // gets "" and its printed text omits the error-path line.
                final String errorPath = error.hasErrorPath() ? error.getErrorPath() : EMPTY_STRING;
                final NetconfError tmpError = new NetconfError(errorTagValue, errorTypeValue, errorServerityValue, errorInfoValue, errorMsgValue, errorPath);
                errorList.add(tmpError);
            }
            throw new NetconfErrorException("Encountered protocol error, see error list", errorList);
        }
        if (rpcReply.hasOk()) {
            // hasOk is true on this branch, so the result is always the string "true".
            result = String.valueOf(rpcReply.hasOk());
        } else {
            result = rpcReply.getData();
        }
        return result;
    }

    /**
     * Parse failures become NetconfException; a null parser result is passed on, and the callers
     * treat it as nothing to send.
     */
    XmlObject createXmlObject(final String config) throws NetconfException {
        XmlObject xmlObject = null;
        try {
            xmlObject = NetconfUtil.parseXmlString(config);
        } catch (final ParseException e) {
            throw new NetconfException("Error processing xml ", e);
        }
        return xmlObject;
    }

    @Override
    public void deregisterAsyncMessageListener(final MessageListener messageListener) {
        if (messageListeners.contains(messageListener)) {
            messageListeners.remove(messageListener);
            LOGGER.debug("Deregistering notification event listener");
        }
        // When the set becomes empty while a subscription runs, the subscription stops, even if
        // the removed listener was never registered.
        if (messageListeners.isEmpty() && notificationActivated) {
            stopSubscription();
            notificationActivated = false;
        }

    }

    @Override
    public boolean isNotificationActivated() {
        return notificationActivated;
    }

    private void configuration(final NetconfConfiguration config) {
        // These settings apply to both protocols; connect then adds the port and TLS store
        // settings for the chosen protocol. Keep-alive is always switched on.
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
        // An empty capability list leaves the client capabilities unset here.
        if (!config.getCapabilities().isEmpty()) {
            netconfProperties.setClientCapabilities(decodeCapabilities(config.getCapabilities()));
        }
    }

    /**
     * Keeps only each capability's identifier, in list order.
     */
    private String[] decodeCapabilities(final List<NetconfCapabilities> capbilities) {
        final List<String> convertedCapabilities = new ArrayList<>();
        for (final NetconfCapabilities capability : capbilities) {
            convertedCapabilities.add(capability.getIdentifier());
        }
        return convertedCapabilities.toArray(new String[convertedCapabilities.size()]);
    }

    @Override
    public void registerConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug(" Connection Event subscription to {}", connectionEventListener.getClass().getName());
        // Stored even when no transport exists, so createTransport can attach it later; with a
        // transport, it is attached at once.
        this.connectionEventListener = connectionEventListener;
        if (abstractTransport != null) {
            abstractTransport.subscribeConnnectionEventListener(connectionEventListener);
            LOGGER.debug("Connection event listener activated");
        }
    }

    @Override
    public void deregisterConnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug("Stop Connection Event subscription to {}", connectionEventListener.getClass().getName());
        // Clearing the field stops a later-created transport from attaching a listener; the
        // listener passed in, not the stored one, is unsubscribed.
        this.connectionEventListener = null;
        if (abstractTransport != null) {
            abstractTransport.unsubscribeConnnectionEventListener(connectionEventListener);
            LOGGER.debug("Connection event listener deactivated");
        }
    }

}
