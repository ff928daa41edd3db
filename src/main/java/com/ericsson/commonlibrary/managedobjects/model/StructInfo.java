package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;

/**
 * Struct related information
 */
public class StructInfo implements Serializable {
    /**
     * Starts as an empty string but every constructor replaces it through requireNonNull, so a
     * constructed instance never has a null name. The null checks in hashCode and equals are
     * therefore defensive only.
     */
    private String name = "";
    /**
     * The three member lists are created here and only filled by copying in the constructor. Later
     * changes to the caller's lists do not reach this object, but the getters hand out these same
     * lists, so changes made through a getter do.
     */
    private List<String> structMemberNames = new ArrayList<>();
    private List<String> structMemberTypes = new ArrayList<>();
    private List<String> structMemberDefaultValues = new ArrayList<>();
    /**
     * Stays null unless one of the two longest constructors is used. It is also left out of
     * hashCode and equals, so two structs that differ only in child nodes compare equal.
     */
    private Collection<? extends DataSchemaNode> childMembers;
    /**
     * Null unless the six-argument constructor is used. Unlike childMembers, it does take part in
     * equality and hashing.
     */
    private List<ActionData> actions;

    /**
     * Instantiates a new struct info.
     *
     * @param name              the struct name
     * @param structMemberNames list of members of the struct
     * @param structMemberTypes list of member types of the struct
     * @deprecated use {@link #StructInfo(java.lang.String, java.util.List, java.util.List, java.util.List)} instead
     */
    @Deprecated
    public StructInfo(final String name, final List<String> structMemberNames, final List<String> structMemberTypes) {
        // Passes a new empty list so the four-argument constructor's addAll has something to copy;
        // passing null there would throw NullPointerException.
        this(name, structMemberNames, structMemberTypes, new ArrayList<String>());
    }

    /**
     * Instantiates a this class
     *
     * @param name                     the struct name
     * @param structMemberNames        list of members of the struct
     * @param structMemberTypes        list of member types of the struct
     * @param structMemberDefaultValue list of default values that can be empty
     */
    public StructInfo(final String name, final List<String> structMemberNames, final List<String> structMemberTypes,
                      final List<String> structMemberDefaultValue) {
        // The name is checked first, so a null name fails with this message before any list is
        // copied. Null member lists are not checked explicitly; addAll throws NullPointerException
        // on them.
        this.name = Objects.requireNonNull(name, "name must not be null");
        // The names, types and default values are copied separately, and nothing here checks that
        // their sizes match. Callers that pair them by index must not assume equal lengths.
        this.structMemberNames.addAll(structMemberNames);
        this.structMemberTypes.addAll(structMemberTypes);
        this.structMemberDefaultValues.addAll(structMemberDefaultValue);
    }

    /**
     * Instantiates a this class
     *
     * @param name                     the struct name
     * @param structMemberNames        list of members of the struct
     * @param structMemberTypes        list of member types of the struct
     * @param structMemberDefaultValue list of default values that can be empty
     * @param childMembers             set of data schema nodes containing children of this node
     */
    public StructInfo(final String name, final List<String> structMemberNames, final List<String> structMemberTypes,
                      final List<String> structMemberDefaultValue, final Collection<? extends DataSchemaNode> childMembers) {
        this(name, structMemberNames, structMemberTypes, structMemberDefaultValue);
        // The collection is stored as given, not copied, so the caller and this object share it.
        this.childMembers = childMembers;
    }

    /**
     * Instantiates a this class
     *
     * @param name                     the struct name
     * @param structMemberNames        list of members of the struct
     * @param structMemberTypes        list of member types of the struct
     * @param structMemberDefaultValue list of default values that can be empty
     * @param childMembers             set of data schema nodes containing children of this node
     * @param actions                  list of ActionData
     */
    public StructInfo(final String name, final List<String> structMemberNames, final List<String> structMemberTypes,
                      final List<String> structMemberDefaultValue, final Collection<? extends DataSchemaNode> childMembers, final List<ActionData> actions) {
        // Delegates to the four-argument constructor so the name check and list copies happen in
        // one place. The extra fields are assigned afterwards, since that constructor does not set
        // them.
        this(name, structMemberNames, structMemberTypes, structMemberDefaultValue);
        this.childMembers = childMembers;
        this.actions = actions;
    }

    /**
     * Name.
     *
     * @return the struct name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Struct member names.
     *
     * @return the list of the struct members
     */
    public List<String> getStructMemberNames() {
        // Returns the internal list itself, so callers can change this object's state, and with it
        // its hash code.
        return this.structMemberNames;
    }

    /**
     * Struct member types.
     *
     * @return the list of the struct member types
     */
    public List<String> getStructMemberTypes() {
        return this.structMemberTypes;
    }

    /**
     * Struct member default type value.
     *
     * @return the list of struct default type value
     */
    public List<String> getStructMemberDefaultValues() {
        return this.structMemberDefaultValues;
    }

    /**
     * Child members of this struct
     *
     * @return set of data schema nodes or null if there is no child members
     */
    public Collection<? extends DataSchemaNode> getChildMembers() {
        return this.childMembers;
    }

    /**
     * Actions defined on this struct
     *
     * @return list of ActionData, or null if none were given
     */
    public List<ActionData> getActions() {
        return this.actions;
    }

    /**
     * Mixes name, default values, member names, member types and actions with the usual
     * multiply-by-31 scheme. It deliberately uses the same fields as equals, without childMembers.
     * For example, with every field null except an empty name, the result is 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.structMemberDefaultValues == null) ? 0 : this.structMemberDefaultValues.hashCode());
        result = prime * result + ((this.structMemberNames == null) ? 0 : this.structMemberNames.hashCode());
        result = prime * result + ((this.structMemberTypes == null) ? 0 : this.structMemberTypes.hashCode());
        result = prime * result + ((this.actions == null) ? 0 : this.actions.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // StructInfo, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StructInfo other = (StructInfo) obj;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.structMemberDefaultValues == null) {
            if (other.structMemberDefaultValues != null) {
                return false;
            }
        } else if (!this.structMemberDefaultValues.equals(other.structMemberDefaultValues)) {
            return false;
        }
        if (this.structMemberNames == null) {
            if (other.structMemberNames != null) {
                return false;
            }
        } else if (!this.structMemberNames.equals(other.structMemberNames)) {
            return false;
        }
        if (this.structMemberTypes == null) {
            if (other.structMemberTypes != null) {
                return false;
            }
        } else if (!this.structMemberTypes.equals(other.structMemberTypes)) {
            return false;
        }
        if (this.actions == null) {
            if (other.actions != null) {
                return false;
            }
        } else if (!this.actions.equals(other.actions)) {
            return false;
        }
        return true;
    }
}
