/*
 * Wraps the single cancel-commit element of the NETCONF base namespace as an XMLBeans document
 * object, so callers can read, replace or append that element in the backing store. Each accessor
 * locks on monitor(), calls check_orphaned() so that a detached object fails instead of touching a
 * stale store, and then addresses the element through the QName in CANCELCOMMIT$0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML cancel-commit(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CancelCommitDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.CancelCommitDocument
{
    private static final long serialVersionUID = 1L;
    
    public CancelCommitDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor below uses this QName, so changing its namespace or local name changes which
     * child element all three methods read and write.
     */
    private static final javax.xml.namespace.QName CANCELCOMMIT$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit");
    
    
    /**
     * Gets the "cancel-commit" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CancelCommitType getCancelCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CancelCommitType target = null;
            // Index 0 selects the first matching child; the store yields null when there is none,
            // and that null goes straight back to the caller.
            target = (x0.ietfParamsXmlNsNetconfBase11.CancelCommitType)get_store().find_element_user(CANCELCOMMIT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "cancel-commit" element
     */
    public void setCancelCommit(x0.ietfParamsXmlNsNetconfBase11.CancelCommitType cancelCommit)
    {
        // The singleton helper overwrites the first cancel-commit child with the given value, or
        // creates one when none exists, so repeated calls do not add further children.
        generatedSetterHelperImpl(cancelCommit, CANCELCOMMIT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cancel-commit" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CancelCommitType addNewCancelCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CancelCommitType target = null;
            // Appends without looking for an existing child, so calling it when a cancel-commit
            // element is already present leaves two; the returned object is live, and edits to it
            // change the document.
            target = (x0.ietfParamsXmlNsNetconfBase11.CancelCommitType)get_store().add_element_user(CANCELCOMMIT$0);
            return target;
        }
    }
}
