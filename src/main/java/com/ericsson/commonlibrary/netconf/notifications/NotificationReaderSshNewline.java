package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the messages of an SSH session whose server ends each message with "]]>]]>" and a line
 * break: line by line, joining the lines, and queues each message without its end marker.
 */
public class NotificationReaderSshNewline extends AbstractNotificationReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationReaderSshNewline.class);

    public NotificationReaderSshNewline(final BlockingQueue<String> sharedQueue, final ExtendedCli extendedCli) {
        super(sharedQueue, extendedCli);
    }

    /**
     * Runs until the stream ends, an IOException occurs or running is cleared. Closing the reader
     * on the way out also closes the session input stream.
     */
    @Override
    public void internalRun() {
        running = true;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(extendedCli.getInputStream(), StandardCharsets.UTF_8))) {
            while (running) {
                final String line = readLine(reader);
                if (line == null) {
                    break;
                }
                pauseThread();
                // readLine drops the line break, so the lines of one message are joined with
                // nothing between them.
                buffer.append(line);
                removeNetconfPromptAndAddMsg(sharedQueue);
            }
        } catch (final IOException e) {
            LOGGER.debug("Stopped reading notifications", e);
        }
        // Also reached after an IOException, so running is false whenever this method has
        // returned.
        running = false;
    }

    /**
     * @return the next line, null at the end of the stream
     */
    String readLine(final BufferedReader reader) throws IOException {
        return reader.readLine();
    }
}
