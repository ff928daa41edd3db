package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.DataStoreType;

import java.util.List;

/**
 * The interface that defines invoked changes in Netconf configuration
 * 
 *
 */
public interface NetconfConfigChangeEvent extends NotificationEvent {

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
	 * @return dataStore parameter
	 */
	DataStoreType getDataStore();

	/**
	 * 
	 * @return immutable list of edits in provided NETCONF configuration
	 */
	List<NetconfEventEdit> getEdits();

	/**
	 * Sets dataStore parameter
	 * 
	 * @param dataStore the netconf datastore type
	 */
	void setDataStore(DataStoreType dataStore);

	/**
	 * Adds edits in provided netconf configuration
	 * 
	 * @param netconfEventEdit the edits in netconf configuration
	 */
	void addEdit(NetconfEventEdit netconfEventEdit);
}
