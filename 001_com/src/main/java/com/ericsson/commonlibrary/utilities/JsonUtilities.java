package com.ericsson.commonlibrary.utilities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.StringWriter;

/**
 * The constructor is package-private, so only classes in this package can create instances.
 */
public class JsonUtilities {

    JsonUtilities() {
    }

    /**
     * Convert object to JSON data. Using jackson-databind
     * 
     * @param data
     *            The data to convert
     * @return The converted data in JSON format
     * @throws IOException
     *             If object is inappropriate type or can't be serialized.
     */
    public String dataToJson(final Object data) throws IOException {
        // Defaults are indented output, enums written with toString(), and null-valued properties
        // left out (NON_NULL).
        return dataToJson(data, true, true, JsonInclude.Include.NON_NULL);
    }

    /**
     * Convert object to JSON data. Using jackson-databind
     * 
     * @param data
     *            The data to convert
     * @param serializationInclusion
     *            The serialization inclusion to use.
     * @return The converted data in JSON format
     * @throws IOException
     *             If object is inappropriate type or can't be serialized.
     */
    public String dataToJson(final Object data, final JsonInclude.Include serializationInclusion) throws IOException {
        return dataToJson(data, true, true, serializationInclusion);
    }

    /**
     * Convert object to JSON data. Using jackson-databind
     * 
     * @param data
     *            The data to convert
     * @param indent
     *            if enabled indentation would be used.Use compact format if false.
     * @param writeEnumsUsingToString
     *            if enabled enums are converted using toString().
     * @return The converted data in JSON format
     * @throws IOException
     *             If object is inappropriate type or can't be serialized.
     */
    public String dataToJson(final Object data, final boolean indent, final boolean writeEnumsUsingToString) throws IOException {
        return dataToJson(data, indent, writeEnumsUsingToString, JsonInclude.Include.NON_NULL);
    }

    /**
     * Convert object to JSON data. Using jackson-databind
     * 
     * @param data
     *            The data to convert
     * @param indent
     *            if enabled indentation would be used.Use compact format if false.
     * @param writeEnumsUsingToString
     *            if enabled enums are converted using toString().
     * @param serializationInclusion
     *            The serialization inclusion to use.
     * @return The converted data in JSON format or <code>null</code> if data is <code>null</code>
     * @throws IOException
     *             If object is inappropriate type or can't be serialized.
     */
    public String dataToJson(final Object data, final boolean indent, final boolean writeEnumsUsingToString,
            final JsonInclude.Include serializationInclusion) throws IOException {
        // A null input gives null rather than the JSON literal "null".
        if (data == null) {
            return null;
        }

        try {
            // A new mapper per call keeps the indent, enum and inclusion settings of one call from
            // carrying over to another.
            ObjectMapper mapper = new ObjectMapper();
            if (indent) {
                mapper.enable(SerializationFeature.INDENT_OUTPUT);
            }
            if (writeEnumsUsingToString) {
                mapper.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);
            }
            // With NON_NULL, an object whose properties are all null is written as {}.
            mapper.setSerializationInclusion(serializationInclusion);
            StringWriter sw = new StringWriter();
            mapper.writeValue(sw, data);
            return sw.toString();
        } catch (IOException e) {
            // Rethrown with the data's toString() in the message, and the original Jackson error
            // is kept as the cause.
            throw new IOException("IO Exception occurred while mapping object (" + data + ") to JSON", e);
        }
    }

    /**
     * Convert from JSON String to Plain Old Java Object. Using jackson-databind
     * 
     * @param <T>
     *            expected the data type of the return <code>data</code>
     * @param json
     *            The json to convert
     * @param clazz
     *            The data type to convert the json data to
     * @return instance of <code>clazz</code> , or <code>null</code> if clazz or json is <code> null </code>
     * @throws IOException
     *             If mapping json to object fails
     */
    public <T> T jsonToData(final String json, final Class<T> clazz) throws IOException {
        // Either argument being null returns null instead of throwing.
        if (json == null || clazz == null) {
            return null;
        }
        // Uses Jackson defaults, so a JSON property with no matching field fails the read and
        // surfaces as the IOException below.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.readValue(json, clazz);
        } catch (IOException e) {
            throw new IOException("IO Exception occurred while mapping JSON (" + json + ") to data", e);
        }
    }
}
