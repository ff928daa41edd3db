/*
 * Holds the library's version string and documentation site constants.
 */
package com.ericsson.commonlibrary.remotecli;

public final class Version {
	private Version(){}
	
	public static final String VERSION = "2.0.61";
	public static final String SITE = "https://library-docs.example/site/remote-cli/";

}
