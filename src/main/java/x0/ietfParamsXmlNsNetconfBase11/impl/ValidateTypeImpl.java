/*
 * Gives the validate type, built on RpcOperationTypeImpl, access to its source child of type
 * RpcOperationSourceType. All three accessors reach the backing store through one qualified name.
 * The getter and appender lock the object's monitor and check that the object is still attached
 * before working.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase11.ValidateType;

/**
 * An XML validate_type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ValidateTypeImpl extends RpcOperationTypeImpl implements ValidateType
{
    private static final long serialVersionUID = 1L;
    
    public ValidateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the nested source element; it is declared separately from the one in
     * SourceDocumentImpl.
     */
    private static final javax.xml.namespace.QName SOURCE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    
    
    /**
     * Gets the "source" element
     */
    public RpcOperationSourceType getSource()
    {
        // The lock covers both the orphan check and the lookup, so threads sharing this monitor
        // cannot run between them.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Only the first source child is consulted; a validate element without one yields
            // null.
            target = (RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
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
    public void setSource(RpcOperationSourceType source)
    {
        // Singleton mode replaces the one source child's content or creates that child.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Appends a new empty source child without removing or checking for existing ones.
            target = (RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
}
