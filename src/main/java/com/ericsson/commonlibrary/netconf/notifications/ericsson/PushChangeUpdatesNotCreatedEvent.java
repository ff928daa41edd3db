/*
 * Marker type for the push-change-updates-not-created notification, adding no members.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.NotificationEvent;

public interface PushChangeUpdatesNotCreatedEvent extends NotificationEvent {}
