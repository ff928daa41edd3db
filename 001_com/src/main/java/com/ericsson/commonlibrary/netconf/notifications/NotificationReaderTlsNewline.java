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

    @Override
    String readLine(final BufferedReader reader) throws IOException {
        while (running) {
            try {
                return reader.readLine();
            } catch (final SocketTimeoutException e) {
                // nothing arrived within the socket timeout
            }
        }
        return null;
    }
}
