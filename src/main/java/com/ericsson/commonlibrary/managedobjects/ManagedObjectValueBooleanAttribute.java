package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectNilAttributeException;

/**
 * MO attribute with boolean value.
 */
public class ManagedObjectValueBooleanAttribute extends ManagedObjectValueAttribute {

    private boolean booleanValue;

    /**
     * Create a new instance of ManagedObjectBooleanAttribute.
     * 
     * @param name
     *            attribute name
     */
    public ManagedObjectValueBooleanAttribute(final String name) {
        super(name);
    }

    /**
     * Create a new instance of ManagedObjectBooleanAttribute.
     * 
     * @param name
     *            attribute name
     * @param value
     *            boolean
     */
    public ManagedObjectValueBooleanAttribute(final String name, final boolean value) {
        super(name, String.valueOf(value));
        booleanValue = value;
    }

    /**
     * Returns boolean value.
     * 
     * @return value
     */
    public boolean getBooleanValue() {
        if (super.isNil()) {
            throw new ManagedObjectNilAttributeException("This attribute has been indicated to be a nil attribute "
                    + "(meaning have no value) therefore it is not possible to access it's strongly typed value");
        }
        return booleanValue;
    }

    @Override
    public void setValue(final String value) {
        // Accepts "true" or "false" in any case, e.g. "TRUE" stores true and keeps the string
        // "TRUE" as the value. A null value throws NullPointerException.
        if (!isBoolean(value)) {
            throw new IllegalArgumentException("The value '" + value + "' is not a valid boolean, please use "
                    + "'true' or 'false' (case-insensitive)");
        }
        super.setValue(value);
        booleanValue = Boolean.valueOf(value).booleanValue();
    }

    /**
     * Returns a new instance of ManagedObjectBooleanAttribute converting the supplied generic attribute.
     * 
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectBooleanAttribute
     */
    public static ManagedObjectValueBooleanAttribute copyFrom(final ManagedObjectAttribute attribute) {
        // The same case-insensitive rule as setValue applies, so "False" converts to false;
        // anything else is a conversion failure.
        if (isBoolean(attribute.getValue())) {
            final boolean tmpValue = Boolean.valueOf(attribute.getValue()).booleanValue();
            return new ManagedObjectValueBooleanAttribute(attribute.getName(), tmpValue);
        }
        throw new ManagedObjectAttributeConversionException("Failed to convert" + attribute.getValue() + " to Boolean");
    }

    /**
     * Returns a boolean indicating that the supplied String is a boolean value.
     * 
     * @param booleanString
     *            the String to check
     * @return true if the String is "true" or "false" (case-insensitive)
     */
    private static boolean isBoolean(final String booleanString) {
        return booleanString.equalsIgnoreCase("true") || booleanString.equalsIgnoreCase("false");
    }

}
