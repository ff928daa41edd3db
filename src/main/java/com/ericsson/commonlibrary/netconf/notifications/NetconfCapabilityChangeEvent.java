package com.ericsson.commonlibrary.netconf.notifications;

import java.util.List;

/**
 * 
 * This event reflects changes in the server capabilities
 * 
 */
public interface NetconfCapabilityChangeEvent extends NotificationEvent {

	/**
	 * 
	 * @param changedByParams the changed-by parameters
	 */
	void setChangedByParams(ChangedByParams changedByParams);

	/**
	 * 
	 * @return changedByParams
	 */
	ChangedByParams getChangedByParams();

	/**
	 * 
	 * @param capabilitity the additional capability is supported
	 */
	void setAddedCapability(String capabilitity);

	/**
	 * 
	 * @return the list of additional capabilities
	 */
	List<String> getAddedCapabilities();

	/**
	 * 
	 * @param capabilitity a capability was removed
	 */
	void setDeletedCapability(String capabilitity);

	/**
	 * 
	 * @return the list of deleted capabilities
	 */
	List<String> getDeletedCapabilies();

	/**
	 * 
	 * @param capabilitity a revision update or minor change to a capability, or a
	 *                     modification of the supported submodes of a capability
	 */
	void setModifiedCapability(String capabilitity);

	/**
	 * 
	 * @return the list of modified capabilities
	 */
	List<String> getModifiedCapabilities();
}
