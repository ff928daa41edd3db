package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringUtils;

/**
 * An enum-type attribute object 
 */
public class ManagedObjectValueEnumAttribute extends ManagedObjectValueAttribute {
    /**
     * Only digits: a nameValue that is all digits is rejected, since digits belong in the numeric
     * value.
     */
    private static final String NAME_VALUE_PATTERN1 = "[0-9]+";
    /**
     * Only word characters: letters, digits and underscore, at least one.
     */
    private static final String NAME_VALUE_PATTERN2 = "^[\\w]+$";
    /**
     * Not final: setValue and setNameValue reset it for nil handling.
     */
    private String nameValue;

    /**
     * Creates a nil ENUM value.
     * 
     * @param name
     *            the name of the enum attribute
     */
    public ManagedObjectValueEnumAttribute(String name) {
        // Only the name is set here; which value the superclass stores is not decided in this
        // class.
        super(name);
        // The nil marker is stored as text, so isNil compares text and not an object reference.
        this.nameValue = NilValueObject.getInstance().toString();
    }

    /**
     * 
     * @param name
     *            the name of the enum attribute
     * @param value
     *            the value of this enum in integer format. It can be converted
     *            as a string, but for clarity constructor accept only ints so
     *            it will not be confused with nameValue.
     * @param nameValue
     *            the value of this enum in string representation
     */
    public ManagedObjectValueEnumAttribute(String name, Integer value, String nameValue) {
        // A null Integer becomes the empty string, which verifyValue accepts.
        this(name, valueOfAllowNull(value), nameValue);
    }

    /**
     * 
     * @param name
     *            the name of this enum attribute
     * @param value
     *            the value of this enum in string format. It must be numeric
     *            or empty, but not null.
     * @param nameValue
     *            the value of this enum in string representation
     * @throws IllegalArgumentException
     *             an {@code IllegalArgumentException} is thrown for several reasons:
     *             <p>If {@code value} is non-empty and not a numeric value</p>
     *             <p>If {@code nameValue} value is numeric or not a word and name is not 'version'</p>
     * 
     *
     */
    public ManagedObjectValueEnumAttribute(String name, String value, String nameValue) {
        // The superclass stores the value before it is checked, so a bad value fails only after
        // that store.
        super(name, value);
        // A null value fails here with NullPointerException rather than IllegalArgumentException.
        verifyValue(value);
        // A null nameValue also fails with NullPointerException.
        verifyNameValue(nameValue);
        this.nameValue = nameValue;
    }

