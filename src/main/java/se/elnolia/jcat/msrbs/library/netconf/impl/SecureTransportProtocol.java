/*
 * Lists the two transport names connect accepts, matched case-insensitively.
 */
package se.elnolia.jcat.msrbs.library.netconf.impl;

public enum SecureTransportProtocol {
    SSH, TLS

}
