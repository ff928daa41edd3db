/*
 * Binds close-session content, which declares no child properties here; its behaviour comes from
 * RpcOperationTypeImpl and the schema type handed in.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.CloseSessionType;

/**
 * An XML close-session(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CloseSessionTypeImpl extends RpcOperationTypeImpl implements CloseSessionType
{
    private static final long serialVersionUID = 1L;
    
    public CloseSessionTypeImpl( SchemaType sType )
        { super( sType ); }
    
}
