/*
 * Implements the document whose root is a copy-config element and gives typed access to read,
 * replace or append it in the backing store. Accessors go through the instance's store only after
 * check_orphaned confirms the object is still attached to its document. The getter and appender
 * hold the store's monitor for their whole body.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one copy-config(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CopyConfigDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.CopyConfigDocument
{
  private static final long serialVersionUID = 1L;
  
  public CopyConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The only name matched here. Lookups, the singleton setter and appends all use exactly this
   * namespace and local name.
   */
  private static final javax.xml.namespace.QName COPYCONFIG$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config");
  
  
  /**
   * Gets the "copy-config" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CopyConfigType getCopyConfig()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CopyConfigType target = null;
      // Reads the first copy-config child. A null result means the document has none yet, and it
      // goes straight back to the caller.
      target = (x0.ietfParamsXmlNsNetconfBase1.CopyConfigType)get_store().find_element_user(COPYCONFIG$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "copy-config" element
   */
  @Override
  public void setCopyConfig(x0.ietfParamsXmlNsNetconfBase1.CopyConfigType copyConfig)
  {
    // Keeps a single copy-config element: it reuses the first one, or adds one if missing, then
    // copies copyConfig's content into it.
    generatedSetterHelperImpl(copyConfig, COPYCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "copy-config" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CopyConfigType addNewCopyConfig()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CopyConfigType target = null;
      // Appends a fresh empty copy-config element on every call, even when one already exists, and
      // returns it.
      target = (x0.ietfParamsXmlNsNetconfBase1.CopyConfigType)get_store().add_element_user(COPYCONFIG$0);
      return target;
    }
  }
}
