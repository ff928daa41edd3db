/*
 * Maps the five edit operations to their lowercase names, exposed through getType.
 */
package com.ericsson.commonlibrary.netconf.types;

/**
 * Edit operation type
 */
public enum EditOperationType {

	/** merge */
	MERGE("merge"),
	/** replace */
	REPLACE("replace"),
	/** create */
	CREATE("create"),
	/** delete */
	DELETE("delete"),
	/** remove */
	REMOVE("remove");

	private String type;

	private EditOperationType(final String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose string matches ignoring
	 * case, so "Delete" gives DELETE; null or no match throws IllegalArgumentException.
	 */
	public static EditOperationType fromString(final String type) {

		for (EditOperationType eot : EditOperationType.values()) {
			if (eot.type.equalsIgnoreCase(type)) {
				return eot;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
