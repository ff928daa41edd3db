package com.ericsson.commonlibrary.managedobjects;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AttributeValueHelper {

    private static String evaluationMsg = "evaluated '{}' as ";
    /**
     * Only used as a quick filter through find, which can match anywhere in the value; the split
     * below does the strict per-part check.
     */
    private static Pattern LDN_PATTERN = Pattern.compile("\\w+=\\w+[,\\w=]*");

    private static final Logger LOGGER = LoggerFactory.getLogger(AttributeValueHelper.class);

    static boolean isBoolean(final String value) {
        boolean result = true;
        // Case-insensitive, so "TRUE" and "False" are accepted; any other text, including null,
        // gives false.
        if ("false".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value)) {
            LOGGER.debug(evaluationMsg + "a boolean", value);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Checks if input can be parsed to long
     *
     * @param value value to check if it can be parsed
     * @return true if value can be parsed to long else false
     */
    static boolean isLong(final String value) {
        boolean result = true;
        try {
            Long.parseLong(value);
            LOGGER.debug(evaluationMsg + "a long", value);
        } catch (final NumberFormatException e) {
            result = false;
        }

        return result;
    }

    /**
     * Checks if input can be parsed to integer
     *
     * @param value value to check if it can be parsed
     * @return true if value can be parsed to integer else false
     */
    static boolean isInteger(final String value) {
        boolean result = true;
        try {
            Integer.parseInt(value);
            LOGGER.debug(evaluationMsg + "an integer", value);
        } catch (final NumberFormatException e) {
            result = false;
        }

        return result;
    }

    /**
     * Checks if input can be parsed to float
     *
     * @param value value to check if it can be parsed
     * @return true if value can be parsed to float else false
     */
    static boolean isFloat(final String value) {
        boolean result = true;
        try {
            Float.parseFloat(value);
            // Integers such as "42" parse as floats, so a '.' or ',' is also required to tell them
            // apart from integer values.
            if (value.indexOf(".") == -1 && value.indexOf(",") == -1) {
                throw new NumberFormatException();
            }
            LOGGER.debug(evaluationMsg + "a float", value);
        } catch (final NumberFormatException e) {
            result = false;
        }

        return result;
    }

    /**
     * Checks if input is in ldn format
     *
     * @param value string to check if it's a ldn
     * @return true if value is a ldn else false
     */
    static boolean isLdn(final String value) {
        final Matcher patternMatcher = LDN_PATTERN.matcher(value);
        if (!patternMatcher.find()) {
            return false;
        }

        final String[] ldnParts = value.split(",");
        for (final String ldnPart : ldnParts) {
            final String[] moParts = ldnPart.split("=");
            // Every comma-separated part must be exactly "type=name" with both sides non-empty,
            // e.g. "A=1,B=2" passes but "A=1,B" or "A=1,=2" fails.
            if (moParts.length != 2 || moParts[0].isEmpty() || moParts[1].isEmpty()) {
                return false;
            }
        }

        return true;
    }

    static String logFriendlyLength(final Object object) {
        return logFriendlyLength(object, 90);
    }

    /**
     * Cuts to maxLength characters and adds "...", e.g. a 100-character string with the default 90
     * becomes 93 characters.
     */
    static String logFriendlyLength(final Object object, final int maxLength) {
        final String objectString = object.toString();
        if (objectString.length() <= maxLength) {
            return objectString;
        } else {
            final String result = objectString.substring(0, maxLength) + "...";
            return result;
        }
    }

    static boolean isDate(final String value) {
        boolean result = true;

        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // parse is lenient and accepts a valid prefix, so trailing text still counts as a date.
        final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            DATE_FORMAT.parse(value);
        } catch (final ParseException e) {
            result = false;
        }

        return result;
    }

    /**
     * Checks if input can be parsed to BigInteger
     * 
     * @param value value to check if it can be parsed
     * @return true if value can be parsed to BigInteger else false
     */
    static boolean isBigInteger(final String value) {
        boolean result = true;
        try {
            new BigInteger(value);
            LOGGER.debug(evaluationMsg + "a BigInteger", value);
        } catch (final NumberFormatException e) {
            result = false;
        }

        return result;
    }
}
