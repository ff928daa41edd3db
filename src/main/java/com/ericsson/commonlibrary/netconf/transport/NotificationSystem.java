/*
 * Builds a NETCONF <create-subscription> request, sends it over its own session, and passes
 * received notifications to registered handlers through a Guava EventBus. The constructors first
 * check the server's <hello> capabilities: notification support always, and XPath only when that
 * filter type is asked for. They then build the request once, and every start and restart re-sends
 * it. Only an OK reply marks the system started. After that, a consumer task on one daemon thread
 * moves messages from sharedQueue onto the event bus, and the transport is started as a
 * NotificationsListener. The stop methods clear the transport, the client and the request through
 * clean().
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.Netconf;
import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.NotificationException;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
import com.ericsson.commonlibrary.netconf.operation.CreateSubscriptionOperation;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument;
import x0.ietfParamsXmlNsNetconfNotification1.EventDocument;

/**
 * The Class is responsible for creating the subscription message and posting it to the Netconf Manager and then Netconf Server.
 * The Notification System is only starting after receiving an OK message from the Netconf Sever of this subscription message.
 * 
 * The logic that executes when the Notification System receives a <notification> message from the Netconf Server is placed in subscribers which
 * are registered by the Notification System.
 * 
 * This class operates on separate threads.
 */
public class NotificationSystem extends AbstractNotificationSubscription {

    private static Logger logger = LoggerFactory.getLogger(NotificationSystem.class);

    private AbstractTransport abstractTransport;
    private Netconf netconf;

    /**
     * Volatile because it is read and written from different threads. It is set true only after an
     * OK subscription reply, and cleared by restart, stop and clean. Its value is copied into the
     * consumer task when that task is first built, because a boolean is passed by value.
     */
    private volatile boolean isNotificationStarted = false;
    /**
     * Built once by createSubscriptionDocument and sent again on every activation, including after
     * a restart.
     */
    private Rpc rpc;
    private ExecutorService consumerExecutorService;
    /**
     * Counts only the event filters whose type is non-null. It is used only in toString.
     */
    private int eventsCount = 0;

    /**
     * Mirrors what is registered on eventBus, so that removeSubscribers() can unregister all of
     * them later.
     */
    private final List<Object> subscribers = new ArrayList<>();
    private EventBus eventBus = null;
    private final BlockingQueue<String> sharedQueue;
    private static final String NOTIFICATIONS_BUS_NAME = "notifications";

