/*
 * Immutable Feature whose values are copied from a FeatureBuilder when it is built.
 */
package com.ericsson.commonlibrary.yang.model;

class FeatureImpl implements Feature {

    private final String name;
    private final String namespace;
    private final String revision;

    FeatureImpl(final FeatureBuilder builder) {
        this.name = builder.name;
        this.namespace = builder.namespace;
        // A revision that was never set on the builder becomes an empty string, so getRevision
        // never returns null.
        this.revision = builder.revision == null ? "" : builder.revision;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getRevision() {
        return revision;
    }
}
