/*
 * Checked error for a log line the configured pattern cannot match.
 */
package com.ericsson.testtools.saflogparser;

public class LogParserException extends Exception {
	private static final long serialVersionUID = 1L;

	public LogParserException(String string) {
		super(string);
	}

}
