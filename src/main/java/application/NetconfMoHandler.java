package application;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;

import java.io.File;
import java.util.List;

/**
 * This interface provides common access to both the NETCONF/ECIM and NETCONF/YANG interfaces,
 * depending on which implementation is being used. Optional operations throw
 * {@link UnsupportedOperationException} unless the implementation provides them.
 */
public interface NetconfMoHandler {

  /*************************** Init interface **********************************/

  /**
   * Connects to the host using the parameters specified in the constructor.
   */
  void connect();

  /**
   * Parses the model.
   */
  void parseModel();

  /**
   * Parse the XSD struct file.
   *
   * @param structFile the XSD struct file
   */
  default void parseStructFile(File structFile) {
    // Optional operation: implementations that do not override this keep throwing, so callers must
    // only use it with a handler known to support struct files.
    throw new UnsupportedOperationException("Method 'parseStructFile(File structFile)' not implemented.");
  }

  /**
   * Gets the model.
   *
   * @return ModelWrapper
   */
  ModelWrapper getModel();

  /**
   * Disconnects from the host.
   */
  void disconnect();

  /**
   * Gets the connection details used to connect with.
   *
   * @return ClientData
   */
  ClientData getClientData();

  /**
   * Gets the get strategy implementation.
   *
   * @return a GetStrategy enumeration
   */
  default GetStrategy getGetStrategy() {
    // Optional operation: the base contract gives no default strategy, so a handler without its
    // own strategy handling throws here.
    throw new UnsupportedOperationException("Method 'getGetStrategy()' not implemented.");
  }

  /**
   * Sets the get strategy implementation.
   *
   * @param getStrategy a GetStrategy enumeration
   */
  default void setGetStrategy(GetStrategy getStrategy) {
    // Optional operation: setting a strategy on a handler that does not support it fails here
    // instead of being silently ignored.
    throw new UnsupportedOperationException("Method 'setGetStrategy(GetStrategy getStrategy)' not implemented.");
  }

   /**
   * Enable/disable logging of verbosity of send/receive messages
   * @param verbosity true/false
   */
  default void setVerbosity(boolean verbosity) {
    // Optional operation: callers toggling verbosity on a handler without support get an
    // exception, not a no-op.
    throw new UnsupportedOperationException("Method 'setVerbosity(boolean verbosity)' not implemented.");
  }

  /************************* Processing interface *********************************/

  /**
   * Gets a managed object specified with a LDN.
   *
   * @param ldn The distinguished name of the managed object type in the form "key1=value1,key2=value2"
   * @return ManagedObject
   */
  ManagedObject getManagedObject(String ldn);

  /**
   * Gets the managed object with only the attribute values explicitly set on the node, not the
   * defaults.
   *
   * @param ldn The distinguished name of the managed object in the form "key1=value1,key2=value2"
   * @return ManagedObject
   */
  default ManagedObject getExplicitManagedObject(String ldn) {
    throw new UnsupportedOperationException("Method 'getExplicitManagedObject(String ldn)' not implemented.");
  }

  /**
   * @return the banners the SSH server sent on connect
   */
  List<String> getSshBanners();

  /**
   * Gets managed objects listed by their MO type name.
   *
   * @param rootLdn The root LDN of the subtree
   * @param rdnTypeNames          An List of MO type names
   * @param attributesList list of attributes to filter
   * @return List of ManagedObject
   */
  List<ManagedObject> getManagedObjectsByMoType(String rootLdn, List<String> rdnTypeNames,
      List<String> attributesList);

  /**
   * Gets root managed object of a model
   *
   * @return ManagedObject
   */
  ManagedObject getRootManagedObject();

  /**
   * Gets the information list ordered from top to bottom of the model tree
   *
   * @param rootLdn The root LDN of the subtree
   * @return resulting Collection
   */
  List<ManagedObject> getManagedObjectTree(String rootLdn);

  /**
   * Commits the changes to the ME.
   */
  void commit();

  /**
   * Aborts the changes that have been made to the ME since the last commit.
   */
  void abort();

  /**
   * Verifies if the proxy is connected to the server
   *
   * @return true/false
   */
  boolean isConnected();

  /************************** Configuration interface ***********************/

  /**
   * Performs a set on the managed object specified with LDN attribute and value, or attribute with
   * struct.
   *
   * @param ldn   A LDN of the attribute/attributes to set
   * @param attribute List of Attribute to set
   */
  void setAttributes(String ldn, List<ManagedObjectAttribute> attribute);

  /**
   * Creates a new ManagedObject from the LDN parameters and attributes of the ManagedObject to be
   * created.
   *
   * @param ldn              An LDN of the managed object to create
   *                                    in the form "key1=value1,key2=value2".
   * @param attributes List of Attribute to create
   */
  void createManagedObject(String ldn,
      List<ManagedObjectAttribute> attributes);

  /**
   * Delete a ManagedObject.
   *
   * @param managedObject A ManagedObject
   */
  void deleteManagedObject(ManagedObject managedObject);

  /**
   * Unsets a single attribute.
   *
   * @param ldn          LDN of attribute
   * @param attributeName Name of Attribute to be unset
   */
  void unsetAttribute(String ldn, String attributeName);

  /********************* Action **********************/

  /**
   * Performs the given action on the ME.
   *
   * @param managedObjectLdn The distinguished name to the managed object.
   * @param action The action to be performed.
   * @return ActionReplyWrapper
   */
  default ActionReplyWrapper performAction(String managedObjectLdn, String action) {
    // Optional operation: handlers that cannot run actions throw here. The exception message keeps
    // the short parameter name 'ldn'.
    throw new UnsupportedOperationException("Method 'performAction(String ldn, String action)' not implemented.");
  }

  /**
   * This method performs the given action on the ME when the action has parameters.
   *
   * @param managedObjectLdn    The distinguished name to the managed object.
   * @param action   The action to be performed.
   * @param parameters A Struct of parameters for the action.
   * @return  method performAction response
   */
  default ActionReplyWrapper performAction(String managedObjectLdn, String action,
      ManagedObjectStructAttribute parameters) {
    // Optional operation for actions with a parameter struct. It is kept separate from the
    // two-argument form, so overriding one does not provide the other.
    throw new UnsupportedOperationException(
        "Method 'performAction( String managedObjectLdn, String action, ManagedObjectStructAttribute parameters)' not implemented.");
  }

}
