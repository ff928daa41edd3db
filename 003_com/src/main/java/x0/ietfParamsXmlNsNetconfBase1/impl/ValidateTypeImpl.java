/*
 * Maps the "source" child of a NETCONF base 1.0 validate operation onto typed accessors over the
 * XMLBeans store. The getter and addNew take the object's monitor and check it is still attached
 * before reaching the store. The setter hands this work to the inherited helper. All accessors
 * share the single qualified name below.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase1.ValidateType;

/**
 * An XML validateType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ValidateTypeImpl extends RpcOperationTypeImpl implements ValidateType
{
    private static final long serialVersionUID = 1L;
    
    public ValidateTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys every read and write of the "source" child; a changed namespace would hide existing
     * elements.
     */
    private static final QName SOURCE$0 = 
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    
    
    /**
     * Gets the "source" element
     */
    @Override
    public RpcOperationSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Only the first "source" child is read; if none is present the method returns null.
            target = (RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "source" element
     */
    @Override
    public void setSource(RpcOperationSourceType source)
    {
        // With the singleton kind, the helper overwrites the first child instead of appending.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    @Override
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Appends without checking for an existing child, so repeated calls create duplicates.
            target = (RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
}
