/*
 * Turns incoming NETCONF notifications into callbacks on registered managed-object change
 * listeners and keeps the managed-object cache in step with them. Guava's event bus delivers each
 * NotificationChangeEvent to eventChange, which decodes it with the NetconfDecoder. A completion
 * notice wipes every subscription and the cache. An event goes to the listeners whose subscription
 * matches its LDN and event type, and is then applied to the cache. The registration methods and
 * the dispatch path share one listener-to-subscription map.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.netconf.notification.AttributeValueChanged;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.MoCreated;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.MoDeleted;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.Notification;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.NotificationEvent;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeListener;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;
import com.ericsson.commonlibrary.netconf.notifications.NotificationChangeEvent;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.MessageListener;

/**
 * Raw messages passed to receiveMessage are ignored; all work happens in the event-bus subscriber
 * eventChange.
 */
class NotificationSubscriptionHandler implements MessageListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationSubscriptionHandler.class);

    /**
     * Holds one subscription per listener, so registering the same listener again replaces its
     * earlier subscription. Being a HashMap, it gives listeners no defined order during dispatch.
     */
    private final Map<ManagedObjectChangeListener, ManagedObjectChangeSubscription> subscriptionMap;
    private final NetconfDecoder netconfDecoder;
    private final NetconfManagedObjectCache moCache;

    /**
     * Counts supported events (attribute change, create, delete) and is read only by the trace log
     * lines; it is never reset, not even on notificationComplete.
     */
    private int notificationCount = 0;

    NotificationSubscriptionHandler(final NetconfDecoder netconfDecoder, final NetconfManagedObjectCache moCache) {
        this.netconfDecoder = netconfDecoder;
        this.moCache = moCache;
        this.subscriptionMap = new HashMap<>();
    }

    /**
     * A null listener or subscription is only logged as a warning, so the caller gets no exception
     * and nothing is registered.
     */
    void addChangeListener(final ManagedObjectChangeListener listener, final ManagedObjectChangeSubscription subscription) {
        if ((listener != null) && (subscription != null)) {
            subscriptionMap.put(listener, subscription);
            LOGGER.trace("Added notification subscription listener {}", listener.getClass().getName());
        } else {
            LOGGER.warn("Listener and/or subscription cannot be null");
        }
    }

    /**
     * Removing a listener that was never added leaves the map unchanged but still logs the trace
     * line.
     */
    void removeChangeListener(final ManagedObjectChangeListener listener) {
        if (listener == null) {
            LOGGER.warn("Listener cannot be null");
        } else {
            subscriptionMap.remove(listener);
            LOGGER.trace("Removed notification subscription listener");
        }
    }

    @Override
    public void receiveMessage(final String message) {
        // Do nothing, notifications are handled by eventChange
    }

    @Subscribe
    public void eventChange(final NotificationChangeEvent event) {
        //Notification message arrived
        Notification notification;

        LOGGER.trace("Called NotificationSubscriptionHandler with value {}", event.getNotificationMsg());

        // The message is decoded before any branch, and the notification type picks the path; a
        // type other than the two checked leads to no action.
        notification = netconfDecoder.decodeNotificationMessage(event.getNotificationMsg());

        // Treated as the end of notifications: all subscriptions are dropped and the cache
        // cleared, so listeners must register again to receive anything afterwards.
        if (notification.getNotificationType() == Notification.NotificationType.NOTIFICATION_COMPLETE) { // Notification complete message
            LOGGER.debug("notificationComplete received. The notification system is halted.");
            this.subscriptionMap.clear();
            this.moCache.clear();
        } else if (notification.getNotificationType() == Notification.NotificationType.EVENT) { //EVENT message
            // The cast relies on the EVENT type being set by NotificationEvent's constructor.
            final NotificationEvent notificationEvent = (NotificationEvent) notification;
            LOGGER.debug("{} Affected LDN is: {}", notificationEvent.getEventType(), ((NotificationEvent) notification).getLdn());
            // Listeners are called before the cache update, so a listener that reads the cache
            // inside its callback sees it without this event applied.
            handleEventNotifications(notificationEvent);
            this.moCache.update((NotificationEvent) notification);
        }
    }

    /**
     * Each supported type is cast to its concrete class and routed to its dispatcher, so the
     * decoder must build an AttributeValueChanged, MoCreated or MoDeleted for the matching type.
     * Any other type is only logged and not counted, though eventChange still passes it to the
     * cache.
     */
    private void handleEventNotifications(final NotificationEvent notificationEvent) {

        switch (notificationEvent.getEventType()) {
            case ATTRIBUTE_VALUE_CHANGED:
                notificationCount++;
                final AttributeValueChanged avc = (AttributeValueChanged) notificationEvent;
                attributeValueChanged(avc);
                break;
            case MANAGED_OBJECT_CREATED:
                notificationCount++;
                final MoCreated moCreated = (MoCreated) notificationEvent;
                managedObjectCreated(moCreated);
                break;
            case MANAGED_OBJECT_DELETED:
                notificationCount++;
                final MoDeleted moDeleted = (MoDeleted) notificationEvent;
                managedObjectDeleted(moDeleted);
                break;
            default:
                LOGGER.warn("Not a supported notification event type {}", notificationEvent.getEventType());
        }
    }

    /**
     * Every matching listener receives the same LDN and the same attribute list object.
     */
    private void attributeValueChanged(final AttributeValueChanged avc) {
        LOGGER.trace("attribute value change event received for MO '{}' with '{}' attributes and generation count '{}'", avc.getLdn(),
                avc.getAttributes(), notificationCount);

        final List<ManagedObjectChangeListener> matchedListeners = getMatchingListeners(avc.getLdn(),
                EventType.ATTRIBUTE_VALUE_CHANGED);

        for (final ManagedObjectChangeListener listener : matchedListeners) {
            LOGGER.trace("sending event attribute value changed to listener");
            listener.attributeValueChanged(avc.getLdn(), avc.getAttributes());
        }
    }

    private void managedObjectCreated(final MoCreated moCreated) {
        LOGGER.trace("managed object created event received '{}' with generation count '{}'", moCreated.getLdn(), notificationCount);

        final List<ManagedObjectChangeListener> matchedListeners = getMatchingListeners(moCreated.getLdn(),
                EventType.MANAGED_OBJECT_CREATED);

        for (final ManagedObjectChangeListener listener : matchedListeners) {
            listener.managedObjectCreated(moCreated.getLdn());
        }
    }

    private void managedObjectDeleted(final MoDeleted moDeleted) {
        LOGGER.trace("managed object deleted event received '{}' with generation count '{}'", moDeleted.getLdn(), notificationCount);

        final List<ManagedObjectChangeListener> matchedListeners = getMatchingListeners(moDeleted.getLdn(),
                EventType.MANAGED_OBJECT_DELETED);
        for (final ManagedObjectChangeListener listener : matchedListeners) {
            listener.managedObjectDeleted(moDeleted.getLdn());
        }
    }

    /**
     * The full list is built before any callback runs. A listener that adds or removes
     * subscriptions inside its callback therefore does not change the map while it is being
     * iterated. An empty result means no subscription matched and nothing is sent.
     */
    private List<ManagedObjectChangeListener> getMatchingListeners(final String fdn, final EventType type) {
        final List<ManagedObjectChangeListener> matchingListeners = new ArrayList<>();
        final Set<Entry<ManagedObjectChangeListener, ManagedObjectChangeSubscription>> entrySet = subscriptionMap.entrySet();
        for (final Entry<ManagedObjectChangeListener, ManagedObjectChangeSubscription> entry : entrySet) {
            if (entry.getValue().matches(fdn, type)) {
                matchingListeners.add(entry.getKey());
            }
        }
        return matchingListeners;
    }
}
