/*
 * Builds a NETCONF_CUSTOM_NOTIFICATION event that carries only the given event time; decode looks
 * at nothing else and always returns a present Optional.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.Optional;

final class NetconfEventDecoder {

	private NetconfEventDecoder() {
		throw new IllegalStateException("Utility class");
	}

	public static Optional<NotificationEvent> decode(final String eventTime) {
		final NetconfNotificationEvent netconfNotificationEvent = new NetconfNotificationEventImpl(
				NotificationEventType.NETCONF_CUSTOM_NOTIFICATION, eventTime);
		return Optional.<NotificationEvent>of(netconfNotificationEvent);
	}
}
