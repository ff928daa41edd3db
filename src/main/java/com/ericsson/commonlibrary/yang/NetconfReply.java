package com.ericsson.commonlibrary.yang;

import java.util.List;

/**
 * A query view over a NETCONF reply decoded into a tree of Containment nodes.
 */
public interface NetconfReply {

    /**
     * Get a list of containments, at any level, that match input name.
     *
     * @param name name of <code>containment</code>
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
