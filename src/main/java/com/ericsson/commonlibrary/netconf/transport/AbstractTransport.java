package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.AuthenticationException;
import com.ericsson.commonlibrary.netconf.exceptions.HelloException;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.SessionException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.operation.CloseSessionOperation;
import com.ericsson.commonlibrary.netconf.operation.NetconfOperation;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfMessageStreamReader;
import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfMessageStreamReaderHandler;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.exceptions.ConnectException;
import com.ericsson.commonlibrary.remotecli.exceptions.ConnectionToServerException;
import com.ericsson.commonlibrary.remotecli.exceptions.ReadTimeoutException;
import com.ericsson.commonlibrary.utilities.Log;
import com.google.common.eventbus.AsyncEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.xmlbeans.XmlObject;
import org.awaitility.Awaitility;
import org.awaitility.core.ConditionTimeoutException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.HelloDocument;

public abstract class AbstractTransport implements Transport {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractTransport.class);

    PowerLogger standaloneLogger;
    private PowerLogger keepAliveLogger;

    public static final int SCHEDULED_TASK_DELAY = 5;
    public static final int SCHEDULED_TASK_PERIOD = 5;
    /**
     * 0 means no session. exchangeHello rejects any value <= 0, and cleanUp resets it to 0.
     */
    private long sessionId = 0;

    private static final String RE_OPEN_FAIL_MSG = "Failed to re-open the session, ";

    protected static final String NETCONF_PROMPT = "]]>]]>";

    final KeepAlive keepAlive = new KeepAlive(this);

    /**
     * The session the transport talks through; set by the transport when it opens.
     */
    protected ExtendedCli extendedCli;

    /**
     * Replies read by the message reader when the transport is reused (see {@link #start()}).
     */
    BlockingQueue<String> messageQueue = new LinkedBlockingQueue<>();

    /**
     * Notifications read by the message reader are posted here.
     */
    private final AsyncEventBus asyncEventBus = new AsyncEventBus(ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass()));

    private NetconfMessageReader netconfMessageReader;

    /**
     * Set by a call home transport that reads through its own stream reader.
     */
    NetconfMessageStreamReaderHandler netconfMessageStreamReaderHandler;

    /**
     * Connection state of a call home transport, which has no ExtendedCli; kept by KeepAlive.
     */
    volatile boolean callHomeConnected = false;

    /**
     * The &lt;create-subscription&gt; messages that the server accepted on this session, sent again
     * after an automatic reconnect.
     */
    private final List<String> activeSubscriptions = new ArrayList<>();

    /**
     * Server <hello> message capabilities will be put into this List. This List
     * will be empty no <hello> message received.
     */
    final List<String> serverCapabilities = new ArrayList<>();

    /**
     * Intersection of client and server side capabilities. If the intersection
     * contains the NETCONF base 1.1 capability, chunked messages are used,
     * otherwise NETCONF 1.0 framing is used.
     */
    private List<String> activeCapabilities = new ArrayList<>();

    /**
     *
     * Identifies if the <hello> messages exchange is finished correctly or not
     */
    private boolean isHelloExchanged = false;

    protected final NetconfProperties properties;

    private final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor;

    private ScheduledFuture future;

    protected boolean useChunkedMessages = false;

    /**
     * Counts connection attempts within one connect() call and is reset after success. It only
     * limits full exception logging to the first two attempts.
     */
    private int counter = 0;

    AbstractTransport(final NetconfProperties properties) {
        this(properties, new NetconfScheduledTaskExecutor(NetconfScheduledTaskExecutor.LifeCycle.AUTOMATIC));
    }

    AbstractTransport(final NetconfProperties properties, final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
        this.properties = properties;
        this.netconfScheduledTaskExecutor = netconfScheduledTaskExecutor;
        // A logger supplied in the properties wins. Otherwise a per-host "<host>_DEFAULT" logger
        // is used.
        this.standaloneLogger = properties.getStandaloneLogger() != null ? properties.getStandaloneLogger()
                : NetconfStandaloneLoggerUtil.getStandaloneLogger(properties.getHost() + "_DEFAULT");
        this.keepAliveLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger(properties.getHost() + "_KeepAlive");
    }

    /*
     * Sends <close-session> to the server and returns the synchronous reply.
     * The transport is disconnected afterwards.
     */
    @Override
    public RpcReply closeSession() throws SessionException, ParseException {
        try {
            // Keep-alive messages stop first, so none is sent between <close-session> and its
            // reply.
            stopKeepAliveMsg();

            final String closeSessionMessage = NetconfUtil.addNetconfPrompt(createCloseSession());
            // Goes through sendWithoutAutoOpen so that a failure does not try to reopen the
            // session being closed.
            return sendWithoutAutoOpen(closeSessionMessage);
        } catch (final WriteException e) {
            // The underlying exception is not attached to the SessionException.
            throw new SessionException("Failed to send <close-session> message", getProperties());
        } catch (final ReadException e) {
            throw new SessionException("Failed to read <rpc-reply> message", getProperties());
        } finally {
            // Runs whether or not the reply arrived, so the transport always ends up disconnected.
            disconnect();
        }
    }

    /**
     * Open NETCONF session for communication with the server. Network connection
     * needs to be already established. The keep alive thread is started as well.
     *
     * @throws NetconfException
     *             if session can not be opened or if <hello> message exchange fails
     */
    @Override
    public void openSession() throws NetconfException {
        // Hello runs before keep-alive starts, so keep-alive traffic never interleaves with the
        // <hello> exchange.
        if (openSessionImpl()) {
            exchangeHello();
            startKeepAliveThread();
            return;
        }
        throw new SessionException("Session is not opened, unable to exchange the <hello> messages", getProperties());
    }

    /**
     * Open NETCONF session for communication with the server. Network connection needs to be already established.
     *
     * @param enableKeepAlive
     *            flag for enabling or disabling keep alive
     * @throws NetconfException
     */
    @Override
    public void openSession(final boolean enableKeepAlive) throws NetconfException {
        if (openSessionImpl()) {
            exchangeHello();
            if (enableKeepAlive) {
                startKeepAliveThread();
            }
            return;
        }
        throw new SessionException("Session is not opened, unable to exchange the <hello> messages", getProperties());
    }

    /**
     * This method will block until connection has succeeded or the connection
     * timeout will be reached. After that it will reopen netconf session and
     * exchange hello messages. This call will try connecting using properties value of connectTimeoutMillis x connectRetryCount
     * @return successful hello exchange or not
     * @param properties
     *            The NETCONF properties object
     */
    @Override
    public synchronized boolean connect(final NetconfProperties properties) throws NetconfException {
        return connect(properties, true);
    }

    /**
     * As {@link #connect(NetconfProperties)}, starting the keep alive thread only when asked to.
     */
    public synchronized boolean connect(final NetconfProperties properties, final boolean enableKeepAlive) throws NetconfException {
        final int retryCount = properties.getConnectRetryCount();
        final int connectTimeout = properties.getConnectTimeoutMillis();

        LOGGER.debug("Try to connect with connectRetryCount {} times, and single connection timeout {} ms", retryCount, connectTimeout);
        try {
            // The total budget is retryCount * timeout. For example, 3 * 10000 gives 30000 ms. The
            // long cast avoids int overflow. Poll delay 0 makes the first attempt immediate.
            // pollInSameThread keeps openSessionImpl on the caller's thread, which holds this
            // lock.
            Awaitility.await().pollInSameThread().atMost((long) retryCount * connectTimeout, TimeUnit.MILLISECONDS).pollInterval(connectTimeout, TimeUnit.MILLISECONDS)
            .pollDelay(0, TimeUnit.MILLISECONDS).until(checkConnection());
        } catch (final ConditionTimeoutException cte) {
            // This product is computed in int, unlike the budget above.
            LOGGER.warn("Could not connect to node. Timed-out after {} millis", retryCount * connectTimeout);
            throw new NetconfException("Connection timed out", cte);
        }
        LOGGER.info("Connected to node ...");
        counter = 0;
        if (enableKeepAlive) {
            startKeepAliveThread();
        }
        // Reaching here requires a successful exchangeHello, which sets the flag.
        return isHelloExchanged;
    }

    private Callable<Boolean> checkConnection() {
        return () -> {
            counter++;
            boolean sessionOpened = false;
            try {
                sessionOpened = openSessionImpl();
            } catch (final AuthenticationException e) {
                // refused credentials stay refused: no retry, the caller reports them
                throw e;
            } catch (final NetconfException e) {
                LOGGER.debug("Unable to open session to node due to NetconfException", e);
                // Returning false lets Awaitility retry until the budget runs out, instead of
                // aborting the whole connect.
                return false;
            } catch (final Exception e) {
                LOGGER.debug("Unable to connect to node netconf server,  attempt {}", counter);
                if (counter <= 2) {
                    LOGGER.debug("for exception {}", e);
                }
                return false;
            }

            if (!sessionOpened) {
                LOGGER.debug("Session not opened yet");
                return false;
            }
            try {
                exchangeHello();
            } catch (final HelloException he) {
                LOGGER.debug("Unable to exchange the <hello> messages with exception {} ", he);
                return false;
            }

            return true;
        };
    }

    /**
     * A method for the client to send a NETCONF request to the server and get the
     * result. This method is thread safe and returns synchronously.
     * <p>
     * If keep alive is enabled and sending fails, this method will reopen the
     * session once and re-attempt send.
     *
     * @param netconfMessage
     *            a NETCONF message with root is &lt;rpc>&lt;/rpc>
     * @return a reply from server, set in a object of RpcReply class
     * @throws WriteException
     *             #send method has thrown exception
     * @throws ReadException
     *             #read method has thrown exception
     * @throws ParseException
     *             When the reply message from server is bad-formatted
     */
    @Override
    public synchronized RpcReply send(final String netconfMessage) throws WriteException, ReadException, ParseException {
        RpcReply reply = null;

        try {
            // Only one retry is made, and only when keep-alive is enabled. An exception from the
            // second attempt propagates to the caller.
            reply = sendWithoutAutoOpen(netconfMessage);
        } catch (final WriteException | ReadException | ParseException e) {
            Log.debug("Caught exception ", e);
            if (!properties.isKeepAlive()) {
                throw e;
            }
            LOGGER.debug(NetconfUtil.getNetconfMarker(), "Failed to send, session may have been closed, try to reopen and re-attempt send.");
            // Reopen errors are swallowed inside autoOpenSession, so a failed reopen surfaces as
            // the second send's exception.
            if (properties.isReuseTransport()) {
                reply = new AutomaticConnectImpl(this).reconnect(netconfMessage);
                if (reply == null) {
                    throw e;
                }
                return reply;
            }
            autoOpenSession();
            reply = sendWithoutAutoOpen(netconfMessage);
        }
        return reply;
    }

    RpcReply sendWithoutAutoOpen(final String netconfMessage) throws WriteException, ReadException, ParseException {
        standaloneLogger.debug(netconfMessage);
        // The end-of-message prompt is appended here. send() then re-encodes to chunked framing if
        // 1.1 is active.
        send(NetconfUtil.addNetconfPrompt(netconfMessage).getBytes());
        final String read = read();
        standaloneLogger.debug("The reply is {}", read);
        final RpcReply reply = NetconfRpc.newRpcReply(read);
        if (netconfMessage.contains("create-subscription") && reply.hasOk()) {
            activeSubscriptions.add(netconfMessage);
            // From now on the message reader passes the notifications on instead of dropping them.
            if (netconfMessageReader != null) {
                netconfMessageReader.notifications(true);
            }
        }
        return reply;
    }

    /**
     * Delegated method for internal keepAlive message, called from inner class KeepAlive.
     *
     * @param netconfMessage
     *            NetconfMessage to send
     * @return the RpcReply
     * @throws WriteException
     * @throws ReadException
     * @throws ParseException
     */
    synchronized RpcReply sendKeepAliveMsg(final String netconfMessage) throws WriteException, ReadException, ParseException {
        keepAliveLogger.debug(netconfMessage);
        send(NetconfUtil.addNetconfPrompt(netconfMessage).getBytes());
        final String read = read();
        keepAliveLogger.debug(read);
        return NetconfRpc.newRpcReply(read);
    }

    /**
     * @return a List of protocol capabilities of server
     */
    public List<String> getServerCapabilities() {
        // Returns the live list, which cleanUp clears on disconnect.
        return serverCapabilities;
    }

    /**
     * @return a List of protocol capabilities which client supports and
     *         intersect with server capabilities
     */
    public List<String> getActiveCapabilities() {
        return activeCapabilities;
    }

    /**
     * @return a session id if session is opened,return 0 otherwise
     */
    public long getNetconfSessionId() {
        return sessionId;
    }

    /**
     * @return a NetconfProperties instance holds the connection properties information
     *
     */
    public NetconfProperties getProperties() {
        return properties;
    }

    public List<String> getClientCapabilities() {
        return properties.getClientCapabilities();
    }

    /**
     * @return the with-defaults basic-mode that the server announced, null if none
     */
    public WithDefaultsType getWithDefaultsType() {
        return WithDefaults.getBasicModeValue(serverCapabilities);
    }

    /**
     * Logs the messages of this transport to the standalone logger of the given tag.
     */
    public void setStandanloneLoggerTag(final String tag) {
        this.standaloneLogger = NetconfStandaloneLoggerUtil.getStandaloneLogger(tag);
    }

    /**
     * Switches the framing of the messages sent and read, also in the message reader.
     */
    void setUseChunckedMessages(final boolean useChunkedMessages) {
        this.useChunkedMessages = useChunkedMessages;
        if (netconfMessageReader != null) {
            netconfMessageReader.enableChunkedMessages(useChunkedMessages);
        }
    }

    AsyncEventBus getAsyncEventBus() {
        return asyncEventBus;
    }

    NetconfMessageReader getNetconfMessageReader() {
        return netconfMessageReader;
    }

    /**
     * @return the stream reader of a call home transport, else one that registers the listeners of
     *         notifications on the bus that the message reader posts them to
     */
    NetconfMessageStreamReader getNetconfMessageStreamReader() {
        if (netconfMessageStreamReaderHandler != null) {
            return netconfMessageStreamReaderHandler;
        }
        return new NetconfMessageStreamReader() {
            @Override
            public void start() {
                AbstractTransport.this.start();
            }

            @Override
            public void stop() {
                AbstractTransport.this.stop();
            }

            @Override
            public void register(final List<Object> listeners) {
                listeners.forEach(asyncEventBus::register);
            }

            @Override
            public void unregister(final List<Object> listeners) {
                listeners.forEach(asyncEventBus::unregister);
            }
        };
    }

    List<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    /**
     * Starts the message reader: it reads every message of the session, puts replies in the message
     * queue and posts notifications to the event bus.
     */
    void start() {
        if (netconfMessageReader == null) {
            netconfMessageReader = new NetconfMessageReaderImpl(extendedCli.getInputStream(), this);
        } else {
            netconfMessageReader.setInputStream(extendedCli.getInputStream());
        }
        netconfMessageReader.enableChunkedMessages(useChunkedMessages);
        netconfMessageReader.start();
    }

    /**
     * Stops the message reader and its thread.
     */
    void stop() {
        if (netconfMessageReader != null) {
            netconfMessageReader.stop();
            netconfMessageReader.shutdownExecutor();
            netconfMessageReader = null;
        }
    }

    /**
     * @return whether the session answers; a call home transport without an ExtendedCli reports the
     *         state its keep alive saw
     */
    @Override
    public boolean isConnected() {
        return extendedCli != null ? extendedCli.isConnected() : callHomeConnected;
    }

    public synchronized boolean isHelloExchanged() {
        return isHelloExchanged;
    }

    synchronized void autoOpenSession() {
        // Only attempt to silently reopen the session if keep alive is set
        if (properties.isKeepAlive()) {

            // The old transport is torn down and session state is reset before reopening.
            // Otherwise stale capabilities would accumulate, because setServerCapabilities
            // appends.
            cleanUp();
            LOGGER.debug("Trying to re-open the NETCONF session {} ", getNetconfSessionId());
            try {

                // If openSessionImpl returns false, no hello is attempted and nothing is logged.
                if (openSessionImpl()) {
                    exchangeHello();
                }
            } catch (final HelloException e) {
                LOGGER.debug("Failed to re-open the session, appears to be an issue with exchange of <hello> message.", e);
            } catch (final NetconfException e) {
                LOGGER.debug(RE_OPEN_FAIL_MSG, e);
            } catch (final ReadTimeoutException e) {
                LOGGER.debug("Failed to re-open the session, appears if login/password sending took to long(SSH/Telnet)", e);
            } catch (final ConnectionToServerException e) {
                LOGGER.debug("Failed to re-open the session, appears to be an issue with ssh server.", e);
            } catch (final ConnectException e) {
                LOGGER.debug("Failed to re-open the session, appears to be an issue with connecting.", e);
            }

        }

    }

    private void stopKeepAliveMsg() {
        if (properties.isKeepAlive()) {
            keepAliveLogger.debug("stopKeepAliveMsg() on session {} ", sessionId);
            // Only signals the task to stop. The scheduled future stays registered until
            // stopKeepAliveThread.
            keepAlive.setStopFlag();
        }
    }

    private void stopKeepAliveThread() {
        keepAliveLogger.debug("stopKeepAliveThread() on session {} ", sessionId);
        if (properties.isKeepAlive()) {
            keepAlive.setStopFlag();
            // The task is cancelled without interrupt, so an in-flight keep-alive request can
            // finish its read.
            netconfScheduledTaskExecutor.cancelTaskNoInterrupt(future);
            keepAlive.reset();
        }

    }

    private void startKeepAliveThread() {
        keepAliveLogger.debug("startKeepAliveThread() on session {} ", sessionId);
        // A keep-alive time of 0 disables the task even when keep-alive is on. The first run is
        // immediate, and the period is in seconds.
        if (properties.isKeepAlive() && properties.getKeepAliveTime() != 0) {
            keepAlive.init();
            future = netconfScheduledTaskExecutor.newScheduledTask(keepAlive, 0, properties.getKeepAliveTime(), TimeUnit.SECONDS);
        } else {
            keepAliveLogger.debug("KeepAlive not started since either not enabled or keepalive period is set to 0 or both.");
        }
    }

    private void setServerCapabilities(final String[] capabilityArray) {

        // Appends without de-duplication. Callers rely on cleanUp to clear the list between
        // sessions.
        for (final String capability : capabilityArray) {
            serverCapabilities.add(capability);
        }
    }

    private boolean isNetconfSupported() {
        // Only the base 1.0 URN is checked, so a server that advertises only 1.1 is rejected.
        return serverCapabilities.contains("urn:ietf:params:netconf:base:1.0");
    }

    private String createCloseSession() {

        final CloseSessionOperation closeSessionOperation = (CloseSessionOperation) NetconfOperation
                .newOperation(OperationType.CLOSE_SESSION);

        return NetconfRpc.newRpc().addOperation(closeSessionOperation).toString();
    }

    /**
     * Exchange <hello>: This method is to obtain the sessionId and Check NETCONF server supported NetConf capabilities. After HelloException
     * the session will be disconnected.
     *
     * @throws HelloException
     *             If the <hello> message exchange is not successful
     */
    void exchangeHello() throws HelloException {
        LOGGER.debug("Starting to exchange the <hello> messages");
        try {

            // 1. Read message from server : 1st hello message
            final String helloFromServer = read();
            standaloneLogger.debug(helloFromServer);

            // 2. Get session ID and server's capability
            if (helloFromServer != null) {
                final HelloDocument.Hello hello = HelloHandler.parseHello(helloFromServer).getHello();

                this.sessionId = hello.getSessionId();
                setServerCapabilities(hello.getCapabilities().getCapabilityArray());
                if (!isNetconfSupported()) {
                    cleanUp();
                    throw new HelloException("The server <hello> message must support NETCONF base capability\n'" + helloFromServer + "'");
                }
            }

            // This also catches a null hello, because sessionId then keeps its reset value of 0.
            if (this.sessionId <= 0) {
                cleanUp();
                throw new HelloException(
                        "The session is closed due to no valid session ID " + this.sessionId + " was obtained from <hello> message\n'" + helloFromServer + "'");
            }

            // 3. Send message to server : 2nd hello message
            final XmlObject helloObject = HelloHandler.createHello(getProperties().getClientCapabilities());

            LOGGER.debug("Hello message from client: \n {}", helloObject);
            final String helloMessage = NetconfUtil.addNetconfPrompt(helloObject.toString());
            send(helloMessage.getBytes());
            // The flag is set as soon as the client hello is written. No reply is expected for
            // <hello>.
            this.isHelloExchanged = true;

            // 4. Get the active capabilities
            activeCapabilities = getProperties().getClientCapabilities();
            activeCapabilities.retainAll(getServerCapabilities());
            // Chunked framing applies from the next send or read onward, after both hellos have
            // used end-of-message framing.
            if (activeCapabilities.contains("urn:ietf:params:netconf:base:1.1")) {
                setUseChunckedMessages(true);
                LOGGER.debug("useChunkedMessages '{}'", useChunkedMessages);
            }


            LOGGER.debug("The exchange of <hello> messages phase is completed, the session ID is {}", this.sessionId);
        } catch (final ReadException e) {
            throw new HelloException("Failed to read <hello> message> from NETCONF server", e);
        } catch (final WriteException e) {
            throw new HelloException("Failed to send <hello> message from NETCONF client", e);
        } catch (final ParseException e) {
            throw new HelloException("Failed to parse the <hello> message from NETCONF server", e);
        }
    }

    /*
     * for child classes
     */
    abstract void send(byte[] message) throws WriteException;

    /*
     * for child classes
     */
    abstract String read() throws ReadException;

    /*
     * for child classes
     */
    abstract void authenticate() throws AuthenticationException;

    /*
     * for child classes
     */
    abstract boolean openSessionImpl() throws NetconfException;

    /*
     * for child classes
     */
    public abstract void disconnectTransport();

    /**
     * Disconnect transport, stop the keepalive thread and cleanup any
     * transport/session related resources.
     */
    public void disconnect() {
        stopKeepAliveThread();
        cleanUp();
    }

    /**
     * Cleanup all connection related resources.
     *
     */
    private void cleanUp() {
        // activeCapabilities is not cleared here. toString may still report 1.1 after a
        // disconnect.
        disconnectTransport();
        sessionId = 0;
        isHelloExchanged = false;
        useChunkedMessages = false;
        serverCapabilities.clear();
    }

    /**
     * @return String that represents this transport in a shorter way.
     */
    public String toShortString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NetconfUtil.newLine());
        sb.append(getClass().getSimpleName() + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        sb.append("Session ID         : " + getNetconfSessionId() + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        return sb.toString();
    }

    /**
     *
     * @return String, contains the Transport object information
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(NetconfUtil.newLine());
        sb.append(getClass().getSimpleName() + NetconfUtil.newLine());
        sb.append("======================================" + NetconfUtil.newLine());
        sb.append("Transport Info" + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        sb.append("Session ID         : " + getNetconfSessionId() + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        sb.append("Connection info" + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        sb.append("Host     : " + getProperties().getHost() + NetconfUtil.newLine());
        sb.append("SSH Port : " + getProperties().getPort() + NetconfUtil.newLine());
        sb.append("TLS Port : " + getProperties().getTlsPort() + NetconfUtil.newLine());
        sb.append("Username : " + getProperties().getUsername() + NetconfUtil.newLine());
        // Each character is masked, so only the password length is visible.
        sb.append("Password : " + getProperties().getPassword().replaceAll(".", "*") + NetconfUtil.newLine());
        sb.append("NETCONF info" + NetconfUtil.newLine());
        sb.append("version  : " + (activeCapabilities != null && activeCapabilities.contains("urn:ietf:params:netconf:base:1.1")
                ? "urn:ietf:params:netconf:base:1.1" : "urn:ietf:params:netconf:base:1.0") + NetconfUtil.newLine());

        sb.append("======================================" + NetconfUtil.newLine());

        return sb.toString();
    }

    public void subscribeConnnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug("subscribeConnnectionEvent, with keepAlive.addSubscriber({}), keepAlive=={}", connectionEventListener.getClass().getName(),
                KeepAlive.class.getName());

        // Wraps the single listener because the KeepAlive API takes a list.
        List<Object> subscribers = Stream.of(connectionEventListener).collect(Collectors.toList());
        keepAlive.addSubscribers(subscribers);

        LOGGER.trace("added observer {} to {} observable", connectionEventListener.getClass().getName(), KeepAlive.class.getName());

    }

    public void unsubscribeConnnectionEventListener(final ConnectionEventListener connectionEventListener) {
        LOGGER.debug("UnsubscribeConnnectionEvent, with keepAlive.addObserver({}), keepAlive=={}", connectionEventListener.getClass().getName(),
                KeepAlive.class.getName());

        // Removal uses the same single-element list shape as subscription.
        List<Object> subscribers = Stream.of(connectionEventListener).collect(Collectors.toList());
        keepAlive.removeSubscribers(subscribers);

        LOGGER.trace("removed observer {} to {} observable", connectionEventListener.getClass().getName(), KeepAlive.class.getName());

    }

    protected synchronized void setHelloExchanged(final boolean isHelloExchanged) {
        this.isHelloExchanged = isHelloExchanged;
    }

}
