package com.ericsson.commonlibrary.netconf.notifications;

/**
 * Defines common parameters for sessions
 *
 */
public interface CommonSessionParams {

	/**
	 * 
	 * @return username parameter
	 */
    String getUserName();

    /**
     * 
     * @return sessionId parameter
     */
    int getSessionId();

    /**
     * 
     * @return sourceHost parameter
     */
    String getSourceHost();

    /**
     * Sets sourceHost parameter
     * 
     * @param sourceHost
     */
    void setSourceHost(String sourceHost);

    /**
     * Sets username parameter
     * 
     * @param userName
     */
    void setUserName(String userName);

    /**
     * Sets sessionId parameter
     * 
     * @param sessionId
     */
    void setSessionId(int sessionId);
}
