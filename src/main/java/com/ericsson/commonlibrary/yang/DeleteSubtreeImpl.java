package com.ericsson.commonlibrary.yang;

/**
 * An implementation for the DeleteSubtree class.
 */
class DeleteSubtreeImpl extends SubtreeImpl implements DeleteSubtree {
    /**
     * Adds nothing to SubtreeImpl; the type marks it as a delete subtree.
     */
    DeleteSubtreeImpl(final SubtreeBuilder<?> subtreeBuilder) {
        super(subtreeBuilder);
    }
}
