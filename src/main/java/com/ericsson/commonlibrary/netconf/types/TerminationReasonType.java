/*
 * Pairs session termination reasons with their wire strings, which fromString resolves from text.
 */
package com.ericsson.commonlibrary.netconf.types;

public enum TerminationReasonType {

	/** closed */
	CLOSED("closed"),
	/** killed */
	KILLED("killed"),
	/** dropped */
	DROPPED("dropped"),
	/** timeout */
	TIMEOUT("timeout"),
	/** bad hello*/
	REMOVE("bad-hello"),
	/** other */
	OTHER("other");

	private String type;

	private TerminationReasonType(final String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Matches on the string, not the constant name: "bad-hello" returns REMOVE, while "remove"
	 * throws IllegalArgumentException, as does null.
	 */
	public static TerminationReasonType fromString(final String type) {
		
		for (TerminationReasonType trt : TerminationReasonType.values()) {
			
			if (trt.type.equalsIgnoreCase(type)) {
				return trt;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
