package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an extension of ManagedObject to instantiate MOs on a tree structure
 *
 */
class NetconfManagedObject extends ManagedObject {
    private String name;
    private String instance;
    private String namespace;
    private NetconfManagedObject parent;
    private List<NetconfManagedObject> children;
    /**
     * Stays null until setSystemCreated is called; the getter throws rather than returning a
     * default while it is unset.
     */
    private Boolean systemCreated = null;
    /**
     * Final, so the list itself is never replaced, but the getter hands out the live list and
     * callers may change its contents.
     */
    private final List<ManagedObjectAttribute> tmpDecodeAttributes;

    /**
     * Creates a new instance of NetconfManagedObject super class.
     *
     * @param name
     *            the name of the MO i.e "Function".
     * @param instance
     *            the instance of the MO i.e "1".
     * @param namespace
     *            the namespace of the MO.
     */
    NetconfManagedObject(final String name, final String instance, final String namespace) {
        this.name = name;
        this.instance = instance;
        this.namespace = namespace;
        // Starts as an empty list, but setChildren can replace it later, even with null.
        children = new ArrayList<NetconfManagedObject>();
        tmpDecodeAttributes = new ArrayList<ManagedObjectAttribute>();
    }

    /**
     * Gets the list of attributes of the ManagedObject.
     *
     * @return A list containing the ManagedObjectBase derived objects
     */
    @Override
    public List<ManagedObjectAttribute> getAttributes() {
        return super.getAttributes();
    }

    /**
     * Gets LocalDistinguishedName of the current MO.
     *
     * @return A String representation of LocalDistinguishedName.
     */
    @Override
    public String getLocalDistinguishedName() {
        // The LDN is rebuilt from the parent chain on every call, so a renamed or re-parented
        // ancestor changes it at once.
        return constructLdn(this);
    }

    /**
     * Adds the supplied {@link ManagedObjectAttribute} to the list of temporary attributes. To be used for NetConf decoding.
     *
     * @param attribute
     *            the ManagedObjectAttribute object to add
     */
    void addTmpDecodeAttribute(final ManagedObjectAttribute attribute) {
        tmpDecodeAttributes.add(attribute);
    }

    /**
     * Gets the temporary list of {@link ManagedObjectAttribute}s. To be used for NetConf decoding.
     *
     * @return the temporary list of {@link ManagedObjectAttribute}s.
     */
    List<ManagedObjectAttribute> getTmpDecodeAttributes() {
        return tmpDecodeAttributes;
    }

    /**
     * Gets the name of the current MO.
     *
     * @return A String representation of the name.
     */
    String getName() {
        return name;
    }

    /**
     * Gets the instance of the current MO.
     *
     * @return A String representation of the instance.
     */
    String getInstance() {
        return instance;
    }

    /**
     * Gets the parent of the current MO.
     *
     * @return A NetconfManagedObject representation of parent.
     */
    NetconfManagedObject getParent() {
        return parent;
    }

    /**
     * Gets the list of children of the current MO.
     *
     * @return A list of NetconfManagedObject representation of children.
     */
    List<NetconfManagedObject> getChildren() {
        return children;
    }

    /**
     * Sets the name of the current MO.
     */
    void setName(final String name) {
        this.name = name;
    }

    /**
     * Sets the instance number of the MO.
     */
    void setInstance(final String instance) {
        this.instance = instance;
    }

    /**
     * Sets the parent of the MO.
     */
    void setParent(final NetconfManagedObject parent) {
        this.parent = parent;
    }

    /**
     * Adds the new child.
     */
    void addChild(final NetconfManagedObject child) {
        // Only appends; the child's parent link is not set here and must be set separately with
        // setParent.
        children.add(child);
    }

    /**
     * Gets the namespace of the MO.
     *
     * @return A String representation of the MO namespace.
     */
    String getNamespace() {
        return namespace;
    }

    /**
     * Sets the namespace of the MO.
     */
    void setNamespace(final String namespace) {
        this.namespace = namespace;
    }

    /**
     * Sets the list of children for the current MO.
     */
    void setChildren(final List<NetconfManagedObject> children) {
        // The supplied list is stored as is, so later changes to it show up in this MO.
        this.children = children;
    }

    /**
     * Gets a flag indicating if the ManagedObject is system created.
     *
     * @return the flag indicating if the ManagedObject is system created.
     */
    public Boolean getSystemCreated() {
        // An unset flag throws instead of being read as false, so callers must call
        // setSystemCreated first.
        if (systemCreated == null) {
            throw new IllegalArgumentException("No value set for 'system created' ");
        }
        return systemCreated;
    }

    /**
     * Sets the 'system created' flag for the current MO.
     *
     * @param systemCreated
     *            the 'system created' flag for the current MO.
     */
    void setSystemCreated(final Boolean systemCreated) {
        this.systemCreated = systemCreated;
    }

    /**
     * Gets the LDN of a MO.
     *
     * @param current
     *            the MO whose LDN is built from its ancestors.
     * @return The String LDN.
     */
    private String constructLdn(final NetconfManagedObject current) {
        // Recursion stops at a null parent, so a root with no parent ends the chain.
        if (current == null) {
            return "";
        }
        // An MO with an empty name counts as no ancestor at all. A nameless root therefore adds no
        // "=" segment, and its children's LDNs begin with their own name.
        if (current.getName().isEmpty()) {
            return "";
        }
        // For example, name "Function" with instance "1" gives "Function=1".
        final String relativeName = String.format("%s=%s", current.getName(), current.getInstance());

        // Ancestors come first, so for parent "Root=1" and this "Function=1" the result is
        // "Root=1,Function=1". A comma is added only when the parent part is not empty.
        String parent = constructLdn(current.getParent());
        if (!parent.isEmpty()) {
            parent += ",";
        }
        return parent + relativeName;
    }

    @Override
    public String toString() {
        // The literal "null" is printed when there is no parent, so the output never throws on a
        // root MO.
        String parentName = "null";
        int childrenCount = 0;
        int attributeCount = 0;
        if (getParent() != null) {
            parentName = getParent().getName();
        }
        if (getChildren() != null) {
            childrenCount = getChildren().size();
        }
        if (getAttributes() != null) {
            attributeCount = getAttributes().size();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("MO: " + getName() + "\n");
        sb.append("- ID: " + getInstance() + "\n");
        sb.append("- Parent: " + parentName + "\n");
        sb.append("- Attributes: " + attributeCount + "\n");
        sb.append("- Children: " + childrenCount + "\n");
        return sb.toString();
    }

    /**
     * Same fields as toString, with each line indented by tabCount tabs to show depth when a tree
     * is printed.
     */
    String toPrettyString(final int tabCount) {
        final String tabs = constructTabs(tabCount);
        String parentName = "null";
        int childrenCount = 0;
        int attributeCount = 0;
        if (getParent() != null) {
            parentName = getParent().getName();
        }
        if (getChildren() != null) {
            childrenCount = getChildren().size();
        }
        if (getAttributes() != null) {
            attributeCount = getAttributes().size();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(tabs + "MO: " + getName() + "\n");
        sb.append(tabs + "- ID: " + getInstance() + "\n");
        sb.append(tabs + "- Parent: " + parentName + "\n");
        sb.append(tabs + "- Attributes: " + attributeCount + "\n");
        sb.append(tabs + "- Children: " + childrenCount + "\n");
        return sb.toString();
    }

    /**
     * A level of 0 or less gives an empty string.
     */
    static String constructTabs(final int level) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append("\t");
        }
        return sb.toString();
    }
}
