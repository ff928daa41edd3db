/*
 * Builds a regular expression from a log format string, with one capture group per '@' token and
 * the token types recorded in group order. setFormatString stores the format, sets the truncation
 * flag, then runs parseFormat, which escapes regex metacharacters before replacing each token.
 */
package com.ericsson.testtools.saflogparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogConfiguration {
	
	/**
	 * Group 1 is '@' plus the two characters naming the token; group 2 is any trailing digits.
	 */
	private static final Pattern TOKEN_PATTERN = Pattern.compile("(@.{2})(\\d*)");  
	private static final int FIELD_SIZE_GROUP = 2;
	private static final Pattern FORMAT_PATTERN = Pattern.compile("^FORMAT: (.+)");
	private static final Pattern SPECIAL_REGEX_CHARS = Pattern.compile("[\\{\\}\\(\\)\\[\\]\\.\\+\\*\\?\\^\\$\\\\\\|]");
	
	private String formatString;
	private String regExpString;
	private final List<TokenType> tokenOrder = new ArrayList<>();
	private boolean enableTruncateLogFix;

	/**
	 * Uses only the first "FORMAT: " line and leaves the reader just after it; throws if no such
	 * line exists.
	 */
	public LogConfiguration(BufferedReader reader) throws IOException, ConfigurationParseException {
		String line; 
		
		// Parse format line. 
		while ((line = reader.readLine()) != null) {
			Matcher matcher = FORMAT_PATTERN.matcher(line);
			if (matcher.matches()) {
				setFormatString(matcher.group(1));
				return;
			}
		} 
		throw new ConfigurationParseException("Did not find format line in reader");
	}

	public LogConfiguration(String format) throws ConfigurationParseException  {
		setFormatString(format);
	}

	public boolean getEnableTruncateLogFix() {
		return enableTruncateLogFix;
	}

	public String getFormatString() {
		return formatString;
	}

	public String getRegExpString() {
		return regExpString;
	}

	public List<TokenType> getTokenOrder() {
		return tokenOrder;
	}
	
	private void setFormatString(String formatString) throws ConfigurationParseException {
		this.formatString = formatString;
		enableTruncateLogFix = formatString.trim().endsWith("\"");
		regExpString = parseFormat();
	}
	
	private String parseFormat() throws ConfigurationParseException {
		// Escaping keeps literal brackets in the format from adding groups, so group numbers stay
		// aligned with tokenOrder.
		String result = escapeSpecialRegexChars(formatString);
		Matcher m = TOKEN_PATTERN.matcher(result); 
		while (m.find()) { 
			TokenType token = TokenType.getByString(m.group(1));
			if (token == null) {
				throw new ConfigurationParseException("Could not parse token: " + m.group(1));
			}
			tokenOrder.add(token);
			StringBuilder replaceWith = new StringBuilder("(");
			replaceWith.append(token.getRegExp());
			// Fixed-size tokens replace only the code, so trailing digits stay literal;
			// variable-size ones consume the digits as a width. Example: "@Ch:@Sl20" gives
			// "(\d{2}):(.{20})", and a bare "@Sl" gives "(.*)".
			int replaceGroup = 1;
			if (token.hasVariableFieldSize()) {
				replaceGroup = 0;
				if (m.group(FIELD_SIZE_GROUP).isEmpty()) {
					replaceWith.append('*');
				} else {
					replaceWith.append('{').append(m.group(FIELD_SIZE_GROUP)).append('}');
				}
			}
			replaceWith.append(')');
			result = (new StringBuffer(result)).replace(m.start(replaceGroup), m.end(replaceGroup), replaceWith.toString()).toString();
			// Rescans the changed string from the start; replaced tokens are not found again
			// because no fragment contains '@'.
			m = TOKEN_PATTERN.matcher(result); 
		} 
		return result;
	}

	private String escapeSpecialRegexChars(String string) {
		return SPECIAL_REGEX_CHARS.matcher(string).replaceAll("\\\\$0");
	}
}
