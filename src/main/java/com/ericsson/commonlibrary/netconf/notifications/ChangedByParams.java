package com.ericsson.commonlibrary.netconf.notifications;

/**
 * This class represents changed-by brief definition input parameters
 * 
 *
 */
public interface ChangedByParams {

    /**
     * Sets changed by condition to be server
     * 
     * @param enabled
     */
    void setServer(boolean enabled);

    /**
     * 
     * @return changed-by definition
     */
    boolean isServer();

    /**
     * Sets changed-by parameters
     * 
     * @param commonSessionParams the changed-by parameters
     */
    void setCommonSessionParams(CommonSessionParams commonSessionParams);

    /**
     * 
     * @return changed-by parameters
     * 
     */
    CommonSessionParams getCommonSessionParams();
}
