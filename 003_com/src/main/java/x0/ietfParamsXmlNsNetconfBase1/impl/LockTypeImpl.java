/*
 * Gives a lock request its target element, typed as RpcOperationTargetType, read and written
 * through the XMLBeans store and keyed by the target QName; this is the one child the class adds
 * to RpcOperationTypeImpl. getTarget returns the first target child or null, setTarget writes into
 * the first one or creates it, and addNewTarget appends an empty one.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML LockType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class LockTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.LockType
{
    private static final long serialVersionUID = 1L;

    public LockTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "target" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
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
    @Override
    public void setTarget(x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target)
    {
        // The parameter named target is the value to write; TARGET$0 is the element name it is
        // stored under.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
            // Appends unconditionally, so a second call creates a second target child that
            // getTarget does not return.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
