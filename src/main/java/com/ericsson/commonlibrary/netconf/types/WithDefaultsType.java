/*
 * Pairs the with-defaults modes with their protocol strings, which getType returns.
 */
package com.ericsson.commonlibrary.netconf.types;

/**
 * With Defaults modes types
 */
public enum WithDefaultsType {

	/** report-all */
	REPORT_ALL("report-all"),
	/** report-all-tagged */
	REPORT_ALL_TAGGED("report-all-tagged"),
	/** trim */
	TRIM("trim"),
	/** explicit */
	EXPLICIT("explicit");

	private String mode;

	private WithDefaultsType(final String type) {
		this.mode = type;
	}

	/**
	 * 
	 * @return the type
	 */
	public String getType() {
		return mode;
	}

	/**
	 * Whole-string comparison ignoring case keeps overlapping names apart, so "report-all" returns
	 * REPORT_ALL and never REPORT_ALL_TAGGED. Null or unknown text throws
	 * IllegalArgumentException.
	 */
	public static WithDefaultsType fromString(final String type) {

		for (WithDefaultsType withDefaultsType : WithDefaultsType.values()) {

			if (withDefaultsType.mode.equalsIgnoreCase(type)) {
				return withDefaultsType;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
