package com.ericsson.commonlibrary.utilities;

/**
 * Provides functionality for Operating System (OS) related tasks.
 *
 */
public final class OsUtilities {

    /**
     * Read once at class load; if the property is absent, every check below throws a
     * NullPointerException.
     */
    private static final String OS = System.getProperty("os.name");

    OsUtilities() {
    }

    /**
     * @return <code>true</code> if OS is Mac, <code>false</code> otherwise
     */
    public boolean isMac() {
        return OS.startsWith("Mac");
    }

    /**
     * @return <code>true</code> if OS is FreeBSD, <code>false</code> otherwise
     */
    public boolean isFreeBsd() {
        return OS.startsWith("FreeBSD");
    }

    /**
     * @return <code>true</code> if OS is Solaris, <code>false</code> otherwise
     */
    public boolean isSolaris() {
        return OS.startsWith("Solaris");
    }

    /**
     * @return <code>true</code> if OS is SunOS, <code>false</code> otherwise
     */
    public boolean isSunOs() {
        return OS.startsWith("SunOS");
    }

    /**
     * @return <code>true</code> if OS is Linux, <code>false</code> otherwise
     */
    public boolean isLinux() {
        return OS.startsWith("Linux");
    }

    /**
     * @return <code>true</code> if OS is Unix-based, <code>false</code> otherwise
     */
    public boolean isUnix() {
        // Matches any name containing "nix" as well as the named systems; FreeBSD is not included.
        return (OS.contains("nix") || isLinux() || isMac() || isSolaris() || isSunOs());
    }

    /**
     * @return <code>true</code> if OS is Windows, <code>false</code> otherwise
     */
    public boolean isWindows() {
        return OS.startsWith("Windows");
    }
}
