/*
 * Runs the transport's reader task on a named daemon executor and, when TLS certificate validation
 * is enabled, watches that task for failures. start submits the reader. It then submits a handler
 * task that waits on the reader's future, and starts a separate thread that waits up to 10 seconds
 * for that handler. A ConnectionException from the handler stops the reader, disconnects the
 * transport and is rethrown on the watcher thread. stop ends the reader and interrupts the
 * watcher; after shutdownExecutor, start submits nothing.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.ConnectionException;
import com.ericsson.commonlibrary.netconf.util.ThreadUtil;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.eventbus.AsyncEventBus;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation of {@link NetconfMessageReader} which runs a {@link NetconfMessageReaderTask} on its own
 * executor.
 * <p>
 * When TLS certificate validation is enabled, failures of the reader task are watched and an SSL handshake failure
 * disconnects the transport.
 */
class NetconfMessageReaderImpl implements NetconfMessageReader {

  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageReaderImpl.class);
  private final AbstractReaderTask<Void> reader;
  private final ExecutorService executorService;
  private AbstractTransport abstractTransport = null;
  private Thread exceptionThread;

  NetconfMessageReaderImpl(InputStream inputStream, AbstractTransport abstractTransport) {
    executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(NetconfMessageReaderTask.class);
    exceptionThread = null;
    this.abstractTransport = abstractTransport;

    // The reader shares the transport's message queue and async event bus, so replies and
    // notifications reach the transport that owns this reader.
    reader = new NetconfMessageReaderTask(inputStream, abstractTransport.messageQueue,
        abstractTransport.getAsyncEventBus());
  }

  /**
   * Takes the queue and bus directly so they can be supplied apart from the transport.
   */
  @VisibleForTesting
  NetconfMessageReaderImpl(InputStream inputStream, BlockingQueue<String> sharedQueue, AsyncEventBus asyncEventBus,
      AbstractTransport abstractTransport) {
    executorService = ThreadUtil.getNamedDeamonSingleThreadExecutorService(NetconfMessageReaderTask.class);
    exceptionThread = null;
    this.abstractTransport = abstractTransport;
    reader = new NetconfMessageReaderTask(inputStream, sharedQueue, asyncEventBus);
  }

  @Override
  public void start() {
    if (reader == null) {
      return;
    }
    // Submitting to a shut-down executor would throw RejectedExecutionException; checking first
    // turns that into a log line.
    if (isExecutorServiceActive()) {
      Future<?> future = submitReaderTask();
      handleTlsCertificateValidation(future);
    } else {
      LOGGER.info("ExecutorService is shutdown or terminated. Not submitting NetconfMessageReaderTask");
    }
  }

  private boolean isExecutorServiceActive() {
    return !executorService.isShutdown() && !executorService.isTerminated();
  }

  private Future<?> submitReaderTask() {
    Future<?> future = executorService.submit(reader);
    LOGGER.info("Submitted a NetconfMessageReaderTask to executor");
    return future;
  }

  private void handleTlsCertificateValidation(Future<?> future) {
    // Without validation no watcher exists and exceptionThread stays null, which stop allows for.
    if (!abstractTransport.getProperties().isTlsCertificateValidation()) {
      return;
    }
    // An SSLHandshakeException thrown by the reader becomes a ConnectionException inside the
    // handler, so get on future2 reports it as the cause of an ExecutionException.
    Future<?> future2 = executorService.submit(new NetconfMessageReaderTaskExceptionHandler(future));
    startExceptionHandlingThread(future2);
  }

  private void startExceptionHandlingThread(Future<?> future2) {
    // The wait runs on its own thread so start returns without blocking on the handler.
    exceptionThread = new Thread(() -> {
      try {
        waitForTaskCompletion(future2);
      } catch (InterruptedException ie) {
        handleInterruptedException(ie);
      } catch (ExecutionException ee) {
        handleExecutionException(ee);
      } catch (TimeoutException te) {
        handleTimeoutException(te);
      }
    });
    exceptionThread.start();
  }

  private static void waitForTaskCompletion(Future<?> future2)
      throws InterruptedException, ExecutionException, TimeoutException {
    // If the handler has not finished within 10 seconds, the TimeoutException is only logged and
    // the watcher thread ends, so later reader failures go unwatched.
    future2.get(10, TimeUnit.SECONDS);
  }

  private static void handleInterruptedException(InterruptedException e) {
    Thread.currentThread().interrupt();
    LOGGER.error("NetconfMessageReaderTask was interrupted", e);
  }

  private void handleExecutionException(ExecutionException e) {
    Throwable cause = e.getCause();
    if (cause instanceof ConnectionException connectionException) {
      // The reader is stopped before the transport disconnects. stop also interrupts
      // exceptionThread, which here is the running thread, so its interrupt flag is set.
      stop();
      abstractTransport.disconnect();
      LOGGER.error("SSL Handshake failed: {}", connectionException.getMessage());
      // Rethrown on the watcher thread, so it reaches that thread's uncaught-exception handling,
      // not the caller of start.
      throw connectionException;
    }
    LOGGER.error("Unexpected error occurred in NetconfMessageReaderTaskExceptionHandler: {}", cause.getMessage());
  }

  private static void handleTimeoutException(TimeoutException te) {
    LOGGER.error("Timeout waiting for NetconfMessageReaderTaskExceptionHandler to complete", te);
  }

  @Override
  public void stop() {
    reader.stop();
    if (abstractTransport != null) {
      LOGGER.info("NetconfMessageReaderTask stopped for session '{}'", abstractTransport.getNetconfSessionId());
    }
    if (exceptionThread != null) {
      exceptionThread.interrupt();
    }
  }

  @Override
  public void notifications(boolean enable) {
    // The reader task posts notifications to the event bus only while this is true; otherwise they
    // are dropped, never queued.
    reader.notifications = enable;
    LOGGER.info("notifications: is '{}'", enable);
  }

  @Override
  public void setInputStream(InputStream is) {
    if (reader != null) {
      LOGGER.info("Using existing reader and adding new input stream");
      // The old queue contents are cleared before the new stream is attached, and running is set
      // so the read loop keeps going on the new stream.
      reader.clearMessageQueue();
      reader.setInputStream(is);
      reader.running = true;
    }
    if (abstractTransport != null) {
      LOGGER.info("recreated an input stream since connection was lost for session '{}'",
          abstractTransport.getNetconfSessionId());
    }
  }

  @Override
  public void enableChunkedMessages(boolean enable) {
    LOGGER.debug("Chunked messages is enabled in netconf messsage reader");
    // This chooses the delimiter that splits messages: "\n##\n" when chunked, "]]>]]>" otherwise.
    reader.setChunked(enable);

  }

  @Override
  public void shutdownExecutor() {
    // Once shut down, isExecutorServiceActive returns false, so a later start only logs.
    ThreadUtil.shutdownGracefully(executorService);
    LOGGER.debug("shut down executor");

  }
}
