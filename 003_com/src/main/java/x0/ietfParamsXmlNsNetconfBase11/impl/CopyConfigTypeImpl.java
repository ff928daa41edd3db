/*
 * Holds the source and target children of a copy-config operation, typed as RpcOperationSourceType
 * and RpcOperationTargetType. Both pairs of accessors work the same way: under monitor() and after
 * an orphan check, the getter returns the first child or null, the setter replaces or creates it,
 * and addNew appends. The two children are independent, so setting one never touches the other.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * This is a complex type.
 */
public class CopyConfigTypeImpl extends RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.CopyConfigType
{
    private static final long serialVersionUID = 1L;
    
    public CopyConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the source child; every source accessor uses this constant.
     */
    private static final javax.xml.namespace.QName SOURCE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    /**
     * Names the target child; the local variables called target in the accessors are unrelated to
     * this constant.
     */
    private static final javax.xml.namespace.QName TARGET$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "source" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            // Null when no source child exists at index 0.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource(x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source)
    {
        // Replaces the first source child with a copy of the given value, or creates it when
        // missing.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            // Appends even if a source child exists, so this can leave two source elements.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
    
    /**
     * Gets the "target" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target = null;
            // Returns the first target child, or null when none is present.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType)get_store().find_element_user(TARGET$2, 0);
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
    public void setTarget(x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target)
    {
        // The parameter is also named target; the helper overwrites the first target child with it
        // or creates one.
        generatedSetterHelperImpl(target, TARGET$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target = null;
            // Appends a new target child without checking for an existing one.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType)get_store().add_element_user(TARGET$2);
            return target;
        }
    }
}
