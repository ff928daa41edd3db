/*
 * Holds one node of a containment tree as mutable state whose parent and child links are set by
 * separate setParent and setChild calls, so callers must make both to keep the links consistent.
 * Ancestor queries climb the parent chain recursively and stop at the root or at a parent named
 * xml-fragment, which is never included. getPath joins those ancestor names root-first with the
 * node's own name. Insert attributes are kept either as one value or per list key in
 * position-indexed lists padded with nulls, while operation and identity attributes are keyed by
 * node name.
 */
package com.ericsson.commonlibrary.yang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * This class represent a containment in a tree parsed from a template xml input.
 */
class ContainmentImpl implements Containment {
    /**
     * Name of a wrapper node treated as outside the tree; ancestor walks stop before it.
     */
    private static final String XML_FRAGMENT = "xml-fragment";

    public ContainmentImpl(final String name) {
        this.name = name;
    }

    public ContainmentImpl(final String name, final boolean isAction) {
        this(name);
        this.isAction = isAction;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, List<String>> getContentMatchNodes() {
        // Returns the live map, so changes by callers affect this node; key insertion order is
        // kept.
        return contentMatchNodes;
    }

    @Override
    public List<String> getSelectionNodes() {
        // Read-only view; additions go through setSelectionNode, which appends, so duplicates are
        // kept.
        return Collections.unmodifiableList(selectionNodes);
    }

    @Override
    public void setSelectionNode(final String selectionNode) {
        selectionNodes.add(selectionNode);
    }

    @Override
    public void setContentMatchNode(final Map<String, List<String>> contentMatchNode) {
        // Merges rather than replaces: keys in the argument overwrite existing lists and other
        // keys stay.
        contentMatchNodes.putAll(contentMatchNode);
    }

    @Override
    public List<Containment> getChildren() {
        return Collections.unmodifiableList(children);
    }

    @Override
    public void setChild(final Containment child) {
        children.add(child);
    }

    @Override
    public Containment getParent() {
        return parent;
    }

    @Override
    public void setParent(final Containment containment) {
        this.parent = containment;
    }

    @Override
    public List<Containment> getParents() {
        // Filled nearest parent first, outermost ancestor last.
        List<Containment> parents = new ArrayList<>();
        findParentsRecursive(this, parents);
        return parents;
    }

    @Override
    public List<String> getParentNames()
    {
        List<String> names = new ArrayList<>();
        findParentNamesRecursive(this, names);
        //path is built from leaf to root so it needs to be reversed
        Collections.reverse(names);
        return names;
    }

    @Override
    public String getPath() {
        List<String> names = getParentNames();
        names.add(this.getName());
        // Example: a node c whose parent b sits under a, which sits under an xml-fragment node,
        // gives names a, b, c and path /a/b/c; a node with no parent gives /c.
        return names.stream().collect(Collectors.joining("/", "/", ""));
    }

    @Override
    public boolean isAction() {
        return isAction;
    }

    @Override
    public InsertAttribute getInsertAttribute() {
        return insert;
    }

    @Override
    public InsertAttribute getInsertAttribute(final String listKey,
                                              final int index) {
        // Returns null for an unknown key, an index outside the stored list, or a padded slot that
        // was never set.
        if (insertAttributes.get(listKey) != null &&
                index >= 0 &&
                index < insertAttributes.get(listKey).size())
        {
            return insertAttributes.get(listKey).get(index);
        }
        return null;
    }

    @Override
    public void setInsertAttribute(final InsertAttribute insertAttribute) {
        this.insert = insertAttribute;
    }

    @Override
    public void setInsertAttribute(final InsertAttribute insertAttribute,
                                   final String listKey,
                                   final int index)
    {
        // The attribute is appended after padding with nulls up to index, so it lands at index
        // only when the list is not longer than index; an empty list and index 2 give null, null,
        // attribute, while a list of size 3 and index 1 puts it at position 3.
        List<InsertAttribute> listRef =
                insertAttributes.computeIfAbsent(listKey, k -> new ArrayList<>());

        while (listRef.size() < index)
        {
            listRef.add(null);
        }

        listRef.add(insertAttribute);
    }

    @Override
    public void setOperationAttribute(final String nodeName,
                                      final OperationAttribute value)
    {
        // A later call for the same node name replaces the earlier value.
        this.operationAttribute.put(nodeName, value);
    }

    @Override
    public Map<String, OperationAttribute> getOperationAttribute()
    {
        // Returns the live map rather than a copy.
        return operationAttribute;
    }

    @Override
    public void setIdentityAttribute(final String nodeName, final IdentityAttribute identityAttribute) {
        this.identityAttribute.put(nodeName, identityAttribute);
    }

    @Override
    public Map<String, IdentityAttribute> getIdentityAttribute() {
        return identityAttribute;
    }

    private static void findParentsRecursive(Containment intermediateContainment, List<Containment> parents) {
        // Climbs one level per call, so recursion depth equals the number of ancestors below any
        // xml-fragment node.
        if (intermediateContainment.getParent() != null && !intermediateContainment.getParent().getName().equals(XML_FRAGMENT)) {
            parents.add(intermediateContainment.getParent());
            findParentsRecursive(intermediateContainment.getParent(), parents);
        }
    }

    private static void findParentNamesRecursive(Containment intermediateContainment,
                                                 List<String> names)
    {
        if (intermediateContainment.getParent() != null &&
                !intermediateContainment.getParent().getName().equals(XML_FRAGMENT))
        {
            names.add(intermediateContainment.getParent().getName());
            findParentNamesRecursive(intermediateContainment.getParent(), names);
        }
    }


    private final String name;
    private final Map<String, List<String>> contentMatchNodes = new LinkedHashMap<>(); //insertion order is crucial
    private final List<String> selectionNodes = new ArrayList<>();
    private final List<Containment> children = new ArrayList<>();
    private Containment parent = null;
    private boolean isAction = false;
    private InsertAttribute insert;
    /**
     * Per list key, insert attributes indexed by entry position, with null where none was set.
     */
    private final Map<String, List<InsertAttribute>> insertAttributes = new HashMap<>();
    private final Map<String, OperationAttribute> operationAttribute = new HashMap<>();
    private final Map<String, IdentityAttribute> identityAttribute = new HashMap<>();
}
