/*
 * Holds one trap's variable bindings as text keyed by OID string, and reads them back as string,
 * int, long or boolean so the trap classes need no parse handling of their own. A later put for
 * the same OID replaces the earlier value.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SnmpVariableMap {
    private static final Logger logger = LoggerFactory.getLogger(SnmpVariableMap.class);

    private final Map<String, String> variableMap;

    public SnmpVariableMap() {
        this.variableMap = new HashMap<String, String>();
    }

    public void put(String oid, String value) {
        variableMap.put(oid, value);
    }

    public boolean containsOid(String oid) {
        return variableMap.containsKey(oid);
    }

    public String getString(String oid) {
        // '0.0' is not wanted as result, if oid is missing we return null
        String value = variableMap.get(oid);
        if ((value != null) && (value.equals("0.0"))) {
            return null;
        }
        return variableMap.get(oid);
    }

    /**
     * A missing OID gives a null value, which Integer.parseInt rejects, so both absent and
     * unparsable values yield -1; for example "12" gives 12 and "abc" gives -1.
     */
    public int getInt(String oid) {
        String value = variableMap.get(oid);
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            logger.trace("Error while converting '{}' to int", value);
            return -1;
        }
    }

    public long getLong(String oid) {
        String value = variableMap.get(oid);
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            logger.trace("Error while converting '{}' to long", value);
            return -1;
        }
    }

    /**
     * Only the exact text "1" counts as true; "true", "0" or a missing OID give false.
     */
    public boolean getBoolean(String oid) {
        String value = variableMap.get(oid);
        return ("1".equals(value));
    }

}
