package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.remotecli.CliFactory;

import java.util.List;

public final class OsUtilities {

    /**
     * Read once when the class loads, so a later change to the os.name property is not seen.
     */
    private static final String OS = System.getProperty("os.name");

    OsUtilities() {
    }

    /**
     * Check whether OS is Mac.
     *
     * @return true if OS is Mac
     */
    public boolean isMac() {
        return OS.startsWith("Mac");
    }

    /**
     * Check whether OS is Free BSD.
     *
     * @return true if OS is Free BSD
     */
    public boolean isFreeBsd() {
        return OS.startsWith("FreeBSD");
    }

    /**
     * Check whether OS is Solaris.
     *
     * @return true if OS is Solaris
     */
    public boolean isSolaris() {
        return OS.startsWith("Solaris");
    }

    /**
     * Check whether OS is Sun OS.
     *
     * @return true if OS is Sun OS
     */
    public boolean isSunOs() {
        return OS.startsWith("SunOS");
    }

    /**
     * Check whether OS is linux or not.
     *
     * @return true if OS is linux
     */
    public boolean isLinux() {
        return OS.startsWith("Linux");
    }

    /**
     * Check whether OS is Unix or not.
     *
     * @return true if OS is Unix
     */
    public boolean isUnix() {
        // Any name containing "nix" counts, in addition to the named families.
        return OS.contains("nix") || isLinux() || isMac() || isSolaris() || isSunOs();
    }

    /**
     * Check whether OS is Windows or not.
     *
     * @return true if OS is Windows
     */
    public boolean isWindows() {
        return OS.startsWith("Windows");
    }

    /**
     * Get Linux Control Groups.
     *
     * @return the Linux information group as a list of strings
     */
    public List<String> getLinuxControlGroups() {
        // Opens a fresh local connection for the send, reads the cgroup list of process 1, and
        // splits it into one entry per line.
        return Utilities.string().splitByNewLine(CliFactory.newLocalBuilder().enableNewConnectOnEverySend().build().send("cat /proc/1/cgroup"));
    }

    /**
     * Identify the container type.
     *
     * @return the container Type
     */
    public ContainerTypes getContainerType() {
        List<String> cGroup = getLinuxControlGroups();
        // Order matters: the ":/" test below also matches docker and kubepods lines, so the
        // specific checks must come first.
        if (cGroup.stream().anyMatch(entry -> entry.contains(":/docker/"))) {
            return ContainerTypes.DOCKER;
        }
        if (cGroup.stream().anyMatch(entry -> entry.contains(":/kubepods.slice/"))) {
            return ContainerTypes.KUBERNETES;
        }
        // Any other cgroup path counts as not containerised. UNKNOWN means no line contained ":/".
        if (cGroup.stream().anyMatch(entry -> entry.contains(":/"))) {
            return ContainerTypes.NOT_CONTAINERIZED;
        }
        return ContainerTypes.UNKNOWN;
    }
}
