/*
 * Turns raw notification text received on a transport into change events for asynchronous
 * consumers. Each instance is bound to one AbstractTransport, from which it reads the session id,
 * the connection properties and the async event bus. handleEvent parses non-empty text as a
 * NotificationDocument, wraps the re-serialised XML in a NotificationChangeEventImpl and posts it
 * to the bus. Text that fails to parse is logged at debug level and no event is posted. The
 * standalone logger is resolved once, at construction.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.NetconfNotificationMessageEvent;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEvent;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEventImpl;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument;

/**
 * This class manages Netconf Notification Parser functionality.
 */
class NetconfNotificationParser {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfNotificationParser.class);

    private final AbstractTransport abstractTransport;
    private final PowerLogger standaloneLogger;

    /**
     * Parameterized constructor.
     *
     * @param abstractTransport
     *            AbstractTransport.
     */
    public NetconfNotificationParser(final AbstractTransport abstractTransport) {
        this.abstractTransport = abstractTransport;
        // initLogger reads abstractTransport, so that field must be assigned before this call.
        standaloneLogger = initLogger();
    }

    /**
     * Handles the Notifications messages and sends to Event Bus for consumers.
     *
     * @param notificationMessageEvent
     *            event carrying the received notification message.
     */
    public void handleEvent(final NetconfNotificationMessageEvent notificationMessageEvent) {
        final String notification = notificationMessageEvent.getMessage();

        LOGGER.debug("NetconfNotificationMessageEvent received for session '{}'",
                abstractTransport.getNetconfSessionId());
        try {
            // Empty text is skipped silently, so nothing is parsed or posted for it.
            if (!notification.isEmpty()) {
                LOGGER.trace("{} received notification '{}'", this.getClass().getName(), notification);

                final NotificationDocument notificationDoc = NotificationDocument.Factory.parse(notification);
                // The event carries notificationDoc.toString(), the XmlBeans serialisation of the
                // parsed document, not the raw received string.
                final NotificationChangeEvent notificationChangeEvent = new NotificationChangeEventImpl(
                        notificationDoc.toString());
                abstractTransport.getAsyncEventBus().post(notificationChangeEvent);
                standaloneLogger.debug("[NOTIFICATION] Decoded notification sent on eventBus '{}'", notification);
            }
        } catch (XmlException e) {
            // The exception is only logged and is not rethrown, so the caller is not told that the
            // notification was lost.
            LOGGER.debug("Failed to create NotificationDocument from received notification message '{}'", notification,
                    e);
        }
    }

    /**
     * Uses the logger set in the properties when there is one. Otherwise it fetches a logger named
     * from the host and node id: host "lab1" with node id "7" gives "lab1_7_DEFAULT".
     */
    final PowerLogger initLogger() {
        return abstractTransport.getProperties().getStandaloneLogger() == null
                ? NetconfStandaloneLoggerUtil.getStandaloneLogger(abstractTransport.getProperties().getHost() + "_"
                        + abstractTransport.getProperties().getNodeId() + "_DEFAULT")
                : abstractTransport.getProperties().getStandaloneLogger();
    }

}
