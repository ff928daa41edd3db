package com.ericsson.commonlibrary.constants;

/**
 * String constants shared by the utilities.
 */
public final class StringConstants {

    /** The platform line separator. */
    public static final String NEW_LINE = System.getProperty("line.separator");

    /** Ordinal suffixes indexed by the last digit of a number (11, 12 and 13 take index 0). */
    public static final String[] ORDINAL_SUFIXES = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};

    /**
     * Private, so the class is never instantiated and only holds constants.
     */
    private StringConstants() {
    }
}
