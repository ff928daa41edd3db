package com.ericsson.commonlibrary.managedobjects.model;

/**
 * Used to download the MOM, e.g. via HTTPS or SFTP.
 */
public enum Protocol {

    /**
     * The second downloadManagedObjectModel overload chooses between these two protocols.
     */
    HTTPS, SFTP
}
