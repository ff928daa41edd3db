/*
 * Wraps a NETCONF reader task behind the NetconfMessageReader interface and runs it on an executor
 * from ThreadUtil. The main constructor takes the queue for replies and the async event bus for
 * notifications from the transport. The test constructor passes them in directly and leaves the
 * transport null. start hands the task to the executor, and shutdownExecutor ends that executor.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.eventbus.AsyncEventBus;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains method to read from InputStream
 *
 */
class NetconfMessageReaderImpl implements NetconfMessageReader {

  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageReaderImpl.class);
  private final AbstractReaderTask<Void> reader;
  private final ExecutorService executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(getClass());
  /**
   * Stays null when the test constructor is used, so the session-id log lines in stop and
   * setInputStream are skipped.
   */
  private AbstractTransport abstractTransport = null;

  /**
   * Constructor to initialize the instance of this class.
   *
   * @param inputStream
   *          InputStream
   * @param abstractTransport
   *          AbstractTransport
   */
  NetconfMessageReaderImpl(final InputStream inputStream, final AbstractTransport abstractTransport) {
    this.abstractTransport = abstractTransport;
    this.reader = new NetconfMessageReaderTask(inputStream, abstractTransport.messageQueue, abstractTransport.getAsyncEventBus());
  }

  @VisibleForTesting
  NetconfMessageReaderImpl(final InputStream inputStream, final BlockingQueue<String> sharedQueue, final AsyncEventBus asyncEventBus) {
    this.reader = new NetconfMessageReaderTask(inputStream, sharedQueue, asyncEventBus);
  }

  @Override
  public void start() {
    if (reader != null) {
      executorService.submit(reader);
      LOGGER.info("Submitted  a NetconfMessageReaderTask to executor");
    }
  }

  @Override
  public void stop() {
    // Only clears the task's running flag; the executor thread is left alive until
    // shutdownExecutor.
    this.reader.stop();
    if (abstractTransport != null) {
      LOGGER.info("NetconfMessageReaderTask stopped for session '{}'", abstractTransport.getNetconfSessionId());
    }
  }

  @Override
  public void notifications(final boolean enable) {
    // Notifications are posted to the event bus only while this flag is true.
    this.reader.notifications = enable;
    LOGGER.info("notifications: is '{}'", enable);
  }

  @Override
  public void setInputStream(final InputStream is) {
    if (this.reader != null) {
      LOGGER.info("Using existing reader and adding new input stream");
      // Queued messages are dropped before the new stream is attached, and running is set back to
      // true afterwards.
      this.reader.clearMessageQueue();
      this.reader.setInputStream(is);
      this.reader.running = true;
    }
    if (abstractTransport != null) {
      LOGGER.info("recreated an input stream since connection was lost for session '{}'", abstractTransport.getNetconfSessionId());
    }
  }

  @Override
  public void enableChunkedMessages(final boolean flag) {
    LOGGER.debug("Chunked messages is enabled in netconf messsage reader");
    // Sets the task's delimiter to "\n##\n" when true, or "]]>]]>" when false.
    this.reader.setChunked(flag);
  }

  @Override
  public void shutdownExecutor() {
    ThreadUtil.shutdownGracefully(executorService);
    LOGGER.debug("shut down executor");
  }

}
