package com.ericsson.commonlibrary.managedobjects;

/**
 * Enum describing "get" strategies used to retrieve Managed Object data.
 */
public enum GetStrategy {

    /**
     * Standard get. Get both static (configuration) data and dynamic data.
     */
    GET,

    /**
     * Get only static (configuration) data.
     */
    GET_CONFIG
}
