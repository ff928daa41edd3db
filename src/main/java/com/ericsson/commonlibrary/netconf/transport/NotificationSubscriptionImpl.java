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
import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfNotificationMessageEvent;
import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfNotificationMessageListener;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument;

/**
 * Client side of the NETCONF notification system.
 * 
 * <ul>
 * This class:
 * <li>Checks the server capabilities and sends the 'create-subscription' RPC over its transport.
 * <li>Puts the received notification messages on a queue, from which a consumer task passes them to an {@link EventBus}.
 * <li>Lets subscribers register on and unregister from that {@link EventBus}.
 * <ul/>
 */
public class NotificationSubscriptionImpl extends AbstractNotificationSubscription implements NetconfNotificationMessageListener {

  private static final Logger LOGGER = LoggerFactory.getLogger(NotificationSubscriptionImpl.class);

  private static final String NOTIFICATIONS_BUS_NAME = "notifications";

  private static final String ERICSSON_NOTIFICATION = "ericsson-notifications";

  private AbstractTransport abstractTransport;

  /** The NETCONF operation interface */
  private Netconf netconf;

  /** True while the notification system is created and ready */
  private volatile boolean isNotificationStarted = false;

  /** The RPC message that holds the subscription data */
  private Rpc rpc;

  /** The event bus that holds the subscribers and notifies them. */
  private EventBus netconfNotificationEventBus = null;

  private final ExecutorService executorService = ThreadUtil
      .getNamedDeamonSingleThreadExecutorService(getClass());

  private NotificationConsumerRunnable notificationConsumerTask;

  private Future<?> future;

  private final List<Object> subscribers = new ArrayList<Object>();

  private BlockingQueue<String> notificationQueue;

  private NetconfProperties netconfProperties;

  /**
   * Auto create the EventBus "NOTIFICATIONS_BUS_NAME"
   * 
   * @param stream
   *          Name of the event streams from which the events should be received, leave empty if you want to receives all
   *          events from default stream <code>NETCONF</code>.
   * @param filter
   *          subtree or XPATH filter to be applied.
   * @param netconfProperties
   *          The parameters to perform the NETCONF connection to the NETCONF server.
   * @param filterType
   *          The NETCONF filter type, if its SUBTREE or XPATH, default is SUBTREE
   * @param notificationQueue
   *          The queue to keep messages
   * @throws NetconfException
   *           if its not possible to open a Netconf session.
   */
  @Deprecated
  public NotificationSubscriptionImpl(String stream, String filter, NetconfProperties netconfProperties,
      FilterType.Enum filterType, BlockingQueue<String> notificationQueue) throws NetconfException {

    this(stream, filter, netconfProperties, filterType, TransportType.SSH, new EventBus(NOTIFICATIONS_BUS_NAME),
        notificationQueue);

  }

  /**
   * Attach a EventBus to the listeners
   * 
   * @param stream
   *          Name of the event streams from which the events should be received, leave empty if you want to receives all
   *          events from default stream <code>NETCONF</code>.
   * @param filter
   *          subtree or XPATH filter to be applied.
   * @param netconfProperties
   *          The parameters to perform the NETCONF connection to the NETCONF server.
   * @param filterType
   *          The NETCONF filter type, if its SUBTREE or XPATH, default is SUBTREE
   * @param transportType
   *          The type of transport
   * @param netconfNotificationEventBus
   *          The event handler name <code>NOTIFICATIONS_BUS_NAME</code> to notify all subscribers.
   * @param notificationQueue
   *          The queue to keep messages
   * @throws NetconfException
   *           if its not possible to open a Netconf session.
   */
  public NotificationSubscriptionImpl (String stream, String filter, NetconfProperties netconfProperties,
      FilterType.Enum filterType, final TransportType transportType, EventBus netconfNotificationEventBus,
      BlockingQueue<String> notificationQueue) throws NetconfException {
    abstractTransport = NetconfTransport.newNotificationsTransport(transportType, netconfProperties, notificationQueue);
    abstractTransport.openSession(false);
    this.netconfNotificationEventBus = netconfNotificationEventBus;
    this.notificationQueue = notificationQueue;
    this.netconfProperties = netconfProperties;
    setupSubscription(stream, filter, filterType);
  }

