package com.ericsson.commonlibrary.powercounter.exception;

/**
 * Thrown when a builder is asked to add a counter whose name is already present.
 */
public class CounterAlreadyExistsException extends PowerCounterException {
    /**
     * Constructor
     *
     * @param counterName Name of the existing {@link Counter}
     */
    public CounterAlreadyExistsException(final String counterName) {
        // The name is quoted so that an empty or space-padded name stays visible in the message.
        super("The counter named \"" + counterName + "\" already exists");
    }
}
