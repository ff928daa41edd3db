package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.Netconf;
import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.NotificationException;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEvent;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEventImpl;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
import com.ericsson.commonlibrary.netconf.operation.CreateSubscriptionOperation;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument;
import x0.ietfParamsXmlNsNetconfNotification1.EventDocument;
import x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument;

/**
 * Subscribe for notifications
 */
public class NotificationSystem extends AbstractNotificationSubscription implements MdcRunnable {
    private static Logger logger = LoggerFactory.getLogger(NotificationSystem.class);

    private AbstractTransport sshTransport;
    private Netconf netconf;
    private boolean isNotificationStarted = false;
    private Rpc rpc;
    private Thread subscriptionThread;

    private int eventsCount = 0;
    private List<Object> subscribers = new ArrayList<Object>();

    private EventBus eventBus = null;
    private final BlockingQueue<String> sharedQueue;

    private static final String NOTIFICATIONS_BUS_NAME = "notifications";

    /**
     * Creates an <code>{@link NotificationSystem}</code> instance on an existing transport.
     * 
     * @param netconfProperties
     *            - parameters needed to create a NETCONF session
     * @param filterType
     *            - FilterType (SUBTREE or XPATH)
     * @param sshTransport
     *            - transport for this NotificationSystem
     * @param sharedQueue
     *            - shared queue for passing notifications from a transport reader and consumer that will forward notifications to subscribed listeners.
     * @param events
     *            - list of events as objects for which we subscribe
     * @throws NetconfException
     *             - thrown when subscribe fails
     */
    public NotificationSystem(final NetconfProperties netconfProperties,
            final FilterType.Enum filterType, AbstractTransport sshTransport,
            final BlockingQueue<String> sharedQueue,
            final EventFilter... events) throws NetconfException {

        // The given transport is used as it is. Unlike the other public constructor, no session is
        // opened here before capabilities are checked.
        this.sshTransport = sshTransport;
        eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        this.sharedQueue = sharedQueue;

        setupSubscription(filterType, events);
    }

    /**
     * Creates an <code>{@link NotificationSystem}</code> instance over a new SSH notifications transport.
     * 
     * @param netconfProperties
     *            - parameters needed to create a NETCONF session
     * @param filterType
     *            - FilterType (SUBTREE or XPATH)
     * @param sharedQueue
     *            - shared queue for passing notifications from a transport reader and consumer that will forward notifications to subscribed listeners.
     * @param events
     *            EventFilters to filter which events this NotificationSystem will listen to.
     * @throws NetconfException
     *             - thrown when opening the session or subscribing fails
     */
    public NotificationSystem(final NetconfProperties netconfProperties,
            final FilterType.Enum filterType, final BlockingQueue<String> sharedQueue,
            final EventFilter... events) throws NetconfException {

        this.sharedQueue = sharedQueue;
        // The same queue goes to the transport, so its notification reader and internalRun share
        // it.
        sshTransport = NetconfTransport.newNotificationsTransport(TransportType.SSH,
                netconfProperties, sharedQueue);
        // The session must be open before setupSubscription reads the server capabilities.
        sshTransport.openSession();

        eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        setupSubscription(filterType, events);
    }

    /** Constructor for test purpose. */
    @VisibleForTesting
    NotificationSystem(final NetconfProperties netconfProperties, final FilterType.Enum filterType,
            final Ssh sshTransport, Netconf netconf, final BlockingQueue<String> sharedQueue,
            final EventFilter... events)
            throws NetconfException {

        // A preset Netconf is kept; setupSubscription builds one only when this is null.
        this.netconf = netconf;
        this.sharedQueue = sharedQueue;
        this.sshTransport = sshTransport;

        eventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
        setupSubscription(filterType, events);
    }

    private void setupSubscription(final FilterType.Enum filterType, final EventFilter... events)
            throws NetconfException {
        if (netconf == null) {
            netconf = new Netconf(sshTransport);
        }

        // Without the notification capability, the session is closed and all state is cleared
        // before throwing, so the instance cannot be used afterwards.
        if (!checkIsCapabilitySupported("urn:ietf:params:netconf:capability:notification:1.0")) {
            closeNotificationSystemSession();
            clean();
            throw new NotificationException(
                    "Notification System cannot be started, notification is not advertised in <hello> capabilities.");
        } else {
            // XPATH filtering also needs the xpath capability. SUBTREE and null filter types skip
            // this check.
            if (filterType == FilterType.XPATH && !checkIsCapabilitySupported(
                    "urn:ietf:params:netconf:capability:xpath:1.0")) {
                closeNotificationSystemSession();
                clean();
                throw new NotificationException(
                        "Notification System cannot be started, XPATH is not advertised in <hello> capabilities.");
            } else {
                // This only builds the RPC. Nothing is sent until startNotificationSystem.
                createSubscriptionDocument(filterType, events);
            }
        }
    }

