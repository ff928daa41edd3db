/*
 * Turns a parsed NETCONF reply into managed-object views: LDN strings, attribute lists and a
 * parent/child tree of ManagedObject instances. Each LDN is built by walking a Containment up
 * through its parents, joining "name=id" pairs with commas and stopping at the root or at a parent
 * named "xml-fragment". Attributes come from a child Containment named "attributes": its own match
 * nodes become value or sequence attributes, and its child containments become struct attributes
 * grouped by name. The YangModel is consulted only to decide whether a match node is a leaf-list,
 * which makes its values a sequence instead of a single value.
 */
package com.ericsson.commonlibrary.yang.managedobjects;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.ericsson.commonlibrary.utilities.Log;
import com.ericsson.commonlibrary.yang.Containment;
import com.ericsson.commonlibrary.yang.NetconfReply;
import com.ericsson.commonlibrary.yang.model.YangModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class ManagedObjectReplyImpl implements ManagedObjectReply {

    /**
     * Source of every containment lookup; only read, never modified.
     */
    private final NetconfReply response;
    /**
     * Used only by isLeafList, with a path of the form "containment path/match node".
     */
    private final YangModel model;

    ManagedObjectReplyImpl(final NetconfReply response, final YangModel model) {
        this.response = response;
        this.model = model;
    }

    @Override
    public List<String> getLdns(String moName) {
        // Every returned containment needs an "id" match node, since its LDN is read from the
        // first "id" value.
        return response.getContainments(moName).isEmpty() ? Collections.emptyList() : getLdnFromContainments(response.getContainments(moName));
    }

    @Override
    public List<String> getLdns() {
        // Keeps only containments that have an "id" match node and an "attributes" child, so
        // id-bearing nodes without attributes yield no LDN.
        return response.getContainments().isEmpty() ? Collections.emptyList()
                : getLdnFromContainments(response.getContainments().stream().filter(ManagedObjectReplyImpl::isManagedObject).collect(Collectors.toList()));
    }

    @Override
    public List<ManagedObjectAttribute> getAttributes(final String ldn) {
        final List<ManagedObjectAttribute> attributes = new ArrayList<>();
        // Resolves the LDN by recomputing the LDN of each candidate; when nothing matches, the
        // result is an empty list and a debug line is logged.
        final Containment containment = getContainment(ldn);
        if (containment != null) {
            for (final Containment child : containment.getChildren()) {
                // Every child named "attributes" contributes, so several such children add to the
                // same list.
                if (child.getName().equals("attributes")) {
                    addManagedObjectAttributes(attributes, child);
                    addManagedObjectStructAttributes(attributes, child);
                }
            }
        } else {
            Log.debug("Failed to get attributes for ldn {}", ldn);
        }
        return attributes;
    }

    @Override
    public List<ManagedObject> getManagedObjects() {
        final List<ManagedObject> list = new ArrayList<>();
        // Only these two containment names act as roots; both passes append to one list, so
        // ManagedElement objects come first.
        traverseChildren(response.getContainments("ManagedElement"), null, list);
        traverseChildren(response.getContainments("RANInfrastructureSupport"), null, list);
        return list;

    }

    /**
     * Walks depth-first. A containment without an "id" match node is skipped together with its
     * whole subtree. A managed object with no "attributes" child is left out of the flat list but
     * is still linked to its parent and its children are still traversed.
     */
    private void traverseChildren(final Iterable<Containment> containments, final ManagedObject parent, final List<ManagedObject> list) {
        for (final Containment c : containments) {
            if (c.getContentMatchNodes().containsKey("id")) {
                final ManagedObject mo = new ManagedObject(getLdnFromContainment(c));
                final Optional<Containment> attribute = c.getChildren().stream().filter(one -> one.getName().equals("attributes")).findFirst();
                if (attribute.isPresent()) {
                    final List<ManagedObjectAttribute> attributes = new ArrayList<>();
                    addManagedObjectAttributes(attributes, attribute.get());
                    addManagedObjectStructAttributes(attributes, attribute.get());
                    mo.setAttributes(attributes);
                    list.add(mo);
                }
                // Linking happens whether or not the object was added to the list, so the tree can
                // hold objects the list lacks.
                if (parent != null) {
                    mo.setParent(parent);
                    parent.setChild(mo);
                }
                // Every non-"attributes" child is treated as a possible nested managed object.
                final List<Containment> children = c.getChildren().stream().filter(ch -> !ch.getName().equals("attributes")).collect(Collectors.toList());
                if (!children.isEmpty()) {
                    traverseChildren(children, mo, list);
                }
            }
        }
    }

    /**
     * Each child of the attributes containment becomes a struct whose members are that child's
     * match nodes. Children sharing a name are grouped: two children named "X" give one sequence
     * "X" holding two structs, while a lone "X" is added as a plain struct. Output order follows
     * HashMap iteration, not document order.
     */
    private void addManagedObjectStructAttributes(final Collection<ManagedObjectAttribute> attributes, final Containment attributesContainment) {
        final Map<String, ManagedObjectSequenceAttribute> moSequenceAttributeMap = new HashMap<>();
        if (!attributesContainment.getChildren().isEmpty()) {
            for (final Containment child : attributesContainment.getChildren()) {
                final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute(child.getName());
                final Map<String, List<String>> childMatchNodes = child.getContentMatchNodes();
                for (final Map.Entry<String, List<String>> childEntry : childMatchNodes.entrySet()) {
                    if (isLeafList(child, childEntry.getKey())) {
                        struct.addMember(createManagedObjectSequenceValue(childEntry));
                    } else {
                        struct.addMember(createManagedObjectValue(childEntry));
                    }
                }
                if (moSequenceAttributeMap.containsKey(child.getName())) {
                    final ManagedObjectSequenceAttribute moSeqAttr = moSequenceAttributeMap.get(child.getName());
                    moSeqAttr.addAttribute(struct);
                } else {
                    final ManagedObjectSequenceAttribute moSeqAttr = new ManagedObjectSequenceAttribute(child.getName());
                    moSeqAttr.addAttribute(struct);
                    moSequenceAttributeMap.put(child.getName(), moSeqAttr);
                }
            }
            for (final Map.Entry<String, ManagedObjectSequenceAttribute> seqAttibuteEntry : moSequenceAttributeMap.entrySet()) {
                final ManagedObjectSequenceAttribute moAttrList = seqAttibuteEntry.getValue();
                // A one-element sequence is unwrapped so single structs are not wrapped in a
                // sequence.
                if (moAttrList.getSequence().size() == 1) {
                    attributes.add((ManagedObjectAttribute) moAttrList.getSequence().get(0));
                } else {
                    attributes.add(seqAttibuteEntry.getValue());
                }
            }
        }
    }

    /**
     * Reads the match nodes of the attributes containment itself; leaf-lists keep all values,
     * other nodes keep only their first value.
     */
    private void addManagedObjectAttributes(final Collection<ManagedObjectAttribute> attributes, final Containment attributesContainment) {
        final Map<String, List<String>> contentMatchNodes = attributesContainment.getContentMatchNodes();
        for (final Map.Entry<String, List<String>> childEntry : contentMatchNodes.entrySet()) {
            if (isLeafList(attributesContainment, childEntry.getKey())) {
                attributes.add(createManagedObjectSequenceValue(childEntry));
            } else {
                attributes.add(createManagedObjectValue(childEntry));
            }
        }

    }

    private static List<String> getLdnFromContainments(final List<Containment> containments) {
        final List<String> ldns = new ArrayList<>();
        for (final Containment containment : containments) {
            ldns.add(getLdnFromContainment(containment));
        }
        return ldns;
    }

    /**
     * Example: C (id 3) under B (id 2) under A (id 1) under "xml-fragment" builds "A=1,B=2,",
     * trimmed to "A=1,B=2"; getLdnFromContainment then yields "A=1,B=2,C=3".
     */
    private static String getParentLdn(final Containment containment) {

        final StringBuilder parentLdn = new StringBuilder();
        getParentLdnFromContainment(containment, parentLdn);
        return StringUtils.removeEnd(parentLdn.toString(), ",");
    }

    private static void getParentLdnFromContainment(final Containment containment, final StringBuilder parentLdn) {
        final Containment parent = containment.getParent();
        // Every ancestor up to "xml-fragment" or the root must carry an "id" match node.
        if (parent != null && !parent.getName().equals("xml-fragment")) {
            final Map<String, List<String>> contentMatchNodes = parent.getContentMatchNodes();
            // Prepends because the walk goes upward, so the outermost ancestor ends up first.
            parentLdn.insert(0, parent.getName() + "=" + contentMatchNodes.get("id").get(0) + ",");
            getParentLdnFromContainment(parent, parentLdn);
        }
    }

    private boolean isLeafList(final Containment containment, final String matchNode) {
        final String fullPath = containment.getPath() + "/" + matchNode;
        return model.isLeafList(fullPath);
    }

    /**
     * One value attribute per value, each named after the leaf-list, in list order.
     */
    private static ManagedObjectSequenceAttribute createManagedObjectSequenceValue(final Map.Entry<String, List<String>> childEntry) {
        final ManagedObjectSequenceAttribute attribute = new ManagedObjectSequenceAttribute(childEntry.getKey());
        for (final String value : childEntry.getValue()) {
            attribute.addAttribute(new ManagedObjectValueAttribute(childEntry.getKey(), value));
        }
        return attribute;
    }

    private Containment getContainment(final String managedObjectLdn) {
        // Only the name before "=" in the last RDN narrows the candidates, e.g.
        // "ManagedElement=1,Equipment=1" searches containments named "Equipment"; the full LDN is
        // then compared exactly.
        final String lastRdn = DistinguishedNameUtils.getLastRdn(managedObjectLdn);
        final String moName = StringUtils.substringBefore(lastRdn, "=");
        for (final Containment containment : response.getContainments(moName)) {
            final String ldn = getLdnFromContainment(containment);
            if (ldn.equals(managedObjectLdn)) {
                return containment;
            }
        }
        // Callers must handle null; getAttributes turns it into an empty list.
        return null;
    }

    private static String getLdnFromContainment(final Containment containment) {
        final String parentLdn = getParentLdn(containment);
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();
        final String moName = containment.getName();
        // Only the first "id" value is used.
        final String value = contentMatchNodes.get("id").get(0);
        final String result;
        // An empty parent LDN means a top-level containment, giving e.g. "ManagedElement=1" with
        // no leading comma.
        if (StringUtils.isEmpty(parentLdn)) {
            result = moName + "=" + value;
        } else {
            result = parentLdn + "," + moName + "=" + value;
        }
        return result;
    }

    private static ManagedObjectValueAttribute createManagedObjectValue(final Map.Entry<String, List<String>> childEntry) {
        // Values after the first are dropped for non-leaf-list nodes.
        return new ManagedObjectValueAttribute(childEntry.getKey(), childEntry.getValue().get(0));
    }

    private static boolean isManagedObject(final Containment c) {
        // Same test traverseChildren uses for an object to enter its flat list.
        return c.getContentMatchNodes().containsKey("id") && c.getChildren().stream().anyMatch(one -> one.getName().equals("attributes"));
    }
}
