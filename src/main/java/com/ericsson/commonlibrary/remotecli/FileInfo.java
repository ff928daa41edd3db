package com.ericsson.commonlibrary.remotecli;

/**
 * One entry of a remote directory listing.
 */
public class FileInfo {

    /**
     * Only the entry name is kept. It is set once, by the package-private constructor.
     */
    private final String name;

    FileInfo(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
