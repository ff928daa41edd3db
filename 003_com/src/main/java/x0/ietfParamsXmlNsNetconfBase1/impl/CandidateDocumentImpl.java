/*
 * Implements the document whose root is a candidate element, reading, replacing or appending that
 * element in the instance's backing store. It narrows the inherited config-name document to the
 * one name candidate. Each accessor first calls check_orphaned, so an object cut off from its
 * store fails instead of acting on stale data.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one candidate(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CandidateDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.ConfigNameDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.CandidateDocument
{
  private static final long serialVersionUID = 1L;
  
  public CandidateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Matches this exact name only, whereas the parent's config-name lookup also accepts startup,
   * running and candidate.
   */
  private static final javax.xml.namespace.QName CANDIDATE$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate");
  
  
  /**
   * Gets the "candidate" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getCandidate()
  {
    // Holds the store's monitor so the lookup cannot interleave with another thread editing the
    // same tree.
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().find_element_user(CANDIDATE$0, 0);
      // find_element_user yields null when there is no candidate child, so an absent element
      // reaches the caller as null, not as an exception.
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "candidate" element
   */
  @Override
  public void setCandidate(x0.ietfParamsXmlNsNetconfBase1.ConfigNameType candidate)
  {
    // The singleton setter helper reuses the first candidate element, adding one if there is none,
    // and copies the argument's content into it.
    generatedSetterHelperImpl(candidate, CANDIDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "candidate" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewCandidate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.ConfigNameType target = null;
      // Appends a new candidate element every time, even if one already exists, and returns it
      // empty for the caller to fill.
      target = (x0.ietfParamsXmlNsNetconfBase1.ConfigNameType)get_store().add_element_user(CANDIDATE$0);
      return target;
    }
  }
}