    /**
     * Lets the Integer constructor take null without failing the numeric check.
     */
    private static String valueOfAllowNull(Integer value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value);
    }

    private void verifyValue(String value) {
        // Empty means unset and passes; "12" passes; "12a" and "-1" fail, because isNumeric
        // accepts digits only.
        if (!value.isEmpty() && !StringUtils.isNumeric(value)) {
            throw new IllegalArgumentException("The value '" + value
                    + "' of an ManagedObjectValueEnumAttribute must be numeric (please see nameValue for enum string)");
        }
    }

    private void verifyNameValue(String nameValue) {
        // The empty string and the attribute named "version" skip the check; otherwise "42" and
        // "a-b" fail while "ENABLED" and "mode_2" pass.
        if (!nameValue.isEmpty() && !isExceptionToRule(name) && (nameValue.matches(NAME_VALUE_PATTERN1) || !nameValue.matches(NAME_VALUE_PATTERN2))) {
            throw new IllegalArgumentException("The nameValue '" + nameValue + "' of a ManagedObjectValueEnumAttribute must not match '"
                    + NAME_VALUE_PATTERN1 + "' but should match '" + NAME_VALUE_PATTERN2);
        }
    }

    /**
     * Only the exact, case-sensitive name "version" is exempt.
     */
    private static boolean isExceptionToRule(String name) {
        return "version".equals(name);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    @Override
    public JsonObject toJson() {
        JsonObject result = new JsonObject();
        result.add(name, getValueAsJson());
        return result;
    }

    /**
     * Parses the value, together with the nameValue if one is set, as JSON.
     */
    @Override
    protected JsonElement getValueAsJson() {
        // The value must already be valid JSON text: a quoted string, or a bare number when there
        // is no nameValue.
        JsonParser parser = new JsonParser();
        // An empty value with no nameValue gives empty text to the parser rather than a quoted
        // string.
        JsonElement element = parser.parse(getValueForJson());
        return element;
    }

    private String getValueForJson() {
        if (nameValue != null && !nameValue.isEmpty()) {
            // Yields text such as "1 (ENABLED)" as one JSON string.
            return String.format("\"%s (%s)\"", getValue(), nameValue);
        }
        // Unquoted, so it parses as a JSON number, e.g. 3.
        return getValue();
    }

    /**
     * Sets the nameValue for the enum. If you use this method, plese consider
     * if using {@link #setValue(String)} instead could be a better option to
     * use.
     * 
     * @param nameValue
     *            the name of the string representation for this enum.
     * @throws IllegalArgumentException
     *             an {@code IllegalArgumentException} is thrown if nameValue
     *             does not follow enum name rules
     */
    public void setNameValue(String nameValue) {
        verifyNameValue(nameValue);
        // Replaces a nil value with empty, so a later isNil is false once a name is set.
        if (NilValueObject.getInstance().toString().equals(this.getValue())) {
            // Skips this class's verifyValue check by going through the overriding setValue, which
            // allows empty anyway.
            setValue(""); // Set to default value
        }
        // A null argument fails inside verifyNameValue before this point.
        this.nameValue = nameValue;
    }

    /**
     * Overwrites the attribute value and clears a nil nameValue
     * 
     * @param value
     *            the value to set. This value is string and the responsibility
     *            to call this method with a valid value for the intended
     *            parameter is for the caller. The value may be empty, but not
     *            null.
     */
    @Override
    public void setValue(String value) {
        verifyValue(value);
        super.setValue(value);
        // getNameValue may return the nil text because the superclass reports nil, which also
        // clears the stored name.
        if (NilValueObject.getInstance().toString().equals(this.getNameValue())) {
            nameValue = ""; // Set to default value
        }
    }

    /**
     * 
     * @return the stored nameValue, except if ENUM value is Nil type. Only then
     *         it will return the the string representation of the NilValue
     */
    public String getNameValue() {
        // The superclass nil state decides the result, hiding the stored nameValue.
        if (super.isNil()) {
            return NilValueObject.getInstance().toString();
        }
        // May be empty when the value has been set without a name.
        return this.nameValue;
    }

    /**
     * Will return true if both stored nameValue and value are nil values.
     * Otherwise it will return false.
     */
    @Override
    public boolean isNil() {
        // Needs both fields to hold the nil text, unlike getNameValue, which only asks the
        // superclass.
        return nameValue.equals(NilValueObject.getInstance().toString()) && getValue().equals(NilValueObject.getInstance().toString());
    }

    /**
     * Alternative constructor to copy all values from type of {@link
     * ManagedObjectAttribute} to a subtype. The attribute object is expected to
     * have a name and value following the rules of this {@link
     * ManagedObjectValueEnumAttribute} object.
     * 
     * @param attribute
     *            the attribute to copy data from
     * @return a new object of type {@link ManagedObjectAttribute} with the attributes values set
     */
    public static ManagedObjectValueEnumAttribute copyFrom(ManagedObjectAttribute attribute) {
        // The same subtype is copied field by field; the name is taken from getNameValue, so a nil
        // source copies the nil text.
        if (attribute instanceof ManagedObjectValueEnumAttribute) {
            return new ManagedObjectValueEnumAttribute(attribute.getName(), attribute.getValue(),
                    ((ManagedObjectValueEnumAttribute)attribute).getNameValue());
        }
        String tmpName = attribute.getName();
        String tmpValue = attribute.getValue();
        // An all-digit value becomes a numeric enum with no name, e.g. "3".
        if (tmpValue.matches("^\\d+$")) {
            return new ManagedObjectValueEnumAttribute(attribute.getName(), tmpValue, "");
        }
        // Boolean attributes and the name "booleanAttribute" are kept out, so "true" is not turned
        // into an enum name.
        if (!(attribute instanceof ManagedObjectValueBooleanAttribute) && !"booleanAttribute".equals(tmpName)
                && !tmpValue.matches(NAME_VALUE_PATTERN1) && tmpValue.matches(NAME_VALUE_PATTERN2)) {
            // A word value such as "ENABLED" becomes the name with an empty numeric value.
            return new ManagedObjectValueEnumAttribute(attribute.getName(), "", tmpValue);
        }
        // Anything else, such as "a-b" or an empty value, cannot be converted.
        throw new ManagedObjectAttributeConversionException("Failed to convert " + tmpValue + " to Enum");
    }

}
