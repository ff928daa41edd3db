/*
 * Converts between slash-separated MO paths such as /A/B, comma-separated type lists such as A,B,
 * and LDNs such as A=1,B=2, and builds LDN-matching regular expressions from MO paths. All methods
 * are independent static string transforms sharing removeSlashPrefix.
 */
package com.ericsson.commonlibrary.managedobjects.utils;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public final class MoPathUtils {

    public static final String SLASH = "/";
    public static final String COMMA = ",";

    private static final char SLASH_CHAR = '/';
    private static final String EQUALS = "=";

    private MoPathUtils() {
        throw new IllegalStateException("Utility class, should not be instantiated");
    }

    /**
     * Null or empty types are skipped, so ("A", "", "B") gives /A/B, and no types give an empty
     * string.
     */
    public static String convertToMoPath(final String... types) {
        final StringBuilder moPath = new StringBuilder();
        for (final String type : types) {
            if (!StringUtils.isEmpty(type)) {
                moPath.append(SLASH);
                moPath.append(type);
            }
        }
        return moPath.toString();
    }

    /**
     * One slash is prepended and every comma becomes a slash, so A,B gives /A/B and an empty input
     * gives /.
     */
    public static String convertToMoPath(final String commaSeparatedTypes) {
        String moPath = SLASH + commaSeparatedTypes;
        moPath = moPath.replace(COMMA, SLASH);
        return moPath;
    }

    public static String convertToTypes(final String moPath) {
        String types = moPath;
        types = removeSlashPrefix(types);
        types = types.replace(SLASH, COMMA);
        return types;
    }

    public static String createMoPathLdnRegex(final String moPath) {
        String regex = moPath;
        if (StringUtils.isEmpty(regex)) {
            return "";
        }

        regex = removeSlashPrefix(regex);
        // For /A/B the result is A=.*,B= since each separator becomes =.*, and an equals sign is
        // appended; no anchors are added.
        regex = regex.replace(SLASH, "=.*" + COMMA);
        regex = regex.concat(EQUALS);

        return regex;
    }

    public static String createMoPathLdnRegexWithEndingType(final String moPath) {
        String regex = moPath;
        if (StringUtils.isEmpty(regex)) {
            return "";
        }

        regex = removeSlashPrefix(regex);
        regex = regex.replace(SLASH, "=.*" + COMMA);
        // The last RDN value is captured as a group and must run to the end of input, so /A/B
        // gives A=.*,B=([^,]*)($).
        regex = regex.concat("=([^,]*)($)");

        return regex;
    }

    /**
     * Extract type name from mo path as last part of it.
     *
     * @param moPath
     *            mo path string.
     * @return String of mo type
     */
    public static String getMoType(final String moPath) {
        return moPath.substring(moPath.lastIndexOf(SLASH_CHAR) + 1);
    }

    public static String getMoPathFromLdn(final String ldn) {
        final StringBuilder sb = new StringBuilder();
        // Each RDN keeps only the text before its first equals sign, so A=1,B=2 gives /A/B.
        Arrays.stream(ldn.split(COMMA)).forEach(one -> sb.append(SLASH_CHAR).append(one.split(EQUALS)[0]));
        return sb.toString();
    }

    public static String getMoPathFromLdn(String parentLdn, String childType) {
        return getMoPathFromLdn(parentLdn) + SLASH + childType;
    }

    static String removeSlashPrefix(final String text) {
        if (text.startsWith(SLASH)) {
            return text.substring(1);
        } else {
            return text;
        }
    }
}
