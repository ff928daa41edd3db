package com.ericsson.commonlibrary.yang;

/**
 * An implementation for the GetSubtree class.
 *
 */
class GetSubtreeImpl extends SubtreeImpl implements GetSubtree {
    /**
     * Adds nothing to SubtreeImpl; the type marks it as a get subtree.
     */
    GetSubtreeImpl(final SubtreeBuilder<?> subtreeBuilder) {
        super(subtreeBuilder);
    }
}
