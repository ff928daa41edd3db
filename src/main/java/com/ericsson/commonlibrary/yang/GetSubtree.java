package com.ericsson.commonlibrary.yang;

/**
 * GetSubtree is an interface representing a subtree in an XML document.
 * <p>
 * You can use this for composing a filter used in the *getConfiguration()* for *GET*, or
 * *updateConfiguration()* for *EDIT* operations, through the
 * {@link NetconfYangHandler} interface
 * </p>
 */

public interface GetSubtree extends Subtree {
}
