/*
 * Shared character and string constants for path building, namespace prefixes and XML namespace
 * attributes, plus the system property name that turns on Java network debug output.
 */
package com.ericsson.commonlibrary.netconf;

public class Constants {
    public static final char SLASH_CHAR = '/';
    public static final String SLASH_STRING = "/";
    public static final String EQUALS = "=";
    public static final String COMMA = ",";
    public static final char LEFT_BRACKET = '[';
    public static final String NAMESPACE_PREFIX = "ns";
    public static final String COLON = ":";
    public static final String EMPTY = "";
    public static final String NETWORK_DEBUG = "javax.net.debug";
    public static final String XML_NS = "xmlns";
    public static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

}
