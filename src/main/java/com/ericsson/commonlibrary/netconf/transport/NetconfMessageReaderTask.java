package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.unilateral.transport.NetconfNotificationMessageEvent;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.eventbus.AsyncEventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains method to read from InputStream
 */
class NetconfMessageReaderTask extends AbstractNetconfMessageReaderTask {
  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageReaderTask.class);

  private static final int BUFFER_SIZE = 65536;

  private static final int EOF = -1;
  /**
   * This buffer is reused for every read; decoded text accumulates in tmpBuffer until a delimiter
   * is found.
   */
  byte[] byteBuffer = new byte[BUFFER_SIZE];
  final StringBuilder resultBuffer = new StringBuilder();
  final StringBuilder tmpBuffer = new StringBuilder();
  private final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
      .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
  private int pendingBytes = 0;

  int matchedIndex = 0;

  /**
  *
  * Constructor to initialize the instance of this class.
  *
  * @param inputStream
  *          InputStream as a message
  * @param sharedQueue
  *          queue to which messages are added
  * @param asyncEventBus
  *          eventBus to which notifications are posted
  */
  public NetconfMessageReaderTask(final InputStream inputStream, final BlockingQueue<String> sharedQueue, final AsyncEventBus asyncEventBus) {
    super(inputStream, sharedQueue, asyncEventBus);
  }

  /**
   * The text and bytes left over from a message the lost stream cut short are dropped with it.
   */
  @Override
  public void setInputStream(final InputStream is) {
    tmpBuffer.setLength(0);
    pendingBytes = 0;
    super.setInputStream(is);
  }

  @Override
  void read() {
    running = true;
    try {
      readAndProcessUntilDelimiter();
    } catch (final IOException e) {
      LOGGER.warn("Failed to read() inputstream from node.", e);
      // An empty message on the queue wakes any waiting reader, and it is treated as a lost
      // connection.
      sendEmptyMessge();
      stop();
    }
  }

  void readAndProcessUntilDelimiter() throws IOException {
    InputStream bis = inputStream;
    while (running) {
      if(read2(bis)) {
        doesBufferContainPrompt2();
      }
      // A fixed 10 ms pause after each pass, even when data arrived, limits busy looping on
      // timeout reads.
      sleepToSaveCpu(10);
    }
  }

  private void sleepToSaveCpu(final int ms) {
    try {
      Thread.sleep(ms);
    } catch (final InterruptedException e) {
      LOGGER.debug("Thread was interrupted while reading from a InputStream", e);
      Thread.currentThread().interrupt();
      // An interrupt ends the loop; without clearing running the thread would spin with the
      // interrupt flag set.
      running = false;
    }
  }

  protected boolean read2(final InputStream bis) throws IOException {
    try {
      final int read = bis.read(byteBuffer, pendingBytes, BUFFER_SIZE - pendingBytes);
      if (read > EOF) {
        // Bytes of a multi-byte character split across two reads are kept for the next read.
        final ByteBuffer in = ByteBuffer.wrap(byteBuffer, 0, pendingBytes + read);
        final CharBuffer out = CharBuffer.allocate(pendingBytes + read);
        decoder.decode(in, out, false);
        out.flip();
        tmpBuffer.append(out);
        pendingBytes = in.remaining();
        System.arraycopy(byteBuffer, in.position(), byteBuffer, 0, pendingBytes);
        return true;
      } else if (read == EOF) {
        LOGGER.info("Read EOF. Sending empty message and stopping.");
        sendEmptyMessge();
        stop();
      }
    } catch (SocketTimeoutException e) {
      // No data available yet, try again on the next read
    }
    return false;
  }

  private void doesBufferContainPrompt2() {
    // The whole pending text is rescanned on each new read, and each message is removed from
    // tmpBuffer as it is found.
    final BufferedReader reader = new BufferedReader(new StringReader(tmpBuffer.toString()));
    final StringBuilder buffer = new StringBuilder();
    char[] chunk = new char[BUFFER_SIZE];
    int bytesRead;

    try {
      while ((bytesRead = reader.read(chunk)) != -1) {
        buffer.append(chunk, 0, bytesRead);
        checkForPrompt(buffer);
      }
    } catch (final IOException ioe) {
      LOGGER.error("Error when reading data to find delimiter", ioe);
    }
  }

  private void checkForPrompt(final StringBuilder buffer) {
    final String delimiter = selectDefaultDelimiter();
    int index;
    while ((index = buffer.indexOf(delimiter)) != -1) {
      final String message = buffer.substring(0, index);
      removeNetconfPromptAndAddMsg(message);
      buffer.delete(0, index + delimiter.length());
      // The same length is cut from both buffers, which only works because the local buffer is
      // filled from the start of tmpBuffer.
      tmpBuffer.delete(0, index + delimiter.length());
    }
  }

  private String selectDefaultDelimiter() {
    // The chunked end marker is \n##\n, while the base 1.0 framing uses ]]>]]>.
    return isChunked() ? "\n##\n" : "]]>]]>";
  }

  protected void removeNetconfPromptAndAddMsg(final String message) {
    if (message.length() > 0) {
      final String msgWoPrompt = removePrompt(message);
      try {
        // The message is checked before trimming, but the trimmed text is what gets posted or
        // queued.
        final boolean isNotification = NetconfUtil.isNotification(message);
        // A notification is dropped when notifications are disabled; it is never put on the reply
        // queue.
        if (isNotification && notifications) {
          LOGGER.trace("Notification received: {}", msgWoPrompt);
          asyncEventBus.post(new NetconfNotificationMessageEvent(msgWoPrompt));
        } else if (!isNotification && (!msgWoPrompt.isEmpty())) {
          LOGGER.trace("Message received: {}", msgWoPrompt);
          // put blocks while the queue is full, which stalls reading until replies are taken off
          // the queue.
          sharedQueue.put(msgWoPrompt);
        }
      } catch (final InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Removes the delimiter string from the input message.
   *
   * The delimiter removed is the chunked one when chunked messages are enabled, otherwise the end-of-message one.
   *
   * @param msg The message with delimiter
   * @return The message without the NETCONF delimiter
   */
  String removePrompt(final String msg) {
    final String prompt = isChunked() ? "\n##\n" : "]]>]]>";
    return (isChunked() ? NetconfUtil.removeNetconfChunkedMsgPrompt(msg) : msg.replace(prompt, "")).trim();
  }

  void sendEmptyMessge() {
    try {
      sharedQueue.put("");
    } catch (final InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
