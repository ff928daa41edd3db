/*
 * Enumerates the three kinds of owner a namespace can belong to.
 */
package com.ericsson.commonlibrary.yang.model;

public enum NamespaceOwner {
    MO, ATTR, CONTAINER
}
