package com.ericsson.commonlibrary.utilities;

public class NullArgumentException extends Exception {

    private static final long serialVersionUID = 8229082130440186415L;
    private static final String NULL_MESSAGE = " has null value!";

    /**
     * Custom exception thrown when argument is null
     * 
     * @param argument
     *            argument name
     */
    public NullArgumentException(final String argument) {
        // The argument name comes first, so "timeout" gives "timeout has null value!".
        super(argument + NULL_MESSAGE);
    }
}