    /**
     * Starts Notification System.
     * 
     * @throws NetconfException
     *             if an error occurs while running the NETCONF operation
     * @throws NullPointerException
     *             when reply from node is null.
     */
    @Override
    public void startNotificationSystem() throws NetconfException {
        if (!isNotificationStarted()) {
            // Activation must run first because it sets isNotificationStarted, and internalRun
            // returns at once while that flag is false. If the transport is not connected,
            // activation only logs, the flag stays false and the thread started below ends
            // immediately.
            activateNotificationSystem();
            subscriptionThread = new Thread(this);
            subscriptionThread.setName("Netconf_notification");
            subscriptionThread.start();
            ((NotificationsListener) sshTransport).start();
        } else {
            long currentSessionId = sshTransport.getSessionId();
            logger.warn("Notification System already started with session id: {} ",
                    currentSessionId);
        }
    }

    /**
     * Stops Notification System gracefully by sending <code>close-session</code> RPC.
     */
    @Override
    public void stopNotificationSystem() throws NetconfException {
        // In case stopNotificationSystem() was called more than once,
        // avoid NPE at thread interruption and closing session.
        if (isNotificationStarted()) {
            // The flag is cleared before the interrupt, so the consumer loop sees false once
            // take() is interrupted and ends.
            isNotificationStarted = false;

            getRunningThread().interrupt();
            subscriptionThread = null;
            ((NotificationsListener) sshTransport).stop();

            // close-session is sent before clean() drops the transport and Netconf references.
            closeNotificationSystemSession();
            clean();
        } else {
            // Already stopped or never activated, so clean() may have nulled the transport; hence
            // the null check.
            removeSubscribers();
            if (sshTransport != null) {
                closeNotificationSystemSession();
            }
        }
    }

    /**
     * Stops Notification System without sending <code>close-session</code> RPC.
     */
    @Override
    public void stopNotificationSystemWithoutSendingCloseSession() {
        if (isNotificationStarted()) {
            isNotificationStarted = false;

            getRunningThread().interrupt();
            ((NotificationsListener) sshTransport).stop();
            subscriptionThread = null;
        }
        // clean() runs even when not started, so the instance always ends up without a transport.
        clean();
    }

