/*
 * Models one node of a YANG containment tree. Each node holds its name, a parent link, its
 * children, content-match and selection nodes, insert attributes and operation attributes. Parent
 * and child links are set separately through setParent and setChild, so callers must set both for
 * ancestor queries and child traversal to agree. Ancestor walks stop at a parent named
 * "xml-fragment", so that wrapper never shows up in paths or parent lists. Selection nodes and
 * children are returned as copies, but the content-match and operation-attribute maps are returned
 * live.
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
 * Localized Containment Object.
 */
class ContainmentImpl implements Containment {

    /**
     * Name of the wrapper root that ancestor walks treat as the top of the tree.
     */
    private static final String XML_FRAGMENT = "xml-fragment";
    private final String name;
    /**
     * Keeps insertion order, and setContentMatchNode merges into it, so a repeated key overwrites
     * its earlier value list.
     */
    private final Map<String, List<String>> contentMatchNodes = new LinkedHashMap<>();
    private final List<String> selectionNodes = new ArrayList<>();
    private final List<Containment> children = new ArrayList<>();
    private Containment parent = null;
    private boolean isAction = false;
    private InsertAttribute insert;
    /**
     * For each node name, a list indexed by position; positions that were skipped hold null.
     */
    private final Map<String, List<InsertAttribute>> insertAttributes = new HashMap<>();
    private final Map<String, OperationAttribute> operationAttribute = new HashMap<>();

    /**
     * Constructor.
     *
     * @param name name of containment
     */
    public ContainmentImpl(String name) {
        this.name = name;
    }

    /**
     * Constructor.
     *
     * @param name     name of containment
     * @param isAction true if containment represents an action
     */
    public ContainmentImpl(String name, boolean isAction) {
        this(name);
        this.isAction = isAction;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, List<String>> getContentMatchNodes() {
        return contentMatchNodes;
    }

    @Override
    public List<String> getSelectionNodes() {
        return new ArrayList<>(this.selectionNodes);
    }

    @Override
    public void setSelectionNode(String selectionNode) {
        selectionNodes.add(selectionNode);
    }

    @Override
    public void setContentMatchNode(Map<String, List<String>> contentMatchNode) {
        this.contentMatchNodes.putAll(contentMatchNode);
    }

    @Override
    public List<Containment> getChildren() {
        return new ArrayList<>(children);
    }

    @Override
    public void setChild(Containment child) {
        this.children.add(child);
    }

    @Override
    public Containment getParent() {
        return this.parent;
    }

    @Override
    public void setParent(Containment containment) {
        this.parent = containment;
    }

    @Override
    public List<Containment> getParents() {
        List<Containment> parents = new ArrayList<>();
        // Filled nearest parent first, up to but not including any "xml-fragment" ancestor.
        findParentsRecursive(this, parents);
        return parents;
    }

    @Override
    public List<String> getParentNames() {
        List<String> names = new ArrayList<>();
        findParentNamesRecursive(this, names);
        // The walk collects names nearest first, so reversing puts the root first; for a/b/c seen
        // from c this gives ["a", "b"].
        Collections.reverse(names);
        return names;
    }

    @Override
    public String getPath() {
        List<String> names = getParentNames();
        names.add(getName());
        // Joins with "/" and a leading "/": parents ["a", "b"] and name "c" give "/a/b/c", and a
        // node with no counted parent gives "/c".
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
    public InsertAttribute getInsertAttribute(String node, int position) {
        List<InsertAttribute> inserts = insertAttributes.get(node);
        // An unknown node or an out-of-range position returns null instead of throwing; a padded
        // gap also yields null.
        if (inserts == null || (position < 0 || position >= inserts.size())) {
            return null;
        }
        return insertAttributes.get(node).get(position);
    }

    @Override
    public void setInsertAttribute(InsertAttribute insert) {
        this.insert = insert;
    }

    @Override
    public void setInsertAttribute(InsertAttribute insertAttribute, String node, int position) {
        List<InsertAttribute> listRef = insertAttributes.computeIfAbsent(node, k -> new ArrayList<>());
        // Pads with nulls until the list is as long as position, so the append below lands at that
        // index; an empty list with position 2 becomes [null, null, value].
        while (listRef.size() < position) {
            listRef.add(null);
        }
        listRef.add(insertAttribute);
    }

    @Override
    public void setOperationAttribute(String name, OperationAttribute operationAttribute) {
        // A second attribute under the same name replaces the first.
        this.operationAttribute.put(name, operationAttribute);
    }

    @Override
    public Map<String, OperationAttribute> getOperationAttribute() {
        return operationAttribute;
    }

    private static void findParentsRecursive(final Containment current, List<Containment> parents) {
        // Recursion ends at a missing parent or at an "xml-fragment" parent, and anything above
        // that wrapper is never reached.
        if (current.getParent() != null && !current.getParent().getName().equals(XML_FRAGMENT)) {
            parents.add(current.getParent());
            findParentsRecursive(current.getParent(), parents);
        }
    }

    private static void findParentNamesRecursive(final Containment current, List<String> names) {
        if (current.getParent() != null && !current.getParent().getName().equals(XML_FRAGMENT)) {
            names.add(current.getParent().getName());
            findParentNamesRecursive(current.getParent(), names);
        }
    }
}
