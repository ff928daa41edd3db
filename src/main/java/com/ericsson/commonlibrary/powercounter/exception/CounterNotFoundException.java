package com.ericsson.commonlibrary.powercounter.exception;

/**
 * Counter not found exception
 *
 */
public class CounterNotFoundException extends PowerCounterException {
    /**
     * Constructor
     *
     * @param counterName Name of the {@link Counter} that could not be found
     */
    public CounterNotFoundException(final String counterName) {
        // The name is quoted so that empty or whitespace names remain visible in the message.
        super("The counter named \"" + counterName + "\" could not be found");
    }
}