    /**
     * Process events and notifications from Node. After making this thread, it runs until interrupted. The interrupt occurs when the Notification System is
     * stopped.
     */
    @Override
    public void internalRun() {
        if (sharedQueue != null) {
            // take() blocks until a message arrives. The loop ends once a stop method clears the
            // flag.
            while (isNotificationStarted) {
                String notification = null;
                try {
                    notification = sharedQueue.take();
                    logger.debug("{} received notification {}", this.getClass().getName(),
                            notification);
                    NotificationDocument notificationDoc = NotificationDocument.Factory.parse(
                            notification);
                    NotificationChangeEvent notificationChangeEvent = new NotificationChangeEventImpl(
                            notificationDoc.toString());
                    // The Guava EventBus delivers synchronously, calling each subscriber handler
                    // on this consumer thread.
                    eventBus.post(notificationChangeEvent);
                } catch (XmlException e) {
                    // A malformed message is logged and dropped, and the loop keeps consuming.
                    logger.debug("Failed to create NotificationDocument from received "
                            + "notification message {}, will continue...", notification);
                } catch (InterruptedException e) {
                    logger.debug("Thread consuming notifications was interrupted!");
                    // Restores the interrupt status that take() cleared; the loop then rechecks
                    // the flag.
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            logger.debug("Queue for notifications is null");
        }
    }

    private Thread getRunningThread() {
        return subscriptionThread;
    }

    /**
     * Verify if a capability is advertised by Node.
     * 
     * @param capabilitiy
     *            - capability URN to look for
     * @return true - if <code>capabilitiy</code> is advertised by Node, else false.
     */
    private boolean checkIsCapabilitySupported(final String capabilitiy) {
        // The capability URI must match exactly; an entry with any extra suffix does not count.
        for (String capability : sshTransport.getServerCapabilities()) {
            if (capability.equals(capabilitiy)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the subscription RPC over the connected transport.
     * 
     * @throws NullPointerException
     *             when reply from node is null
     * @throws NetconfException
     *             when sending fails or the reply has no ok
     */
    private void activateNotificationSystem() throws NetconfException {
        logger.trace("Activating Notification System...");

        if (sshTransport.isConnected()) {

            // rpc was built in createSubscriptionDocument. The reply must contain ok to count as
            // subscribed.
            RpcReply reply = netconf.send(rpc.toString());

            // Both failure paths close the session and clear all state before throwing, so a
            // failed start cannot be retried on this instance.
            if (reply == null) {
                sshTransport.closeSession();
                clean();
                throw new NullPointerException(
                        "Failed to get valid <rpc-reply> message while subscribing.");
            }

            if (!reply.hasOk()) {
                sshTransport.closeSession();
                clean();
                throw new NotificationException(
                        "Error detected in reply of <create-subscription> operation.");
            }

            isNotificationStarted = true;
            logger.debug("Notification System activated with session id: {}",
                    sshTransport.getSessionId());
        } else {
            logger.warn("ERROR - Transport connection wasn't started before!");
        }
    }

    /**
     * Closes the current transport session for Notification System.
     */
    private void closeNotificationSystemSession() throws NetconfException {
        // Nothing is sent on a disconnected transport. A null reply throws, while a reply without
        // ok is only logged.
        if (sshTransport.isConnected()) {
            long currentSessionId = sshTransport.getSessionId();
            RpcReply reply = netconf.closeSession();
            if (reply == null) {
                throw new NullPointerException(
                        "Failed to get valid <rpc-reply> message after <close-session>.");
            }
            if (reply.hasOk()) {
                logger.debug("Notification System session (sessionId = {}) closed sucessfully!",
                        currentSessionId);
            } else {
                logger.warn(
                        "Failed to close Notification System session "
                                + "(sessionId = {}) closing connection!",
                        currentSessionId);
            }
        }
    }

    /**
     * Checks if notifications are started.
     * 
     * @return true if notifications are started, false otherwise
     */
    private boolean isNotificationStarted() {
        return isNotificationStarted;
    }

    /**
     * Builds the create-subscription RPC message.
     * 
     * @param filterType
     *            - given whether as "subtree" or "xpath"
     * @param events
     *            - list of events as objects for which we subscribe
     */
    private void createSubscriptionDocument(
            final x0.ietfParamsXmlNsNetconfBase1.FilterType.Enum filterType,
            final EventFilter... events) {

        rpc = new Rpc();
        CreateSubscriptionDocument csd = CreateSubscriptionDocument.Factory.newInstance();
        csd.addNewCreateSubscription();

        CreateSubscriptionOperation cs = new CreateSubscriptionOperation(csd);

        // events is null only when a caller passes null explicitly, and an empty array still sets
        // an empty event filter. For example, three filters where one has a null event type give
        // two event elements and eventsCount 2.
        if (events != null) {
            EventDocument ed = EventDocument.Factory.newInstance();
            for (EventFilter event : events) {
                if (event.getEventType() != null) {
                    eventsCount++;
                    ed.addNewEvent().set(event.getEventType());
                }
            }
            cs.setFilterData(ed);
        }

        // subtree is the default if no type was selected
        if ((filterType == null) && (events != null)) {
            cs.setFilterType(FilterType.SUBTREE);
        } else if (filterType != null) {
            cs.setFilterType(filterType);
        }

        rpc.addOperation(cs);
        logger.debug("subcription message: {}", rpc);
    }

    /**
     * Cleanup all data.
     */
    private void clean() {
        // After this the instance holds no transport or Netconf, and its subscribers are
        // unregistered.
        sshTransport = null;
        netconf = null;
        isNotificationStarted = false;
        rpc = null;
        subscriptionThread = null;

        removeSubscribers();
    }

    private void removeSubscribers() {
        // The instance's own list is passed, so every subscriber is unregistered from the bus and
        // the list ends empty.
        removeSubscribers(subscribers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(NetconfUtil.newLine());
        sb.append(this.getClass().getSimpleName() + NetconfUtil.newLine());
        sb.append("======================================" + NetconfUtil.newLine());
        sb.append("Notification Info" + NetconfUtil.newLine());
        sb.append("--------------------------------------" + NetconfUtil.newLine());

        if (isNotificationStarted()) {
            sb.append("Status              : RUNNING" + NetconfUtil.newLine());
        } else {
            sb.append("Status              : STOPPED" + NetconfUtil.newLine());
        }
        sb.append("Subscriber count     : " + subscribers.size() + NetconfUtil.newLine());
        sb.append("Event filters count : " + eventsCount + NetconfUtil.newLine());
        sb.append("======================================" + NetconfUtil.newLine());

        return sb.toString();
    }

    @Override
    public long getSessionId() {
        return sshTransport.getSessionId();
    }

    @Override
    public void addSubscribers(final List<Object> subscribers) {
        // Duplicates stay in the list and count twice in countSubscribers, but the EventBus
        // registers each handler only once.
        this.subscribers.addAll(subscribers);
        for (Object subscriber : subscribers) {
            eventBus.register(subscriber);
            logger.debug("Added subscriber {}", subscriber.getClass().getName());
        }
    }

    @Override
    public void removeSubscribers(final List<Object> subscribers) {
        for (Object subscriber : subscribers) {
            // EventBus.unregister throws IllegalArgumentException for an object that is not
            // registered. Earlier entries are then already unregistered, but this list stays
            // unchanged.
            eventBus.unregister(subscriber);
            logger.debug("Removed subscriber {}", subscriber.getClass().getName());
        }
        this.subscribers.removeAll(subscribers);
    }

    @Override
    public int countSubscribers() {
        return subscribers.size();
    }

}
