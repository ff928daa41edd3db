/*
 * Wraps one change record as a managed-element node: attributes are copied from the change once at
 * construction, while the managed object and LDN are recomputed from the change on every call.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.util.NotificationUtil;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of schema managedElement node.
 *
 */
public class ManagedElementNodeImpl extends SchemaNodeImpl implements ManagedElementNode {

  /** The attributes. */
  private final Map<String, String> attributes;

  public ManagedElementNodeImpl(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
    super(pushChangeUpdateEventChange);
    attributes = new HashMap<>();
    attributes.putAll(NotificationUtil.getAttributes(pushChangeUpdateEventChange));
  }

  @Override
  public Map<String, String> getAttributes() {
    // Returns a snapshot, so callers cannot change this node's attributes through it.
    return ImmutableMap.copyOf(attributes);
  }

  @Override
  public void setAttributes(final Map<String, String> attributes) {
    // Merges without overwriting: keys already present, including those copied at construction,
    // keep their value.
    attributes.forEach((k, v) -> this.attributes.putIfAbsent(k, v));
  }

  @Override
  public String getManagedObject() {
    return NotificationUtil.getManagedObject(pushChangeUpdateEventChange);
  }

  @Override
  public String getLdn() {
    return NotificationUtil.getLdn(pushChangeUpdateEventChange);
  }

}
