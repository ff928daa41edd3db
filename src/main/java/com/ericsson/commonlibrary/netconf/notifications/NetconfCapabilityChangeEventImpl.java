/*
 * Event that collects the capabilities a server reports as added, deleted or modified, plus the
 * changed-by group. Each setXCapability call appends one string to its own list instead of
 * replacing it, and each getter hands out a fresh copy, so the three lists inside the event can
 * only grow through the setters.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

class NetconfCapabilityChangeEventImpl extends NotificationEventImpl implements NetconfCapabilityChangeEvent {
	/**
	 * Insertion order is kept and duplicates are not filtered, so adding the same capability twice
	 * lists it twice.
	 */
	private final List<String> addedCapabilities = new ArrayList<>();
	private final List<String> deletedCapabilities = new ArrayList<>();
	private final List<String> modifiedCapabilities = new ArrayList<>();
	private ChangedByParams changedByParams;

	/**
	 * 
	 * @param type the notification type
	 */
	NetconfCapabilityChangeEventImpl(final NotificationEventType type, final String eventTime) {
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
	public void setAddedCapability(final String capabilitity) {
		addedCapabilities.add(capabilitity);
	}

	@Override
	public List<String> getAddedCapabilities() {
		// Collecting the stream builds a new list on each call, so editing the returned list
		// leaves the event unchanged.
		return addedCapabilities.stream().collect(Collectors.toList());
	}

	@Override
	public void setDeletedCapability(final String capabilitity) {
		deletedCapabilities.add(capabilitity);
	}

	@Override
	public List<String> getDeletedCapabilies() {
		return deletedCapabilities.stream().collect(Collectors.toList());
	}

	@Override
	public void setModifiedCapability(final String capabilitity) {
		modifiedCapabilities.add(capabilitity);
	}

	@Override
	public List<String> getModifiedCapabilities() {
		return modifiedCapabilities.stream().collect(Collectors.toList());
	}

	/**
	 * Only the three lists and the changed-by params decide hash and equality; super.equals and
	 * super.hashCode are not used, so the type and event time passed to the superclass play no
	 * part. Lists compare element by element, so the same capabilities in a different order make
	 * two events unequal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(addedCapabilities, changedByParams, deletedCapabilities, modifiedCapabilities);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NetconfCapabilityChangeEventImpl other = (NetconfCapabilityChangeEventImpl) obj;
		return Objects.equals(addedCapabilities, other.addedCapabilities)
				&& Objects.equals(changedByParams, other.changedByParams)
				&& Objects.equals(deletedCapabilities, other.deletedCapabilities)
				&& Objects.equals(modifiedCapabilities, other.modifiedCapabilities);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("NetconfCapabilityChangeImpl [");
		builder.append("addedCapabilities=");
		builder.append(addedCapabilities);
		builder.append(", deletedCapabilities=");
		builder.append(deletedCapabilities);
		builder.append(", modifiedCapabilities=");
		builder.append(modifiedCapabilities);
		builder.append(", commonSessionParams=");
		builder.append(changedByParams);
		builder.append("]");
		return builder.toString();
	}
}
