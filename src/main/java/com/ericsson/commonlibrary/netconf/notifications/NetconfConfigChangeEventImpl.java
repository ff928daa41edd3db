/*
 * Event describing a configuration change: the datastore that changed, the edits applied to it and
 * the changed-by group. Edits are appended one at a time through addEdit and read back as a
 * read-only view, while the datastore and changed-by params are plain replaceable fields.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.DataStoreType;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The class that implements the invoked changes in Netconf configuration
 * 
 *
 */
public class NetconfConfigChangeEventImpl extends NotificationEventImpl implements NetconfConfigChangeEvent {

	private DataStoreType dataStore;
	/**
	 * getEdits wraps this list without copying, so edits added later also show up in a view taken
	 * earlier.
	 */
	private final List<NetconfEventEdit> netconfEventEdits = new ArrayList<>();
	private ChangedByParams changedByParams;

	/**
	 * The public no-arg constructor leaves type and event time to whatever the superclass no-arg
	 * constructor sets, and every field here starts null except the empty edit list.
	 */
	public NetconfConfigChangeEventImpl() {
	}

	/**
	 * 
	 * @param type the notification type
	 */
	NetconfConfigChangeEventImpl(final NotificationEventType type, final String eventTime) {
		super(type, eventTime);
	}

	@Override
	public void setChangedByParams(final ChangedByParams changedByParams) {
		this.changedByParams = changedByParams;
	}

	@Override
	public ChangedByParams getChangedByParams() {
		return changedByParams;
	}

	@Override
	public DataStoreType getDataStore() {
		return dataStore;
	}

	@Override
	public List<NetconfEventEdit> getEdits() {
		return Collections.unmodifiableList(netconfEventEdits);
	}

	@Override
	public void setDataStore(final DataStoreType dataStore) {
		this.dataStore = dataStore;
	}

	@Override
	public void addEdit(final NetconfEventEdit netconfEventEdit) {
		netconfEventEdits.add(netconfEventEdit);
	}

	/**
	 * The hash is 31 * super.hashCode() + hash(changedByParams, dataStore, edits), in line with
	 * equals, which first requires super.equals and then compares the same local fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Objects.hash(changedByParams, dataStore, netconfEventEdits);
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NetconfConfigChangeEventImpl other = (NetconfConfigChangeEventImpl) obj;
		return Objects.equals(changedByParams, other.changedByParams) && dataStore == other.dataStore
				&& Objects.equals(netconfEventEdits, other.netconfEventEdits);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("NetconfConfigChangeEventImpl [");
		builder.append("dataStore=");
		builder.append(dataStore);
		builder.append(", netconfEventEdits=");
		builder.append(netconfEventEdits);
		builder.append(", changedByParams=");
		builder.append(changedByParams);
		builder.append("]");
		return builder.toString();
	}
}
