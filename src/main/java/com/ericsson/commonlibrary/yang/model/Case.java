/*
 * Read-only view of a YANG case: its name, namespace and child nodes.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.Map;

public interface Case {

    String getName();

    String getNamespace();

    Map<String, String> getChildren();

}
