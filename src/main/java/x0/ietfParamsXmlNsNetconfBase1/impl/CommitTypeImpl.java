/*
 * Binds commit content with two optional children: confirmed, an untyped presence marker held as
 * XmlObject, and confirm-timeout, a long held as ConfirmTimeoutType. Each child has get, isSet,
 * set and unset forms, and confirm-timeout also has xget and xset forms that work on the typed XML
 * object rather than the raw long. Every method locks monitor() and checks for orphaning first,
 * and each setter reuses the first matching element before it creates one.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.CommitType;
import x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType;

/**
 * An XML commit(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CommitTypeImpl extends RpcOperationTypeImpl implements CommitType
{
    private static final long serialVersionUID = 1L;
    
    public CommitTypeImpl( SchemaType sType )
        { super( sType ); }
    
    /**
     * Index 0 is confirmed and index 1 is confirm-timeout; the two groups of accessors must keep
     * using these positions.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "confirmed" ),
                                                    new QName( "urn:ietf:params:xml:ns:netconf:base:1.0", "confirm-timeout" ) };
    
    
    /**
     * Gets the "confirmed" element
     */
    public XmlObject getConfirmed()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlObject target = null;
            // Returns the confirmed element itself or null; since it carries no value, presence is
            // the information, which isSetConfirmed reports directly.
            target = (XmlObject)get_store().find_element_user( PROPERTY_QNAME[ 0 ], 0 );
            return ( target == null ) ? null : target;
        }
    }
    
    /**
     * True if has "confirmed" element
     */
    public boolean isSetConfirmed()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Counts matching children, so true means at least one confirmed element exists.
            return get_store().count_elements( PROPERTY_QNAME[ 0 ] ) != 0;
        }
    }
    
    /**
     * Sets the "confirmed" element
     */
    public void setConfirmed( XmlObject confirmed )
    {
        // Singleton kind reuses or adds the confirmed element at index 0, so setting it twice
        // still leaves one.
        generatedSetterHelperImpl( confirmed, PROPERTY_QNAME[ 0 ], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }
    
    /**
     * Appends and returns a new empty "confirmed" element
     */
    public XmlObject addNewConfirmed()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlObject target = null;
            // Appends a new confirmed element regardless of whether one is already present.
            target = (XmlObject)get_store().add_element_user( PROPERTY_QNAME[ 0 ] );
            return target;
        }
    }
    
    /**
     * Unsets the "confirmed" element
     */
    public void unsetConfirmed()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Removes only the first confirmed element, index 0.
            get_store().remove_element( PROPERTY_QNAME[ 0 ], 0 );
        }
    }
    
    /**
     * Gets the "confirm-timeout" element
     */
    public long getConfirmTimeout()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( PROPERTY_QNAME[ 1 ], 0 );
            // Absence maps to 0L, so a returned 0 can mean either no element or an explicit zero;
            // isSetConfirmTimeout tells these apart.
            return ( target == null ) ? 0L : target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    public ConfirmTimeoutType xgetConfirmTimeout()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfirmTimeoutType target = null;
            // Unlike getConfirmTimeout, this returns null when the element is missing instead of a
            // default.
            target = (ConfirmTimeoutType)get_store().find_element_user( PROPERTY_QNAME[ 1 ], 0 );
            return target;
        }
    }
    
    /**
     * True if has "confirm-timeout" element
     */
    public boolean isSetConfirmTimeout()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( PROPERTY_QNAME[ 1 ] ) != 0;
        }
    }
    
    /**
     * Sets the "confirm-timeout" element
     */
    public void setConfirmTimeout( long confirmTimeout )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( PROPERTY_QNAME[ 1 ], 0 );
            // Find-or-create: with no confirm-timeout present, setConfirmTimeout(600) adds one
            // element holding 600, and a later setConfirmTimeout(30) rewrites that same element to
            // 30, leaving one child.
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user( PROPERTY_QNAME[ 1 ] );
            }
            // setLongValue applies the value to the element found or created above, so the long is
            // written either way.
            target.setLongValue( confirmTimeout );
        }
    }
    
    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    public void xsetConfirmTimeout( ConfirmTimeoutType confirmTimeout )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConfirmTimeoutType target = null;
            target = (ConfirmTimeoutType)get_store().find_element_user( PROPERTY_QNAME[ 1 ], 0 );
            if ( target == null )
            {
                target = (ConfirmTimeoutType)get_store().add_element_user( PROPERTY_QNAME[ 1 ] );
            }
            // Same find-or-create step as setConfirmTimeout, but set() copies the value from the
            // given typed object instead of a raw long.
            target.set( confirmTimeout );
        }
    }
    
    /**
     * Unsets the "confirm-timeout" element
     */
    public void unsetConfirmTimeout()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Removes the first confirm-timeout element; getConfirmTimeout then falls back to 0L.
            get_store().remove_element( PROPERTY_QNAME[ 1 ], 0 );
        }
    }
}
