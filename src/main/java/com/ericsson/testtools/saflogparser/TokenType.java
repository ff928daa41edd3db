/*
 * Lists the format tokens LogConfiguration recognises, each with its literal '@' code, the regex
 * fragment it expands to and whether trailing digits set its width. getByString maps a code found
 * in a format string to its constant. The fragments contain no capture groups, which keeps
 * LogParser's group-to-token mapping aligned.
 */
package com.ericsson.testtools.saflogparser;

public enum TokenType{
	Cr("@Cr", TokenTypeRegExp.DOT_10, false), 
	Ct("@Ct", TokenTypeRegExp.HEX_16, false),
	Ch("@Ch", TokenTypeRegExp.TWO_DIGITS, false), 
	Cn("@Cn", TokenTypeRegExp.TWO_DIGITS, false),
	Cs("@Cs", TokenTypeRegExp.TWO_DIGITS, false), 
	Cq("@Cq", TokenTypeRegExp.THREE_DIGITS, false), 
	Ca("@Ca", TokenTypeRegExp.AM_PM, false), 
	Cm("@Cm", TokenTypeRegExp.TWO_DIGITS, false), 
	CM("@CM", TokenTypeRegExp.THREE_LETTER_WORD, false),
	Cd("@Cd", TokenTypeRegExp.TWO_DIGITS, false), 
	CD("@CD", TokenTypeRegExp.THREE_LETTER_WORD, false),
	Cy("@Cy", TokenTypeRegExp.TWO_DIGITS, false), 
	CY("@CY", TokenTypeRegExp.FOUR_DIGITS, false),
	Cc("@Cc", TokenTypeRegExp.DOT_29, false), 
	Cx("@Cx", TokenTypeRegExp.T_C, false),
	Cb("@Cb", TokenTypeRegExp.DOT, true),
	Ci("@Ci", TokenTypeRegExp.HEX, true),
	Sl("@Sl", TokenTypeRegExp.DOT, true),
	Sv("@Sv", TokenTypeRegExp.TWO_LETTER_WORD, false),
	Ni("@Ni", TokenTypeRegExp.HEX_16, false),
	Nt("@Nt", TokenTypeRegExp.HEX_16, false),
	Nh("@Nh", TokenTypeRegExp.TWO_DIGITS, false), 
	Nn("@Nn", TokenTypeRegExp.TWO_DIGITS, false),
	Ns("@Ns", TokenTypeRegExp.TWO_DIGITS, false), 
	Nq("@Nq", TokenTypeRegExp.THREE_DIGITS, false), 
	Na("@Na", TokenTypeRegExp.AM_PM, false), 
	Nm("@Nm", TokenTypeRegExp.TWO_DIGITS, false), 
	NM("@NM", TokenTypeRegExp.THREE_LETTER_WORD, false),
	Nd("@Nd", TokenTypeRegExp.TWO_DIGITS, false), 
	ND("@ND", TokenTypeRegExp.THREE_LETTER_WORD, false),
	Ny("@Ny", TokenTypeRegExp.TWO_DIGITS, false), 
	NY("@NY", TokenTypeRegExp.FOUR_DIGITS, false),
	Ne("@Ne", TokenTypeRegExp.HEX_WITH_X, true),
	No("@No", TokenTypeRegExp.DOT, true),
	Ng("@Ng", TokenTypeRegExp.DOT, true);

	/**
	 * Fragments must stay free of parentheses; an extra group would shift the value of every later
	 * token.
	 */
	interface TokenTypeRegExp {
		String T_C = "[TC]";
		String DOT_29 = ".{29}";
		String DOT_10 = ".{10}";
		String DOT = ".";
		String TWO_DIGITS = "\\d{2}";
		String THREE_DIGITS = "\\d{3}";
		String FOUR_DIGITS = "\\d{4}";
		String HEX_16 = "0x[0-9a-f]{16}";
		String HEX_WITH_X = "[0-9a-fx]";
		String HEX = "[0-9a-f]";
		String TWO_LETTER_WORD = "[A-Z]{2}";
		String THREE_LETTER_WORD = "[A-Z][a-z]{2}";
		String AM_PM = "[ap]m";
	}
	/**
	 * The full code including '@', compared with the three characters that TOKEN_PATTERN captures.
	 */
	private final String tokenTypeString;
	private final String regExp; 
	private final boolean variableFieldSize;

	private TokenType(String tokenTypeString, String regexp, boolean variableFieldSize) {
		this.tokenTypeString = tokenTypeString;
		regExp = regexp;
		this.variableFieldSize = variableFieldSize;
	}
	private String getTokenTypeString() {
		return tokenTypeString;
	}

	public String getRegExp() {
		return regExp;
	}

	public boolean hasVariableFieldSize() {
		return variableFieldSize;
	}

	/**
	 * Linear, case-sensitive search over all constants; returns null for an unknown code, which
	 * parseFormat reports as an error, and throws NullPointerException on a null argument.
	 */
	public static TokenType getByString(String tokenTypeString) {
		for (TokenType token : TokenType.values()) {
			if (tokenTypeString.equals(token.getTokenTypeString())) {
				return token;
			}
		}
		return null;
	}

}
