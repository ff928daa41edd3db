/*
 * Binding for the rpcResponse content type that only passes its schema type to the
 * XmlComplexContentImpl base.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcResponseType;

public class RpcResponseTypeImpl extends XmlComplexContentImpl implements RpcResponseType {
	private static final long serialVersionUID = 1L;

	public RpcResponseTypeImpl(SchemaType sType) {
		super(sType);
	}
}
