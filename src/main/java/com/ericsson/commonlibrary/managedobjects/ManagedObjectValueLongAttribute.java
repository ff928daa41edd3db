package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

/**
 * MO attribute with long value.
 */
public class ManagedObjectValueLongAttribute extends ManagedObjectValueAttribute {

    /**
     * Create a new instance of ManagedObjectValueLongAttribute.
     *
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueLongAttribute(final String name, final long value) {
        // E.g. 3000000000L is stored as "3000000000", which the integer type could not parse back.
        super(name, String.valueOf(value));
    }

    /**
     * Returns a new instance of ManagedObjectValueLongAttribute converting the supplied generic attribute.
     *
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectValueLongAttribute
     */
    public static ManagedObjectValueLongAttribute copyFrom(final ManagedObjectAttribute attribute) {
        try {
            // Only an optional sign and decimal digits parse. "10L", "1.0", null and values beyond
            // 9223372036854775807 throw NumberFormatException, and so end in the conversion
            // exception.
            return new ManagedObjectValueLongAttribute(attribute.getName(), Long.parseLong(attribute.getValue()));
        } catch (final NumberFormatException e) {
            throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue()
                    + " to Long", e);
        }
    }
}
