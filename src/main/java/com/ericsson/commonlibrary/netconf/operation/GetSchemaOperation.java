package com.ericsson.commonlibrary.netconf.operation;

/**
 * &lt;get-schema&gt; of ietf-netconf-monitoring (RFC 6022), given as its element with identifier,
 * version and format.
 */
public class GetSchemaOperation extends ContentOperation {

    /**
     * Package-private, so instances are made through NetconfOperation.newOperation with
     * GET_SCHEMA.
     */
    GetSchemaOperation() {
    }
}
