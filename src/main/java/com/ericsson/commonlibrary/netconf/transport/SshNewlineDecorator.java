package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.remotecli.Decorator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the buffer to wait for a reply message within a SSH connection. Reads lines until the end-of-message tag "]]>]]>" is found.
 */
public class SshNewlineDecorator extends Decorator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SshNewlineDecorator.class);

    /**
     * Reads the buffer until prompt is identified.
     *
     * @return content of rpc reply (so far)
     */
    @Override
    public StringBuilder readUntilPrompt() {
        InputStream is = super.getInputStream();

        return readLines(is);
    }

    StringBuilder readLines(final InputStream is) {
        final StringBuilder buffer = new StringBuilder();
        final String delimiter = "]]>]]>";
        String tmp;

        // InputStreamReader here uses the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            do {
                // readLine strips line breaks, so lines are joined directly: "<ok/>" then
                // "</rpc-reply>]]>]]>" give "<ok/></rpc-reply>]]>]]>". Reading stops at a line
                // ending in the delimiter or at end of stream.
                tmp = reader.readLine();
                if (tmp != null) {
                    buffer.append(tmp);
                }
            } while (tmp != null && !tmp.endsWith(delimiter));
        } catch (IOException e) {
            // Whatever was read before the error is returned.
            LOGGER.info("Failed to read reply message ", e);
        }

        return buffer;
    }

}
