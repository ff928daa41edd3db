package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.jdom2.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes notifications
 *
 */
public final class NetconfNotificationDecoder {

    /**
     * Matched against JDOM getName, which returns the local name without prefix. Matching
     * therefore ignores namespaces.
     */
    private static final String HTML_TAG_TIME = "eventTime";

    private static final String HTML_TAG_NOTIFICATION = "notification";

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfNotificationDecoder.class);

    /**
     * Immutable lookup sets holding the names from NotificationEventType.getType(). A child
     * element whose name is in one of them is sent to the matching specific decoder.
     */
    private static final Set<String> RFC_6470_TYPES = Set.of(
            NotificationEventType.NETCONF_SESSION_START.getType(),
            NotificationEventType.NETCONF_SESSION_END.getType(),
            NotificationEventType.NETCONF_CAPABILITY_CHANGE.getType(),
            NotificationEventType.NETCONF_CONFIG_CHANGE.getType()
    );

    private static final Set<String> ERICSSON_TYPES = Set.of(
            NotificationEventType.ERICSSON_HEARTBEAT.getType(),
            NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATE.getType(),
            NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATES_NOT_CREATED.getType()
    );

    private NetconfNotificationDecoder() {
        // Throwing here also blocks instantiation through reflection. All members are static.
        throw new IllegalStateException("Should not be instantiated!");
    }

    /**
     * Decodes the notification as XML and tries to identify the notification.
     * Create the implementing class if it can
     *
     * @param notification
     *      The notification to decode
     * @return NotificationEvent
     *      Returns the base class of notification, NotificationEvent, or null if it could not be decoded
     * @throws IllegalArgumentException
     */
    public static NotificationEvent decode(final String notification) throws IllegalArgumentException {
        // Returns null rather than an empty Optional when nothing matches, after logging the raw
        // notification at warn level.
        final Element response = NetconfUtil.constructXmlElementsFromResponse(notification);
        final Optional<NotificationEvent> internalDecode = internalDecode(response);
        if (internalDecode.isPresent()) {
            return internalDecode.get();
        } else {
            LOGGER.warn("Could not decode notification '{}'", notification);
            return null;
        }
    }

    /**
     * Decodes notification
     *
     * @param response the notification to decode
     * @return Returns the notification as NotificationEvent or empty
     */
    private static Optional<NotificationEvent> internalDecode(final Element response) {
        // Filled in as the children are walked, so an eventTime element must come before the event
        // element. Otherwise the decoders receive the initial empty string.
        String eventTime = "";

        if (HTML_TAG_NOTIFICATION.equals(response.getName())) {
            final List<Element> notificationElements = response.getChildren();

            // Returns on the first child that any decoder accepts. Children after it are never
            // examined.
            for (final Element notificationElement : notificationElements) {
                if (HTML_TAG_TIME.equals(notificationElement.getName())) {
                    eventTime = notificationElement.getText();
                } else {
                    // Try the more specific decoders before the generic one
                    if (isStandardNetconfEvent(notificationElement)) {
                        final Optional<NotificationEvent> standardNotificationEvent
                                = StandardNetconfEventDecoder.decode(eventTime, notificationElement);
                        if (standardNotificationEvent.isPresent()) {
                            return standardNotificationEvent;
                        }
                    }

                    if (isEricssonNetconfEvent(notificationElement)) {
                        final Optional<NotificationEvent> ericssonNotificationEvent
                                = EricssonNetconfEventDecoder.decode(eventTime, notificationElement);
                        if (ericssonNotificationEvent.isPresent()) {
                            return ericssonNotificationEvent;
                        }
                    }

                    // Generic fallback, given only the event time. It is reached when the specific
                    // decoders do not apply or return empty.
                    final Optional<NotificationEvent> notificationEvent = NetconfEventDecoder.decode(eventTime);
                    if (notificationEvent.isPresent()) {
                        return notificationEvent;
                    }
                }
            }
        }

        // This is also the result when the root is not named notification or has no children.
        return Optional.empty();
    }

    /**
     * Checks if the event received was part of standard Netconf event for not.
     *
     * @param notificationElement
     *            The DOM element that contains the event.
     * @return true if the event received was part of standard Netconf event for not.
     */
    private static boolean isStandardNetconfEvent(final Element notificationElement) {
        return RFC_6470_TYPES.contains(notificationElement.getName());
    }

    /**
     * Checks if the event received was part of standard Ericsson event for not.
     *
     * @param notificationElement
     *            The DOM element that contains the event.
     * @return true if the event received was part of standard Ericsson event for not.
     */
    private static boolean isEricssonNetconfEvent(final Element notificationElement) {
        return ERICSSON_TYPES.contains(notificationElement.getName());
    }
}
