package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectNilAttributeException;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MO attribute with BigInteger value.
 */
public class ManagedObjectValueBigIntegerAttribute extends ManagedObjectValueAttribute {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectValueBigIntegerAttribute.class);
    private BigInteger bigIntValue;

    /**
     * Create a new instance of ManagedObjectBigIntegerAttribute.
     * 
     * @param name
     *            attribute name
     */
    public ManagedObjectValueBigIntegerAttribute(final String name) {
        // Created through this constructor the value is nil and the BigInteger field is null.
        super(name);
    }

    /**
     * Create a new instance of ManagedObjectBigIntegerAttribute.
     * 
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueBigIntegerAttribute(final String name, final BigInteger value) {
        super(name, String.valueOf(value));
        bigIntValue = value;
    }

    /**
     * Returns attribute BigInteger value.
     * 
     * @return integer value
     */
    public BigInteger getBigIntegerValue() {
        if (super.isNil()) {
            throw new ManagedObjectNilAttributeException("This attribute has been indicated to be a nil attribute "
                    + "(meaning have no value) therefore it is not possible to access it's strongly typed value");
        }
        return bigIntValue;
    }

    @Override
    public void setValue(final String value) {
        super.setValue(value);
        // The string is stored before parsing, so a non-numeric value throws NumberFormatException
        // after the string value has already changed.
        bigIntValue = new BigInteger(value);
    }

    /**
     * Returns a new instance of ManagedObjectBigIntegerAttribute converting the supplied generic attribute.
     * 
     * @param attribute
     *            a generic Attribute
     * @return a new ManagedObjectBigIntegerAttribute
     */
    public static ManagedObjectValueBigIntegerAttribute copyFrom(final ManagedObjectAttribute attribute) {
        try {
            final BigInteger tmpValue = getBigIntegerValue(attribute);
            return new ManagedObjectValueBigIntegerAttribute(attribute.getName(), tmpValue);
        } catch (final NumberFormatException e) {
            throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue()
                    + " to BigInteger", e);
        }
    }

    /**
     * Returns BigInteger value for a generic ManagedObjectAttribute
     * 
     * @param attribute
     * @return BigInteger value
     */
    private static BigInteger getBigIntegerValue(final ManagedObjectAttribute attribute) {
        if (attribute instanceof ManagedObjectValueBigIntegerAttribute) {
            return ((ManagedObjectValueBigIntegerAttribute) attribute).getBigIntegerValue();
        }
        // Value may be String but contains BigInteger value
        final String stringValue = attribute.getValue();
        // A test to make sure that it really is a BigInteger to avoid narrowing to Double if that is the case
        if (AttributeValueHelper.isBigInteger(stringValue)) {
            return new BigInteger(stringValue);
        }
        BigInteger narrowedValue = null;
        if (AttributeValueHelper.isFloat(stringValue)) {
            narrowedValue = new BigDecimal(stringValue).toBigInteger();
            LOGGER.warn("Narrowing value '{}' to BigInteger value '{}", stringValue, narrowedValue);
            return narrowedValue;
        }
        // If for some reason none of the above tests return true then we will just try creating the BigInteger from a
        // regular String
        return new BigInteger(stringValue);
    }
}
