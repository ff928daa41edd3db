package com.ericsson.commonlibrary.yang;

/**
 * ActionSubtree is an interface representing the result of an action command.
 * <p>
 * You can use this for composing a filter used in the *getConfiguration()* for *GET*, or
 * *updateConfiguration()* for *EDIT* operations, through the
 * {@link NetconfYangHandler} interface
 * </p>
 */

public interface ActionSubtree extends Subtree {
}
