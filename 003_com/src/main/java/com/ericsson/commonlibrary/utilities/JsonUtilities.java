package com.ericsson.commonlibrary.utilities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Provides functionality for tasks related to JavaScript Object Notation (JSON).
 *
 */
public class JsonUtilities {

    JsonUtilities() {
    }

    /**
     * Converts {@code data} into JSON format. Enumerations will be written using toString() method.
     *
     * @param data
     *            to be converted represented by a Java object
     * @return json representation of {@code data}
     * @throws IOException
     */
    public String dataToJson(final Object data) throws IOException {
        return this.dataToJson(data, true, true);
    }

    /**
     * Converts {@code data} into JSON format.
     *
     * @param data
     *            to be converted represented by a Java object
     * @param indentOutput
     *            if output should be formatted
     * @param useToStringForEnum
     *            if toString method should be used for enumerations
     * @return json representation of {@code data}
     * @throws IOException
     */
    public String dataToJson(final Object data, final boolean indentOutput, final boolean useToStringForEnum)
            throws IOException {
        if (data == null) {
            return null;
        }

        // A fresh ObjectMapper per call keeps the enabled features local to this call, at the cost
        // of rebuilding its configuration each time.
        try {
            final ObjectMapper objectMapper = new ObjectMapper();
            if (indentOutput) {
                objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
            }

            if (useToStringForEnum) {
                objectMapper.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);
            }
            // Null-valued properties are left out of the output instead of being written as null.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

            final StringWriter stringWriter = new StringWriter();
            objectMapper.writeValue(stringWriter, data);

            return stringWriter.toString();
        } catch (final IOException e) {
            // The message embeds data.toString(), which may be large or contain sensitive values.
            throw new IOException("IO Exception occurred while mapping object (" + data + ") to JSON", e);
        }
    }

    /**
     * Converts a {@link String} in {@code json} format into a {@link Class}.
     *
     * @param json
     *            to be converted into a Java object
     * @param clazz
     *            to be instantiated
     * @return object of given {@link Class} with data from {@code json}
     * @throws IOException
     */
    public <T> T jsonToData(final String json, final Class<T> clazz) throws IOException {
        if (json == null || clazz == null) {
            return null;
        }

        // A default mapper fails on JSON properties that the target class does not declare.
        final ObjectMapper objectMapper = new ObjectMapper();

        try {
            return objectMapper.readValue(json, clazz);
        } catch (final IOException e) {
            // Wraps the failure with the full input JSON in the message; the original exception is
            // kept as the cause.
            throw new IOException("IO Exception occurred while mapping JSON (" + json + ") to data", e);
        }
    }
}
