/*
 * Binds a document whose root may be config-name or any of startup, running or candidate, all
 * treated as ConfigNameType. Lookups match any of the four names, but creation always uses
 * config-name, so reading and writing can address different element names. Each method runs under
 * the monitor() lock after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigNameDocument;
import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;

/**
 * A document containing one config-name(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class ConfigNameDocumentImpl extends XmlComplexContentImpl implements ConfigNameDocument
{
    private static final long serialVersionUID = 1L;
    
    public ConfigNameDocumentImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * The name used when a new root is created; it is never used for lookup here.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "config-name" ) };
    /**
     * The set of names accepted on lookup: startup, config-name, running and candidate. Matching
     * against this set lets a document rooted at any of them be read through getConfigName.
     */
    private static final QNameSet[] PROPERTY_QSET = { QNameSet.forArray( new QName[] { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "startup" ),
                                                                                       new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "config-name" ),
                                                                                       new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "running" ),
                                                                                       new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "candidate" ) } ) };
    
    
    /**
     * Gets the "config-name" element
     */
    public ConfigNameType getConfigName()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfigNameType target = null;
            // Searches by the name set, so a document whose root is running returns that running
            // element here.
            target = (ConfigNameType)get_store().find_element_user( PROPERTY_QSET[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * Sets the "config-name" element
     */
    public void setConfigName( ConfigNameType configName )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfigNameType target = null;
            
            // The lookup uses the whole set, so an existing candidate or running root is reused
            // and overwritten in place rather than joined by a second root.
            target = (ConfigNameType)get_store().find_element_user( PROPERTY_QSET[ 0 ], 0 );
            if ( target == null )
            {
                // Only when no member of the set is present does a new element get created, and it
                // is always named config-name.
                target = (ConfigNameType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            }
            
            // Writes the argument's value into whichever element was found or created above.
            target.set( configName );
        }
    }
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    public ConfigNameType addNewConfigName()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfigNameType target = null;
            // Appends a config-name element without checking the name set, so it can sit beside an
            // existing candidate or running root.
            target = (ConfigNameType)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
}
