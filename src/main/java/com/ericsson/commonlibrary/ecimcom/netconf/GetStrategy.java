package com.ericsson.commonlibrary.ecimcom.netconf;

/**
 * Selects a strategy when retrieving configuration.
 */
public enum GetStrategy {
    /**
     * Which retrieval operation is used when reading configuration.
     */
    GET,
    GET_CONFIG
}
