/*
 * Reads for servers that send no line break after the end marker, so readLine cannot be used. Each
 * UTF-8 decoded character is added to the inherited buffer, and removeNetconfPromptAndAddMsg runs
 * after every character, so a message reaches sharedQueue without waiting for any line break.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the messages of an SSH session whose server ends each message with "]]>]]>" alone:
 * character by character, and queues each message without its end marker.
 */
public class NotificationReaderSshNoNewline extends AbstractNotificationReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationReaderSshNoNewline.class);

    public NotificationReaderSshNoNewline(final BlockingQueue<String> sharedQueue, final ExtendedCli extendedCli) {
        super(sharedQueue, extendedCli);
    }

    @Override
    public void internalRun() {
        running = true;
        try (BufferedInputStream bis = new BufferedInputStream(extendedCli.getInputStream());
                InputStreamReader reader = new InputStreamReader(bis, StandardCharsets.UTF_8)) {
            int ch;
            // Stops at end of stream (-1) or once running is cleared; read returns one UTF-16
            // unit, so the cast to char loses nothing once -1 is excluded.
            while (running && (ch = reader.read()) != -1) {
                pauseThread();
                buffer.append((char) ch);
                removeNetconfPromptAndAddMsg(sharedQueue);
            }
        } catch (final IOException e) {
            // An I/O failure ends the loop, logged only at debug level.
            LOGGER.debug("Stopped reading notifications", e);
        }
        // Reset on every exit path, so running reports false after the loop ends.
        running = false;
    }
}
