/*
 * Set subtree that keeps the root containment its builder held at the moment this object was
 * constructed.
 */
package com.ericsson.commonlibrary.yang;

class SetSubtreeImpl implements SetSubtree {

    private final Containment containment;
    
    SetSubtreeImpl(SubtreeBuilder<?> builder) {
        this.containment = builder.getContainment();
    }

    @Override
    public Containment getContainment() {
        return containment;
    }

}
