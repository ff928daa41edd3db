/*
 * Mutable push-change-update notification holding a sequence number, the changing party and an
 * ordered list of changes that grows through addChanges. The no-argument constructor calls the
 * superclass's no-argument constructor instead of passing the push-change-update type, whereas the
 * other constructor passes that type with the given time.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.ChangedByParams;
import com.ericsson.commonlibrary.netconf.notifications.NotificationEventImpl;
import com.ericsson.commonlibrary.netconf.types.NotificationEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class PushChangeUpdateEventImpl.
 *
 */
public class PushChangeUpdateEventImpl extends NotificationEventImpl implements
    PushChangeUpdateEvent {
  private String sequenceNumber;
  private ChangedByParams changedBy;
  /**
   * Initialized by both constructors, so getChanges never returns null.
   */
  private List<PushChangeUpdateEventChange> changes;

  public PushChangeUpdateEventImpl() {
    super();
    this.changes = new ArrayList<>();
  }

  /**
   * Instantiates a new push change update event.
   *
   * @param eventTime
   *          the event time
   */
  public PushChangeUpdateEventImpl(final String eventTime) {
    super(NotificationEventType.ERICSSON_PUSH_CHANGE_UPDATE, eventTime);
    this.changes = new ArrayList<>();
  }

  @Override
  public String getSequenceNumber() {
    return sequenceNumber;
  }

  @Override
  public void setSequenceNumber(final String sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  @Override
  public ChangedByParams getChangedBy() {
    return changedBy;
  }

  @Override
  public void setChangedBy(final ChangedByParams changedBy) {
    this.changedBy = changedBy;
  }

  @Override
  public List<PushChangeUpdateEventChange> getChanges() {
    // Returns the live list, so callers adding or removing through it change this event directly.
    return changes;
  }

  @Override
  public void addChanges(final PushChangeUpdateEventChange change) {
    // Null is accepted and kept as an element, since ArrayList allows nulls.
    this.changes.add(change);
  }

  @Override
  public int hashCode() {
    // Only these three fields are hashed; the event type and time held by the superclass are not,
    // so equality and hash ignore them.
    return Objects.hash(sequenceNumber, changedBy, changes);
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
    final PushChangeUpdateEventImpl other = (PushChangeUpdateEventImpl) obj;
    return this.changedBy == other.changedBy && Objects.equals(this.changes, other.changes)
        && Objects.equals(this.sequenceNumber, other.sequenceNumber);
  }

  @Override
  public String toString() {
    return "PushChangeUpdateEventImpl [sequenceNumber=" + sequenceNumber + ", changeBy="
        + changedBy + ", changes=" + changes + "]";
  }
}
