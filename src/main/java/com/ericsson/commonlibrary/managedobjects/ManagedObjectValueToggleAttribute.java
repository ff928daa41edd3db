package com.ericsson.commonlibrary.managedobjects;

/**
 * MO attribute of toggle type: it is written without a value, so an empty value is meaningful for it.
 */
public class ManagedObjectValueToggleAttribute extends ManagedObjectValueAttribute {

    /**
     * Create a new instance of ManagedObjectValueToggleAttribute.
     *
     * @param name
     *            attribute name
     */
    public ManagedObjectValueToggleAttribute(final String name) {
        // Always the empty string; the constructor offers no way to give a toggle another value.
        super(name, "");
    }
}
