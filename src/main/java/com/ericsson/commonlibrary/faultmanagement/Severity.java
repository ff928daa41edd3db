package com.ericsson.commonlibrary.faultmanagement;

import java.util.HashMap;
import java.util.Map;

/**
 * The enumeration values describe the different severities considered.
 *
 *
 */

public enum Severity {

    /**
     * Does not map to any of the defined severities cpp value = 1 com value = 2 cnf value = 2.
     */
    INDETERMINATE(1, 2, 2),

    /**
     * Describes a critical severity as being considered by the defined severities cpp value = 2 com value = 3 cnf value = 3.
     */
    CRITICAL(2, 3, 3),

    /**
     * Describes a major severity as being considered by the defined severities cpp value = 3 com value = 4 cnf value = 4.
     */
    MAJOR(3, 4, 4),

    /**
     * Describes a minor severity as being considered by the defined severities cpp value = 4 com value = 5 cnf value = 5.
     */
    MINOR(4, 5, 5),

    /**
     * Describes a warning severity as being considered by the defined severities cpp value = 5 com value = 6 cnf value = 6.
     */
    WARNING(5, 6, 6),

    /**
     * Describes a cleared severity as being considered by the defined severities cpp value = 6 com value = 1 cnf value = 1.
     */
    CLEARED(6, 1, 1),

    /**
     * Does not map to any of the defined severities cpp value = 0 com value = 0 cnf value = 0.
     */
    UNKNOWN(0, 0, 0);

    /**
     * Reverse maps from each platform's numeric value to its Severity, filled once in the static
     * block.
     */
    private static final Map<Integer, Severity> cppLookup = new HashMap<>();
    private static final Map<Integer, Severity> comLookup = new HashMap<>();
    private static final Map<Integer, Severity> cnfLookup = new HashMap<>();
    private final int cppValue;
    private final int comValue;
    private final int cnfValue;

    static {
        Severity[] allEnums = Severity.values();
        for (Severity currEnum : allEnums) {
            // Each platform's values must be unique per constant, or a later constant would
            // overwrite an earlier one in the map.
            cppLookup.put(currEnum.getValueCpp(), currEnum);
            comLookup.put(currEnum.getValueCom(), currEnum);
            cnfLookup.put(currEnum.getValueCnf(), currEnum);
        }
    }

    /**
     * Constructor for a Severity.
     *
     * @param cppValue
     *            the intended value for cpp.
     * @param comValue
     *            the intended value for com.
     * @param cnfValue
     *            the intended value for cnf.
     */
    private Severity(final int cppValue, final int comValue, final int cnfValue) {
        this.cppValue = cppValue;
        this.comValue = comValue;
        this.cnfValue = cnfValue;
    }

    /**
     * Creates a Severity that is intended for a CPP lookup.
     *
     * @param cppValue
     *            the value intended for a cpp lookup.
     * @return the desired cpp intended Severity.
     * @deprecated To prevent confusion it is recommended to use {@link #fromValueCpp(int)}.
     */
    @Deprecated
    public static Severity fromValue(final int cppValue) {
        return fromValueCpp(cppValue);
    }

    /**
     * Creates a Severity that is intended for a CPP lookup.
     *
     * @param cppValue
     *            the value intended for a cpp lookup.
     * @return the desired cpp intended Severity.
     */
    public static Severity fromValueCpp(final int cppValue) {
        return lookup(cppLookup, cppValue);
    }

    /**
     * Creates a Severity that is intended for a COM lookup.
     *
     * @param comValue
     *            the value intended for a com lookup.
     * @return the desired com intended Severity.
     */
    public static Severity fromValueCom(final int comValue) {
        return lookup(comLookup, comValue);
    }

    /**
     * Creates a Severity that is intended for a CNF lookup.
     *
     * @param cnfValue
     *            the value intended for a cnf lookup.
     * @return the desired cnf intended Severity.
     */
    public static Severity fromValueCnf(final int cnfValue) {
        return lookup(cnfLookup, cnfValue);
    }

    /**
     * Generic lookup that performs the search on the specified Map.
     *
     * @param lookupMap
     *            the lookup Map to be used.
     * @param lookupValue
     *            the value used to search on the map.
     * @return the requested Severity, Unknown if not found or Null also gives the Unknown.
     */
    private static Severity lookup(final Map<Integer, Severity> lookupMap, final int lookupValue) {
        Severity result = lookupMap.get(lookupValue);
        // Unmapped values give UNKNOWN instead of null; 0 also maps to UNKNOWN explicitly.
        if (result == null) {
            result = UNKNOWN;
        }
        return result;
    }

    /**
     * Gets the Severity whose name matches the given String, ignoring case.
     *
     * @param stringValue
     *            the String to be used.
     * @return a Severity fitting the String, UNKNOWN if the String is null.
     */
    public static Severity fromString(final String stringValue) {
        if (stringValue == null) {
            return UNKNOWN;
        }
        // Only null gives UNKNOWN; an unmatched name throws IllegalArgumentException from valueOf.
        return Severity.valueOf(stringValue.toUpperCase());
    }

    /**
     * Gets the value of this.
     *
     * @return the value for the default
     * @deprecated To prevent confusion it is recommended to use {@link #getValueCpp()}.
     */
    @Deprecated
    public int getValue() {
        // Same as getValueCpp; CPP numbering differs from COM/CNF, e.g. CLEARED is 6 here but 1
        // for COM.
        return this.cppValue;
    }

    /**
     * Gets the value of this.
     *
     * @return the value for cpp
     */
    public int getValueCpp() {
        return this.cppValue;
    }

    /**
     * Gets the value of this.
     *
     * @return the value for COM.
     */
    public int getValueCom() {
        return this.comValue;
    }

    /**
     * Gets the value of this.
     *
     * @return the value for CNF.
     */
    public int getValueCnf() {
        return this.cnfValue;
    }
}
