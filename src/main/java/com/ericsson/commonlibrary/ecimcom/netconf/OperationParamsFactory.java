/*
 * Builds the parameter objects for two NETCONF requests: a GET carrying one subtree filter, and an
 * edit-config aimed at the running datastore. Both methods catch the library's own
 * NetconfException from the builder and rethrow it as the jcat NetconfException they declare, so
 * callers handle one exception type.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;

import java.util.Arrays;
import java.util.List;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfException;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Factory class for creating the {@link EditConfigParams} and {@link GetOperationParams}
 *
 */
final class OperationParamsFactory {

    private OperationParamsFactory() {
    }

    /**
     *
     * @param filter
     *         - pass the filter string
     * @return - {@link GetOperationParams}
     */
    static GetOperationParams getOperationParamsWithOnlyFilter(final String filter) throws NetconfException {
        final GetOperationParams getOperationParams;
        try {
            // The filter string becomes a one-element list marked as a subtree filter;
            // Arrays.asList keeps a null filter as a single null element.
            getOperationParams = new GetOperationParams.Builder(OperationType.GET)
                    .setTypeData(Arrays.asList(filter))
                    .setFilterType(FilterType.SUBTREE)
                    .build();
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException jcatNetconfException) {
            // The library exception is kept as the cause, so its details stay in the stack trace.
            throw new NetconfException(jcatNetconfException);
        }

        return getOperationParams;
    }

    /**
     *
     * @param configs
     *         - pass the configurations string
     * @return - {@link EditConfigParams}
     */
    static EditConfigParams getEditConfigParamsWithConfigParams(final List<String> configs) throws NetconfException {

        final EditConfigParams editConfigParams;
        try {
            // The configs list is passed with String element type, and the target datastore is
            // always RUNNING.
            editConfigParams = new EditConfigParams.Builder<>(configs, String.class)
                    .setDataStoreType(DatastoreName.RUNNING)
                    .build();
        } catch (final com.ericsson.commonlibrary.netconf.exceptions.NetconfException jcatNetconfException) {
            throw new NetconfException(jcatNetconfException);
        }
        return editConfigParams;
    }
}
