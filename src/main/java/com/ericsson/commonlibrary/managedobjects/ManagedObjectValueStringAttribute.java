package com.ericsson.commonlibrary.managedobjects;

/**
 * MO attribute with a String value.
 */
public class ManagedObjectValueStringAttribute extends ManagedObjectValueAttribute {

    /**
     * Create a new instance of ManagedObjectValueStringAttribute.
     *
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueStringAttribute(final String name, final String value) {
        super(name, value);
    }

    /**
     * Returns a new instance of ManagedObjectValueStringAttribute holding the value of the supplied generic attribute.
     *
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectValueStringAttribute
     */
    public static ManagedObjectValueStringAttribute copyFrom(final ManagedObjectAttribute attribute) {
        // Nothing is parsed, so unlike the numeric types no conversion exception can arise here.
        // The value, even an empty one, passes through unchanged.
        return new ManagedObjectValueStringAttribute(attribute.getName(), attribute.getValue());
    }
}
