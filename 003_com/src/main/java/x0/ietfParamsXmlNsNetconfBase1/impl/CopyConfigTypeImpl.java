/*
 * Gives the copy-config operation typed access to its two child elements, target and source, in
 * the NETCONF base 1.0 namespace, on top of the XMLBeans store inherited from
 * RpcOperationTypeImpl. Each getter and addNew method locks monitor(), checks that the object is
 * still attached to its store, and then finds or appends the child by its QName. Each setter hands
 * off to the inherited setter helper. Both getters return null when the child is absent, so a
 * caller must either set a value or call addNew and fill in the element it returns.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.CopyConfigType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;

public class CopyConfigTypeImpl extends RpcOperationTypeImpl implements CopyConfigType
{
    private static final long serialVersionUID = 1L;
    
    public CopyConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QNames are the only link between the accessors and the XML; if the namespace or local
     * name is wrong, every lookup misses and returns null.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    private static final javax.xml.namespace.QName SOURCE$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Index 0 selects the first target child; the store gives null when there is none.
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
        // The (short) 1 selects the helper's singleton mode: the first target child is found or
        // created, then set from the argument.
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
            // This appends instead of replacing, so calling it when a target already exists leaves
            // two, and getTarget keeps returning the first.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
    
    /**
     * Gets the "source" element
     */
    public RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType source = null;
            // Same lookup as getTarget, keyed by SOURCE$2; it returns null when no source child
            // exists.
            source = (RpcOperationSourceType)get_store().find_element_user(SOURCE$2, 0);
            if (source == null)
            {
                return null;
            }
            return source;
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource(RpcOperationSourceType source)
    {
        generatedSetterHelperImpl(source, SOURCE$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType source = null;
            // As with addNewTarget, repeated calls add further source elements instead of reusing
            // one.
            source = (RpcOperationSourceType)get_store().add_element_user(SOURCE$2);
            return source;
        }
    }
}
