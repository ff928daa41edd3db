/*
 * Binds a document whose root element is close-session, holding a CloseSessionType. The getter,
 * setter and adder all address that one qualified name, and the getter and adder lock monitor()
 * and check for orphaning before using the store. The document base is RpcOperationDocumentImpl,
 * so any accessors defined there work alongside these.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CloseSessionDocument;
import x0.ietfParamsXmlNsNetconfBase1.CloseSessionType;

/**
 * A document containing one close-session(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CloseSessionDocumentImpl extends RpcOperationDocumentImpl implements CloseSessionDocument
{
    private static final long serialVersionUID = 1L;
    
    public CloseSessionDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Index 0 is the close-session name in the base NETCONF namespace; every accessor here uses
     * it, and a root with another name is invisible to them.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "close-session" ) };
    
    
    /**
     * Gets the "close-session" element
     */
    public CloseSessionType getCloseSession()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CloseSessionType target = null;
            // find_element_user yields null when no close-session element exists, so callers get
            // null rather than an exception on an empty document.
            target = (CloseSessionType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "close-session" element
     */
    public void setCloseSession( CloseSessionType closeSession )
    {
        // The singleton helper overwrites index 0 when it exists and creates it when absent,
        // keeping the document at one close-session root.
        generatedSetterHelperImpl( closeSession, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "close-session" element
     */
    public CloseSessionType addNewCloseSession()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CloseSessionType target = null;
            // Always appends a fresh empty element, even if one already exists, so use the setter
            // when an existing element should be replaced.
            target = (CloseSessionType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
