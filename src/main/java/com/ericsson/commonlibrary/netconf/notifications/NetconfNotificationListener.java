package com.ericsson.commonlibrary.netconf.notifications;

/**
 * A receiver of the {@link NotificationChangeEvent}s that a notification subscription posts on its
 * event bus (through a method annotated with Guava's Subscribe).
 */
public interface NetconfNotificationListener {
}
