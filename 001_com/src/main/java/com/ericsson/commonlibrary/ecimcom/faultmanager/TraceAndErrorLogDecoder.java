/*
 * Parses trace-and-error log text into timestamped entries. A line containing a bracketed
 * timestamp starts a new entry, and lines without one are appended to the current message with the
 * platform line separator. The pending entry is flushed when the next timestamped line arrives or
 * when input ends. Lines that come before any timestamp each become their own entry dated at epoch
 * zero.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorEntry;
import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class TraceAndErrorLogDecoder {

    private static final Logger logger = LoggerFactory.getLogger(TraceAndErrorLogDecoder.class);

    /**
     * The timestamp runs to the first ']' on the line. Any dashes and
     * whitespace after it are dropped from the message.
     */
    private static final Pattern tePattern = Pattern.compile("\\[([^\\]]*)\\]\\s*-*\\s*(.*)");

    /**
     * Shared static format that LogDecodeHelper uses to turn the bracket contents into a Date.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    static TraceAndErrorLog decode(final String teLog) {
        final List<TraceAndErrorEntry> entryList = new ArrayList<>();

        String timestampBuffer = null;
        StringBuilder messageBuffer = null;

        try (final Scanner scanner = new Scanner(teLog);) {

            // hasNext looks for a token, so trailing lines made only of whitespace are never read;
            // empty input yields an empty log.
            while ( scanner.hasNext() ) {

                final String line = scanner.nextLine();
                final Matcher matcher = tePattern.matcher(line);
                // find is not anchored, so a continuation line that contains a bracketed part
                // anywhere starts a new entry instead.
                if ( matcher.find() ) {

                    if ( timestampBuffer != null && messageBuffer != null ) {
                        entryList.add(createEntry(timestampBuffer, messageBuffer.toString()));
                    }

                    // The pattern always has two groups, so this branch is taken on every match.
                    if (matcher.groupCount() > 1) {
                        timestampBuffer = matcher.group(1);
                        messageBuffer = new StringBuilder();
                        messageBuffer.append(matcher.group(2));
                    }
                } else {
                    // Only lines before the first timestamp reach here; each is stored separately
                    // and never merged.
                    if ( messageBuffer == null ) {
                        logger.warn("Log started in middle of log entry, storing with date '{}', invalid entry: '{}'", new Date(0), line);
                        entryList.add(new TraceAndErrorEntry(new Date(0), line));

                        continue;
                    }

                    messageBuffer.append(System.lineSeparator() + line);
                }

                // Flushes on the final line. Example: [t1] - a followed by b gives one entry at t1
                // with message a, line separator, b. If the last line is a pre-timestamp line, the
                // continue above skips this step.
                if ( !scanner.hasNext() ) {
                    entryList.add(createEntry(timestampBuffer, messageBuffer.toString()));
                }
            }

            scanner.close();
        }

        return new TraceAndErrorLog(entryList);
    }

    static TraceAndErrorEntry createEntry(final String teTimestamp, final String teMessage) {
        return new TraceAndErrorEntry(teTimestampToDate(teTimestamp), teMessage);
    }

    static Date teTimestampToDate(final String teTimestamp) {
        return LogDecodeHelper.timestampStringToDate(teTimestamp, dateFormat);
    }
}
