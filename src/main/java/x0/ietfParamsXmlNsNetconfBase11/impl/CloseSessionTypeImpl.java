package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CloseSessionType;

/**
 * Implementation of the close-session content type, which adds nothing to RpcOperationType.
 */
public class CloseSessionTypeImpl
        extends RpcOperationTypeImpl
        implements CloseSessionType {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor only passes the schema type on; this type declares no properties of its own.
     */
    public CloseSessionTypeImpl(SchemaType sType) {
        super(sType);
    }
}
