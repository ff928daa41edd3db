/*
 * Enumerates the two transport choices, SSH and TLS, as constants.
 */
package com.ericsson.commonlibrary.yang.types;

public enum TransportType {
    SSH, TLS
}
