package com.ericsson.commonlibrary.yang;

/**
 * Wraps the result of an action call, read back as a plain string.
 */
public interface ReturnValue {

	/**
	 * Returns the result of the Yang Handler <code>action</code> method.
	 *
	 * @return value
	 */
	public String getReturnValue();
}
