package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

/**
 * Control over a session's notification flow. Start and stop can be called again after sources or
 * filters change, while pause and resume keep any pending notifications.
 */
public interface NetconfNotificationSubscription {
    /**
     * Add Subscribers.
     *
     * @param subscribers
     *            subscribers added for the session subscription
     */
    void addSubscribers(List<Object> subscribers);

    /**
     * Remove Subscribers.
     *
     * @param subscribers
     *            subscribers removed from the session subscription
     */
    void removeSubscribers(List<Object> subscribers);

    /**
     * Get number of registered subscribers.
     *
     * @return number of registered subscribers.
     */
    int countSubscribers();

    /**
     * Start the notification system. Starts processing notifications and sends them to the subscribers. This method and
     * stopNotificationSystem are suited for restarting the notification system when notification sources and filters
     * have changed.
     *
     * @throws NetconfYangException
     *             if notification system cannot be started
     */
    void startSubscription() throws NetconfYangException;

    /**
     * Stop the notification system. No more notifications can be received. This method and startNotificationSystem are
     * suited for restarting the notification system when notification sources and filters have changed.
     *
     * @throws NetconfYangException
     *             if notification system cannot be stopped
     */
    void stopSubscription() throws NetconfYangException;

    /**
     * Stop the notification system without sending a close Session operation to terminate the session. Can be used
     * where you know yourself that the session has been stopped.
     *
     * @throws NetconfYangException
     *             if notification system cannot be stopped
     */
    void stopSubscriptionWithoutCloseSession() throws NetconfYangException;

    /**
     * Pause the notification system. No more notifications will be processed but they will not be lost. Processing can
     * be resumed where it paused.
     *
     * @throws NetconfYangException
     *             if notification system cannot be paused
     */
    void pauseSubscription() throws NetconfYangException;

    /**
     * Resume the notification system if it is paused. Will start processing notifications where it paused.
     *
     * @throws NetconfYangException
     *             if notification system cannot be resumed
     */
    void resumeSubscription() throws NetconfYangException;
}
