/*
 * Maps the single "target" child of a NETCONF base 1.0 unlock operation onto typed accessors over
 * the XMLBeans store. The getter and addNew lock the object's monitor and check it is still
 * attached before using the store. All three accessors use one qualified name, so they act on the
 * same child.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase1.UnlockType;

/**
 * An XML unlockType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class UnlockTypeImpl extends RpcOperationTypeImpl implements UnlockType
{
    private static final long serialVersionUID = 1L;
    
    public UnlockTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup is keyed by this exact namespace and local name, so parsed elements with
     * any other name are not seen.
     */
    private static final QName TARGET$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "target" element
     */
    @Override
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Index 0 reads only the first match; when no child exists the store gives null, which
            // is returned as is.
            target = (RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    @Override
    public void setTarget(RpcOperationTargetType target)
    {
        // The singleton kind replaces an existing first child instead of adding another.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    @Override
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Each call appends one more child, so two calls leave two "target" elements.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
