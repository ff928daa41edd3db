/*
 * Defines a contract whose implementations supply a String name through one getter.
 */
package com.ericsson.commonlibrary.proxy.external;

public interface JavaBean4 {

    /**
     * 获得名称
     */
    public String getName();
}
