/*
 * Drains raw notification strings from a blocking queue, parses each one as a NETCONF notification
 * document and posts it on a Guava EventBus for subscribers. It also writes the raw text to a
 * per-node standalone logger. One run loops until isNotificationStarted is cleared or the thread
 * is interrupted, and these are the two ways its owner can stop it.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEvent;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEventImpl;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfStandaloneLoggerUtil;
import com.ericsson.commonlibrary.powerlogger.PowerLogger;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;
import com.google.common.eventbus.EventBus;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument;

/**
 * Runnable that is fetching from queue and sending Notification Event
 */
final class NotificationConsumerRunnable implements MdcRunnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationConsumerRunnable.class);

    /**
     * Package-private so it can be cleared from outside; the loop checks it again after every
     * poll, at most about 100 ms apart while the queue is empty.
     */
    boolean isNotificationStarted;
    private final BlockingQueue<String> notificationQueue;
    private final EventBus netconfNotificationEventBus;
    private final NetconfProperties properties;
    private final PowerLogger standaloneLogger;

    /**
     * Constructor for creation of NotificationConsumerRunnable
     * @param isNotificationStarted  isNotificationStarted
     * @param notificationQueue      notificationQueue
     * @param netconfNotificationEventBus netconfNotificationEventBus
     * @param properties properties
     */
    NotificationConsumerRunnable(final boolean isNotificationStarted, final BlockingQueue<String> notificationQueue, final EventBus netconfNotificationEventBus,
                                 final NetconfProperties properties) {
        // The properties must be assigned before initLogger runs, because initLogger reads them.
        this.isNotificationStarted = isNotificationStarted;
        this.notificationQueue = notificationQueue;
        this.netconfNotificationEventBus = netconfNotificationEventBus;
        this.properties = properties;
        this.standaloneLogger = initLogger();
    }

    @Override
    public void internalRun() {
        String notification = null;
        try {
            // An interrupt already pending when the run starts ends it at once, through the same
            // handler as an interrupt during polling.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            // A null queue ends the run after a debug log, and the run does not retry.
            if (notificationQueue != null) {
                while (isNotificationStarted) {
                    // A timed poll rather than take lets an empty queue still return to the
                    // isNotificationStarted check. An interrupt while waiting throws
                    // InterruptedException and leaves the loop.
                    notification = notificationQueue.poll(100, TimeUnit.MILLISECONDS);
                    if (notification != null) {
                        LOGGER.trace("{} received notification '{}'", getClass().getName(), notification);
                        try {
                            final NotificationDocument notificationDoc = NotificationDocument.Factory.parse(notification);
                            // The event carries the parsed document serialized again, not the raw
                            // string. The standalone logger gets the raw text, and only after the
                            // post has succeeded.
                            final NotificationChangeEvent notificationChangeEvent = new NotificationChangeEventImpl(notificationDoc.toString());
                            netconfNotificationEventBus.post(notificationChangeEvent);
                            standaloneLogger.debug("[NOTIFICATION] '{}'", notification);
                        } catch (final XmlException e) {
                            LOGGER.debug("Failed to create NotificationDocument from received notification message '{}'", notification, e);
                        }
                    }
                }
            } else {
                LOGGER.debug("Queue for notifications is null");
            }
        } catch (final InterruptedException ie) {
            // Restores the interrupt flag that the exception cleared, so code further up this
            // thread can still see it.
            Thread.currentThread().interrupt();
            LOGGER.info("Thread '{}' was interrupted", Thread.currentThread().getName());
        }

    }

    /**
     * Uses the logger set in the properties if there is one, otherwise a default logger named from
     * host and node id; for example, host "nodeA" and node id 7 give "nodeA_7_DEFAULT".
     */
    PowerLogger initLogger() {
        return properties.getStandaloneLogger() != null
                ? properties.getStandaloneLogger()
                : NetconfStandaloneLoggerUtil.getStandaloneLogger(properties.getHost() + "_" + properties.getNodeId() + "_DEFAULT");
    }

}
