package com.ericsson.commonlibrary.managedobjects.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Paths use "/" between types where LDN-style type lists use ",".
 */
public final class MoPathUtils {

	public static final String SLASH = "/";

	public static final String COMMA = ",";

	private MoPathUtils() {
		throw new IllegalStateException("Utility class, should not be instantiated");
	}

	/**
	 * Convert an array of managed object types into its POSIX style path representation.
	 *
	 * @param types
	 * @return a POSIX style path, empty string if the input is empty, else a slash is prepended to each non-empty type
	 */
	public static String convertToMoPath(final String... types) {

		final StringBuilder moPath = new StringBuilder();
		for (final String type : types) {
			// Empty or null types are skipped so no double slash appears; all-empty input gives
			// "".
			if (!StringUtils.isEmpty(type)) {
				moPath.append(MoPathUtils.SLASH).append(type);
			}
		}
		return moPath.toString();
	}

	/**
	 * Convert a comma separated list of types
	 *
	 * @param commaSeparatedTypes
	 * @return a POSIX style path
	 */
	public static String convertToMoPath(final String commaSeparatedTypes) {
		// Convert A,B,C into /A/B/C
		String moPath = MoPathUtils.SLASH + commaSeparatedTypes;
		// "A,B,C" gives "/A/B/C"; an empty input gives "/".
		moPath = moPath.replace(MoPathUtils.COMMA, MoPathUtils.SLASH);
		return moPath;
	}

	/**
	 * Convert a POSIX style path into a comma separated list of types.
	 *
	 * @param moPath
	 * @return a comma separated list of types
	 */
	public static String convertToTypes(final String moPath) {
		// Only one leading slash is removed, so "//A" becomes ",A".
		String types = moPath;
		// Convert /A/B/C => A/B/C
		types = removeSlashPrefix(types);
		// Convert A/B/C => A,B,C
		types = types.replace(MoPathUtils.SLASH, MoPathUtils.COMMA);
		return types;
	}

	/**
	 * Convert a POSIX style path into an ldn regular expression.
	 *
	 * @param moPath
	 * @return a ldn compared regular expression
	 *         <p>
	 *         /A -> A=
	 *         <p>
	 *         /A/B => A=.*,B=
	 */
	public static String createMoPathLdnRegex(final String moPath) {

		String regex = moPath;
		// An empty or null path gives "" rather than a lone "=".
		if (StringUtils.isEmpty(regex)) {
			return "";
		}

		// Convert /A/B/C => A/B/C
		regex = removeSlashPrefix(regex);

		// Convert A/B/C => A=.*,B=.*,C
		regex = regex.replace(MoPathUtils.SLASH, "=.*" + MoPathUtils.COMMA);
		// Finish by ldn equal ^ A=.*,B=.*,C=
		regex = regex.concat("=");
		// "/A/B" gives "A=.*,B="; the trailing "=" stops C matching a longer type such as "CX".
		return regex;
	}

	/**
	 * @param moPath
	 * @return ldn regular expression with ending type, where types are separated with comma
	 * */
	public static String createMoPathLdnRegexWithEndingType(final String moPath) {

		String regex = moPath;
		if (StringUtils.isEmpty(regex)) {
			return "";
		}

		// Convert /A/B/C => A/B/C
		regex = removeSlashPrefix(regex);

		// Convert A/B/C => A=.*,B=.*,C
		regex = regex.replace(MoPathUtils.SLASH, "=.*" + MoPathUtils.COMMA);
		// Finish by ldn equal ^ A=.*,B=.*,C=([^,]*)($)
		regex = regex.concat("=([^,]*)($)");
		// "/A/B" gives "A=.*,B=([^,]*)($)"; group 1 captures the last instance value and group 2
		// anchors it at the end.
		return regex;
	}

	static String removeSlashPrefix(final String text) {
		if (text.startsWith(MoPathUtils.SLASH)) {
			return text.substring(1);
		} else {
			return text;
		}
	}
}
