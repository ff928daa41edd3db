/*
 * Implements the commit operation type, which holds two optional children: confirmed, an untyped
 * XML element, and confirm-timeout, a numeric value also offered in XML form. Each child has get,
 * isSet and unset methods that work on the first matching element in the backing store. Every
 * method except setConfirmed holds the store's monitor and calls check_orphaned before touching
 * the store. Set methods find the existing element or add one, so a single element is kept.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML commitType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CommitTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.CommitType
{
  private static final long serialVersionUID = 1L;
  
  public CommitTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Names looked up for the two optional children. The suffixes only keep the constants distinct.
   */
  private static final javax.xml.namespace.QName CONFIRMED$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirmed");
  private static final javax.xml.namespace.QName CONFIRMTIMEOUT$2 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "confirm-timeout");
  
  
  /**
   * Gets the "confirmed" element
   */
  @Override
  public org.apache.xmlbeans.XmlObject getConfirmed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // The store returns null when confirmed is absent, and that null is returned as is.
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CONFIRMED$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has "confirmed" element
   */
  @Override
  public boolean isSetConfirmed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence test by count: any confirmed element, even an empty one, makes this true.
      return get_store().count_elements(CONFIRMED$0) != 0;
    }
  }
  
  /**
   * Sets the "confirmed" element
   */
  @Override
  public void setConfirmed(org.apache.xmlbeans.XmlObject confirmed)
  {
    // Replaces the content of the first confirmed element, creating it if missing.
    generatedSetterHelperImpl(confirmed, CONFIRMED$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "confirmed" element
   */
  @Override
  public org.apache.xmlbeans.XmlObject addNewConfirmed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Appends unconditionally, so calling this while confirmed exists gives two confirmed
      // children.
      target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIRMED$0);
      return target;
    }
  }
  
  /**
   * Unsets the "confirmed" element
   */
  @Override
  public void unsetConfirmed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first confirmed element.
      get_store().remove_element(CONFIRMED$0, 0);
    }
  }
  
  /**
   * Gets the "confirm-timeout" element
   */
  @Override
  public long getConfirmTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
      // With no confirm-timeout element the getter returns 0L. So 0 can mean either absent or an
      // explicit 0, and isSetConfirmTimeout is the way to tell them apart.
      if (target == null)
      {
        return 0L;
      }
      return target.getLongValue();
    }
  }
  
  /**
   * Gets (as xml) the "confirm-timeout" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType xgetConfirmTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType target = null;
      // Unlike getConfirmTimeout, this returns null when the element is absent instead of a
      // default.
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
      return target;
    }
  }
  
  /**
   * True if has "confirm-timeout" element
   */
  @Override
  public boolean isSetConfirmTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIRMTIMEOUT$2) != 0;
    }
  }
  
  /**
   * Sets the "confirm-timeout" element
   */
  @Override
  public void setConfirmTimeout(long confirmTimeout)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Find-or-create: setConfirmTimeout(600) with no element adds confirm-timeout and stores
      // 600. A later setConfirmTimeout(300) overwrites that same element, not a second one.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIRMTIMEOUT$2);
      }
      target.setLongValue(confirmTimeout);
    }
  }
  
  /**
   * Sets (as xml) the "confirm-timeout" element
   */
  @Override
  public void xsetConfirmTimeout(x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType confirmTimeout)
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType target = null;
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType)get_store().find_element_user(CONFIRMTIMEOUT$2, 0);
      if (target == null)
      {
        target = (x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType)get_store().add_element_user(CONFIRMTIMEOUT$2);
      }
      // Copies the XML value's content into the existing or new element. The argument object is
      // not inserted itself.
      target.set(confirmTimeout);
    }
  }
  
  /**
   * Unsets the "confirm-timeout" element
   */
  @Override
  public void unsetConfirmTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first confirm-timeout element, after which getConfirmTimeout falls back
      // to 0L.
      get_store().remove_element(CONFIRMTIMEOUT$2, 0);
    }
  }
}
