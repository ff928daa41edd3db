package se.elnolia.jcat.msrbs.library.netconf.api;

/**
 * The Ericsson NETCONF base (ebase) capabilities. The identifiers compare in version order as strings.
 */
public enum NetconfCapabilities {
    BASE_1_0("urn:com:ericsson:ebase:1.0.0"),
    BASE_1_1("urn:com:ericsson:ebase:1.1.0"),
    BASE_1_2("urn:com:ericsson:ebase:1.2.0"),
    BASE_2_0("urn:com:ericsson:ebase:2.0.0");

    private final String identifier;

    NetconfCapabilities(final String identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns the same URN string as toString, so either can be used where the capability is sent.
     */
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
