package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

/**
 * MO attribute with float value.
 */
public class ManagedObjectValueFloatAttribute extends ManagedObjectValueAttribute {

    /**
     * Create a new instance of ManagedObjectValueFloatAttribute.
     *
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueFloatAttribute(final String name, final float value) {
        // E.g. 2 is stored as "2.0" and 1e10f as "1.0E10".
        super(name, String.valueOf(value));
    }

    /**
     * Returns a new instance of ManagedObjectValueFloatAttribute converting the supplied generic attribute.
     *
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectValueFloatAttribute
     */
    public static ManagedObjectValueFloatAttribute copyFrom(final ManagedObjectAttribute attribute) {
        try {
            // Surrounding whitespace is ignored, and "1e40" gives Infinity instead of failing. A
            // null value throws NullPointerException, which this catch does not turn into the
            // conversion exception.
            return new ManagedObjectValueFloatAttribute(attribute.getName(), Float.parseFloat(attribute.getValue()));
        } catch (final NumberFormatException e) {
            throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue()
                    + " to Float", e);
        }
    }
}
