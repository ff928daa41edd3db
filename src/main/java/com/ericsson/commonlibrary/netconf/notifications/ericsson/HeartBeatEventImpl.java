package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.NotificationEventImpl;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

public class HeartBeatEventImpl extends NotificationEventImpl implements HeartBeatEvent {

  /**
   * Instantiates a new heart beat event.
   *
   * @param eventTime
   *          the event time
   */
  public HeartBeatEventImpl(final String eventTime) {
    // The event type is fixed here, so every instance reports itself as a heartbeat whatever the
    // caller passes.
    super(NotificationEventType.ERICSSON_HEARTBEAT, eventTime);
  }
}
