/*
 * Holds trap variables keyed by OID string and converts their text into the types the trap classes
 * read, turning absent or unusable values into null, -1 or false instead of throwing.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SnmpVariableMap {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnmpVariableMap.class);
    private final Map<String, String> variableMap = new HashMap<>();

    public SnmpVariableMap() {
        // does nothing
    }

    public void put(String oid, String value) {
        variableMap.put(oid, value);
    }

    public boolean containsOid(String oid) {
        return variableMap.containsKey(oid);
    }

    /**
     * Returns null both for a missing OID and for the value "0.0".
     */
    public String getString(String oid) {
        String value = variableMap.get(oid);
        if ((value != null) && ("0.0".equals(value))) { // "0.0" is treated as no value
            return null;
        }
        return variableMap.get(oid);
    }

    /**
     * Missing and non-numeric values both give -1, because parsing null also throws
     * NumberFormatException, so a stored "-1" cannot be told apart from them.
     */
    public int getInt(String oid) {
        String value = variableMap.get(oid);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LOGGER.trace("Error while converting '{}' to int", value);
            return -1;
        }
    }

    public long getLong(String oid) {
        String value = variableMap.get(oid);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            LOGGER.trace("Error while converting '{}' to long", value);
            return -1;
        }
    }

    /**
     * Only the exact text "1" is true; "0", "true" and a missing OID are all false.
     */
    public boolean getBoolean(String oid) {
        String value = variableMap.get(oid);
        return "1".equals(value);
    }

}
