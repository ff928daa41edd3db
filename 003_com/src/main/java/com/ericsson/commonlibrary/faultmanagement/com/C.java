package com.ericsson.commonlibrary.faultmanagement.com;

/**
 * JSON mapping of a compute resource; field names are the JSON keys.
 */
public class C {
    public String I;
    public String n;
}
