/*
 * Describes one node of a parsed XML tree: its name, content-match values, selection nodes, parent
 * and child links, ancestor names and path, whether it is an action, and insert, operation and
 * identity attributes recorded per node or per list entry.
 */
package com.ericsson.commonlibrary.yang;

import java.util.List;
import java.util.Map;

public interface Containment
{
    String getName();

    Map<String, List<String>> getContentMatchNodes();

    List<String> getSelectionNodes();

    List<Containment> getChildren();

    Containment getParent();

    List<Containment> getParents();

    List<String> getParentNames();

    void setParent(Containment containment);

    void setChild(Containment child);

    void setSelectionNode(String selectionNode);

    void setContentMatchNode(Map<String, List<String>> contentMatchNode);

    String getPath();

    boolean isAction();

    InsertAttribute getInsertAttribute();

    /**
     * Looks up an insert attribute stored under a list key at a given position among that key's
     * entries.
     */
    InsertAttribute getInsertAttribute(String listKey,
                                       int index);

    void setInsertAttribute(InsertAttribute insertAttribute);

    void setInsertAttribute(InsertAttribute insertAttribute,
                            String listKey,
                            int index);

    void setOperationAttribute(String operation,
                               OperationAttribute containment);

    Map<String, OperationAttribute> getOperationAttribute();

    /**
     * Marks the content node as an identityref whose value carries the given model prefix.
     */
    void setIdentityAttribute(String nodeName, IdentityAttribute identityAttribute);

    Map<String, IdentityAttribute> getIdentityAttribute();
}
