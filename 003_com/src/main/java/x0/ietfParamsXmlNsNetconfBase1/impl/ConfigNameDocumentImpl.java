/*
 * Implements the config-name document, whose root may be any of four names: config-name, startup,
 * running or candidate. Reads and replaces match any of the four through a name set, but new
 * elements are always created under the config-name name. All three accessors hold the store's
 * monitor and call check_orphaned before touching the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one config-name(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class ConfigNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.ConfigNameDocument
{
  private static final long serialVersionUID = 1L;
  
  public ConfigNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The single name used when an element must be created, by both setConfigName and
   * addNewConfigName.
   */
  private static final javax.xml.namespace.QName CONFIGNAME$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name");
  /**
   * Accepted names for lookups. A document rooted at running or startup therefore still answers
   * getConfigName with that element.
   */
  private static final org.apache.xmlbeans.QNameSet CONFIGNAME$1 = org.apache.xmlbeans.QNameSet.forArray( new javax.xml.namespace.QName[] { 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "startup"),
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config-name"),
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "running"),
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate"),
      });
  
  
  /**
   * Gets the "config-name" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getConfigName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
      // Returns the first child matching any name in the set, or null if none is present.
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "config-name" element
   */
  @Override
  public void setConfigName(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType configName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CONFIGNAME$1, 0);
      if (target == null)
      {
        // A new element is created only when none of the four names is present, and it always
        // takes the config-name name. If running already exists, its content is overwritten and
        // the name running is kept.
        target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
      }
      // Copies the argument's content into the found or new element rather than inserting the
      // argument itself.
      target.set(configName);
    }
  }
  
  /**
   * Appends and returns a new empty "config-name" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewConfigName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
      // Always appends a config-name element, even when another accepted name is already present.
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CONFIGNAME$0);
      return target;
    }
  }
}
