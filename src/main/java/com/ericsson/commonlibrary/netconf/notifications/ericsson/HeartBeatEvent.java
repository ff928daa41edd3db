/*
 * Marker type for heartbeat notifications; it adds no members beyond NotificationEvent.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.NotificationEvent;

public interface HeartBeatEvent extends NotificationEvent {}
