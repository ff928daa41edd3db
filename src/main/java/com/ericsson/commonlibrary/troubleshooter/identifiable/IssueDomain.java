package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * Where the probable cause of an identified issue lies.
 */
public enum IssueDomain {
	/**
	 * Ordinals follow declaration order, so reordering changes them.
	 */
	PROGRAMMING_ERROR,
	TEST_CASE_ERROR,
	ENVIRONMENT
}
