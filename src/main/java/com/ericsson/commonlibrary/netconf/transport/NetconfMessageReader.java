package com.ericsson.commonlibrary.netconf.transport;

import java.io.InputStream;

/**
 * This class contains method to read from InputStream
 */
public interface NetconfMessageReader {

  /**
   * Method to start the NetconfMessageReader instance.
   */
  void start();

  /**
   * Method to stop the NetconfMessageReader instance.
   */
  void stop();

  /**
   * Method to enable the notifications to be posted in the local eventbus.
   *
   * @param enable
   *          flag to enable the notifications in the eventbus
   */
  void notifications(boolean enable);

  /**
   * Method to pass the input stream to read from.
   *
   * @param is
   *          InputStream
   */
  void setInputStream(final InputStream is);

  /**
   * This method is used to enable chunked messages as input.
   *
   * @param flag
   *          is an indication that chunked messages is enabled
   */
  void enableChunkedMessages(final boolean flag);

  /**
   * Method will be handling the cleanup for the reader by shutting down the executor gracefully
   */
  void shutdownExecutor();
}
