/*
 * Holds the confirm-timeout value as a schema-typed long. The public constructor fixes the
 * holder's second flag to false, while the protected one lets a subclass pass its own flag.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType;

/**
 * An XML confirmTimeoutType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type holding a long value.
 */
public class ConfirmTimeoutTypeImpl extends JavaLongHolderEx implements ConfirmTimeoutType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false as the second argument to JavaLongHolderEx; this is the path used for ordinary
     * instances.
     */
    public ConfirmTimeoutTypeImpl( SchemaType sType )
        { super( sType, false ); }
    
    protected ConfirmTimeoutTypeImpl( SchemaType sType, boolean b )
        { super( sType, b ); }
    
}
