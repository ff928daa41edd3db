/*
 * Wraps a document whose child is the NETCONF lock element, handled as a LockType through the
 * XMLBeans store and keyed by the lock QName. getLock returns the first lock child or null,
 * setLock writes into the first one or creates it, and addNewLock appends an empty one under the
 * object's monitor.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML lock(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class LockDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.LockDocument
{
    private static final long serialVersionUID = 1L;

    public LockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName LOCK$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock");
    
    
    /**
     * Gets the "lock" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.LockType getLock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.LockType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.LockType)get_store().find_element_user(LOCK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "lock" element
     */
    @Override
    public void setLock(x0.ietfParamsXmlNsNetconfBase1.LockType lock)
    {
        // Writes into the first lock child, adding one when the document has none.
        generatedSetterHelperImpl(lock, LOCK$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "lock" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.LockType addNewLock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.LockType target = null;
            // Appending never checks for an existing lock child, so a second call leaves two of
            // them and getLock still returns the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.LockType)get_store().add_element_user(LOCK$0);
            return target;
        }
    }
}
