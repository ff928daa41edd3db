/*
 * Checked error for a format line that is missing or names an unknown token.
 */
package com.ericsson.testtools.saflogparser;

public class ConfigurationParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ConfigurationParseException(String string) {
		super(string);
	}

}
