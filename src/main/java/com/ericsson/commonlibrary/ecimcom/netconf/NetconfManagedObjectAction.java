package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

/**
 * This class is an extension of NetconfManagedObject which holds action information of running an ACTION on a MO.
 *
 */
class NetconfManagedObjectAction extends NetconfManagedObject {
    /**
     * Holds the action result as text, while moReturnValue holds it as an attribute. The two
     * setters are independent, and toString prints only this one.
     */
    private String returnValue;
    private ManagedObjectAttribute moReturnValue;
    private String action;

    /**
     * Creates a new instance of NetconfManagedObjectAction.
     *
     * @param name
     *            the name of the MO i.e "Function".
     * @param instance
     *            the instance of the MO i.e "1".
     * @param namespace
     *            the namespace of the MO.
     */
    NetconfManagedObjectAction(final String name, final String instance, final String namespace) {
        super(name, instance, namespace);
    }

    /**
     * Gets the return value of running an ACTION on a MO.
     *
     * @return A String representation of the return value.
     */
    String getReturnValue() {
        return returnValue;
    }

    /**
     * Gets the return value as ManagedObjectAttribute of running an ACTION on a MO.
     *
     * @return A ManagedObjectAttribute representation of the return value.
     */
    ManagedObjectAttribute getMoReturnValue() {
        return moReturnValue;
    }

    /**
     * Sets the return value of running an ACTION on a MO.
     */
    void setReturnValue(final String returnValue) {
        this.returnValue = returnValue;
    }

    /**
     * Sets the return value of running an ACTION on a MO.
     */
    void setManagedObjectAttribute(final ManagedObjectAttribute value) {
        moReturnValue = value;
    }

    /**
     * Gets the action of the current MO.
     * @return A String representation of the action.
     */
    String getAction() {
        return action;
    }

    /**
     * Sets the action of the current MO.
     */
    void setAction(final String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // Same layout as the parent's toString, with extra Action and Return value lines; either
        // may print as "null" when unset.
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
        sb.append("Action MO: " + getName() + "\n");
        sb.append("- ID: " + getInstance() + "\n");
        sb.append("- Action: " + getAction() + "\n");
        sb.append("- Return value: " + getReturnValue() + "\n");
        sb.append("- Parent: " + parentName + "\n");
        sb.append("- Attributes: " + attributeCount + "\n");
        sb.append("- Children: " + childrenCount + "\n");
        return sb.toString();
    }

    @Override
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
        sb.append(tabs + "Action MO: " + getName() + "\n");
        sb.append(tabs + "- ID: " + getInstance() + "\n");
        sb.append(tabs + "- Action: " + getAction() + "\n");
        sb.append(tabs + "- Return value: " + getReturnValue() + "\n");
        sb.append(tabs + "- Parent: " + parentName + "\n");
        sb.append(tabs + "- Attributes: " + attributeCount + "\n");
        sb.append(tabs + "- Children: " + childrenCount + "\n");
        return sb.toString();
    }
}
