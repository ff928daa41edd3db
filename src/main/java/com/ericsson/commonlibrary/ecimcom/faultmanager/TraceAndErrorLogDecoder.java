/*
 * Turns the text of a trace-and-error log into a TraceAndErrorLog of entries, one per bracketed
 * timestamp. decode walks the lines, starting an entry at each line that holds a bracketed
 * timestamp and appending other lines to the current message; createEntry and teTimestampToDate
 * turn the buffered timestamp text into a Date.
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

    private TraceAndErrorLogDecoder() {
    }

    /**
     * Group 1 runs to the first ']' on the line as the timestamp; dashes and spaces after it are
     * skipped before the message.
     */
    private static final Pattern tePattern = Pattern.compile("\\[([^\\]]*)\\]\\s*-*\\s*(.*)");

    /**
     * Example: "[T1] - boot" then "  detail" gives one entry with timestamp text "T1" and message
     * "boot", a line separator, then "  detail".
     */
    static TraceAndErrorLog decode(String teLog) {
        List<TraceAndErrorEntry> entryList = new ArrayList<>();
        String timestampBuffer = null;
        StringBuilder messageBuffer = null;
        try (Scanner scanner = new Scanner(teLog)) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                Matcher matcher = tePattern.matcher(line);
                // find() is not anchored, so a bracketed part anywhere on the line starts a new
                // entry; the entry buffered so far is stored first.
                if (matcher.find()) {
                    if (timestampBuffer != null && messageBuffer != null) {
                        entryList.add(createEntry(timestampBuffer, messageBuffer.toString()));
                    }
                    if (matcher.groupCount() > 1) {
                        timestampBuffer = matcher.group(1);
                        messageBuffer = new StringBuilder();
                        messageBuffer.append(matcher.group(2));
                    }
                } else {
                    // Lines seen before any timestamp become separate entries dated at epoch zero.
                    if (messageBuffer == null) {
                        logger.warn("Log started in middle of log entry, storing with date '{}', invalid entry: '{}'",
                                new Date(0L), line);
                        entryList.add(new TraceAndErrorEntry(new Date(0L), line));
                    } else {
                        messageBuffer.append(System.lineSeparator() + line);
                    }
                }
                // Stores the last buffered entry once no input is left, since no later timestamp
                // line will flush it.
                if (!scanner.hasNext() && messageBuffer != null) {
                    entryList.add(createEntry(timestampBuffer, messageBuffer.toString()));
                }
            }
        }
        return new TraceAndErrorLog(entryList);
    }

    static TraceAndErrorEntry createEntry(String teTimestamp, String teMessage) {
        return new TraceAndErrorEntry(teTimestampToDate(teTimestamp), teMessage);
    }

    static Date teTimestampToDate(String teTimestamp) {
        // A new SimpleDateFormat per call, because that class keeps parse state and is not
        // thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return LogDecodeHelper.timestampStringToDate(teTimestamp, dateFormat);
    }

}
