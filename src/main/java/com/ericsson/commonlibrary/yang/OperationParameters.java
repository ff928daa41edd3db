/*
 * Immutable bundle of the filter type, with-defaults mode and datastore for get and get-config
 * calls. It is filled in by the nested Builder, whose build passes the builder itself to the
 * package-private constructor. Any value never set stays null, so readers must treat null as
 * absent.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Will contain different parameters needed for get and get-config netconf operations.
 * 
 */
public class OperationParameters {

        private final FilterType.Enum filterType;
        private final WithDefaultsType withDefaultsType;
        private final DatastoreName dataStoreName;

        OperationParameters(Builder builder) {
                this.filterType = builder.filterType;
                this.withDefaultsType = builder.withDefaultsType;
                this.dataStoreName = builder.dataStoreName;
        }

        public static class Builder {

                /**
                 * All three start as null and each setter overwrites its field, so the last call
                 * wins, and build with no setters yields an object whose getters all return null.
                 */
                private FilterType.Enum filterType = null;
                private WithDefaultsType withDefaultsType = null;
                private DatastoreName dataStoreName = null;

                public Builder setFilterType(FilterType.Enum filterType) {
                        this.filterType = filterType;
                        return this;
                }

                /**
                 * Maps the library's own filter enum onto the XML enum: only XPATH becomes
                 * FilterType.XPATH, and any other value, null included, becomes SUBTREE. The other
                 * overload, by contrast, stores null as given.
                 */
                public Builder setFilterType(NetconfFilterType filterType) {
                        this.filterType = filterType == NetconfFilterType.XPATH ? FilterType.XPATH : FilterType.SUBTREE;
                        return this;
                }

                public Builder setWithDefaultsType(WithDefaultsType withDefaultsType) {
                        this.withDefaultsType = withDefaultsType;
                        return this;
                }

                public Builder setDataStoreName(DatastoreName dataStoreName) {
                        this.dataStoreName = dataStoreName;
                        return this;
                }

                public OperationParameters build() {
                        return new OperationParameters(this);
                }
        }

        public FilterType.Enum getFilterType() {
                return filterType;
        }

        public WithDefaultsType getWithDefaultsType() {
                return withDefaultsType;
        }

        public DatastoreName getDataStoreName() {
                return dataStoreName;
        }
}
