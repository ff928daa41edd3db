package com.ericsson.commonlibrary.remotecli;

/**
 * TLS protocol version of a TLS socket session; DEFAULT lets the JDK negotiate.
 */
public enum TlsProtocol {
    /**
     * Each name is a standard JSSE protocol string such as "TLSv1.2".
     */
    DEFAULT("TLS"), TLS_V1_2("TLSv1.2"), TLS_V1_3("TLSv1.3");

    private final String name;

    TlsProtocol(final String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
