package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a JSON struct of attributes. Example JSON struct:<br />
 * <br />
 *
 * <pre>
 * {
 *   "measurementTypeGroup": {
 *     "measurementTypeGroupId": "eventTimeAndSize",
 *     "measurementTypes": {
 *       "measurementTypeRef": "#eventTimeAndSize#/MeasurementType=ProcTime"
 *     }
 *   }
 * }
 * </pre>
 *
 * @see ManagedObjectAttribute
 */
public class ManagedObjectStructAttribute extends ManagedObjectAttribute {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectStructAttribute.class);
    /**
     * Map of members belonging to the struct.
     */
    private Map<String, ManagedObjectAttribute> members = new LinkedHashMap<String, ManagedObjectAttribute>();

    /**
     * Constructs a new <code>ManagedObjectStructAttribute</code> Object with a name.
     *
     * @param name The name of the attribute
     */
    public ManagedObjectStructAttribute(final String name) {
        super(name);
    }

    /**
     * Sets the members of this struct.
     *
     * @param members
     *            Map of members to set, where key is the name of the member parameter and the value is the value of the
     *            attribute represented as a {@code ManagedObjectAttribute} instance
     * @deprecated use addMember(member) instead
     */
    @Deprecated
    public void setParameters(final Map<String, ManagedObjectAttribute> members) {
        // Merges into the existing members; a name already present is overwritten, others stay.
        this.members.putAll(members);
    }

    /**
     * Gets the members of this struct.
     *
     * @return Map of members where key is the name of the member and the value {@link ManagedObjectAttribute} belonging
     *         to the struct
     * @deprecated use getMembers(), getMember(string) or getMember(string, Class) instead
     */
    @Deprecated
    public Map<String, ManagedObjectAttribute> getParameters() {
        // Returns the live map, so changes through it change this struct.
        return members;
    }

    /**
     * Gets a new list of the members of this struct.
     *
     * @return List of members belonging to the struct
     */
    public List<ManagedObjectAttribute> getMembers() {
        Collection<ManagedObjectAttribute> memberCollection = members.values();
        // A copy of the values in insertion order; changing the list does not change the struct,
        // though the members themselves are shared.
        return new ArrayList<ManagedObjectAttribute>(memberCollection);
    }

    /**
     * Checks whether a member with the specified name exists within this struct.
     *
     * @param name the name of the member to check for
     * @return true if there is a member with the specified name within this struct, otherwise false
     */
    public boolean hasMember(final String name) {
        return members.containsKey(name);
    }

    /**
     * Adds a member to this struct.
     *
     * @param member member to add
     * @throws NullPointerException if the value passed in is null
     */
    public void addMember(final ManagedObjectAttribute member) {
        // The member's own name is the key, so a second member with the same name replaces the
        // first while keeping its original position.
        members.put(member.getName(), member);
    }

    /**
     * Returns the member with the name specified.
     *
     * @param name the name of the member to get
     * @return <code>ManagedObjectAttribute</code> instance representing the specified member, or null if the member is
     *         not present within this struct
     */
    public ManagedObjectAttribute getMember(final String name) {
        final ManagedObjectAttribute member = members.get(name);

        return member;
    }

    /**
     * Converts the member with the name specified to the class specified and returns it.
     *
     * @param name the name of the member to get
     * @param type the class which the member should be converted to
     * @return <code>ManagedObjectAttribute</code> instance representing the specified member, or null if the member is
     *         not present within this struct
     */
    @SuppressWarnings("unchecked")
    public <T extends ManagedObjectAttribute> T getMember(final String name, final Class<T> type) {
        // An absent name gives null without checking the type; an unsupported type only throws
        // when the member exists.
        final ManagedObjectAttribute member = members.get(name);

        if (null == member) {
            return null;
        }

        LOGGER.trace("Attempting to convert member '{}' into type '{}'", member, type.getSimpleName());

        // Check if we already are setup for the requested type
        if (type.equals(ManagedObjectAttribute.class)) {
            // The stored instance is returned for the base type, while every other type gets a new
            // converted copy.
            return (T) member;
        } else if (type.equals(ManagedObjectValueAttribute.class)) {
            return (T) ManagedObjectValueAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueStringAttribute.class)) {
            return (T) ManagedObjectValueStringAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueIntegerAttribute.class)) {
            return (T) ManagedObjectValueIntegerAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueBigIntegerAttribute.class)) {
            return (T) ManagedObjectValueBigIntegerAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueBooleanAttribute.class)) {
            return (T) ManagedObjectValueBooleanAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueDateAttribute.class)) {
            return (T) ManagedObjectValueDateAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueFloatAttribute.class)) {
            return (T) ManagedObjectValueFloatAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueLongAttribute.class)) {
            return (T) ManagedObjectValueLongAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueEnumAttribute.class)) {
            return (T) ManagedObjectValueEnumAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectValueMoRefAttribute.class)) {
            return (T) ManagedObjectValueMoRefAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectSequenceAttribute.class)) {
            return (T) ManagedObjectSequenceAttribute.copyFrom(member);
        } else if (type.equals(ManagedObjectStructAttribute.class)) {
            return (T) ManagedObjectStructAttribute.copyFrom(member);
        } else {
            throw new ManagedObjectAttributeConversionException("Unsupported member type class " + type);
        }
    }

    /**
     * Returns the String containing all members within the struct that is formatted as a JSON string.
     */
    @Override
    public String getValue() {
        return getValueAsJson().toString();
    }

    @Override
    public boolean isNil() {
        // A struct with no members counts as nil and copies as an empty struct.
        return null == members || members.isEmpty();
    }

    /**
     * Returns the String containing the name of the struct and all its members, formatted as a JSON string.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    @Override
    public JsonObject toJson() {
        JsonObject result = new JsonObject();
        result.add(name, getValueAsJson());

        return result;
    }

    /**
     * Converts the value of the struct to a JSON object.
     *
     * @return JSON object representing the value of the struct
     */
    @Override
    protected JsonElement getValueAsJson() {
        JsonObject values = new JsonObject();

            Set<String> keys = members.keySet();
            for (String key : keys) {
                ManagedObjectAttribute parameter = members.get(key);
                // Members are written under their map key, and each member's value is produced by
                // its own getValueAsJson, which recurses for nested structs and sequences.
                values.add(key, parameter.getValueAsJson());
            }

        return values;
    }

    /**
     * Creates a <code>ManagedObjectStructAttribute</code> from a base attribute.
     *
     * @param attribute
     *            The base attribute
     * @return New struct attribute based on the given attribute
     * @throws ManagedObjectAttributeConversionException
     *             if the attribute cannot be converted
     */
    public static ManagedObjectStructAttribute copyFrom(final ManagedObjectAttribute attribute)
            throws ManagedObjectAttributeConversionException {
        String errorString;

        // A nil or empty-valued source gives an empty struct named after the source rather than an
        // error.
        if (attribute.isNil() || attribute.getValue().isEmpty()) {

            ManagedObjectStructAttribute result = new ManagedObjectStructAttribute(attribute.getName());
            return result;

        } else {

            // Only a JSON object is accepted; arrays and scalars are rejected with the source
            // shown in the message.
            if (!ManagedObjectStructAttribute.isStructByValueString(attribute)) {
                errorString = String.format("Unable to convert '%s' to %s, the value does not match a struct",
                        attribute, ManagedObjectStructAttribute.class.getSimpleName());
                throw new ManagedObjectAttributeConversionException(errorString);
            }

            ManagedObjectStructAttribute result = new ManagedObjectStructAttribute(attribute.getName());

            JsonObject memberList = getJsonObjectFromValue(attribute);

            try {
                for (Map.Entry<String, JsonElement> entry : memberList.entrySet()) {
                    String tmpMemberName = entry.getKey();

                    String tmp = entry.getValue().toString();
                    // Strips all leading and trailing quotes, so a string member "abc" becomes
                    // abc, while objects and arrays keep their braces and parse again below.
                    String tmpMemberValue = ManagedObjectStructAttribute.removeQuotationMarks(tmp);

                    ManagedObjectAttribute memberAttribute = new ManagedObjectValueAttribute(tmpMemberName, tmpMemberValue);

                    // Unlike the sequence parser, both checks run one after another. After
                    // conversion to a struct, the value is a JSON object, so the sequence check
                    // does not match it again.
                    if (ManagedObjectStructAttribute.isStructByValueString(memberAttribute)) {
                        memberAttribute = ManagedObjectStructAttribute.copyFrom(memberAttribute);
                    }
                    if (ManagedObjectSequenceAttribute.isSequenceByValueString(memberAttribute)) {
                        memberAttribute = ManagedObjectSequenceAttribute.copyFrom(memberAttribute);
                    }

                    // Keys come from the JSON object, which has unique keys, so no member
                    // overwrites another here.
                    result.addMember(memberAttribute);
                }
            } catch (Exception e) {
                throw new ManagedObjectAttributeConversionException("Error while parsing attribute " + attribute, e);
            }

            return result;
        }
    }

    /**
     * Checks if the given managed object attribute is a struct.
     *
     * @param attribute
     *            The attribute to check
     * @return <code>true</code> if it is a struct, otherwise <code>false</code>
     */
    static boolean isStructByValueString(final ManagedObjectAttribute attribute) {
        JsonElement value = attribute.getValueAsJson();
        return value.isJsonObject();
    }

    /**
     * Converts the value of the attribute to a JSON object.
     *
     * @param attribute
     *            The attribute to get value from
     * @return The JSON object representation of the attribute's value
     */
    static JsonObject getJsonObjectFromValue(ManagedObjectAttribute attribute) {
        try {
            return attribute.getValueAsJson().getAsJsonObject();
        } catch (IllegalStateException e) {
            // getAsJsonObject throws IllegalStateException for a non-object value; this turns it
            // into the library's conversion exception with the raw value.
            throw new ManagedObjectAttributeConversionException("Error while converting attribute value '" + attribute.getValue() + "' to JsonObject", e);
        }
    }

    /**
     * Remove any enclosing quotation marks (") from a string.
     * 
     * @param value
     *            The string to remove escaped string marks from
     * @return The string with removed enclosing quotation marks
     */
    private static String removeQuotationMarks(final String value) {
        return StringUtils.strip(value, "\"");
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((members == null) ? 0 : members.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof ManagedObjectStructAttribute))
            return false;
        ManagedObjectStructAttribute other = (ManagedObjectStructAttribute) obj;
        if (members == null) {
            if (other.members != null)
                return false;
        } else if (!members.equals(other.members))
            return false;
        return true;
    }

}
