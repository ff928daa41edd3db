package com.ericsson.commonlibrary.netconf.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Constant holder for capability URIs; it cannot be instantiated.
 */
public final class Capability {
    public static final String BASE_1_0 = "urn:ietf:params:netconf:base:1.0";
    public static final String BASE_1_1 = "urn:ietf:params:netconf:base:1.1";
    public static final String BASE_1_2 = "urn:ietf:params:netconf:base:1.2";
    public static final String WRITABLE_RUNNING_1_0 = "urn:ietf:params:netconf:capability:writable-running:1.0";
    public static final String CANDIDATE_1_0 = "urn:ietf:params:netconf:capability:candidate:1.0";
    public static final String ROLLBACK_ON_ERROR_1_0 = "urn:ietf:params:netconf:capability:rollback-on-error:1.0";
    public static final String STARTUP_1_0 = "urn:ietf:params:netconf:capability:startup:1.0";
    public static final String URL_1_0 = "urn:ietf:params:netconf:capability:url:1.0";
    public static final String XPATH_1_0 = "urn:ietf:params:netconf:capability:xpath:1.0";
    public static final String CONFIRMED_COMMIT_1_1 = "urn:ietf:params:netconf:capability:confirmed-commit:1.1";
    public static final String VALIDATE_1_1 = "urn:ietf:params:netconf:capability:validate:1.1";
    public static final String NOTIFICATION_1_0 = "urn:ietf:params:netconf:capability:notification:1.0";
    /**
     * Not included in either default list.
     */
    public static final String ERICSSON_NOTIFICATIONS = "urn:rdns:com:ericsson:oammodel:ericsson-notifications";

    /**
     * The YANG library, YANG namespace and with-defaults URIs are not in either default list.
     * Callers must add them explicitly.
     */
    public static final String IETF_YANG_LIBRARY_1_0 = "urn:ietf:params:netconf:capability:yang-library:1.0";
    public static final String IETF_YANG_LIBRARY_1_1 = "urn:ietf:params:netconf:capability:yang-library:1.1";

    public static final String ACTION_1_0 = "http://tail-f.com/ns/netconf/actions/1.0";
    public static final String YANG = "urn:ietf:params:xml:ns:yang:1";

    public static final String WITH_DEFAULTS = "urn:ietf:params:netconf:capability:with-defaults:1.0";
    /**
     * The same with-defaults feature under its YANG module namespace, as opposed to the capability
     * URI above.
     */
    public static final String WITH_DEFAULTS2 = "urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults";

    /**
     * Shared static lists. Each getter clears and refills its list and returns each caller its own
     * copy.
     */
    private static final List<String> NETCONF_CAPABILITIES = new ArrayList<>();
    private static final List<String> NON_NETCONF_CAPABILITIES = new ArrayList<>();

    private Capability() {}

    /**
     * Returns a list of NETCONF capabilities supported in the Netconf Common CLI. If a new Netconf supported capability
     * is added, it should be inserted to this collection.
     *
     * @return List of NETCONF capabilities by default
     */

    public static synchronized List<String> getNetconfCapabilities() {
        // Clearing first keeps repeated calls from adding duplicates. The insertion order is the
        // order returned.
        NETCONF_CAPABILITIES.clear();
        NETCONF_CAPABILITIES.add(BASE_1_0);
        NETCONF_CAPABILITIES.add(BASE_1_1);
        NETCONF_CAPABILITIES.add(BASE_1_2);
        NETCONF_CAPABILITIES.add(WRITABLE_RUNNING_1_0);
        NETCONF_CAPABILITIES.add(CANDIDATE_1_0);
        NETCONF_CAPABILITIES.add(ROLLBACK_ON_ERROR_1_0);
        NETCONF_CAPABILITIES.add(STARTUP_1_0);
        NETCONF_CAPABILITIES.add(URL_1_0);
        NETCONF_CAPABILITIES.add(XPATH_1_0);
        NETCONF_CAPABILITIES.add(CONFIRMED_COMMIT_1_1);
        NETCONF_CAPABILITIES.add(VALIDATE_1_1);
        NETCONF_CAPABILITIES.add(NOTIFICATION_1_0);
        return new ArrayList<>(NETCONF_CAPABILITIES);
    }

    /**
     * Returns a list of other supported capabilities non Netconf related If a new capability is supported.
     * is added, it should be inserted to this collection.
     *
     * @return List of other capabilities supported by Netconf server
     */
    public static synchronized List<String> getNonNetconfCapabilities() {
        NON_NETCONF_CAPABILITIES.clear();
        NON_NETCONF_CAPABILITIES.add(ACTION_1_0);
        return new ArrayList<>(NON_NETCONF_CAPABILITIES);
    }
}
