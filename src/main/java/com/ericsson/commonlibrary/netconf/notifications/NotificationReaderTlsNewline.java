/*
 * Replaces line reading for a TLS socket whose reads throw SocketTimeoutException while no data
 * arrives: the timeout is caught and reading resumes, keeping characters already collected. Lines
 * end at "\n", "\r" or "\r\n".
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.remotecli.ExtendedCli;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;

/**
 * As {@link NotificationReaderSshNewline} over a TLS socket, whose reads time out while the server
 * is silent: reading then goes on.
 */
public class NotificationReaderTlsNewline extends NotificationReaderSshNewline {

    public NotificationReaderTlsNewline(final BlockingQueue<String> sharedQueue, final ExtendedCli extendedCli) {
        super(sharedQueue, extendedCli);
    }

    /**
     * Set after "\r" ends a line so a following "\n" is skipped, even when it comes in the next
     * call; for "ab\r\ncd" the calls return "ab", then "cd".
     */
    private boolean skipLf;

    @Override
    String readLine(final BufferedReader reader) throws IOException {
        final StringBuilder line = new StringBuilder();
        while (running) {
            try {
                int c;
                while ((c = reader.read()) != -1) {
                    if (skipLf && c == '\n') {
                        skipLf = false;
                        continue;
                    }
                    skipLf = false;
                    if (c == '\n') {
                        return line.toString();
                    }
                    if (c == '\r') {
                        skipLf = true;
                        return line.toString();
                    }
                    line.append((char) c);
                }
                // At end of stream a partial last line is still returned; null only when nothing
                // was collected.
                return line.length() > 0 ? line.toString() : null;
            } catch (final SocketTimeoutException e) {
                // no further data arrived within the socket timeout
            }
        }
        // Reached once running is cleared, which ends the caller's loop.
        return null;
    }
}
