/*
 * Wraps one change record as a config node, seeding a name-to-values map from the change's target
 * and values at construction; later merges only add names not yet present, and reads return an
 * immutable snapshot.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.util.NotificationUtil;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of schema config node.
 *
 */
public class ConfigNodeImpl extends SchemaNodeImpl implements ConfigNode {

  private final Map<String, List<String>> nameValuesMap = new HashMap<>();

  public ConfigNodeImpl(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
    super(pushChangeUpdateEventChange);
    setInitalValue(pushChangeUpdateEventChange);
  }

  @Override
  public String getIdentity() {
    return NotificationUtil.getIdentity(pushChangeUpdateEventChange);
  }

  @Override
  public Map<String, List<String>> getNameValues() {
    return ImmutableMap.copyOf(nameValuesMap);
  }

  @Override
  public void setNameValues(final Map<String, List<String>> nameValues) {
    // Names already present keep their list, so the first values stored for a name win.
    nameValues.forEach((k, v) -> nameValuesMap.putIfAbsent(k, v));
  }

  private void setInitalValue(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
    final String name = NotificationUtil.getAttributeNameFromTarget(pushChangeUpdateEventChange);
    // An empty name derived from the target stores nothing.
    if (!name.isEmpty()) {
      final List<String> values = pushChangeUpdateEventChange.getValues();
      nameValuesMap.putIfAbsent(name, values);
    }
  }
}
