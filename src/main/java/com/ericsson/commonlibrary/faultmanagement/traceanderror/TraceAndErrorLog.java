package com.ericsson.commonlibrary.faultmanagement.traceanderror;

import java.util.List;

/**
 * A node's trace and error log, its entries in the order the log holds them.
 */
public class TraceAndErrorLog {

    private final List<TraceAndErrorEntry> entries;

    public TraceAndErrorLog(final List<TraceAndErrorEntry> entries) {
        // The list is kept by reference, so later changes to it show here.
        this.entries = entries;
    }
}