    private NetconfProperties netconfProperties;
    /**
     * Runs the consumer task on one daemon thread. Once a stop method has shut it down, no further
     * consumer task can be submitted.
     */
    private final ExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass());
    /**
     * Created on the first start and reused by every restart.
     */
    private NotificationConsumerRunnable notificationConsumerTask;
    /**
     * Handle of the consumer run currently submitted; restart cancels it through this handle.
     */
    private Future<?> future;

    /**
     * Instantiates a new notification system.
     * 
     * @param netconfProperties
     *            the netconf properties
     * @param filterType
     *            the filter type
     * @param abstractTransport
     *            the abstract transport
     * @param sharedQueue
     *            the shared queue
     * @param events
     *            the events
     * @throws NetconfException
     *             the netconf exception
     */
    public NotificationSystem(final NetconfProperties netconfProperties, final FilterType.Enum filterType, final AbstractTransport abstractTransport,
            final BlockingQueue<String> sharedQueue, final EventFilter... events) throws NetconfException {
        this.netconfProperties = netconfProperties;
        this.abstractTransport = abstractTransport;
        this.eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        this.sharedQueue = sharedQueue;
        // setupSubscription must run after the transport is set, because it reads the server's
        // advertised capabilities from it.
        this.setupSubscription(filterType, events);
    }

    public NotificationSystem(final NetconfProperties netconfProperties, final FilterType.Enum filterType, final BlockingQueue<String> sharedQueue,
            final EventFilter... events) throws NetconfException {
        this.netconfProperties = netconfProperties;
        this.sharedQueue = sharedQueue;
        // The session is opened before setup, because the capability check needs the server's
        // <hello>.
        this.abstractTransport = NetconfTransport.newNotificationsTransport(TransportType.SSH, netconfProperties, sharedQueue);
        this.abstractTransport.openSession();
        this.eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        this.setupSubscription(filterType, events);
    }

    @VisibleForTesting
    NotificationSystem(final NetconfProperties netconfProperties, final FilterType.Enum filterType, final Ssh sshTransport, final Netconf netconf,
            final BlockingQueue<String> sharedQueue, final EventFilter... events) throws NetconfException {
        // A client passed in here stops setupSubscription from creating its own.
        this.netconf = netconf;
        this.sharedQueue = sharedQueue;
        this.abstractTransport = sshTransport;
        this.eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        this.setupSubscription(filterType, events);
    }

    private void setupSubscription(final FilterType.Enum filterType, final EventFilter... events) throws NetconfException {
        // Creates a client over the transport only when none was passed in.
        if (netconf == null) {
            this.netconf = new Netconf(abstractTransport);
        }

        final boolean isCapabilitySupportedNotification = this.checkIsCapabilitySupported("urn:ietf:params:netconf:capability:notification:1.0");
        // On failure the session is closed and all state cleared before throwing, so the caller
        // never holds a half-built system.
        if (!isCapabilitySupportedNotification) {
            this.closeNotificationSystemSession();
            this.clean();
            throw new NotificationException("Notification System cannot be started, notification is not advertised in <hello> capabilities.");
        }

        // SUBTREE or a null filter type skips the XPath capability check.
        if (filterType == FilterType.XPATH) {
            final boolean isCapabilitySupportedXPath = this.checkIsCapabilitySupported("urn:ietf:params:netconf:capability:xpath:1.0");

            if (!isCapabilitySupportedXPath) {
                this.closeNotificationSystemSession();
                this.clean();
                throw new NotificationException("Notification System cannot be started, XPATH is not advertised in <hello> capabilities.");
            }
        }

        this.createSubscriptionDocument(filterType, events);
    }

    /**
     * Attempts to activate the Notification System
     * 
     * @throws NetconfException
     */
    @Override
    public void startNotificationSystem() throws NetconfException {
        // A second call only logs a warning with the current session id; nothing is sent again.
        if (!isNotificationStarted()) {
            // Activation runs first, so an error reply throws before any thread starts, and the
            // flag is already true when the consumer task is built.
            activateNotificationSystem();
            startNotificationConsumerThread();
            ((NotificationsListener) abstractTransport).start();
        } else {
            final long currentSessionId = abstractTransport.getNetconfSessionId();
            logger.warn("Notification System already started with session id: {} ", currentSessionId);
        }
    }

    private void startNotificationConsumerThread() {
        // Built only once, so a restart reuses the same task and the flag value it captured at its
        // first start.
        if (notificationConsumerTask == null) {
            notificationConsumerTask = new NotificationConsumerRunnable(isNotificationStarted, sharedQueue, eventBus, netconfProperties);
        }
        // Each start or restart submits the same task again to the single consumer thread.
        future = executorService.submit(notificationConsumerTask);
    }

    private void stopNotificationConsumerThread() {
        // Cancelling with true interrupts the running consumer. Because future is set only by
        // startNotificationConsumerThread, this needs a prior start.
        future.cancel(true);
    }

    @Override
    public void restartNotificationSystem() throws NetconfException {
        logger.info("notification system restarting with sessionId '{}'", abstractTransport.getNetconfSessionId());
        // The flag is cleared first, so anything that checks it during the restart sees STOPPED.
        isNotificationStarted = false;
        stopNotificationConsumerThread();

        // The old session is closed, the transport reconnects with the same properties, and then
        // the stored request is sent again on the new session.
        closeNotificationSystemSession();
        abstractTransport.connect(netconfProperties, false);
        activateNotificationSystem();
        startNotificationConsumerThread();
        ((NotificationsListener) abstractTransport).start();
        logger.info("notification system restarted with sessionId '{}'", abstractTransport.getNetconfSessionId());
    }

    /**
     * Stops the Notification System, deletes all instances and related data. Impossible to be restarted.
     * 
     * @throws NetconfException
     */
    @Override
    public void stopNotificationSystem() throws NetconfException {
        // When running, this stops the listener, shuts the consumer thread, closes the session and
        // clears everything. When not running, it only unregisters subscribers and closes the
        // session if a transport is still held.
        if (this.isNotificationStarted()) {
            this.isNotificationStarted = false;
            ((NotificationsListener) abstractTransport).stop();
            // Shuts down executorService, which runs the consumer.
            ThreadUtil.shutdownGracefully(executorService);
            this.closeNotificationSystemSession();
            this.clean();
        } else {
            removeSubscribers();
            if (abstractTransport != null) {
                this.closeNotificationSystemSession();
            }
        }
    }

    @Override
    public void stopNotificationSystemWithoutSendingCloseSession() {
        // No <close-session> is sent. It only stops the threads, and clean() runs whether or not
        // the system was started.
        if (this.isNotificationStarted()) {
            this.isNotificationStarted = false;
            ((NotificationsListener) abstractTransport).stop();
            ThreadUtil.shutdownGracefully(executorService);
        }
        this.clean();
    }

    private boolean checkIsCapabilitySupported(final String capabilitiy) {
        // Matches each capability URI the server advertised by exact, case-sensitive string
        // equality.
        for (final String capability : abstractTransport.getServerCapabilities()) {
            if (capability.equals(capabilitiy)) {
                return true;
            }
        }
        return false;
    }

    private void activateNotificationSystem() throws NetconfException {
        logger.trace("Activating Notification System...");
        // If the transport is not connected, the method only logs. It throws nothing, and the flag
        // stays false.
        if (abstractTransport.isConnected()) {

            // Sends the subscription request and waits for its <rpc-reply>.
            final RpcReply reply = netconf.send(rpc.toString());
            // A missing reply or a non-OK reply closes the session and clears all state before
            // throwing, so the object cannot be started again.
            if (reply == null) {
                abstractTransport.closeSession();
                this.clean();
                throw new NullPointerException("Failed to get valid <rpc-reply> message while subscribing.");
            }

            if (!reply.hasOk()) {
                abstractTransport.closeSession();
                this.clean();
                throw new NotificationException("Error detected in reply of <create-subscription> operation.");
            }

            // This is the only place the flag becomes true.
            isNotificationStarted = true;
            logger.debug("Notification System activated with session id: {}", abstractTransport.getNetconfSessionId());
        } else {
            /*
             * Can only happen when there is a programming error.
             */
            logger.warn("ERROR - Transport connection wasn't started before!");
        }
    }

    private void closeNotificationSystemSession() throws NetconfException {
        // Does nothing when the transport is disconnected. A missing reply throws, while a non-OK
        // reply is only logged as a warning.
        if (abstractTransport.isConnected()) {
            final RpcReply reply = netconf.closeSession();
            if (reply == null) {
                throw new NullPointerException("Failed to get valid <rpc-reply> message after <close-session>.");
            }

            final long currentSessionId = abstractTransport.getNetconfSessionId();

            // Let us check if session was closed with no errors.
            if (reply.hasOk()) {
                logger.debug("Notification System session (sessionId = {}) closed sucessfully!", currentSessionId);
            } else {
                logger.warn("Failed to close Notification System session (sessionId = {}) closing connection!", currentSessionId);
            }
        }
    }

    private boolean isNotificationStarted() {
        return isNotificationStarted;
    }

    /**
     * Assembles the request. If events is null, no filter is set. A non-null events array, even an
     * empty one, sets an EventDocument as filter data. For example, two filters where one has a
     * null type add one <event> element and raise eventsCount by one.
     */
    private void createSubscriptionDocument(final FilterType.Enum filterType, final EventFilter... events) {
        rpc = new Rpc();
        final CreateSubscriptionDocument csd = CreateSubscriptionDocument.Factory.newInstance();
        csd.addNewCreateSubscription();

        final CreateSubscriptionOperation cs = new CreateSubscriptionOperation(csd);

        if (events != null) {

            final EventDocument ed = EventDocument.Factory.newInstance();

            for (final EventFilter event : events) {
                if (event.getEventType() != null) {
                    eventsCount++;
                    ed.addNewEvent().set(event.getEventType());
                }
            }

            cs.setFilterData(ed);
        }

        // The filter type is set only when none was given and filter data exists, and it defaults
        // to SUBTREE.
        if (filterType == null && events != null) {
            cs.setFilterType(FilterType.SUBTREE);
        }

        rpc.addOperation(cs);
        logger.debug("subcription message: {}", rpc);
    }

    /**
     * Afterwards the transport and client are null, so the methods that use them cannot run on
     * this instance.
     */
    private void clean() {
        abstractTransport = null;
        netconf = null;
        isNotificationStarted = false;
        rpc = null;
        this.removeSubscribers();
    }

    private void removeSubscribers() {
        // Passes the field list itself. The overload unregisters each entry from the bus, then
        // removeAll on that same list empties it.
        removeSubscribers(subscribers);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(NetconfUtil.newLine());
        sb.append(this.getClass().getSimpleName() + NetconfUtil.newLine());
        sb.append("======================================" + NetconfUtil.newLine());
        sb.append("Notification Info" + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());
        if (isNotificationStarted()) {
            sb.append("Status              : " + "RUNNING" + NetconfUtil.newLine());
        } else {
            sb.append("Status              : " + "STOPPED" + NetconfUtil.newLine());
        }
        sb.append("Model Change Subscribers count     : " + subscribers.size() + NetconfUtil.newLine());
        sb.append("Model Change Subscribers classes     : " + subscribers + NetconfUtil.newLine());
        sb.append("Event filters count : " + eventsCount + NetconfUtil.newLine());
        sb.append("======================================" + NetconfUtil.newLine());

        return sb.toString();
    }

    @Override
    public long getSessionId() {
        return abstractTransport.getNetconfSessionId();
    }

    /**
     * Registers handlers that will execute on the occurence of a notification from Netconf Server.
     * 
     * @param subscribers
     *            the subscribers
     */
    @Override
    public void addSubscribers(final List<Object> subscribers) {

        // The list is appended before the bus registrations. Registration makes each subscriber's
        // @Subscribe methods receive the events the consumer posts.
        this.subscribers.addAll(subscribers);
        for (final Object subscriber : subscribers) {
            eventBus.register(subscriber);
            logger.debug("Added subscriber {}", subscriber.getClass().getName());
        }
    }

    /**
     * Unregisters handlers so they no longer execute on the occurrence of a notification from Netconf Server.
     * 
     * @param subscribers
     *            the subscribers
     */
    @Override
    public void removeSubscribers(final List<Object> subscribers) {
        // Each subscriber is unregistered from the bus before it is dropped from the tracking
        // list.
        for (final Object subscriber : subscribers) {
            eventBus.unregister(subscriber);
            logger.debug("Removed subscriber {}", subscriber.getClass().getName());
        }
        // removeAll drops every occurrence of each given subscriber.
        this.subscribers.removeAll(subscribers);
    }

    @Override
    public int countSubscribers() {
        return this.subscribers.size();
    }

    /**
     * Pausing and resuming delegate to the transport, which must implement NotificationsListener
     * or the cast throws ClassCastException.
     */
    @Override
    public void pauseNotificationSystem() throws NetconfException {
        ((NotificationsListener) abstractTransport).pause();
    }

    @Override
    public void resumeNotificationSystem() throws NetconfException {
        ((NotificationsListener) abstractTransport).resume();
    }

}
