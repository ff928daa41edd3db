package com.ericsson.commonlibrary.utilities.tree;

/**
 * Visitor interface for visiting a {@link TreeNode}
 * @param <T> The value type for the {@link TreeNode}
 */
public interface TreeVisitor<T> {

    /**
     * Visits a <em>node</em> in a tree.
     *
     * @param node <em>node</em>
     */
    void visit(final TreeNode<T> node);
}
