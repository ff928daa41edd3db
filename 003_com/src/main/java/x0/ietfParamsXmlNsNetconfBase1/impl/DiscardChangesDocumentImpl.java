/*
 * Wraps a document whose root is the discard-changes element, on top of RpcOperationDocumentImpl.
 * The getter returns the first discard-changes child, or null if there is none. The setter uses
 * the inherited singleton helper, and addNew appends an empty element. Every lookup and append
 * runs under monitor() after check_orphaned, so find-then-act sequences cannot interleave with
 * other writers to the same store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.DiscardChangesDocument;
import x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType;

public class DiscardChangesDocumentImpl extends RpcOperationDocumentImpl implements DiscardChangesDocument
{
    private static final long serialVersionUID = 1L;
    
    public DiscardChangesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName DISCARDCHANGES$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes");
    
    
    /**
     * Gets the "discard-changes" element
     */
    public DiscardChangesType getDiscardChanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DiscardChangesType discardChanges = null;
            // Null here means the document has no discard-changes element yet.
            discardChanges = (DiscardChangesType)get_store().find_element_user(DISCARDCHANGES$0, 0);
            if (discardChanges == null)
            {
                return null;
            }
            return discardChanges;
        }
    }
    
    /**
     * Sets the "discard-changes" element
     */
    public void setDiscardChanges(DiscardChangesType discardChanges)
    {
        // The (short) 1 makes the helper find or create the element at index 0, then set it from
        // the argument.
        generatedSetterHelperImpl(discardChanges, DISCARDCHANGES$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "discard-changes" element
     */
    public DiscardChangesType addNewDiscardChanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DiscardChangesType discardChanges = null;
            // This appends a fresh element without checking for an existing one.
            discardChanges = (DiscardChangesType)get_store().add_element_user(DISCARDCHANGES$0);
            return discardChanges;
        }
    }
}
