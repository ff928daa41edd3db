/*
 * Reads one NETCONF chunked-framing reply from the remote CLI's input stream. readUntilPrompt
 * takes the decorated stream, and decode pulls bytes until NetconfUtil reports the end of the
 * chunked message or the stream ends.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.Decorator;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ChunkedMessageDecoderDecorator extends Decorator {

    private static final Logger LOGGER = LoggerFactory.getLogger(ChunkedMessageDecoderDecorator.class);

    @Override
    public StringBuilder readUntilPrompt() {
        final InputStream is = super.getInputStream();
        return decode(is);
    }

    StringBuilder decode(InputStream is) {
        int character = 1;
        final StringBuilder buffer = new StringBuilder(12096);

        // try-with-resources closes the BufferedInputStream, and with it the wrapped stream, after
        // each decode.
        try (BufferedInputStream bis = new BufferedInputStream(is)) {
            do {
                character = bis.read();
            } while (character != -1 && !NetconfUtil.isEndOfChunkedMessageReached(buffer, character, bis));
        } catch (IOException e) {
            // Read errors are logged, not thrown; the partial buffer is returned.
            LOGGER.info("Failed to read chunked <rpc-reply> message from SSH session", e);
        }

        return buffer;
    }
}
