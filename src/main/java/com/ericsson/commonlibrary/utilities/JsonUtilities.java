package com.ericsson.commonlibrary.utilities;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.StringWriter;

/**
 * The Class JsonUtilities is a set of common utilities methods for JSON.
 *
 */
public class JsonUtilities {

	/**
	 * Instantiates a new json utilities.
	 */
	JsonUtilities() {}

	/**
	 * Data to json.
	 *
	 * @param data the data
	 * @return the json string
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public String dataToJson(final Object data) throws IOException {
		return dataToJson(data, true, true, Include.NON_NULL);
	}

	/**
	 * Data to json.
	 *
	 * @param data the data
	 * @param serializationInclusion the serialization inclusion
	 * @return the json string
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public String dataToJson(final Object data, final Include serializationInclusion) throws IOException {
		return dataToJson(data, true, true, serializationInclusion);
	}

	/**
	 * Data to json.
	 *
	 * @param data the data
	 * @param indent the indent
	 * @param writeEnumsUsingToString the write enums using to string
	 * @return the json string
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public String dataToJson(
		final Object data, final boolean indent, final boolean writeEnumsUsingToString) throws IOException {
		return dataToJson(data, indent, writeEnumsUsingToString, Include.NON_NULL);
	}

	/**
	 * Data to json.
	 *
	 * @param data the data
	 * @param indent the indent
	 * @param writeEnumsUsingToString the write enums using to string
	 * @param serializationInclusion the serialization inclusion
	 * @return the json string
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public String dataToJson(
		final Object data,
		final boolean indent,
		final boolean writeEnumsUsingToString,
		final Include serializationInclusion) throws IOException {

		// A null input gives null rather than the JSON literal "null".
		if (data == null) {
			return null;
		} else {
			try {
				// A new mapper is built on each call so the options chosen here never leak into
				// other calls.
				final ObjectMapper mapper = new ObjectMapper();
				if (indent) {
					mapper.enable(SerializationFeature.INDENT_OUTPUT);
				}
				if (writeEnumsUsingToString) {
					mapper.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);
				}
				// The default overloads use NON_NULL, so null fields are left out of the output.
				mapper.setSerializationInclusion(serializationInclusion);

				final StringWriter sw = new StringWriter();
				mapper.writeValue(sw, data);
				return sw.toString();

			} catch (final IOException e) {
				// The failing object is put into the message through its toString, which may be
				// long or costly.
				throw new IOException("IO Exception occurred while mapping object (" + data + ") to JSON", e);
			}
		}
	}

	/**
	 * Json to data.
	 *
	 * @param <T> the generic type
	 * @param json JSON
	 * @param clazz data class object
	 * @return the data mapped from the JSON
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public <T> T jsonToData(final String json, final Class<T> clazz) throws IOException {
		// Enums are read by name by default, which does not match dataToJson's default of writing
		// them with toString; pass true to read such output back.
		return jsonToData(json, clazz, false);
	}

	/**
	 * Json to data.
	 *
	 * @param <T> the generic type
	 * @param json JSON
	 * @param clazz data class object
	 * @param isReadEnumsUsingToString the is read enums using to string
	 * @return the data mapped from the JSON
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public <T> T jsonToData(final String json, final Class<T> clazz, final boolean isReadEnumsUsingToString) throws IOException {

		// A null JSON string or a null class gives null instead of throwing.
		if (json == null || clazz == null) {
			return null;
		} else {
			final ObjectMapper mapper = new ObjectMapper();
			if (isReadEnumsUsingToString) {
				mapper.enable(DeserializationFeature.READ_ENUMS_USING_TO_STRING);
			}
			try {
				return mapper.readValue(json, clazz);
			} catch (final IOException e) {
				// The full JSON text is copied into the exception message.
				throw new IOException("IO Exception occurred while mapping JSON (" + json + ") to data", e);
			}
		}
	}
}
