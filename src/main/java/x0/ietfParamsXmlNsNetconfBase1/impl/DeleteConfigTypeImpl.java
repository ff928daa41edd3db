/*
 * Binds delete-config content, whose one child is a target element of type RpcOperationTargetType,
 * reached through a getter, a setter and an adder. The getter and adder lock monitor() and check
 * for orphaning before using the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;

/**
 * An XML delete-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DeleteConfigTypeImpl extends RpcOperationTypeImpl implements DeleteConfigType
{
    private static final long serialVersionUID = 1L;
    
    public DeleteConfigTypeImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Single entry naming target; all three accessors use index 0.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "target" ) };
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Returns the first target element or null when none exists.
            target = (RpcOperationTargetType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget( RpcOperationTargetType xTarget )
    {
        // Reuses the existing target element at index 0 or adds one, then writes the argument into
        // it.
        generatedSetterHelperImpl( xTarget, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public RpcOperationTargetType addNewTarget()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Appends a new empty target element without checking for an existing one.
            target = (RpcOperationTargetType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
