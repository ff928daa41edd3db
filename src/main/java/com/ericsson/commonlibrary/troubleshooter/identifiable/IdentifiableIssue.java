package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * An issue (usually a throwable) that may carry its own {@link IdentificationData}.
 */
public interface IdentifiableIssue {

	/**
	 * @return true if the issue carries identification data.
	 */
	boolean isIdentified();

	/**
	 * Call after isIdentified returns true, which marks that the issue carries this data.
	 */
	IdentificationData getIdentificationData();
}
