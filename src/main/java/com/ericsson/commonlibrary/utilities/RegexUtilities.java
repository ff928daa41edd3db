package com.ericsson.commonlibrary.utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RegexUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(RegexUtilities.class);

    /**
     * Class constructor.
     */
    RegexUtilities() {
    }

    /**
     * Generates a matcher that can be used by other methods in the utility
     * 
     * @param text
     *            The text to match
     * @param regex
     *            The regular expression to match the text against
     * @return a matcher for the given text, with the regular expression compiled in DOTALL mode, or <code>null</code>
     *         if either text or regex are null
     */
    public Matcher getMatcher(final String text, final String regex) {
        if (text == null || regex == null) {
            return null;
        }
        // DOTALL lets "." match line terminators too. The Pattern overload below keeps whatever
        // flags the caller compiled.
        return Pattern.compile(regex, Pattern.DOTALL).matcher(text);
    }

    /**
     * Generates a matcher that can be used by other methods in the utility
     * 
     * @param text
     *            The text to match
     * @param pattern
     *            the precompiled Pattern to match the text against
     * @return a matcher for the given text, or <code>null</code> if either text or pattern are null
     */
    public Matcher getMatcher(final String text, final Pattern pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        return pattern.matcher(text);
    }

    /**
     * Returns true if the supplied text matches the supplied regular expression in the matcher
     * 
     * @param matcher
     *            a Java.util.Matcher referencing the text and regular expression
     * @return true if a match is found for the expression in the text otherwise returns false
     */
    public boolean matches(final Matcher matcher) {
        // find() advances the matcher, so each call moves on to the next match and calling it
        // twice skips one. A null matcher gives false.
        return matcher != null && matcher.find();
    }

    /**
     * Return true if supplied text matches the supplied regular expression
     * 
     * @param text
     *            The text to match against
     * @param expression
     *            A regular expression to match text with
     * @return true if a match is found for the expression in the text otherwise returns false
     */
    public boolean find(final String text, final String expression) {
        return matches(getMatcher(text, expression));
    }

    /**
     * Return true if supplied text matches the supplied regular expression
     * 
     * @param text
     *            The text to match against
     * @param expression
     *            A regular expression to match text with
     * @return true if a match is found for the expression in the text otherwise returns false
     */
    public boolean find(final String text, final Pattern expression) {
        return matches(getMatcher(text, expression));
    }

    /**
     * Given a string of text, extracts the substring matching the regular expression
     * 
     * @param text
     *            The string to extract from
     * @param regex
     *            The regular expression to used to extract the string from the text
     * @return A substring of text or null if no match was found
     */
    public String getMatchedString(final String text, final String regex) {
        List<String> matches = getAllMatchedStrings(text, regex);
        if (matches == null) {
            return null;
        }
        // getAllMatchedStrings never returns an empty list, so index 0 exists whenever the result
        // is not null.
        return matches.get(0);
    }

    /**
     * Given a string of text, extracts all substrings matching the regular expression.
     * 
     * @param text
     *            The string
     * @param regex
     *            expression to match against
     * @return A list of substrings of text, or null if not match was found.
     */
    public List<String> getAllMatchedStrings(final String text, final String regex) {
        return getAllMatchedStrings(text, regex, 0);
    }

    /**
     * Given a string of text, extracts all substrings with group number matching the regular expression.
     * 
     * @param text
     *            The string
     * @param regex
     *            expression to match against
     * @param matchGroup
     *            integer value representing a match group number
     * @return A list of substrings of text, or null if not match was found.
     */
    public List<String> getAllMatchedStrings(final String text, final String regex, final int matchGroup) {
        // Negative groups are rejected before matching. A group above the pattern's group count is
        // not checked here and makes group() throw.
        if (matchGroup < 0) {
            LOGGER.warn("Illegal Match group defined: {}. Match group must be a non-negative value!", matchGroup);
            return null;
        }
        List<String> matchedStrings = new ArrayList<>();
        Matcher matcher = getMatcher(text, regex);
        // Each matches() call advances to the next match, and the loop ends when find() fails. A
        // null matcher stops it at once.
        while (matches(matcher)) {
            matchedStrings.add(matcher.group(matchGroup));
        }
        // No match gives null, never an empty list.
        return matchedStrings.isEmpty() ? null : matchedStrings;
    }

    /**
     * Given a string of text, extracts the substring matching the regular expression and the given matchGroup
     * 
     * @param text
     *            The string to extract from
     * @param regex
     *            The regular expression to used to extract the string from the text
     * @param matchGroup
     *            The match group
     * @return A substring of text or null if no match was found or regex is null.
     */
    public String matchString(final String text, final String regex, final int matchGroup) {
        if (regex != null) {
            // Compiled without DOTALL, unlike getMatcher(String, String), so "." here does not
            // match line terminators.
            return matchString(text, Pattern.compile(regex), matchGroup);
        }
        return null;
    }

    /**
     * Given a string of text, extracts the substring matching the pattern and the given matchGroup
     * 
     * @param text
     *            The string to extract from
     * @param regex
     *            The precompiled {@link Pattern} to used to extract the string from the text
     * @param matchGroup
     *            The match group
     * @return A substring of text or null if no match was found.
     */
    public String matchString(final String text, final Pattern regex, final int matchGroup) {
        if (matchGroup < 0) {
            LOGGER.warn("Illegal Match group defined: {}. Match group must be a non-negative value!", matchGroup);
            return null;
        }
        Matcher matcher = getMatcher(text, regex);
        try {
            // Only the first match is used.
            if (matches(matcher)) {
                return matcher.group(matchGroup);
            }
            // The level check skips the safelyToString call when debug logging is off.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Unable to find regular expression: {} in: {} as group: {}", Utilities.string().safelyToString(regex), text, matchGroup);
            }
        } catch (final Exception e) {
            // Exceptions, such as a group index above the pattern's group count, are logged and
            // turned into null.
            LOGGER.warn("An error occurred while trying to find regular expression: {} in: {} as group: {}",
                    Utilities.string().safelyToString(regex), text, matchGroup);
        }
        return null;
    }

    /**
     * Returns the count of occurrences of the string in the input string
     * 
     * @param text
     *            The string to extract from
     * @param regex
     *            The regular expression to used to extract the string from the text
     * @return A count of occurrences
     */
    public Integer count(String text, String regex) {
        int count = 0;
        Matcher m = getMatcher(text, regex);
        // Null text or regex gives null rather than 0. Text with no match gives 0.
        if (m == null) {
            return null;
        }
        // Matches do not overlap, so "aa" counts 2 in "aaaa".
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * Method that gets the string found between startTag and endTag.
     * 
     * @param startTag
     *            the start tag.
     * @param endTag
     *            the end tag.
     * @param line
     *            the line containing the startTag, endTag and the data to extract.
     * @return a string.
     */
    public String getStringBetween(final String startTag, final String endTag, final String line) {
        if (Utilities.string().isAnyNullOrEmpty(startTag, endTag, line)) {
            // Null or empty tags, or a null or empty line, return the line unchanged.
            return line;
        }
        // Tags are spliced in as regex, so metacharacters keep their regex meaning. The lookbehind
        // and lookahead leave the tags out of group 0, and the lazy .*? takes the shortest span:
        // "<a>x</a><a>y</a>" gives "x". No match gives null.
        return matchString(line, Pattern.compile("(?<=" + startTag + ").*?(?=" + endTag + ")", Pattern.DOTALL | Pattern.MULTILINE), 0);
    }

}
