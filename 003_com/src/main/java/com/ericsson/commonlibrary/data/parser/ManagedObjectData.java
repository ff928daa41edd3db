/*
 * Holds one parsed MO type: its name, description, namespace, attributes, actions, parent and
 * child names, and the resolved parent and child objects. addAttribute sorts each attribute into
 * one of three buckets by its flags, and the attribute getters combine or copy those buckets. The
 * parent and child links start empty and are appended from the names by
 * ManagedObjectModelData.postProcessing. The list getters return new lists, but the elements are
 * the stored objects. equals compares the linked MOs only by name, which avoids recursing through
 * the linked objects.
 */
package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ManagedObjectData implements Serializable {

    private final String moName;
    private final String description;
    private String nameSpace;
    /**
     * Besides the per-bucket getters, getAttributes combines the three buckets in the order
     * configuration, conditional-state, read-only.
     */
    private final List<AttributeData> configurationAttributes = new ArrayList<>();
    private final List<AttributeData> conditionalStateAttributes = new ArrayList<>();
    private final List<AttributeData> readOnlyAttributes = new ArrayList<>();
    private final List<ActionData> actions = new ArrayList<>();
    /**
     * Resolved objects for the names in parentNames, filled in after parsing; the names are what
     * the parser supplies.
     */
    private final List<ManagedObjectData> parents = new ArrayList<>();
    private final List<String> parentNames = new ArrayList<>();
    private final List<ManagedObjectData> children = new ArrayList<>();
    private final List<String> childNames = new ArrayList<>();

    /**
     * Stays false unless the four-argument constructor is used.
     */
    private boolean systemCreated = false;

    /**
     * nameSpace stays null with this constructor.
     */
    public ManagedObjectData(final String moName, final String description) {
        this.moName = moName;
        this.description = description;

    }

    public ManagedObjectData(final String moName, final String description, final String nameSpace) {
        this.moName = moName;
        this.description = description;
        this.nameSpace = nameSpace;
    }

    public ManagedObjectData(final String moName, final String description, final boolean systemCreated, final String nameSpace) {
        this.moName = moName;
        this.description = description;
        this.systemCreated = systemCreated;
        this.nameSpace = nameSpace;
    }

    /**
     * A new list on each call, so adding to it or removing from it leaves this object unchanged.
     * The AttributeData elements are shared, though, so setReference on them changes the stored
     * attributes.
     */
    public List<AttributeData> getAttributes() {
        final List<AttributeData> fullList = new ArrayList<>(configurationAttributes.size() + conditionalStateAttributes.size() + readOnlyAttributes.size());
        fullList.addAll(configurationAttributes);
        fullList.addAll(conditionalStateAttributes);
        fullList.addAll(readOnlyAttributes);
        return fullList;
    }

    public List<AttributeData> getConfigurationAttributes() {

        return new ArrayList<>(configurationAttributes);
    }

    public List<AttributeData> getReadOnlyAttributes() {
        return new ArrayList<>(readOnlyAttributes);
    }

    /**
     * Configuration and conditional-state attributes only, so a naming attribute that is also
     * read-only is left out.
     */
    public List<AttributeData> getNonReadOnlyAttributes() {
        final List<AttributeData> fullList = new ArrayList<>(configurationAttributes.size() + conditionalStateAttributes.size());
        fullList.addAll(configurationAttributes);
        fullList.addAll(conditionalStateAttributes);
        return fullList;
    }

    /**
     * Read-only takes precedence: an attribute that is both read-only and naming goes to
     * readOnlyAttributes, not to the conditional bucket.
     */
    public void addAttribute(final AttributeData attribute) {
        if (attribute.isReadOnly()) {
            readOnlyAttributes.add(attribute);
        } else if (attribute.isRestricted() || attribute.isNaming()) {
            conditionalStateAttributes.add(attribute);
        } else {
            configurationAttributes.add(attribute);
        }
    }

    public List<ActionData> getActions() {
        return new ArrayList<>(actions);
    }

    public void addAction(final ActionData action) {
        actions.add(action);
    }

    /**
     * Scans in getAttributes order and returns the first naming attribute, or null when none is
     * flagged.
     */
    public AttributeData getNamingAttribute() {
        for (final AttributeData attribute : getAttributes()) {
            if (attribute.isNaming()) {
                return attribute;
            }
        }
        return null;
    }

    public String getMoName() {
        return moName;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String getDescription() {
        return description;
    }

    public List<ManagedObjectData> getParents() {
        return new ArrayList<>(parents);
    }

    /**
     * Appends rather than replaces, so calling it twice duplicates every parent; the same holds
     * for the other list setters.
     */
    public void setParents(final List<ManagedObjectData> parents) {
        this.parents.addAll(parents);
    }

    public List<String> getParentNames() {
        return new ArrayList<>(parentNames);
    }

    public void setParentNames(final List<String> parentNames) {
        this.parentNames.addAll(parentNames);
    }

    public List<ManagedObjectData> getChildren() {
        return new ArrayList<>(children);
    }

    public void setChildren(final List<ManagedObjectData> children) {
        this.children.addAll(children);
    }

    public List<String> getChildNames() {
        return new ArrayList<>(childNames);
    }

    public void setChildNames(final List<String> childNames) {
        this.childNames.addAll(childNames);
    }

    public boolean isSystemCreated() {
        return systemCreated;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals except the parent and child objects, so objects that are
        // equal still hash alike. The description is ignored by both methods.
        return new HashCodeBuilder().append(systemCreated).append(moName).append(nameSpace).append(actions).append(childNames)
                .append(conditionalStateAttributes).append(configurationAttributes).append(parentNames).append(readOnlyAttributes)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ManagedObjectData other = (ManagedObjectData) obj;
        // Parent and child objects are compared by their ordered MO names, and all lists are
        // order-sensitive.
        return systemCreated == other.systemCreated && StringUtils.equals(moName, other.moName)
                && StringUtils.equals(nameSpace, other.nameSpace) && actions.equals(other.actions)
                && childNames.equals(other.childNames) && namesOf(children).equals(namesOf(other.children))
                && conditionalStateAttributes.equals(other.conditionalStateAttributes)
                && configurationAttributes.equals(other.configurationAttributes) && parentNames.equals(other.parentNames) && namesOf(parents).equals(namesOf(other.parents))
                && readOnlyAttributes.equals(other.readOnlyAttributes);
    }

    /**
     * Keeps the list order and includes null names as they are.
     */
    private static List<String> namesOf(final List<ManagedObjectData> mos) {
        final List<String> names = new ArrayList<>();
        for (final ManagedObjectData mo : mos) {
            names.add(mo.getMoName());
        }
        return names;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The description and the linked objects are left out; parents and children show up only
        // by name.
        builder.append("ManagedObjectData [").append("moName=").append(StringUtils.defaultIfEmpty(moName, "")).append(';').append("nameSpace=")
                .append(StringUtils.defaultIfEmpty(nameSpace, "")).append(';').append("actions=").append(StringUtils.join(actions, ","))
                .append(';').append("parentNames=").append(StringUtils.join(parentNames, ",")).append(';').append("childNames=")
                .append(StringUtils.join(childNames, ",")).append(';').append("configurationAttributes=")
                .append(StringUtils.join(configurationAttributes)).append(";").append("conditionalAttributes =")
                .append(StringUtils.join(conditionalStateAttributes)).append(":").append("readonlyAttributes=")
                .append(StringUtils.join(readOnlyAttributes)).append(";");
        return builder.toString();
    }
}
