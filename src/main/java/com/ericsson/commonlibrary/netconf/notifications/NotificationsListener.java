package com.ericsson.commonlibrary.netconf.notifications;

/**
 * Listens for NetConf notifications.
 * 
 */
public interface NotificationsListener {

    /**
     * Starts the listener.
     */
    void start();

    /**
     * Stops the listener.
     */
    void stop();

    /**
     * Holds the reading of notifications until {@link #resume()}.
     */
    void pause();

    void resume();

}
