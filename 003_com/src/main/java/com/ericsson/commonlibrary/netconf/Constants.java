/*
 * Holds shared string and character constants; the slash is offered both as a char and as a String
 * so either can be used where needed.
 */
package com.ericsson.commonlibrary.netconf;

public class Constants {
    public static final String ATTRIBUTES_CONTAINER = "attributes";
    public static final String ID = "id";
    public static final char SLASH_CHAR = '/';
    public static final String SLASH_STRING = "/";
    public static final String EQUALS = "=";
    public static final String COMMA = ",";
}
