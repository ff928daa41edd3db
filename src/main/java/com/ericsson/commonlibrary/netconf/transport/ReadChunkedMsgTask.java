/*
 * Detects the end of a chunked-framing message for the shared read task: the buffer's last four
 * characters must be newline, "##", newline.
 */
package com.ericsson.commonlibrary.netconf.transport;

import java.io.InputStream;

/**
 * A read message task for chunk responses.
 */
class ReadChunkedMsgTask extends AbstractReadMsgTask {

    private static final String CHUNKED_PROMPT_REGEX = ".*\\n##\\n$";

    protected ReadChunkedMsgTask(final InputStream inputStream, final String expectedRegexPrompt) {
        super(inputStream, expectedRegexPrompt);
    }

    @Override
    boolean hasDelimiter(final StringBuilder sb) {
        // Fewer than four characters never match. For example, a 10-character buffer ending in
        // "\n##\n" gives index 6, and that tail matches.
        final int startIndex = sb.length() - 4;
        if (startIndex < 0) {
            //message is too short
            return false;
        }
        return sb.substring(startIndex).matches(CHUNKED_PROMPT_REGEX);
    }

}
