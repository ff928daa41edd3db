package com.ericsson.commonlibrary.ecimcom.netconf;

/**
 * Defines the two possible types of model data (ECIM or YANG).
 */
public enum ModelType {
    /**
     * The kind of model data in use.
     */
    ECIM,
    YANG
}
