/*
 * Binds the content of a delete-config operation, whose only own child is target, to typed
 * accessors over an XMLBeans store. Lookups use the single target QName in PROPERTY_QNAME. Reading
 * and adding happen under monitor() after check_orphaned, while setting goes through the base
 * class helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DeleteConfigType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;

/**
 * An XML DeleteConfigType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class DeleteConfigTypeImpl extends RpcOperationTypeImpl implements DeleteConfigType
{
    
    /**
     * Returns the first target child, or null when the operation carries none yet.
     */
    @Override
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            target = (RpcOperationTargetType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Replaces the target child at index 0, or creates it when none exists, through the generated
     * singleton setter helper.
     */
    @Override
    public void setTarget(RpcOperationTargetType target)
    {
        generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new empty target element on every call without looking for an existing one, then
     * returns it for the caller to populate.
     */
    @Override
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            target = (RpcOperationTargetType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public DeleteConfigTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