  /**
   * Attach a EventBus to the listeners
   * 
   * @param stream
   *          Name of the event streams from which the events should be received, leave empty if you want to receives all
   *          events from default stream <code>NETCONF</code>.
   * @param filter
   *          subtree or XPATH filter to be applied.
   * @param netconfProperties
   *          The parameters to perform the NETCONF connection to the NETCONF server.
   * @param filterType
   *          The NETCONF filter type, if its SUBTREE or XPATH, default is SUBTREE
   * @param abstractTransport
   *          The transport to connect to the notification system of the NETCONF server.
   * @param netconfNotificationEventBus
   *          The event handler name <code>NOTIFICATIONS_BUS_NAME</code> to notify all subscribers.
   * @param notificationQueue
   *          The queue to keep messages
   * @throws NetconfException
   *           if the subscription cannot be set up.
   */
  public NotificationSubscriptionImpl (String stream, String filter, NetconfProperties netconfProperties,
      FilterType.Enum filterType, AbstractTransport abstractTransport, EventBus netconfNotificationEventBus,
      BlockingQueue<String> notificationQueue) throws NetconfException {
    this.abstractTransport = abstractTransport;
    this.netconfNotificationEventBus = netconfNotificationEventBus;
    this.notificationQueue = notificationQueue;
    this.netconfProperties = netconfProperties;
    setupSubscription(stream, filter, filterType);
  }

  @VisibleForTesting
  NotificationSubscriptionImpl (String stream, String filter, NetconfProperties netconfProperties,
      FilterType.Enum filterType, Ssh sshMock, Netconf netconfMock) throws NetconfException {
    this.netconf = netconfMock;
    this.netconfProperties = netconfProperties;
    this.abstractTransport = sshMock;
    this.netconfNotificationEventBus = new EventBus(NOTIFICATIONS_BUS_NAME);
    setupSubscription(stream, filter, filterType);
  }

  /**
   * Checks the capabilities needed for the requested stream and filter type and builds the 'create-subscription' RPC.
   * 
   * @throws NetconfException
   */
  private void setupSubscription(String stream, String filter, FilterType.Enum filterType) throws NetconfException {
    // The test-only constructor injects a Netconf mock. Only when none was given is one built on
    // the transport, and it must exist before hasIETFYangLibraryModule is called.
    if (this.netconf == null) {
      this.netconf = new Netconf(this.abstractTransport);
    }

    // This check runs before the notification capability check and throws without closing the
    // session or cleaning state, unlike the checks below.
    if ("ERICSSON-DATA-CHANGE".equals(stream)
        && !checkIsModuleSupported("urn:rdns:com:ericsson:oammodel:" + ERICSSON_NOTIFICATION, ERICSSON_NOTIFICATION)) {
      throw new NotificationException(
          "Cannot subscribe {ERICSSON-DATA-CHANGE} stream notification due to node have no capability "
              + "urn:rdns:com:ericsson:oammodel:" + ERICSSON_NOTIFICATION);
    }

    if (!checkIsCapabilitySupported("urn:ietf:params:netconf:capability:notification:1.0")) {
      // The session is closed before clean() because clean() sets abstractTransport and netconf to
      // null, and closing needs both.
      closeNotificationSystemSession();
      clean();
      throw new NotificationException(
          "Notification System cannot be started, notification is not advertised in <hello> capabilities.");
    }

    // An XPATH filter is only accepted if the server advertised xpath:1.0. SUBTREE or null filter
    // types need no extra capability.
    if (filterType == FilterType.XPATH && !checkIsCapabilitySupported("urn:ietf:params:netconf:capability:xpath:1.0")) {
      closeNotificationSystemSession();
      clean();
      throw new NotificationException(
          "Notification System cannot be started, XPATH is not advertised in <hello> capabilities.");
    }

    createSubscriptionDocument(stream, filter, filterType);
  }

  @Override
  public void startNotificationSystem() throws NetconfException {
    // If already started, no second create-subscription is sent. The call only logs the current
    // session id.
    if (!isNotificationStarted()) {
      activateNotificationSystem();
      startNotificationConsumer();
      // With a reused transport, notifications arrive on the shared message stream reader, and
      // this object gets them through eventChange. Otherwise the transport is a dedicated
      // NotificationsListener with its own reader that must be started.
      if (netconfProperties.isReuseTransport()) {
        abstractTransport.getNetconfMessageStreamReader().register(
            Arrays.asList((NetconfNotificationMessageListener) this));
      } else {
        ((NotificationsListener) abstractTransport).start();
      }

    } else {
      long currentSessionId = abstractTransport.getNetconfSessionId();
      LOGGER.warn("Notification System already started with sessionId '{}'", currentSessionId);
    }

  }

