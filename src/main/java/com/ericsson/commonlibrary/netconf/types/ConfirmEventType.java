/*
 * Lists the five confirm event kinds with their wire strings. fromString matches a string ignoring
 * case, so "Extend" gives EXTEND, and throws IllegalArgumentException for any unmatched string,
 * including null.
 */
package com.ericsson.commonlibrary.netconf.types;

/**
 * Indicates the type of confirm event
 */
public enum ConfirmEventType {

	/** start */
	START("start"),
	/**cancel*/
	CANCEL("cancel"),
	/**timeout*/
	TIMEOUT("timeout"),
	/**extend*/
	EXTEND("extend"),
	/**complete*/
	COMPLETE("complete");

	private String type;

	private ConfirmEventType(final String type) {
		this.type = type;
	}

	public static ConfirmEventType fromString(final String type) {

		for (ConfirmEventType cet : ConfirmEventType.values()) {
			if (cet.type.equalsIgnoreCase(type)) {
				return cet;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
