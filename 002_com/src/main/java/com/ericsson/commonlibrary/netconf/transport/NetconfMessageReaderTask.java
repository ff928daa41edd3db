package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.notifications.NetconfNotificationMessageEvent;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.eventbus.AsyncEventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation of {@link AbstractReaderTask}. The {@code method read()} should be implemented by any inheriting
 * class.
 * <p>
 * In the {@code method read()} we read From {@code inputStream} whenever we receive an input, that means upon reading
 * from the socket connection the data is coming in chunks. So we need to ensure all the sent data is read. We process
 * the messages.
 *
 * @see AbstractReaderTask
 * @see AbstractTransport
 */
class NetconfMessageReaderTask extends AbstractNetconfMessageReaderTask {

  private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMessageReaderTask.class);
  private static final int BUFFER_SIZE = 128 * 1024; // 128KiB
  private static final int EOF = -1;
  byte[] byteBuffer = new byte[BUFFER_SIZE];
  private final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
      .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
  private int pending = 0;
  final StringBuilder resultBuffer = new StringBuilder();
  final StringBuilder tmpBuffer = new StringBuilder();
  int matchedIndex = 0;

  public NetconfMessageReaderTask(InputStream inputStream, BlockingQueue<String> sharedQueue,
      AsyncEventBus asyncEventBus) {
    super(inputStream, sharedQueue, asyncEventBus);
  }

  /**
   * The text and bytes left over from a message the lost stream cut short are dropped with it.
   */
  @Override
  public void setInputStream(final InputStream is) {
    tmpBuffer.setLength(0);
    pending = 0;
    super.setInputStream(is);
  }

  /**
   * This method tries to read from the {@code inputStream} until we receive some message which contains the NETCONF
   * prompt which is one of the delimiters. It is running as a task which is launched from {@link NetconfMessageReader}
   */
  @Override
  void read() throws SSLHandshakeException {
    running = true;
    try {
      readAndProcessUntilDelimiter();
    } catch (SSLHandshakeException sslhe) {
      // Rethrown so the task's future fails with it, which the exception handler turns into a
      // ConnectionException.
      throw sslhe;
    } catch (IOException e) {
      LOGGER.warn("Failed to read() inputstream from node.", e);
      // An empty message on the queue is the signal to a waiting caller that the stream failed.
      sendEmptyMessge();
      stop();
    }
  }

  void readAndProcessUntilDelimiter() throws IOException {
    final InputStream bis = inputStream;
    while (running) {
      if (read2(bis)) {
        if (!checkForPrompt(tmpBuffer)) {
          // No prompt found. Read more input and process again.
          continue;
        }
        // Prompt found. Now try process more of the tmp buffer...
        while (checkForPrompt(tmpBuffer)) {
          // no code
        }
      } else { // read2 failed.
        // After EOF running is already false, so this sleep only delays the loop exit.
        sleepToSaveCpu(3);
      }
    }
  }

  private void sleepToSaveCpu(int ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      LOGGER.debug("Thread was interrupted while reading from a InputStream", e);
      Thread.currentThread().interrupt();
      running = false;
    }
  }

  /**
   * Reads the next chunk from the stream into the temporary buffer.
   *
   * @return {@code false} if end of stream was reached, otherwise {@code true}
   */
  protected boolean read2(final InputStream bis) throws IOException {
    try {
      int read = bis.read(byteBuffer, pending, BUFFER_SIZE - pending); // is blocking until returns
      if (read > EOF) {
        // Bytes are decoded as UTF-8; an incomplete multi-byte character at the end of a chunk is
        // kept at the start of the buffer and completed by the next read.
        ByteBuffer in = ByteBuffer.wrap(byteBuffer, 0, pending + read);
        CharBuffer out = CharBuffer.allocate(pending + read);
        decoder.decode(in, out, false);
        out.flip();
        tmpBuffer.append(out);
        pending = in.remaining();
        System.arraycopy(byteBuffer, in.position(), byteBuffer, 0, pending);
        return true;
      } else if (read == EOF) {
        LOGGER.info("Read EOF. Sending empty message and stopping. ");
        sendEmptyMessge();
        stop();
        return false;
      }
      // A read of zero bytes is treated as success and simply loops again.
      return true;
    } catch (SocketTimeoutException e) {
      // A socket read timeout is not an error; the loop retries and checks running again.
      return true;
    }
  }

  private boolean checkForPrompt(StringBuilder buffer) {
    String delimiter = selectDefaultDelimiter();
    int index;
    boolean foundPrompt = false;
    // Each complete message up to a delimiter is taken out; any partial text after the last
    // delimiter stays for the next read.
    while ((index = buffer.indexOf(delimiter)) != -1) {
      // delimiter is the default or the chunked NETCONF delimiter
      foundPrompt = true;
      String message = buffer.substring(0, index);
      removeNetconfPromptAndAddMsg(message);
      // Example: for "a]]>]]>b" index is 1, so "a]]>]]>" is deleted and "b" waits for more input.
      buffer.delete(0, index + delimiter.length());
    }
    return foundPrompt;
  }

  private String selectDefaultDelimiter() {
    return isChunked() ? "\n##\n" : "]]>]]>";
  }

  /**
   * Removes the prompt from the message and, depending on its type, posts it as a notification or puts it on the
   * shared queue.
   *
   */
  protected void removeNetconfPromptAndAddMsg(String message) {
    if (message.length() > 0) {
      // first remove the prompt
      String msgWoPrompt = removePrompt(message);
      try {
        boolean isNotification = NetconfUtil.isNotification(message);
        // Notifications are dropped when notifications are disabled; they never reach the reply
        // queue.
        if (isNotification && notifications) {
          LOGGER.trace("Notification received: {}", msgWoPrompt);
          // handle notifications at transport level
          asyncEventBus.post(new NetconfNotificationMessageEvent(msgWoPrompt));
        } else if (!isNotification) {
          // Empty bodies are skipped because an empty string on the queue means the stream has
          // ended.
          if (!msgWoPrompt.isEmpty()) {
            LOGGER.trace("Message received: {}", msgWoPrompt);
            // put blocks while a bounded queue is full, which stalls reading until a consumer
            // takes a message.
            sharedQueue.put(msgWoPrompt);
          }
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  String removePrompt(String msg) {
    String prompt = isChunked() ? "\n##\n" : "]]>]]>";
    return msg.replace(prompt, "").trim();
  }

  void sendEmptyMessge() {
    try {
      LOGGER.info("Send Empty message to the queue");
      sharedQueue.put("");
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
