package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import java.util.Map;

/**
 * A schema node whose change targets a managed object, exposing its attributes together with the
 * object name and LDN parsed from the target.
 */
public interface ManagedElementNode extends SchemaNode {

  /**
   * Get managed element attributes.
   *
   * @return managed element attributes
   */
  public Map<String, String> getAttributes();

  /**
   * Set managed element attributes.
   *
   * @param attributes
   */
  public void setAttributes(Map<String, String> attributes);

  /**
   * Retrieves the target managed object the attribute or configuration is associated with for the
   * SchemaNode instance. Appears between the start and end tags
   * {@link PushChangeUpdateEventChange#getTarget()}<br>
   * Example: {@code pushChangeEventNode.getManagedObject();} Outputs AdministrativePlan
   *
   * @return fully qualified distinguished name of a target managed object
   */
  public String getManagedObject();

  /**
   * Retrieves the hierarchical LDN of the target associated with the SchemaNode instance.
   * {@link PushChangeUpdateEventChange#getTarget()}<br>
   * Example:
   * {@code pushChangeEventNode.getLdn();} Outputs SubNetwork=1,AdministrativePlan=1,Schedule
   *
   * @return hierarchical LDN of the target associated with the SchemaNode instance
   */
  public String getLdn();

}
