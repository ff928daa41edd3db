/*
 * Read-only view of a YANG choice: its default case, name, namespace and cases.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.List;

public interface Choice {

    String getDefault();

    String getName();

    String getNamespace();

    List<Case> getCases();

}
