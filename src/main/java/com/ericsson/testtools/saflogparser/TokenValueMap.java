/*
 * Holds the value each token type took in one parsed line; a repeated put overwrites, and get
 * returns null for absent tokens.
 */
package com.ericsson.testtools.saflogparser;

import java.util.HashMap;
import java.util.Map;

public class TokenValueMap {
	private final Map<TokenType, String> tokenToValue = new HashMap<>();

	public void put(TokenType token, String value) {
		tokenToValue.put(token, value);
	}

	public String get(TokenType token) {
		return tokenToValue.get(token);
	}

	public boolean contains(TokenType token) {
		return tokenToValue.containsKey(token);
	}
}
