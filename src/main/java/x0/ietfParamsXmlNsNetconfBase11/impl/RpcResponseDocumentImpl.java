/*
 * Binds a document whose root element is rpcResponse, with get, set and add-new accessors that run
 * against the XmlBeans store under the object's monitor after an orphan check.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.RpcResponseDocument;
import x0.ietfParamsXmlNsNetconfBase11.RpcResponseType;

public class RpcResponseDocumentImpl extends XmlComplexContentImpl implements RpcResponseDocument {
	private static final long serialVersionUID = 1L;

	private static final QName[] PROPERTY_QNAME = {
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcResponse"),
	};

	public RpcResponseDocumentImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public RpcResponseType getRpcResponse() {
		synchronized (monitor()) {
			check_orphaned();
			RpcResponseType target = null;
			// Returns null when the document holds no rpcResponse element.
			target = (RpcResponseType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public void setRpcResponse(RpcResponseType rpcResponse) {
		generatedSetterHelperImpl(rpcResponse, PROPERTY_QNAME[0], 0, (short) 1);
	}

	@Override
	public RpcResponseType addNewRpcResponse() {
		synchronized (monitor()) {
			check_orphaned();
			RpcResponseType target = null;
			// Appends a new rpcResponse element; getRpcResponse reads index 0, so only the first
			// such element is reachable through it.
			target = (RpcResponseType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}
}
