package com.ericsson.commonlibrary.yang;

import java.util.List;
import java.util.Map;

public interface NetconfRpcOutput {

	/**
	 * Content-match nodes taken from the root of the decoded RPC output.
	 */
	Map<String, List<String>> getContentMatchNodes();

	/**
	 * Get a list of containments, at any level, that match input name.
	 * 
	 * @param name
	 *             name of <code>containment</code>
	 * @return List of {@link Containment}
	 */
	List<Containment> getContainments(String name);

	/**
	 * Get a list of all containments.
	 * 
	 * @return List of {@link Containment}
	 */
	List<Containment> getContainments();
}
