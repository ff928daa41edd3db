/*
 * Binds a document whose root element is copy-config, holding a CopyConfigType. The getter returns
 * the first copy-config element or null, the setter reuses or creates it, and the adder always
 * appends. The getter and adder wrap their store access in the monitor() lock and an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CopyConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.CopyConfigType;

/**
 * A document containing one copy-config(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CopyConfigDocumentImpl extends RpcOperationDocumentImpl implements CopyConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public CopyConfigDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Index 0 names copy-config; every accessor here is tied to this one qualified name.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config" ) };
    
    
    /**
     * Gets the "copy-config" element
     */
    public CopyConfigType getCopyConfig()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CopyConfigType target = null;
            // A missing copy-config element yields null, not an exception.
            target = (CopyConfigType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "copy-config" element
     */
    public void setCopyConfig( CopyConfigType copyConfig )
    {
        // Singleton mode keeps a single copy-config root, replacing the existing element or adding
        // the first.
        generatedSetterHelperImpl( copyConfig, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "copy-config" element
     */
    public CopyConfigType addNewCopyConfig()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CopyConfigType target = null;
            // Adds a new empty copy-config element even if one exists; fill it through the
            // returned object.
            target = (CopyConfigType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
