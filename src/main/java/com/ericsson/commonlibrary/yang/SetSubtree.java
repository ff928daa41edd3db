package com.ericsson.commonlibrary.yang;

/**
 * Represents the set subtree used by Yang Handler <code>set</code> method. It defines the containment, content match
 * and selection nodes.
 *
 */
public interface SetSubtree extends Subtree {

}
