package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

import org.apache.commons.lang3.StringUtils;

/**
 * Class representing an Empty attribute on a ManagedObject. These attributes only have a name
 * but no value of their own; they are held as a boolean, where {@code false} means the attribute
 * is nil.
 */
public class ManagedObjectEmptyAttribute extends ManagedObjectValueAttribute {
    /**
     * Shares serialVersionUID 1L with the other serialized forms. Changing it makes previously
     * serialized instances unreadable.
     */
    static final long serialVersionUID = 1L;

    /**
     * Creates an instance with the specified attribute name, the Empty attribute is set to true by
     * default
     * @param name the attribute name to set.
     */
    public ManagedObjectEmptyAttribute(String name) {
        // A new empty attribute starts out as present ("true"), so isNil() is false.
        super(name, Boolean.toString(true));
    }

    /**
     * Creates an instance with the specified attribute name, the Empty attribute is set to value of
     * choice {@code true} or {@code false}
     * @param name the attribute name to set.
     * @param value {@code true} or {@code false}
     */
    public ManagedObjectEmptyAttribute(String name, boolean value) {
        // Boolean.toString always yields lowercase "true" or "false", which fits the format
        // setValue enforces.
        super(name, Boolean.toString(value));
    }

    /**
     * Sets the value for the <code>EmptyAttribute</code> to either <code>true</code> or <code>false
     * </code> case-insensitive.
     * @param value the value to be set for an <code>EmptyAttribute</code> either <code>true</code>
     * or <code>false</code>
     * @throws IllegalArgumentException if the value is not <code>true</code> or <code>false</code>
     */
    @Override
    public void setValue(String value) {
        // Only "true" or "false" in any case is accepted. Null fails equalsIgnoreCase and so
        // throws IllegalArgumentException.
        if (isBoolean(value)) {
            // The value is stored lowercase, so for example "TRUE" becomes "true", and equals sees
            // equivalent spellings as the same value.
            super.setValue(StringUtils.lowerCase(value));
        } else {
            throw new IllegalArgumentException("The value '" + value +
                    "' is not a valid boolean, please use 'true' or 'false' (case-insensitive)");
        }
    }

    private static boolean isBoolean(String booleanString) {
        return "true".equalsIgnoreCase(booleanString) || "false".equalsIgnoreCase(booleanString);
    }

    @Override
    public boolean isNil() {
        // Anything other than "true", ignoring case, counts as nil, and this includes a null
        // value.
        return !Boolean.parseBoolean(getValue());
    }

    /**
     * Converts an instance extending a {@code ManagedObjectAttribute} into a {@code
     * ManagedObjectEmptyAttribute}
     * @param attribute of type {@code ManagedObjectAttribute}
     * @return {@code ManagedObjectEmptyAttribute}
     * @throws ManagedObjectAttributeConversionException if the instance of attribute is not a {@code
     * ManagedObjectEmptyAttribute}
     */
    public static ManagedObjectEmptyAttribute copyFrom(ManagedObjectAttribute attribute) {
        // Only another empty attribute can be converted. Any other subtype throws, even if its
        // value is "true" or "false".
        if (attribute instanceof ManagedObjectEmptyAttribute) {
            ManagedObjectEmptyAttribute attributeClone =
                    new ManagedObjectEmptyAttribute(attribute.getName());
            // setValue re-validates the value, so the copy always holds lowercase "true" or
            // "false".
            attributeClone.setValue(attribute.getValue());
            return attributeClone;
        }
        // A null attribute fails the instanceof check and then throws NullPointerException on
        // getName.
        throw new ManagedObjectAttributeConversionException(
                "Failed to convert " + attribute.getName() + " to Boolean");
    }

    @Override
    /**
     * Compares {@code ManagedObjectEmptyAttribute} objects to one another
     * @return {@code true} if the objects are equal and their super types are equal, else {@code
     * false}
     */
    public boolean equals(Object obj) {
        boolean isEqual = true;
        // Besides what super.equals checks, the other object must also be an empty attribute.
        if (!super.equals(obj) || !(obj instanceof ManagedObjectEmptyAttribute)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    /**
     * Hash code for calling the {@code equals} method on {@code Set} and {@code Map}
     * @return SELF hashed
     */
    public int hashCode() {
        // Uses the super hash unchanged, which stays consistent because equals only narrows
        // super.equals.
        return super.hashCode();
    }
}
