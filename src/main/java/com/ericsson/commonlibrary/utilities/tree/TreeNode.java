package com.ericsson.commonlibrary.utilities.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A <em>TreeNode</em> represents a node in a tree. It has one parent and may have zero or many
 * children. Can also contain a value or delegate to other classes.
 *
 * @param <T> A Generic type which can contain other classes
 */

public class TreeNode<T> {

    /**
     * Insertion order defines the visiting order in accept.
     */
    private final List<TreeNode<T>> children = new ArrayList<>();

    private final T value;
    private TreeNode<T> parent;

    /**
     * Creates a new instance.
     * It's use is preferred over the use {@link #addChild} to build up the complete tree in one pass.
     * The purpose is to reduce the number check for {@link IllegalArgumentException} and thereby improving performance.
     *
     * @param parent Parent of this element
     * @param value  The TreeNode value
     * @param childrenMap Children as a map, this is a map over value as represented by the field
     *                {@link #value}
     */
    public TreeNode(final TreeNode<T> parent,
                    final T value,
                    final SortedMap<T, SortedSet<T>> childrenMap) {
        this.parent = parent;
        this.value = value;

        if (childrenMap != null) {
            SortedSet<T> list = childrenMap.get(value);
            if (list != null) {
                // Children follow the sorted order of the set.
                list
                        .forEach(child -> children.add(new TreeNode<>(this, child, childrenMap)));
            }
        }
    }

    /**
     * Creates a new instance.
     * It's use is preferred over the use {@link #addChild} to build up the complete tree in one pass.
     * The purpose is to reduce the number check for {@link IllegalArgumentException} and thereby improving performance.
     *
     * @param parent Parent of this element
     * @param value  The TreeNode value
     * @param childrenList Children as list
     */
    public
    TreeNode(final TreeNode<T> parent,
             final T value,
             final Collection<TreeNode<T>> childrenList) {
        this.parent = parent;
        this.value = value;
        if (childrenList != null) {
            // The given nodes are taken as they are; their parent is not checked or changed here.
            children.addAll(childrenList);
        }
    }

    /**
     * Creates a new instance.
     * It's use is preferred over the use {@link #addChild} to build up the complete tree in one pass.
     * The purpose is to reduce the number check for {@link IllegalArgumentException} and thereby improving performance.
     *
     * @param parent Parent of this element
     * @param value  The TreeNode value
     */
    public TreeNode(final TreeNode<T> parent, final T value) {
        this(parent, value, Collections.<TreeNode<T>>emptyList());
    }

    /**
     * Root creator method.
     * It's use is preferred over the use of {@link #addChild} to create the complete tree in one pass.
     * The purpose is to reduce the number of check for {@link IllegalArgumentException} and thereby improving performance.
     *
     * @param value  TreeNode value
     */
    public TreeNode(final T value) {
        this(null, value, Collections.<TreeNode<T>>emptyList());
    }

    /**
     * Pre-order, depth first: a node is visited before its children.
     */
    public void accept(final TreeVisitor<T> visitor) {
        visitor.visit(this);
        children
                .forEach(child -> child.accept(visitor));
    }

    /**
     * Returns the live list, so changes made through it change this node.
     */
    public List<TreeNode<T>> getChildren() {
        return children;
    }

    /**
     * Sets the given list as children, replacing any existing.
     */
    public void setChildren(final List<TreeNode<T>> newChildren) {
        children.clear();
        children.addAll(newChildren);
    }

    /**
     * Add <em>treeNode</em> to the list of children.
     * The preferred approach is to use {@link #TreeNode<T>}
     *
     * @param treeNode TreeNode to the list of children to this node
     * @throws IllegalArgumentException if specified TreeNode does not have this node as parent.
     */
    public void addChild(TreeNode<T> treeNode) {
        // The parent is compared with equals, which is identity here; a null parent also throws.
        if (!this.equals(treeNode.getParent())) {
            throw new IllegalArgumentException(
                    String.format("Expected parent '%s' but found '%s'", this, treeNode.getParent()));
        }

        children.add(treeNode);
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public void setParent(final TreeNode<T> parent) {
        this.parent = parent;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return new StringBuilder("\nNode:{") //
                .append("value='").append(value).append('\'') //
                .append(", children=").append(children.size()) //
                .append(" parent=").append(parent != null ? "yes" : "no") //
                .toString();
    }

    /**
     * Only detaches from this list; the removed node keeps its parent reference.
     */
    public void removeChild(TreeNode<T> rmTreeNode) {
        children.remove(rmTreeNode);
    }
}
