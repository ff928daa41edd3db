package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

/**
 * MO attribute with int value.
 */
public class ManagedObjectValueIntegerAttribute extends ManagedObjectValueAttribute {

    /**
     * Create a new instance of ManagedObjectValueIntegerAttribute.
     *
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueIntegerAttribute(final String name, final int value) {
        // E.g. -42 is stored as "-42".
        super(name, String.valueOf(value));
    }

    /**
     * Returns a new instance of ManagedObjectValueIntegerAttribute converting the supplied generic attribute.
     *
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectValueIntegerAttribute
     */
    public static ManagedObjectValueIntegerAttribute copyFrom(final ManagedObjectAttribute attribute) {
        try {
            // Only an optional sign and decimal digits parse. "1.0", " 5", null and anything
            // beyond 2147483647 throw NumberFormatException, and so end in the conversion
            // exception.
            return new ManagedObjectValueIntegerAttribute(attribute.getName(), Integer.parseInt(attribute.getValue()));
        } catch (final NumberFormatException e) {
            throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue()
                    + " to Integer", e);
        }
    }
}
