/*
 * Binds a document whose root element is commit, holding a CommitType. Reads go through
 * find_element_user at index 0 and return null when absent, while writes either reuse that element
 * or append a new one. Each store access is guarded by the monitor() lock and an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CommitDocument;
import x0.ietfParamsXmlNsNetconfBase1.CommitType;

/**
 * A document containing one commit(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CommitDocumentImpl extends RpcOperationDocumentImpl implements CommitDocument
{
    private static final long serialVersionUID = 1L;
    
    public CommitDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Single property name; index 0 is the commit element used by every accessor below.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "commit" ) };
    
    
    /**
     * Gets the "commit" element
     */
    public CommitType getCommit()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CommitType target = null;
            // Returns the first commit element or null; the cast relies on the schema mapping
            // commit to CommitType.
            target = (CommitType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "commit" element
     */
    public void setCommit( CommitType commit )
    {
        // Singleton kind: replace the existing commit element at index 0, or add one when the
        // document has none.
        generatedSetterHelperImpl( commit, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "commit" element
     */
    public CommitType addNewCommit()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CommitType target = null;
            // Appends unconditionally and returns the new empty commit element for the caller to
            // populate.
            target = (CommitType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
