/*
 * Callable that restarts the notification system of one NotificationSubscription. It returns true
 * on success or false when a NetconfException is thrown, logging the time taken in both cases.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.transport.NotificationSubscription;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.time.Instant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task for restarting the NETCONF notification system.
 */
class RestartNotificationsTask extends AbstractMdcCallable<Boolean> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RestartNotificationsTask.class);
    private final NotificationSubscription subscription;

    public RestartNotificationsTask(final NotificationSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public Boolean internalCall() {
        final Instant startTime = NetconfUtil.getStartTime();
        try {
            subscription.restartNotificationSystem();
            final long elapsedTimeInMs = NetconfUtil.getElapsedTimeInMs(startTime);
            LOGGER.info("[AUTOMATIC CONNECT] Re-established NETCONF NOTIFICATIONS subscription in '{}' milliseconds.  ", elapsedTimeInMs);
        } catch (final NetconfException ne) {
            final long elapsedTimeInMs = NetconfUtil.getElapsedTimeInMs(startTime);
            LOGGER.info("[AUTOMATIC CONNECT] Could not re-establish NETCONF NOTIFICATIONS subscription in milliseconds '{}'.",
                    elapsedTimeInMs, ne);
            return false;
        }
        return true;
    }

}
