/*
 * Maps the unlock element to a typed UnlockType child and extends RpcOperationDocumentImpl. Its
 * getter, setter and appender share one qualified name into the backing store. Reads and appends
 * run under the object's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.UnlockDocument;
import x0.ietfParamsXmlNsNetconfBase11.UnlockType;

/**
 * An XML unlock(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UnlockDocumentImpl extends RpcOperationDocumentImpl implements UnlockDocument
{
    private static final long serialVersionUID = 1L;
    
    public UnlockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name every unlock accessor uses against the store.
     */
    private static final javax.xml.namespace.QName UNLOCK$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock");
    
    
    /**
     * Gets the "unlock" element
     */
    public UnlockType getUnlock()
    {
        synchronized (monitor())
        {
            // Throws if this object was removed from its document, so no detached node is read.
            check_orphaned();
            UnlockType target = null;
            // Looks up the first unlock child; the method returns null when there is none.
            target = (UnlockType)get_store().find_element_user(UNLOCK$0, 0);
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
    public void setUnlock(UnlockType unlock)
    {
        // Singleton mode replaces the one unlock element's content or creates the element.
        generatedSetterHelperImpl(unlock, UNLOCK$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "unlock" element
     */
    public UnlockType addNewUnlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnlockType target = null;
            // Appends a new empty unlock element without checking for an existing one.
            target = (UnlockType)get_store().add_element_user(UNLOCK$0);
            return target;
        }
    }
}
