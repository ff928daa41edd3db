/*
 * Backs the NETCONF rpcOperationType complex type with no property accessors of its own; only the
 * schema type passed to the constructor and the inherited XmlComplexContentImpl behaviour define
 * it.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;

/**
 * An XML rpcOperationType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcOperationTypeImpl extends XmlComplexContentImpl implements RpcOperationType {
    private static final long serialVersionUID = 1L;

    public RpcOperationTypeImpl(SchemaType sType) {
        super(sType);
    }

}
