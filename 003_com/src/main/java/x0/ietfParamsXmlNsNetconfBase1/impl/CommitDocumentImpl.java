/*
 * Implements the document whose root is a commit element, with typed access to read, replace or
 * append it in the backing store. Each accessor touches the store only after check_orphaned
 * confirms the object is still attached. The getter and appender also hold the store's monitor for
 * their whole body.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one commit(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CommitDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.CommitDocument
{
  private static final long serialVersionUID = 1L;
  
  public CommitDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Exact qualified name matched by all three accessors. No other element name is treated as the
   * commit root.
   */
  private static final javax.xml.namespace.QName COMMIT$0 = 
      new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit");
  
  
  /**
   * Gets the "commit" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CommitType getCommit()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CommitType target = null;
      // Looks up the first commit child. Null from the store means the document has no commit yet
      // and is returned as is.
      target = (x0.ietfParamsXmlNsNetconfBase1.CommitType)get_store().find_element_user(COMMIT$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "commit" element
   */
  @Override
  public void setCommit(x0.ietfParamsXmlNsNetconfBase1.CommitType commit)
  {
    // The singleton setter reuses an existing commit element or adds one, then copies the given
    // value's content into it.
    generatedSetterHelperImpl(commit, COMMIT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "commit" element
   */
  @Override
  public x0.ietfParamsXmlNsNetconfBase1.CommitType addNewCommit()
  {
    synchronized (monitor())
    {
      check_orphaned();
      x0.ietfParamsXmlNsNetconfBase1.CommitType target = null;
      // Appends a new empty commit element without checking for an existing one. Two calls give
      // two children.
      target = (x0.ietfParamsXmlNsNetconfBase1.CommitType)get_store().add_element_user(COMMIT$0);
      return target;
    }
  }
}
