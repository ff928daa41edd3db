package org.snmp4j.version;

public class VersionInfo {

    /**
     * Major version of the snmp4j version.
     */
    public static final int MAJOR = 1;
    /**
     * Minor version of the snmp4j version.
     */
    public static final int MINOR = 11;

    /**
     * Update version of the snmp4j version.
     */
    public static final int UPDATE = 1;

    /**
     * Patch version of the snmp4j version.
     */
    public static final String PATCH = "";

    /**
     * PATCH is appended with no separator, so the empty value gives "1.11.1"; a non-empty patch
     * string lands directly after the update number.
     */
    public static final String VERSION = MAJOR+"."+MINOR+"."+UPDATE+PATCH;

    public static final String getVersion() {
        return VERSION;
    }

    private VersionInfo() {
    }
}
