package com.ericsson.commonlibrary.powercounter.exception;

import com.ericsson.commonlibrary.powercounter.Counter;

public class NotSameCounterTypeException extends PowerCounterException {
    /**
     * Constructor
     *
     * @param counter1 First compared counter
     * @param counter2 Second compared counter
     */
    public NotSameCounterTypeException(final Counter counter1, final Counter counter2) {
        // Both counters are rendered through toString, so a null argument throws before the
        // message is built.
        super("The counters have not the same counter type: " + counter1.toString() + " and " + counter2.toString());
    }
}
