/*
 * Binding for the rpc operation content type that only passes its schema type to the
 * XmlComplexContentImpl base.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationType;

public class RpcOperationTypeImpl extends XmlComplexContentImpl implements RpcOperationType {
	private static final long serialVersionUID = 1L;

	public RpcOperationTypeImpl(SchemaType sType) {
		super(sType);
	}
}
