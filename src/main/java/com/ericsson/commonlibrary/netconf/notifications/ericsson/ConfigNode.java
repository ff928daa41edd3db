package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import java.util.List;
import java.util.Map;

/**
 * A schema node built from one PushChangeUpdateEventChange, holding the config identity and the
 * name-to-values pairs carried by that change.
 */
public interface ConfigNode extends SchemaNode {

  /**
   * Returns the config identity for the SchemaNode instance, that appears in the name portion of the
   * name value pair. Appears between the start and end name tags
   * {@link PushChangeUpdateEventChange#getTarget()}<br>
   * Example: {@code configNode.getIdentity();} Outputs pi.1
   *
   * @return config identity
   */
  public String getIdentity();

  /**
   * Returns the list of name and values appearing within the PushChangeUpdate Event.
   * 
   * {@link PushChangeUpdateEvent#getChanges}
   * 
   * @return return the list of name values
   */
  public Map<String, List<String>> getNameValues();

  /**
   * Set the name values
   *
   *
   * @param nameValues
   */
  public void setNameValues(Map<String, List<String>> nameValues);
}
