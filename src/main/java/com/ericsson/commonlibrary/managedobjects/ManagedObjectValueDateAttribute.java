package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectNilAttributeException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MO Attribute with Date value.
 */
public class ManagedObjectValueDateAttribute extends ManagedObjectValueAttribute {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectValueDateAttribute.class);
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private Date dateValue;


    /**
     * Create a new instance of ManagedObjectDateAttribute.
     * 
     * @param name
     *            attribute name
     */
    public ManagedObjectValueDateAttribute(final String name) {
        super(name);
    }

    /**
     * Create a new instance of ManagedObjectDateAttribute.
     * 
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueDateAttribute(final String name, final Date value) {
        // The string value is always in DATE_PATTERN form, e.g. "2020-01-31 13:05:00", using the
        // default time zone. The Date is cloned so later changes to the caller's object do not
        // affect this attribute.
        super(name, new SimpleDateFormat(DATE_PATTERN).format(value));
        dateValue = (Date) value.clone();
    }

    /**
     * Returns attribute Date value.
     * 
     * @return value
     */
    public Date getDateValue() {
        if (super.isNil()) {
            throw new ManagedObjectNilAttributeException("This attribute has been indicated to be a nil attribute "
                    + "(meaning have no value) therefore it is not possible to access it's strongly typed value");
        }
        return dateValue;
    }

    @Override
    public void setValue(final String value) {
        final DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        try {
            // The Date is parsed before the string is stored, so an unparseable value leaves both
            // fields unchanged.
            this.dateValue = dateFormat.parse(value);
            super.setValue(value);
        } catch (final ParseException e) {
            throw new IllegalArgumentException("Wrong attribute value or attribute format: " + value);
        }
    }

    /**
     * Sets the attribute's Date value.
     * 
     * @param value
     *            Date value
     */
    public void setDateValue(final Date value) {
        final DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        super.setValue(dateFormat.format(value));
        this.dateValue = new Date(value.getTime());
    }

    /**
     * Returns a new instance of ManagedObjectDateAttribute converting the supplied generic attribute.
     * 
     * @param attribute
     * @return a new ManagedObjectDateAttribute
     */
    public static ManagedObjectValueDateAttribute copyFrom(final ManagedObjectAttribute attribute) {
        final DateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        return copyFrom(attribute, dateFormat);
    }

    /**
     * Returns a new instance of ManagedObjectDateAttribute converting the supplied generic attribute using the
     * supplied dateFormat.
     * 
     * @param attribute
     *            a generic ManagedObjectAttribute instance
     * @param dateFormat
     *            the {@link DateFormat} specifying the Java <code>SimpleDateFormat</code> to use when converting <code>
     * attribute.getValue()</code>
     * @return {@link ManagedObjectValueDateAttribute}
     */
    public static ManagedObjectValueDateAttribute copyFrom(final ManagedObjectAttribute attribute,
            final DateFormat dateFormat) {
        try {
            final Date tmpValue = getDateValue(attribute, dateFormat);
            return new ManagedObjectValueDateAttribute(attribute.getName(), tmpValue);
        } catch (final ParseException e) {
            throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue()
                    + " to Date", e);
        }
    }

    /**
     * Retrieves date value from supplied attribute
     * 
     * @param attribute
     * @return date value
     */
    private static Date getDateValue(final ManagedObjectAttribute attribute, final DateFormat dateFormat)
            throws ParseException {
        // Value is already a managed object attribute - we can reuse it directly
        if (attribute instanceof ManagedObjectValueDateAttribute) {
            // A copy is returned so the new attribute does not share its Date with the source; a
            // nil source throws here.
            return new Date(((ManagedObjectValueDateAttribute) attribute).getDateValue().getTime());
        }
        // Value may be String but contains a Date value
        final String stringValue = attribute.getValue();
        // Check for Long Date value by converting to long value (epoch) and transforming to date object
        if (AttributeValueHelper.isLong(stringValue)) {
            final long epochDateValue = Long.parseLong(stringValue);
            // Only positive numbers are read as epoch milliseconds; zero or negative longs fall
            // through to pattern parsing, which then fails for plain digits.
            if (epochDateValue > 0) {
                final Date date = new Date(Long.parseLong(stringValue));
                LOGGER.warn("Converting long value '{}' into date '{}'", stringValue, date);
                return date;
            }
        }
        // If for some reason none of the above tests return long value then we will just try creating the date using
        // SimpleDateFormat
        return dateFormat.parse(stringValue);
    }

}
