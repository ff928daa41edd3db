/*
 * Value object for one decoded trap, built through the nested builder: the sender's address and
 * port, and its variable bindings keyed by OID.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import java.util.Map;

public class SnmpTrap {
    private final String address;
    private final int port;
    private final Map<String, String> variablesData;

    SnmpTrap(SnmpTrapBuilder builder) {
        address = builder.address;
        port = builder.port;
        // The map is stored as passed, not copied, and getVariablesData returns that same
        // instance, so changes made through it show up in the trap.
        variablesData = builder.variablesData;
    }

    public static SnmpTrapBuilder builder() {
        return new SnmpTrapBuilder();
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public Map<String, String> getVariablesData() {
        return variablesData;
    }

    public static class SnmpTrapBuilder {
        private String address;
        /**
         * Stays 0 if setPort is never called.
         */
        private int port;
        private Map<String, String> variablesData;

        public SnmpTrapBuilder setAddress(String address) {
            this.address = address;
            return this;
        }

        public SnmpTrapBuilder setPort(final int port) {
            this.port = port;
            return this;
        }

        public SnmpTrapBuilder setVariablesData(Map<String, String> variablesData) {
            this.variablesData = variablesData;
            return this;
        }

        public SnmpTrap build() {
            return new SnmpTrap(this);
        }
    }

}
