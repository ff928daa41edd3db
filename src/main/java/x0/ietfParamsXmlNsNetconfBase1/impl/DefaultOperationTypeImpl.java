package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;

/**
 * An XML default-operationType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of org.w3.x2001.XMLSchema.string.
 */
public class DefaultOperationTypeImpl extends JavaStringEnumerationHolderEx implements DefaultOperationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Value is limited to the enumerated strings of the schema type.
     */
    public DefaultOperationTypeImpl( SchemaType sType )
        { super( sType, false ); }
    
    /**
     * Lets subclasses choose the flag passed to the enumeration holder.
     */
    protected DefaultOperationTypeImpl( SchemaType sType, boolean b )
        { super( sType, b ); }
    
}
