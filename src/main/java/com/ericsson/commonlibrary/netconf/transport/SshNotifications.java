/*
 * Adds notification listening to the SSH transport. start gives the connected CLI and sharedQueue
 * to a reader running on its own single daemon thread. pause and resume are passed on to that
 * reader, and stop ends it and shuts the thread down.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.AbstractNotificationReader;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderSshNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderSshNoNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class SshNotifications extends Ssh implements NotificationsListener {

    private AbstractNotificationReader reader;
    private Future<?> future;
    private final ExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass());

    SshNotifications(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    @Override
    public void start() {
        // The reader variant follows the pretty setting, matching whether messages end with a
        // newline.
        if (getProperties().isPrettyEnabled()) {
            reader = new NotificationReaderSshNewline(sharedQueue, extendedCli);
        } else {
            reader = new NotificationReaderSshNoNewline(sharedQueue, extendedCli);
        }
        // Must follow a successful connect, because the reader uses extendedCli. Once stop has
        // shut the executor down, a later start cannot submit.
        future = executorService.submit(reader);
    }

    @Override
    public void stop() {
        // Like pause and resume, stop needs a prior start, because only start sets reader.
        reader.stop();
        if (future != null) {
            future.cancel(true);
        }
        ThreadUtil.shutdownGracefully(executorService);
    }

    @Override
    public void pause() {
        reader.pause();
    }

    @Override
    public void resume() {
        reader.proceed();
    }

}
