/*
 * Detects the end of a message for the shared read task by searching the buffer's last eight
 * characters for the expected prompt.
 */
package com.ericsson.commonlibrary.netconf.transport;

import java.io.InputStream;

class ReadDefaultMsgTask extends AbstractReadMsgTask {

    protected ReadDefaultMsgTask(final InputStream inputStream, final String expectedRegexPrompt) {
        super(inputStream, expectedRegexPrompt);
    }

    @Override
    boolean hasDelimiter(final StringBuilder sb) {
        // Eight characters hold the six-character "]]>]]>" or its seven-character form with a
        // newline; shorter buffers never match.
        final int startIndex = sb.length() - 8;
        if (startIndex < 0) {
            //message is too short
            return false;
        }
        return sb.substring(startIndex).contains(expectedRegexPrompt);
    }

}
