package com.ericsson.commonlibrary.ecimcom.faultmanager;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Date parsing shared by the alarm, alarm log and trace and error log decoders.
 */
final class LogDecodeHelper {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private LogDecodeHelper() {
    }

    /**
     * Parses a log timestamp with the decoder's format. The formats are shared static instances, so
     * parsing holds the format's lock.
     *
     * @throws IllegalArgumentException if the timestamp does not match the format
     */
    static Date timestampStringToDate(final String timestamp, final DateFormat dateFormat) {
        synchronized (dateFormat) {
            try {
                return dateFormat.parse(timestamp);
            } catch (final ParseException e) {
                // The unchecked exception spares callers from declaring ParseException. The
                // original exception is kept as the cause.
                throw new IllegalArgumentException("Could not parse log timestamp '" + timestamp + "'", e);
            }
        }
    }
}
