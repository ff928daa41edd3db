package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Base abstract class for a MO attribute.
 * 
 *
 */
public abstract class ManagedObjectAttribute implements Serializable, Cloneable {

    static final String NIL_EXCEPTION_MESSAGE = "This attribute has been indicated to be a nil attribute (meaning have no value) therefore it is not possible to access it's strongly typed value";
    static final String JSON_ERROR = "Error while converting ManagedObjectValueAttribute to JSON format";

    protected String name;
    protected String namespace;

    /**
     * Constructor for a MO attribute with the given name.
     * 
     * @param name
     *            The name of the attribute.
     */
    public ManagedObjectAttribute(final String name) {
        this.name = name;
    }

    /**
     * Constructor for a MO attribute with the given name and namespace.
     * 
     * @param name      The  {@link String}
     * @param namespace The {@link String}
     */
    public ManagedObjectAttribute(final String name, final String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    /**
     * Gets the name for the attribute.
     * 
     * @return The name for the attribute.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the attribute.
     * 
     * @param name
     *            The name of the attribute.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets the value of the attribute.
     * 
     * @return String representation of the attribute value.
     */
    public abstract String getValue();

    /**
     * Returns the namespace that the attribute is contained in
     * 
     * @return the namespace
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Set the namespace that the attribute is contained in
     * 
     * @param namespace String representation of the namespace
     */
    public void setNamespace(final String namespace) {
        this.namespace = namespace;
    }

    /**
     * Returns a {@link JsonObject} representing the attribute.
     * 
     * @return The {@link JsonObject}.
     */
    public abstract JsonObject toJson();

    /**
     * Check if the attribute is a nil value.
     * 
     * @return true if the attribute is nil.
     */
    public abstract boolean isNil();

    /**
     * Gets the value as json.
     * 
     * @return The {@link JsonElement}.
     */
    protected abstract JsonElement getValueAsJson();

    /**
     * The subclass checks run before their base types, e.g. ManagedObjectValueAttribute is last,
     * so each attribute goes to the most specific copyFrom. A new subtype must be added above its
     * supertype.
     */
    @SuppressWarnings("deprecation")
    public static ManagedObjectAttribute copyFrom(ManagedObjectAttribute attribute) {
        if (attribute instanceof ManagedObjectValueBigIntegerAttribute) {
            return ManagedObjectValueBigIntegerAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueBooleanAttribute) {
            return ManagedObjectValueBooleanAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueDateAttribute) {
            return ManagedObjectValueDateAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueEnumAttribute) {
            return ManagedObjectValueEnumAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueFloatAttribute) {
            return ManagedObjectValueFloatAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueIntegerAttribute) {
            return ManagedObjectValueIntegerAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueLongAttribute) {
            return ManagedObjectValueLongAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueMoRefAttribute) {
            return ManagedObjectValueMoRefAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectSequenceAttribute) {
            return ManagedObjectSequenceAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueStringAttribute) {
            return ManagedObjectValueStringAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectStructAttribute) {
            return ManagedObjectStructAttribute.copyFrom(attribute);
        } else if (attribute instanceof ManagedObjectValueAttribute) {
            return ManagedObjectValueAttribute.copyFrom(attribute);
        } else {
            // Also reached for null input, where getClass throws a NullPointerException instead.
            throw new ManagedObjectAttributeConversionException("Unable to convert type '"
                    + attribute.getClass().getSimpleName() + "' into new ManagedObjectAttribute");
        }
    }

    /**
     * Only the name is hashed, consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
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
        // Equality depends only on the name, so attributes with the same name but different values
        // or types are equal. ManagedObject maps therefore compare equal by names.
        if (!(obj instanceof ManagedObjectAttribute)) {
            return false;
        }
        final ManagedObjectAttribute other = (ManagedObjectAttribute) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        return true;
    }

    /**
     * A shallow copy: mutable fields in subclasses are shared with the original. Returns null only
     * if cloning is unsupported, which Cloneable rules out here.
     */
    @Override
    public Object clone() {
        ManagedObjectAttribute attr = null;
        try {
            attr = (ManagedObjectAttribute) super.clone();
            return attr;
        } catch (final CloneNotSupportedException e) {
            return attr;
        }
    }
}
