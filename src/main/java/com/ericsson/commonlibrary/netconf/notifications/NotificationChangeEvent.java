package com.ericsson.commonlibrary.netconf.notifications;

/**
 * Posted on the notification event bus for each &lt;notification&gt; received.
 */
public interface NotificationChangeEvent {

    /**
     * @return the &lt;notification&gt; message
     */
    String getNotificationMsg();
}