  private void startNotificationConsumer() {
    if (null == notificationConsumerTask) {
      // The consumer task is built only once and then resubmitted on every start or restart. It
      // gets the value of isNotificationStarted as it is at construction, so it does not follow
      // later changes to this field.
      notificationConsumerTask = new NotificationConsumerRunnable(isNotificationStarted, notificationQueue,
          netconfNotificationEventBus, netconfProperties);
    }
    // Each call submits the same task again to the single-thread executor. The returned future is
    // kept so that a pause or stop can cancel this run with interruption.
    future = executorService.submit(notificationConsumerTask);
  }

  private void stopNotificationConsumer() {
    // The consumer is only submitted once the notification system has been started
    if (future != null) {
      future.cancel(true);
    }
    ThreadUtil.shutdownGracefully(executorService);
  }

  private void pauseNotificationConsumer() {
    future.cancel(true);
  }

  @Override
  public void restartNotificationSystem() throws NetconfException {
    LOGGER.info("notification system restarting with sessionId '{}'", abstractTransport.getNetconfSessionId());
    // The flag is cleared first, so a concurrent start or toString sees the system as stopped
    // while the subscription is rebuilt.
    isNotificationStarted = false;
    pauseNotificationConsumer();
    // A reused transport is shared with other operations, so its session is kept open. Only a
    // dedicated notification transport is closed and reconnected.
    if (!netconfProperties.isReuseTransport()) {
      closeNotificationSystemSession();
    }

    if (netconfProperties.isReuseTransport()) {
      LOGGER.info("Reusing transport with sessionId '{}'for <create-subscription>",
          abstractTransport.getNetconfSessionId());
    } else {
      LOGGER.info("Set up a new transport");
      // The result of connect is only logged. activateNotificationSystem checks isConnected itself
      // and just warns if the transport is down.
      boolean connected = abstractTransport.connect(netconfProperties, false);
      if (connected) {
        LOGGER.info("Setup a new transport with session Id '{}'", abstractTransport.getNetconfSessionId());

      }
    }
    // A fresh create-subscription must be sent after reconnecting, because a NETCONF subscription
    // lives only as long as its session.
    activateNotificationSystem();
    startNotificationConsumer();
    if (netconfProperties.isReuseTransport()) {
      abstractTransport.getNetconfMessageStreamReader().register(Arrays.asList((NetconfNotificationMessageListener) this));
    } else {
      ((NotificationsListener) abstractTransport).start();
    }
    LOGGER.info("notification system restarted with sessionId '{}'", abstractTransport.getNetconfSessionId());
  }

  @Override
  public void stopNotificationSystem() throws NetconfException {
    if (isNotificationStarted()) {
      // The flag is cleared before detaching the listener and closing the session.
      isNotificationStarted = false;
      if (netconfProperties.isReuseTransport()) {
        abstractTransport.getNetconfMessageStreamReader().unregister(Arrays.asList((NetconfNotificationMessageListener) this));
      } else {
        ((NotificationsListener) abstractTransport).stop();
      }

      // closeNotificationSystemSession must come before clean(), which sets the transport to null.
      // A reused transport is shared with other operations, so its session is kept open.
      if (!netconfProperties.isReuseTransport()) {
        closeNotificationSystemSession();
      }
      clean();
    } else {
      // When never started, the subscribers are still unregistered, and the session opened in the
      // constructor is closed if a transport of its own is still held.
      removeSubscribers();
      if (this.abstractTransport != null && !netconfProperties.isReuseTransport()) {
        closeNotificationSystemSession();
      }
    }
    // The consumer is stopped last in both branches. This shuts the executor down, so this
    // instance cannot be started again afterwards.
    stopNotificationConsumer();
  }

  @Override
  public void stopNotificationSystemWithoutSendingCloseSession() {
    // This is used when the session is already gone. No close-session RPC is sent and a reused
    // transport's reader registration is left as it is.
    if (isNotificationStarted()) {
      isNotificationStarted = false;
      if (!netconfProperties.isReuseTransport()) {
        ((NotificationsListener) abstractTransport).stop();
      }
    }
    clean();
    stopNotificationConsumer();
  }

