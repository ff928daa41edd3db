package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.Decorator;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used when input/output characters cannot be read with newLine().
 */
public class SshNoNewlineDecorator extends Decorator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SshNoNewlineDecorator.class);

    /**
     * Reads the buffer until prompt is identified.
     *
     * @return content of rpc reply (so far)
     */
    @Override
    public StringBuilder readUntilPrompt() {
        InputStream is = super.getInputStream();
        return read(is);
    }

    private StringBuilder read(final InputStream is) {
        final StringBuilder buffer = new StringBuilder(12096);
        int character = 1;

        try (BufferedInputStream bis = new BufferedInputStream(is)) {
            do {
                // This method never appends to buffer; filling it and spotting the marker are left
                // to NetconfUtil.isEndOfMessageReached. That check runs before the -1 test, so it
                // also sees end of stream.
                character = bis.read();
                // detect end of message
            } while (!NetconfUtil.isEndOfMessageReached(buffer, character, bis)
                    && character != -1);
        } catch (IOException e) {
            // Whatever was collected before the error is returned.
            LOGGER.info("Failed to read <rpc-reply> message from SSH session", e);
        }

        return buffer;
    }
}
