package com.ericsson.commonlibrary.remotecli;

/**
 * Version constants class.
 */
public final class Version {

    /**
     * remote-cli version.
     */
    public static final String VERSION = "2.0.45";

    /**
     * remote-cli documentation site.
     */
    public static final String SITE = "https://library-docs.example/site/remote-cli/";

    /**
     * The private constructor stops instances, since the class only holds constants.
     */
    private Version() {
    }
}
