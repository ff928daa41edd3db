package com.ericsson.commonlibrary.powercounter.exception;

import com.ericsson.commonlibrary.powercounter.CounterGroup;

/**
 * Not same CounterGroupType exception
 *
 */
public class NotSameCounterGroupTypeException extends PowerCounterException {
    /**
     * Constructor
     *
     * @param counterGroup1 First compared counter group
     * @param counterGroup2 Second compared counter group
     */
    public NotSameCounterGroupTypeException(final CounterGroup counterGroup1, final CounterGroup counterGroup2) {
        // The message lists both groups' counter names, since the names are what make the group
        // types differ; null groups would fail here.
        super("The counter groups have not the same counter group type: " + counterGroup1.getCounterNames().toString()
                + " and " + counterGroup2.getCounterNames().toString());
    }
}
