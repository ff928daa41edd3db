package com.ericsson.commonlibrary.yang.utils;

/**
 * Contains final variables that are used Yang Utility module.
 */
public final class Constants {

    /**
     * It is a private constructor which is prevent to create instance of {@code Constants} class.
     */
    private Constants() {
        throw new IllegalStateException("This class should not be instantiated");
    }

    /**
     * These are names of YANG nodes and keys, used as literal identifiers.
     */
    public static final String CONTAINER_MANAGED_ELEMENT = "ManagedElement";
    public static final String CONTAINER_RAN_INFRASTRUCTURE_SUPPORT = "RANInfrastructureSupport";
    public static final String CONTAINER_ATTRIBUTES = "attributes";
    public static final String ID = "id";

}
