package com.ericsson.commonlibrary.managedobjects.model;

import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class representing the enum as defined in the Managed Object Model
 */
public class EnumInfo implements Serializable {

    private String              namespace               = "";
    private String              name                    = "";
    /**
     * Member name to value text, for example "ENABLED" to "1". getEnumValue parses the text as an
     * int.
     */
    private Map<String, String> enumMembers;
    /**
     * Expected to be the inverse of enumMembers, but the constructor does not check that the two
     * maps agree.
     */
    private Map<String, String> reverseEnumMembers;

    /**
     * Constructor for the enum class
     * 
     * @param name
     *            - the name of the enum
     * @param enumMembers
     *            - the map with enumMembers and their values
     * @param reverseEnumMembers
     *            - map from enum values to their member names
     * @deprecated use {@link EnumInfo#EnumInfo(String, String, Map, Map)}
     */
    @Deprecated
    public EnumInfo(final String name, final Map<String, String> enumMembers,
            final Map<String, String> reverseEnumMembers) {
        // Uses an empty namespace.
        this("", name, enumMembers, reverseEnumMembers);
    }

    /**
     * Constructor for the enum class
     * 
     * @param namespace
     *            - the namespace of the enum
     * @param name
     *            - the name of the enum
     * @param enumMembers
     *            - the map with enumMembers and their values
     * @param reverseEnumMembers
     *            - map from enum values to their member names
     */
    public EnumInfo(final String namespace, final String name, final Map<String, String> enumMembers,
            final Map<String, String> reverseEnumMembers) {
        this.namespace = namespace;
        this.name = name;
        this.enumMembers = enumMembers;
        this.reverseEnumMembers = reverseEnumMembers;
    }

    /**
     * Accesor for the name field
     * 
     * @return name
     */
    public final String getName() {
        return name;
    }

    /**
     * Accesor for the namespace field
     * 
     * @return namespace
     */
    public final String getNamespace() {
        return namespace;
    }

    /**
     * Gets an integer value for an enum member if it exists otherwise a
     * NoSuchEnumMemberException is thrown
     * 
     * @param enumMember
     *            - the enum member who's value is to be retrieved
     * @return value for the enum member
     * @throws NoSuchEnumMemberException
     *             - thrown when the enum member value could not be found in the enum map
     */
    public final int getEnumValue(final String enumMember) throws NoSuchEnumMemberException {
        // If an enum member exists, return its value, otherwise throw an exception
        if (enumMembers.containsKey(enumMember)) {
            // Throws NumberFormatException if the stored value text is not an integer; a null
            // member name throws too when the map does not accept null keys.
            return Integer.parseInt(enumMembers.get(enumMember));
        } else {
            throw new NoSuchEnumMemberException("Enum member " + enumMember + " does NOT exist for enum type " + name);
        }
    }

    /**
     * Gets the enum member name for an enum value
     * 
     * @param enumValue
     *            - the value of the enum
     * @return the name of the enum member
     * @throws NoSuchEnumMemberException
     *             - thrown when the enum value cannot be found in enum map
     */
    public final String getEnumMember(final String enumValue) throws NoSuchEnumMemberException {
        // Lookup is by the value's text: "1" matches, but " 1" or "01" does not.
        if (reverseEnumMembers.containsKey(enumValue)) {
            return reverseEnumMembers.get(enumValue);
        } else {
            throw new NoSuchEnumMemberException("Enum value " + enumValue + " does NOT exist for enum type " + name);
        }
    }

    /**
     * Get all the enum members
     * 
     * @return list where each element represents an enum member
     */
    public List<String> getEnumMembers() {
        // Returns a new list, so changing it does not affect the map; the order follows the map's
        // key order.
        final List<String> memberNames = new ArrayList<String>();
        for (final String memberName : enumMembers.keySet()) {
            memberNames.add(memberName);
        }
        return memberNames;
    }

    /**
     * Accesor for the reverseEnumMembers field
     * 
     * @return reverseEnumMembers field
     */
    public Map<String, String> getReverseEnumMembers() {
        // Returns the live map, not a copy.
        return reverseEnumMembers;
    }

    @Override
    public int hashCode() {
        // Namespace is left out, so enums with the same name and members in different namespaces
        // have equal hash codes; this matches equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((enumMembers == null) ? 0 : enumMembers.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((reverseEnumMembers == null) ? 0 : reverseEnumMembers.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EnumInfo other = (EnumInfo) obj;
        if (enumMembers == null) {
            if (other.enumMembers != null) {
                return false;
            }
        } else if (!enumMembers.equals(other.enumMembers)) {
            return false;
        }
        // Namespace is not compared, so two enums differing only in namespace are equal.
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (reverseEnumMembers == null) {
            if (other.reverseEnumMembers != null) {
                return false;
            }
        } else if (!reverseEnumMembers.equals(other.reverseEnumMembers)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "EnumInfo [namespace=" + namespace + ", name=" + name + ", enumMembers=" + enumMembers
                + ", reverseEnumMembers=" + reverseEnumMembers + "]";
    }

}
