/*
 * Immutable set of optional query settings (filter type, with-defaults mode, datastore) created
 * through the nested Builder. Any setting that is not given stays null, and the handler's subtree
 * query path treats a null with-defaults mode as not set.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

public class OperationParameters  {
    private final NetconfFilterType filterType;
    private final WithDefaultsType withDefaultsType;
    private final DatastoreName dataStoreName;

    OperationParameters(final Builder builder){
        this.filterType = builder.filterType;
        this.withDefaultsType = builder.withDefaultsType;
        this.dataStoreName = builder.dataStoreName;
    }

    /**
     * Mutable collector whose build() copies the current values, so later setter calls do not
     * change objects that were already built.
     */
    public static class Builder {
        private NetconfFilterType filterType = null;
        private WithDefaultsType withDefaultsType = null;
        private DatastoreName dataStoreName = null;

        public Builder setFilterType(final NetconfFilterType filterType){
            this.filterType=filterType;
            return this;
        }

        public Builder setWithDefaultsType(final WithDefaultsType withDefaultsType){
            this.withDefaultsType=withDefaultsType;
            return this;
        }

        public Builder setDataStoreName(final DatastoreName dataStoreName){
            this.dataStoreName=dataStoreName;
            return this;
        }
        public OperationParameters build(){
            return new OperationParameters(this);
        }
    }

    /**
     * Null when never set; the handler's getOperation calls equals on it, so a null filter type
     * fails there.
     */
    public NetconfFilterType getFilterType(){
        return this.filterType;
    }
    public WithDefaultsType getWithDefaultsType(){
        return this.withDefaultsType;
    }

    public DatastoreName getDataStoreName(){
        return this.dataStoreName;
    }
}
