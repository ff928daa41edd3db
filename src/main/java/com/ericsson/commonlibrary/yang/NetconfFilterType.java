/*
 * Selects whether a filter string is read as XPath or as a subtree.
 */
package com.ericsson.commonlibrary.yang;

public enum NetconfFilterType {
	XPATH, SUBTREE
}
