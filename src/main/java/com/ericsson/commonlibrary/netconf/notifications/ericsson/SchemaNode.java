package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.Namespace;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.List;

/**
 * This class defines a node type to contain configuration data per changed schema.
 */
public interface SchemaNode {

  /**
   * Retrieves information indicating whether the target in a PushChangeUpdate Event is managed
   * object
   *
   * @return boolean value indicating whether target is managed object
   */
  public boolean isManagedObject();

  /**
   * The Type of netconf operation for a NODE.
   *
   * @return operation a netconf operation.
   */
  public EditOperationType getOperationType();

  /**
   * Retrieves a list of namespaces for an edit changed operation
   *
   * @return namespaces list
   */
  public List<Namespace> getNamespaces();
}
