/*
 * Maps a notification element to a typed event when its name is netconf-capability-change or
 * netconf-config-change, and to empty otherwise. Each builder walks the element's direct children
 * once, filling the event by child name and ignoring names it does not know; changed-by parsing is
 * shared through NetconfEventCommonHelper.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.DataStoreType;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.Optional;

import org.jdom2.Element;

/**
 * Decodes the base notifications of RFC 6470 that have an event type of their own:
 * netconf-capability-change and netconf-config-change.
 */
final class StandardNetconfEventDecoder {

    private StandardNetconfEventDecoder() {
        // Throwing here also blocks creation through reflection, since the class only offers
        // static methods.
        throw new IllegalStateException("Utility class");
    }

    /**
     * @return empty for any other notification, which lets callers try another decoder
     */
    static Optional<NotificationEvent> decode(final String eventTime, final Element notificationElement) {
        // JDOM's getName returns the local name without prefix, so matching works whatever prefix
        // the server uses.
        final String name = notificationElement.getName();
        if (NotificationEventType.NETCONF_CAPABILITY_CHANGE.getType().equals(name)) {
            return Optional.of(capabilityChange(eventTime, notificationElement));
        } else if (NotificationEventType.NETCONF_CONFIG_CHANGE.getType().equals(name)) {
            return Optional.of(configChange(eventTime, notificationElement));
        }
        return Optional.empty();
    }

    private static NotificationEvent capabilityChange(final String eventTime, final Element notificationElement) {
        final NetconfCapabilityChangeEventImpl event = new NetconfCapabilityChangeEventImpl(NotificationEventType.NETCONF_CAPABILITY_CHANGE,
                eventTime);
        // A repeated changed-by or capability child overwrites the earlier value through its
        // setter, so only the last one is kept.
        for (final Element child : notificationElement.getChildren()) {
            switch (child.getName()) {
            case "changed-by":
                final ChangedByParams changedBy = new ChangedByParamsImpl();
                NetconfEventCommonHelper.addDataToChangedBy(changedBy, child);
                event.setChangedByParams(changedBy);
                break;
            case "added-capability":
                // getValue concatenates the text of the child and all its descendants.
                event.setAddedCapability(child.getValue());
                break;
            case "deleted-capability":
                event.setDeletedCapability(child.getValue());
                break;
            case "modified-capability":
                event.setModifiedCapability(child.getValue());
                break;
            default:
                break;
            }
        }
        return event;
    }

    private static NotificationEvent configChange(final String eventTime, final Element notificationElement) {
        final NetconfConfigChangeEventImpl event = new NetconfConfigChangeEventImpl(NotificationEventType.NETCONF_CONFIG_CHANGE, eventTime);
        for (final Element child : notificationElement.getChildren()) {
            switch (child.getName()) {
            case "changed-by":
                final ChangedByParams changedBy = new ChangedByParamsImpl();
                NetconfEventCommonHelper.addDataToChangedBy(changedBy, child);
                event.setChangedByParams(changedBy);
                break;
            case "datastore":
                // The datastore text goes through DataStoreType.fromString, so that method's
                // handling of unknown names applies here.
                event.setDataStore(DataStoreType.fromString(child.getValue()));
                break;
            // Unlike the other children, edits accumulate: three edit elements give three addEdit
            // calls, one new edit each.
            case "edit":
                final NetconfEventEdit edit = new NetconfEventEditImpl();
                NetconfEventCommonHelper.addDataToEdit(edit, child);
                event.addEdit(edit);
                break;
            default:
                break;
            }
        }
        return event;
    }
}
