/*
 * Read-only description of a YANG feature: its name, namespace and revision.
 */
package com.ericsson.commonlibrary.yang.model;

public interface Feature {

    String getName();

    String getNamespace();

    String getRevision();
}
