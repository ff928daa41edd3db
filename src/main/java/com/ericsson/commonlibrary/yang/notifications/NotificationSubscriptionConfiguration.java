/*
 * Holds the settings for a notification subscription: stream name, filter text, filter kind and
 * transport. They are fixed once built through the nested Builder. Builder fields start as an
 * empty stream and filter, a subtree filter and SSH transport, so build() with no setter calls
 * yields exactly those. getFilterType maps the library's NetconfFilterType onto FilterType.Enum.
 */
package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.yang.NetconfFilterType;
import com.ericsson.commonlibrary.yang.types.TransportType;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

public class NotificationSubscriptionConfiguration {
    private final String stream;
    private final String filter;
    private final NetconfFilterType filterType;
    private final TransportType transportType;

    /**
     * Fields are copied from the builder at this moment, so later setter calls on the same builder
     * do not change an instance already built.
     */
    public NotificationSubscriptionConfiguration(final Builder builder) {
        this.stream = builder.stream;
        this.filter = builder.filter;
        this.filterType = builder.filterType;
        this.transportType = builder.transportType;
    }

    public static class Builder {
        private String stream = "";
        private String filter = "";
        private NetconfFilterType filterType = NetconfFilterType.SUBTREE;
        private TransportType transportType = TransportType.SSH;

        /**
         * The value set here is the one getStream returns; a null is stored as is.
         */
        public Builder setSource(final String stream) {
            this.stream = stream;
            return this;
        }

        public Builder setFilter(final String filter) {
            this.filter = filter;
            return this;
        }

        public Builder setFilterType(final NetconfFilterType filterType) {
            this.filterType = filterType;
            return this;
        }

        public Builder setTransportType(final TransportType transportType) {
            this.transportType = transportType;
            return this;
        }

        public NotificationSubscriptionConfiguration build() {
            return new NotificationSubscriptionConfiguration(this);
        }

    }

    public String getStream() {
        return stream;
    }

    public String getFilter() {
        return filter;
    }

    public TransportType getTransportType() {
        return this.transportType;
    }

    public FilterType.Enum getFilterType() {
        return convertFilterTypes(this.filterType);
    }

    /**
     * Only SUBTREE maps to FilterType.SUBTREE, and every other NetconfFilterType value becomes
     * XPATH. A null set through setFilterType reaches the equals call and throws
     * NullPointerException.
     */
    private static FilterType.Enum convertFilterTypes(final NetconfFilterType filterType) {
        if (filterType.equals(NetconfFilterType.SUBTREE)) {
            return FilterType.SUBTREE;
        } else {
            return FilterType.XPATH;
        }
    }

}
