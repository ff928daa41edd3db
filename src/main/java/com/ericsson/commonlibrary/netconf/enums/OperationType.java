package com.ericsson.commonlibrary.netconf.enums;

/**
 * This enum has the list of Netconf operations supported.
 *
 */
public enum OperationType {
    /**
     * Perform an action
     */
    ACTION,
    /**
     * Perform an action defined in a YANG model
     */
    ACTION_YANG,
    /**
     * This operation retrieves running configuration and device state information.
     */
    GET,
    /**
     * Retrieve a configuration.
     */
    GET_CONFIG,
    /**
     * The <edit-config> operation loads all or part of a specified configuration to the specified target configuration.
     */
    EDIT_CONFIG,
    /**
     * Force the termination of a NETCONF session.
     */
    KILL_SESSION,
    /**
     * The <close-session> request gracefully terminates a NETCONF session.
     */
    CLOSE_SESSION,
    /**
     * Lock a configuration datastore.
     * 
     */
    LOCK,
    /**
     * Release a configuration lock, previously obtained with the <lock> operation.
     * 
     */
    UNLOCK,
    /**
     * Commit candidate configuration as the device's new current configuration. It requires an empty candidate element in Netconf Config
     * 
     */
    COMMIT,
    /**
     * Create or replace an entire configuration datastore with the contents of another complete configuration datastore.
     */
    COPY_CONFIG,
    /**
     * Delete a configuration datastore.
     */
    DELETE_CONFIG,
    /**
     * Revert the candidate configuration to the current running configuration.
     */
    DISCARD_CHANGES,
    /**
     * Validates the contents of the specified configuration.
     */
    VALIDATE,
    /**
     * This operation is used to retrieve a schema from the NETCONF server.
     */
    GET_SCHEMA,
    /**
     * Cancel an ongoing confirmed commit.
     */
    CANCEL_COMMIT,
    /**
     * Commit candidate configuration as the device's new current configuration. It does not need an empty candidate element in Netconf Config
     */
    COMMIT11,
    /**
     * Generic rpc operation
     */
    RPC;

}
