/*
 * Holds an attribute value as a raw string and renders it as a JSON object of name to value
 * through toJson, which toString also uses. getValueAsJson first parses the string as JSON,
 * quoting an empty value and escaping quotes in text that is not an object or array. On a syntax
 * error or JSON null, it retries with the raw value wrapped in quotes and then with a JSON-escaped
 * copy, logging each failed attempt at debug level. The nil state is the string form of the
 * NilValueObject singleton, which the one-argument constructor sets and isNil compares against.
 */
package com.ericsson.commonlibrary.managedobjects;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MO attribute with a String value
 * 
 */
public class ManagedObjectValueAttribute extends ManagedObjectAttribute {

    private static final String PARSE_FAILED = "Parse failed:";
    private static final String FAILED_TO_PARSE_VALUE = "Failed to parse the following String value to JsonElement:";
    private static final Logger LOG = LoggerFactory.getLogger(ManagedObjectValueAttribute.class);
      /**
     * Attribute value
     */
    private String value;

    /**
     * Constructor
     * 
     * @param name
     *            attribute name
     */
    public ManagedObjectValueAttribute(final String name) {
        super(name);
        // Starts as the nil marker, so isNil is true until setValue supplies a real value.
        this.value = NilValueObject.getInstance().toString();
    }

    /**
     * Constructor
     * 
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     */
    public ManagedObjectValueAttribute(final String name, final String value) {
        super(name);
        this.value = value;
    }

    /**
     * Constructor
     * 
     * @param name
     *            attribute name
     * @param value
     *            attribute value
     * @param namespace
     *            the namespace
     */
    public ManagedObjectValueAttribute(final String name, final String value, final String namespace) {
        super(name, namespace);
        this.value = value;
    }

    /**
     * sets the value
     * 
     * @param value
     */
    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    @Override
    public JsonObject toJson() {
        final JsonObject result = new JsonObject();
        result.add(name, getValueAsJson());
        return result;
    }

    /**
     * Method isNil.
     * 
     * @return true if the attribute is a nil-attribute and thereby should not have a value
     */
    @Override
    public boolean isNil() {
        // Comparison is by string equality, so any value whose text equals the marker counts as
        // nil.
        return value.equals(NilValueObject.getInstance().toString());
    }
    
    public static ManagedObjectValueAttribute copyFrom(final ManagedObjectAttribute attribute) {
        // Only name and value are carried over; the namespace is not passed to the new instance.
        return new ManagedObjectValueAttribute(attribute.getName(), attribute.getValue());
    }
    
    @Override
    protected JsonElement getValueAsJson() {
        final JsonParser parser = new JsonParser();
        String valueToParse = getValue();
        // An empty string is not valid JSON, so it becomes the JSON string "".
        if (valueToParse.isEmpty()) {
            valueToParse = "\"\""; // fixes the erroneous empty values
        } else if (!valueToParse.startsWith("{") && !valueToParse.startsWith("[")) {
            valueToParse = valueToParse.replace("\"", "\\\""); // escapes embedded quotes
        }
       
        final JsonElement element;
        try {
            element = parser.parse(valueToParse);
            // Example: the value null parses to JsonNull, which is thrown here, so the fallback
            // returns the JSON string "null" instead.
            if (element instanceof JsonNull) {
                throw new JsonSyntaxException("JSON null not supported for managed object attributes");
            }
        } catch (final JsonSyntaxException e1) {
            return getJsonElementFromMalformedData(parser);
        }
        return element;     
    }

    /** Attempt to recover from malformed data by parsing the value as a JSON string */
    private JsonElement getJsonElementFromMalformedData(final JsonParser parser) {
        // Wraps the original value, not the quote-escaped one, in quotes.
        final String valueToParse = "\"" + getValue() + "\"";
        try {
            final JsonElement element = parser.parse(valueToParse);
            return element;
        } catch (final JsonSyntaxException e2) {
            logJsonParseFailure(valueToParse, e2);
            /* Attempt to recover information contained in string by escaping it */
            final String escapedValueToParse = "\"" + StringEscapeUtils.escapeJson(getValue()) + "\"";
            try {
                final JsonElement element = parser.parse(escapedValueToParse);
                return element;
            } catch (final JsonSyntaxException e3) {
                logJsonParseFailure(escapedValueToParse, e3);
                throw e3;
            }
        }
    }

    private static void logJsonParseFailure(final String valueToParse, final Throwable throwable) {
        LOG.debug(FAILED_TO_PARSE_VALUE);
        LOG.debug(valueToParse);
        LOG.debug(PARSE_FAILED, throwable);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null value contributes 0, matching equals, which treats two null values as equal.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs first; then the type check makes the cast below valid
        // before the values are compared null-safely.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ManagedObjectValueAttribute)) {
            return false;
        }
        final ManagedObjectValueAttribute other = (ManagedObjectValueAttribute) obj;
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }
}
