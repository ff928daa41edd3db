/*
 * Provides an SSH transport that also produces notifications. start() launches a reader on its own
 * thread, and the reader pulls messages from the open CLI into the shared queue. stop() asks that
 * reader to end. The session must already be open, and start must run before stop, because only
 * start assigns the reader.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.AbstractNotificationReader;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderSshNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderSshNoNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;

import java.util.concurrent.BlockingQueue;

/**
 * SSH transport specialized for reading notifications.
 */
public class SshNotifications extends Ssh implements NotificationsListener {

    private AbstractNotificationReader reader;

    /**
     * Constructor.
     * 
     * @param properties
     *            - properties for SSH
     * @param sharedQueue
     *            - passed to subscribers
     */
    SshNotifications(NetconfProperties properties, BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    /**
     * To start notifications.
     */
    @Override
    public void start() {
        // Uses the same pretty flag as the decorator choice in Ssh, so notifications are framed
        // the same way as replies.
        if (getProperties().isPrettyEnabled()) {
            reader = new NotificationReaderSshNewline(sharedQueue, extendedCli);
        } else {
            reader = new NotificationReaderSshNoNewline(sharedQueue, extendedCli);
        }
        // No reference to the thread is kept. Stopping works only through reader.stop().
        Thread producerThread = new Thread(reader);
        producerThread.start();
    }

    /**
     * To stop notifications.
     */
    @Override
    public void stop() {
        reader.stop();
    }
}
