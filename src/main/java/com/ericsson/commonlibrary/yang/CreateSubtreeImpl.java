package com.ericsson.commonlibrary.yang;

/**
 * An implementation for the CreateSubtree class.
 */
class CreateSubtreeImpl extends SubtreeImpl implements CreateSubtree {
    /**
     * Adds nothing to SubtreeImpl; the type marks it as a create subtree.
     */
    CreateSubtreeImpl(final SubtreeBuilder<?> subtreeBuilder) {
        super(subtreeBuilder);
    }
}
