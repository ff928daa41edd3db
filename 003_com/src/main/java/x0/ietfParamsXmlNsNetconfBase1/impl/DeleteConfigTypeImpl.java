/*
 * Gives the delete-config operation typed access to its single target child in the NETCONF base
 * 1.0 namespace. The getter and append method lock monitor(), check attachment, and then look up
 * or add the element by its QName. The setter goes through the inherited singleton helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;

public class DeleteConfigTypeImpl extends RpcOperationTypeImpl implements DeleteConfigType
{
    private static final long serialVersionUID = 1L;
    
    public DeleteConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // This looks only at index 0 and returns null when the element is missing, so callers
            // must handle an operation that has no target yet.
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
        generatedSetterHelperImpl(target, TARGET$0, 0, (short) 1);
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
            // This appends without checking for an existing target, so a second call yields a
            // second element.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
