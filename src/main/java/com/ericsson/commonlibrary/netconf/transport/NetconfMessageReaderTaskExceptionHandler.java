package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.ConnectionException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for handling exceptions that occur within the NetconfMessageReaderTask.
 * It implements the Runnable interface, allowing it to be executed on a separate thread.
 */
class NetconfMessageReaderTaskExceptionHandler implements Runnable {
  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageReaderTaskExceptionHandler.class);
  private final Future<?> future;

  /**
   * Constructor for NetconfMessageReaderTaskExceptionHandler.
   *
   * @param future The Future representing the asynchronous task to monitor for exceptions.
   */
  public NetconfMessageReaderTaskExceptionHandler(Future<?> future) {
    this.future = future;
  }

  /**
   * The main logic for handling exceptions from the monitored Future.
   * This method waits for the Future to complete and handles any exceptions that occur.
   */
  @Override
  public void run() {
    try {
      // Blocks until the reader task ends, which normally happens only when the stream closes or
      // fails.
      future.get();
    } catch (ExecutionException e) {
      handleExecutionException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      LOGGER.error("NetconfMessageReaderTask was interrupted", e);
    }
  }

  private static void handleExecutionException(ExecutionException e) {
    Throwable cause = e.getCause();
    if (cause instanceof SSLHandshakeException) {
      // Thrown so that this task's own future fails, which is what the watcher in
      // NetconfMessageReaderImpl waits for.
      throw new ConnectionException("We could not establish a secure connection", cause);
    } else {
      LOGGER.error("Unhandled exception in NetconfMessageReaderTask", cause);
    }
  }
}
