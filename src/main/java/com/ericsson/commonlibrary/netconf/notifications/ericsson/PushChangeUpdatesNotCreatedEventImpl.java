package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.NotificationEventImpl;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

public class PushChangeUpdatesNotCreatedEventImpl extends NotificationEventImpl implements
    PushChangeUpdatesNotCreatedEvent {

  /**
   * Instantiates a new push change update event not created.
   *
   * @param eventTime
   *          the event time
   */
  public PushChangeUpdatesNotCreatedEventImpl(final String eventTime) {
    // The event type is fixed, so instances differ only in their event time.
    super(NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATES_NOT_CREATED, eventTime);
  }
}
