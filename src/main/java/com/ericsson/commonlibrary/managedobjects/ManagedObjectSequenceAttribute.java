package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a sequence of JSON attributes.
 * <p/>
 * Example JSON Object
 * <pre>
 * {
 *   measurementTypeSequence: [
 *     {
 *       MeasurementTypeRef: "ProcTime"
 *     },
 *     {
 *       MeasurementTypeRef: "ProcSwitches"
 *     },
 *     {
 *       MeasurementTypeRef: "SysThroughput"
 *     },
 *     {
 *       MeasurementTypeRef: "NoPageFaults"
 *     },
 *     {
 *       MeasurementTypeRef: "NoSessions"
 *     }
 *   ]
 * }
 * </pre>
 *
 * @see ManagedObjectAttribute
 */
public class ManagedObjectSequenceAttribute extends ManagedObjectAttribute {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectSequenceAttribute.class);
    /**
     * Elements keep insertion order, which becomes the order of the JSON array written by
     * getValueAsJson.
     */
    protected List<ManagedObjectAttribute> sequence = new ArrayList<>();

    public ManagedObjectSequenceAttribute(final String name) {
        super(name);
    }

    /**
     * Gets the list of sequence attributes.
     *
     * @return List of {@link ManagedObjectAttribute} containing the members of the sequence
     */
    public List<ManagedObjectAttribute> getSequence() {
        // Returns the live backing list, so changes made through it change this sequence and its
        // equals and hashCode.
        return sequence;
    }

    /**
     * Gets a new list of the sequence members, each converted to the requested {@link ManagedObjectAttribute} type.
     *
     * @param <T>
     *            The element type
     * @param elementClass
     *            The {@code Class} representing the base element type.
     * @return List containing all sequence members
     */
    @SuppressWarnings("unchecked")
    public <T extends ManagedObjectAttribute> List<T> getSequence(Class<T> elementClass) {
        // A new list is always returned; for ManagedObjectAttribute.class the elements themselves
        // are shared with this sequence, and for every other type each element is converted
        // through that type's copyFrom.
        List<T> typedSequence = new ArrayList<>();

        // Check if we already are setup for the requested type
        if (elementClass.equals(ManagedObjectAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) element);
            }
        } else if (elementClass.equals(ManagedObjectValueAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueStringAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueStringAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueIntegerAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueIntegerAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueBigIntegerAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueBigIntegerAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueBooleanAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueBooleanAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueDateAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueDateAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueFloatAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueFloatAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueLongAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueLongAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueEnumAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueEnumAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectValueMoRefAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectValueMoRefAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectStructAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectStructAttribute.copyFrom(element));
            }
        } else if (elementClass.equals(ManagedObjectSequenceAttribute.class)) {
            for (ManagedObjectAttribute element : sequence) {
                typedSequence.add((T) ManagedObjectSequenceAttribute.copyFrom(element));
            }
        } else {
            // Thrown only after all listed types fail to match; an empty sequence with an
            // unsupported class still throws.
            throw new ManagedObjectAttributeConversionException("Unsupported element type class " + elementClass);
        }

        return typedSequence;
    }

    /**
     * Sets the sequence attributes of this sequence.
     *
     * @param sequence
     *            List of sequence member attributes to set
     *
     * @deprecated use addAttribute(attr), getSequence() or getSequence(class) instead
     */
    @Deprecated
    public void setSequence(final List<ManagedObjectAttribute> sequence) {
        // Appends to the current members rather than replacing them, and unlike addAttribute it
        // keeps each member's own name.
        this.sequence.addAll(sequence);
    }

    /**
     * Adds an attribute to the sequence of attributes.
     *
     * @param attribute attribute to add
     * @throws NullPointerException if the value passed in is null
     */
    public void addAttribute(final ManagedObjectAttribute attribute) {
        // Every member is renamed to the sequence's name, so members never keep a distinct name of
        // their own; the passed attribute is changed in place.
        String sequenceName = getName();
        attribute.setName(sequenceName);
        sequence.add(attribute);
    }

    /**
     * Returns the value of the sequence as a JSON representation of the value.
     *
     * @return JSON representation of the value
     */
    @Override
    public String getValue() {
        // The value is the bare JSON array of member values without the sequence name; toString
        // wraps it as an object keyed by the name.
        return getValueAsJson().toString();
    }

    /**
     * Returns the string representation of the sequence.
     *
     * @return String representation of the sequence
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    @Override
    public JsonObject toJson() {
        JsonObject result = new JsonObject();
        // Only the member values go into the array, not member names.
        result.add(name, getValueAsJson());

        return result;
    }

    /**
     * Converts the value of the sequence to a JSON array.
     *
     * @return JSON array representing the value of the sequence
     */
    @Override
    protected JsonElement getValueAsJson() {
        JsonArray values = new JsonArray();

        for (ManagedObjectAttribute attribute : this.sequence) {
            values.add(attribute.getValueAsJson());
        }

        return values;
    }

    /**
     * Creates a <code>ManagedObjectSequenceAttribute</code> from a base attribute.
     *
     * @param attribute
     *            The base attribute
     * @return New sequence attribute based on the given attribute
     * @throws ManagedObjectAttributeConversionException
     *             if the attribute cannot be converted
     */
    public static ManagedObjectSequenceAttribute copyFrom(final ManagedObjectAttribute attribute)
            throws ManagedObjectAttributeConversionException {
        String errorString;

        // A nil source or one with an empty value gives an empty sequence rather than an error.
        // isNil is checked first, so getValue is not called on a source that reports nil.
        if (attribute.isNil() || attribute.getValue().isEmpty()) {

            ManagedObjectSequenceAttribute result = new ManagedObjectSequenceAttribute(attribute.getName());
            return result;

        } else {
            // Any value that does not read as a JSON array is rejected here, before any member is
            // built.
            if (!ManagedObjectSequenceAttribute.isSequenceByValueString(attribute)) {
                errorString = String.format("Unable to convert '%s' to %s, the value does not match a sequence", attribute, ManagedObjectSequenceAttribute.class.getSimpleName());
                throw new ManagedObjectAttributeConversionException(errorString);
            }

            ManagedObjectSequenceAttribute result = new ManagedObjectSequenceAttribute(attribute.getName());

            JsonArray memberList = getJsonArrayFromValue(attribute);

            try {
                Iterator<JsonElement> it = memberList.iterator();
                while (it.hasNext()) {
                    // Member text is taken from the JSON form with outer quotes removed, so the
                    // element "ProcTime" becomes ProcTime. strip removes every leading and
                    // trailing quote, not just one pair.
                    String tmpSequenceMemberAsString = ManagedObjectSequenceAttribute.removeQuotationMarks(it.next().toString());
                    // Each member starts as a plain value attribute named after the sequence, then
                    // is replaced with a struct or a nested sequence if its text parses as one.
                    ManagedObjectAttribute memberAttribute = new ManagedObjectValueAttribute(attribute.getName(), tmpSequenceMemberAsString);

                    // Struct is tested before sequence; the two branches are exclusive, so a
                    // member becomes at most one of them.
                    if (ManagedObjectStructAttribute.isStructByValueString(memberAttribute)) {
                        memberAttribute = ManagedObjectStructAttribute.copyFrom(memberAttribute);
                    } else if (ManagedObjectSequenceAttribute.isSequenceByValueString(memberAttribute)) {
                        // Nested arrays are handled by recursion, one level per nesting depth.
                        memberAttribute = ManagedObjectSequenceAttribute.copyFrom(memberAttribute);
                    }

                    result.addAttribute(memberAttribute);
                }

            } catch (Exception e) {
                throw new ManagedObjectAttributeConversionException("Error while parsing attribute " + attribute, e);
            }

            return result;
        }
    }

    /**
     * Checks if the given managed object attribute is a sequence.
     *
     * @param attribute
     *            The attribute
     * @return <code>true</code> if it is a sequence, otherwise <code>false</code>
     */
    static boolean isSequenceByValueString(final ManagedObjectAttribute attribute) {
        JsonElement value = attribute.getValueAsJson();
        // Depends on getValueAsJson parsing the value; only a JSON array counts as a sequence.
        return value.isJsonArray();
    }

    /**
     * Converts the value of the attribute to a JSON array.
     *
     * @param attribute
     *            The attribute to get value from
     * @return The JSON Array equivalent of the attribute's value
     */
    static JsonArray getJsonArrayFromValue(ManagedObjectAttribute attribute) {
        // Callers check isSequenceByValueString first; if the value is not an array,
        // getAsJsonArray throws IllegalStateException.
        return attribute.getValueAsJson().getAsJsonArray();
    }

    @Override
    public boolean isNil() {
        // An empty sequence counts as nil, so copying an empty sequence gives an empty sequence
        // through the nil branch.
        return (null == this.sequence || this.sequence.isEmpty());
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
        // The member list is part of the hash, matching equals below; a live list changed after
        // being put in a hash set changes the hash.
        result = prime * result + ((sequence == null) ? 0 : sequence.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // The parent's comparison comes first; the instanceof test still matters when the parent
        // accepts other subclasses.
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof ManagedObjectSequenceAttribute))
            return false;
        ManagedObjectSequenceAttribute other = (ManagedObjectSequenceAttribute) obj;
        if (sequence == null) {
            if (other.sequence != null)
                return false;
        } else if (!sequence.equals(other.sequence))
            return false;
        return true;
    }

}
