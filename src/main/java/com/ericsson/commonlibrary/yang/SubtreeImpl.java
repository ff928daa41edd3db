package com.ericsson.commonlibrary.yang;

/**
 * Skeleton implementation of {@code Subtree} object.Holds containment information for sub-tree of YANG
 */
class SubtreeImpl {

    protected final Containment containment;

    /**
     * Constructor.
     * @param builder - SubtreeBuilder
     */
    SubtreeImpl(final SubtreeBuilder<?> builder) {
        // The builder's containment is held as is; getContainment returns this same reference.
        containment = builder.getContainment();
    }

    public Containment getContainment() {
        return containment;
    }

}
