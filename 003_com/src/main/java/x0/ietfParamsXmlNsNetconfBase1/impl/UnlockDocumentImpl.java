/*
 * Wraps an XML document whose root is a NETCONF unlock element of type UnlockType, building on
 * RpcOperationDocumentImpl. Each method locks on monitor(), confirms the object is still attached,
 * and matches unlock by its exact name only. A root under rpcOperation or another operation name
 * therefore gives null from getUnlock.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one unlock(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class UnlockDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.UnlockDocument
{
    private static final long serialVersionUID = 1L;
    
    public UnlockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName UNLOCK$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock");
    
    
    /**
     * Gets the "unlock" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.UnlockType getUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.UnlockType target = null;
            // Index 0 takes the first unlock element; null when none exists.
            target = (x0.ietfParamsXmlNsNetconfBase1.UnlockType)get_store().find_element_user(UNLOCK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "unlock" element
     */
    public void setUnlock(x0.ietfParamsXmlNsNetconfBase1.UnlockType unlock)
    {
        // Kind 1 treats unlock as a single element: the helper reuses or creates it and copies the
        // value's content in.
        generatedSetterHelperImpl(unlock, UNLOCK$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "unlock" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.UnlockType addNewUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.UnlockType target = null;
            // Appends without checking for an existing unlock element.
            target = (x0.ietfParamsXmlNsNetconfBase1.UnlockType)get_store().add_element_user(UNLOCK$0);
            return target;
        }
    }
}
