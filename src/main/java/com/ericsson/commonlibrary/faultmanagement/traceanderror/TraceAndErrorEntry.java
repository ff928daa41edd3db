package com.ericsson.commonlibrary.faultmanagement.traceanderror;

import java.util.Date;

/**
 * One entry of a node's trace and error log: its time stamp and its message lines.
 */
public class TraceAndErrorEntry {

    private final Date timestamp;
    private final String message;

    /**
     * The Date is stored by reference, not copied, and null is accepted.
     */
    public TraceAndErrorEntry(final Date timestamp, final String message) {
        this.timestamp = timestamp;
        this.message = message;
    }
}
