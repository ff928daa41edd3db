/*
 * Plain holder of three public, mutable string fields, with no behaviour.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

public class C {
    public String I;

    public String n;

    public String ns;
}
