package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.ChangedByParams;
import com.ericsson.commonlibrary.netconf.notifications.NotificationEvent;

import java.util.List;

/**
 *      This class defines a NETCONF notification event type that allows configuration and state
 *      data-related notifications that were created on the NE to be pushed to the NMS. In addition,
 *      this type of notification can also be used to push embedded notifications that were created
 *      on the NE to the NMS. For example, if a fileAvailableNotification was generated on the NE,
 *      then the complete notification will be pushed to the NMS by the pushChangeUpdatesNotification
 *      as expanded text and not as raw XML data.<br/>
 *      <br/>
 *      In contrast with notifications that are defined by the characteristics of their payload,
 *      such as the fileAvailableNotification, this is a functional type of notification as its
 *      purpose is to push a set of configuration data to the NMS. NE vendors can indicate their own
 *      vendor-based configuration pushing mechanisms in this notification.<br/>
 *      <br/>
 *      The notification will contain information related to the values of the added and deleted
 *      attributes of the different managed objects of an NE.<br/>
 *      <br/>
 *      All event-specific elements in an event notification for this event are contained by a
 *      parent element which is named pushChangeUpdatesNotification. This parent element has a
 *      corresponding notification namespace
 *      (urn:ietf:params:xml:ns:netmod:notification/pushChangeUpdateEvent).
 *
 */
public interface PushChangeUpdateEvent extends NotificationEvent {

  /**
   * Retrieves the monotonically incremented number per newly created notification sequence for the
   * PushChangeUpdateEvent instance. Appears between the start and end tags
   * {@code <sequenceNumber>}.<br/>
   *
   * @return the sequence number
   */
  public String getSequenceNumber();

  /**
   * Set the monotonically incremented number per newly created notification sequence for the
   * PushChangeUpdateEvent instance.
   *
   * @param sequenceNumber
   */
  public void setSequenceNumber(String sequenceNumber);

  /**
   * Retrieves the entity that caused the creation of events within the PushChangeUpdateEvent. That
   * is, either the NMS (via a NetConf Edit Config operation) or NE (via a FwUpdate command) caused
   * these changes, etc. The values are defined in
   * {@link com.ericsson.commonlibrary.netconf.notifications.ChangedByParams}. <br>
   * See {@link ChangedByParams} Enumeration
   *
   * @return the entity that caused the changes
   *
   */
  public ChangedByParams getChangedBy();

  /**
   * Set the entity that caused the creation of events within the PushChangeUpdateEvent. That is,
   * either the NMS (via a NetConf Edit Config operation) or NE (via a FwUpdate command) caused
   * these changes, etc. The values are defined in
   * {@link com.ericsson.commonlibrary.netconf.notifications.ChangedByParams}.
   *
   * @param changedBy
   */
  public void setChangedBy(ChangedByParams changedBy);

  /**
   * Retrieves the list of hierarchical data-based changes that resulted in this notification.That
   * is, the XML elements representing a schema node from the database that were added, modified,
   * etc.<br>
   * See {@link PushChangeUpdateEventChange} class
   *
   * @return {@link PushChangeUpdateEvent#getChanges()}<br>
   *         Example: {@code pushChangeEvent.getChanges();}<br>
   *         Outputs a list of PushChangeUpdateEventChange objects.<br>
   *         See {@link PushChangeUpdateEventChange#getValues()}<br>
   *         {@link PushChangeUpdateEventChange#getTarget()}<br>
   *         {@link PushChangeUpdateEventChange#getOperation()}<br>
   *         {@link PushChangeUpdateEventChange#getPoint()}<br>
   *         {@link PushChangeUpdateEventChange#getWhere()}<br>
   *
   */
  public List<PushChangeUpdateEventChange> getChanges();

  /**
   * Add the list of hierarchical data-based changes that resulting to the change event notification.
   * That is, the XML elements representing a schema node from the database that were added,
   * modified, etc.<br>
   * See {@link PushChangeUpdateEventChange} class
   *
   * @param change
   */
  public void addChanges(PushChangeUpdateEventChange change);

}
