/*
 * Binds copy-config content with two child elements, target and source, each given a get, set and
 * add-new form. Both children share one name array, and the index picks the child, so swapping
 * indices would swap the elements the methods read and write. Each method locks monitor() and
 * checks for orphaning before using the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CopyConfigType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;

/**
 * An XML copy-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CopyConfigTypeImpl extends RpcOperationTypeImpl implements CopyConfigType
{
    private static final long serialVersionUID = 1L;
    
    public CopyConfigTypeImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Index 0 is target and index 1 is source; the target methods use 0 and the source methods use
     * 1.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "target" ),
                                                    new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "source" ) };
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // The local variable named target holds the found element; it is unrelated to the
            // target element's name beyond the lookup key.
            target = (RpcOperationTargetType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget( RpcOperationTargetType xTarget )
    {
        // Replaces or creates the single target element at index 0.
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
            // Appends a new target element whether or not one exists.
            target = (RpcOperationTargetType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
    
    /**
     * Gets the "source" element
     */
    public RpcOperationSourceType getSource()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Looks up source by index 1 and returns null when absent.
            target = (RpcOperationSourceType)get_store().find_element_user( PROPERTY_QNAME[ 1 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource( RpcOperationSourceType xSource )
    {
        // Replaces or creates the single source element, using index 1 of the shared name array.
        generatedSetterHelperImpl( xSource, PROPERTY_QNAME[ 1 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public RpcOperationSourceType addNewSource()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Appends a new empty source element without checking for an existing one.
            target = (RpcOperationSourceType)get_store().add_element_user( PROPERTY_QNAME[ 1 ] );
            return target;
        }
    }
}
