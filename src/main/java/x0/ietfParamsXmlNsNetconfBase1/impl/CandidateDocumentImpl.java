/*
 * Binds a document whose single root element is candidate, carrying a ConfigNameType. It inherits
 * the config-name accessors from ConfigNameDocumentImpl and adds accessors tied to the candidate
 * name alone. Each accessor takes the monitor() lock and calls check_orphaned() before reading or
 * changing the backing store, so a detached object fails before the store is touched.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CandidateDocument;
import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;

/**
 * A document containing one candidate(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class CandidateDocumentImpl extends ConfigNameDocumentImpl implements CandidateDocument
{
    private static final long serialVersionUID = 1L;
    
    public CandidateDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * The only entry, index 0, is shared by all three candidate accessors, so they see a candidate
     * root but not a running, startup or config-name root.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "candidate" ) };
    
    
    /**
     * Gets the "candidate" element
     */
    public ConfigNameType getCandidate()
    {
        synchronized ( monitor() )
        {
            // Rejects use of an object that has been removed from its document before the store is
            // read.
            check_orphaned();
            ConfigNameType target = null;
            target = (ConfigNameType)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "candidate" element
     */
    public void setCandidate( ConfigNameType candidate )
    {
        // With the singleton kind, the helper reuses the first candidate element if present and
        // adds one otherwise, then writes the argument into it, so repeated calls keep one root.
        generatedSetterHelperImpl( candidate, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "candidate" element
     */
    public ConfigNameType addNewCandidate()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfigNameType target = null;
            // Appends without looking for an existing candidate element, unlike setCandidate; the
            // returned element is empty and must be filled by the caller.
            target = (ConfigNameType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
