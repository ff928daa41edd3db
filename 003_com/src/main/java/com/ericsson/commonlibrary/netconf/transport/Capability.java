/*
 * Holds NETCONF capability URI constants and two getters that each rebuild a shared static list
 * and hand back a copy of it. Both getters are static synchronized, so they lock on the class and
 * one call's clear-and-refill cannot interleave with another's. Each caller gets its own
 * ArrayList, which it can change without touching the shared list or other callers' copies.
 */
package com.ericsson.commonlibrary.netconf.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the NETCONF capabilities.
 */
public final class Capability {

    /**
     * The private constructor blocks instantiation, since the class has only static members.
     */
    private Capability() {
        super();
    }

    //NETCONF capabilities
    /** The base 1.0 capability. */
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
     * This constant and those after it (YANG, WITH_DEFAULTS, WITH_DEFAULTS2) are not added to
     * either getter's list.
     */
    public static final String ERICSSON_NOTIFICATIONS = "urn:rdns:com:ericsson:oammodel:ericsson-notifications";
    public static final String ACTION_1_0 = "http://tail-f.com/ns/netconf/actions/1.0";
    public static final String YANG = "urn:ietf:params:xml:ns:yang:1";
    public static final String WITH_DEFAULTS = "urn:ietf:params:netconf:capability:with-defaults:1.0";
    public static final String WITH_DEFAULTS2 = "urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults";

    /**
     * These lists are shared statics. Each getter clears and refills its list and returns each
     * caller its own copy.
     */
    private static final List<String> NETCONF_CAPABILITIES = new ArrayList<>();
    private static final List<String> NON_NETCONF_CAPABILITIES = new ArrayList<>();

    /**
     * Returns twelve URIs in a fixed order, from BASE_1_0 through NOTIFICATION_1_0.
     */
    public static synchronized List<String> getNetconfCapabilities() {
        // Clearing first keeps repeated calls from piling up duplicates; without it a second call
        // would return 24 entries.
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
        // The copy keeps a caller's edits out of the shared list, and keeps later clears from
        // emptying lists already returned.
        return new ArrayList<>(NETCONF_CAPABILITIES);
    }

    /**
     * Returns a one-element list holding only ACTION_1_0, built the same way.
     */
    public static synchronized List<String> getNonNetconfCapabilities() {
        NON_NETCONF_CAPABILITIES.clear();
        NON_NETCONF_CAPABILITIES.add(ACTION_1_0);
        return new ArrayList<>(NON_NETCONF_CAPABILITIES);

    }
}
