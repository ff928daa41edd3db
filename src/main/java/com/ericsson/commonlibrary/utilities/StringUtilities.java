package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.constants.StringConstants;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class with operations performed on strings.
 */
public final class StringUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(StringUtilities.class);

    /**
     * Package-private so instances come only from within this package; every method is an instance
     * method, not static.
     */
    StringUtilities() {

    }

    /**
     * Checks if given string is null or empty. Will return true for ""(empty string) and null.
     * @param string string which is going to be checked
     * @return whether given string is null or empty
     */
    public boolean isNullOrEmpty(final String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Checks if given string is not null or empty. Will return false for ""(empty string) and null.
     * @param string string which is going to be checked
     * @return whether given string is not null or is not empty.
     */
    public boolean isNotNullOrEmpty(final String string) {
        return !isNullOrEmpty(string);
    }

    /**
     * Checks if given String is null, empty or contains just spaces.
     * Will return true for ""(empty string), " " (blank), and null.
     *
     * @param string string which is going to be checked
     * @return whether given string is null or is empty or contains just spaces
     */
    public boolean isBlank(final String string) {
        // The null and empty check runs first so trim is never called on null; trim strips all
        // chars up to U+0020, so tabs and newlines also count as blank.
        if (isNullOrEmpty(string) || string.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Checks if given String is not null and is not empty and does not contain just spaces.
     * Will return false for ""(empty string), " " (blank), and null.
     *
     * @param string string which is going to be checked
     * @return whether given string is not null and is not empty and does not contain just spaces.
     */
    public boolean isNotBlank(final String string) {
        return !isBlank(string);
    }

    /**
     * Checks if any of the strings are null or empty.
     * @param strings to check if any are null or empty
     * @return whether any of given strings is null or empty
     */
    public boolean isAnyNullOrEmpty(final String... strings) {
        // A null varargs array counts as containing a null, so the result is true rather than a
        // NullPointerException.
        if (strings == null) {
            return true;
        }
        // An empty array has no elements to match, so isAnyNullOrEmpty() with no arguments returns
        // false.
        return Arrays.stream(strings).anyMatch(this::isNullOrEmpty);
    }

    /**
     * Trims all strings in given list. If given list is null then null is returned. If any of the listElements is null
     * don't perform trim operation. Returned list is a new list - trimmed.
     * @param values strings to trim
     * @return trimmed strings.
     */
    public List<String> trim(final List<String> values) {
        if (values == null) {
            return null;
        }
        // Output is always a new list of the same size and order; null and empty elements are
        // copied unchanged.
        final List<String> trimmedValues = new ArrayList<>();
        for (final String valueToTrim : values) {
            String trimmed = valueToTrim;
            if (isNotNullOrEmpty(valueToTrim)) {
                trimmed = valueToTrim.trim();
            }
            trimmedValues.add(trimmed);
        }
        return trimmedValues;
    }

    /**
     * In a safe way create string value from given object.
     * @param object object which is considered to be safely treated as string.
     * @return string representation of object
     */
    public String safelyToString(final Object object) {
        // toString is called twice, once to test for null and once to return, so a toString with
        // side effects runs twice.
        if (object == null || object.toString() == null) {
            return "NULL";
        }
        return object.toString();
    }

    /**
     * Removes leading spaces from the String.
     * If string is null or empty then string is returned.
     *
     * @param string string to trim
     * @return string with removed leading spaces
     */
    public String trimLeadingSpaces(final String string) {
        if (isNullOrEmpty(string)) {
            return string;
        }
        // The regex \s covers tabs and line breaks as well as spaces, e.g. "\t a" gives "a".
        return string.replaceAll("^\\s+", "");
    }

    /**
     * Removes trailing spaces from the String.
     * If string is null or empty then string is returned.
     *
     * @param string string to trim
     * @return string with removed trailing spaces
     */
    public String trimTrailingSpaces(final String string) {
        if (isNullOrEmpty(string)) {
            return string;
        }
        return string.replaceAll("\\s+$", "");
    }

    /**
     * Replaces all occurrences in input string.
     * @param input input string.
     * @param targets targets to replace.
     * @param replacement replacement.
     * @return copy of the input string with replaced all occurrences from targets by replacement.
     */
    public String replace(final String input, final List<String> targets, final String replacement) {
        // Targets are applied in list order, so a later target can match text produced by an
        // earlier replacement.
        String copyStr = input;
        // Any null argument returns the input as given, including null when input is null.
        if (copyStr == null || targets == null || replacement == null) {
            return input;
        }
        for (final String target : targets) {
            if (target != null) {
                copyStr = copyStr.replace(target, replacement);
            }
        }
        return copyStr;
    }

    /**
     * Replaces all occurrences of given string in provided input string.
     * @param input input string
     * @param target string to removed
     * @param replacement string that replaces target
     * @return copy of the input string without given string.
     */
    public String replace(final String input, final String target, final String replacement) {
        // Lists.newArrayList accepts a null element, and the list overload skips null targets, so
        // a null target returns the input unchanged.
        return replace(input, Lists.newArrayList(target), replacement);
    }

    /**
     * Replaces all occurrences in input string.
     * @param inputString input string.
     * @param stringToReplace target to replace.
     * @param replacement replacement to avoid loops
     * @return copy of the input string with replaced all occurrences from targets by replacement
     * or null if given attributes are null.
     */
    public String replaceAll(final String inputString, final String stringToReplace, final String replacement) {
        String localInputString = inputString;
        // Unlike replace, a null argument here returns null rather than the input.
        if (localInputString == null || stringToReplace == null || replacement == null) {
            return null;
        } if (replacement.contains(stringToReplace)) {
            return localInputString;
        }
        // Repeats until no match remains, so matches created by a pass are also replaced, e.g.
        // "aaab" with "ab" to "b" gives "b".
        while (localInputString.contains(stringToReplace)) {
            localInputString = localInputString.replace(stringToReplace, replacement);
        }
        return localInputString;
    }

    /**
     * Hides every character in string with * char. E.g. for "password" it will return "********".
     * @param stringToHide string to hide
     * @return string with every character replaced with * character
     */
    public String hideCharacters(final String stringToHide) {
        if (isNullOrEmpty(stringToHide)) {
            return "";
        }
        // Length counts UTF-16 units, so a character outside the BMP becomes two asterisks.
        return StringUtils.leftPad("", stringToHide.length(), "*");
    }

    /**
     * Converts cardinal number to ordinal.
     * @param valueToCovert cardinal number to convert to ordinal
     * @return converted value
     */
    public String ordinal(final int valueToCovert) {
        // For negative input Java's % keeps the sign, so -11 gives -11 and falls to the general
        // branch below.
        final int remainder = valueToCovert % 100;
        // 11, 12 and 13 take suffix index 0 whatever their last digit, e.g. 112 gives index 0
        // while 102 gives index 2. Math.abs keeps the index in 0..9 for negatives, e.g. -3 gives
        // index 3; ORDINAL_SUFIXES must have at least 10 entries.
        return (remainder == 11 || remainder == 12 || remainder == 13) ? valueToCovert + StringConstants.ORDINAL_SUFIXES[0]
                : valueToCovert + StringConstants.ORDINAL_SUFIXES[Math.abs(valueToCovert) % 10];
    }

    /**
     * Splits the string by new line and returns list of strings.
     * @param string string which is going to be split by new line
     * @return list of strings or null if input is null
     */
    public List<String> splitByNewLine(final String string) {
        if (string == null) {
            return null;
        }
        // Splits on both \n and \r\n; String.split drops trailing empty strings, so "a\n\n" gives
        // ["a"]. The list is fixed size.
        return Arrays.asList(string.split("\\r?\\n"));
    }

    /**
     * Splits the string by regex and returns list of strings. if any of the attributes are null returns null.
     * @param string string to split
     * @param regex regex to use for splitting
     * @return splited string
     */
    public List<String> splitByRegex(final String string, final String regex) {
        if (string == null || regex == null) {
            return null;
        } else {
            // The regex is compiled on every call; an invalid pattern throws
            // PatternSyntaxException. Trailing empty strings are dropped and the list is fixed
            // size.
            return Arrays.asList(string.split(regex));
        }
    }

    /**
     * Compares two strings allowing null.
     * If given strings are both null then true is returned.
     * If any of given strings is null and other is not null then false is returned.
     * If no nulls are given then strings are compared and equality is returned.
     *
     * @param firstString the first string.
     * @param secondString the second string.
     * @return true if the strings have the same length and character at each position
     *         is the same or both strings are nulls, or false otherwise.
     */
    public boolean equals(final String firstString, final String secondString) {
        if (firstString == null && secondString == null) {
            return true;
        } else if (firstString != null && secondString != null) {
            return firstString.equals(secondString);
        } else {
            return false;
        }
    }

    /**
     * Encodes string to url string with given encoding.
     *
     * @param string string which is going to be encoded
     * @param encoding encoding which is going to be used
     * @return encoded string or null if string is null or encoding is null or empty
     */
    public String toUrl(final String string, final String encoding) {
        if (string == null) {
            return null;
        } else if (isNullOrEmpty(encoding)) {
            return null;
        }
        try {
            // Newline constants and spaces are removed before encoding, so "a b" encodes as "ab"
            // and not "a+b".
            final String urlEncoded = URLEncoder.encode(replace(string, Lists.newArrayList(StringConstants.NEW_LINE, " "), ""), encoding);
            return urlEncoded;
        } catch (final UnsupportedEncodingException e) {
            // The unencoded input is written to the error log.
            LOGGER.error("Could not convert: " + string + " to URL encoded string", e);
            return null;
        }
    }

    /**
     * Joins strings avoiding blank strings.
     *
     * @param separator to use with the strings
     * @param strings String array to be joined
     * @return text message with strings divided by the separator
     *
     */
    public String join(final String separator, final String... strings) {
        // A null array throws NullPointerException here; null elements are skipped by the
        // isNotBlank filter along with blank ones.
        final List<String> list = Arrays.asList(strings);
        return list.stream().filter(StringUtils::isNotBlank).collect(Collectors.joining(separator));
    }

    /**
     * Adds character to string at given index.
     * @param string string on which character will be added
     * @param index index at which character will be added
     * @param ch character which will be added
     * @return string with added character
     */
    public String addChar(final String string, final int index, final char ch) {
        // Index must be in 0..length, otherwise substring throws; a null string throws
        // NullPointerException.
        return string.substring(0, index) + ch + string.substring(index);
    }
}
