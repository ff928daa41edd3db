package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;

/**
 * Manages a NETCONF notification subscription: starting, pausing, resuming and stopping it
 */
public interface NotificationSubscription {

    /**
     * Creates a new NETCONF notification subscription and starts all related threads<br/>
     *
     * @throws NetconfException if the NETCONF connection is down or if start notification thread fails
     */
    void startNotificationSystem() throws NetconfException;

    /**
     * Restarts a previously stopped notification subscription.
     * Will not try to re-establish the NetconfConnection, it will only try to create a new session and thread(s)
     * that will process asynchronous notifications<br/>
     *
     * @throws NetconfException if the NETCONF connection is down or if restart of notification thread fails
     */
    void restartNotificationSystem() throws NetconfException;

    /**
     * Stops a notification subscription<br/>
     *
     * @throws NetconfException if the NETCONF connection is down or if stop notification thread fails
     */
    void stopNotificationSystem() throws NetconfException;

    /**
     * Stops a notification subscription without sending close-session. <br/>
     *
     * @throws NetconfException if the NETCONF connection is down or if stop notification thread fails
     */
    void pauseNotificationSystem() throws NetconfException;

    /**
     * Resumes a notification subscription without sending a close-session first,
     * once the transport has been paused. <br/>
     *
     * @throws NetconfException if the NETCONF connection is down or if stop notification thread fails
     */
    void resumeNotificationSystem() throws NetconfException;

    /**
     * Stops a notification subscription without sending close-session. <br/>
     */
    void stopNotificationSystemWithoutSendingCloseSession();

    /**
     * Redeclared only for documentation; every implementation already inherits toString from
     * Object, so this imposes nothing.
     */
    @Override
    String toString();

    /**
     * Returns the NETCONF session id<br/>
     *
     * @return the NETCONF session id
     */
    long getSessionId();
}
