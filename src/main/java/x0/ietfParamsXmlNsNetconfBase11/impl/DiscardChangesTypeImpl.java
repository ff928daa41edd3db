/*
 * Binding for discard-changes operation content; it declares no child elements of its own and
 * takes all its behaviour from RpcOperationTypeImpl, to which it hands its schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType;

/**
 * An XML DiscardChangesType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class DiscardChangesTypeImpl extends RpcOperationTypeImpl implements DiscardChangesType
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public DiscardChangesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
