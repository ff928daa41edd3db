/*
 * Base node that keeps a reference to one change record and answers every query by delegating to
 * it, directly or through NotificationUtil; subclasses read the protected field for their own
 * lookups.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.Namespace;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;
import com.ericsson.commonlibrary.netconf.util.NotificationUtil;

import java.util.List;

/**
 * Implementation of schema node.
 *
 */
public class SchemaNodeImpl implements SchemaNode {

  /**
   * Holds a reference, not a copy, so later changes to the record show up in this node's answers.
   */
  protected final PushChangeUpdateEventChange pushChangeUpdateEventChange;

  public SchemaNodeImpl(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
    this.pushChangeUpdateEventChange = pushChangeUpdateEventChange;
  }

  @Override
  public boolean isManagedObject() {
    return NotificationUtil.isMangedObject(pushChangeUpdateEventChange);
  }

  @Override
  public EditOperationType getOperationType() {
    return pushChangeUpdateEventChange.getOperation();
  }

  @Override
  public List<Namespace> getNamespaces() {
    return pushChangeUpdateEventChange.getNamespaces();
  }

}