  /**
   * The module is supported if the server advertises both <code>yang-library:1.0</code> and <code>capability</code>, or if
   * it advertises <code>yang-library:1.1</code> and its ietf-yang-library contains <code>moduleName</code>.
   * 
   * @param capability
   *          URI of the capability, e.g. <code>urn:rdns:com:ericsson:oammodel:ericsson-notifications</code>
   * @param moduleName
   *          Name of the module, e.g. <code>ericsson-notifications</code>
   * @return True if the module is supported by the server.
   */
  private boolean checkIsModuleSupported(final String capability, final String moduleName) {
    // yang-library 1.0 servers list modules directly in the hello capabilities. With 1.1, the
    // module list is read from ietf-yang-library instead, which needs an RPC on the session.
    if (checkIsCapabilitySupported("urn:ietf:params:netconf:capability:yang-library:1.0")
        && checkIsCapabilitySupported(capability)) {
      return true;
    }

    if (checkIsCapabilitySupported("urn:ietf:params:netconf:capability:yang-library:1.1")) {
      // This sends a get on the live session. It therefore needs netconf to be set, which
      // setupSubscription does before any capability check.
      return hasIETFYangLibraryModule(moduleName);
    }
    return false;
  }

  /**
   * Method to check if a <code>capability</code> is advertised or supported in the current session established with NETCONF
   * server.
   * 
   * @param capabilitiy
   *          Name of the capability, e.g. <code>the:rdns:com:ericsson:oammodel</code>
   * @return True if the capability is supported or advertised in the session hello capabilities.
   */
  private boolean checkIsCapabilitySupported(final String capabilitiy) {
    for (String serverCapability : abstractTransport.getServerCapabilities()) {
      // The substring test also matches advertised capabilities that carry extra text, such as a
      // URI followed by "?module=..." parameters. The same test makes "yang-library:1.0" match any
      // advertised URI that contains it.
      if (serverCapability.equals(capabilitiy) || serverCapability.contains(capabilitiy)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Queries the server's ietf-yang-library for the given module.
   */
  private boolean hasIETFYangLibraryModule(String moduleName) {
    try {
      String filter = "<yang-library xmlns=\"urn:ietf:params:xml:ns:yang:ietf-yang-library\">\n<module-set>\n<module>\n<name>"
          + moduleName + "</name>\n</module>\n</module-set></yang-library>";
      RpcReply reply = netconf.get(filter, FilterType.SUBTREE);
      // This is a plain substring test on the reply data. Any occurrence of the module name in the
      // reply counts as support.
      return (reply != null && reply.hasData() && reply.getData().contains(moduleName));
    } catch (NetconfException e) {
      // A failed query is treated as "not supported" rather than passed up. The caller then raises
      // its own NotificationException for the missing capability.
      LOGGER.debug("Failed to get {} from ietf-yang-library.", moduleName, e);
      return false;
    }
  }

  /**
   * This method needs to be executed to start any subscription to a notification stream.
   * 
   * @throws NetconfException
   */
  private void activateNotificationSystem() throws NetconfException {
    LOGGER.trace("Activating Notification System...");

    if (this.abstractTransport.isConnected()) {
      // The create-subscription RPC built in setupSubscription is sent on the same session that
      // will then carry the notifications.
      final RpcReply reply = this.netconf.send(this.rpc.toString());

      // On a missing or error reply, the session is closed and all state is reset. The instance
      // then holds no transport and can not be restarted.
      if (reply == null) {
        // When no response to <create-subscription>, closing session at first
        this.abstractTransport.closeSession();
        // then clean all related objects
        clean();
        throw new IllegalArgumentException("Failed to get valid <rpc-reply> message while subscribing.");
      } else if (!reply.hasOk()) {
        // When <rpc-error> response to <create-subscription>, closing session at first
        this.abstractTransport.closeSession();
        // then clean all related objects
        clean();
        throw new NotificationException("Error detected in reply of <create-subscription> operation.");
      }
      // The started flag is set only after an ok reply. A disconnected transport leaves it false
      // and only logs a warning.
      this.isNotificationStarted = true;
      LOGGER.debug("Notification System activated with session id: '{}' ", this.abstractTransport.getNetconfSessionId());
    } else {
      LOGGER.warn("ERROR - Transport connection wasn't started before!");
    }
  }

  /**
   * This method will close the session with the notification system.
   * 
   * @throws NetconfException
   */
  private void closeNotificationSystemSession() throws NetconfException {
    LOGGER.debug("closeNotificationSystemSession");
    // Close-session is only sent on a connected transport. Otherwise the method returns quietly.
    if (this.abstractTransport.isConnected()) {
      // do slose session only when transport is connected.
      long netconfSessionId = this.abstractTransport.getNetconfSessionId();
      LOGGER.debug("To be close session id=={}", netconfSessionId);

      final RpcReply reply = netconf.closeSession();

      // A missing reply throws, but an rpc-error reply is only logged as a warning.
      if (reply == null) {
        // When no response to <close-session>
        throw new IllegalArgumentException("Failed to get valid <rpc-reply> message after <close-session>.");
      } else if (reply.hasOk()) {
        LOGGER.debug("Notification System session (sessionId = {} ) closed sucessfully!", netconfSessionId);
      } else {
        LOGGER.warn("Failed to close Notification System session (sessionId = {} ), closing connection!", netconfSessionId);
      }
    }
  }

  /**
   * Flag to indicate the state of the notification subscription system
   * 
   * @return True if the subscription was correctly established and the stream of notifications can be read, False otherwise
   */
  private boolean isNotificationStarted() {
    return this.isNotificationStarted;
  }

  /**
   * A filtering document to retrieve only a subset of the notification stream indicate by the stream tag. The filter also holds
   * the <code>xpath</code> or <code>subtree</code> to configuration data, as exemplification:
   * 
   * <pre>
   * <code>
   * XmlObject filterData = XmlObject.Factory.parse("&lt;xmp>&lt;ManagedElement xmlns=&quot;um-example:test&quot; id=&quot;1&quot;>&lt;SystemFunctions id=&quot;1&quot;>&lt;fileM id=&quot;1&quot;>&lt;FileM&gt;&lt;/fileM&gt;&lt;/SystemFunctions&gt;&lt;/ManagedElement&gt;&lt;/xmp>");
   * </code>
   * </pre>
   * 
   * <ul>
   * Important details:
   * <li>If the <code>filter</code> is empty, no filter is set.
   * <li>If the <code>filterType</code> is <code>null</code>, the filter type is considered as <code>subtree</code>.
   * <li>If the <code>filterType</code> is <code>xpath</code>, the capability <code>xpath</code> must be available in the
   * NETCONF session (see {@link FilterType})
   * </ul>
   * 
   * @param stream
   *          Name of the notification stream, leave empty if you want to receives all events from default stream
   *          <code>NETCONF</code>.
   * @param filter
   *          The <code>subtree</code> or <code>xpath</code> expression according to <code>filterType</code> if present.
   * @param filterType
   *          The type of filter to be apply, <code>null</code> to set the default filter type to <code>subtree</code>.
   * @throws NotificationException
   *           If it was not possible to create the filter selection data
   */
  private void createSubscriptionDocument(final String stream, final String filter, FilterType.Enum filterType)
      throws NotificationException {
    this.rpc = new Rpc();

    final CreateSubscriptionDocument csd = CreateSubscriptionDocument.Factory.newInstance();
    csd.addNewCreateSubscription();
    final CreateSubscriptionOperation cs = new CreateSubscriptionOperation(csd);

    // An empty filter leaves out the filter element entirely, and the filter type is then ignored.
    // A null filter would throw here, since no null check is made before isEmpty.
    if (!filter.isEmpty()) {
      XmlObject filterData = createFilterData(filter);
      cs.setFilterData(filterData);

      // A null filter type defaults to SUBTREE, as NETCONF does when no type attribute is given.
      if (filterType == null) {
        cs.setFilterType(FilterType.SUBTREE);
      } else {
        cs.setFilterType(filterType);
      }
    }

    // An empty stream leaves out the stream element, so the server uses its default NETCONF
    // stream.
    if (!stream.isEmpty()) {
      cs.setStream(stream);
    }
    this.rpc.addOperation(cs);
    LOGGER.debug("subcription message: {}", this.rpc);
  }

  /**
   * Parses the <code>filter</code> (<code>xpath</code> or <code>subtree</code>) to an {@link XmlObject}. A
   * <code>null</code> or empty <code>filter</code> gives an empty {@link XmlObject}.
   * 
   * @param filter
   *          The <code>subtree</code> or <code>xpath</code> expression according to <code>filterType</code> if present.
   * @return The parse from the <code>filter</code> expression.
   * @throws NotificationException
   *           If it was not possible to create the filter selection data
   */
  private XmlObject createFilterData(String filter) throws NotificationException {
    XmlObject xmlObject = null;
    // createSubscriptionDocument only calls this with a non-empty filter. The empty branch covers
    // other callers.
    if (Strings.isNullOrEmpty(filter)) {
      xmlObject = XmlObject.Factory.newInstance();
    } else {
      try {
        xmlObject = XmlObject.Factory.parse(filter);
      } catch (final XmlException e) {
        // The filter text is put in the message so a malformed subtree can be found in the logs.
        throw new NotificationException("Failed to parse the configuration data '" + filter + "' to a XmlObject", e);
      }
    }
    return xmlObject;
  }

  /**
   * Reset states
   */
  private void clean() {
    // Set all references of objects to null, so garbage collector can easily clear them.
    this.abstractTransport = null;
    this.netconf = null;
    this.isNotificationStarted = false;
    this.rpc = null;
    removeSubscribers();
  }

  /**
   * Unregisters all current subscribers from the event bus.
   */
  private void removeSubscribers() {
    removeSubscribers(this.subscribers);
  }

  @Override
  public long getSessionId() {
    // This throws a NullPointerException once clean() has cleared the transport.
    return this.abstractTransport.getNetconfSessionId();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append(NetconfUtil.newLine());
    sb.append(getClass().getSimpleName() + NetconfUtil.newLine());
    sb.append("======================================" + NetconfUtil.newLine());
    sb.append("Notification Info" + NetconfUtil.newLine());
    sb.append("--------------------------------------" + NetconfUtil.newLine());
    if (isNotificationStarted()) {
      sb.append("Status              : RUNNING" + NetconfUtil.newLine());
    } else {
      sb.append("Status              : STOPPED" + NetconfUtil.newLine());
    }
    sb.append("Model Change Subscribers count     : " + this.subscribers.size() + NetconfUtil.newLine());
    sb.append("Model Change Subscribers classes     : " + this.subscribers + NetconfUtil.newLine());
    sb.append("======================================" + NetconfUtil.newLine());
    return sb.toString();
  }

  @Override
  public void addSubscribers(final List<Object> subscribers) {
    // Subscribers are kept in a list as well as registered on the event bus. This lets clean() and
    // stop unregister them all later.
    this.subscribers.addAll(subscribers);
    for (Object subscriber : subscribers) {
      this.netconfNotificationEventBus.register(subscriber);
      LOGGER.debug("Added subscriber {}", subscriber.getClass().getName());
    }
  }

  @Override
  public void removeSubscribers(final List<Object> subscribers) {
    for (Object subscriber : subscribers) {
      this.netconfNotificationEventBus.unregister(subscriber);
      LOGGER.debug("Removed subscriber {}", subscriber.getClass().getName());
    }
    // removeAll drops every equal entry, so a subscriber added twice is removed fully by one call.
    this.subscribers.removeAll(subscribers);
  }

  @Override
  public int countSubscribers() {
    return this.subscribers.size();
  }

  @Override
  public void pauseNotificationSystem() throws NetconfException {
    // A reused transport has no reader of its own: the consumer is paused, and notifications wait in the queue.
    if (netconfProperties.isReuseTransport()) {
      pauseNotificationConsumer();
    } else {
      ((NotificationsListener) abstractTransport).pause();
    }

  }

  @Override
  public void resumeNotificationSystem() throws NetconfException {

    if (netconfProperties.isReuseTransport()) {
      startNotificationConsumer();
    } else {
      ((NotificationsListener) abstractTransport).resume();
    }

  }

  @Override
  public void eventChange(final NetconfNotificationMessageEvent event) {
    try {
      LOGGER.debug("NetconfNotificationMessageEvent received ");
      // put blocks while a bounded queue is full. This puts back-pressure on the thread that
      // delivers the message stream.
      notificationQueue.put(event.getMessage());
    } catch (InterruptedException e) {
      // The interrupt flag is restored so the delivering thread can see it. The message that was
      // being added is lost.
      Thread.currentThread().interrupt(); // Restore the interrupted status
      LOGGER.warn("Notification queue 'put'-operation was interrupted!");
    }
  }

}
