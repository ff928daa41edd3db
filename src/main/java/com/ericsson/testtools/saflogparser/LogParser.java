/*
 * Matches log lines against the pattern compiled from a LogConfiguration and maps each capture
 * group to the token type at the same position in the configuration's token order.
 */
package com.ericsson.testtools.saflogparser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogParser {
	private final LogConfiguration logConfiguration;
	private final Pattern pattern;

	public LogParser(LogConfiguration logConfiguration) {
		this.logConfiguration = logConfiguration;
		pattern = Pattern.compile(this.logConfiguration.getRegExpString());
	}

	public TokenValueMap parseLine(String naFLogLine) throws LogParserException {
		TokenValueMap tokenValueMap = new TokenValueMap();
		String fixedLogLine = naFLogLine;
		if (logConfiguration.getEnableTruncateLogFix()) {
			// Example: with the fix enabled, the line 'x "msg' becomes 'x "msg"' before matching.
			if (!naFLogLine.trim().endsWith("\"")) {
				// perform a logfix by adding a " at the end
				fixedLogLine = new StringBuilder(naFLogLine).append('"').toString();
			}
		}
		Matcher matcher = pattern.matcher(fixedLogLine);
		// find accepts a match anywhere in the line; a token type repeated in the format keeps
		// only its last value.
		if (matcher.find()) {
			int groupCount = matcher.groupCount();
			List<TokenType> formatTokens = logConfiguration.getTokenOrder();
			for (int i = 0; i < groupCount; i++) {
				tokenValueMap.put(formatTokens.get(i), matcher.group(i+1));
			}
			return tokenValueMap;
		}
		throw new LogParserException("Could not parse line: " + fixedLogLine);
	}
}
