package com.ericsson.commonlibrary.netconf.enums;

/**
 * Names of the NETCONF configuration datastores an operation can target; CANDIDATE requires the
 * server to have negotiated the candidate capability.
 */
public enum DatastoreName {
    /**
     * The running configuration datastore holds the complete configuration currently active on the device.
     */
    RUNNING,
    /**
     * Container called 'candidate' that holds a configuration data set that is manipulated without impacting the current configuration of a device. Requires
     * negotiation of the :candidate capability.
     */
    CANDIDATE,
    /**
     * Datastore that contains the configuration data set that will be loaded the next time the device is rebooted.
     */
    STARTUP;

}
