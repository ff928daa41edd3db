package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.utilities.concurrent.MdcRunnable;

import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for notification reader threads: collects raw text in a buffer and hands each complete
 * message to the shared queue. Pausing and stopping are driven from other threads through the
 * volatile flags.
 */
public abstract class AbstractNotificationReader implements MdcRunnable {

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractNotificationReader.class);

	private static final int BUFFER_SIZE = 12096;
	protected StringBuilder buffer = new StringBuilder(BUFFER_SIZE);
	protected volatile boolean running = false;
	protected volatile boolean pause = false;
	protected boolean inPauseState = false;
	protected boolean addMessage = true;
	protected final BlockingQueue<String> sharedQueue;
	protected ExtendedCli extendedCli;

	AbstractNotificationReader(final BlockingQueue<String> sharedQueue, final ExtendedCli extendedCli) {
		this.sharedQueue = sharedQueue;
		this.extendedCli = extendedCli;
	}

	/**
	 * removes optional command prompt and add message to sharedQueue if ends with
	 * "]]>]]>" and cleans the String buffer
	 * 
	 * @param sharedQueue shared queue for sending notifications to event manager
	 */
	protected void removeNetconfPromptAndAddMsg(final BlockingQueue<String> sharedQueue) {
		if (buffer.length() > 0) {
			final String msg = buffer.toString();
			// A message counts as complete only when the buffer ends with the end-of-message
			// marker; otherwise the text stays buffered so the next read can append to it.
			if (msg.endsWith("]]>]]>")) {
				// The buffer may hold several messages; each text between markers is queued separately.
				try {
					for (final String msgWoPrompt : msg.split("]]>]]>")) {
						sharedQueue.put(msgWoPrompt);
						LOGGER.trace("Producer adds {} message '{}' to queue", getClass().getName(), msgWoPrompt);
					}
				} catch (InterruptedException e) {
					// Restore the interrupt flag so the owning loop can see it; the buffer is
					// still cleared below, so a message whose put was interrupted is dropped.
					Thread.currentThread().interrupt();
				}
				buffer.setLength(0);
			}
		}
	}

	public void pause() {
		pause = true;
	}

	public void proceed() {
		pause = false;
		// notifyAll must run while holding this monitor, the same one pauseThread waits on;
		// without it a paused reader would never wake.
		synchronized (this) {
			notifyAll();
		}
	}

	public void stop() {
		running = false;
		// Clearing pause lets the loop reach its running check, and the notify wakes a thread
		// already waiting.
		pause = false;
		synchronized (this) {
			notifyAll();
		}
	}

	protected void pauseThread() {
		synchronized (this) {
			// Looping on the flag guards against spurious wakeups. An interrupt sets the flag
			// again, which makes the next wait throw at once, so an interrupted paused thread
			// spins until pause is cleared.
			while (pause) {
				try {
					wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}
}
