package com.ericsson.commonlibrary.yang;

/**
 * An implementation for the ActionSubtree class.
 *
 */
class ActionSubtreeImpl extends SubtreeImpl implements ActionSubtree {
    /**
     * Adds nothing to SubtreeImpl; the type marks it as an action subtree.
     */
    ActionSubtreeImpl(final SubtreeBuilder<?> subtreeBuilder) {
        super(subtreeBuilder);
    }
}
