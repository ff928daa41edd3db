/*
 * Turns a parsed JDOM notification element from the Ericsson heartbeat and push-change families
 * into a typed NotificationEvent. decode picks the builder by comparing the element's name with
 * the type strings of NotificationEventType, and returns empty for any other name.
 * Push-change-update events are built by walking the element's children: the sequence number, the
 * changed-by group (handed to NetconfEventCommonHelper) and any number of change entries, each
 * filled by addDataToChange and setValues.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.notifications.ericsson.HeartBeatEventImpl;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.LocationType;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEvent;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEventChange;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEventChangeImpl;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEventImpl;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdatesNotCreatedEventImpl;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.jdom2.Element;

final class EricssonNetconfEventDecoder {

	private EricssonNetconfEventDecoder() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * The eventTime string is passed unchanged into every event; getName is the local name, so the
	 * element's namespace prefix does not affect the match.
	 */
	public static Optional<NotificationEvent> decode(final String eventTime, final Element notificationElement) {
		if (notificationElement.getName().equals(NotificationEventType.ERICSSON_HEARTBEAT.getType())) {
			return getNetconfHeartbeatEvent(eventTime);
		} else if (notificationElement.getName().equals(NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATE.getType())) {
			return getPushChangeUpdateEvent(notificationElement, eventTime);
		} else if (notificationElement.getName()
				.equals(NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATES_NOT_CREATED.getType())) {
			return getPushChangeUpdatesNotCreatedEvent(eventTime);
		}
		return Optional.empty();
	}

	/**
	 * Heartbeat and not-created events carry only the event time, and any children of the element
	 * are ignored.
	 */
	private static Optional<NotificationEvent> getNetconfHeartbeatEvent(final String eventTime) {
		return Optional.<NotificationEvent>of(new HeartBeatEventImpl(eventTime));
	}

	private static Optional<NotificationEvent> getPushChangeUpdatesNotCreatedEvent(final String eventTime) {
		return Optional.<NotificationEvent>of(new PushChangeUpdatesNotCreatedEventImpl(eventTime));
	}

	private static Optional<NotificationEvent> getPushChangeUpdateEvent(final Element notificationElement,
			final String eventTime) {
		final List<Element> children = notificationElement.getChildren();
		final PushChangeUpdateEvent pushChangeUpdateEvent = new PushChangeUpdateEventImpl(eventTime);
		// Children are read in document order and unknown names are skipped; each change child
		// adds a new entry, so three change elements give three changes.
		for (final Element child : children) {
			switch (child.getName()) {
			case "sequence-number":
				pushChangeUpdateEvent.setSequenceNumber(child.getValue());
				break;
			case "changed-by":
				final ChangedByParams changedBy = new ChangedByParamsImpl();
				NetconfEventCommonHelper.addDataToChangedBy(changedBy, child);
				pushChangeUpdateEvent.setChangedBy(changedBy);
				break;
			case "change":
				final PushChangeUpdateEventChange change = new PushChangeUpdateEventChangeImpl();
				addDataToChange(change, child);
				pushChangeUpdateEvent.addChanges(change);
				break;
			default:
				continue;
			}
		}
		return Optional.<NotificationEvent>of(pushChangeUpdateEvent);
	}

	/**
	 * A target child also copies the target element's own namespace and its additional namespaces,
	 * as built by NetconfEventCommonHelper.getNamespaces.
	 */
	private static void addDataToChange(final PushChangeUpdateEventChange change, final Element changeElement) {
		final List<Element> children = changeElement.getChildren();
		for (final Element child : children) {
			switch (child.getName()) {
			case "target":
				change.setTarget(child.getValue());
				change.setNamespaces(NetconfEventCommonHelper.getNamespaces(child));
				break;
			case "operation":
				final EditOperationType type = EditOperationType.fromString(child.getValue());
				change.setOperation(type);
				break;
			case "value":
				setValues(change, child);
				break;
			case "point":
				change.setPoint(child.getValue());
				break;
			case "where":
				final LocationType where = LocationType.fromString(child.getValue());
				change.setWhere(where);
				break;
			default:
				continue;
			}
		}
	}

	/**
	 * With child elements, each child's text becomes one value, so <value><a>1</a><b>2</b></value>
	 * gives [1, 2]. With none, the element's own text is the only value, so <value>5</value> gives
	 * [5] and an empty value gives one empty string.
	 */
	private static void setValues(final PushChangeUpdateEventChange change, final Element child) {
		final List<Element> children2 = child.getChildren();
		if (!children2.isEmpty()) {
			final List<String> values = new ArrayList<>(children2.size());
			for (final Element child2 : children2) {
				values.add(child2.getValue());
			}
			change.setValues(values);
		} else {
			change.setValues(Arrays.asList(child.getValue()));
		}
	}
}
