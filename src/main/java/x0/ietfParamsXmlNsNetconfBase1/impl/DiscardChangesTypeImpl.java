/*
 * Typed wrapper for the DiscardChangesType complex type that adds no properties of its own and
 * passes its schema type to RpcOperationTypeImpl, which supplies its behaviour.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML DiscardChangesType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DiscardChangesTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType
{
    private static final long serialVersionUID = 1L;
    
    public DiscardChangesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
