/*
 * Binds a document whose root element is delete-config, holding a DeleteConfigType. Reading,
 * replacing and appending that root all use one qualified name. The getter and adder lock
 * monitor() and call check_orphaned() before touching the store, and the setter relies on the base
 * helper.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType;

/**
 * A document containing one delete-config(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class DeleteConfigDocumentImpl extends RpcOperationDocumentImpl implements DeleteConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public DeleteConfigDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Index 0 is delete-config, the only property name, and every accessor in this class uses it.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config" ) };
    
    
    /**
     * Gets the "delete-config" element
     */
    public DeleteConfigType getDeleteConfig()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DeleteConfigType target = null;
            // Null when the document holds no delete-config element.
            target = (DeleteConfigType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "delete-config" element
     */
    public void setDeleteConfig( DeleteConfigType deleteConfig )
    {
        // Singleton setter: overwrite index 0 if present, otherwise create it, so one
        // delete-config root remains.
        generatedSetterHelperImpl( deleteConfig, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "delete-config" element
     */
    public DeleteConfigType addNewDeleteConfig()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            DeleteConfigType target = null;
            // Appends unconditionally, so a second call produces a second delete-config element.
            target = (DeleteConfigType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
