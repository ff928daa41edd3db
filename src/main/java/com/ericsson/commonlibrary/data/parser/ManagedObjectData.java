package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ManagedObject contains list of {@link AttributeData}, list of parents and list of children.
 */
public class ManagedObjectData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String moName;

    private final String description;

    private String nameSpace;

    private final List<AttributeData> configurationAttributes;

    private final List<AttributeData> conditionalStateAttributes;

    private final List<AttributeData> readOnlyAttributes;

    /**
     * fullList keeps every attribute in the order it was added. The category lists below are
     * subsets of it.
     */
    private final List<AttributeData> fullList;

    private final List<AttributeData> nonReadOnlyList;

    private final List<ActionData> actions;

    private final List<ManagedObjectData> parents;

    private final List<String> parentNames;

    private final List<ManagedObjectData> children;

    private final List<String> childNames;

    private boolean systemCreated;

    /**
     * Creates a new ManagedObject.
     *
     * @param moName
     *        name of the ManagedObject
     * @param description
     *        description given in yang/mom, see attribute type
     */
    public ManagedObjectData(final String moName, final String description) {
        configurationAttributes = new ArrayList<>();
        conditionalStateAttributes = new ArrayList<>();
        readOnlyAttributes = new ArrayList<>();
        fullList = new ArrayList<>();
        nonReadOnlyList = new ArrayList<>();
        actions = new ArrayList<>();
        parents = new ArrayList<>();
        parentNames = new ArrayList<>();
        children = new ArrayList<>();
        childNames = new ArrayList<>();

        // Only this constructor sets systemCreated explicitly. The two-argument constructor leaves
        // nameSpace null.
        this.systemCreated = false;

        this.moName = moName;
        this.description = description;
    }

    /**
     * Creates a new ManagedObject.
     *
     * @param moName
     *        name of the ManagedObject
     * @param description
     *        description given in yang/mom, see attribute type
     * @param nameSpace
     *        namespace name to which this mo belongs to
     */
    public ManagedObjectData(final String moName, final String description, final String nameSpace) {
        configurationAttributes = new ArrayList<>();
        conditionalStateAttributes = new ArrayList<>();
        readOnlyAttributes = new ArrayList<>();
        fullList = new ArrayList<>();
        nonReadOnlyList = new ArrayList<>();
        actions = new ArrayList<>();
        parents = new ArrayList<>();
        parentNames = new ArrayList<>();
        children = new ArrayList<>();
        childNames = new ArrayList<>();

        this.moName = moName;
        this.description = description;
        this.nameSpace = nameSpace;
    }

    /**
     * Creates a new ManagedObject.
     *
     * @param moName
     *        name of the ManagedObject
     * @param description
     *        description given in yang/mom, see attribute type
     * @param systemCreated
     *        systemCreated
     * @param nameSpace
     *        nameSpace name to which this mo belongs to
     *
     */
    public ManagedObjectData(final String moName, final String description,
                             final boolean systemCreated, final String nameSpace) {
        configurationAttributes = new ArrayList<>();
        conditionalStateAttributes = new ArrayList<>();
        readOnlyAttributes = new ArrayList<>();
        fullList = new ArrayList<>();
        nonReadOnlyList = new ArrayList<>();
        actions = new ArrayList<>();
        parents = new ArrayList<>();
        parentNames = new ArrayList<>();
        children = new ArrayList<>();
        childNames = new ArrayList<>();

        this.moName = moName;
        this.description = description;
        this.systemCreated = systemCreated;
        this.nameSpace = nameSpace;
    }

    /**
     * Get all attributes of a ManagedObject. ConditionalState and Target attributes are also given here.
     *
     * @return list of all attributes
     */
    public List<AttributeData> getAttributes() {
        // The returned views cannot be modified, but they reflect later additions.
        return Collections.unmodifiableList(fullList);
    }

    /**
     * Get all attributes of a ManagedObject which are Configuration attributes in mom.
     *
     * @return list of all attributes of type configuration
     */
    public List<AttributeData> getConfigurationAttributes() {
        return Collections.unmodifiableList(configurationAttributes);
    }

    /**
     * Gets all attributes of a ManagedObject which are readonly attributes in mom.
     *
     * @return list of all attributes of type readonly
     */
    public List<AttributeData> getReadOnlyAttributes() {
        return Collections.unmodifiableList(readOnlyAttributes);
    }

    /**
     * Gets all attributes of a ManagedObject which are not readonly attributes in mom.
     *
     * @return list of all attributes of type non readonly
     */
    public List<AttributeData> getNonReadOnlyAttributes() {
        return Collections.unmodifiableList(nonReadOnlyList);
    }

    /**
     * Adds an attribute.
     *
     * @param attribute
     *        The Attribute to add
     */
    public void addAttribute(final AttributeData attribute) {
        // Each attribute goes into exactly one category. Read-only wins over restricted or naming,
        // and restricted or naming attributes are counted as non-read-only. Every attribute is
        // also added to fullList.
        if (attribute.isReadOnly()) {
            readOnlyAttributes.add(attribute);
        } else if (attribute.isRestricted() || attribute.isNaming()) {
            conditionalStateAttributes.add(attribute);
            nonReadOnlyList.add(attribute);
        } else {
            configurationAttributes.add(attribute);
            nonReadOnlyList.add(attribute);
        }
        fullList.add(attribute);
    }

    /**
     * List of ActionData.
     *
     * @return the actions
     */
    public List<ActionData> getActions() {
        return Collections.unmodifiableList(actions);
    }

    /**
     * Added to action list.
     *
     * @param actiondata
     *        the actions to set
     */
    public void addAction(final ActionData actiondata) {
        this.actions.add(actiondata);
    }

    /**
     * This method will retrieve the first Naming attribute in MO.
     *
     * @return AttributeData
     */
    public AttributeData getNamingAttribute() {
        // The first naming attribute in insertion order is returned. If there is none, the result
        // is null.
        for (final AttributeData attribute : getAttributes()) {
            if (attribute.isNaming()) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * Gets the mo name.
     *
     * @return name of the ManagedObject
     */
    public String getMoName() {
        return moName;
    }

    /**
     * Gets the namespace.
     *
     * @return namespace name of the ManagedObject
     */
    public String getNameSpace() {
        return nameSpace;
    }

    /**
     * Description.
     *
     * @return description given in yang/mom, see attribute type
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns a list of parents.
     *
     * @return parents of the managedObject
     */
    public List<ManagedObjectData> getParents() {
        return Collections.unmodifiableList(parents);
    }

    /**
     * Adds the parents.
     *
     * @param parents
     *        the parents to add.
     */
    public void setParents(final List<ManagedObjectData> parents) {
        // This appends to the list and does not replace it. Calling it twice adds the entries
        // twice.
        this.parents.addAll(parents);
    }

    /**
     * Gets the parent names.
     *
     * @return a list of parents names
     */
    public List<String> getParentNames() {
        return Collections.unmodifiableList(parentNames);
    }

    /**
     * Sets the parent names.
     *
     * @param parentNames
     *        the parentNames to add
     */
    public void setParentNames(final List<String> parentNames) {
        this.parentNames.addAll(parentNames);
    }

    /**
     * Returns a list of children.
     *
     * @return a list of children
     */
    public List<ManagedObjectData> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * Sets the children.
     *
     * @param children
     *        the children to set
     */
    public void setChildren(final List<ManagedObjectData> children) {
        this.children.addAll(children);
    }

    /**
     * Gets the list of children names.
     *
     * @return a list of children names
     */
    public List<String> getChildNames() {
        return Collections.unmodifiableList(childNames);
    }

    /**
     * Sets the child names.
     *
     * @param childNames
     *        the childNames to add
     */
    public void setChildNames(final List<String> childNames) {
        this.childNames.addAll(childNames);
    }

    /**
     * Checks if is system created.
     *
     * @return the systemCreated
     */
    public boolean isSystemCreated() {
        return systemCreated;
    }

    @Override
    public int hashCode() {
        // The hash is computed only from fields that equals also compares.
        return new HashCodeBuilder().append(systemCreated).append(moName).append(nameSpace)
                .append(actions).append(childNames).append(conditionalStateAttributes)
                .append(configurationAttributes).append(parentNames).append(readOnlyAttributes)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ManagedObjectData other = (ManagedObjectData) obj;

        // description, fullList and nonReadOnlyList are left out of this comparison. The parents
        // and children lists are compared by their mo names only.
        return this.systemCreated == other.systemCreated && StringUtils.equals(this.moName, other.moName)
                && StringUtils.equals(this.nameSpace, other.nameSpace)
                && actions.equals(other.actions)
                && childNames.equals(other.childNames)
                && namesOf(children).equals(namesOf(other.children))
                && conditionalStateAttributes.equals(other.conditionalStateAttributes)
                && configurationAttributes.equals(other.configurationAttributes)
                && parentNames.equals(other.parentNames)
                && namesOf(parents).equals(namesOf(other.parents))
                && readOnlyAttributes.equals(other.readOnlyAttributes);
    }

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
        builder.append("ManagedObjectData [");
        builder.append("moName=").append(StringUtils.defaultIfEmpty(moName, "")).append(';');
        builder.append("nameSpace=").append(StringUtils.defaultIfEmpty(nameSpace, "")).append(';');
        builder.append("actions=").append(StringUtils.join(actions, ",")).append(';');
        builder.append("parentNames=").append(StringUtils.join(parentNames, ",")).append(';');
        builder.append("childNames=").append(StringUtils.join(childNames, ",")).append(';');
        builder.append("configurationAttributes=")
                .append(StringUtils.join(configurationAttributes)).append(";");
        // This part uses the label "conditionalAttributes =" and ends with ":" instead of ";".
        builder.append("conditionalAttributes =")
                .append(StringUtils.join(conditionalStateAttributes)).append(":");
        builder.append("readonlyAttributes=").append(StringUtils.join(readOnlyAttributes)).append(";");
        return builder.toString();
    }

}
