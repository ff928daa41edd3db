package com.ericsson.commonlibrary.managedobjects.utils;

public final class MoTypeUtils {

	private MoTypeUtils() {
		throw new IllegalStateException("Utility class, should not be instantiated");
	}

	/**
	 * @param moType
	 *            Monitored type of fdn
	 * @return ldn regular expression with ending type, where type is followed by equals and folllowed by any characters
	 */
	public static String createMoTypeLdnRegexWithEndingType(final String moType) {
		// The lazy prefix and "[^,]*" make group 2 the instance value of moType only when it is
		// the last RDN; moType is inserted unescaped as regex.
		return "(.*?" + moType + "=([^,]*))($)";
	}
}
