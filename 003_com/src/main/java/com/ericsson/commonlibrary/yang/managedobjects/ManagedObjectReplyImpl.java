/*
 * Reads a NetconfReply's containment tree as managed objects, building each object's LDN from the
 * first "id" value of it and of each ancestor up to an "xml-fragment" node or the top. Attributes
 * come from child containments named "attributes": their own match nodes become value or sequence
 * attributes, chosen by whether the YangModel marks the leaf path as a leaf-list, and each of
 * their child containments becomes a struct attribute. getAttributes finds its containment by
 * recomputing the LDNs of same-named containments and comparing them with the requested one.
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
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class ManagedObjectReplyImpl implements ManagedObjectReply {

    private final NetconfReply response;
    private final YangModel model;

    /**
     * Constructor ManagedObjectReplyImpl
     *
     * @param response
     * @param model
     */
    ManagedObjectReplyImpl(final NetconfReply response, final YangModel model) {
        this.response = response;
        this.model = model;
    }

    @Override
    public List<String> getLdns(final String moName) {
        // Every returned containment and each ancestor below xml-fragment needs an "id" match
        // node, since the LDN is built from it.
        return response.getContainments(moName).isEmpty() ? Collections.<String> emptyList() : getLdnFromContainments(response.getContainments(moName));
    }

    @Override
    public List<String> getLdns() {
        // Only containments with an "id" and an "attributes" child count as managed objects here.
        return response.getContainments().isEmpty() ? Collections.<String> emptyList() : getLdnFromContainments(response.getContainments().stream()
                .filter(ManagedObjectReplyImpl::isManagedObject).collect(Collectors.toList()));
    }

    @Override
    public List<ManagedObjectAttribute> getAttributes(final String ldn) {
        final List<ManagedObjectAttribute> attributes = new ArrayList<ManagedObjectAttribute>();
        // Null when no containment of that type yields exactly this LDN, in which case an empty
        // list is returned.
        final Containment containment = getContainment(ldn);

        if (containment != null) {
            // Every child named "attributes" is read, so several such children add up into one
            // list.
            for (final Containment child : containment.getChildren()) {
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

        for (final Containment c : response.getContainments()) {
            if (c.getContentMatchNodes().containsKey("id")) {
                // Only the first "attributes" child is used, and objects without one are left out
                // of the list.
                final Optional<Containment> attribute = c.getChildren().stream().filter(one -> one.getName().equals("attributes")).findFirst();
                if (attribute.isPresent()) {
                    final List<ManagedObjectAttribute> attributes = new ArrayList<>();
                    addManagedObjectAttributes(attributes, attribute.get());
                    addManagedObjectStructAttributes(attributes, attribute.get());
                    final ManagedObject mo = new ManagedObject(getLdnFromContainment(c));
                    mo.setAttributes(attributes);
                    list.add(mo);
                }
            }
        }

        return list;
    }

    private void addManagedObjectStructAttributes(final Collection<ManagedObjectAttribute> attributes, final Containment attributesContainment) {
        // Each child of the attributes containment becomes one struct whose members are its match
        // nodes; deeper children of a struct are not read.
        if (!attributesContainment.getChildren().isEmpty()) {
            for (final Containment child : attributesContainment.getChildren()) {
                final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute(child.getName());
                final Map<String, List<String>> childMatchNodes = child.getContentMatchNodes();
                for (final Entry<String, List<String>> childEntry : childMatchNodes.entrySet()) {
                    if (isLeafList(child, childEntry.getKey())) {
                        struct.addMember(createManagedObjectSequenceValue(childEntry));
                    } else {
                        struct.addMember(createManagedObjectValue(childEntry));
                    }
                }
                attributes.add(struct);
            }
        }
    }

    private void addManagedObjectAttributes(final Collection<ManagedObjectAttribute> attributes, final Containment attributesContainment) {
        final Map<String, List<String>> contentMatchNodes = attributesContainment.getContentMatchNodes();
        for (final Entry<String, List<String>> childEntry : contentMatchNodes.entrySet()) {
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

    private static String getParentLdn(final Containment containment) {
        final StringBuilder parentLdn = new StringBuilder();
        getParentLdnFromContainment(containment, parentLdn);
        // The builder ends in a comma after each parent RDN, which is trimmed here.
        return StringUtils.removeEnd(parentLdn.toString(), ",");
    }

    private static void getParentLdnFromContainment(final Containment containment, final StringBuilder parentLdn) {
        final Containment parent = containment.getParent();
        // Ancestors at or above an xml-fragment node are never part of the LDN.
        if (parent == null || parent.getName().equals("xml-fragment")) {
            return;
        } else {
            final Map<String, List<String>> contentMatchNodes = parent.getContentMatchNodes();
            // Inserting at the front puts outer ancestors first; e.g. C id 3 under B id 2 under A
            // id 1 gives parent LDN "A=1,B=2" and LDN "A=1,B=2,C=3".
            parentLdn.insert(0, parent.getName() + "=" + contentMatchNodes.get("id").get(0) + ",");
            getParentLdnFromContainment(parent, parentLdn);
        }
        return;
    }

    private boolean isLeafList(final Containment containment, final String matchNode) {
        // Leaf-list status is looked up at the containment's own path plus "/" and the leaf name.
        final String fullPath = containment.getPath() + "/" + matchNode;
        return model.isLeafList(fullPath);
    }

    private static ManagedObjectSequenceAttribute createManagedObjectSequenceValue(final Entry<String, List<String>> childEntry) {
        final ManagedObjectSequenceAttribute attribute = new ManagedObjectSequenceAttribute(childEntry.getKey());
        for (final String value : childEntry.getValue()) {
            attribute.addAttribute(new ManagedObjectValueAttribute(childEntry.getKey(), value));
        }
        return attribute;
    }

    private Containment getContainment(final String managedObjectLdn) {
        final String lastRdn = DistinguishedNameUtils.getLastRdn(managedObjectLdn);
        // The type name is the text before "=" in the last RDN, narrowing the search to
        // containments with that name.
        final String moName = StringUtils.substringBefore(lastRdn, "=");
        for (final Containment containment : response.getContainments(moName)) {
            final String ldn = getLdnFromContainment(containment);
            if (ldn.equals(managedObjectLdn)) {
                return containment;
            }
        }
        return null;
    }

    private static String getLdnFromContainment(final Containment containment) {
        final String ldn;
        final String parentLdn = getParentLdn(containment);
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();
        final String moName = containment.getName();
        final String value = contentMatchNodes.get("id").get(0);

        if (StringUtils.isEmpty(parentLdn)) {
            ldn = moName + "=" + value;
        } else {
            ldn = parentLdn + "," + moName + "=" + value;
        }
        return ldn;
    }

    private static ManagedObjectValueAttribute createManagedObjectValue(final Entry<String, List<String>> childEntry) {
        // Only the first value is kept; further values of a non-leaf-list entry are dropped.
        return new ManagedObjectValueAttribute(childEntry.getKey(), childEntry.getValue().get(0));
    }

    private static boolean isManagedObject(final Containment c) {
        return c.getContentMatchNodes().containsKey("id") && c.getChildren().stream().anyMatch(one -> one.getName().equals("attributes"));
    }

}
