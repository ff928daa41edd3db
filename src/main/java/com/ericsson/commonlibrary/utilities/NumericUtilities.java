package com.ericsson.commonlibrary.utilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NumericUtilities {
    private static final Logger LOGGER = LoggerFactory.getLogger(NumericUtilities.class);

    /**
     * Group 1 spans the whole number, including an optional leading minus. The detect methods read
     * that group.
     */
    public static final String DOUBLE_PATTERN = "(-?\\d+(\\.\\d+)?(E(-?\\d+(\\.\\d+)?))?)";
    public static final String FLOAT_PATTERN = "(-?\\d+(\\.\\d+)?)";
    public static final String INTEGER_PATTERN = "(-?\\d+)";
    /**
     * Group 2 is the digits after the bracketed number and the whitespace, so "[1] 4711" yields
     * "4711".
     */
    public static final String PID_PATTERN = "(\\[\\d+\\])\\s(\\d+)";

    /**
     * Class constructor.
     */
    NumericUtilities() {
    }

    /**
     * Compares an integer with 0. If the integer is found negative default is returned
     * 
     * @param <T>
     *            the generic type
     * @param valueToCheck
     *            - the number to compare with
     * @param defaultVal
     *            - value to use if the number is negative or null
     * @return the valueToCheck if it is 0 or above. Else returns defaultVal
     */
    public <T extends Number> T getDefaultIfNegative(final T valueToCheck, final T defaultVal) {
        // intValue() truncates fractions before the comparison, so -0.5 becomes 0 and is returned
        // rather than replaced. Null returns the default.
        if (valueToCheck == null || valueToCheck.intValue() < 0) {
            return defaultVal;
        }
        return valueToCheck;
    }

    /**
     * Compares an integer with 0. If the integer is found positive default is returned
     * 
     * @param <T>
     *            the generic type
     * @param valueToCheck
     *            - the number to compare with
     * @param defaultVal
     *            - value to use if the number is positive or null
     * @return the valueToCheck if it is 0 or below. Else returns defaultVal
     */
    public <T extends Number> T getDefaultIfPositive(final T valueToCheck, final T defaultVal) {
        // Zero counts as not positive and is returned. Null returns the default.
        if (valueToCheck != null && valueToCheck.intValue() <= 0) {
            return valueToCheck;
        }
        return defaultVal;
    }

    /**
     * Compares a number with 0. If the number is not found above 0 default is returned
     * 
     * @param <T>
     *            the generic type
     * @param valueToCheck
     *            - the number to compare with
     * @param defaultVal
     *            - value to use if the number is not positive or null
     * @return the valueToCheck if it is above 0. Else returns defaultVal
     */
    public <T extends Number> T getDefaultIfNotPositive(final T valueToCheck, final T defaultVal) {
        // intValue() truncation means 0.7 becomes 0 and is replaced by the default.
        if (valueToCheck != null && valueToCheck.intValue() > 0) {
            return valueToCheck;
        }
        return defaultVal;
    }

    /**
     * Detects the first integer that can be found in the input.
     * 
     * @param text
     *            that contains integer value
     * @return the detected integer
     */
    public Integer detectFirstInteger(final String text) {
        // The optional minus is part of the match, so "x -12 y" gives -12. No match, or null text,
        // gives null. Digits beyond int range make valueOf throw NumberFormatException.
        String matchedString = Utilities.regex().matchString(text, INTEGER_PATTERN, 1);
        return matchedString != null ? Integer.valueOf(matchedString) : null;
    }

    /**
     * Detects the first double that can be found in the input.
     * 
     * @param text
     *            that contains the double value
     * @return the detected double
     */
    public Double detectFirstDouble(final String text) {
        // The first number in the text wins, and null text gives null.
        String matchedString = Utilities.regex().matchString(text, DOUBLE_PATTERN, 1);
        return matchedString != null ? Double.valueOf(matchedString) : null;
    }

    /**
     * Detects the first float that can be found in the input.
     * 
     * @param text
     *            that contains the float value
     * @return the detected float
     */
    public Float detectFirstFloat(final String text) {
        String matchedString = Utilities.regex().matchString(text, FLOAT_PATTERN, 1);
        return matchedString != null ? Float.valueOf(matchedString) : null;
    }

    /**
     * Parses a String to a double.
     * 
     * @param value
     *            the string value
     * @return true if value was parsed
     */
    public boolean tryParseDouble(final String value) {
        // Null or empty input is rejected before parsing, so no exception is thrown for it.
        if (Utilities.string().isNullOrEmpty(value)) {
            return false;
        }
        try {
            // parseDouble trims surrounding whitespace and accepts forms such as "NaN", "Infinity"
            // and "1e3".
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            LOGGER.trace("The value to parse is not Double. Parse failed.", e);
            return false;
        }
    }

    /**
     * Parses a String to a double.
     * 
     * @param value
     *            the string value
     * @return double value
     */
    public Double parseDouble(final String value) {
        // Any exception, including one caused by null input, yields null instead of propagating.
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            LOGGER.trace("The value to parse is not Double. Parse failed.", e);
            return null;
        }
    }

    /**
     * Parses a String to a float.
     * 
     * @param value
     *            the string value
     * @return true if value was parsed
     */
    public boolean tryParseFloat(final String value) {
        if (Utilities.string().isNullOrEmpty(value)) {
            return false;
        }
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            LOGGER.trace("The value to parse is not Float. Parse failed.", e);
            return false;
        }
    }

    /**
     * Parses a String to a float.
     * 
     * @param value
     *            the string value
     * @return parsed float value
     */
    public Float parseFloat(final String value) {
        try {
            return Float.valueOf(value);
        } catch (Exception e) {
            LOGGER.trace("The value to parse is not Float. Parse failed.", e);
            return null;
        }
    }

    /**
     * Parses a String to an integer.
     * 
     * @param value
     *            the string value
     * @return true if value was parsed
     */
    public boolean tryParseInt(final String value) {
        if (Utilities.string().isNullOrEmpty(value)) {
            return false;
        }
        try {
            // Unlike the double parse, no whitespace is trimmed, so " 5" fails. Values outside int
            // range also fail.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            LOGGER.trace("The value to parse is not Integer. Parse failed.", e);
            return false;
        }
    }

    /**
     * Parses a String to an integer.
     * 
     * @param value
     *            the string value
     * @return parsed integer value
     */
    public Integer parseInteger(final String value) {
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            LOGGER.trace("The value to parse is not Integer. Parse failed.", e);
            return null;
        }
    }

    /**
     * Parse the Background Process Pid from a given command response.
     *
     * @param commandResponse
     *            the command response to parse the pid form
     * @return the background process pid as a String
     */
    public String parseBackgroundProcessPid(final String commandResponse) {
        // Returns null when the response has no "[n] pid" shape.
        return Utilities.regex().matchString(commandResponse, PID_PATTERN, 2);
    }

    /**
     * Converts a list of strings to integer list.
     * 
     * @param list
     *            string list to convert to integer list
     * @return the converted list
     */
    public List<Integer> convertToIntegerList(final List<String> list) {
        if (list == null) {
            return null;
        }
        List<Integer> intList = new ArrayList<>();
        for (String obj : list) {
            // isNumeric accepts digits only, so "-3" and "1.5" are skipped rather than converted.
            if (Utilities.string().isNullOrEmpty(obj) || !isNumeric(obj)) {
                LOGGER.trace("Value " + obj + " is not numeric");
            } else {
                intList.add(Integer.valueOf(obj));
            }
        }
        return intList;
    }

    /**
     * Converts a list of strings to a double list.
     * 
     * @param list
     *            string list to convert to double list
     * @return the converted list
     */
    public List<Double> convertToDoubleList(final List<String> list) {
        List<Double> doubleList = new ArrayList<>();
        if (list == null) {
            return null;
        }
        for (String obj : list) {
            // Null, empty and unparseable entries are logged at trace and left out, so the result
            // can be shorter than the input.
            if (tryParseDouble(obj)) {
                doubleList.add(Double.valueOf(obj));
            } else {
                LOGGER.trace("Value " + obj + " is not numeric");
            }
        }
        return doubleList;
    }

    /**
     * Checks if the string represents a number.
     *
     * @param input
     *            string to check if it is a number
     * @return true if every character in the string is a digit, otherwise false
     */
    public boolean isNumeric(final String input) {
        // Null and empty give false. A sign or a decimal point also gives false, while Unicode
        // digits outside 0-9 give true.
        return StringUtils.isNumeric(input);
    }

    /**
     * Checks if the string represents a 8 radix number.
     *
     * @param input
     *            string to check if it is a number
     * @return true if the string can be parsed as an octal integer, otherwise false
     */
    public boolean isOctal(final String input) {
        try {
            // Radix 8 allows only the digits 0-7 with an optional sign, so "17" passes and "18"
            // fails. Null also ends in NumberFormatException and gives false.
            Integer.valueOf(input, 8);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
