package com.ericsson.commonlibrary.yang;

/**
 * Represents the subtree used by YangHandler methods.
 */
public interface Subtree {

	/**
	 * Returns the configured &lt;Containment&gt; in subtree.
	 * 
	 * @return the containment, otherwise null
	 */
	Containment getContainment();
}
