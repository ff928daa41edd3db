/*
 * Wraps an XML document whose root is the discard-changes element in the NETCONF base namespace
 * and gives typed access to that root. Each accessor takes the document-wide lock from monitor()
 * and calls check_orphaned to confirm the object still belongs to a document. It then reads or
 * writes the underlying store by the element's qualified name. The setter hands all of this to the
 * inherited helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML discard-changes(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document bean.
 */
public class DiscardChangesDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.DiscardChangesDocument
{
    private static final long serialVersionUID = 1L;

    public DiscardChangesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name used for every lookup; the store matches both namespace and local name, so a
     * discard-changes element in another namespace is not found.
     */
    private static final javax.xml.namespace.QName DISCARDCHANGES$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes");
    
    /**
     * Gets the "discard-changes" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType getDiscardChanges()
    {
        synchronized (monitor())
        {
            // Fails if this object was removed from its document, so a stale reference is stopped
            // before the store is touched.
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType target = null;
            // Index 0 picks the first matching child; the store gives null when there is none, and
            // that null is passed back to the caller.
            target = (x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType)get_store().find_element_user(DISCARDCHANGES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "discard-changes" element
     */
    public void setDiscardChanges(x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType discardChanges)
    {
        // Singleton mode reuses the first existing discard-changes element or creates one if
        // absent, then copies the argument's content into it, so repeated calls replace the
        // content rather than adding siblings.
        generatedSetterHelperImpl(discardChanges, DISCARDCHANGES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "discard-changes" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType addNewDiscardChanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType target = null;
            // Appends without looking for an existing root, unlike the setter; the returned object
            // is the new empty element, to be filled in by the caller.
            target = (x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType)get_store().add_element_user(DISCARDCHANGES$0);
            return target;
        }
    }
}
