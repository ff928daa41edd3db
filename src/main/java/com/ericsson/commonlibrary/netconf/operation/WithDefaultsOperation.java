package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

/**
 * An operation that takes the &lt;with-defaults&gt; parameter (RFC 6243).
 */
public interface WithDefaultsOperation {

    /**
     * GetOperation implements this by adding the parameter under its get element through
     * OperationUtil.
     */
    void setWithDefaults(WithDefaultsType withDefaultsType);
}
