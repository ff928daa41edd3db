package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.constants.StringConstants;
import com.ericsson.commonlibrary.remotecli.util.StringBuilderUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Utility class which can perform string formatting operations:
 * </p>
 * <ul>
 * <li>Right pad string values so they can be better displayed on screen</li>
 * <li>Create copy-pastable Java string from an arbitrary text</li>
 * </ul>
 */
public final class StringFormatUtilities {

    /**
     * Default value used to right pad a value. Used only when no valid value is specified by user.
     */
    public static final int DEFAULT_PAD_SIZE = 40;

    /**
     * Default character used for padding a value when none is specified by the user.
     */
    public static final char DEFAULT_PAD_CHARACTER = '.';

    StringFormatUtilities() {
    }

    /**
     * Right pad an object to make it's size value DEFAULT_PAD_SIZE, use DEFAULT_PAD_CHARACTER, outputs the value at the end of the string and adds
     * new-line at the end.
     * <p>
     * The values are concatenated like : (padded_string_1 = string_2)
     * </p>
     *
     * @param stringToPad
     *            {@link Object} String to be right padded to a preset size
     * @param endValue
     *            {@link Object} the value at the end of the padded string
     * @return {@link String} The right padded string
     */
    public String rightPad(final Object stringToPad, final Object endValue) {
        return rightPad(stringToPad, endValue, DEFAULT_PAD_SIZE, DEFAULT_PAD_CHARACTER, true);
    }

    /**
     * Pads an {@link Object} according to user input and resulting string outputs the value at the end of the string and adds new-line at the end.
     * <p>
     * The values are concatenated like : (padded_string_1 = string_2)
     * </p>
     *
     * @param startValue
     *            {@link Object} The value to be padded
     * @param endValue
     *            {@link Object} the value at the end of the padded string
     * @param padSize
     *            {@link Integer} Size to be used for padding
     * @param padCharacter
     *            {@link Character} Character to be used for padding
     * @param addNewLineAtEnd
     *            {@link Boolean} If true function will also append newline at the end
     * @return {@link String} The padded String
     */
    public String rightPad(final Object startValue, final Object endValue, final int padSize, final char padCharacter, final boolean addNewLineAtEnd) {
        int sizeOfPad = padSize;
        // Only negative sizes fall back to 40. Zero is kept, which means no padding.
        if (padSize < 0) {
            sizeOfPad = DEFAULT_PAD_SIZE;
        }

        final StringBuilder valueBuilder = new StringBuilder();
        // Values longer than sizeOfPad are not cut. For example, "Host" padded to 7 with '.' and
        // end value "x" gives "Host... = x", plus a newline if requested.
        valueBuilder.append(StringUtils.rightPad(Utilities.string().safelyToString(startValue), sizeOfPad, padCharacter));
        valueBuilder.append(" = ");
        valueBuilder.append(Utilities.string().safelyToString(endValue));

        if (addNewLineAtEnd) {
            valueBuilder.append(StringConstants.NEW_LINE);
        }

        return valueBuilder.toString();
    }

    /**
     * <p>
     * Takes a {@link String} as input and replaces characters that have different specific meaning in Java code in order to generate a copy-pastable
     * Java {@link String}.
     * </p>
     * <p>
     * Examples:
     * </p>
     * <ul>
     * <li>double-quotation character '"' is replaced with its escaped version '\"', in order to make it copy-pastable in Java code.</li>
     * <li>new-line/carriage return '\n' is replaced with '\n' + "+\r" so the output {@link String} is correctly displayed on the next line</li>
     * </ul>
     *
     * @param string
     *            {@link String} with the value to use in the conversion. If it is null or empty, the original String value is returned unmodified
     * @return {@link String} the modified version of the input {@link String}, following the conversions mentioned above
     */
    public String copyPastableJavaString(final String string) {
        if (Utilities.string().isNullOrEmpty(string)) {
            // Null and empty input are returned as they are, so null is never turned into a
            // string.
            return string;
        }
        return StringBuilderUtil.copyPastableJavaString(new StringBuilder(string)).toString();
    }
}
