/*
 * Holds the library version string and its documentation site address as constants; the private
 * constructor blocks instantiation.
 */
package com.ericsson.commonlibrary.remotecli;

/**
 * Immutable constants for remote-cli versioning.
 */
public final class Version {

    public static final String VERSION = "2.0.35";
    public static final String SITE = "https://docs.example/site/remote-cli/";

    private Version() {
    }

}
