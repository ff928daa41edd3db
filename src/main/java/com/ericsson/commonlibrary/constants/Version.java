package com.ericsson.commonlibrary.constants;

/**
 * The management class for version number of current library
 * Version number in
 * com.ericsson.commonlibrary.constants.Version
 */

public final class Version {
    /**
     * Version string of this library; keep in step with the release being built.
     */
    public static final String VERSION = "0.0.3";
    public static final String SITE = "https://library-site.example/site/constants/";

    private Version() {}
}
