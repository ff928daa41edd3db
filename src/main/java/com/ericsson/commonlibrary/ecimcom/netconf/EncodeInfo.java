/*
 * Common type for encode requests; getType tells callers which holder they have.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

interface EncodeInfo {

    enum EncodeType {
        SINGLE_ATTRIBUTE,
        MULTIPLE_ATTRIBUTES,
        ACTION
    }

    EncodeType getType();
}
