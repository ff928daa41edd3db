package com.ericsson.commonlibrary.yang;

/**
 * DeleteSubtree is an interface representing a subtree in an XML document.
 * <p>
 * You can use this for composing a filter used to delete an element of a \<get\> or \<get-config\>
 * </p>
 */
public interface DeleteSubtree extends Subtree {
}
