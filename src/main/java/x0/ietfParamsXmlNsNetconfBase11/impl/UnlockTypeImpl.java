/*
 * Gives the unlock type, built on RpcOperationTypeImpl, access to its target child of type
 * RpcOperationTargetType. The get, set and append operations all use one qualified name into the
 * backing store. The get and append paths lock the object's monitor and verify that the object is
 * still attached first.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase11.UnlockType;

/**
 * An XML unlock_type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UnlockTypeImpl extends RpcOperationTypeImpl implements UnlockType
{
    private static final long serialVersionUID = 1L;
    
    public UnlockTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the nested target element; it is declared separately from the one in
     * TargetDocumentImpl.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        // The lock keeps the orphan check and the store lookup together for threads sharing this
        // monitor.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Only the first target child is read; an unlock element without one gives null.
            target = (RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(RpcOperationTargetType target)
    {
        // Replaces or creates the single target child through the inherited singleton setter
        // helper.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Appends a new empty target; existing ones are left in place and getTarget still
            // returns the first.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
