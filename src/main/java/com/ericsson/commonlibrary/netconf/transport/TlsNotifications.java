/*
 * Streams server notifications from a TLS session into the shared queue on a single named daemon
 * thread. start picks a reader by the pretty-print setting and submits it to the executor. stop
 * halts the reader, cancels it with interruption and shuts the executor down, while pause and
 * resume forward to the reader. start must run after the session is open, since the readers take
 * the current extendedCli.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.AbstractNotificationReader;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderTlsNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationReaderTlsNoNewline;
import com.ericsson.commonlibrary.netconf.notifications.NotificationsListener;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * TLS transport that reads notifications from the server.
 */
public class TlsNotifications extends Tls implements NotificationsListener {

	private final ExecutorService executorService = ThreadUtil
			.getNamedDeamonSingleThreadExecutorService(getClass());
	private AbstractNotificationReader reader;
	private Future<?> future;

	TlsNotifications(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
		super(properties, sharedQueue);
	}

	@Override
	public void start() {
		if (this.getProperties().isPrettyEnabled()) {
			reader = new NotificationReaderTlsNewline(sharedQueue, extendedCli);
		} else {
			reader = new NotificationReaderTlsNoNewline(sharedQueue, extendedCli, getProperties());
		}
		future = executorService.submit(reader);
	}

	@Override
	public void stop() {
		// reader is assigned only in start, so calling stop, pause or resume before start throws
		// NullPointerException.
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
