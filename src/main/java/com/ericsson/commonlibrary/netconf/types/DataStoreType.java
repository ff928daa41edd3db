/*
 * Names the running and startup datastores with their lowercase wire names, which getType returns.
 */
package com.ericsson.commonlibrary.netconf.types;

/**
 * Defines the type of datastore
 */
public enum DataStoreType {

	/** running */
	RUNNING("running"),

	/** startup */
	STARTUP("startup");

	private String type;

	private DataStoreType(final String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Case-insensitive lookup: "STARTUP" returns STARTUP, while null or any other string throws
	 * IllegalArgumentException.
	 */
	public static DataStoreType fromString(final String type) {

		for (DataStoreType dst : DataStoreType.values()) {
			if (dst.type.equalsIgnoreCase(type)) {
				return dst;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
