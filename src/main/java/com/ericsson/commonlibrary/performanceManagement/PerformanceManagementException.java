package com.ericsson.commonlibrary.performanceManagement;

/**
 * Exception class used for Performance Management related errors.
 */
public class PerformanceManagementException extends RuntimeException {

	/**
	 * Creates the exception with the given description.
	 * @param exceptionDescription
	 */
	public PerformanceManagementException(final String exceptionDescription) {
		// Unchecked, so callers need not declare it; the description becomes the message.
		super(exceptionDescription);
	}

}
