/*
 * Implements the document whose root is a close-session element and gives typed get, set and
 * append access to it. Every accessor works on the instance's backing store. The read and append
 * paths lock the store's monitor and call check_orphaned first, so a detached object fails rather
 * than reading or changing data it no longer owns.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one close-session(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CloseSessionDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.CloseSessionDocument
{
  private static final long serialVersionUID = 1L;
  
  public CloseSessionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Qualified name used for every lookup, replacement and append in this class. Only elements with
   * exactly this namespace and local name are matched.
   */
  private static final javax.xml.namespace.QName CLOSESESSION$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session");
  
  
  /**
   * Gets the "close-session" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CloseSessionType getCloseSession()
  {
    // Locking the monitor keeps this read consistent with writers on the same document.
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CloseSessionType target = null;
      target = (x0.ietfParamsXmlNsNetconfBase1.CloseSessionType)get_store().find_element_user(CLOSESESSION$0, 0);
      // With no close-session child the store returns null, and the getter passes that null
      // straight on.
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "close-session" element
   */
  @Override
  public void setCloseSession(x0.ietfParamsXmlNsNetconfBase1.CloseSessionType closeSession)
  {
    // Finds the first close-session element, or creates one when absent, then copies
    // closeSession's content into it, so repeated calls keep a single element.
    generatedSetterHelperImpl(closeSession, CLOSESESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "close-session" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CloseSessionType addNewCloseSession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CloseSessionType target = null;
      // Always appends another close-session element and returns it empty. Calling it twice leaves
      // two children.
      target = (x0.ietfParamsXmlNsNetconfBase1.CloseSessionType)get_store().add_element_user(CLOSESESSION$0);
      return target;
    }
  }
}
