package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.util.AbstractMdcCallable;
import com.ericsson.commonlibrary.remotecli.exceptions.ReadException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a message from an input stream inside a callable, so that future related methods can be used to handle
 * exceptions or to cancel the read.
 *
 *
 */
abstract class AbstractReadMsgTask extends AbstractMdcCallable<StringBuilder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractReadMsgTask.class);
    private static final int BUFFER_SIZE = 65536;

    private final StringBuilder strDataBuffer = new StringBuilder();
    private final byte[] byteBuffer = new byte[BUFFER_SIZE];
    private final InputStream inputStream;

    protected final String expectedRegexPrompt;

    /**
     * Holds the completed messages; it is never cleared, so repeated reads on one task keep
     * appending to it.
     */
    private final StringBuilder sb = new StringBuilder();

    protected AbstractReadMsgTask(final InputStream inputStream, final String expectedRegexPrompt) {
        this.inputStream = inputStream;
        this.expectedRegexPrompt = expectedRegexPrompt;
    }

    @Override
    public StringBuilder internalCall() throws NetconfException {
        return read(inputStream);
    }

    /**
     * Loops until the delimiter appears in the accumulated text, or until the stream ends or
     * fails. Socket timeouts (result 2) simply keep the loop going.
     */
    StringBuilder read(final InputStream is) throws ReadException {
        final BufferedInputStream bis = new BufferedInputStream(is);

        while (true) {
            final int read = read(bis, byteBuffer);
            if (read == 1) {
                // The delimiter is checked against everything accumulated so far, so a delimiter
                // split across two reads is still found.
                if (hasDelimiter(strDataBuffer)) {
                    sb.append(strDataBuffer);
                    strDataBuffer.setLength(0);
                    break;
                }
            } else if (read == 0) {
                // On end of stream or failure, partial data stays in strDataBuffer and sb is
                // returned unchanged, which is empty for a first read.
                LOGGER.warn("IOException or end of stream happened before reading a full message. Buffer contains: {}. We return an empty StringBuilder.", strDataBuffer);
                break;
            }
        }
        return sb;
    }

    /**
     * Read data into strDataBuffer from bufferedinputstream
     *
     * @param bis the stream to read from
     * @param byteBuffer the buffer the bytes are read into
     * @return <li>0 end of stream or read failure</li>
     *         <li>1 data appended, keep reading</li>
     *         <li>2 socket timeout</li>
     */
    private int read(final BufferedInputStream bis, final byte[] byteBuffer) {
        try {
            final int read = bis.read(byteBuffer, 0, BUFFER_SIZE);
            if (read > -1) {
                // Bytes are decoded per read with the default charset; a multibyte character split
                // across two reads would decode incorrectly.
                final String readString = new String(byteBuffer, 0, read, Charset.defaultCharset());
                strDataBuffer.append(readString);
                return 1;
            }
        } catch (final SocketTimeoutException ste) {
            return 2;
        } catch (final IOException ioe) {
            LOGGER.warn("We failed to read data from buffered inputstream", ioe);
        }
        return 0;
    }

    String getReadContent() {
        return strDataBuffer.toString();
    }

    abstract boolean hasDelimiter(final StringBuilder strDataBuffer);

}
