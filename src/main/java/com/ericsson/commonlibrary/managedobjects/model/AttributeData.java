/*
 * Holds one attribute definition of a managed object class: a name fixed at construction, an
 * optional namespace, a data type and default value that start as empty strings, six flags that
 * start false, an untyped reference and a list of member attributes. Everything except the name,
 * namespace and member list is filled in afterwards through setters. The member list only grows
 * through addChild, which ignores a member whose name is already held.
 */
package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An attribute of a managed object class as the model (ECIM model file or YANG module) defines it.
 */
public class AttributeData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Final and compared by addChild, so the name must be non-null once the object holds members
     * or is added as one; a held member with a null name makes the equals call throw
     * NullPointerException.
     */
    private final String name;
    /**
     * Stays null when the one-argument constructor is used, and there is no setter to fill it in
     * later.
     */
    private String nameSpace;
    private String dataType = "";
    private String defaultValue = "";
    private boolean mandatory;
    private boolean noNotification;
    private boolean naming;
    private boolean readOnly;
    private boolean restricted;
    /**
     * Unlike the other flags, nillable is not printed by toString, so only isNillable shows it.
     */
    private boolean nillable;
    /** The EnumInfo, StructInfo or DerivedDataTypeData that the data type refers to, if any. */
    private Object reference;
    /**
     * Final and never cleared or shrunk; there is no getter, so only addChild touches it.
     */
    private final List<AttributeData> children = new ArrayList<>();

    public AttributeData(final String name) {
        this.name = name;
    }

    public AttributeData(final String name, final String nameSpace) {
        this.name = name;
        this.nameSpace = nameSpace;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return nameSpace;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(final boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean hasNoNotification() {
        return noNotification;
    }

    public void setNoNotification(final boolean noNotification) {
        this.noNotification = noNotification;
    }

    public boolean isNaming() {
        return naming;
    }

    public void setNaming(final boolean naming) {
        this.naming = naming;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(final boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(final boolean restricted) {
        this.restricted = restricted;
    }

    public boolean isNillable() {
        return nillable;
    }

    public void setNillable(final boolean nillable) {
        this.nillable = nillable;
    }

    public Object getReference() {
        return reference;
    }

    public void setReference(final Object reference) {
        this.reference = reference;
    }

    /**
     * Adds a member (of a struct or list attribute), unless a member of the same name is already held.
     *
     * @param child
     *            the member
     */
    public void addChild(final AttributeData child) {
        // A linear scan by name, so the first member added under a name wins: adding "port" twice
        // keeps the first object and drops the second, even when its data type differs.
        if (children.stream().noneMatch(member -> member.getName().equals(child.getName()))) {
            children.add(child);
        }
    }

    @Override
    public String toString() {
        // Only name, data type and default value are printed; namespace, flags, reference and
        // members are left out.
        return "AttributeData [name=" + name + ";dataType=" + dataType + ";defaultValue=" + defaultValue + "]";
    }
}
