/*
 * Collects feature fields for FeatureImpl, which reads these package-visible fields directly when
 * the feature is built.
 */
package com.ericsson.commonlibrary.yang.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class FeatureBuilder {

    String name;
    String namespace;
    String revision;

    public FeatureBuilder(final String name, final String namespace) {
        this.name = name;
        this.namespace = namespace;
    }


    public FeatureBuilder setRevision(final String revision) {
        this.revision = revision;
        return this;
    }

    public Feature build() throws ParseException {
        if (revision != null) {
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // The parse only checks that the revision matches yyyy-MM-dd, throwing ParseException
            // otherwise; the parsed date is discarded and the original string is kept.
            formatter.parse(revision);
        }
        return new FeatureImpl(this);
    }

}
