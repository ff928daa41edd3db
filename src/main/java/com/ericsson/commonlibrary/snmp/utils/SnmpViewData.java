/*
 * Describes an SNMP view: a name, a version, the V2C community or the V3 user name, and lists of
 * readable and writable MIB names. Instances are created only through the nested builder. The
 * builder defaults to V2C and the view name "new_view", with an empty community, empty user and
 * empty lists. build() copies the lists and then checks that the credential the version needs is
 * present, throwing IllegalStateException if it is not. The getters return copies of the lists, so
 * callers cannot change an instance's lists.
 */
package com.ericsson.commonlibrary.snmp.utils;

import com.ericsson.commonlibrary.snmp.SnmpTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for defining SNMP view data.
 */
public class SnmpViewData {

    /**
     * A default view name that can be used for a new view if no other view name is set.
     */
    private static final String DEFAULT_VIEWNAME = "new_view";

    private String viewName;
    private SnmpTarget.SnmpVersion snmpVersion;
    private String community;
    private String username;
    private List<String> readableMibNames;
    private List<String> writableMibNames;

    /**
     * Only the builder calls this constructor; the check runs last, after every field has been
     * copied.
     */
    private SnmpViewData(final SnmpViewDataBuilder builder) {
        viewName = builder.viewName;
        snmpVersion = builder.snmpVersion;
        community = builder.community;
        username = builder.username;
        readableMibNames = new ArrayList<String>(builder.readableMibNames);
        writableMibNames = new ArrayList<String>(builder.writableMibNames);
        invariant();
    }

    /**
     * Checks only the credential the chosen version needs: V2C needs a non-empty community and V3
     * a non-empty user. Example: a default builder with no setCommunity call keeps V2C with an
     * empty community, so build() throws "Community is missing".
     */
    private void invariant() {
        if (snmpVersion.equals(SnmpTarget.SnmpVersion.V2C) && community.isEmpty()) {
            throw new IllegalStateException("Community is missing");
        }
        if (snmpVersion.equals(SnmpTarget.SnmpVersion.V3) && username.isEmpty()) {
            throw new IllegalStateException("Username is missing");
        }

    }

    public String getCommunity() {
        return community;
    }

    public SnmpTarget.SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    public String getUser() {
        return username;
    }

    /**
     * Returns a new list on each call, so changes to it do not reach this instance.
     */
    public List<String> getReadableMibNames() {
        return new ArrayList<String>(readableMibNames);
    }

    public List<String> getWritableMibNames() {
        return new ArrayList<String>(writableMibNames);
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * This class is responsible for creating instances of {@link SnmpViewData}.
     */
    public static class SnmpViewDataBuilder {

        private String viewName;
        private SnmpTarget.SnmpVersion snmpVersion;
        private String community;
        private String username;
        private List<String> readableMibNames;
        private List<String> writableMibNames;

        /**
         * Defaults to V2C and the default view name, so a community must be set before build().
         */
        public SnmpViewDataBuilder() {
            this(SnmpTarget.SnmpVersion.V2C, DEFAULT_VIEWNAME);
        }

        public SnmpViewDataBuilder(final SnmpTarget.SnmpVersion snmpVersion, final String viewName) {
            this.viewName = viewName;
            this.snmpVersion = snmpVersion;
            // Credentials start empty rather than null, so the isEmpty checks in the invariant can
            // run.
            community = "";
            username = "";
            readableMibNames = new ArrayList<String>();
            writableMibNames = new ArrayList<String>();
        }

        public SnmpViewDataBuilder setViewName(final String viewName) {
            this.viewName = viewName;
            return this;
        }

        public SnmpViewDataBuilder setSnmpVersion(final SnmpTarget.SnmpVersion snmpVersion) {
            this.snmpVersion = snmpVersion;
            return this;
        }

        public SnmpViewDataBuilder setCommunity(final String community) {
            this.community = community;
            return this;
        }

        public SnmpViewDataBuilder setUser(final String username) {
            this.username = username;
            return this;
        }

        public SnmpViewDataBuilder addReadableMibName(final String mibName) {
            readableMibNames.add(mibName);
            return this;
        }

        /**
         * Appends in order and keeps duplicates.
         */
        public SnmpViewDataBuilder addAllReadableMibNames(final List<String> mibNames) {
            readableMibNames.addAll(mibNames);
            return this;
        }

        public SnmpViewDataBuilder addWritableMibName(final String mibName) {
            writableMibNames.add(mibName);
            return this;
        }

        public SnmpViewDataBuilder addAllWritableMibNames(final List<String> mibNames) {
            // The builder's lists are copied into SnmpViewData, so builder calls after
            // build() do not change that instance's lists.
            writableMibNames.addAll(mibNames);
            return this;
        }

        /**
         * Each call makes a new, checked instance and throws IllegalStateException when the
         * version's credential is empty.
         */
        public SnmpViewData build() {
            return new SnmpViewData(this);
        }
    }
}
